/*
 * Draws a paged view during a transition. drawOnScrolling asks the manager's source for the left
 * and right screen indexes. It then draws each of those children under a matrix from
 * computePageMatrix, which subclasses override to move or turn a page. Width, height and scroll
 * offsets are pushed in through the setters and read by those overrides; drawOnFling draws the
 * same way.
 */
package com.tmall.wireless.ui.widget.effect;

import android.graphics.Canvas;
import android.graphics.DrawFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;

public class BaseTransitionEffect implements ITransitionEffect {
    protected int width;
    protected int height;
    protected int scrollX;
    protected int scrollY;
    /**
     * Shared scratch matrix. computePageMatrix hands back this same object, so each result must be
     * concatenated onto the canvas before the next call overwrites it.
     */
    protected Matrix matrix = new Matrix();
    TransitionManager manager;
    /**
     * Turns on anti-aliasing and bitmap filtering for every page drawn, which smooths the edges of
     * scaled or rotated children.
     */
    private static final DrawFilter drawFilter = new PaintFlagsDrawFilter(0,
            Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public BaseTransitionEffect() {

    }

    public BaseTransitionEffect(TransitionManager manager, int width, int height) {
        this.width = width;
        this.height = height;
        this.manager = manager;
    }

    @Override
    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public void scrollTo(int scrollX, int scrollY) {
        this.scrollX = scrollX;
        this.scrollY = scrollY;
    }

    @Override
    public void drawOnFling(Canvas canvas, long drawingTime) {
        drawOnScrolling(canvas, drawingTime);
    }

    @Override
    public void drawOnScrolling(Canvas canvas, long drawingTime) {
        TransitionSource listener = manager.getSource();
        int leftScreen = listener.getLeftScreenIndex();
        int rightScreen = listener.getRightScreenIndex();
        canvas.setDrawFilter(drawFilter);
        canvas.save();
        canvas.concat(computePageMatrix(leftScreen, listener));
        listener.startDrawChild(canvas, listener.getChildAt(leftScreen), drawingTime);
        canvas.restore();

        canvas.save();
        canvas.concat(computePageMatrix(rightScreen, listener));
        listener.startDrawChild(canvas, listener.getChildAt(rightScreen), drawingTime);
        canvas.restore();
    }

    protected Matrix computePageMatrix(int page, TransitionSource source) {
        Matrix m = matrix;
        m.reset();
        return m;
    }

    @Override
    public void destroy() {

    }

}
