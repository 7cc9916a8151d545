/*
 * Handles a tab click: it selects that tab's page in the view pager, then tells
 * tabReselectedListener whether the same tab was clicked again or a different tab title was
 * clicked.
 */
package com.tmall.wireless.plugin.ui.widget;

import android.view.View;

class TabClickListener implements View.OnClickListener {
	final TMTabPageIndicator indicator;
	
	TabClickListener(TMTabPageIndicator indicator) {
		this.indicator = indicator;
	}
	
	@Override
	public void onClick(View v) {
		TMTabPageIndicator.TabView tabView = (TMTabPageIndicator.TabView)v;
		// The current item is read before setCurrentItem so the two can be compared; for example,
		// clicking tab 2 while on page 2 gives onTabReselected(2).
		int oldSelected = indicator.viewPager.getCurrentItem();
		int newSelected = tabView.getIndex();
		indicator.viewPager.setCurrentItem(newSelected);
		if (oldSelected == newSelected && indicator.tabReselectedListener != null) {
			indicator.tabReselectedListener.onTabReselected(newSelected);
		}
		if (oldSelected != newSelected && indicator.tabReselectedListener != null) {
			indicator.tabReselectedListener.onTabTitleClick(newSelected);
		}
	}
}
