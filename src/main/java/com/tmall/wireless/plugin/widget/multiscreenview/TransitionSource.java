/*
 * Contract for the view an effect draws from: it exposes children by index, draws a single child,
 * reports the left and right screen indices, and gives an isCircle flag.
 */
package com.tmall.wireless.plugin.widget.multiscreenview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

public interface TransitionSource {
    public Context getContext();

    public int getChildCount();

    public View getChildAt(int index);

    public boolean startDrawChild(Canvas canvas, View child, long drawingTime);

    public int getLeftScreenIndex();

    public int getRightScreenIndex();

    public boolean isCircle();
}
