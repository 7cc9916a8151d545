package com.tmall.wireless.plugin.module.newproduct;

import android.view.View;

import com.tmall.wireless.plugin.R;

/**
 * A tapped brand of a row (left half is item 2p, right half 2p+1) opens that shop's new products.
 */
class BrandNewItemClickListener implements View.OnClickListener {

    final TMBrandNewAdapter adapter;
    final int position;

    BrandNewItemClickListener(TMBrandNewAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        int index = v.getId() == R.id.right_container ? position * 2 + 1 : position * 2;
        if (index < adapter.data.size()) {
            adapter.model.sendMessage(TMNewProductModel.MSG_GOTO_SHOP_NEW, adapter.data.get(index).getSellerId());
        }
    }
}
