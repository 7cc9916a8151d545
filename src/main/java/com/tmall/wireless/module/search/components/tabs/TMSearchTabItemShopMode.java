/*
 * Provides the shop-mode tab item, whose view comes from getDefaultPopTabView with TITLE_ICON_ID
 * on the left and TITLE_TEXT_ID on the right. updateState saves focus as the state code and
 * getView reads it back; both pass true as the second argument to refreshDefaultTabViewDisplay.
 */
package com.tmall.wireless.module.search.components.tabs;

import android.content.Context;
import android.view.View;

import com.tmall.wireless.plugin.R;

public class TMSearchTabItemShopMode extends TMSearchTabItem{
    
    /**
     * 未聚焦时的状态
     */
    public final static int UNFOCUSED_STATE = 0;
    /**
     * 聚焦时的状态
     */
    public final static int FOCUSED_STATE = 1;
    
    public final static int TITLE_ICON_ID = R.string.tm_search_tab_title_shop_mode_icon;
    public final static int TITLE_TEXT_ID = R.string.tm_search_tab_title_shop_mode_text;
    
    public TMSearchTabItemShopMode(){
        super();
        setTitleLeft(TITLE_ICON_ID);
        setTitleRight(TITLE_TEXT_ID);
    }

    @Override
    public View getView(Context context) {
        // The view is rebuilt when the cached one already has a parent, since Android will not
        // attach one view twice.
        if(view == null || view.getParent() != null){
            view = getDefaultPopTabView(context);
        }
        refreshDefaultTabViewDisplay(getStateCode() == FOCUSED_STATE, true);
        return view;
    }
    

    public void updateState(boolean focused){
        setStateCode(focused ? FOCUSED_STATE : UNFOCUSED_STATE);
        refreshDefaultTabViewDisplay(focused, true);
    }
    
}
