/*
 * Draws a page indicator: one dot per page, as a circle or a diamond, plus a highlight dot moved
 * horizontally to a pixel position. That position comes from setCurrentPage, which snaps it to a
 * page slot, or from scrollCompute, which follows a scroll offset continuously. Each setter that
 * changes state invalidates the view and restarts a delayed fade-out. The indicator therefore
 * stays visible while pages move and fades out when they stop. Colours, fade timing, fill style
 * and dot shape come from the PageScrollController attributes.
 */
package com.tmall.wireless.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.tmall.wireless.plugin.R;

public class TMMultiScreenViewScroller extends View {
	private static final int DEFAULT_FADE_DELAY = 2000;
	private static final int DEFAULT_FADE_DURATION = 500;
	private static final int DEFAULT_BAR_COLOR = 0xaa777777;
	private static final int DEFAULT_HIGHLIGHT_COLOR = 0xaa999999;
	private Animation fadeOutAnimation;
	private Path path = new Path();
	private Paint barPaint;
	private Paint highlightPaint;
	private int fadeDelay;
	private int fadeDuration;
	/**
	 * solid chooses filled or outlined page dots, and bRound chooses circles or diamonds.
	 */
	private boolean solid;
	private int currentPage;
	private int numPages;
	private int position;
	private boolean bRound;

	public int getNumPages() {
		return this.numPages;
	}

	public void setNumPages(int numPages) {
		// Counts of zero or less become 1, so the dots always have a positive slot width once this
		// is called.
		this.numPages = (numPages > 0 ? numPages : 1);
		invalidate();
		fadeOut();
	}

	/**
	 * Clearing and re-scheduling restarts the fade on every change. The fade starts after
	 * fadeDelay (2000 ms by default) and runs for fadeDuration (500 ms). Fill-after keeps the view
	 * transparent once the fade ends.
	 */
	private void fadeOut() {
		if (this.fadeDuration > 0) {
			clearAnimation();
			this.fadeOutAnimation.setStartTime(AnimationUtils
					.currentAnimationTimeMillis() + this.fadeDelay);
			setAnimation(this.fadeOutAnimation);
		}
	}

	public int getCurrentPage() {
		return this.currentPage;
	}

	public void setCurrentPage(int currentPage) {
		if (this.currentPage != currentPage) {
			this.currentPage = currentPage;
			// For example, a 300 px width with 3 pages gives 100 px slots, so page 2 puts the
			// highlight at x = 200.
			this.position = (currentPage * getEveryWidth());
			invalidate();
			fadeOut();
		}
	}

	public int getEveryWidth() {
		// The zero guard covers numPages before setNumPages is first called. Integer division
		// leaves any remainder pixels past the last slot.
		return this.numPages == 0 ? 1 : getWidth() / this.numPages;
	}

	public void scrollCompute(int offsetx, int scrollx) {
		// This maps a scroll offset onto the indicator width. With width 300, 3 pages, offsetx
		// 1080 and scrollx 1080, the divisor is 3*1080/300 = 10.8, so the position is 100, the
		// same as setCurrentPage(1).
		setPosition((int) (scrollx / ((float) (this.numPages * offsetx) / getWidth())));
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
		// The dot radius is one third of the height minus 1; a 30 px height gives radius 9.
		int deltaHeight = getHeight() / 3 - 1;
		for (int i = 0; i < this.numPages; ++i) {
			int cx = i * everyWidth + everyWidth / 2;
			int cy = getHeight() / 2;
			if (this.bRound) {
				canvas.drawCircle(cx, cy, deltaHeight, this.barPaint);
				continue;
			}
			// The single Path is reset and reused for each diamond instead of allocating one per
			// dot.
			this.path.reset();
			this.path.moveTo(cx - deltaHeight, cy);
			this.path.lineTo(cx, cy - deltaHeight);
			this.path.lineTo(cx + deltaHeight, cy);
			this.path.lineTo(cx, cy + deltaHeight);
			this.path.lineTo(cx - deltaHeight, cy);
			this.path.close();
			canvas.drawPath(this.path, this.barPaint);
		}

		// The highlight is drawn in slot 0 coordinates and shifted by position. restore undoes the
		// translation.
		canvas.save();
		canvas.translate(this.position, 0.0F);
		int cx = everyWidth / 2;
		int cy = getHeight() / 2;
		if (this.bRound) {
			canvas.drawCircle(cx, cy, deltaHeight, this.highlightPaint);
		} else {
			this.path.reset();
			this.path.moveTo(cx - deltaHeight, cy);
			this.path.lineTo(cx, cy - deltaHeight);
			this.path.lineTo(cx + deltaHeight, cy);
			this.path.lineTo(cx, cy + deltaHeight);
			this.path.lineTo(cx - deltaHeight, cy);
			this.path.close();
			canvas.drawPath(this.path, this.highlightPaint);
		}
		canvas.restore();
	}

	public TMMultiScreenViewScroller(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * There is no one-argument constructor, so the view is meant to be inflated from XML.
	 */
	public TMMultiScreenViewScroller(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		int barColor = DEFAULT_BAR_COLOR;
		int highlightColor = DEFAULT_HIGHLIGHT_COLOR;
		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.PageScrollController);
		barColor = a.getColor(
				R.styleable.PageScrollController_mui_barColor,
				barColor);
		highlightColor = a.getColor(
				R.styleable.PageScrollController_mui_highlightColor,
				highlightColor);
		this.fadeDelay = a.getInteger(
				R.styleable.PageScrollController_mui_fadeDelay,
				DEFAULT_FADE_DELAY);

		this.fadeDuration = a.getInteger(
				R.styleable.PageScrollController_mui_fadeDuration,
				DEFAULT_FADE_DURATION);

		this.solid = a.getBoolean(
				R.styleable.PageScrollController_mui_solid, false);

		this.bRound = a.getBoolean(
				R.styleable.PageScrollController_mui_round, true);
		a.recycle();

		barPaint = new Paint();
		barPaint.setAntiAlias(true);
		barPaint.setColor(barColor);
		highlightPaint = new Paint();
		highlightPaint.setAntiAlias(true);
		highlightPaint.setColor(highlightColor);
		this.fadeOutAnimation = new AlphaAnimation(1.0F, 0.0F);

		// The fade is configured only for a positive duration, the same condition fadeOut checks
		// before using it.
		if (this.fadeDuration > 0) {
			this.fadeOutAnimation.setDuration(this.fadeDuration);
			this.fadeOutAnimation.setRepeatCount(0);
			this.fadeOutAnimation.setInterpolator(new LinearInterpolator());
			this.fadeOutAnimation.setFillEnabled(true);
			this.fadeOutAnimation.setFillAfter(true);
		}

		// Only the bar paint's style changes; the highlight paint keeps Paint's default fill.
		if (this.solid)
			barPaint.setStyle(Paint.Style.FILL);
		else
			barPaint.setStyle(Paint.Style.STROKE);
	}
}
