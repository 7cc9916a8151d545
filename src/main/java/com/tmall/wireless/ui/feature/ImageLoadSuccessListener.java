/*
 * Handles a successful image-load event for a TMImageLoadFeature; onHappen and onSuccess both lead
 * to processSuccess. Results are dropped when the host is hidden or when target does not start
 * with the feature's mLoadingUrl. Otherwise the drawable is shown with a fade-in animation or set
 * directly, and target becomes lastSuccessUrl. The feature's mState becomes 2 and its
 * mSuccListener is notified. When reportPerf is set, load time is reported by category, with an
 * extra report for loads slower than a network-dependent limit.
 */
package com.tmall.wireless.ui.feature;

import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.taobao.phenix.intf.event.IPhenixListener;
import com.tmall.wireless.mui.util.Logger;
import com.tmall.wireless.util.TMMuiImageQulityStrategy;

class ImageLoadSuccessListener implements IPhenixListener<com.taobao.phenix.intf.event.d> {
	final TMImageLoadFeature feature;
	final boolean reportPerf;
	final boolean restore;
	final long startTime;

	ImageLoadSuccessListener(TMImageLoadFeature feature, boolean reportPerf, boolean restore, long startTime) {
		this.feature = feature;
		this.reportPerf = reportPerf;
		this.restore = restore;
		this.startTime = startTime;
	}

	public boolean onHappen(com.taobao.phenix.intf.event.c event) {
		return onSuccess((com.taobao.phenix.intf.event.d) event);
	}

	public boolean onSuccess(com.taobao.phenix.intf.event.d succ) {
		return processSuccess(succ);
	}

	/**
	 * Returns true only when the event carried a drawable with a bitmap; every other path returns
	 * false.
	 */
	public boolean processSuccess(com.taobao.phenix.intf.event.d succ) {
		// A hidden host sets mState to 0 and ignores the result; the reported time is the fixed
		// value 2.
		if (this.feature.getHost().getVisibility() != View.VISIBLE) {
			this.feature.mState = 0;
			if (this.reportPerf) {
				this.feature.reportPerformance("SuccessHitMemory", "ok", 2, 0);
			}
			return false;
		}

		// A null target, or a null mLoadingUrl, skips the stale check below.
		String target = succ.c();
		// The result belongs to an older request; the host is now loading another url
		if ((target != null) && ((this.feature.mLoadingUrl != null) && (!target.startsWith(this.feature.mLoadingUrl)))) {
			// Stale results set mState to 3 and cancel message 100 without touching the view.
			this.feature.mState = 3;
			if (this.feature.handler != null) {
				this.feature.handler.removeMessages(100);
			}
			if (this.reportPerf) {
				this.feature.reportPerformance("SuccessHitMemory", "ok", 2, 0);
			}
			if (Logger.getLogStatus()) {
				Logger.Logv("TMImageLoadFeature", this.feature.getHost().hashCode() + "mUrl isn't the same!" + " mLoadingUrl：" + this.feature.mLoadingUrl + ",target:" + target);
			}
			return false;
		}

		// Equal to the last shown target ignoring case, except right after a stale result, when
		// mState is 3.
		boolean urlSame = (this.feature.lastSuccessUrl != null) && (this.feature.lastSuccessUrl.equalsIgnoreCase(target)) && (this.feature.mState != 3);
		if (Logger.getLogStatus()) {
			Logger.Logv("TMImageLoadFeature", this.feature.getHost().hashCode() + "image load feature load success:" + target + "\nurlSame " + urlSame + " restore " + this.restore + " mState " + this.feature.mState + " memcache " + succ.d());
		}

		BitmapDrawable drawable = succ.a();
		if ((drawable != null) && (drawable.getBitmap() != null)) {
			// Fades in only when all hold: mFadeIn is on, succ.e() is false, the target differs
			// from the last one, restore is off, mState is not 2, and the host has no drawable
			// yet; also either fadeInAllTime is set or succ.d() is false on a hardware-accelerated
			// host.
			if ((this.feature.mFadeIn) && (!succ.e()) && (!urlSame) && (!this.restore) && (this.feature.mState != 2) && (this.feature.getHost().getDrawable() == null) && ((this.feature.fadeInAllTime) || ((!succ.d()) && (this.feature.getHost().isHardwareAccelerated())))) {
				this.feature.startAni(drawable);

				if (Logger.getLogStatus())
					Logger.Logv("TMImageLoadFeature", this.feature.getHost().hashCode() + "start animation successful " + target);
			} else if ((urlSame) && (this.feature.getHost().getDrawable() != null) && (!this.feature.brrowBitmapSuccess) && (this.feature.mState == 2)) {
				// The same target is already displayed in state 2, so nothing is redrawn.
				if (Logger.getLogStatus()) {
					Logger.Logv("TMImageLoadFeature", this.feature.getHost().hashCode() + "has load sameurl successful " + target);
				}
			} else {
				if (Logger.getLogStatus()) {
					Logger.Logv("TMImageLoadFeature", this.feature.getHost().hashCode() + "set drawable " + target);
				}
				// Otherwise the drawable is set directly and any running animation and background
				// are cleared.
				this.feature.fillImageDrawable(drawable, false);
				this.feature.stopAniAndClearBg();
			}

			// An empty target keeps the previous lastSuccessUrl.
			if (!TextUtils.isEmpty(target)) {
				this.feature.lastSuccessUrl = target;
			}

			succ.b().a(true);
			this.feature.mState = 2;
			if (this.feature.mSuccListener != null) {
				this.feature.mSuccListener.onHappen(succ);
			}

			if (this.reportPerf) {
				// Elapsed milliseconds since startTime; abs keeps the value non-negative.
				int tm = (int) Math.abs(System.currentTimeMillis() - this.startTime);
				// Loads that are not from memory are classified by their duration
				if (succ.d()) {
					this.feature.reportPerformance("SuccessHitMemory", "ok", tm, 0);
				} else if (tm < 250) {
					// For example, when succ.d() is false, tm 180 reports SuccessHitFile and tm
					// 400 reports SuccessHitNet.
					this.feature.reportPerformance("SuccessHitFile", "ok", tm, 0);
				} else {
					this.feature.reportPerformance("SuccessHitNet", "ok", tm, 0);
				}

				String networkType = TMMuiImageQulityStrategy.getNetworkTypeName(this.feature.getHost().getContext());
				// The slow-load limit is 10000 ms by default, 8000 when the network name matches
				// "WIFI" and 12000 when it matches "2G"; endsWith is called on the literal.
				int limit = 10000;

				if ("WIFI".endsWith(networkType))
					limit = 8000;
				else if ("2G".endsWith(networkType)) {
					limit = 12000;
				}

				// For example, on WIFI a 9000 ms load is also reported as SuccessButTooLong, with
				// target as its argument.
				if (tm >= limit) {
					this.feature.reportPerformance("SuccessButTooLong", target, tm, 0);
				}

			}

			// Any pending message 100 is dropped once the image is shown.
			if (this.feature.handler != null) {
				this.feature.handler.removeMessages(100);
			}

			this.feature.brrowBitmapSuccess = false;
			return true;
		}

		if (Logger.getLogStatus()) {
			Logger.Logv("TMImageLoadFeature", this.feature.getHost().hashCode() + "image load feature load success, but filecache drawable is null" + target + " brrowBitmapSuccess " + this.feature.brrowBitmapSuccess);
		}

		return false;
	}
}
