/*
 * Sends the enter-main-search message through the shared model when the search frame is tapped,
 * passing no payload.
 */
package com.tmall.wireless.plugin.module.homepage;

import android.view.View;

/** 搜索框点击监听器 */
class SearchFrameClickListener implements View.OnClickListener {

    final TMHomePageModel model;

    SearchFrameClickListener(TMHomePageModel model) {
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        model.sendMessage(TMHomePageModel.MSG_ENTER_MAIN_SEARCH, null);
    }
}
