/*
 * Defines what a transition effect needs from its host view: the context, children by index and
 * their count, the left and right screen indices, circular mode, and a hook for drawing one child.
 */
package com.tmall.wireless.tmbrowser.engine.ui.widget.specialeffect;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

public interface TransitionSource {
    public int getChildCount();

    public Context getContext();

    public int getRightScreenIndex();

    public int getLeftScreenIndex();

    public View getChildAt(int index);
    
    public boolean isCircle();
    
    public boolean startDrawChild(Canvas canvas, View child, long drawingTime);
}
