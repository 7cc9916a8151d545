/*
 * Supplies the list-style and grid-style recycler adapters for this search's results, each backed
 * by the data loader passed to the constructor. Both methods register their item adapter under the
 * GUIDE_TYPE_GLOBAL view type, which is the guideType TMSearchGlobalService stamps on every parsed
 * item.
 */
package com.tmall.wireless.module.search.xbiz.global.model;

import com.tmall.wireless.module.search.xbase.resultbean.ModuleItem;
import com.tmall.wireless.module.search.xbiz.controller.IResultModel;
import com.tmall.wireless.module.search.xbiz.global.adapter.TMSearchGlobalGridItemAdapter;
import com.tmall.wireless.module.search.xbiz.global.adapter.TMSearchGlobalListItemAdapter;
import com.tmall.wireless.module.search.xconstants.enumMapping.TMSearchViewTypeMapping;
import com.tmall.wireless.module.search.xmodel.xbase.dictylist.recyclerview.RecyclerViewMultiAdapter;
import com.tmall.wireless.module.search.xmodel.xbase.pagemanager.DataBusiness;

/**
 * 全球购结果列表的model类
 */
public class GlobalResultModel extends IResultModel<ModuleItem> {

    /**
     * Created on first use and then reused, so each new multi-adapter gets the same item adapter
     * with the listener set at creation time.
     */
    private TMSearchGlobalListItemAdapter globalListItemAdapter;
    private TMSearchGlobalGridItemAdapter gridItemAdapter;

    public GlobalResultModel(DataBusiness<ModuleItem> dataLoader) {
        super(dataLoader);
    }

    @Override
    public RecyclerViewMultiAdapter getListStyleRecyclerViewMultiAdapter() {
        RecyclerViewMultiAdapter result = new RecyclerViewMultiAdapter(getDataBusiness());
        // Without a data loader, the returned adapter has no item adapter registered for the view
        // type.
        if (getDataBusiness() != null) {
            // The listener is read only once, so a listener set on the model after this adapter
            // exists is not passed to it.
            if(globalListItemAdapter == null){
                globalListItemAdapter = new TMSearchGlobalListItemAdapter();
                globalListItemAdapter.setItemListener(getItemListener());
            }
            result.registerItemAdapterWithType(TMSearchViewTypeMapping.GUIDE_TYPE_GLOBAL.getType(), globalListItemAdapter);
        }
        return result;
    }

    @Override
    public RecyclerViewMultiAdapter getGridStyleRecyclerViewMultiAdapter() {
        RecyclerViewMultiAdapter result = new RecyclerViewMultiAdapter(getDataBusiness());
        if (getDataBusiness() != null) {
            if(gridItemAdapter == null){
                gridItemAdapter = new TMSearchGlobalGridItemAdapter();
                gridItemAdapter.setItemListener(getItemListener());
            }
            result.registerItemAdapterWithType(TMSearchViewTypeMapping.GUIDE_TYPE_GLOBAL.getType(), gridItemAdapter);
        }
        return result;
    }

}
