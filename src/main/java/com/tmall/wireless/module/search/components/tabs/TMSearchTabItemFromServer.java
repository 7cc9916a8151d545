/*
 * A tab whose label and sort parameters come from a server response. Its title is red while it is
 * focused, and a focused tab is disabled so it cannot be clicked again.
 */
package com.tmall.wireless.module.search.components.tabs;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.tmall.wireless.mui.TMIconFontTextView;
import com.tmall.wireless.plugin.R;

public class TMSearchTabItemFromServer extends TMSearchTabItem {

    public static final int FOCUSED_STATE = 1;
    public static final int UNFOCUSED_STATE = 0;

    public String sortName = "";
    public String sortParam = "";
    public String comboValue = "";
    public int sortPos = -1;
    public boolean isSelected = false;// from server
    
    @Override
    public View getView(Context context) {
        // The stored view is reused unless there is none or it already has a parent. Its colour
        // follows the state code at build time.
        if (view == null || view.getParent() != null) {
            view = getDefaultTabView(context);
            TMIconFontTextView textV = (TMIconFontTextView)view.findViewById(R.id.search_tab_item_title_left);
            // sortName replaces any resource title and is not touched again by updateState.
            textV.setText(sortName);
            textV.setTextColor(getStateCode() == FOCUSED_STATE ? FOCUSED_TITLE_COLOR : UNFOCUSED_TITLE_COLOR);
            view.setEnabled(true);
            if (!TextUtils.isEmpty(sortName) && sortName.length() > 2) {
                // Names longer than 2 characters get a wider tab: 4 characters give 1 + 2 × 0.25 =
                // 1.5. Because the weight is not 0, the tab adapter leaves these params alone.
                float weight = 1 + (sortName.length() - 2) * 0.25f;
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, weight);
                view.setLayoutParams(lp);
            }
        }
        return view;
    }

    @Override
    public void updateState(boolean isFocused) {
        setStateCode(isFocused ? FOCUSED_STATE : UNFOCUSED_STATE);
        TMIconFontTextView textV = (TMIconFontTextView)view.findViewById(R.id.search_tab_item_title_left);
        textV.setTextColor(getStateCode() == FOCUSED_STATE ? FOCUSED_TITLE_COLOR : UNFOCUSED_TITLE_COLOR);
        // disabled while focused
        view.setEnabled(!isFocused);
    }
    
    
    
    @Override
    public String toString() {
        // Lists the server fields for logging and debugging.
        return "sortName=" + sortName + " sortParam=" + sortParam + 
                " comboValue=" + comboValue + " sortPos=" + sortPos + " isSelected=" + isSelected;
    }

}
