/*
 * Gallery that turns any fling into a one-item step: onFling simulates a left or right D-pad key
 * press chosen by swipe direction, skips the default fling handling and returns false, so fling
 * speed never scrolls several items.
 */
package com.tmall.wireless.plugin.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

public class TMGallery extends Gallery {

    public TMGallery(Context context) {
        super(context);
    }

    public TMGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TMGallery(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        onKeyDown(isScrollingLeft(e1, e2) ? KeyEvent.KEYCODE_DPAD_LEFT : KeyEvent.KEYCODE_DPAD_RIGHT, null);
        return false;
    }

    /**
     * A finger moving right, with e2 to the right of e1, counts as scrolling left and sends
     * DPAD_LEFT.
     */
    private boolean isScrollingLeft(MotionEvent e1, MotionEvent e2) {
        return e2.getX() > e1.getX();
    }

}
