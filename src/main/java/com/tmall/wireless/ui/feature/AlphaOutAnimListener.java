/*
 * Listener for a TMImageLoadFeature's fade-out animation: when it ends it calls clearBg() and then
 * clears mAlphaOutAnim, and it ignores start, repeat and cancel events.
 */
package com.tmall.wireless.ui.feature;

import android.animation.Animator;

class AlphaOutAnimListener implements Animator.AnimatorListener {
	final TMImageLoadFeature feature;

	AlphaOutAnimListener(TMImageLoadFeature feature) {
		this.feature = feature;
	}

	public void onAnimationCancel(Animator animation) {
	}

	public void onAnimationEnd(Animator animation) {
		this.feature.clearBg();
		this.feature.mAlphaOutAnim = null;
	}

	public void onAnimationRepeat(Animator animation) {
	}

	public void onAnimationStart(Animator animation) {
	}
}
