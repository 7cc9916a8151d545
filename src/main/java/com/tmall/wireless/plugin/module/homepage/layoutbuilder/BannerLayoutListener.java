/*
 * Acts as a one-shot global layout listener: on the first layout pass after
 * BannerLayoutBuilder.onStart, it unregisters itself and snaps the carousel to the saved
 * currentPage, but only when banners exist and currentPage is below the current child count.
 */
package com.tmall.wireless.plugin.module.homepage.layoutbuilder;

import android.view.ViewTreeObserver;

class BannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final BannerLayoutBuilder banner;

    BannerLayoutListener(BannerLayoutBuilder banner) {
        this.banner = banner;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onGlobalLayout() {
        if (banner.scrollView.getViewTreeObserver().isAlive()) {
            banner.scrollView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            if (null != banner.banners && banner.banners.length > 0 && banner.scrollView.getChildCount() > 0
                    && banner.scrollView.getChildCount() > banner.currentPage) {
                banner.scrollView.snapToScreen(banner.currentPage);
            }
        }
    }
}
