/*
 * Contract for page transition effects: setters push in size and scroll, and the two draw methods
 * paint the pages during scrolling or a fling.
 */
package com.tmall.wireless.ui.widget.effect;

import android.graphics.Canvas;

public interface ITransitionEffect {
    int ORIENTATION_HORIZONTAL = 1;
    int ORIENTATION_VERTICAL = 2;

    void setWidth(int width);

    void setHeight(int height);

    void scrollTo(int scrollX, int scrollY);

    void drawOnFling(Canvas canvas, long drawingTime);

    void drawOnScrolling(Canvas canvas, long drawingTime);

    void destroy();
}
