/*
 * A ScrollView that shows every touch event to an optional listener before its own dispatch runs.
 * The listener only observes: the event still goes through super.dispatchTouchEvent, so scrolling
 * and child touches proceed and the return value comes from the scroll view.
 */
package com.tmall.wireless.module.search.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class TMSearchScrollViewWithDispatchTouchListener extends ScrollView {
    private DispatchTouchListener dispatchTouchListener;

    public TMSearchScrollViewWithDispatchTouchListener(Context context) {
        super(context);
    }

    public TMSearchScrollViewWithDispatchTouchListener(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TMSearchScrollViewWithDispatchTouchListener(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDispatchTouchListener(DispatchTouchListener dispatchTouchListener) {
        this.dispatchTouchListener = dispatchTouchListener;
    }

    public boolean dispatchTouchEvent(MotionEvent ev) {
        if(this.dispatchTouchListener != null) {
            this.dispatchTouchListener.onDispatchTouch(this, ev);
        }

        return super.dispatchTouchEvent(ev);
    }
}
