/*
 * When the animation it listens to ends, starts on the activity's page hint parent view an alpha
 * animation that AnimationHelper builds from 0.6, 0 and 1000. Start and repeat events take no
 * action.
 */
package com.tmall.wireless.plugin.module.search;

import android.view.animation.Animation;

import com.tmall.wireless.plugin.core.helper.AnimationHelper;

class PageHintAnimationListener implements Animation.AnimationListener {

    final TMSearchResultActivity activity;
    
    PageHintAnimationListener(TMSearchResultActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Animation hideAni = AnimationHelper.getAlphaAnimation(0.6f, 0, 1000);
        activity.pageHintParentView.startAnimation(hideAni);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

}
