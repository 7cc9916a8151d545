/*
 * Runnable that, once per view, builds a full-width, wrap-content FrameLayout, fills it through
 * refreshFixedNode for the given node index, and appends it to the view's layout.
 */
package com.tmall.wireless.plugin.module.search.ui;

import android.view.ViewGroup;
import android.widget.FrameLayout;

class FloatFrameInserter implements Runnable {
	final TMFloatGroupListView view;
	final int nodeIndex;

	FloatFrameInserter(TMFloatGroupListView view, int nodeIndex) {
		this.view = view;
		this.nodeIndex = nodeIndex;
	}

	@Override
	public void run() {
		// Nothing happens while layout is null or once frameLayout already exists, so a repeated
		// run adds no second frame.
		if ((this.view.frameLayout == null) && (this.view.layout != null)) {
			this.view.frameLayout = new FrameLayout(this.view.getContext());
			// -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
			this.view.frameLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
			this.view.refreshFixedNode(this.nodeIndex, false);
			this.view.layout.addView(this.view.frameLayout);
			this.view.setFadingEdgeLength(10);
		}
	}
}
