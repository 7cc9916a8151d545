/*
 * Deprecated RecyclerView holder that keeps the item adapter given at construction and forwards
 * each bind to it, so the binding logic lives in the adapter.
 */
package com.tmall.wireless.module.search.viewHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tmall.wireless.module.search.xbase.adapter.itemadapter.BaseItemAdapter;
import com.tmall.wireless.module.search.xmodel.xbase.dictylist.itemadapter.ItemBaseBean;

@Deprecated
public class TMSearchBaseViewHolder<T extends ItemBaseBean> extends RecyclerView.ViewHolder {

    public BaseItemAdapter itemAdapter;

    public TMSearchBaseViewHolder(View view, BaseItemAdapter itemAdapter) {
        super(view);
        this.itemAdapter = itemAdapter;
    }

    /**
     * Passes the item and its position straight through; itemAdapter has to be non-null or this
     * throws.
     */
    public void bindData(T mData, int position) {
        itemAdapter.bindData(mData, position);
    }

}
