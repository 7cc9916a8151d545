/*
 * A TextView that acts as if it always has focus, so focus-dependent TextView behaviour, such as a
 * marquee ellipsis, keeps running while another view or window holds focus. Focus losses are
 * swallowed and isFocused always answers true.
 */
package com.tmall.wireless.plugin.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

public class ScrollingTextView extends TextView {
    public ScrollingTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ScrollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollingTextView(Context context) {
        super(context);
    }

    /**
     * @see android.view.View#onFocusChanged(boolean, int,
     *      android.graphics.Rect)
     */
    @Override
    protected void onFocusChanged(boolean focused, int direction,
                                  Rect previouslyFocusedRect) {
        // Only focus gains reach TextView. A loss is dropped, so the view never runs its unfocus
        // handling.
        if (focused)
            super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }

    /**
     * @see android.view.View#onWindowFocusChanged(boolean)
     */
    @Override
    public void onWindowFocusChanged(boolean focused) {
        if (focused)
            super.onWindowFocusChanged(focused);
    }

    /**
     * @return true
     * @see android.view.View#isFocused()
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
