/*
 * Holds the search result list view, its empty view and the empty-text label so other code can
 * reach them through one object; it only stores and returns them and has no logic of its own.
 */
package com.tmall.wireless.module.search.xmodel.xbase.dictylist.controller;

import android.view.View;
import android.widget.TextView;

import com.tmall.wireless.module.search.ui.TMSearchResultQuickReturnList;

/**
 * 对View层进行管理的类
 */

public class ResultViewManager {
    private TextView emptyText;
    private TMSearchResultQuickReturnList resultListView;
    private View emptyView;

    public TextView getEmptyText() {
        return emptyText;
    }

    public void setEmptyText(TextView emptyText) {
        this.emptyText = emptyText;
    }

    public TMSearchResultQuickReturnList getResultListView() {
        return resultListView;
    }

    public void setResultListView(TMSearchResultQuickReturnList resultListView) {
        this.resultListView = resultListView;
    }

    public View getEmptyView() {
        return emptyView;
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }
}
