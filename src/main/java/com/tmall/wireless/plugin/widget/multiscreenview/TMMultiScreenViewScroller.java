/*
 * Draws a page indicator: one outlined circle per page spread evenly across the view, plus a
 * filled highlight circle shifted right by a pixel position. The position comes either from
 * setCurrentPage, which snaps to a page's slot, or from scrollCompute, which scales a content
 * scroll offset onto the indicator width. Every change redraws and restarts a delayed fade-out, so
 * the indicator shows while paging and then fades.
 */
package com.tmall.wireless.plugin.widget.multiscreenview;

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

import com.tmall.wireless.plugin.PluginResources;

public class TMMultiScreenViewScroller extends View {
	private int numPages;
	private int position;
	private int currentPage;
	private Animation fadeOutAnimation;

    private Paint barPaint;
    private static final int DEFAULT_BAR_COLOR = 0xaa777777;
    private Paint highlightPaint;
    private static final int DEFAULT_HIGHLIGHT_COLOR = 0xaa999999;

    private int fadeDelay;
    private static final int DEFAULT_FADE_DELAY = 2000;

    private int fadeDuration;
    private static final int DEFAULT_FADE_DURATION = 500;

	public TMMultiScreenViewScroller(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TMMultiScreenViewScroller(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);

        // Colours and fade timings come from the view's XML attributes, falling back to the
        // defaults above; the TypedArray is recycled once read.
        TypedArray b = context.obtainStyledAttributes(attrs, PluginResources.Styleable.tm_PageScrollController);
        int barColor = b.getColor(PluginResources.Styleable.tm_PageScrollController_barColor, DEFAULT_BAR_COLOR);
        int highlightColor = b.getColor(PluginResources.Styleable.tm_PageScrollController_highlightColor, DEFAULT_HIGHLIGHT_COLOR);
        fadeDelay = b.getInteger(PluginResources.Styleable.tm_PageScrollController_tm_fadeDelay, DEFAULT_FADE_DELAY);
        fadeDuration = b.getInteger(PluginResources.Styleable.tm_PageScrollController_fadeDuration, DEFAULT_FADE_DURATION);
        b.recycle();

        barPaint = new Paint();
        barPaint.setAntiAlias(true);
        barPaint.setColor(barColor);

        highlightPaint = new Paint();
        highlightPaint.setAntiAlias(true);
        highlightPaint.setColor(highlightColor);

        fadeOutAnimation = new AlphaAnimation(1, 0);
        // A fade duration of 0 or less disables fading, and fadeOut then does nothing; fill-after
        // keeps the view transparent once the fade ends.
        if (fadeDuration > 0){
            fadeOutAnimation.setDuration(fadeDuration);
            fadeOutAnimation.setRepeatCount(0);
            fadeOutAnimation.setInterpolator(new LinearInterpolator());
            fadeOutAnimation.setFillEnabled(true);
            fadeOutAnimation.setFillAfter(true);
        }

        barPaint.setStyle(Paint.Style.STROKE);
	}

	public int getNumPages() {
		return numPages;
	}

	public void setNumPages(int mNumPages) {
		// Counts of zero or less become 1, so at least one circle is drawn.
		this.numPages = mNumPages <= 0 ? 1 : mNumPages;
		invalidate();
        fadeOut();
	}

    private void fadeOut() {
        if (fadeDuration > 0){
            clearAnimation();
            Animation anim = fadeOutAnimation;
            // Clearing first and starting fadeDelay ms in the future restarts the countdown on
            // each change; with the defaults the indicator fades over 500 ms starting 2000 ms
            // after the last change.
            anim.setStartTime(AnimationUtils
                    .currentAnimationTimeMillis()
                    + fadeDelay);
            setAnimation(anim);
        }
    }

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		if (this.currentPage == currentPage) {
			return;
		}
		this.currentPage = currentPage;
        // Snaps the highlight to the slot start: a 300 px view with 3 pages puts page 2 at 200.
        position = currentPage*getEveryWidth();
		invalidate();
        fadeOut();
	}

    public int getEveryWidth(){
        // Integer division drops any remainder; the 1 guards a page count that was never set.
        return numPages == 0 ? 1 : getWidth() / numPages;
    }
    public void scrollCompute(int pageWidth,int scrollX){

        int childEveryWidth = numPages*pageWidth;
        // Maps scrollX over the full content width onto the indicator: 3 pages of 720 px give
        // 2160, a ratio of 7.2 against a 300 px view, so scrollX 1440 becomes 200.
        int everyWidth = (int)(scrollX/((float)childEveryWidth/getWidth()));
        setPosition(everyWidth);
    }

    private void setPosition(int position){
        if(this.position == position){
            return;
        }
        this.position = position;
        invalidate();
        fadeOut();
    }

	@Override
	protected void onDraw(Canvas canvas) {
        int everyWidth=getEveryWidth();
        // A 30 px tall view gives radius 9.
        int radius=(getHeight()/3)-1;

        for (int i=0;i<numPages;i++){
            // Each circle sits at its slot's centre: slots of 100 px give x = 50, 150, 250.
            float x = (float) (everyWidth/2+i*everyWidth);
            float y = (float) (getHeight()/2);
            canvas.drawCircle(x,y,radius,barPaint);
        }
        canvas.save();
        // The highlight is drawn at the first slot's centre and moved by position; save and
        // restore keep the translation from reaching later drawing.
        canvas.translate(position, 0);
        canvas.drawCircle((float) (everyWidth/2), (float) (getHeight()/2), radius, highlightPaint);
        canvas.restore();
	}
}
