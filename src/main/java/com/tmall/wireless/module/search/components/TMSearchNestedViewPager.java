/*
 * A ViewPager that, once a drag clearly leans horizontal, asks its parents not to intercept the
 * gesture, so it can page inside a scrolling parent. The start point is taken at the first move
 * after a down. The direction is locked once either offset passes the touch slop. The request is
 * lifted on up, or, after a lock, on any other action such as cancel.
 */
package com.tmall.wireless.module.search.components;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class TMSearchNestedViewPager extends ViewPager {

    /**
     * Marker meaning no start point has been recorded for the current gesture.
     */
    private static final float INVALID_POINTER = -1;

    private int mTouchSlop;
    private float downX = INVALID_POINTER;
    private float downY = INVALID_POINTER;
    /**
     * True once the gesture direction is decided; later moves in the same gesture are not
     * re-checked.
     */
    private boolean lockDir;

    public TMSearchNestedViewPager(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public TMSearchNestedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = INVALID_POINTER;
                downY = INVALID_POINTER;
                lockDir = false;
                break;
            case MotionEvent.ACTION_UP:
                downX = INVALID_POINTER;
                downY = INVALID_POINTER;
                lockDir = false;
                this.requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_MOVE:
                // The first move records the start point, so offsets are measured from there
                // rather than from the down position.
                if (downX == INVALID_POINTER && downY == INVALID_POINTER) {
                    downX = ev.getX();
                    downY = ev.getY();
                    break;
                }
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                if (!lockDir) {
                    // With a slop of 8, dx 12 and dy 5 locks and blocks the parents; dx 3 and dy
                    // 12 locks without blocking, leaving the vertical scroll to the parent; equal
                    // offsets stay undecided.
                    if ((dx > mTouchSlop || dy > mTouchSlop) && dx != dy) {
                        lockDir = true;
                        if (dx > dy) {
                            this.requestDisallowInterceptTouchEvent(true);
                        }
                    }
                }
                break;
            default:
                if (lockDir) {
                    downX = INVALID_POINTER;
                    downY = INVALID_POINTER;
                    lockDir = false;
                    this.requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        return super.onTouchEvent(ev);
    }
}
