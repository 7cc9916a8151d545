/*
 * After the bubble container's first layout, this sets the scroll bubble animator's travel length
 * to container height minus bubble height (for example 300 − 80 = 220). It then unregisters itself
 * so later layouts don't reset that length.
 */
package com.tmall.wireless.module.search.searchResult;

import android.view.ViewTreeObserver;

class BubbleLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final TMSearchResultActivity activity;
    
    BubbleLayoutListener(TMSearchResultActivity activity) {
    	this.activity =  activity;
    }
    
    @Override
    public void onGlobalLayout() {
        activity.scrollBubbleAnimator.setTransLength(activity.bubbleContainer.getHeight()
                - activity.footprintBubble.getHeight());
        activity.bubbleContainer.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
}
