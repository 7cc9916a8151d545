/*
 * Bridges drag-to-refresh events to the recycler view's pullcallback. A positive drag requests
 * pull-down refresh and a negative drag requests pull-up refresh, and each is skipped while
 * pullcallback is null.
 */
package com.tmall.wireless.ui.widget;

import com.taobao.uikit.feature.features.DragToRefreshFeature;

class DragRefreshListener implements DragToRefreshFeature.OnDragToRefreshListener {
	final TMRecyclerView recyclerView;
	
	DragRefreshListener(TMRecyclerView recyclerView) {
		this.recyclerView = recyclerView;
	}

    @Override
	public void onDragPositive() {
		if(recyclerView.pullcallback!=null){
			recyclerView.pullcallback.onPullDownToRefresh(recyclerView);
		}
	}

    @Override
	public void onDragNegative() {
		if(recyclerView.pullcallback!=null){
			recyclerView.pullcallback.onPullUpToRefresh(recyclerView);
		}
		
	}
}
