package com.tmall.wireless.plugin.module.newproduct;

import android.view.animation.Animation;

/**
 * Marks the tab the mask slid to as selected once the slide ends.
 */
class TabSwitchAnimationListener implements Animation.AnimationListener {

    final TMNewProductModel model;
    final int from;
    final int to;

    TabSwitchAnimationListener(TMNewProductModel model, int from, int to) {
        this.model = model;
        this.from = from;
        this.to = to;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        model.tabs[from].setSelected(false);
        model.tabs[to].setSelected(true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
