/*
 * Keeps the page indicator in step with the carousel: each scroll offset is passed, along with the
 * view width, to the indicator, and the indicator page is set to the screen each scroll ends on.
 */
package com.tmall.wireless.plugin.module.homepage.layoutbuilder;

import com.tmall.wireless.plugin.utils.TMStaUtil;
import com.tmall.wireless.plugin.widget.multiscreenview.TMMultiScreenView;

import java.util.HashMap;

class BannerScrollListener implements TMMultiScreenView.OnScrollListener {

    final BannerLayoutBuilder banner;

    BannerScrollListener(BannerLayoutBuilder banner) {
        this.banner = banner;
    }

    @Override
    public void onScroll(int screenOffset) {
        banner.scroller.scrollCompute(banner.scrollView.getWidth(), screenOffset);
    }

    @Override
    public void onViewScrollFinished(int iStartScreen, int iEndedScreen, boolean bFromUsr) {
        banner.scroller.setCurrentPage(iEndedScreen);

        // A slide is logged only when the page changed, bFromUsr is false and both indices fall
        // inside banners; for example, going from screen 2 to 3 with five banners logs the ids of
        // banners[2] and banners[3].
        if (iStartScreen != iEndedScreen && !bFromUsr && banner.banners != null
                && banner.banners.length > iStartScreen && banner.banners.length > iEndedScreen) {
            HashMap<String, Object> param = new HashMap<String, Object>();
            param.put("fromSlide", banner.banners[iStartScreen].getId());
            param.put("toSlide", banner.banners[iEndedScreen].getId());
            TMStaUtil.commitCtrlEvent("SlideShow-BannerSlide", param);
        }
    }
}
