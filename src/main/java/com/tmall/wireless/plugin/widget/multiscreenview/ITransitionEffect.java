/*
 * Contract for an effect that draws during scrolling and flinging: it is given a size and scroll
 * offset, paints onto a Canvas, and is released by destroy.
 */
package com.tmall.wireless.plugin.widget.multiscreenview;

import android.graphics.Canvas;

public interface ITransitionEffect {
    int ORIENTATION_HORIZONTAL = 1;
    int ORIENTATION_VERTICAL = 2;

    void setWidth(int width);

    void setHeight(int height);

    void drawOnScrolling(Canvas canvas, long drawingTime);

    void drawOnFling(Canvas canvas, long drawingTime);

    void scrollTo(int x, int y);

    void destroy();
}
