/*
 * Provides the list-mode tab item, built by getDefaultPopTabView with a list icon on the left and
 * list text on the right. updateState stores focus as the state code and getView reads it back, so
 * a view rebuilt later shows the same focus. The second argument to refreshDefaultTabViewDisplay
 * is always true.
 */
package com.tmall.wireless.module.search.components.tabs;

import android.content.Context;
import android.view.View;

import com.tmall.wireless.plugin.R;

public class TMSearchTabItemListMode extends TMSearchTabItem{
    
    /**
     * 未聚焦时的状态
     */
    public final static int UNFOCUSED_STATE = 0;
    /**
     * 聚焦时的状态
     */
    public final static int FOCUSED_STATE = 1;
    
    public final static int TITLE_ICON_ID = R.string.tm_search_tab_title_list_mode_icon;
    public final static int TITLE_TEXT_ID = R.string.tm_search_tab_title_list_mode_text;
    
    public TMSearchTabItemListMode(){
        super();
        setTitleLeft(TITLE_ICON_ID);
        setTitleRight(TITLE_TEXT_ID);
    }

    @Override
    public View getView(Context context) {
        if(view == null || view.getParent() != null){
            view = getDefaultPopTabView(context);
        }
        refreshDefaultTabViewDisplay(getStateCode() == FOCUSED_STATE, true);
        return view;
    }
    

    @Override
    public void updateState(boolean focused){
        setStateCode(focused ? FOCUSED_STATE : UNFOCUSED_STATE);
        refreshDefaultTabViewDisplay(focused, true);
    }
}
