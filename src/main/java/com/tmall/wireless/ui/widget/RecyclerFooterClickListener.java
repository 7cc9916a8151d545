/*
 * Handles clicks on a recycler view's load-more footer. A click on the footer id, made while the
 * footer button is clickable and a listener exists, marks the view as loading first and then calls
 * onLoadMore.
 */
package com.tmall.wireless.ui.widget;

import android.view.View;

import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.PluginResources;

class RecyclerFooterClickListener implements View.OnClickListener{
	final TMRecyclerView recyclerView;
    final TMRecyclerView.LoadMoreListener listener;
	
	RecyclerFooterClickListener(TMRecyclerView recyclerView, TMRecyclerView.LoadMoreListener listener) {
		this.recyclerView = recyclerView;
		this.listener = listener;
	}

    @Override
	public void onClick(View v) {
		if (v.getId() == PluginResources.ViewIds.list_getmore_foot) {
			if (listener != null && recyclerView.btFooter.isClickable()) {
                recyclerView.loadMoreOnLoading();
				listener.onLoadMore();
			}
		}
	}
}
