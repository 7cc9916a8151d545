/*
 * Handles clicks on a plain list's load-more footer. When a listener exists and the footer button
 * is clickable, a click on the footer id marks the list as loading before calling onLoadMore.
 */
package com.tmall.wireless.ui.widget;

import android.view.View;

import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.PluginResources;

class ListFooterClickListener implements View.OnClickListener{
	final TMListView listView;
	final TMListView.loadMoreListener listener;
	
	ListFooterClickListener(TMListView listView, TMListView.loadMoreListener listener) {
		this.listView = listView;
		this.listener = listener;
	}

    @Override
	public void onClick(View v) {
		if (v.getId() == PluginResources.ViewIds.list_getmore_foot) {
			if (listener != null && listView.btFooter.isClickable()) {
				listView.loadMoreOnLoading();
				listener.onLoadMore();
			}
		}
	}
}
