/*
 * Click listener that reads the shop from the tapped view's tag, so one instance can serve every
 * row.
 */
package com.tmall.wireless.plugin.module.search;

import android.view.View;

import com.tmall.wireless.plugin.search.dataobject.TMShopSearchResult;

/**
 * Shared by all shop rows: the tapped row's shop (stored on the view by bindView) goes to the
 * listener as action 105, which opens the shop's first item.
 */
class ShopItemClickListener implements View.OnClickListener {

    final TMSearchShopListAdapter adapter;

    ShopItemClickListener(TMSearchShopListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The tag must be a TMShopSearchResult or null; anything else throws ClassCastException.
        TMShopSearchResult shop = (TMShopSearchResult) v.getTag();
        // With no listener set, the tap is dropped.
        if (adapter.listener != null) {
            adapter.listener.onTrigger(105, shop);
        }
    }
}
