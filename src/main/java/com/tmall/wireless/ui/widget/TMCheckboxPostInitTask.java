/*
 * Runnable that grows the tap area of a TMCheckbox's inner checkBox by the outer view's padding
 * and installs that area as a TouchDelegate on the outer view.
 */
package com.tmall.wireless.ui.widget;

import android.graphics.Rect;
import android.view.TouchDelegate;

/**
 * 按外层控件的padding扩大内部checkBox的可点击范围
 */
class TMCheckboxPostInitTask implements Runnable {

    final TMCheckbox checkbox;

    TMCheckboxPostInitTask(TMCheckbox checkbox) {
        this.checkbox = checkbox;
    }

    @Override
    public void run() {
        Rect bounds = new Rect();
        // getHitRect reads the child's laid-out bounds in parent coordinates, so this must run
        // after layout to get real bounds.
        checkbox.checkBox.getHitRect(bounds);
        bounds.top -= checkbox.getPaddingTop();
        bounds.bottom += checkbox.getPaddingBottom();
        bounds.left -= checkbox.getPaddingLeft();
        bounds.right += checkbox.getPaddingRight();
        checkbox.setTouchDelegate(new TouchDelegate(bounds, checkbox.checkBox));
    }
}
