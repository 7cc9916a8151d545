package com.tmall.wireless.ui.widget.effect;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

/**
 * Implemented by the paging container. Effects pass getLeftScreenIndex and getRightScreenIndex
 * straight to getChildAt, so both must stay within 0 to getChildCount() - 1.
 */
public abstract interface TransitionSource {

    /**
     * 是否循环滚屏
     */
    boolean isCircle();

    /**
     * 动画期间的左侧屏(滚动时的滚动顺序)
     */
    int getLeftScreenIndex();

    /**
     * 动画期间的右侧屏(滚动时的滚动顺序)
     */
    int getRightScreenIndex();

    /**
     * Returns the number of children visible to this view group.
     *
     * @return The number of children visible to this ViewGroup.
     */
    int getChildCount();

    /**
     * Returns the view at the specified position in the group.
     *
     * @param index the position at which to get the view from
     * @return the view at the specified position or null if the position
     * does not exist within the group
     */
    View getChildAt(int index);

    /**
     * Draws the given child view.
     */
    boolean startDrawChild(Canvas canvas, View view, long drawingTime);

    /**
     * Return the context of container view.
     *
     * @return the context for the children of this group
     */
    Context getContext();
}
