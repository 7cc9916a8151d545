/*
 * Item-click callback that RecommendThemeLayoutBuilder registers on the theme pager; onItemClick
 * has an empty body, so these pager callbacks change nothing.
 */
package com.tmall.wireless.plugin.module.homepage.layoutbuilder;

import android.view.View;

import com.tmall.wireless.plugin.widget.multiscreenview.TMMultiScreenView;

class ThemeScreenItemClickListener implements TMMultiScreenView.OnItemClick {
    final RecommendThemeLayoutBuilder builder;

    ThemeScreenItemClickListener(RecommendThemeLayoutBuilder builder) {
    	this.builder = builder;
    }

    @Override
    public void onItemClick(View view, int index) {
    }
}
