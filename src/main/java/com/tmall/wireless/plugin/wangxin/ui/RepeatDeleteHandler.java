/*
 * Repeats the delete callback while the delete key stays pressed, working with TouchDownListener
 * through the owner's shared fields mTouchDown and mSafeHandler.
 */
package com.tmall.wireless.plugin.wangxin.ui;

import android.os.Message;
import android.taobao.util.SafeHandler;

class RepeatDeleteHandler extends SafeHandler {
    final ExpressionAdapter.GuidePageChangeListener owner;

    RepeatDeleteHandler(ExpressionAdapter.GuidePageChangeListener self) {
        super();
        this.owner = self;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                if (owner.mTouchDown) {
                    if (owner.mOnExpressionSellectedListener != null) {
                        owner.mOnExpressionSellectedListener.onDelete();
                    }
                    // Re-posts itself every 200 ms; the loop ends once mTouchDown turns false or
                    // TouchDownListener removes the pending message 1.
                    owner.mSafeHandler.sendEmptyMessageDelayed(1, 200);
                }
                break;
        }
    }
}
