/*
 * Provides a tab item that shows a single mode icon in a fixed-width view inflated from its own
 * layout. Both constructors start in STATE_GRID with the grid icon, and the width defaults to 80
 * and goes through dip2px when the view is built. Neither getView nor updateState reads the state
 * code: both call refreshDefaultTabViewDisplay with false and true, so the item never draws as
 * focused.
 */
package com.tmall.wireless.module.search.components.tabs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.tmall.wireless.module.search.xutils.TMSearchDimenUtils;
import com.tmall.wireless.mui.TMIconFontTextView;
import com.tmall.wireless.plugin.R;

public class TMSearchTabItemMode extends TMSearchTabItem {

    /**
     * 列表模式
     */
    public final static int STATE_LIST = 0;
    /**
     * 网格模式
     */
    public final static int STATE_GRID = 1;

    public final static int TITLE_ICON_LIST_MODE_ICON = R.string.tm_search_tab_title_list_mode_icon;
    public final static int TITLE_ICON_GRID_MODE_ICON = R.string.tm_search_tab_title_grid_mode_icon;

    /**
     * Width in dp, read only when a view is inflated, so a change affects only views built
     * afterwards.
     */
    public int width = 80;

    public TMSearchTabItemMode() {
        super();
        setTitleLeft(TITLE_ICON_GRID_MODE_ICON);
        setStateCode(STATE_GRID);
    }

    public TMSearchTabItemMode(int width) {
        super();
        this.width = width;
        setTitleLeft(TITLE_ICON_GRID_MODE_ICON);
        setStateCode(STATE_GRID);
    }

    public View getView(Context context) {
        if(this.view == null || this.view.getParent() != null){
            View view = LayoutInflater.from(context).inflate(R.layout.tm_search_tab_item_mode_layout, null);

            TMIconFontTextView titleLeftTxv = (TMIconFontTextView)view.findViewById(R.id.search_tab_item_title_left);

            if(titleLeftTxv != null && getTitleLeft() > 0){
                titleLeftTxv.setText(getTitleLeft());
            }
            // The width is converted by dip2px while the height matches the parent; for example,
            // the default 80 becomes 240 px if dip2px returns 240 for it.
            LinearLayout.LayoutParams vlp = new LinearLayout.LayoutParams(TMSearchDimenUtils.dip2px(width), LinearLayout.LayoutParams.MATCH_PARENT);
            view.setLayoutParams(vlp);

            //view click listener
            view.setOnClickListener(getListener());
            view.setTag(this);
            this.view = view;
        }

        refreshDefaultTabViewDisplay(false, true);

        return view;
    }

    @Override
    public void updateState(boolean focused) {
        refreshDefaultTabViewDisplay(false, true);
    }

}
