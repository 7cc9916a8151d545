/*
 * Routes UI events from the result list to the activity by message id, casting dataInfo to the
 * type each id expects. Item taps open the detail page or, for activity-guide entries, log a click
 * and open the action URL in a webview carrying a cloned statistics record. Other ids open shops,
 * login, an activity's more page or similar-item search, apply hot navigation filters and search
 * again, or add and remove footprint views in the activity's restore list. Every path returns
 * null.
 */
package com.tmall.wireless.module.search.searchResult;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.taobao.android.nav.Nav;
import com.tmall.wireless.common.datatype.OperationResult;
import com.tmall.wireless.common.navigator.NavigatorParamUtil;
import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.core.TMBaseIntent;
import com.tmall.wireless.aliadapter.datatype.TMStaRecord;
import com.tmall.wireless.module.search.dataobject.GoodsSearchDataObject;
import com.tmall.wireless.module.search.dataobject.ShopSearchDataObject;
import com.tmall.wireless.module.search.dataobject.TMNaviHotInfo;
import com.tmall.wireless.module.search.dataobject.TMSearchActInfo;
import com.tmall.wireless.module.search.dataobject.TMSearchInputTagDO;
import com.tmall.wireless.module.search.xbase.adapter.itemadapter.searchshop.TMSearchShopItemAdapter;
import com.tmall.wireless.module.search.xconstants.TMSearchSpm;
import com.tmall.wireless.module.search.xconstants.enumMapping.TMSearchViewTypeMapping;
import com.tmall.wireless.module.search.xutils.userTrack.StrParams;
import com.tmall.wireless.module.search.xutils.userTrack.TMSearchUtUtil;
import com.tmall.wireless.module.search.xutils.userTrack.UtParams;
import com.tmall.wireless.util.PageStatistics;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

class TMSearchResultActivityUiEventListener implements ITMUIEventListener {
    final TMSearchResultActivity activity;
    
    TMSearchResultActivityUiEventListener(TMSearchResultActivity activity){
        this.activity = activity;
    }

        @Override
    public OperationResult onTrigger(int messageId, Object dataInfo) {

        switch (messageId) {
        case 101:
        	// dataInfo must be a GoodsSearchDataObject here; any other type fails the cast.
        	GoodsSearchDataObject gsDO = (GoodsSearchDataObject)dataInfo;
        	// Only activity-guide entries take the tracking and webview path; every other guide
        	// type goes to gotoDetail.
        	if(gsDO.guideType == TMSearchViewTypeMapping.GUIDE_TYPE_ACTIVITY.getType()) {
        	    String gccpm = "";
                TMSearchActInfo actInfo = gsDO.actInfo;
                
                // The click event records position, activity type, activity id and the combo name
                // derived from that type.
                UtParams returnedParams = UtParams.create()
                        .putUt("pos", gsDO.index)
                        .putUt("type", actInfo.type)
                        .putUt("click_id", actInfo.id)
                        .putUt("act_desc", TMSearchActInfo.getComboName(actInfo.type));
                TMSearchUtUtil.commitClickEvent("Activity", gsDO.rn, returnedParams);
                
                TMStaRecord clickRecord = null;
                try {
                     // The record from getStaDataV2(true) is cloned, and only the clone receives
                     // the click parameters set below.
                     clickRecord = (TMStaRecord) this.activity.model.getStaDataV2(true).clone();

                     // Types 1 to 4 each set their own fixed parameter and any other type sets a
                     // shared fallback, always paired with 2. The activity id is then paired with
                     // 3.
                     switch (actInfo.type) {
                     case 1:
                         // 场景搜新
                         clickRecord.setParam("\u573a\u666f\u641c\u65b0", 2);
                         break;
                     case 2:
                         // 场景搜热
                         clickRecord.setParam("\u573a\u666f\u641c\u70ed", 2);
                         break;
                     case 3:
                         // 场景搜促
                         clickRecord.setParam("\u573a\u666f\u641c\u4fc3", 2);
                         break;
                     case 4:
                         clickRecord.setParam("\u573a\u666f\u641c\u7cbe", 2);
                         break;
                     default:
                         // 其他活动
                         clickRecord.setParam("\u573a\u666f\u641c\u5176\u5b83", 2);
                         break;
                     }

                     clickRecord.setParam(actInfo.id +"", 3);
                     // gccpm is read from the action URL by the activity and stored as an extra
                     // parameter next to rn, combo, id and list index.
                     gccpm = this.activity.getGccpmFromUrl(actInfo.action);
                     
                     clickRecord.addOtherParam("Rn", gsDO.rn);
                     clickRecord.addOtherParam("gccpm", gccpm);
                     clickRecord.addOtherParam("combo", TMSearchActInfo.getComboName(actInfo.type));
                     clickRecord.addOtherParam("id", actInfo.id);
                     clickRecord.addOtherParam("List-Item-Index", gsDO.index);

                 } catch (CloneNotSupportedException e) {
                     e.printStackTrace();
                     clickRecord = null;
                 }
                 
                 // If gbk encoding fails, the list type stays empty, and the URL still gets a
                 // list_type key with no value.
                 String listTypeInfoValue = "";
                 try {
                     listTypeInfoValue = URLEncoder.encode(clickRecord.getListType(),"gbk");
                 } catch (UnsupportedEncodingException e) {
                 }
                 
                 String actionUrl = actInfo.action;
                 String url_final;
                 // list_type joins with ? when the action has no query yet, and with & otherwise.
                 // For example, a/b becomes a/b?list_type=x, while a/b?c=1 becomes
                 // a/b?c=1&list_type=x.
                 if(actionUrl != null && actionUrl.indexOf("?") == -1)
                     url_final = actionUrl + "?list_type=" + listTypeInfoValue;
                 else
                     url_final = actionUrl + "&list_type=" + listTypeInfoValue;

                 HashMap<String, String> urlTo = new HashMap<String, String>();
                 TMBaseIntent baseIntent = null;
                 // The link:url= prefix is removed wherever it appears. The webview navigator then
                 // gets the URL plus fixed load type, load style and wide view flags.
                 if (!TextUtils.isEmpty(url_final)) {
                     url_final = url_final.replace("link:url=","");
                     urlTo.put("url", url_final);
                     urlTo.put("load_type", "1");
                     urlTo.put("load_style", "1");
                     urlTo.put("use_wideview","true");
                     baseIntent = NavigatorParamUtil.createIntent(activity, "webview", urlTo);
                 }
                 // If the navigator returns no intent, nothing opens, though the click event has
                 // already been committed.
                 if (baseIntent != null) {
                     baseIntent.setStaData(clickRecord);
                     activity.startActivity(baseIntent);
                 }
        	} else {
        	    activity.gotoDetail(gsDO);
        	}
                break;
        case 1100:
            activity.closeAllOpenedDsrView();
            break;
        case 104:
            // Message 104 carries a shop object and opens that shop's page.
            ShopSearchDataObject shopData = (ShopSearchDataObject) dataInfo;
            activity.gotoShopActivity(shopData);
            break;
        case 112:
            activity.gotoLogin(115);
            break;
        case 106:
            // Hot navigation: a tap logs a click, marks the search source as hotnav, turns the
            // entry into an input tag by its type, applies the same filter to the model, and then
            // searches again.
            TMNaviHotInfo item = (TMNaviHotInfo) dataInfo;
            // 加点
            UtParams returnParams = UtParams.create()
                    .putUt("type",item.type);
            TMSearchUtUtil.commitClickEvent( "NavHot", item.rn,returnParams);//加点
            activity.searchResultModel.updateSpos("hotnav");
            TMSearchInputTagDO tmsitdo = new TMSearchInputTagDO();
            
            tmsitdo.setShow(item.name);
            // Type 0 filters by category, 1 by brand, and 2 adds a property. Any other type
            // returns before a tag is added or a search runs, though the click and spos are
            // already recorded.
            switch (item.type) {
            case 0:
                // 类目
                tmsitdo.setCategory(item.id);
                activity.searchResultModel.updateCategory(item.id);
                break;
            case 1:
                // 品牌
                tmsitdo.setBrand(item.id);
                activity.searchResultModel.updateBrand(item.id);
                break;
            case 2:
                // 属性
                tmsitdo.setProperty(item.id);
                activity.searchResultModel.addProp(item.id);
                break;
            default:
                return null;
            }

            // The new tag joins the activity's tag list, and the page statistics record is flagged
            // hot_navigation before the search runs and the tag and searching views refresh.
            activity.inputTagDOList.add(tmsitdo);
            
            activity.model.getStaDataV2(true).addOtherParam("hot_navigation", true);
            activity.leavePriceRangeBarWhatItWasNow = 20150119;
            activity.doSearch();
            activity.updateInputTagViews();
            activity.updateViewsWhenSearching();
            break;
        case 108:
            // Message 108 is an activity's more link. It logs a control event and opens moreUrl in
            // a webview.
            GoodsSearchDataObject gsDo = (GoodsSearchDataObject) dataInfo;
            TMStaRecord staRecord = null;

            // A clone failure leaves staRecord null, so the extra parameters are skipped and the
            // intent receives a null record.
            try {
                staRecord = (TMStaRecord) this.activity.model.getStaDataV2(true).clone();
            } catch (Exception e) {}
            String gccpm = this.activity.getGccpmFromUrl(gsDo.actInfo.action);

            if (staRecord != null) {
                staRecord.addOtherParam("Rn", gsDo.rn);
                staRecord.addOtherParam("gccpm", gccpm);
                staRecord.addOtherParam("combo", "act-more");
                staRecord.addOtherParam("id", gsDo.actInfo.id);
                staRecord.addOtherParam("List-Item-Index", gsDo.index);
            }
            
            // The control event carries rn, list index, activity type and the fixed combo
            // act-more, matching what was added to the record.
            HashMap<String,Object> ctrlParams = new HashMap<String, Object>();
            ctrlParams.put("Rn", gsDo.rn);
            ctrlParams.put("List-Item-Index", gsDo.index);
            ctrlParams.put("type", gsDo.actInfo.type);
            ctrlParams.put("combo", "act-more");
            PageStatistics.commitCtrlEvent("Search-Result-Activity", ctrlParams);

            HashMap<String, String> urlToActivityMore = new HashMap<String, String>();
            TMBaseIntent actMoreIntent = null;

            // An empty moreUrl opens nothing. Otherwise the URL gets the same link:url= stripping
            // and webview flags as the item path.
            String url = gsDo.actInfo.moreUrl;
            if (!TextUtils.isEmpty(url)) {
                url = url.replace("link:url=","");
                urlToActivityMore.put("url", url);
                urlToActivityMore.put("load_type", "1");
                urlToActivityMore.put("load_style", "1");
                urlToActivityMore.put("use_wideview","true");
                actMoreIntent = NavigatorParamUtil.createIntent(activity, "webview", urlToActivityMore);
            }
            if (actMoreIntent != null) {
                actMoreIntent.setStaData(staRecord);
                activity.startActivity(actMoreIntent);
            }
            break;
        case 105:
            TMSearchShopItemAdapter.ShopAndItemWrapper shopAndItemWrapper =
                    (TMSearchShopItemAdapter.ShopAndItemWrapper) dataInfo;
            // Message 105 needs a wrapper holding both shop and item; if either is missing, the
            // tap is dropped.
            if (shopAndItemWrapper != null && shopAndItemWrapper.shop != null && shopAndItemWrapper.item != null) {
                activity.gotoDetailFromShopSearch(shopAndItemWrapper.shop, shopAndItemWrapper.item);
            }
            break;
        case 210:
            // Message 210 builds a subscription page URL with the current rn, adds spm tracking
            // under the subscribe segment, and hands the result to Nav.
            String urlPreF = "http://subject.store.example" + "/subject/subscribeInfo.htm";
            urlPreF = urlPreF + "?rn=" + activity.searchResultModel.getRn();
            String urlSpmPart2 = "subscribe";
            String urlSpm = PageStatistics.appendSpmScmToUrl(urlPreF, null, "7754815", urlSpmPart2, 0);

            Nav.from(activity)
                    .a((Bundle)null)
                    .b(urlSpm+"?rn=" + activity.searchResultModel.getRn());
            break;
        case 1102:
            // Messages 1102 and 1103 add and remove the passed footprint view in the activity's
            // reStoreView collection.
            View footprintView = (View) dataInfo;
            activity.reStoreView.add(footprintView);
            break;
        case 1103:
            View footprintHideView = (View) dataInfo;
            activity.reStoreView.remove(footprintHideView);
            break;
        case 1104:
            // Find similar: anything other than a GoodsSearchDataObject is ignored. The intent
            // carries the item id and an spm built from the item index cast to int.
            if (GoodsSearchDataObject.class.isInstance(dataInfo)) {
                TMSearchUtUtil.commitClickEvent("SrpFindSimilar", activity.searchResultModel.getRn(), null);
                GoodsSearchDataObject findSimilarObj = (GoodsSearchDataObject)dataInfo;
                StrParams strParams = StrParams.create().putParam("key_similar_item_nid", findSimilarObj.itemId)
                        .putParam(TMSearchSpm.SPM_KEY, PageStatistics.createSpmUrl("7754815",
                                "findsimilar",(int)findSimilarObj.index));
                TMBaseIntent intent = NavigatorParamUtil.createIntent(activity, "findsimilar", strParams);
                activity.startActivity(intent);
            }
            break;
        default:
            break;
            
        }
        return null;
    }
}
