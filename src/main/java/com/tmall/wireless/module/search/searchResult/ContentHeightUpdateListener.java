/*
 * Animates a view's height. Each frame's animated value becomes the content view's layout height,
 * and a re-layout and redraw are requested so the change shows on screen.
 */
package com.tmall.wireless.module.search.searchResult;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

class ContentHeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final TMSearchResultActivity activity;
    final View contentView ;
    
    ContentHeightUpdateListener(TMSearchResultActivity activity,View contentView) {
    	this.activity = activity;
    	this.contentView =  contentView;
    }
    
    @Override
    public void onAnimationUpdate(ValueAnimator va) {
        // The cast requires an animator built from int values; an animator producing floats would
        // throw here.
        int height = (Integer)va.getAnimatedValue();
        ViewGroup.LayoutParams params =  contentView.getLayoutParams();
        params.height = height;
        contentView.requestLayout();
        contentView.invalidate();
    }
}
