/*
 * Returns nothing, so the listener watches the view's touches but cannot consume them.
 */
package com.tmall.wireless.module.search.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * Sees every touch event that a view dispatches.
 */
public interface DispatchTouchListener {
    void onDispatchTouch(View view, MotionEvent ev);
}
