/*
 * Handles a tap on a page's third picture: logs a control event and sends message 117 with the
 * tagged item's action and text "<card id>:<count + 3>".
 */
package com.tmall.wireless.plugin.module.homepage.layoutbuilder;

import android.view.View;

import com.tmall.wireless.plugin.datatype.home.HomeCardItem;
import com.tmall.wireless.plugin.utils.TMStaUtil;

class ThemeThirdPicClickListener implements View.OnClickListener {
    final RecommendThemeLayoutBuilder builder;
    /**
     * List index of the page's first item, so count 3 on the second page reports "<id>:6".
     */
    final int count;

    ThemeThirdPicClickListener(RecommendThemeLayoutBuilder builder, int count) {
        this.builder = builder;
        this.count = count;
    }

    @Override
    public void onClick(View v) {
        if (builder.themeData != null) {
            TMStaUtil.commitCtrlEvent("frontPage-" + builder.themeData.getId() + "-" + (count + 3), null);
        }
        Object obj = builder.buildActionParams(((HomeCardItem) v.getTag()).getAction(), builder.themeData.getId() + ":" + (count + 3));
        builder.homePageModel.sendMessage(117, obj);
    }
}
