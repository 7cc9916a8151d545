/*
 * Shows recommended items by using a TMRecommendModel as its model and calling init on it once the
 * layout is set. When handleMessageDelegate receives message 101, it opens that item's detail
 * page.
 */
package com.tmall.wireless.plugin.module.recommend;

import android.os.Bundle;

import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.module.TMFragmentActivity;
import com.tmall.wireless.plugin.utils.NavigationHelper;

public class TMRecommendActivity extends TMFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(PluginResources.LayoutIds.tm_activity_recomment);

		 ((TMRecommendModel) model).init();
	}

	@Override
	public void createModelDelegate() {
		model = new TMRecommendModel(this);
	}

	@Override
	protected boolean handleMessageDelegate(int what, Object data) {
		switch (what) {
			// 101: recommended item clicked
			case 101:
				// data must be the item id as a decimal string, or Long.parseLong throws
				// NumberFormatException. Every message returns false.
				String itemId = (String) data;
				NavigationHelper.gotoTaobaoItemDetail(Long.parseLong(itemId), this);
				break;
		}
		return false;
	}

}
