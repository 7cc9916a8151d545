/*
 * Keeps the main bar's function tab in step with the pop-up bar. On each pop-up focus change, the
 * function tab takes the focused item's left title and the main adapter's highlighting is redone.
 */
package com.tmall.wireless.module.search.searchResult;

import com.tmall.wireless.module.search.components.tabs.TMSearchTabAdapter;
import com.tmall.wireless.module.search.components.tabs.TMSearchTabItemGridMode;

class PopTabFocusObserver extends TMSearchTabAdapter.FocuseChangedObserver {
	final TMSearchResultActivity activity;
    
    PopTabFocusObserver(TMSearchResultActivity activity) {
		this.activity = activity;
	}

	@Override
    public void notifiyFocuseChanged() {
        // This requires the pop-up adapter to have a focused item; a null one would throw here.
        activity.tabFunction.setTitleLeft(activity.poptabAdapter.getFocusedTabItem().getTitleLeft());
        // 为了保持主Tab上的刷新，在这里需要进行逻辑颜色的区分。
        activity.highLightCurrentlyFocusedTabItemInAdapter(activity.tabAdapter);
        if (activity.poptabAdapter.getFocusedTabItem() != activity.tabShopMode && activity.poptabAdapter.getFocusedTabItem() != activity.tabListMode) {
            activity.poptabAdapter.getFocusedTabItem();
            TMSearchTabItemGridMode tabGridMode = activity.tabGridMode;
        }
    }
}
