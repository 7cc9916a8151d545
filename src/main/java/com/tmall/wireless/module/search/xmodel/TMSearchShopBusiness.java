/*
 * Builds and sends the shop-search network request, then turns the returned shops into display
 * objects for the search page. sendRequest starts from the regulation's parameter map, or from
 * defaults when that map yields nothing. addExtraParam then fills in the query, paging, debug and
 * device fields, and for actions 0 and 1 the realtime args are reused from a static field on
 * TMSearchResultActivity. On success the bean is stored in searchResultBean, inherited parsing
 * runs and the action is handed to notifyResponseToUIThread. parseShopData rebuilds pageDataList
 * from the bean's shopList, and decorate stamps each shop object in dataList with its index and
 * guide type.
 */
package com.tmall.wireless.module.search.xmodel;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.common.util.TMNetworkUtil;
import com.tmall.wireless.common.util.log.ErrorLogger;
import com.tmall.wireless.module.search.dataobject.ShopSearchDataObject;
import com.tmall.wireless.module.search.searchResult.TMSearchResultActivity;
import com.tmall.wireless.module.search.xbase.beans.ShopInfoBean;
import com.tmall.wireless.module.search.xbase.beans.ShopItemInfoBean;
import com.tmall.wireless.module.search.xbase.beans.ShopSearchResultBean;
import com.tmall.wireless.module.search.xconstants.enumMapping.TMSearchViewTypeMapping;
import com.tmall.wireless.module.search.xmodel.base.ITMSearchBusinessListener;
import com.tmall.wireless.module.search.xutils.TMSearchGetPhoneInfoUtil;
import com.tmall.wireless.module.search.xutils.TMSearchLogUtil;
import com.tmall.wireless.netbus.TMNetBus;
import com.tmall.wireless.netbus.netListener.EmptyMtopListener;

import java.util.ArrayList;

import mtopsdk.mtop.domain.MtopResponse;

public class TMSearchShopBusiness extends TMSearchCommonBusiness {
    public TMSearchShopBusiness(ITMSearchBusinessListener businessListener) {
        super(businessListener);
    }

    @Override
    public void sendRequest(final int action) {
        // parseMap2Param returns null when there is no regulation, when its map is null, or when
        // JSON conversion fails, so a default-filled object is used instead.
        TMSearchShopRequestParam requestParam = parseMap2Param();
        if (requestParam == null) {
            requestParam = new TMSearchShopRequestParam();
        }
        // This runs after the map conversion, so it overwrites q, page_size, page_no, from,
        // screen, net_type and v even if the regulation supplied them.
        addExtraParam(requestParam);
        // do not use filters in ARG when search again
        if (action == 1
                || action == 0) {
            // The shared args are dropped only when both keywords are non-empty and differ. For
            // example, "a" then "b" clears them, but an empty preKeyword keeps them. Because the
            // field is static, the clearing also affects every later request.
            if (!TextUtils.isEmpty(preKeyword) && !TextUtils.isEmpty(keyword)) {
                if (!preKeyword.equals(keyword)) {
                    TMSearchResultActivity.argsForRealTime = null;
                }
            }
            if (!TextUtils.isEmpty(TMSearchResultActivity.argsForRealTime)) {
                requestParam.args = TMSearchResultActivity.argsForRealTime;
            }
        }
        // The anonymous listener can only capture an effectively final variable, and it needs the
        // request for its failure log.
        final TMSearchShopRequestParam finalParam = requestParam;
        TMNetBus.sendAsyncRequest(requestParam, ShopSearchResultBean.class, new EmptyMtopListener() {
            @Override
            public void onSuccess(MtopResponse response, Object object) {
                super.onSuccess(response, object);
                // With a null object, neither parsing nor UI notification happens, and no failure
                // handler runs either.
                if (object != null) {
                    searchResultBean = (ShopSearchResultBean) object;
                    parseResponse(null);
                    notifyResponseToUIThread(action);
                }
            }

            @Override
            public void onFailed(MtopResponse response, int errorCode, String errorMessage) {
                super.onFailed(response, errorCode, errorMessage);
                pageLoadFailed(response.getRetCode(), errorMessage);
                StringBuilder builder = new StringBuilder();
                builder.append("searchshops mtop network failed :").append(" request=")
                        .append(JSON.toJSONString(finalParam)).append(" response=")
                        .append(response);
                TMSearchLogUtil.e("search.searchshop", builder.toString());
            }

            @Override
            public void cancelRequest() {
                super.cancelRequest();
                pageLoadCanceled();
            }
        });
    }

    private void addExtraParam(TMSearchShopRequestParam requestParam) {
        requestParam.q = keyword;
        // The page size is fixed at 10 per request; page_no follows the shared currentPage.
        requestParam.page_size = 10;
        requestParam.page_no = currentPage;

        Context context = ProxyHolder.getProxy().getContext();

        requestParam.from = "app";

        // for search debug
        try {
            SharedPreferences preferences = context.getSharedPreferences("search",
                    Activity.MODE_PRIVATE);
            // A missing entry leaves is_debug false. parseBoolean gives true only for "true" in
            // any letter case, so any other text also yields false.
            String debugString = preferences.getString("search_debug", null);
            if (debugString != null) {
                requestParam.is_debug = Boolean.parseBoolean(debugString);
            }
        } catch (Exception e) {
            // do nothing
        }

        // for bucket id
        try {
            SharedPreferences preferences = ProxyHolder.getProxy().getContext()
                    .getSharedPreferences("search", Activity.MODE_PRIVATE);
            String bucketString = preferences.getString("bucket_id", null);
            // An absent or empty entry keeps bucket_id at -1. A non-numeric value throws
            // NumberFormatException, which the catch swallows, again leaving -1.
            if (!TextUtils.isEmpty(bucketString)) {
                requestParam.bucket_id = Long.parseLong(bucketString);
                ErrorLogger.d("tm_search_param_bucket_id", "" + requestParam.bucket_id);
            }
        } catch (Exception e) {
            // do nothing
        }

        TelephonyManager tm = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        // 运营商名称
        if (tm != null && !TextUtils.isEmpty(tm.getNetworkOperatorName())) {
            requestParam.sp_type = tm.getNetworkOperatorName();
        }
        // 网络类型
        requestParam.net_type = TMNetworkUtil.getNetworkTypeName();
        // 获取分辩率
        int screenWidth = TMSearchGetPhoneInfoUtil.getSCREEN_WIDTH(context);
        int screenHeight = TMSearchGetPhoneInfoUtil.getSCREEN_HEIGHT(context);
        StringBuilder builder = new StringBuilder();
        // The screen size is sent as width x height; for example, 1080 and 1920 give "1080x1920".
        builder.append(screenWidth).append("x").append(screenHeight);
        requestParam.screen = builder.toString();
        requestParam.v = 3;
    }

    @Override
    protected TMSearchShopRequestParam parseMap2Param() {
        TMSearchShopRequestParam requestParam = null;
        if (regulation != null && regulation.getParamsMap() != null) {
            // The map is round-tripped through JSON so that fastjson fills fields whose @JSONField
            // names match the map keys.
            String paramString = JSON.toJSONString(regulation.getParamsMap());
            if (!TextUtils.isEmpty(paramString)) {
                try {
                    requestParam = JSON.parseObject(paramString, TMSearchShopRequestParam.class);
                } catch (Exception e) {
                    TMSearchLogUtil.e("search.searchshop", "parseMap2Param() exception", e);
                }
            } else {
                TMSearchLogUtil.e("search.searchshop", "parseMap2Param() paramString is empty");
            }
        } else {
            TMSearchLogUtil.e("search.searchshop", "parseMap2Param() no regulation provided");
        }
        return requestParam;
    }

    @Override
    protected void parseSearchResultBean(String responseString) {
        // On an empty string or a parse error, searchResultBean is not assigned, so any earlier
        // bean stays in place.
        if (!TextUtils.isEmpty(responseString)) {
            try {
                searchResultBean = JSON.parseObject(responseString, ShopSearchResultBean.class);
            } catch (Exception e) {
                TMSearchLogUtil.e("search.searchshop", "parseSearchResultBean() parse json "
                        + "exception.", e);
            }
        } else {
            TMSearchLogUtil.e("search.searchshop", "parseSearchResultBean() method "
                    + "received empty result string");
        }
    }

    @Override
    public void parseDetailInformation() {
        super.parseDetailInformation();
        if (searchResultBean != null) {
            // The cast relies on searchResultBean being set only to ShopSearchResultBean, as
            // sendRequest and parseSearchResultBean do here.
            ShopInfoBean[] showBaseList = ((ShopSearchResultBean) searchResultBean).shopList;
            parseShopData(showBaseList, dataModel.rn);
        }
    }

    private void parseShopData(ShopInfoBean[] shopList, String requestId) {
        // A null shopList leaves pageDataList untouched, previous page included. An empty array
        // clears it and adds nothing.
        if (shopList != null) {
            // clear current data list
            if (pageDataList == null) {
                pageDataList = new ArrayList();
            } else {
                pageDataList.clear();
            }

            for (ShopInfoBean shopInfo : shopList) {
                ShopSearchDataObject shopData = new ShopSearchDataObject();
                String title = shopInfo.title;
                if (!TextUtils.isEmpty(title)) {
                    // "\r\n" is replaced first so that a Windows line break becomes one space, not
                    // two; for example, "A\r\nB" becomes "A B".
                    shopData.title = title.replaceAll("\r\n", " ").replaceAll("\n", " ").
                            replaceAll("\r", " ");
                }
                shopData.picurl = shopInfo.img;
                // The numeric uid and count are turned into strings by concatenating them with an
                // empty string.
                shopData.uid = "" + shopInfo.uid;
                shopData.type = shopInfo.type;
                shopData.grant_brand = shopInfo.grantBrand;
                shopData.count = "" + shopInfo.count;
                // Every shop on the page carries the same request id, taken from dataModel.rn.
                shopData.rn = requestId;
                shopData.dsr = shopInfo.dsr;
                shopData.iconList = shopInfo.iconList;
                shopData.iconList = shopInfo.iconList;
                shopData.items = parseShopItems(shopInfo.items);

                pageDataList.add(shopData);
            }
        }
    }

    private ShopSearchDataObject.TMShopItem[] parseShopItems(ShopItemInfoBean[] itemsList) {
        ShopSearchDataObject.TMShopItem[] tmShopItems = null;
        // A null items array yields a null result rather than an empty array.
        if (itemsList != null) {
            ArrayList<ShopSearchDataObject.TMShopItem> itemsTempList = new ArrayList<>();
            for (ShopItemInfoBean item : itemsList) {
                ShopSearchDataObject.TMShopItem tmShopItem = new ShopSearchDataObject.TMShopItem();
                try {
                    // A missing or non-numeric id is swallowed, so itemId keeps whatever value
                    // TMShopItem gives it by default.
                    tmShopItem.itemId = Long.parseLong(item.id);
                } catch (Exception ignored) {
                    // nothing
                }
                tmShopItem.loc = item.loc;
                tmShopItem.monthSold = item.sold;
                tmShopItem.pic = item.img;
                tmShopItem.price = item.price;
                tmShopItem.title = item.title;
                itemsTempList.add(tmShopItem);
            }
            tmShopItems = itemsTempList.toArray(new ShopSearchDataObject.TMShopItem[itemsTempList.size()]);
        }
        return tmShopItems;
    }

    @Override
    protected void decorate() {
        if (dataList != null) {
            // The index is the position in the whole dataList, so non-shop entries are skipped but
            // still counted. For example, a shop after one non-shop entry gets index 1.
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i) instanceof ShopSearchDataObject) {
                    ((ShopSearchDataObject)dataList.get(i)).index = i;
                    ((ShopSearchDataObject)dataList.get(i)).guideType = TMSearchViewTypeMapping.
                            GUIDE_TYPE_SHOP_NORMAL_ITEM.getType();
                }
            }
        }
    }

}
