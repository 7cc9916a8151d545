/*
 * Draws one outlined dot per page across the view's width, plus a highlight dot shifted by a pixel
 * offset, so the highlight can follow a scroll smoothly or jump straight to a page. Colours, fade
 * delay and fade duration come from the PageScrollController styleable attributes. Each change of
 * page count, page or position redraws the view and, when a fade duration is set, restarts a
 * delayed fade-out.
 */
package com.tmall.wireless.tmbrowser.engine.ui.widget.multiscreenview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.tmall.wireless.plugin.R;

/**
 * 多屏滚动指示器：每页画一个圆点，高亮圆点随滚动位置移动，可设置延时淡出。
 */
public class TMMultiScreenViewScroller extends View {
	private static final int DEFAULT_BAR_COLOR = 0xaa777777;
	private static final int DEFAULT_HIGHLIGHT_COLOR = 0xaa999999;
	/**
	 * A non-positive duration turns fading off, so by default the scroller stays visible.
	 */
	private static final int DEFAULT_FADE_DURATION = -1;
	private static final int DEFAULT_FADE_DELAY = 2000;
	private int position, numPages, currentPage, fadeDelay, fadeDuration;
	private Animation fadeOutAnimation;
	private Paint barPaint, highlightPaint;

	public TMMultiScreenViewScroller(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TMMultiScreenViewScroller(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PageScrollController);
		int barColor = a.getColor(R.styleable.PageScrollController_mui_barColor, DEFAULT_BAR_COLOR);
		int highlightColor = a.getColor(R.styleable.PageScrollController_mui_highlightColor, DEFAULT_HIGHLIGHT_COLOR);
		fadeDelay = a.getInteger(R.styleable.PageScrollController_mui_fadeDelay, DEFAULT_FADE_DELAY);
		fadeDuration = a.getInteger(R.styleable.PageScrollController_mui_fadeDuration, DEFAULT_FADE_DURATION);

		a.recycle();

		barPaint = new Paint();
		barPaint.setAntiAlias(true);
		barPaint.setColor(barColor);

		highlightPaint = new Paint();
		highlightPaint.setAntiAlias(true);
		highlightPaint.setColor(highlightColor);

		fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);

		// With fill-after set, the view stays transparent after the fade ends until fadeOut clears
		// and restarts the animation.
		if (fadeDuration > 0) {
			fadeOutAnimation.setDuration(fadeDuration);
			fadeOutAnimation.setRepeatCount(0);
			fadeOutAnimation.setInterpolator(new LinearInterpolator());
			fadeOutAnimation.setFillEnabled(true);
			fadeOutAnimation.setFillAfter(true);
		}
		barPaint.setStyle(Paint.Style.STROKE);
	}

	/**
	 * @return 页数
	 * */
	public int getNumPages() {
		return numPages;
	}

	/**
	 * Sets the total number of pages; values below 1 are treated as 1.
	 * 
	 * @param numPages
	 *            The total number of pages.
	 */
	public void setNumPages(int numPages) {
		this.numPages = numPages <= 0 ? 1 : numPages;
		invalidate();
		fadeOut();
	}

	private void fadeOut() {
		if (fadeDuration > 0) {
			clearAnimation();

			// Delays the start by fadeDelay, so the scroller shows for that long after each change
			// before it fades.
			fadeOutAnimation.setStartTime(AnimationUtils.currentAnimationTimeMillis() + fadeDelay);

			setAnimation(fadeOutAnimation);
		}
	}

	/**
	 * Gets the current page.
	 * 
	 * @return The current page.
	 */
	public int getCurrentPage() {
		return currentPage;
	}

	/**
	 * Sets the current page.
	 * 
	 * @param currentPage
	 *            The current page.
	 */
	public void setCurrentPage(int currentPage) {
		// Only a real change redraws. The highlight moves to the start of the page's slot, e.g.
		// page 2 of 3 on a 300 px view gives offset 200.
		if (this.currentPage != currentPage) {
			this.currentPage = currentPage;
			this.position = getEveryWidth() * currentPage;
			invalidate();
			fadeOut();
		}
	}

	/**
	 * @return 每个滑动的部分的宽度
	 * */
	public int getEveryWidth() {
		// Before any page count is set, numPages is 0, and returning 1 avoids dividing by zero.
		// Integer division drops the remainder, so 320 px over 3 pages gives 106 px slots.
		return numPages == 0 ? 1 : getWidth() / numPages;
	}

	/**
	 * Maps scroll offset i to highlight offset i * width / (numPages * max), so scrolling by max
	 * moves the highlight one slot. For example, width 300, 3 pages, max 400 and i 400 give 100.
	 */
	public void scrollCompute(int max, int i) {
		float percent = i
				/ ((float) (numPages * max) / getWidth());
		setPosition((int) percent);
	}

	private void setPosition(int position) {
		if (this.position != position) {
			this.position = position;
			invalidate();
			fadeOut();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {

		int everyWidth = getEveryWidth();
		// The radius is a third of the height less one pixel, e.g. 9 px on a 30 px view, so each
		// dot fits within the height.
		int radius = getHeight() / 3 - 1;

		for (int iLoop = 0; iLoop < numPages; iLoop++) {
			canvas.drawCircle(iLoop * everyWidth + everyWidth / 2,
					getHeight() / 2, radius, barPaint);
		}

		// Translating the canvas draws the highlight at the first slot's centre shifted by
		// position, and restore keeps that offset from reaching later drawing.
		canvas.save();
		canvas.translate(position, 0);
		canvas.drawCircle(everyWidth / 2, getHeight() / 2, radius, highlightPaint);
		canvas.restore();
	}
}
