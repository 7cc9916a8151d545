/*
 * Provides a text-only tab item titled by TITLE_TEXT_ID, whose view comes from getDefaultTabView.
 * updateState stores focus as the state code. It and getView both pass the focus flag and its
 * inverse to refreshDefaultTabViewDisplay, so focused gives true, false and unfocused gives false,
 * true.
 */
package com.tmall.wireless.module.search.components.tabs;

import android.content.Context;
import android.view.View;

import com.tmall.wireless.plugin.R;

public class TMSearchTabItemNewProduct extends TMSearchTabItem{
    
    /**
     * 未聚焦时的状态
     */
    public final static int UNFOCUSED_STATE = 0;
    /**
     * 聚焦时的状态
     */
    public final static int FOCUSED_STATE = 1;
    
    public final static int TITLE_TEXT_ID = R.string.tm_search_tab_title_new_product;
    
    public TMSearchTabItemNewProduct(){
        super();
        setTitleLeft(TITLE_TEXT_ID);
    }

    @Override
    public View getView(Context context) {
        if(view == null || view.getParent() != null){
            view = getDefaultTabView(context);
        }
        refreshDefaultTabViewDisplay(getStateCode() == FOCUSED_STATE, getStateCode() != FOCUSED_STATE);
        return view;
    }
    

    @Override
    public void updateState(boolean focused) {
        setStateCode(focused ? FOCUSED_STATE : UNFOCUSED_STATE);
        refreshDefaultTabViewDisplay(focused, !focused);
    }
}
