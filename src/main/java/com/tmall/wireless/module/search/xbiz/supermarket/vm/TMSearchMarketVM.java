/*
 * Drives the supermarket search page. The constructor sets a PerformanceProxy built around this
 * view model as the MarketService listener. initResultController builds the list controller and a
 * multi-type adapter over that same service. doSearch writes location and area code into the
 * service's params and then calls refresh. Params and results live in dataService, so getParams,
 * addProp and resetParams all act on the next request. Call setAddShoopingCartListener before
 * initResultController; after onDestroy, only the null-checked load callbacks may still be called.
 */
package com.tmall.wireless.module.search.xbiz.supermarket.vm;

import android.text.TextUtils;
import android.webkit.CookieManager;

import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.module.search.dataobject.GoodsSearchDataObject;
import com.tmall.wireless.module.search.xbase.adapter.itemadapter.searchitem.TMSearchListNavigationAdapter;
import com.tmall.wireless.module.search.xbase.adapter.itemadapter.supermarket.TMSearchMarketItemAdapter;
import com.tmall.wireless.module.search.xbase.beans.CommonSearchResultBean;
import com.tmall.wireless.module.search.xbiz.controller.ISearchVM;
import com.tmall.wireless.module.search.xbiz.controller.PerformanceProxy;
import com.tmall.wireless.module.search.xbiz.supermarket.bean.MarketSearchParams;
import com.tmall.wireless.module.search.xbiz.supermarket.service.MarketService;
import com.tmall.wireless.module.search.xconstants.enumMapping.TMSearchViewTypeMapping;
import com.tmall.wireless.module.search.xmodel.xbase.dictylist.ResultModleStyle;
import com.tmall.wireless.module.search.xmodel.xbase.dictylist.controller.MultiDictyListController;
import com.tmall.wireless.module.search.xmodel.xbase.dictylist.controller.ResultViewManager;
import com.tmall.wireless.module.search.xmodel.xbase.dictylist.recyclerview.RecyclerViewMultiAdapter;
import com.tmall.wireless.module.search.xmodel.xbase.pagemanager.IPageDataService;
import com.tmall.wireless.module.search.xutils.TMSearchLocationServiceManager;

public class TMSearchMarketVM extends ISearchVM<MarketSearchParams> implements IPageDataService{
    /**
     * Owns the search params and the last result; onDestroy sets it to null, after which doSearch,
     * getParams and resetParams would throw.
     */
    public MarketService dataService = new MarketService();
    /**
     * Null until initResultController runs and again after onDestroy; the load callbacks check for
     * this before forwarding.
     */
    public MultiDictyListController<GoodsSearchDataObject> resultController;

    ITMUIEventListener itemListener;
    /**
     * Copied into the item adapter once, inside initResultController, so setting it later does not
     * reach an adapter already built.
     */
    TMSearchMarketItemAdapter.AddShoopingCartListener addShoopingCartListener;

    public TMSearchMarketVM() {
        PerformanceProxy proxy = new PerformanceProxy(this, "Page_SuperMarket", "0");
        dataService.setListener(proxy);
    }

    public void setItemListener(ITMUIEventListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setAddShoopingCartListener(TMSearchMarketItemAdapter.AddShoopingCartListener addShoopingCartListener) {
        this.addShoopingCartListener = addShoopingCartListener;
    }

    /**
     * Both item adapters get the itemListener argument, not the field set by setItemListener. Rows
     * are routed by view type: supermarket goods go to TMSearchMarketItemAdapter and hot
     * navigation rows to TMSearchListNavigationAdapter.
     */
    public void initResultController(ResultViewManager manager, ITMUIEventListener itemListener) {
        resultController = new MultiDictyListController<>(manager, dataService);
        RecyclerViewMultiAdapter adapter = new RecyclerViewMultiAdapter(dataService);

        TMSearchMarketItemAdapter itemAdapter = new TMSearchMarketItemAdapter(manager.getResultListView().getContext(), itemListener);
        itemAdapter.addShoopingCartListener = addShoopingCartListener;
        adapter.registerItemAdapterWithType(TMSearchViewTypeMapping.GUIDE_TYPE_SUPER_MARKET.getType(), itemAdapter);

        TMSearchListNavigationAdapter navAdapter = new TMSearchListNavigationAdapter(manager.getResultListView().getContext(), itemListener);
        adapter.registerItemAdapterWithType(TMSearchViewTypeMapping.GUIDE_TYPE_NAVI_HOT.getType(), navAdapter);
        resultController.setModleStyle(ResultModleStyle.LIST);
        resultController.setAdapter(adapter);
    }

    /**
     * Returns the trimmed text after the first '=', or null when there is no '=' or only spaces
     * follow it; for example "sm4= ab " gives "ab" and "sm4=" gives null.
     */
    private String getStringValue(String groupStr) {
        String stringValue = null;
        int valueIndex = groupStr.indexOf("=");
        if (valueIndex != -1) {
            stringValue = groupStr.substring(valueIndex + 1).trim();
            if (TextUtils.isEmpty(stringValue)) {
                stringValue = null;
            }
        }
        return stringValue;
    }

    // Reads the supermarket area code from the "sm4" cookie.
    private String getAreaCode(){
        // Scans the cookie string for this host entry by entry. An "sm4=" entry with an empty
        // value is skipped and the scan goes on; null comes back when no entry yields a value.
        String code = null;
        String cookie = CookieManager.getInstance().getCookie("shop.example");
        if (cookie != null) {
            String[] cookies = cookie.split(";");
            if (cookies != null){
                for (String s : cookies) {
                    s = s.trim();
                    if (s.startsWith("sm4=")){
                        String sm4 = getStringValue(s);
                        if (sm4 != null)
                            return sm4;
                    }
                }
            }
        }
        return code;
    }

    @Override
    public String getChannel() {
        return null;
    }

    @Override
    public void doSearch() {
        // A coordinate of exactly 0 is treated as unknown and sent as null; any other value
        // becomes its decimal string, so 0.0 gives null while 30.5 gives "30.5".
        getParams().lng = TMSearchLocationServiceManager.lng==0?null:(""+TMSearchLocationServiceManager.lng);
        getParams().lat = TMSearchLocationServiceManager.lat==0?null:(""+TMSearchLocationServiceManager.lat);
        getParams().area_code = TMSearchLocationServiceManager.areaCodeForSupermarket;

        // The cookie value, when present, overrides the area code taken from the location manager.
        String code = getAreaCode();
        if (code!=null) {
            getParams().area_code = code;
        }
        dataService.refresh();
    }

    @Override
    public MarketSearchParams getParams() {
        // Returns the service's own params object, so fields set through it go straight into the
        // next refresh.
        return dataService.params;
    }

    /**
     * Joins props with ';': if prop is already "a", addProp("b") leaves "a;b"; an empty or null
     * argument changes nothing.
     */
    public void addProp(String prop) {
        if(!TextUtils.isEmpty(prop)) {
            if(TextUtils.isEmpty(getParams().prop)) {
                getParams().prop = prop;
            } else {
                getParams().prop += (";" + prop);
            }
        }
    }

    @Override
    public void resetParams() {
        // While a request is loading the call does nothing, so the params of the request in flight
        // are kept.
        if (!dataService.isLoading())
            dataService.initParams();
    }

    public CommonSearchResultBean getResult() {
        return dataService.searchResultBean;
    }

    @Override
    public void onDestroy() {
        // resultController must already exist here; calling onDestroy before initResultController
        // throws.
        dataService = null;
        resultController.onDestroy();
        resultController = null;
    }

    @Override
    public void onStartLoad() {
        if(resultController!=null) {
            resultController.onStartLoad();
        }
    }

    @Override
    public void onPageDataLoaded() {
        if(resultController!=null) {
            resultController.onPageDataLoaded();
        }
    }

    @Override
    public void onLoadFinish() {
        if(resultController!=null) {
            resultController.onLoadFinish();
        }
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        if(resultController!=null) {
            resultController.onError(errorCode, errorMsg);
        }
    }
}
