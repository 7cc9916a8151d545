/*
 * When run, this calls lockHead(false) on the waterfall list, but only if the activity is not yet
 * destroyed, so a delayed post never reaches a torn-down page.
 */
package com.tmall.wireless.module.search.searchResult;

class HeadLockRunnable implements Runnable {
	final TMSearchResultActivity activity;
	
	HeadLockRunnable(TMSearchResultActivity activity){
		this.activity = activity;
	}
	
    @Override
    public void run() {
    	if (activity.isDestroy()) {
    		return;
    	}
    	
        activity.goodSearchWaterfall.lockHead(false);
    }
}
