/*
 * Animation listener for a TMImageLoadFeature's fade-in: when the animation ends it clears the
 * feature's mAlphaInAnim reference, and its other callbacks do nothing.
 */
package com.tmall.wireless.ui.feature;

import android.animation.Animator;

class AlphaInAnimListener implements Animator.AnimatorListener {
	final TMImageLoadFeature feature;

	AlphaInAnimListener(TMImageLoadFeature feature) {
		this.feature = feature;
	}

	public void onAnimationCancel(Animator animation) {
	}

	public void onAnimationEnd(Animator animation) {
		this.feature.mAlphaInAnim = null;
	}

	public void onAnimationRepeat(Animator animation) {
	}

	public void onAnimationStart(Animator animation) {
	}
}
