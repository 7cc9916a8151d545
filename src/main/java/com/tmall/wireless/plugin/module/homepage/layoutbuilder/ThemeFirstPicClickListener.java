/*
 * Handles a tap on a page's first picture, reporting the same position as a page tap, count + 1,
 * and sending message 117 with the action of the item in the picture's tag.
 */
package com.tmall.wireless.plugin.module.homepage.layoutbuilder;

import android.view.View;

import com.tmall.wireless.plugin.datatype.home.HomeCardItem;
import com.tmall.wireless.plugin.utils.TMStaUtil;

class ThemeFirstPicClickListener implements View.OnClickListener {
    final RecommendThemeLayoutBuilder builder;
    /**
     * List index of the page's first item; createThemeItem attaches this listener only when that
     * item's action is non-empty.
     */
    final int count;

    ThemeFirstPicClickListener(RecommendThemeLayoutBuilder builder, int count) {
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
