/*
 * Item adapter for the subscription row: it inflates its layout but hides the row as soon as the
 * views are looked up. bindData does nothing, so no item data is ever shown.
 */
package com.tmall.wireless.module.search.xbiz.global.adapter;

import android.view.View;

import com.tmall.wireless.module.search.xbase.adapter.itemadapter.BaseItemAdapter;
import com.tmall.wireless.module.search.xbase.resultbean.ModuleItem;
import com.tmall.wireless.plugin.R;

public class TMSearchSubscriptionAdapter extends BaseItemAdapter<ModuleItem> {

    @Override
    public void findView(View view) {
        view.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.tm_search_subscribe_item_list;
    }

    @Override
    public void bindData(ModuleItem bindModule, final int bindPos) {
    }
}
