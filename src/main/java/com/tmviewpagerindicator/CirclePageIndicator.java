/*
 * Draws one circle per adapter page of the attached ViewPager and fills the circle at currentPage.
 * setViewPager registers this view as the pager's page-change listener and reads its current item.
 * From then on, onPageSelected moves the filled circle and redraws, and every page callback is
 * passed on to the optional listener. onMeasure and onDraw use the same geometry: circles of
 * diameter 2·radius with a gap of one radius between them, with the row centred horizontally.
 */
package com.tmviewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * One circle per page of a ViewPager, the current page's filled. Page changes are passed on to
 * the listener given with setOnPageChangeListener.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {
    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Circle radius in pixels; it starts at 3dp and is changed by setRadius.
     */
    private float radius;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;
    private int currentPage;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // With density 2, the radius is 6px and the stroke below is 2px wide.
        radius = 3 * density;
        pagePaint.setStyle(Paint.Style.FILL);
        // Fully transparent by default, so onDraw skips the page-colour pass until setPageColor
        // gives the paint some alpha.
        pagePaint.setColor(0x00000000);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(0xFFDDDDDD);
        strokePaint.setStrokeWidth(density);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(0xFFFFFFFF);
    }

    /**
     * Removes this listener from the previous pager first, so that pager no longer moves the
     * filled circle. The view passed in must not be null.
     */
    public void setViewPager(ViewPager view) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = view;
        viewPager.addOnPageChangeListener(this);
        currentPage = viewPager.getCurrentItem();
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    public void setRadius(float radius) {
        this.radius = radius;
        // The radius changes the measured size as well as the drawing, so a new layout pass is
        // requested along with the redraw.
        requestLayout();
        invalidate();
    }

    public void setPageColor(int color) {
        pagePaint.setColor(color);
        invalidate();
    }

    public void setFillColor(int color) {
        fillPaint.setColor(color);
        invalidate();
    }

    public void setStrokeWidth(float width) {
        strokePaint.setStrokeWidth(width);
        invalidate();
    }

    public int getCurrentPage() {
        return currentPage;
    }

    private int pageCount() {
        // Without a pager or an adapter the count is 0, and onDraw then draws nothing.
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = pageCount();
        // With 3 pages and a radius of 6, the width is 36 for the circles, 12 for the two gaps and
        // 1 more, plus padding. The added 1 keeps the int cast from cutting off a fraction of the
        // last circle.
        int width = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * radius + (count - 1) * radius + 1);
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * radius + 1);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = pageCount();
        if (count == 0) {
            return;
        }
        float step = 3 * radius;
        float total = count * 2 * radius + (count - 1) * radius;
        // left is the centre of the first circle. For example, a width of 100 with no padding and
        // a row 49 wide gives 25.5 + 6 = 31.5.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - total) / 2 + radius;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            float cx = left + i * step;
            if (pagePaint.getAlpha() > 0) {
                canvas.drawCircle(cx, cy, radius, pagePaint);
            }
            if (strokePaint.getStrokeWidth() > 0) {
                // The outline is drawn at the radius minus half the stroke width, so the whole
                // stroke stays inside the circle's edge.
                canvas.drawCircle(cx, cy, radius - strokePaint.getStrokeWidth() / 2, strokePaint);
            }
        }
        // The filled circle is drawn last, so it covers the outline of the current page.
        canvas.drawCircle(left + currentPage * step, cy, radius, fillPaint);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageSelected(int position) {
        // Only a selection moves the filled circle; scrolling between pages does not.
        currentPage = position;
        invalidate();
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }
}
