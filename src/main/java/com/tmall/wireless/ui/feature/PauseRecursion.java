/*
 * Visitor that pauses image loading for each TMImageView it visits. While the host RecyclerView is
 * flinging it passes the fling start time. When hostRemoved is set it also calls
 * hostRemovedFromLayout.
 */
package com.tmall.wireless.ui.feature;

import android.view.View;

import com.tmall.wireless.ui.widget.TMImageView;

class PauseRecursion implements TMRecyclerViewSmoothScrollFeature.IRecursion {
	final boolean hostRemoved;
	final TMRecyclerViewSmoothScrollFeature scrollFeature;

	PauseRecursion(TMRecyclerViewSmoothScrollFeature feature, boolean hostRemoved) {
		this.scrollFeature = feature;
		this.hostRemoved = hostRemoved;
	}

	public void doRecursion(View view) {
		if ((view instanceof TMImageView)) {
			// Views with no image-load feature are skipped.
			TMImageLoadFeature imageLoadFeature = this.scrollFeature.getImageLoadFeature((TMImageView) view);
			if (imageLoadFeature != null) {
				// Scroll state 2 is a fling
				if (this.scrollFeature.getHost().getScrollState() == 2)
					imageLoadFeature.pause(this.scrollFeature.startFlingTime);
				else
					imageLoadFeature.pause();
				if (this.hostRemoved)
					imageLoadFeature.hostRemovedFromLayout();
			}
		}
	}
}
