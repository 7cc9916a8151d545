/*
 * Pairs a RecyclerView row view with the item adapter that created it, so binding a row goes
 * straight to that adapter.
 */
package com.tmall.wireless.module.search.xmodel.xbase.dictylist.recyclerview.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tmall.wireless.module.search.xbase.adapter.itemadapter.BaseItemAdapter;
import com.tmall.wireless.module.search.xmodel.xbase.dictylist.itemadapter.ItemBaseBean;

/**
 * ViewHolder 持有一个base的adapter
 */

public class BaseViewHolder<T extends ItemBaseBean> extends RecyclerView.ViewHolder {

    public BaseItemAdapter  itemAdapter;

    public BaseViewHolder(View itemView, final BaseItemAdapter itemAdapter) {
        super(itemView);
        this.itemAdapter = itemAdapter;
    }

    /**
     * 调用itemAdapter的绑定方法
     *
     * @param itemData 数据
     * @param position 第几行
     */
    public void bindData(T itemData, int position) {
        // The adapter receives the same bean and position, and its own bindData decides what the
        // row shows.
        this.itemAdapter.bindData(itemData, position);
    }


}
