/*
 * Feeds rows of a DataBusiness list to a RecyclerView through one registered item adapter that
 * every row type shares. Each created holder pairs a view from the adapter's createView with the
 * adapter's clone, and binding hands the row bean at that position to the holder.
 */
package com.tmall.wireless.module.search.xmodel.xbase.dictylist.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.tmall.wireless.module.search.xbase.adapter.itemadapter.BaseItemAdapter;
import com.tmall.wireless.module.search.xmodel.xbase.dictylist.itemadapter.ItemBaseBean;
import com.tmall.wireless.module.search.xmodel.xbase.dictylist.recyclerview.holder.BaseViewHolder;
import com.tmall.wireless.module.search.xmodel.xbase.pagemanager.DataBusiness;

/**
 * RecyclerView 适配器, 对单一itemAdapter 做适配
 */

public class RecyclerViewSimpleAdapter<T extends ItemBaseBean> extends RecyclerView.Adapter<BaseViewHolder> {

    private DataBusiness<ItemBaseBean> dataBusiness;

    private BaseItemAdapter itemAdapter;

    public RecyclerViewSimpleAdapter(DataBusiness itemDataList) {
        this.dataBusiness = itemDataList;
    }

    /**
     * 注册 item的适配器, 所有行共用
     */
    public void registerItemAdapter(BaseItemAdapter itemAdapter) {
        // Call this before the list creates its first holder, because onCreateViewHolder clones
        // this adapter for every holder.
        this.itemAdapter = itemAdapter;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = null;
        // viewType is ignored here; getItemViewType still reports guideType, which only keeps
        // recycled holders grouped by type.
        BaseItemAdapter itemAdapter = (BaseItemAdapter) this.itemAdapter.clone();
        baseViewHolder = new BaseViewHolder<>(itemAdapter.createView(parent), itemAdapter);
        return baseViewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (dataBusiness != null && dataBusiness.getPagerManager().getDataList() != null) {
            holder.bindData(dataBusiness.getPagerManager().getDataList().get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        // Reports zero rows while there is no DataBusiness or no list yet.
        return dataBusiness != null && dataBusiness.getPagerManager().getDataList() != null ? dataBusiness.getPagerManager().getDataList().size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return dataBusiness.getPagerManager().getDataList().get(position).guideType;
    }

}
