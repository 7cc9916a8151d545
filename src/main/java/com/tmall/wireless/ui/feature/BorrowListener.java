/*
 * Decides what a host image shows while its full image is still loading, and reports which source
 * was used. It first tries to borrow an already-loaded bitmap with the same original URL. It does
 * this only when borrowing is enabled and the host is large enough, and falls back to a cached
 * thumbnail when one is expected. On a hit it fills the image, stops the loading animation and
 * sets the feature's borrow flag. It then optionally reports thumbnail and memory-only statistics
 * and cancels any pending message 100.
 */
package com.tmall.wireless.ui.feature;

import android.graphics.drawable.BitmapDrawable;

import com.taobao.phenix.intf.event.IPhenixListener;
import com.tmall.wireless.ui.util.ImageCache2;
import com.tmall.wireless.ui.util.ScreenInfo;
import com.tmall.wireless.ui.util.TMImageUtil;

class BorrowListener implements IPhenixListener<com.taobao.phenix.intf.event.b> {
    final TMImageLoadFeature feature;
    final boolean hasThumb;
    final boolean reportStats;
    final boolean memOnly;

    BorrowListener(TMImageLoadFeature feature, boolean hasThumb, boolean reportStats, boolean memOnly) {
        this.feature = feature;
        this.hasThumb = hasThumb;
        this.reportStats = reportStats;
        this.memOnly = memOnly;
    }

    /**
     * The event's content is not read; any event of this kind runs the same borrow step.
     */
    public boolean onHappen(com.taobao.phenix.intf.event.c event) {
        return this.handleSuccess();
    }

    public boolean handleSuccess() {
        // Uses the larger side of the host, so borrowing is tried when width or height reaches two
        // thirds of the screen width. For example, an 800x600 host on a 1080-wide screen gives 800
        // against 720 and qualifies.
        int imgWidth = Math.max(this.feature.getHost().getWidth(), this.feature.getHost().getHeight());
        int screenWidth = ScreenInfo.getInstance(this.feature.getHost().getContext()).getWidth();
        BitmapDrawable bmp = null;
        if (!this.feature.disableBrrowBitmap && imgWidth >= screenWidth * 2 / 3) {
            bmp = TMImageUtil.getNearlestBitmapWithSameOriUrl(this.feature.getHost().getContext(), this.feature.mLoadingUrl);
        }

        // The thumbnail is only a fallback: it is looked up when borrowing was skipped or found
        // nothing, and only if a thumbnail is expected.
        if (bmp == null && this.hasThumb) {
            bmp = ImageCache2.getThumbCache(this.feature.mLoadingUrl);
        }

        if (bmp != null) {
            this.feature.brrowBitmapSuccess = true;
            this.feature.fillImageDrawable(bmp, false);
            this.feature.stopAniAndClearBg();
        }

        if (this.reportStats) {
            if (this.hasThumb) {
                // Reads the feature-wide flag, which this method sets but never clears, so an
                // earlier borrow on the same feature also counts as a thumbnail hit.
                if (this.feature.brrowBitmapSuccess) {
                    this.feature.reportPerformance("ThumbUsed", "ok", 1, 0);
                } else {
                    this.feature.reportPerformance("ThumbUnusedForLargeImage", "ok", 1, 0);
                    this.feature.reportPerformance("ThumbUnused", "ok", 1, 0);
                }
            } else {
                this.feature.reportPerformance("ThumbUnused", "ok", 1, 0);
            }

            if (this.memOnly) {
                this.feature.reportPerformance("MemOnlyHitFail", "ok", 1, 0);
            }
        }

        // In memory-only mode, drops any queued message 100 on the feature's handler so that
        // PerformanceHandler does not later report it as a FailHit timeout.
        if (this.memOnly && this.feature.handler != null) {
            this.feature.handler.removeMessages(100);
        }

        // Returns false whether or not a bitmap was found.
        return false;
    }
}
