/*
 * On each global layout pass until the search list reports its scroll offset as computed, stores
 * the quick-return view's height in the activity and gives the placeholder that height.
 */
package com.tmall.wireless.plugin.module.search;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

class PlaceHolderLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final TMSearchResultActivity activity;
    
    PlaceHolderLayoutListener(TMSearchResultActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onGlobalLayout() {
        if (!activity.goodSearchList.scrollYIsComputed()) {
            activity.mQuickReturnHeight = activity.mQuickReturnView.getHeight();
            ViewGroup.LayoutParams holderParams = activity.mPlaceHolder.getLayoutParams();
            holderParams.height = activity.mQuickReturnHeight;
            activity.mPlaceHolder.setLayoutParams(holderParams);
            // Runs after the placeholder resize so the computation sees the new height.
            activity.goodSearchList.computeScrollY();
        }
    }

}
