/*
 * Runnable that, when run, asks the given horizontal list view for a new layout pass.
 */
package com.tmall.wireless.plugin.ui;

class LayoutRunnable implements Runnable {
	
	final TMHorizontalListView view;

	LayoutRunnable(TMHorizontalListView tmHorizontalListView) {
		view  = tmHorizontalListView;
	}

	@Override
	public void run() {
		view.requestLayout();
	}
}
