/*
 * Visitor that resumes image loading only for TMImageViews wider than a third of the screen. It
 * sets found for any such view, even one with no load feature.
 */
package com.tmall.wireless.ui.feature;

import android.view.View;

import com.tmall.wireless.ui.util.ScreenInfo;
import com.tmall.wireless.ui.widget.TMImageView;

class ResumeLargeImageRecursion extends TMRecyclerViewSmoothScrollFeature.LargeImageCheck {
	final TMRecyclerViewSmoothScrollFeature scrollFeature;

	ResumeLargeImageRecursion(TMRecyclerViewSmoothScrollFeature feature) {
		feature.super();
		this.scrollFeature = feature;
	}

	/**
	 * For example, with a 1080-pixel screen a view must be wider than 360 pixels; the integer
	 * division rounds the third down.
	 */
	public void doRecursion(View view) {
		// Only images wider than a third of the screen are resumed
		if (((view instanceof TMImageView)) && (view.getWidth() > ScreenInfo.getInstance(this.scrollFeature.getHost().getContext()).getScreenWidth() / 3)) {
			this.found = true;
			TMImageLoadFeature imageLoadFeature = this.scrollFeature.getImageLoadFeature((TMImageView) view);
			if (imageLoadFeature != null)
				imageLoadFeature.resume();
		}
	}
}
