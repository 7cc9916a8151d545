/*
 * Connects the find-similar data service to the result list on the similar-items page. The
 * constructor creates the service and registers, as the service's listener, a PerformanceProxy
 * built around this view model. initResultView then builds a controller plus a grid adapter and a
 * list adapter, both reading from the same service, and starts in grid mode. doSearch refreshes
 * the service, the page-data callbacks are forwarded to the controller, and onDestroy releases the
 * service and the controller.
 */
package com.tmall.wireless.module.search.xbiz.findsimilar;

import android.content.Intent;

import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.module.TMModel;
import com.tmall.wireless.module.search.dataobject.GoodsSearchDataObject;
import com.tmall.wireless.module.search.searchResult.TMSearchResultItemSearchModel;
import com.tmall.wireless.module.search.ui.TMSearchListModeItemDecoration;
import com.tmall.wireless.module.search.ui.TMSearchWaterfallModeItemDecoration;
import com.tmall.wireless.module.search.xbase.adapter.itemadapter.searchitem.TMSearchListNormalItemAdapter;
import com.tmall.wireless.module.search.xbase.adapter.itemadapter.searchitem.TMSearchWaterfallNormalItemAdapter;
import com.tmall.wireless.module.search.xbase.beans.CommonSearchResultBean;
import com.tmall.wireless.module.search.xbiz.controller.PerformanceProxy;
import com.tmall.wireless.module.search.xconstants.enumMapping.TMSearchViewTypeMapping;
import com.tmall.wireless.module.search.xmodel.xbase.dictylist.ResultModleStyle;
import com.tmall.wireless.module.search.xmodel.xbase.dictylist.controller.MultiDictyListController;
import com.tmall.wireless.module.search.xmodel.xbase.dictylist.controller.ResultViewManager;
import com.tmall.wireless.module.search.xmodel.xbase.dictylist.recyclerview.RecyclerViewMultiAdapter;
import com.tmall.wireless.module.search.xmodel.xbase.pagemanager.IPageDataService;
import com.tmall.wireless.plugin.R;

public class TMSearchFindSimilarVM extends TMSearchResultItemSearchModel implements IPageDataService {

    /**
     * Shared with getParams, resetParams and getResult; it is set to null by onDestroy.
     */
    public TMSearchFindSimilarService dataService;

    public MultiDictyListController<GoodsSearchDataObject> resultController;

    private ITMUIEventListener itemListener;

    public TMSearchFindSimilarVM(Intent intent, TMModel model) {
        super(intent, model);
        dataService = new TMSearchFindSimilarService();
        proxy = new PerformanceProxy(this, "Page_FindSimilar", "0");
        dataService.setListener(proxy);

    }

    /**
     * 初始化结果列表ui
     */
    public void initResultView(ResultViewManager resultViewManager, ITMUIEventListener listener) {
        // Must run before changeWaterFallListByMode and onDestroy, which use resultController
        // without a null check. Both adapters register only the item guide type, which is the type
        // convertItemBean2GoodsSearchDataObject gives every item.
        this.itemListener = listener;
        resultController = new MultiDictyListController<>(resultViewManager, dataService);
        gridAdapter = new RecyclerViewMultiAdapter<>(dataService);
        TMSearchWaterfallNormalItemAdapter normalViewHolder = new TMSearchWaterfallNormalItemAdapter(this.itemListener, this, resultViewManager.getResultListView().getContext());
        gridAdapter.registerItemAdapterWithType(TMSearchViewTypeMapping.GUIDE_TYPE_ITEM.getType(), normalViewHolder);


        listAdapter = new RecyclerViewMultiAdapter<>(dataService);
        TMSearchListNormalItemAdapter normalListItemViewHolder = new TMSearchListNormalItemAdapter(resultViewManager
                .getResultListView().getContext(),this,this.itemListener);
        listAdapter.registerItemAdapterWithType(TMSearchViewTypeMapping.GUIDE_TYPE_ITEM.getType(), normalListItemViewHolder);

        // The list and waterfall decorations both use the half default margin, read as a pixel
        // size.
        resultController.setListItemDecoration(new TMSearchListModeItemDecoration(resultViewManager.getResultListView().getContext().
                getResources().
                getDimensionPixelSize(R.dimen
                        .tm_search_dimen_half_default_margin)));
        resultController.setWaterFallItemDecoration(new TMSearchWaterfallModeItemDecoration(resultViewManager.getResultListView().getContext().
                getResources().
                getDimensionPixelSize(R.dimen.tm_search_dimen_half_default_margin)));
        // Grid is the starting mode, and changeWaterFallListByMode reads getModleStyle to skip a
        // switch to the mode already shown.
        resultController.setModleStyle(ResultModleStyle.GRID);
        resultController.setAdapter(gridAdapter);
    }

    @Override
    public void doSearch() {
        dataService.refresh();
    }

    /**
     * Does nothing when the requested mode is already active, or when mode is neither GRID nor
     * LIST.
     */
    public void changeWaterFallListByMode(ResultModleStyle mode) {
        if (mode == ResultModleStyle.GRID && resultController.getModleStyle() != ResultModleStyle.GRID){
            // 切换到瀑布流
            resultController.changeModeStyle(ResultModleStyle.GRID,gridAdapter);
        }else if (mode == ResultModleStyle.LIST && resultController.getModleStyle() != ResultModleStyle.LIST){
            // 切换到列表模式
            resultController.changeModeStyle(ResultModleStyle.LIST,listAdapter);
        }
    }

    //--------------------------------  中间控制类 -------------------------------------------------------------//
    public TMSearchFindSimilarRequestParam getParams(){
        // Returns the service's live params object, so callers edit the next request directly.
        // initParams replaces that object, so a reference kept across resetParams no longer
        // affects requests.
        return dataService.params;
    }

    @Override
    public void resetParams(){
        // While a load is running, params are left alone: onSuccess reads params.page_no, and
        // initParams would swap the object during the request.
        if(!dataService.isLoading()){
            dataService.initParams();
        }
    }
    public CommonSearchResultBean getResult(){
        // The response stored by the service's last successful callback.
        return dataService.searchResultBean;
    }


    //------------------------------------------------------------------------------------------------------------//

    @Override
    public void onDestroy() {
        // After this, dataService is null, so doSearch, getParams, resetParams and getResult must
        // not be called. The page callbacks below check resultController for null instead.
        super.onDestroy();
        dataService = null;
        resultController.onDestroy();
        resultController = null;
    }

    //------------------------------------------------------------------------------------//
    RecyclerViewMultiAdapter<GoodsSearchDataObject> gridAdapter;
    RecyclerViewMultiAdapter<GoodsSearchDataObject> listAdapter;
    PerformanceProxy proxy ;
    //--------------------------------------Fall waterList---------------------------------//
    @Override
    public void onStartLoad() {
        // Skipped once onDestroy has cleared the controller; the same guard is used in each
        // callback below.
        if (resultController != null){
            resultController.onStartLoad();
        }
    }

    @Override
    public void onPageDataLoaded() {
        if (resultController != null){
            resultController.onPageDataLoaded();
        }
    }

    @Override
    public void onLoadFinish() {
        if (resultController != null){
            resultController.onLoadFinish();
        }

    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        if (resultController != null){
            resultController.onError(errorCode,errorMsg);
        }
    }

}
