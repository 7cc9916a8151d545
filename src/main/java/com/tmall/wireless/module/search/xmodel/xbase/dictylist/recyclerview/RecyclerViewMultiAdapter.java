/*
 * Feeds rows of a DataBusiness list to a RecyclerView and picks each row's item adapter by the
 * row's guideType. getItemViewType reads guideType, and RecyclerView hands that value to
 * onCreateViewHolder, which builds a BaseViewHolder from the adapter registered for that type.
 * onBindViewHolder then passes the row bean at that position to the holder. The row count and the
 * beans are read live from the DataBusiness page manager list, so rows added there show up after
 * the adapter is notified.
 */
package com.tmall.wireless.module.search.xmodel.xbase.dictylist.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.tmall.wireless.module.search.xbase.adapter.itemadapter.BaseItemAdapter;
import com.tmall.wireless.module.search.xmodel.xbase.dictylist.itemadapter.ItemBaseBean;
import com.tmall.wireless.module.search.xmodel.xbase.dictylist.recyclerview.empty.EmptyItemAdapter;
import com.tmall.wireless.module.search.xmodel.xbase.dictylist.recyclerview.holder.BaseViewHolder;
import com.tmall.wireless.module.search.xmodel.xbase.pagemanager.DataBusiness;

import java.util.HashMap;
import java.util.Map;

/**
 * RecyclerView 适配器, 注册多个itemAdapter
 */

public class RecyclerViewMultiAdapter<T extends ItemBaseBean> extends RecyclerView.Adapter<BaseViewHolder> {

    private DataBusiness<ItemBaseBean> dataBusiness;

    private Map<Integer, BaseItemAdapter> itemAdapterMap = new HashMap<>();


    public RecyclerViewMultiAdapter(DataBusiness itemDataList) {
        this.dataBusiness = itemDataList;
        this.itemAdapterMap = new HashMap<>();
    }

    /**
     * 按类型注册 item的适配器, 未注册的类型使用空白适配器
     */
    public void registerItemAdapterWithType(int type, BaseItemAdapter itemAdapter) {
        // A later registration for the same type replaces the earlier one, and registering after
        // holders exist only affects holders created afterwards.
        this.itemAdapterMap.put(type, itemAdapter);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = null;
        if (itemAdapterMap.containsKey(viewType)) {
            // Each holder gets the object returned by clone() rather than the registered instance,
            // so the registered adapter acts as a template for every row of its type.
            BaseItemAdapter itemAdapter = (BaseItemAdapter) itemAdapterMap.get(viewType).clone();
            baseViewHolder = new BaseViewHolder<>(itemAdapter.createView(parent), itemAdapter);
        } else {
            // Any view type with no registered adapter falls back to an EmptyItemAdapter, which
            // binds nothing.
            EmptyItemAdapter itemAdapter = new EmptyItemAdapter();
            baseViewHolder = new BaseViewHolder<>(itemAdapter.createView(parent), itemAdapter);
        }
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
        return dataBusiness != null && dataBusiness.getPagerManager().getDataList() != null ? dataBusiness.getPagerManager().getDataList().size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return dataBusiness.getPagerManager().getDataList().get(position).guideType;
    }

}
