/*
 * Sets the owner's mTouchDown flag on press and clears it on release or cancel, which ends the
 * delete repeat loop run by RepeatDeleteHandler.
 */
package com.tmall.wireless.plugin.wangxin.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * Tracks press state for the delete key. Only ACTION_DOWN, ACTION_UP and ACTION_CANCEL change it.
 */
class TouchDownListener implements View.OnTouchListener {
    final ExpressionAdapter.GuidePageChangeListener owner;

    TouchDownListener(ExpressionAdapter.GuidePageChangeListener self) {
        this.owner = self;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            owner.mTouchDown = true;
        } else if (event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL) {
            owner.mTouchDown = false;
            if (owner.mSafeHandler != null) {
                // Drops any queued message 1 so no repeat tick stays pending after release.
                owner.mSafeHandler.removeMessages(1);
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch and click handling
        // still runs.
        return false;
    }
}
