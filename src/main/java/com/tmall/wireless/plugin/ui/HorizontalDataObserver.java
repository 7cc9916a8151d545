/*
 * Adapter observer for TMHorizontalListView. A data change sets mDataChanged while holding the
 * view's monitor, and an invalidation calls reset; both then redraw and request a new layout.
 */
package com.tmall.wireless.plugin.ui;

import android.database.DataSetObserver;

class HorizontalDataObserver extends DataSetObserver {

	final TMHorizontalListView view;

	HorizontalDataObserver(TMHorizontalListView tmHorizontalListView) {
		view  = tmHorizontalListView;
	}

	@Override
	public void onChanged() {
		synchronized(view) {
			view.mDataChanged = true;
		}
		
		view.invalidate();
		view.requestLayout();
	}

	@Override
	public void onInvalidated() {
		view.reset();
		
		view.invalidate();
		view.requestLayout();
	}

}
