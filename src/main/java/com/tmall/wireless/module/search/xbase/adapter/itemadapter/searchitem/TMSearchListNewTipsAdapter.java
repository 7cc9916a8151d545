/*
 * Gives the list-mode new-tips view type a row from its own layout, hides that row as soon as it
 * is inflated, and binds nothing, so this adapter never shows one.
 */
package com.tmall.wireless.module.search.xbase.adapter.itemadapter.searchitem;

import android.view.View;

import com.tmall.wireless.module.search.dataobject.GoodsSearchDataObject;
import com.tmall.wireless.module.search.xbase.adapter.itemadapter.BaseItemAdapter;
import com.tmall.wireless.plugin.R;

public class TMSearchListNewTipsAdapter extends BaseItemAdapter<GoodsSearchDataObject> {
    @Override
    public void findView(View convertView) {
        convertView.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.tm_search_new_tips_list;
    }

    @Override
    public void bindData(GoodsSearchDataObject bean, int position) {

    }
}
