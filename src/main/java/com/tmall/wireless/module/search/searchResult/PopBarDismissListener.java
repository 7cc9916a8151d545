/*
 * Resets the function tab when the pop-up tab bar closes. It clears the activity's pop bar
 * reference, puts the down arrow back on the tab's right, and updates the tab's state with whether
 * it is the main bar's focused tab.
 */
package com.tmall.wireless.module.search.searchResult;

import com.tmall.wireless.module.search.components.tabs.TMSearchTabPopBar;
import com.tmall.wireless.plugin.R;

class PopBarDismissListener implements TMSearchTabPopBar.OnDismissListener {
	final TMSearchResultActivity activity;
	
	PopBarDismissListener(TMSearchResultActivity activity){
		this.activity = activity;
	}
	
    @Override
    public void onDismiss() {
        activity.poptabBar = null;
        // 筛选Tab的右侧换成朝下箭头。
        activity.tabFunction.setTitleRight(R.string.tm_search_tab_title_mode_arrow_down);
        activity.tabFunction.updateState(activity.tabFunction == activity.tabAdapter.getFocusedTabItem());
    }
}
