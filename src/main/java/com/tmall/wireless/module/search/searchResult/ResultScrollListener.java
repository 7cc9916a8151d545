/*
 * Reacts to scrolling of the result list and returns early once the activity is destroyed. At
 * rest, the page index hint updates. When a drag starts or scrolling rests, open DSR views and the
 * full link view close; state 2, settling, does neither. Every scroll step is fed to the bubble
 * animator.
 */
package com.tmall.wireless.module.search.searchResult;

import android.support.v7.widget.RecyclerView;

class ResultScrollListener extends RecyclerView.OnScrollListener{
    final TMSearchResultActivity activity;
    
    ResultScrollListener(TMSearchResultActivity activity) {
    	this.activity =  activity;
    }
    
    @Override
    public void onScrollStateChanged(RecyclerView scrollView, int newState) {
    	super.onScrollStateChanged(scrollView, newState);
    	if (activity.isDestroy()) {
    		return;
    	}
    	
        if (newState == 0) {
            activity.updatePageIndexHintView();
        }
        // 1: dragging, 0: idle
        if (newState == 1
                || newState == 0) {
            activity.closeAllOpenedDsrView();
            activity.closeFullLinkView(true);
        }
    }
    
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    	super.onScrolled(recyclerView, dx, dy);
    	if (activity.isDestroy()) {
    		return;
    	}
    	
        // The animator gets the list's absolute distance from its top as well as this step's
        // vertical change dy.
        activity.scrollBubbleAnimator.onScrolled(activity.goodSearchWaterfall.getDistToTop(),dy);
    }
}
