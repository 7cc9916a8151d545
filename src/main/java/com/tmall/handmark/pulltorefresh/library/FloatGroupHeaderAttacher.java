/*
 * Runnable that attaches a floating group header to the list. On its first run with a layout
 * present, it creates the list's frame layout, fills it through refreshFixedNode for the stored
 * position, adds it to that layout and sets a fading edge length of 10.
 */
package com.tmall.handmark.pulltorefresh.library;

import android.view.ViewGroup;
import android.widget.FrameLayout;

class FloatGroupHeaderAttacher implements
		Runnable {
	final TMFloatGroupListView listView;
	final int position;

	FloatGroupHeaderAttacher(
			TMFloatGroupListView listView,
			int position) {
		this.listView = listView;
		this.position = position;
	}

	public void run() {
		// Once frameLayout is set, later runs do nothing, so the header is attached at most once.
		if (listView.frameLayout == null
				&& listView.layout != null) {
			listView.frameLayout = new FrameLayout(
					listView.getContext());
			listView.frameLayout.setLayoutParams(new ViewGroup.LayoutParams(
					-1, -2));
			listView.refreshFixedNode(position,
					false);
			listView.layout
					.addView(listView.frameLayout);
			listView.setFadingEdgeLength(10);
		}
	}
}
