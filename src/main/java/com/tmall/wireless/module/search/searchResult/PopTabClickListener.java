/*
 * Handles taps in the pop-up tab bar, where each view's tag holds its tab item. Picking a mode
 * that isn't already focused switches the list to shop, grid or list mode. If the main bar's
 * focused tab is the function tab, grid and list instead only set the activity's listMode and
 * re-run the search of the previously focused main tab.
 */
package com.tmall.wireless.module.search.searchResult;

import android.view.View;

import com.tmall.wireless.module.search.components.tabs.TMSearchTabItem;
import com.tmall.wireless.module.search.components.tabs.TMSearchTabItemFromServer;

class PopTabClickListener implements View.OnClickListener {
	final TMSearchResultActivity activity;
	
	PopTabClickListener(TMSearchResultActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (v.getTag() instanceof TMSearchTabItem) {
			TMSearchTabItem item = (TMSearchTabItem) v.getTag();

			/*
			 * 切换列表显示样式
			 */
			if (item == activity.tabShopMode
					&& activity.poptabAdapter.getFocusedTabItem() != item) {
				activity.onShopModeTabClicked();
			} else if (item == activity.tabGridMode && activity.poptabAdapter
					.getFocusedTabItem() != item) {
				if (activity.tabAdapter.getFocusedTabItem() == activity.tabFunction) {
					activity.listMode = TMSearchResultActivity.MODE_GRID;
					OnDispatchSearchActionFromPopupTabBar(activity.tabAdapter.getPrvFocusedTabItem());
				} else {
					activity.onGridModeTabClicked();
				}
			} else if (item == activity.tabListMode && activity.poptabAdapter
					.getFocusedTabItem() != item) {
				if (activity.tabAdapter.getFocusedTabItem() == activity.tabFunction) {
					activity.listMode = TMSearchResultActivity.MODE_LIST;
					OnDispatchSearchActionFromPopupTabBar(activity.tabAdapter.getPrvFocusedTabItem());
				} else {
					activity.onListModeTabClicked();
				}
			}

			// Focus moves to the tapped item in every case, including re-taps and items that are
			// not mode tabs.
			activity.poptabAdapter.setFocusedTabItem(item);
		}
	}

	/**
	 * Re-runs a main-bar tab's search. Popularity is also the fallback when there is no previous
	 * tab, and an item that matches no branch is ignored.
	 */
	public void OnDispatchSearchActionFromPopupTabBar(TMSearchTabItem item) {
		if (item == null || item == activity.tabPopularity) {
			activity.onPopularityTabClicked();
		} else if (item == activity.tabSale) {
			activity.onSalesTabClicked();
		} else if (item == activity.tabPrices) {
			activity.onPriceTabClicked();
		} else if (item instanceof TMSearchTabItemFromServer) {
			activity.onServerTabClickListener((TMSearchTabItemFromServer) item);
		}
	}

}
