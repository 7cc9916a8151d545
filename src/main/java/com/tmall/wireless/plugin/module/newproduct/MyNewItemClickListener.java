package com.tmall.wireless.plugin.module.newproduct;

import android.view.View;

import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.datatype.MyNewItem;

/**
 * On a "my new" card, a tapped item opens its detail and "see more" opens the shop's new products.
 */
class MyNewItemClickListener implements View.OnClickListener {

    final TMMyNewAdapter adapter;
    final MyNewItem item;

    MyNewItemClickListener(TMMyNewAdapter adapter, MyNewItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        int index = -1;
        if (id == PluginResources.ViewIds.item1) {
            index = 0;
        } else if (id == PluginResources.ViewIds.item2) {
            index = 1;
        } else if (id == PluginResources.ViewIds.item3) {
            index = 2;
        }
        if (index >= 0) {
            if (index < item.items.size()) {
                adapter.model.sendMessage(TMNewProductModel.MSG_GOTO_ITEMDETAIL, item.items.get(index).itemId);
            }
        } else {
            adapter.model.sendMessage(TMNewProductModel.MSG_GOTO_SHOP_NEW, item.sellerId);
        }
    }
}
