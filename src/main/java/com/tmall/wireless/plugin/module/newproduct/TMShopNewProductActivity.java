/*
 * Opens a single screen whose TMShopNewProductModel builds the views in onCreate. Of the model's
 * messages, it handles only code 65281, which it reads as a decimal item id and uses to open the
 * item detail page.
 */
package com.tmall.wireless.plugin.module.newproduct;

import android.os.Bundle;

import com.tmall.wireless.plugin.module.TMActivity;
import com.tmall.wireless.plugin.utils.NavigationHelper;

public class TMShopNewProductActivity extends TMActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((TMShopNewProductModel)model).init();
	}
	
	@Override
	public void createModelDelegate() {
		model = new TMShopNewProductModel(this);
	}

	@Override
	protected boolean handleMessageDelegate(int msgType, Object message) {
		switch (msgType) {
		// 去item详情
		case 65281:
			String itemIdString = (String) message;
			long itemId = Long.parseLong(itemIdString);
			NavigationHelper.gotoTaobaoItemDetail(itemId, this);
			break;
		}
		return false;
	}

}
