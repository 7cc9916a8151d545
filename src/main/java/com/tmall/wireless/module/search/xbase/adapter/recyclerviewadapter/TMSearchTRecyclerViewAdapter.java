/*
 * A RecyclerView adapter over a caller-supplied list of beans. Each bean's guideType picks a
 * registered item adapter prototype, which is cloned per holder to create and bind the row view.
 */
package com.tmall.wireless.module.search.xbase.adapter.recyclerviewadapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.tmall.wireless.module.search.viewHolder.TMSearchBaseViewHolder;
import com.tmall.wireless.module.search.xbase.adapter.itemadapter.BaseItemAdapter;
import com.tmall.wireless.module.search.xmodel.xbase.dictylist.itemadapter.ItemBaseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TMSearchTRecyclerViewAdapter<T extends ItemBaseBean> extends
        RecyclerView.Adapter<TMSearchBaseViewHolder> {

    private Map<Integer, BaseItemAdapter> itemAdapterMap = new HashMap<>();
    /**
     * The list is held by reference, not copied. Changes the caller makes to it show up in the
     * count and bindings on the next pass.
     */
    private ArrayList<ItemBaseBean> dataList;

    public TMSearchTRecyclerViewAdapter(ArrayList<ItemBaseBean> dataList) {
        this.dataList = dataList;
    }

    public void registerItemAdapterWithType(int type, BaseItemAdapter adapter) {
        // A later registration for the same type replaces the earlier one.
        itemAdapterMap.put(type, adapter);
    }

    @Override
    public TMSearchBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        TMSearchBaseViewHolder viewHolder = null;
        // An unregistered viewType yields a null holder. Every guideType present in the data
        // therefore needs an adapter registered first.
        if (itemAdapterMap.containsKey(viewType)) {
            // Each holder gets a clone of the prototype, so per-row item adapters are not shared
            // between holders.
            BaseItemAdapter itemAdapter = (BaseItemAdapter) itemAdapterMap.get(viewType).clone();
            View itemView = itemAdapter.createView(parent);
            viewHolder = new TMSearchBaseViewHolder(itemView, itemAdapter);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(TMSearchBaseViewHolder holder, int position) {
        // With a null list nothing is bound. getItemCount returns 0 in that case, so no binds are
        // expected.
        if (null != dataList) {
            holder.bindData(dataList.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        if (null != dataList) {
            return dataList.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's guideType is used directly as the view type. It must match a key passed to
        // registerItemAdapterWithType.
        ItemBaseBean bean = dataList.get(position);
        return bean.guideType;
    }
}
