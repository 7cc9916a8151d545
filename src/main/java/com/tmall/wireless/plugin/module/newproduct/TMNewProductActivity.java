/*
 * Hosts the three-page new-product screen. It creates TMNewProductModel as its model and has the
 * model build the views in onCreate. It also turns the model's message codes into navigation: SSO
 * login, item detail, shop detail, or a TMShopNewProductActivity for one seller. Messages are
 * ignored once the activity is destroyed.
 */
package com.tmall.wireless.plugin.module.newproduct;

import android.os.Bundle;

import com.tmall.wireless.common.core.CoreProxy;
import com.tmall.wireless.plugin.core.ITMParametersProxy;
import com.tmall.wireless.plugin.core.TMIntent;
import com.tmall.wireless.plugin.module.TMFragmentActivity;
import com.tmall.wireless.plugin.utils.NavigationHelper;

public class TMNewProductActivity extends TMFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((TMNewProductModel) model).init();
	}

	@Override
	public void createModelDelegate() {
		model = new TMNewProductModel(this);
	}

    @Override
	protected boolean handleMessageDelegate(int msgType, Object message) {
		if (!isDestroy()) {
			switch (msgType) {
			case TMNewProductModel.MSG_GOTO_LOGIN:
				((ITMParametersProxy) CoreProxy.getProxy()).getAccountManager().ssoLogin();
				break;
			case TMNewProductModel.MSG_GOTO_ITEMDETAIL:
				// Item and shop messages carry their ids as decimal strings; a value parseLong
				// cannot read throws NumberFormatException, which is not caught here.
				String itemIdString = (String) message;
				long itemId = Long.parseLong(itemIdString);
				NavigationHelper.gotoTaobaoItemDetail(itemId, this);
				break;
			case TMNewProductModel.MSG_GOTO_SHOP:
				String shopIdString = (String) message;
				long shopId = Long.parseLong(shopIdString);
				NavigationHelper.gotoTaobaoShopDetail(shopId, this);
				break;
			case TMNewProductModel.MSG_GOTO_SHOP_NEW:
				String sellerIdString = (String) message;
				
				// The new intent starts from the model's intent and carries the seller id as model
				// data under key_intent_seller_id.
				TMIntent shopNewIntent = new TMIntent(model.createIntent());
				shopNewIntent.putModelData("key_intent_seller_id", sellerIdString);
				shopNewIntent.setClass(this, TMShopNewProductActivity.class);
				startActivity(shopNewIntent);
				break;
			}
		}
		return false;
	}
}
