/*
 * Handles a tap on a whole theme page: logs a control event and sends message 117 with the action
 * of the HomeCardItem in the view's tag and text "<card id>:<count + 1>".
 */
package com.tmall.wireless.plugin.module.homepage.layoutbuilder;

import android.view.View;

import com.tmall.wireless.plugin.datatype.home.HomeCardItem;
import com.tmall.wireless.plugin.utils.TMStaUtil;

class ThemeCardClickListener implements View.OnClickListener {
    final RecommendThemeLayoutBuilder builder;
    /**
     * List index of the page's first item; the second page has count 3 and reports "<id>:4".
     */
    final int count;

    ThemeCardClickListener(RecommendThemeLayoutBuilder builder, int count) {
        this.builder = builder;
        this.count = count;
    }

    @Override
    public void onClick(View v) {
        if (builder.themeData != null) {
            TMStaUtil.commitCtrlEvent("frontPage-" + builder.themeData.getId() + "-" + (count + 1), null);
        }
        Object obj = builder.buildActionParams(((HomeCardItem) v.getTag()).getAction(), builder.themeData.getId() + ":" + (count + 1));
        builder.homePageModel.sendMessage(117, obj);
    }
}
