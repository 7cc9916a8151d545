/*
 * Handles a failed image load for a host image feature. It logs the failure and picks a retry
 * policy by error code. It resets the view to a failure state unless a borrowed bitmap is already
 * shown, records state 3 and forwards the event to the feature's own fail listener. It reports a
 * FailHit with the elapsed time only when no retry was started. Finally it cancels the pending
 * message 100 so the timeout report cannot also fire.
 */
package com.tmall.wireless.ui.feature;

import android.graphics.drawable.Drawable;

import com.taobao.phenix.intf.event.IPhenixListener;
import com.tmall.wireless.mui.util.Logger;
import com.tmall.wireless.ui.util.ImageCache2;

class FailListener implements IPhenixListener<com.taobao.phenix.intf.event.a> {
    final TMImageLoadFeature feature;
    final boolean fromThumb;
    final boolean fromMemory;
    final boolean reportEnabled;
    final long startTime;

    FailListener(TMImageLoadFeature feature, boolean fromThumb, boolean fromMemory, boolean reportEnabled, long startTime) {
        this.feature = feature;
        this.fromThumb = fromThumb;
        this.fromMemory = fromMemory;
        this.reportEnabled = reportEnabled;
        this.startTime = startTime;
    }

    public boolean onHappen(com.taobao.phenix.intf.event.c event) {
        return this.handleFailure((com.taobao.phenix.intf.event.a) event);
    }

    public boolean handleFailure(com.taobao.phenix.intf.event.a event) {
        if (Logger.getLogStatus()) {
            Logger.Logv("TMImageLoadFeature", this.feature.getHost().hashCode() + "!!! FailPhenixEvent _onHappen errCode is " + event.a() + " mState " + this.feature.mState + "url:" + event.c());
        }

        boolean toRetry = false;
        // Codes -1 and 404 never retry. Code 0 clears the memory cache first. Every other code
        // retries, but only for a load that came from neither the thumbnail nor memory.
        switch (event.a()) {
            case -1:
            case 404:
                break;
            case 0:
                ImageCache2.getMemCache(this.feature.mContext).clear();
                if (!this.fromThumb && !this.fromMemory) {
                    this.feature.retry();
                    toRetry = true;
                }

                if (!this.fromThumb && !this.fromMemory) {
                    this.feature.retry();
                    toRetry = true;
                }
                break;
            default:
                if (!this.fromThumb && !this.fromMemory) {
                    this.feature.retry();
                    toRetry = true;
                }
        }

        // Runs before the view is reset and the outer listener is called, for every error code.
        event.b().a(true);
        // A borrowed bitmap is left on screen, so a failed full load does not blank an image that
        // already looks right.
        if (!this.feature.brrowBitmapSuccess) {
            this.feature.fillImageDrawable((Drawable) null, true);
            // The failure text, which includes the error code and a tap-to-reload prompt, is set
            // only when the feature still allows a retry.
            if (this.feature.canRetry()) {
                this.feature.setFailBg("加载失败\n" + event.a() + "\n点击重新加载");
            }
        }

        // Set before the outer listener runs, so that listener sees state 3.
        this.feature.mState = 3;
        if (this.feature.mFailListener != null) {
            this.feature.mFailListener.onHappen(event);
        }

        if (!toRetry && this.reportEnabled) {
            // Elapsed time is taken as an absolute value and cast to int. For example, a start at
            // 1000 and a failure at 4500 report 3500.
            int duration = (int) Math.abs(System.currentTimeMillis() - this.startTime);
            this.feature.reportPerformance("FailHit", event.c(), duration, event.a());
        }

        if (this.feature.handler != null) {
            this.feature.handler.removeMessages(100);
        }

        // Returns true for every error code.
        return true;
    }
}
