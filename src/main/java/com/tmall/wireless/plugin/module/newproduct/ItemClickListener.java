package com.tmall.wireless.plugin.module.newproduct;

import android.view.View;

import com.tmall.wireless.plugin.R;

/**
 * A tapped product of a shop row (left is item 2p, right 2p+1) opens its detail (message 65281).
 */
class ItemClickListener implements View.OnClickListener {

    final TMShopNewProductAdapter adapter;
    final int position;

    ItemClickListener(TMShopNewProductAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        int index = v.getId() == R.id.right_container ? position * 2 + 1 : position * 2;
        if (index < adapter.prodcutItemList.size()) {
            adapter.model.sendMessage(TMShopNewProductModel.MSG_GOTO_ITEMDETAIL, adapter.prodcutItemList.get(index).itemId);
        }
    }
}
