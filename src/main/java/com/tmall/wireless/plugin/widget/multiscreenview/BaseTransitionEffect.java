/*
 * Base screen transition: it keeps the size and scroll position pushed in through setWidth,
 * setHeight and scrollTo, and draws the source's left and right screens, each under the matrix
 * returned by getTransitionMatrix. Here that matrix is the identity, so both screens appear at
 * their layout positions; subclasses override the matrix or the drawing methods. Flinging draws
 * exactly as scrolling does.
 */
package com.tmall.wireless.plugin.widget.multiscreenview;

import android.graphics.Canvas;
import android.graphics.DrawFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;

public class BaseTransitionEffect implements ITransitionEffect {
    /**
     * Anti-aliasing draw filter
     */
    private static final DrawFilter drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG
            | Paint.FILTER_BITMAP_FLAG);

    /**
     * Full screen width
     */
    protected int width;
    /**
     * Full screen height
     */
    protected int height;
    /**
     * Current scroll x-axis
     */
    protected int scrollX;
    /**
     * Current scroll y-axis
     */
    protected int scrollY;
    /**
     * A temp object used by child classes
     */
    protected Matrix matrix = new Matrix();
    /**
     * The transition effect manager
     */
    TransitionEffectManager manager;

    /**
     * Constructor
     */
    public BaseTransitionEffect() {

    }

    /**
     * drawOnScrolling reads the source from manager on every call, so effects drawn through the
     * base method need this constructor; the no-argument one leaves manager null.
     */
    public BaseTransitionEffect(TransitionEffectManager manager, int width, int height) {
        this.width = width;
        this.height = height;
        this.manager = manager;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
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
    public void scrollTo(int x, int y) {
        scrollX = x;
        scrollY = y;
    }

    @Override
    public void drawOnFling(Canvas canvas, long time) {
        drawOnScrolling(canvas, time);
    }

    @Override
    public void drawOnScrolling(Canvas canvas, long time) {
        TransitionSource source = manager.getTransitionSource();
        int left = source.getLeftScreenIndex();
        int right = source.getRightScreenIndex();
        // enable antialis
        canvas.setDrawFilter(drawFilter);
        // draw left screen
        canvas.save();
        // Each screen's matrix is applied between save and restore so the left screen's transform
        // does not carry over to the right screen.
        canvas.concat(getTransitionMatrix(left, source));
        source.startDrawChild(canvas, source.getChildAt(left), time);
        canvas.restore();
        // draw right screen
        canvas.save();
        canvas.concat(getTransitionMatrix(right, source));
        source.startDrawChild(canvas, source.getChildAt(right), time);
        canvas.restore();
    }

    /**
     * Returns the shared matrix field reset to the identity; the same object comes back on each
     * call, so a caller must use it before asking again.
     */
    protected Matrix getTransitionMatrix(int index, TransitionSource source) {
        matrix.reset();
        return matrix;
    }

    /**
     * Destroy this effect; nothing to release here
     */
    @Override
    public void destroy() {

    }
}
