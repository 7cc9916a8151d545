/*
 * Global search view model: it owns one TMSearchGlobalService that holds the query params and the
 * result bean and runs the request, and it forwards page-load callbacks to a
 * MultiDictyListController that draws the results. The constructor makes a PerformanceProxy the
 * service's listener and writes the fixed channel into the params. initResultController must run
 * before changerStyle, which uses the controller and the result model without null checks. The
 * four load callbacks check the controller for null, so they do nothing before setup or after
 * onDestroy.
 */
package com.tmall.wireless.module.search.xbiz.global;

import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.module.search.ui.TMSearchListModeItemDecoration;
import com.tmall.wireless.module.search.ui.TMSearchWaterfallModeItemDecoration;
import com.tmall.wireless.module.search.xbase.beans.CommonSearchResultBean;
import com.tmall.wireless.module.search.xbase.resultbean.ModuleItem;
import com.tmall.wireless.module.search.xbiz.controller.IResultModel;
import com.tmall.wireless.module.search.xbiz.controller.ISearchVM;
import com.tmall.wireless.module.search.xbiz.controller.PerformanceProxy;
import com.tmall.wireless.module.search.xbiz.global.bean.GlobalParams;
import com.tmall.wireless.module.search.xbiz.global.model.GlobalResultModel;
import com.tmall.wireless.module.search.xbiz.global.model.TMSearchGlobalService;
import com.tmall.wireless.module.search.xmodel.xbase.dictylist.ResultModleStyle;
import com.tmall.wireless.module.search.xmodel.xbase.dictylist.controller.MultiDictyListController;
import com.tmall.wireless.module.search.xmodel.xbase.dictylist.controller.ResultViewManager;
import com.tmall.wireless.module.search.xmodel.xbase.pagemanager.IPageDataService;
import com.tmall.wireless.plugin.R;

public class TMSearchGlobalVM extends ISearchVM<GlobalParams> implements IPageDataService {

    /**
     * Shared with the controller and the result model built in initResultController, so all three
     * work on the same params and result bean.
     */
    TMSearchGlobalService dataBusiness = new TMSearchGlobalService();
    // 结果集控制器.
    MultiDictyListController<ModuleItem> resultController;
    // 结果解析的model
    IResultModel viewMultiAdapter;

    public TMSearchGlobalVM() {
        // The proxy is built around this view model with a page name and "0", and becomes the
        // service's listener; how it relays events is defined in PerformanceProxy.
        PerformanceProxy proxy = new PerformanceProxy(this, "Page_GlobalSearchResult", "0");
        dataBusiness.setListener(proxy);
        // Set at construction so the very first search already carries the channel.
        dataBusiness.params.channel = getChannel();
    }

    @Override
    public String getChannel() {
        return "tmallhk";
    }

    /**
     * Call once the result views exist. Both item decorations are sized from the same half-margin
     * dimension, read through the result list's resources. The mode starts as GRID with the grid
     * adapter, matching the GRID branch of changerStyle. The waterfall decoration is handed to the
     * controller and also added directly to the waterfall view.
     */
    public void initResultController(ResultViewManager resultViewManager, ITMUIEventListener itmuiEventListener) {
        resultController = new MultiDictyListController<ModuleItem>(resultViewManager,dataBusiness);
        viewMultiAdapter = new GlobalResultModel(dataBusiness);
        viewMultiAdapter.setItemListener(itmuiEventListener);
        TMSearchListModeItemDecoration tmSearchListModeItemDecoration = new TMSearchListModeItemDecoration(resultViewManager.getResultListView().getContext().getResources().getDimensionPixelSize(R.dimen.tm_search_dimen_half_default_margin));
        resultController.setListItemDecoration(tmSearchListModeItemDecoration);
        TMSearchWaterfallModeItemDecoration waterModeItemDecoration = new TMSearchWaterfallModeItemDecoration(resultViewManager.getResultListView().getContext().getResources().getDimensionPixelSize(R.dimen.tm_search_dimen_half_default_margin));
        resultController.setWaterFallItemDecoration(waterModeItemDecoration);
        resultController.setModleStyle(ResultModleStyle.GRID);
        resultController.getWaterfallView().addItemDecoration(waterModeItemDecoration);
        resultController.setAdapter(viewMultiAdapter.getGridStyleRecyclerViewMultiAdapter());
    }

    /**
     * Any style other than GRID gets the list-style adapter; one IResultModel supplies both
     * adapters, so switching keeps the same data source.
     */
    public void changerStyle(ResultModleStyle resultModleStyle) {
        if (resultModleStyle == ResultModleStyle.GRID) {
            resultController.changeModeStyle(resultModleStyle, viewMultiAdapter.getGridStyleRecyclerViewMultiAdapter());
        } else {
            resultController.changeModeStyle(resultModleStyle, viewMultiAdapter.getListStyleRecyclerViewMultiAdapter());
        }
    }

    /**
     * Read straight from the service, so it reflects whatever the service last stored.
     */
    public CommonSearchResultBean getResult() {
        return dataBusiness.searchResultBean;
    }

    @Override
    public void doSearch() {
        dataBusiness.refresh();
    }

    @Override
    public GlobalParams getParams() {
        return dataBusiness.params;
    }

    @Override
    public void resetParams() {
        dataBusiness.resetParams();
        // Written again after the service resets, so every search after a reset keeps the fixed
        // channel.
        dataBusiness.params.channel = getChannel();
    }

    @Override
    public void onDestroy() {
        // Drops the service and the controller; the callbacks below check the controller for null
        // and so become no-ops after this.
        dataBusiness = null;
        if (resultController != null) {
            resultController.onDestroy();
        }
        resultController = null;
    }

    @Override
    public void onStartLoad() {
        if (resultController != null) {
            resultController.onStartLoad();
        }
    }

    @Override
    public void onPageDataLoaded() {
        if (resultController != null) {
            resultController.onPageDataLoaded();
        }
    }

    @Override
    public void onLoadFinish() {
        if (resultController != null) {
            resultController.onLoadFinish();
        }
    }

    @Override
    public void onError(String msg, String code) {
        if (resultController != null) {
            resultController.onError(msg, code);
        }
    }
}
