/*
 * A RecyclerView adapter that reads its rows from a search data service's dataList. Each row's
 * guideType is its view type. A view type selects a registered item adapter prototype, which is
 * cloned to create and bind that row's holder. Item adapters must be registered before any rows of
 * their type are created.
 */
package com.tmall.wireless.module.search.xbase.adapter.recyclerviewadapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.tmall.wireless.module.search.viewHolder.TMSearchBaseViewHolder;
import com.tmall.wireless.module.search.xbase.adapter.itemadapter.BaseItemAdapter;
import com.tmall.wireless.module.search.xmodel.base.TMSearchBaseDataService;
import com.tmall.wireless.module.search.xmodel.xbase.dictylist.itemadapter.ItemBaseBean;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public class TMSearchTRecyclerMultiViewAdapter<T extends ItemBaseBean> extends
        RecyclerView.Adapter<TMSearchBaseViewHolder> {

    /**
     * Maps a view type to its prototype item adapter. The prototype itself is never bound
     * directly; holders get clones of it.
     */
    private Map<Integer, BaseItemAdapter> itemAdapterMap = new HashMap<Integer, BaseItemAdapter>();
    private TMSearchBaseDataService<ItemBaseBean> searchBusiness;

    public TMSearchTRecyclerMultiViewAdapter(TMSearchBaseDataService searchBiz) {
        this.searchBusiness = searchBiz;
        itemAdapterMap = new HashMap<>();
    }

    /**
     * Registering the same type twice replaces the earlier adapter, because HashMap.put overwrites
     * the existing entry.
     */
    public void registerItemAdapterWithType(int type, BaseItemAdapter adapter) {
        itemAdapterMap.put(type, adapter);
    }

    @Override
    public TMSearchBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        TMSearchBaseViewHolder viewHolder = null;
        // When nothing is registered for viewType, no holder is built and null is returned.
        if (itemAdapterMap.containsKey(viewType)) {
            // Cloning gives each holder its own item adapter instead of one registered instance
            // shared by every row of that type.
            BaseItemAdapter itemAdapter = (BaseItemAdapter) itemAdapterMap.get(viewType).clone();
            View itemView = itemAdapter.createView(parent);
            viewHolder = new TMSearchBaseViewHolder(itemView, itemAdapter);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(TMSearchBaseViewHolder holder, int position) {
        // Binding is skipped while the service or its list is null. In that case getItemCount
        // reports 0 anyway.
        if (null != searchBusiness && null != searchBusiness.dataList) {
            holder.bindData(searchBusiness.dataList.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        // The count is read live from the service's list on every call, so it reflects that list's
        // current size.
        if (null != searchBusiness && null != searchBusiness.dataList) {
            return searchBusiness.dataList.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The returned guideType is the key that onCreateViewHolder looks up in itemAdapterMap.
        ItemBaseBean bean = searchBusiness.dataList.get(position);
        return bean.guideType;
    }
}
