/*
 * On every global layout pass, stores the quick-return view's current height in the activity and
 * sets the waterfall placeholder to the same height, keeping the two equal whenever layout
 * changes.
 */
package com.tmall.wireless.plugin.module.search;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

class QuickReturnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final TMSearchResultActivity activity;
    
    QuickReturnLayoutListener(TMSearchResultActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onGlobalLayout() {
        activity.mQuickReturnHeight = activity.mQuickReturnView.getHeight();
        ViewGroup.LayoutParams params = activity.mPlaceHolderWaterfall.getLayoutParams();
        params.height = activity.mQuickReturnHeight;
        activity.mPlaceHolderWaterfall.setLayoutParams(params);
    }

}
