/*
 * Recycler listener bound to a TMRecyclerView whose onViewRecycled is empty, so recycling a view
 * holder triggers nothing here.
 */
package com.tmall.wireless.ui.widget;

import android.support.v7.widget.RecyclerView;

class RecyclerRecycledListener implements RecyclerView.RecyclerListener {
	final TMRecyclerView recyclerView;

	RecyclerRecycledListener(TMRecyclerView recyclerView) {
		this.recyclerView = recyclerView;
	}

    @Override
	public void onViewRecycled(RecyclerView.ViewHolder holder) {
	}

}
