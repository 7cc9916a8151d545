/*
 * Routes a tap on the search bar to the same enter-main-search message as the frame listener, with
 * no payload.
 */
package com.tmall.wireless.plugin.module.homepage;

import android.view.View;

/** 搜索栏点击监听器 */
class SearchViewClickListener implements View.OnClickListener {

    final TMHomePageModel model;

    SearchViewClickListener(TMHomePageModel model) {
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        model.sendMessage(TMHomePageModel.MSG_ENTER_MAIN_SEARCH, null);
    }
}
