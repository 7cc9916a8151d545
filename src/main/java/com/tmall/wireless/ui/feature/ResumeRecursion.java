/*
 * Visitor that resumes image loading for every TMImageView it visits, regardless of size;
 * non-image views and views with no image-load feature are ignored.
 */
package com.tmall.wireless.ui.feature;

import android.view.View;

import com.tmall.wireless.ui.widget.TMImageView;

class ResumeRecursion implements TMRecyclerViewSmoothScrollFeature.IRecursion {
	final TMRecyclerViewSmoothScrollFeature scrollFeature;

	ResumeRecursion(TMRecyclerViewSmoothScrollFeature feature) {
		this.scrollFeature = feature;
	}

	public void doRecursion(View view) {
		TMImageLoadFeature imageLoadFeature;
		if ((view instanceof TMImageView)) {
			imageLoadFeature = this.scrollFeature.getImageLoadFeature((TMImageView) view);
			if (imageLoadFeature != null)
				imageLoadFeature.resume();
		}
	}
}
