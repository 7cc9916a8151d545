package com.tmall.wireless.plugin.module.motherbaby;

import android.view.ViewTreeObserver;

/** Restores the scroll position saved on stop after the first layout, then removes itself. */
class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final TMMotherBabyHomeModel model;

    GlobalLayoutListener(TMMotherBabyHomeModel model) {
        this.model = model;
    }

    @Override
    public void onGlobalLayout() {
        ViewTreeObserver vto = model.scroller.getRefreshableView().getViewTreeObserver();
        if (vto.isAlive()) {
            vto.removeGlobalOnLayoutListener(this);
            model.scroller.getRefreshableView().scrollTo(0, model.savedScrollY);
        }
    }
}
