/*
 * A horizontal scroller that takes every touch event away from its children and decides, gesture
 * by gesture, whether its parent may take the touch. It blocks parent interception on touch down.
 * Then, on each move, it lets the parent intercept only when the finger has travelled further
 * vertically than horizontally since the down point.
 */
package com.tmall.wireless.plugin.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * 设置ScrollView独占TouchEvent
 */
public class TMHorizontalScrollView extends HorizontalScrollView {
    private int mLastPos_x;
    private int mLastPos_y;
    private int mCurrentPos_x;
    private int mCurrentPos_y;

    public TMHorizontalScrollView(Context context, AttributeSet attrs,
                                  int defStyle) {
        super(context, attrs, defStyle);
    }

    public TMHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TMHorizontalScrollView(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The superclass result is discarded. Returning true routes every event to onTouchEvent
        // below instead of to child views.
        super.onInterceptTouchEvent(ev);
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                mLastPos_x = (int) ev.getX();
                mLastPos_y = (int) ev.getY();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                mCurrentPos_x = (int) ev.getX();
                mCurrentPos_y = (int) ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                mCurrentPos_x = (int) ev.getX();
                mCurrentPos_y = (int) ev.getY();
                // Distances are measured from the down point, not from the previous move. With a
                // down at (100,200), a move to (130,210) is mostly horizontal and keeps the parent
                // out. A move to (105,260) is mostly vertical and lets the parent intercept.
                if (Math.abs(mCurrentPos_x - mLastPos_x) > Math.abs(mCurrentPos_y - mLastPos_y)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

}
