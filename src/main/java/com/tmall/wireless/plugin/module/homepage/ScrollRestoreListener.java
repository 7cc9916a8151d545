/*
 * Restores the home scroller's saved offset once, on the first global layout after this listener
 * is registered.
 */
package com.tmall.wireless.plugin.module.homepage;

import android.view.ViewTreeObserver;

/** Scroller 恢复 Scroll 位置 Listener */
class ScrollRestoreListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final TMHomePageModel model;

    ScrollRestoreListener(TMHomePageModel model) {
        this.model = model;
    }

    @Override
    public void onGlobalLayout() {
        if (model.scrollerView.getRefreshableView()
                .getViewTreeObserver().isAlive()) {
            // Unregistered first so later layouts don't snap back to the saved offset; the isAlive
            // check avoids using a dead observer, which throws.
            model.scrollerView.getRefreshableView()
                    .getViewTreeObserver().removeGlobalOnLayoutListener(this);

            model.scrollerView.getRefreshableView()
                    .scrollTo(0, model.scrollOffset);
        }
    }
}
