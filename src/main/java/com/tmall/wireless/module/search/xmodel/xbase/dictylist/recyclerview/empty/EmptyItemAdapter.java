/*
 * Placeholder item adapter for rows whose view type has no registered adapter: it returns layout
 * id 0, and findView and bindData do nothing.
 */
package com.tmall.wireless.module.search.xmodel.xbase.dictylist.recyclerview.empty;

import android.view.View;

import com.tmall.wireless.module.search.xbase.adapter.itemadapter.BaseItemAdapter;

/**
 * 空白的 itemAdapter
 */

public class EmptyItemAdapter extends BaseItemAdapter<EmptyItemBean> {

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void findView(View baseItemView) {

    }

    @Override
    public void bindData(EmptyItemBean itemData, int position) {

    }
}
