/*
 * Visitor that keeps in maxImage the widest TMImageView passed to doRecursion. A tie keeps the
 * earlier view because the width comparison is strict.
 */
package com.tmall.wireless.ui.feature;

import android.view.View;

import com.tmall.wireless.ui.widget.TMImageView;

class LargestImageFinder extends TMRecyclerViewSmoothScrollFeature.MaxImageFinder {
	final TMRecyclerViewSmoothScrollFeature scrollFeature;

	LargestImageFinder(TMRecyclerViewSmoothScrollFeature feature) {
		// A qualified superclass constructor call is needed because MaxImageFinder is an inner
		// class of the scroll feature.
		feature.super();
		this.scrollFeature = feature;
	}

	public void doRecursion(View view) {
		if ((view instanceof TMImageView))
			if (this.maxImage == null)
				this.maxImage = ((TMImageView) view);
			else if (view.getWidth() > this.maxImage.getWidth())
				this.maxImage = ((TMImageView) view);
	}
}
