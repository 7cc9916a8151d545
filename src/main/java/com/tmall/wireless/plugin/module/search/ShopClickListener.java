/*
 * Click listener for shop rows: it reads the TMShopSearchResult stored as the clicked view's tag
 * and passes it to the adapter's listener with action 104. Nothing happens when no listener is
 * set.
 */
package com.tmall.wireless.plugin.module.search;

import android.view.View;

import com.tmall.wireless.plugin.search.dataobject.TMShopSearchResult;

class ShopClickListener implements View.OnClickListener {

    final TMSearchShopListAdapter adapter;
    
    ShopClickListener(TMSearchShopListAdapter adapter) {
        this.adapter = adapter;
    }
    
    @Override
    public void onClick(View v) {
        TMShopSearchResult shop = (TMShopSearchResult) v.getTag();
        if (adapter.listener != null) {
            // 104: open the shop
            adapter.listener.onTrigger(104, shop);
        }
    }

}
