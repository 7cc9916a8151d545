/*
 * Defines the contract for a transition effect, which takes scroll offsets and view size, draws
 * onto a Canvas while flinging or scrolling, and releases its state through destroy.
 */
package com.tmall.wireless.tmbrowser.engine.ui.widget.specialeffect;

import android.graphics.Canvas;

public interface ITransitionEffect{
    public static final int ORIENTATION_HORIZONTAL = 0x1;
    public static final int ORIENTATION_VERTICAL = 0x2;

    public void scrollTo(int xSpan, int ySpan);
    
    public void destroy();
    
    public void setWidth(int width);
    
    public void setHeight(int height);
    
    public void drawOnFling(Canvas canvas, long drawingTime);
    
    public void drawOnScrolling(Canvas canvas, long drawingTime);
}
