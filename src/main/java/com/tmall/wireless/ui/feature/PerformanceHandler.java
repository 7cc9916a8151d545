/*
 * Turns a queued message 100 into a FailHit report for the URL in msg.obj, with a fixed duration
 * of 30000 and code -9999.
 */
package com.tmall.wireless.ui.feature;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class PerformanceHandler extends Handler {
    final TMImageLoadFeature feature;

    PerformanceHandler(TMImageLoadFeature feature, Looper looper) {
        super(looper);
        this.feature = feature;
    }

    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 100:
                // Other message codes are ignored.
                this.feature.reportPerformance("FailHit", (String) msg.obj, 30000, -9999);
            default:
        }
    }
}
