/*
 * Handles a tap on one night-buy cell: it records event frontPage-<group id>-<position> and sends
 * message 118 with the item's action and the id:position string. The position is 1-based, and the
 * group and item are fixed when the listener is created.
 */
package com.tmall.wireless.plugin.module.homepage.layoutbuilder;

import android.view.View;

import com.tmall.wireless.plugin.datatype.home.ItemGroup;
import com.tmall.wireless.plugin.datatype.home.PromotionItem;
import com.tmall.wireless.plugin.utils.TMStaUtil;

class NightBuyItemClickListener implements View.OnClickListener {
	final NightBuyBuilder builder;
	final ItemGroup nightBuyModule;
	final int position;
	final PromotionItem item;

	NightBuyItemClickListener(NightBuyBuilder builder, ItemGroup nightBuyModule, int position, PromotionItem item) {
		this.builder = builder;
		this.nightBuyModule = nightBuyModule;
		this.position = position;
		this.item = item;
	}

	public void onClick(View v) {
		TMStaUtil.commitCtrlEvent("frontPage-" + this.nightBuyModule.getId() + "-" + this.position, null);
		Object obj = this.builder.buildActionParams(this.item.getAction(),
				this.nightBuyModule.getId() + ":" + this.position);
		this.builder.homePageModel.sendMessage(118, obj);
	}
}
