/*
 * Keeps the request state for a search result screen and turns it into the parameter map that
 * search requests read. The constructor reads filters from the launching Intent's URL into fields,
 * copies the non-empty ones into the SearchParams map `regulation`, and creates an item-search
 * business object. Mutators keep each field and its `regulation` entry in step, and
 * `changeToSearchItem` and `changeToSearchShop` swap the business object while giving it the same
 * `regulation` and keyword. `doSearch` and `loadMore` start requests and set `isSearching`; the
 * business callbacks clear it and notify the observer. `dataModel` must be supplied through
 * `setDataModel` before the getters that dereference it are used.
 */
package com.tmall.wireless.module.search.searchResult;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.common.navigator.NavigatorParamUtil;
import com.tmall.wireless.common.network.NetworkUtils;
import com.tmall.wireless.module.TMModel;
import com.tmall.wireless.module.search.components.beans.CmAboveSegmentBean;
import com.tmall.wireless.module.search.components.beans.CmBelowSegmentBean;
import com.tmall.wireless.module.search.components.beans.CmLandingPageBean;
import com.tmall.wireless.module.search.components.beans.CmSrpAboveResultBean;
import com.tmall.wireless.plugin.search.dataobject.TMBrandObject;
import com.tmall.wireless.plugin.search.dataobject.TMSearchPropValue;
import com.tmall.wireless.plugin.module.search.datatype.TMSizeEditInfoDO;
import com.tmall.wireless.module.search.dataobject.TMSizePersonalDO;
import com.tmall.wireless.plugin.search.dataobject.TmallCatInfo;
import com.tmall.wireless.module.search.protocol.GoodsParseHelper;
import com.tmall.wireless.module.search.xbase.beans.LocationServiceNotice;
import com.tmall.wireless.module.search.xbase.beans.SearchParams;
import com.tmall.wireless.module.search.xbase.beans.datatype.TMMinisiteItem;
import com.tmall.wireless.module.search.xconstants.TMSearchSpos;
import com.tmall.wireless.module.search.xmodel.TMSearchCommonBusiness;
import com.tmall.wireless.module.search.xmodel.TMSearchItemBusiness;
import com.tmall.wireless.module.search.xmodel.TMSearchResultDataModel;
import com.tmall.wireless.module.search.xmodel.TMSearchShopBusiness;
import com.tmall.wireless.module.search.xmodel.base.ITMSearchBusinessListener;
import com.tmall.wireless.module.search.xmodel.xbase.dictylist.itemadapter.ItemBaseBean;
import com.tmall.wireless.module.search.xutils.TMSearchLocationServiceManager;

import java.util.ArrayList;
import java.util.Map;

/**
 * 处理业务逻辑
 */
public class TMSearchResultItemSearchModel implements ITMSearchResultModel, ITMSearchBusinessListener {

    /**
     * Filter fields from the URL or from callers. `initSearchRegulation` copies the non-empty ones
     * into `regulation` under request keys such as start_price or auction_tag.
     */
    private String auctionTag;
    private String categoryId;
    private String keyword;
    private String loc;
    private String prop;
    private boolean postFee;
    private String startPrice;
    private String endPrice;
    private String sizePersonalSwitch;
    private boolean manyPoints;
    private String sort;
    private String brandId;
    private String combo;
    private String miaosha;
    private String sellerId;
    /**
     * Because of this "unknown" default, `initSearchRegulation` adds an spos entry even when the
     * URL had none. Only a non-empty URL value, a non-null map value or `updateSpos` replaces it.
     */
    private String spos = "unknown";

    private String guideTags;

    /**
     * Sent only as a pair: when either is empty, neither `extend_key` nor `extend_value` is put.
     */
    private String extendKey;
    private String extendValue;

    private String userId;
    private String promo;

    /**
     * String forms of the location manager's coordinates, recomputed by `updateLocation()` on
     * every `doSearch`.
     */
    private String lng;
    private String lat;

    /**
     * `brandChecked` is added to the filter bundle when non-null, and `resetParams` clears both
     * `brandChecked` and `propChoose`.
     */
    private TMBrandObject brandChecked;
    private ArrayList<TMSearchPropValue> propChoose;
    private TMSizeEditInfoDO sizeEditInfoDO;

    /**
     * Cleared in place by `resetParams` and put into the filter bundle with the parent list.
     */
    private final ArrayList<TmallCatInfo> currentChooseCatList = new ArrayList<TmallCatInfo>();
    private ArrayList<TmallCatInfo> currentChooseCatParents = new ArrayList<TmallCatInfo>();
    /**
     * Set to true by `doSearch` and `loadMore`, and back to false by `onPageDataLoaded`,
     * `onLoadFinish` and `onError`.
     */
    private boolean isSearching;
    /**
     * The request parameter map. It is given to each business object through `setRegulation` and
     * put into the filter bundle under `key_intent_search_regulation`.
     */
    private SearchParams regulation = new SearchParams();

    /**
     * Replaced on every switch between item and shop search. Because it is volatile, each swap is
     * visible to reads on other threads.
     */
    private volatile TMSearchCommonBusiness searchBusiness;

    private ITMSearchResultModelObserver observer;
    /**
     * Null until `setDataModel` is called. `getSplitq`, `getRn`, `getStyle`, `getServerTabData`,
     * `getFilterInfoBundle` and the Cm getters dereference it without a check.
     */
    private TMSearchResultDataModel dataModel;

    @Override
    public SearchParams getRegulation() {
        return regulation;
    }

    /**
     * True only after `changeToSearchShop`, and false after `changeToSearchItem`.
     */
    private boolean isShopSearch = false;

    /**
     * Set only from `replaceSearchParam` or `modifySearchParam` maps, and sent under the key
     * `extendparam`.
     */
    private String extendParam; // 扩展请求参数

    /**
     * Order matters: URL fields are parsed first, then copied into `regulation`, then the business
     * object is created with that map. A null intent or empty data string skips parsing, which
     * leaves every filter unset and spos as "unknown".
     */
    public TMSearchResultItemSearchModel(Intent intent, TMModel tmModel) {
        if (intent != null) {
            String url = intent.getDataString();
            if (!TextUtils.isEmpty(url)) {
                initParamsFromUrl(intent);
            }
        }

        // 初始化查询结构体
        initSearchRegulation();
        //默认构造商品搜索模型
        changeToSearchItem();
    }

    // 解析URL中的参数
    private void initParamsFromUrl(Intent intent) {
        // The parsed URL acts as a fallback when the navigator query lookup gives nothing, but
        // only for `auctionTag`, `keyword`, `brandId` and `categoryId`.
        InParams in = InParams.parse(intent.getDataString());

        auctionTag = NavigatorParamUtil.getQueryParameter(intent, "auctionTag");
        if (TextUtils.isEmpty(auctionTag)) {
            auctionTag = in.auctionTag;
        }

        keyword = NavigatorParamUtil.getQueryParameter(intent, "keyword");
        if (TextUtils.isEmpty(keyword)) {
            keyword = in.keyword;
        }

        // 逗号替换为空格
        if (!TextUtils.isEmpty(this.keyword)) {
            // Commas become spaces, so a keyword of "red,dress" is searched as "red dress".
            this.keyword = this.keyword.replace(",", " ");
        }

        this.brandId = NavigatorParamUtil.getQueryParameter(intent, "brandId");
        // Unlike `keyword`, the fallback applies only on null, so an empty `brandId` query value
        // is kept as empty and later skipped by `initSearchRegulation`.
        if (this.brandId == null) {
            this.brandId = in.brandId;
        }

        this.categoryId = NavigatorParamUtil.getQueryParameter(intent, "cat");
        if (this.categoryId == null) {
            this.categoryId = in.categoryId;
        }

        this.sellerId = NavigatorParamUtil.getQueryParameter(intent, "sellerId");

        this.loc = NavigatorParamUtil.getQueryParameter(intent, "loc");

        this.prop = NavigatorParamUtil.getQueryParameter(intent, "prop");

        // True only for the text "true" in any case, such as "TRUE". An absent or other value
        // gives false.
        this.postFee = "true".equalsIgnoreCase(NavigatorParamUtil.getQueryParameter(intent, "postFee"));

        this.startPrice = NavigatorParamUtil.getQueryParameter(intent, "startPrice");

        this.endPrice = NavigatorParamUtil.getQueryParameter(intent, "endPrice");

        this.sort = NavigatorParamUtil.getQueryParameter(intent, "sort");

        this.manyPoints = "true".equalsIgnoreCase(NavigatorParamUtil.getQueryParameter(intent, "manyPoints"));

        // 秒杀过滤字段
        this.miaosha = NavigatorParamUtil.getQueryParameter(intent, "miaoSha");

        // 联合商品字段
        this.combo = NavigatorParamUtil.getQueryParameter(intent, "combo");

        guideTags = NavigatorParamUtil.getQueryParameter(intent, "guideTags");
        this.extendKey = NavigatorParamUtil.getQueryParameter(intent, "extendKey");
        this.extendValue = NavigatorParamUtil.getQueryParameter(intent, "extendValue");

        // This local shadows the field, and the field changes only when the query value is
        // non-empty.
        String spos = NavigatorParamUtil.getQueryParameter(intent, TMSearchSpos.SPOS_KEY);
        if (!TextUtils.isEmpty(spos)) {
            this.spos = spos;
        }
    }

    /**
     * Adds entries only and never removes them, so callers wanting a fresh map must clear
     * `regulation` first, as `replaceSearchParam` does through `resetParams`. Booleans are encoded
     * as fixed strings: `manyPoints` becomes many_points "1" and `postFee` becomes post_fee "-1".
     */
    private void initSearchRegulation() {
        if (!TextUtils.isEmpty(categoryId)) {
            regulation.put("cat", categoryId);
        }
        if (!TextUtils.isEmpty(loc)) {
            regulation.put("loc", loc);
        }
        if (!TextUtils.isEmpty(prop)) {
            regulation.put("prop", prop);
        }
        if (!TextUtils.isEmpty(startPrice)) {
            regulation.put("start_price", startPrice);
        }
        if (!TextUtils.isEmpty(brandId)) {
            regulation.put("brand", brandId);
        }
        // Only null is tested here, so an empty `sellerId` is still put under `user_id`.
        if (sellerId != null) {
            regulation.put("user_id", sellerId);
        }
        if (!TextUtils.isEmpty(endPrice)) {
            regulation.put("end_price", endPrice);
        }
        if (manyPoints) {
            regulation.put("many_points", "1");
        }
        if (postFee) {
            regulation.put("post_fee", "-1");
        }
        if (!TextUtils.isEmpty(combo)) {
            regulation.put("combo", combo);
        }
        if (!TextUtils.isEmpty(miaosha)) {
            regulation.put("miaosha", miaosha);
        }
        if (!TextUtils.isEmpty(sort)) {
            regulation.put("sort", sort);
        }
        if (!TextUtils.isEmpty(auctionTag)) {
            regulation.put("auction_tag", auctionTag);
        }
        if (!TextUtils.isEmpty(userId)) {
            // Runs after the `sellerId` step, so a non-empty `userId` overwrites the `user_id`
            // value taken from `sellerId`.
            regulation.put("user_id", userId);
        }
        if (!TextUtils.isEmpty(promo)) {
            regulation.put("promo", promo);
        }
        if (!TextUtils.isEmpty(guideTags)) {
            regulation.put("guideTags", guideTags);
        }
        if (!TextUtils.isEmpty(extendParam)) {
            regulation.put("extendparam", extendParam);
        }
        if (!TextUtils.isEmpty(extendKey) && !TextUtils.isEmpty(extendValue)) {
            regulation.put("extend_key", extendKey);
            regulation.put("extend_value", extendValue);
        }
        if (!TextUtils.isEmpty(spos)) {
            regulation.put(TMSearchSpos.SPOS_KEY, spos);
        }

    }

    //----------------------------------对外业务(Start)----------------------------------
    @Override
    public void changeToSearchItem() {
        // The previous business object is destroyed before it is replaced. The new one gets the
        // same `regulation` and the current keyword, and later reads of list data, page counters
        // and totals come from it.
        if (searchBusiness != null) {
            searchBusiness.onDestroy();
        }
        searchBusiness = new TMSearchItemBusiness(this);
        searchBusiness.setRegulation(regulation);
        searchBusiness.keyword = this.keyword;
        isShopSearch = false;
    }

    @Override
    public void changeToSearchShop() {
        // Mirrors `changeToSearchItem` but builds a shop-search business and marks `isShopSearch`.
        if (searchBusiness != null) {
            searchBusiness.onDestroy();
        }
        searchBusiness = new TMSearchShopBusiness(this);
        searchBusiness.setRegulation(regulation);
        searchBusiness.keyword = this.keyword;
        isShopSearch = true;
    }

    @Override
    public void setObserver(ITMSearchResultModelObserver observer) {
        this.observer = observer;
    }

    @Override
    public String getKeyword() {
        return this.keyword;
    }

    @Override
    public String[] getSplitq() {
        return dataModel.splitq;
    }

    @Override
    public String getCategoryId() {
        return this.categoryId;
    }

    @Override
    public String getBrandId() {
        return this.brandId;
    }

    @Override
    public String getProp() {
        return this.prop;
    }

    @Override
    public String getSort() {
        return this.sort;
    }

    @Override
    public String getLocation() {
        return this.loc;
    }

    @Override
    public String getRn() {
        return dataModel.rn;
    }

    @Override
    public void doSearch() {
        // Resets to page 1 so a new search starts from the first page, and refreshes lng/lat
        // before the request. `delivery_addr` and `area_code` are added only when logged in and
        // the static manager values are non-empty. Neither is removed here otherwise, so an
        // earlier value stays until `resetParams` clears `regulation`.
        searchBusiness.currentPage = 1;
        updateLocation();
        boolean isLogin = ProxyHolder.getProxy().getAccountManager().isLogin();
        if (isLogin && !TextUtils.isEmpty(TMSearchLocationServiceManager.deliveryAddress)) {
            regulation.put("delivery_addr", TMSearchLocationServiceManager.deliveryAddress);

        }
        if (isLogin && !TextUtils.isEmpty(TMSearchLocationServiceManager.areaCode)) {
            regulation.put("area_code", "" + TMSearchLocationServiceManager.areaCode);

        }
        // `isSearching` is set only after `refresh` has been called.
        searchBusiness.refresh();
        isSearching = true;
        GoodsParseHelper.resetLastParam();
    }

    @Override
    public void cancelSearch() {

    }

    @Override
    public void replaceSearchParam(Map<String, String> variableParam) {
        // A null or empty map leaves all state untouched. Otherwise everything is reset and each
        // filter is taken from the map, so absent keys become null. For example, {q: "shoes",
        // sort: "p"} yields keyword "shoes" and a map holding only sort and spos.
        // `extendKey`/`extendValue` are cleared and not read back from the map.
        if (variableParam == null || variableParam.size() == 0) {
            return;
        }
        this.resetParams();
        String q = variableParam.get("q");
        updateKeyword(q);

        this.categoryId = variableParam.get("cat");
        this.brandId = variableParam.get("brand");
        this.prop = variableParam.get("prop");
        this.sort = variableParam.get("sort");
        this.promo = variableParam.get("promo");
        this.auctionTag = variableParam.get("auction_tag");
        // Matches only the exact lowercase "true", unlike the case-insensitive URL parsing.
        this.postFee = "true".equals(variableParam.get("post_fee"));
        this.combo = variableParam.get("combo");
        this.miaosha = variableParam.get("miaosha");
        this.startPrice = variableParam.get("start_price");
        this.endPrice = variableParam.get("end_price");
        this.userId = variableParam.get("user_id");
        this.loc = variableParam.get("loc");
        this.guideTags = variableParam.get("guideTags");
        this.extendParam = variableParam.get("extendparam");

        // An absent spos key keeps the current value, which `initSearchRegulation` then puts back
        // after the map was cleared.
        this.spos = variableParam.get(TMSearchSpos.SPOS_KEY) != null ? variableParam.get(TMSearchSpos.SPOS_KEY) : this.spos;

        this.initSearchRegulation();
    }

    /**
     * Partial update: only keys present in the map are applied, and the others keep their values.
     * The map must be non-null. A present key with a null value is still passed on; for example,
     * cat null removes "cat" through `updateCategory`.
     */
    @Override
    public void modifySearchParam(Map<String, String> variableParam) {

        String q = variableParam.get("q");
        String cat = variableParam.get("cat");
        String brand = variableParam.get("brand");
        String prop = variableParam.get("prop");
        String sort = variableParam.get("sort");
        String promo = variableParam.get("promo");
        String auction_tag = variableParam.get("auction_tag");
        boolean post_fee = "true".equals(variableParam.get("post_fee"));
        String combo = variableParam.get("combo");
        String miaosha = variableParam.get("miaosha");
        String start_price = variableParam.get("start_price");
        String end_price = variableParam.get("end_price");
        String user_id = variableParam.get("user_id");
        String loc = variableParam.get("loc");
        String guideTags = variableParam.get("guideTags");
        String extendParam = variableParam.get("extendparam");
        String spos = variableParam.get(TMSearchSpos.SPOS_KEY) != null ? variableParam.get(TMSearchSpos.SPOS_KEY) : this.spos;

        if (variableParam.containsKey("q")) {
            updateKeyword(q);
        }
        if (variableParam.containsKey("cat")) {
            updateCategory(cat);
        }
        if (variableParam.containsKey("brand")) {
            updateBrand(brand);
        }
        if (variableParam.containsKey("prop")) {
            // `prop` is appended, not replaced: existing "a:1" plus "b:2" gives "a:1;b:2".
            addProp(prop);
        }
        if (variableParam.containsKey("sort")) {
            changeSort(sort);
        }
        if (variableParam.containsKey("promo")) {
            this.promo = promo;
            regulation.put("promo", promo);
        }
        if (variableParam.containsKey("auction_tag")) {
            updateAuctionTag(auction_tag);
        }
        if (variableParam.containsKey("post_fee")) {
            this.postFee = post_fee;
            if (this.postFee) {
                regulation.put("post_fee", "-1");

            } else {
                regulation.remove("post_fee");

            }
        }
        if (variableParam.containsKey("combo")) {
            this.combo = combo;
            regulation.put("combo", this.combo);
        }
        if (variableParam.containsKey("miaosha")) {
            this.miaosha = miaosha;
            regulation.put("miaosha", this.miaosha);
        }
        // The text is parsed and passed to `setStartPrice`. A null or non-numeric value throws and
        // is swallowed, leaving the price unchanged, and a negative one removes it. "50" is stored
        // as "50.0" because the double is turned back into a string.
        if (variableParam.containsKey("start_price")) {
            try {
                double startP = Double.valueOf(start_price);
                this.setStartPrice(startP);
            } catch (Exception e) {
            }
        }
        if (variableParam.containsKey("end_price")) {
            try {
                double endP = Double.valueOf(end_price);
                this.setEndPrice(endP);
            } catch (Exception e) {
            }
        }
        if (variableParam.containsKey("user_id")) {
            this.userId = user_id;
            regulation.put("user_id", this.userId);
        }
        if (variableParam.containsKey("loc")) {
            // `updateLocation(String)` puts the value even when it is null or empty.
            updateLocation(loc);
        }
        if (variableParam.containsKey("guideTags")) {
            this.guideTags = guideTags;
            regulation.put("guideTags", this.guideTags);
        }
        if (variableParam.containsKey("extendparam")) {
            this.extendParam = extendParam;
            regulation.put("extendparam", this.extendParam);
        }
        if (variableParam.containsKey(TMSearchSpos.SPOS_KEY)) {
            this.spos = spos;
            regulation.put(TMSearchSpos.SPOS_KEY, this.spos);
        }
    }

    /**
     * A coordinate of exactly 0 counts as no fix and removes its key; for example, lng 120.1 puts
     * "120.1" while lng 0 removes "lng". The two coordinates are handled independently.
     */
    private void updateLocation() {
        this.lng = 0d != TMSearchLocationServiceManager.lng ? "" + TMSearchLocationServiceManager.lng : null;
        this.lat = 0d != TMSearchLocationServiceManager.lat ? "" + TMSearchLocationServiceManager.lat : null;
        if (!TextUtils.isEmpty(this.lng)) {
            regulation.put("lng", this.lng);

        } else {
            regulation.remove("lng");

        }
        if (!TextUtils.isEmpty(this.lat)) {
            regulation.put("lat", this.lat);

        } else {
            regulation.remove("lat");

        }
    }

    @Override
    public boolean isSearching() {
        return isSearching;
    }

    @Override
    public void onDestroy() {
        if (searchBusiness != null) {
            searchBusiness.onDestroy();
        }
    }

    @Override
    public void changeSort(String currentSort) {
        // Puts the value unconditionally, even null or empty, unlike `updateCategory`.
        this.sort = currentSort;
        regulation.put("sort", this.sort);
    }

    @Override
    public TMSearchCommonBusiness getSearchBusiness() {
        return searchBusiness;
    }

    @Override
    public void removePriceParams() {
        // Clears both bounds together, in the fields and in `regulation`.
        startPrice = null;
        endPrice = null;
        regulation.remove("start_price");
        regulation.remove("end_price");

    }

    @Override
    public void setStartPrice(double startPrice) {
        // A negative value means no bound. For example, -1 removes start_price, while 30 stores
        // "30.0" in the field and the map.
        if (startPrice < 0) {
            this.startPrice = null;
            regulation.remove("start_price");

        } else {
            this.startPrice = "" + startPrice;
            regulation.put("start_price", this.startPrice);

        }
    }

    @Override
    public void setEndPrice(double endPrice) {
        if (endPrice < 0) {
            this.endPrice = null;
            regulation.remove("end_price");

        } else {
            this.endPrice = "" + endPrice;
            regulation.put("end_price", this.endPrice);

        }
    }

    @Override
    public Bundle getFilterInfoBundle() {

        // `location`, the brand entries and the price bounds are added only when set. The category
        // lists, `rn`, `regulation` and `size_personal_do` are always put, which requires
        // `dataModel` to be non-null.
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(loc)) {
            bundle.putString("location", loc);
        }
        if (dataModel.brandList != null) {
            bundle.putSerializable("brand_list", dataModel.brandList);
        }
        if (brandChecked != null) {
            bundle.putSerializable("brand_list_choose", brandChecked);
        }
        if (startPrice != null) {
            bundle.putString("min_price", startPrice);
        }
        if (endPrice != null) {
            bundle.putString("max_price", endPrice);
        }

        bundle.putSerializable("current_cat_list", currentChooseCatList);
        bundle.putSerializable("level_parents", currentChooseCatParents);
        bundle.putSerializable("rn", dataModel.rn);

        bundle.putSerializable("key_intent_search_regulation", regulation);
        bundle.putSerializable("size_personal_do", dataModel.sizePersonalDO);

        return bundle;
    }

    @Override
    public ArrayList<ItemBaseBean> getListData() {
        // The constructor always calls `changeToSearchItem`, so `searchBusiness` is non-null here
        // after construction.
        return searchBusiness.dataList;
    }

    @Override
    public TMMinisiteItem getMinisiteItem() {
        // Returns the first minisite entry, or null when the model or its list is missing or
        // empty.
        return dataModel != null && dataModel.minisiteList != null && dataModel.minisiteList.size() > 0 ? dataModel.minisiteList.get(0) : null;
    }

    @Override
    public void updateSizeEditInfo(TMSizeEditInfoDO sizeEditInfoDO) {
        // The argument must be non-null. `size_role` is the id as a string, and `size_info` is
        // removed when the info is empty so an older value is not sent.
        this.sizeEditInfoDO = sizeEditInfoDO;
        regulation.put("size_role", String.valueOf(this.sizeEditInfoDO.getId()));

        String sizeInfo = this.sizeEditInfoDO.getInfo();
        if (!TextUtils.isEmpty(sizeInfo)) {
            regulation.put("size_info", sizeInfo);

        } else {
            regulation.remove("size_info");

        }
    }

    @Override
    public boolean updateKeyword(String q) {
        // Returns true only when the keyword actually changes; `TextUtils.equals` treats two nulls
        // as equal. The keyword is kept on the business object's `keyword` field, not in
        // `regulation`.
        if (!TextUtils.equals(q, keyword)) {
            this.keyword = q;
            if (searchBusiness != null) {
                searchBusiness.keyword = this.keyword;
            }
            return true;
        }
        return false;
    }

    @Override
    public void resetParams() {
        // `keyword`, `spos`, `extendParam` and `sizeEditInfoDO` are not cleared. Clearing
        // `regulation` still drops the spos entry, which `initSearchRegulation` or `updateSpos`
        // must put back.
        categoryId = null;
        loc = null;
        prop = null;
        startPrice = null;
        brandId = null;
        sellerId = null;
        endPrice = null;
        manyPoints = false;
        postFee = false;
        combo = null;
        miaosha = null;
        sort = null;
        auctionTag = null;
        guideTags = null;
        extendKey = null;
        extendValue = null;
        userId = null;
        promo = null;
        lng = null;
        lat = null;

        regulation.clear();
        currentChooseCatList.clear();
        currentChooseCatParents.clear();
        brandChecked = null;
        propChoose = null;
    }

    @Override
    public CmAboveSegmentBean getCmAboveSegmentModule() {
        // These getters read straight from `dataModel` and require `setDataModel` to have run.
        return dataModel.cmAboveSegmentBean;
    }

    @Override
    public CmBelowSegmentBean getCmBelowSegmentModule() {
        return dataModel.cmBelowSegmentBean;
    }

    @Override
    public CmSrpAboveResultBean getCmSrpAboveResult() {
        return dataModel.cmSrpAboveResult;
    }

    @Override
    public JSONObject getPromptResults() {
        return dataModel.promptResults;
    }

    @Override
    public int getFullLinkType() {
        return dataModel.fullLinkType;
    }

    @Override
    public boolean getFullLinkSwitch() {
        return dataModel.fullLinkSwitch;
    }

    @Override
    public CmLandingPageBean getCmLandingPageModule() {
        return dataModel.cmLandingPageBean;
    }

    @Override
    public void changeDeliveryInfo(String deliveryAddress, long deliverId, String areaCode) {
        // Writes static fields on `TMSearchLocationServiceManager`. They are shared beyond this
        // instance and reach the request at the next `doSearch`, and only when logged in.
        TMSearchLocationServiceManager.deliverId = deliverId;
        TMSearchLocationServiceManager.deliveryAddress = deliveryAddress;
        TMSearchLocationServiceManager.areaCode = areaCode;
    }

    @Override
    public LocationServiceNotice getLocationServiceNotice() {
        return dataModel.locationServiceNotice;
    }

    @Override
    public long getDeliverId() {
        return TMSearchLocationServiceManager.deliverId;
    }

    /**
     * 获取商品数量
     */
    @Override
    public int getItemCount() {
        // Number of items loaded so far into the business list. `getRealItemCount` instead reports
        // the total the business recorded.
        return searchBusiness != null && searchBusiness.dataList != null ? searchBusiness.dataList.size() : 0;
    }

    /**
     * 获取商品真实数量
     */
    @Override
    public int getRealItemCount() {
        return searchBusiness != null ? searchBusiness.totalItemNum : 0;
    }

    @Override
    public void updateSpos(String spos) {
        // The field is always updated, but `regulation` only when the value is non-empty, so an
        // empty value leaves the old map entry in place.
        this.spos = spos;
        if (!TextUtils.isEmpty(spos)) {
            regulation.put(TMSearchSpos.SPOS_KEY, this.spos);
        }
    }

    /**
     * 加载下一页
     */
    @Override
    public void loadMore() {
        // Unlike `doSearch`, the page is not reset and location and delivery data are not
        // refreshed; the business advances its own page.
        searchBusiness.loadNextPage();
        isSearching = true;
    }

    /**
     * 获取尺码助手信息
     */
    @Override
    public TMSizePersonalDO getSizePersonalData() {
        return dataModel != null ? dataModel.sizePersonalDO : null;
    }

    /**
     * 获取当前页码
     */
    @Override
    public int getCurPageIndex() {
        return searchBusiness != null ? searchBusiness.currentPage : 0;
    }

    /**
     * 获取总页码
     */
    @Override
    public int getTotalPageNum() {
        // Falls back to `Integer.MAX_VALUE` when there is no business object.
        return searchBusiness != null ? searchBusiness.totalPage : Integer.MAX_VALUE;
    }

    /**
     * 获取每页item大小
     */
    @Override
    public int getPageSize() {
        // Uses 20 when there is no business object or its page size is zero or negative.
        return searchBusiness != null && searchBusiness.pageSize > 0 ? searchBusiness.pageSize : 20;
    }

    /**
     * 获取首页style
     */
    @Override
    public String getStyle() {
        return dataModel.style;
    }

    /**
     * 获取首页tab信息
     */
    @Override
    public ServerTabData getServerTabData() {
        // Returns null unless both `sortName` and `sortParam` are non-empty; otherwise it copies
        // the tab fields from `dataModel`.
        ServerTabData serverTab = null;
        if (!TextUtils.isEmpty(dataModel.sortName) && !TextUtils.isEmpty(dataModel.sortParam)) {
            serverTab = new ServerTabData();
            serverTab.name = dataModel.sortName;
            serverTab.param = dataModel.sortParam;
            serverTab.comboValue = dataModel.comboValue;
            serverTab.isSelected = dataModel.isSelected;
            serverTab.position = dataModel.sortPos;
        }
        return serverTab;
    }

    /**
     * Reads the price back from `regulation`, not from the field, with -1 meaning absent or
     * unparseable. For example, "99.0" gives 99.0 and "abc" gives -1, matching the
     * negative-means-none rule of the setters.
     */
    private double getPriceByKey(String key) {
        String priceStr = regulation.get(key);
        double price = -1;
        try {
            if (priceStr != null) {
                price = Double.parseDouble(priceStr);
            }
        } catch (Exception e) {
        }
        return price;
    }

    @Override
    public double getStartPrice() {
        return getPriceByKey("start_price");
    }

    @Override
    public double getEndPrice() {
        return getPriceByKey("end_price");
    }

    @Override
    public void updateCategory(String cat) {
        // A null or empty category removes "cat" instead of putting an empty value.
        this.categoryId = cat;
        if (!TextUtils.isEmpty(this.categoryId)) {
            regulation.put("cat", cat);

        } else {
            regulation.remove("cat");

        }
    }

    @Override
    public void updateBrand(String brand) {
        this.brandId = brand;
        if (!TextUtils.isEmpty(this.brandId)) {
            regulation.put("brand", brand);

        } else {
            regulation.remove("brand");

        }
    }

    @Override
    public void addProp(String prop) {

        // An empty argument is ignored; otherwise it is appended to `prop` after a ";" separator.
        if (!TextUtils.isEmpty(prop)) {
            if (TextUtils.isEmpty(this.prop)) {
                this.prop = prop;
            } else {
                this.prop = this.prop + ";" + prop;
            }
            if (!TextUtils.isEmpty(this.prop)) {
                regulation.put("prop", this.prop);

            } else {
                regulation.remove("prop");

            }
        }
    }

    @Override
    public void replaceProp(String prop) {
        // Unlike `addProp`, this overwrites `prop`, and an empty value removes the key.
        this.prop = prop;
        if (TextUtils.isEmpty(this.prop)) {
            regulation.remove("prop");

        } else {
            regulation.put("prop", this.prop);

        }
    }

    @Override
    public void updateAuctionTag(String auction_tag) {
        // Puts the tag unconditionally, including null or empty.
        this.auctionTag = auction_tag;
        regulation.put("auction_tag", this.auctionTag);

    }

    @Override
    public void updateLocation(String loc) {
        this.loc = loc;
        regulation.put("loc", loc);

    }

    @Override
    public void updateExtendKeyValue(String extend_key, String extend_value) {

        // Both fields are stored as given, but the map holds the pair only when both are non-empty
        // and removes both keys otherwise.
        this.extendKey = extend_key;
        this.extendValue = extend_value;
        if (!TextUtils.isEmpty(extendKey) && !TextUtils.isEmpty(extendValue)) {
            regulation.put("extend_key", this.extendKey);

            regulation.put("extend_value", this.extendValue);

        } else {
            regulation.remove("extend_key");

            regulation.remove("extend_value");

        }
    }

    @Override
    public TMSearchResultDataModel getDataModel() {
        return dataModel;
    }

    @Override
    public void onStartLoad() {
    }

    @Override
    public void onPageDataLoaded() {
        // Page data arrived: the search is over and the observer gets `onSearchSuccess`.
        isSearching = false;
        if (observer != null) {
            observer.onSearchSuccess();
        }
    }

    @Override
    public void onLoadFinish() {
        // The search is over and the observer gets `onLoadFinish`, when one is set.
        isSearching = false;
        if (observer != null) {
            observer.onLoadFinish();
        }
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        // The observer receives `errorCode` with one of two fixed user-facing texts, chosen by
        // whether `NetworkUtils.isNetworkConnected` reports a connection.
        final Context context = ProxyHolder.getProxy().getContext();
        String displayMsg = NetworkUtils.isNetworkConnected(context) ? "喵呜～程序猿GG开了个小差,\n刷新下试试吧" : "喵呜～网络不给力啊,\n刷新下试试吧";
        isSearching = false;
        if (observer != null) {
            observer.onSearchError(errorCode, displayMsg);
        }
    }

    @Override
    public void setDataModel(TMSearchResultDataModel dataModel) {
        // Must be called before the getters that dereference `dataModel` without a null check.
        this.dataModel = dataModel;
    }

    @Override
    public String toString() {
        // Lists every field, including the whole `regulation` map and the current business object.
        return "SearchReqModel{" +
                "auctionTag='" + auctionTag + '\'' +
                ", categoryId='" + categoryId + '\'' +
                ", keyword='" + keyword + '\'' +
                ", loc='" + loc + '\'' +
                ", prop='" + prop + '\'' +
                ", postFee=" + postFee +
                ", startPrice='" + startPrice + '\'' +
                ", endPrice='" + endPrice + '\'' +
                ", sizePersonalSwitch='" + sizePersonalSwitch + '\'' +
                ", manyPoints=" + manyPoints +
                ", sort='" + sort + '\'' +
                ", brandId='" + brandId + '\'' +
                ", combo='" + combo + '\'' +
                ", miaosha='" + miaosha + '\'' +
                ", sellerId='" + sellerId + '\'' +
                ", spos='" + spos + '\'' +
                ", guideTags='" + guideTags + '\'' +
                ", extendKey='" + extendKey + '\'' +
                ", extendValue='" + extendValue + '\'' +
                ", userId='" + userId + '\'' +
                ", promo='" + promo + '\'' +
                ", lng='" + lng + '\'' +
                ", lat='" + lat + '\'' +
                ", brandChecked=" + brandChecked +
                ", propChoose=" + propChoose +
                ", sizeEditInfoDO=" + sizeEditInfoDO +
                ", currentChooseCatList=" + currentChooseCatList +
                ", currentChooseCatParents=" + currentChooseCatParents +
                ", isSearching=" + isSearching +
                ", regulation=" + regulation +
                ", searchBusiness=" + searchBusiness +
                ", observer=" + observer +
                ", dataModel=" + dataModel +
                '}';
    }

    @Override
    public boolean isShopSearch() {
        // Reflects the last call to `changeToSearchItem` or `changeToSearchShop`.
        return isShopSearch;
    }

    //----------------------------------对外业务(End)----------------------------------
}
