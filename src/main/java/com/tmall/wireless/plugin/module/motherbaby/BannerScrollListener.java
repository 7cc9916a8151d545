package com.tmall.wireless.plugin.module.motherbaby;

import com.tmall.wireless.plugin.widget.multiscreenview.TMMultiScreenView;

/** Keeps the banner page indicator in step with the carousel. */
class BannerScrollListener implements TMMultiScreenView.OnScrollListener {

    final TMMotherBabyHomeModel model;

    BannerScrollListener(TMMotherBabyHomeModel model) {
        this.model = model;
    }

    @Override
    public void onScroll(int screenOffset) {
        model.bannerController.scrollCompute(model.bannerView.getWidth(), screenOffset);
    }

    @Override
    public void onViewScrollFinished(int iStartScreen, int iEndedScreen, boolean bFromUsr) {
        model.bannerController.setCurrentPage(iEndedScreen);
    }
}
