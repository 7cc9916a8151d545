/*
 * A filter tab with a fixed title and its own layout. Every time it is displayed or updated, it is
 * reset to grey and enabled, whatever the focus state.
 */
package com.tmall.wireless.module.search.components.tabs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.tmall.wireless.mui.TMIconFontTextView;
import com.tmall.wireless.plugin.R;

public class TMSearchTabItemFilter extends TMSearchTabItem {

    public static final int TITLE_TEXT_ID = R.string.tm_search_tab_title_filter;
    
    public TMSearchTabItemFilter() {
        setTitleLeft(TITLE_TEXT_ID);
    }

    @Override
    public View getView(Context context) {
        // A new view is inflated if there is none yet or the stored one already has a parent,
        // because a view can have only one parent. Otherwise the stored view is reused.
        if (view == null || view.getParent() != null) {
            View v = LayoutInflater.from(context).inflate(R.layout.tm_search_tab_item_filter_layout, null);
            TMIconFontTextView textV = (TMIconFontTextView) v.findViewById(R.id.search_tab_item_title_left);
            if (textV != null && getTitleLeft() > 0) {
                textV.setText(getTitleLeft());
            }
            v.setOnClickListener(getListener());
            v.setTag(this);
            view = v;
        }
        // Runs on every call, so a reused view is also reset to grey and enabled.
        refreshDefaultTabViewDisplay(false, true);// default state
        return view;
    }

    @Override
    public void updateState(boolean fromUI) {
        refreshDefaultTabViewDisplay(false, true);// default state
    }


}
