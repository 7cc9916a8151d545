/*
 * Visitor that passes the scroll flag fixed at construction to each TMImageView through onScroll.
 * It first logs the host's hash code and the flag at debug level.
 */
package com.tmall.wireless.ui.feature;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tmall.wireless.mui.util.Logger;
import com.tmall.wireless.ui.widget.TMImageView;

class ScrollRecursion implements TMRecyclerViewSmoothScrollFeature.IRecursion {
	final TMRecyclerViewSmoothScrollFeature scrollFeature;
	final boolean scroll;

	ScrollRecursion(TMRecyclerViewSmoothScrollFeature feature, boolean scroll) {
		this.scrollFeature = feature;
		this.scroll = scroll;
	}

	public void doRecursion(View view) {
		if ((view instanceof TMImageView)) {
			Logger.Logd("lmorgan", this.scrollFeature.getHost().hashCode() + "setscroll " + this.scroll);
			((TMImageView) view).onScroll(this.scroll);
		}
	}
}
