/*
 * Keeps the page indicator in step with the theme pager: onScroll passes the pager width and
 * scroll offset for continuous movement, and onViewScrollFinished sets the indicator to the page
 * the pager settled on.
 */
package com.tmall.wireless.plugin.module.homepage.layoutbuilder;

import com.tmall.wireless.plugin.widget.multiscreenview.TMMultiScreenView;

class ThemeScrollListener implements TMMultiScreenView.OnScrollListener {
    final RecommendThemeLayoutBuilder builder;

    ThemeScrollListener(RecommendThemeLayoutBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onScroll(int scrollX) {
        builder.scroller.scrollCompute(builder.multiScreenView.getWidth(), scrollX);
    }

    @Override
    public void onViewScrollFinished(int currentPage, int nextPage, boolean fromTouch) {
        builder.scroller.setCurrentPage(nextPage);
    }
}
