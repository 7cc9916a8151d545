/*
 * Builds a tab item whose view carries two icon-font labels, a mode icon on the left and a down
 * arrow on the right, both set in the constructor. getView inflates the view once and reuses it
 * while it has no parent. getView and updateState both pass the focus taken from the state code to
 * refreshDefaultTabViewDisplay, so a later getView redraws the state that updateState stored.
 */
package com.tmall.wireless.module.search.components.tabs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.tmall.wireless.mui.TMIconFontTextView;
import com.tmall.wireless.plugin.R;

public class TMSearchTabItemFunction extends TMSearchTabItem {
    /**
     * 未聚焦时的状态
     */
    public final static int UNFOCUSED_STATE = 0;
    /**
     * 聚焦时的状态
     */
    public final static int FOCUSED_STATE = 1;

    public final static int TITLE_ICON_MODE_ID = R.string.tm_search_tab_title_shop_mode_icon;
    public final static int TITLE_ICON_ARROW_UP_ID = R.string.tm_search_tab_title_mode_arrow_up;
    public final static int TITLE_ICON_ARROW_DOWN_ID = R.string.tm_search_tab_title_mode_arrow_down;
    

    public TMSearchTabItemFunction() {
        super();
        setTitleLeft(TITLE_ICON_MODE_ID);
        setTitleRight(TITLE_ICON_ARROW_DOWN_ID);
    }

    public View getView(Context context) {

        // A view that already has a parent is rebuilt, because Android will not add one view to a
        // second parent.
        if(this.view == null || this.view.getParent() != null){
          View view = LayoutInflater.from(context).inflate(R.layout.tm_search_tab_item_function_layout, null);

          TMIconFontTextView titleLeftTxv = (TMIconFontTextView)view.findViewById(R.id.search_tab_item_title_left);
          TMIconFontTextView titleRightTxv = (TMIconFontTextView)view.findViewById(R.id.search_tab_item_title_right);
  
          // An id of zero or less is skipped, and the layout's own text stays.
          if(titleLeftTxv != null && getTitleLeft() > 0){
              titleLeftTxv.setText(getTitleLeft());
          }
          if(titleRightTxv != null && getTitleRight() > 0){
              titleRightTxv.setText(getTitleRight());
          }
          //view click listener
          view.setOnClickListener(getListener());
          view.setTag(this);
          this.view = view;
        }
        
        refreshDefaultTabViewDisplay(getStateCode() == FOCUSED_STATE, true);

        return view;
    }


    @Override
    public void updateState(boolean focused) {
        setStateCode(focused ? FOCUSED_STATE : UNFOCUSED_STATE);
        refreshDefaultTabViewDisplay(focused, true);
    }

}
