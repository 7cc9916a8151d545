/*
 * Builds and sends the item search request, then turns the response into the rows of one result
 * page. sendRequest fills a request param from the regulation's params map (parseMap2Param) and
 * from paging and device fields (addExtraParam), then sends it asynchronously. On success it
 * stores the result in searchResultBean and hands off to the inherited parse and notify steps.
 * parseDetailInformation copies page-level fields into dataModel, on the first page only, then
 * parseSearchItem rebuilds pageDataList. State is shared through inherited fields (keyword,
 * currentPage, dataModel, pageDataList), the static argsForRealTime on TMSearchResultActivity, and
 * GoodsParseHelper's static row counters, which outlive a single page.
 */
package com.tmall.wireless.module.search.xmodel;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.common.util.TMNetworkUtil;
import com.tmall.wireless.common.util.log.ErrorLogger;
import com.tmall.wireless.module.search.components.beans.CmAboveSegmentModuleBean;
import com.tmall.wireless.module.search.components.beans.CmBelowSegmentModuleBean;
import com.tmall.wireless.module.search.components.beans.CmLandingPageModuleBean;
import com.tmall.wireless.module.search.components.beans.CmSrpAboveResultModuleBean;
import com.tmall.wireless.module.search.components.beans.CmSrpBean;
import com.tmall.wireless.module.search.components.beans.CmSrpModuleBean;
import com.tmall.wireless.module.search.components.manager.TMSearchComponentFilter;
import com.tmall.wireless.module.search.dataobject.GoodsSearchDataObject;
import com.tmall.wireless.module.search.dataobject.RealTimeToShow;
import com.tmall.wireless.module.search.dataobject.TMNaviHotInfo;
import com.tmall.wireless.module.search.dataobject.TMSearchActInfo;
import com.tmall.wireless.module.search.dataobject.TMSizePersonalDO;
import com.tmall.wireless.module.search.protocol.GoodsParseHelper;
import com.tmall.wireless.module.search.searchResult.TMSearchResultActivity;
import com.tmall.wireless.module.search.xbase.beans.ActInfoItemBean;
import com.tmall.wireless.module.search.xbase.beans.ItemBean;
import com.tmall.wireless.module.search.xbase.beans.ItemSearchResultBean;
import com.tmall.wireless.module.search.xbase.beans.NavHotItemBean;
import com.tmall.wireless.module.search.xbase.beans.SortTypeBean;
import com.tmall.wireless.module.search.xconstants.enumMapping.TMSearchViewTypeMapping;
import com.tmall.wireless.module.search.xmodel.base.ITMSearchBusinessListener;
import com.tmall.wireless.module.search.xutils.TMSearchDegradeManager;
import com.tmall.wireless.module.search.xutils.TMSearchGetPhoneInfoUtil;
import com.tmall.wireless.module.search.xutils.TMSearchLogUtil;
import com.tmall.wireless.netbus.TMNetBus;
import com.tmall.wireless.netbus.netListener.EmptyMtopListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import mtopsdk.mtop.domain.MtopResponse;

/**
 * Item-search flavour of the common search business; it adds only the item-specific request fields
 * and response parsing, and the request lifecycle is driven from the base class.
 */
public class TMSearchItemBusiness extends TMSearchCommonBusiness {
    public TMSearchItemBusiness(ITMSearchBusinessListener listener) {
        super(listener);
    }

    /**
     * The action code is passed through unchanged to notifyResponseToUIThread; only actions 0 and
     * 1 take part in reusing the realtime args.
     */
    @Override
    public void sendRequest(final int action) {
        // A null result means the regulation had no usable params map, so a blank param is created
        // instead and the request still goes out with the extra fields below.
        TMSearchItemRequestParam param = parseMap2Param();
        if (param == null) {
            param = new TMSearchItemRequestParam();
        }

        // Runs after the regulation params are parsed, so keyword, paging and device fields
        // overwrite any values of the same name from the regulation map.
        addExtraParam(param);

        if (action == 1 || action == 0) {
            // Both keywords must be non-empty and differ before the stored args are dropped, so an
            // empty keyword on either side keeps the previous args.
            if (!TextUtils.isEmpty(preKeyword) && !TextUtils.isEmpty(keyword) && !preKeyword.equals(keyword)) {
                TMSearchResultActivity.argsForRealTime = null;
            }
            // argsForRealTime is written back from each parsed response in parseDetailInformation,
            // so this carries the server's args from one request into the next one for the same
            // keyword.
            if (!TextUtils.isEmpty(TMSearchResultActivity.argsForRealTime)) {
                param.args = TMSearchResultActivity.argsForRealTime;
            }
        }

        // param is reassigned above and so is not effectively final; the anonymous listener below
        // needs this final copy to log the request on failure.
        final TMSearchItemRequestParam logParam = param;
        TMNetBus.sendAsyncRequest(param, ItemSearchResultBean.class, new EmptyMtopListener() {

            @Override
            public void onSuccess(MtopResponse response, Object result) {
                super.onSuccess(response, result);
                // A null result is ignored, so neither the parse nor the UI notification runs and
                // the page stays as it was.
                if (result != null) {
                    // The bean is stored in the shared field first because parseDetailInformation
                    // and parseSearchItem read searchResultBean rather than taking the result as
                    // an argument.
                    searchResultBean = (ItemSearchResultBean) result;
                    parseResponse(null);
                    notifyResponseToUIThread(action);
                }
            }

            @Override
            public void onFailed(MtopResponse response, int retType, String retMsg) {
                super.onFailed(response, retType, retMsg);
                // The failure is reported before logging, so a later problem building the log
                // string cannot stop the page from being marked as failed.
                pageLoadFailed(response.getRetCode(), retMsg);
                StringBuilder builder = new StringBuilder();
                // The log line holds the request serialized to JSON and the response's string
                // form, e.g. "searchitems mtop network failed : request={...} response=...".
                builder.append("searchitems mtop network failed :")
                    .append(" request=").append(JSON.toJSONString(logParam))
                    .append(" response=").append(response);
                TMSearchLogUtil.e("search.searchitems", builder.toString());
            }

            @Override
            public void cancelRequest() {
                // Cancellation is forwarded to pageLoadCanceled so the page leaves its loading
                // state the same way it does on failure.
                super.cancelRequest();
                pageLoadCanceled();
            }

        });
    }

    /**
     * Fills the fields that do not come from the regulation map: query, paging, client tags,
     * optional debug and bucket overrides from shared preferences, carrier, network type and
     * screen size.
     */
    private void addExtraParam(TMSearchItemRequestParam param) {
        param.q = keyword;
        // Pages are fixed at 10 results; page_no comes straight from currentPage.
        param.page_size = 10;
        param.page_no = currentPage;

        Context context = ProxyHolder.getProxy().getContext();

        param.from = "app";

        //shared preference setting control field
        try {
            // The override is read only when the "search_debug" key exists; Boolean.parseBoolean
            // yields true only for "true" in any letter case, so any other stored text sets
            // is_debug to false.
            String isDebug = context.getSharedPreferences("search", Context.MODE_PRIVATE).getString("search_debug", null);
            if (null != isDebug) {
                param.is_debug = Boolean.parseBoolean(isDebug);
                ErrorLogger.d("tm_search_param_is_debug@", param.is_debug ? "true" : "false");
            }
        } catch (Exception e) {
            // do nothing
        }

        //bucketid setting control field
        try {
            // A non-numeric "bucket_id" value makes Long.parseLong throw; the catch below swallows
            // it and bucket_id keeps whatever value it already had.
            String bucketId = ProxyHolder.getProxy().getContext().getSharedPreferences("search",
                Context.MODE_PRIVATE).getString("bucket_id", null);
            if (!TextUtils.isEmpty(bucketId)) {
                param.bucket_id = Long.parseLong(bucketId);
                ErrorLogger.d("tm_search_param_bucket_id", param.bucket_id + "");
            }
        } catch (Exception e) {
            // do nothing
        }

        TelephonyManager tm = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
        if (tm != null) {
            // An empty operator name, e.g. on a device without a SIM, leaves sp_type unset rather
            // than sending an empty string.
            if (!TextUtils.isEmpty(tm.getNetworkOperatorName())) {
                param.sp_type = tm.getNetworkOperatorName();
            }
        }

        param.net_type = TMNetworkUtil.getNetworkTypeName();
        // Screen is sent as width x height, e.g. a 1080 by 1920 display gives "1080x1920".
        param.screen = TMSearchGetPhoneInfoUtil.getSCREEN_WIDTH(context) + "x" + TMSearchGetPhoneInfoUtil.getSCREEN_HEIGHT(context);

        param.v = 4;
    }

    /**
     * Converts the regulation's params map into a typed request by serializing it to JSON and
     * parsing that JSON as TMSearchItemRequestParam, so map keys must match the param's field
     * names. Every failure path logs and returns null, which sendRequest replaces with an empty
     * param.
     */
    @Override
    protected TMSearchItemRequestParam parseMap2Param() {
        if (regulation != null && regulation.getParamsMap() != null) {
            String paramString = JSON.toJSONString(regulation.getParamsMap());
            if (!TextUtils.isEmpty(paramString)) {
                try {
                    return JSON.parseObject(paramString, TMSearchItemRequestParam.class);
                } catch (Exception e) {
                    TMSearchLogUtil.e("search.searchitems", "parseMap2Param() exception", e);
                }
            } else {
                TMSearchLogUtil.e("search.searchitems", "parseMap2Param() paramString is empty");
            }
        } else {
            TMSearchLogUtil.e("search.searchitems", "parseMap2Param() no regulation provided");
        }
        return null;
    }

    /**
     * Used for responses that arrive as a JSON string; on empty input or a parse error it only
     * logs, and searchResultBean keeps its previous value.
     */
    @Override
    protected void parseSearchResultBean(String result) {
        if (!TextUtils.isEmpty(result)) {
            try {
                searchResultBean = JSON.parseObject(result, ItemSearchResultBean.class);
            } catch (Exception e) {
                TMSearchLogUtil.e("search.searchitems", "parseSearchResultBean() parse json exception.", e);
            }
        } else {
            TMSearchLogUtil.e("search.searchitems", "parseSearchResultBean() method received empty result string");
        }

    }

    /**
     * The base class runs first; everything below is skipped when no bean was parsed.
     */
    @Override
    public void parseDetailInformation() {
        super.parseDetailInformation();

        if (searchResultBean != null) {
            ItemSearchResultBean itemSearchResultBean = (ItemSearchResultBean) searchResultBean;

            // The CSPU, SPU and style flags are refreshed on every page, unlike the
            // first-page-only fields below.
            dataModel.isCSPU = itemSearchResultBean.isCspu;
            dataModel.isSPU = itemSearchResultBean.isSpuRemark;
            dataModel.style = itemSearchResultBean.style;
            // Must run before the landing page and segment beans are copied into dataModel below,
            // because it adds version, rn and global data into those same module objects.
            preProcessResult(itemSearchResultBean);

            // switch  检测返回的降级开关类型来决定是否需要降级
            TMSearchDegradeManager.getInstance().checkDegrade(itemSearchResultBean.appSwitcher);

            // request for first page
            if (currentPage <= 1) {
                // currentPage at or below 1 counts as a first page; later pages keep the
                // page-level fields set by the first page, such as splitq, the segment components
                // and the sort type.
                dataModel.splitq = itemSearchResultBean.splitq;

                if (itemSearchResultBean.sizePreference == null) {
                    dataModel.sizePersonalDO = new TMSizePersonalDO();
                } else {
                    dataModel.sizePersonalDO = itemSearchResultBean.sizePreference;
                }
                // the size preference is always replaced by an empty one
                dataModel.sizePersonalDO = new TMSizePersonalDO();

                dataModel.subscribeBean = itemSearchResultBean.subscribe;
                dataModel.cmAboveSegmentBean = itemSearchResultBean.cmAboveSegment;
                dataModel.cmBelowSegmentBean = itemSearchResultBean.cmBelowSegment;
                dataModel.cmSrpAboveResult = itemSearchResultBean.cmSrpAboveResult;
                dataModel.cmLandingPageBean = itemSearchResultBean.cmSearchLandingPage;
                dataModel.locationServiceNotice = itemSearchResultBean.locationServiceNotice;
                dataModel.promptResults = itemSearchResultBean.promptResults;
                dataModel.fullLinkType = itemSearchResultBean.fullLinkType;
                dataModel.fullLinkSwitch = itemSearchResultBean.fullLinkSwitch;
                dataModel.hongbao = itemSearchResultBean.hongbao;

                // The sort type is read only here, on a first page, so parseSearchItem's
                // new-arrival tip check on later pages uses the sortParam and isSelected set by
                // page one.
                parseSortType();
            }

            // Stored even when the response has no args, which clears the value reused by the next
            // request of action 0 or 1.
            TMSearchResultActivity.argsForRealTime = itemSearchResultBean.args;

            // Runs last because it reads dataModel.subscribeBean, sortParam and isSelected, which
            // the first-page branch above has just set.
            parseSearchItem();
        }
    }

    /**
     * Rebuilds pageDataList for the current page only, in this order: nav-hot row, item rows with
     * new-arrival tips placed before some items, activity rows, the subscription row, then dynamic
     * components at their requested positions. GoodsParseHelper.indexOfUpNew is static and counts
     * rows across pages, which the tip spacing relies on.
     */
    private void parseSearchItem() {
        if (searchResultBean == null) {
            return;
        }
        ItemSearchResultBean itemSearchResultBean = (ItemSearchResultBean) searchResultBean;

        // The list is reused and cleared, not replaced, so it never holds rows from a previous
        // page.
        if (pageDataList == null) {
            pageDataList = new ArrayList<>();
        } else {
            pageDataList.clear();
        }

        // parse nav hot
        NavHotItemBean[] navHotList = itemSearchResultBean.navHotList;
        // All hot navigation entries are folded into a single row, which advances the shared row
        // counter by one.
        if (navHotList != null && navHotList.length > 0) {
            GoodsSearchDataObject dataObject = new GoodsSearchDataObject();
            dataObject.guideType = TMSearchViewTypeMapping.GUIDE_TYPE_NAVI_HOT.getType();
            ArrayList<TMNaviHotInfo> naviHotInfos = new ArrayList<TMNaviHotInfo>();
            for (NavHotItemBean item : navHotList) {
                TMNaviHotInfo tmNaviHotInfo = new TMNaviHotInfo();
                tmNaviHotInfo.id = item.id;
                tmNaviHotInfo.name = item.name;
                tmNaviHotInfo.type = item.type;
                tmNaviHotInfo.rn = itemSearchResultBean.rn;
                naviHotInfos.add(tmNaviHotInfo);
            }

            dataObject.naviHot = naviHotInfos;
            pageDataList.add(dataObject);
            GoodsParseHelper.indexOfUpNew++;
        }

        if (itemSearchResultBean.items != null) {
            for (ItemBean item : itemSearchResultBean.items) {
                GoodsSearchDataObject dataObject = new GoodsSearchDataObject();

                dataObject.guideType = TMSearchViewTypeMapping.GUIDE_TYPE_ITEM.getType();

                if (!TextUtils.isEmpty(item.title)) {
                    // "\r\n" is replaced first so a Windows line break turns into one space;
                    // replacing "\n" and "\r" first would give two, e.g. "A\r\nB" becomes "A B",
                    // not "A  B".
                    dataObject.title = item.title.replaceAll("\r\n", " ").replaceAll("\n", " ").replaceAll("\r", " ");
                }

                dataObject.cspu_title = item.cspuTitle;
                // parse cspu sell point
                if (item.sellPro != null && item.sellPro.length > 0) {
                    dataObject.sell_pro = new ArrayList<String>(item.sellPro.length);
                    dataObject.sell_pro.addAll(Arrays.asList(item.sellPro));
                }

                // parse cspu sold
                dataObject.cspu_sold = item.cspuSold;
                // parse picUrlCSPU
                dataObject.picUrlCSPU = item.cspuImg;

                dataObject.rn = itemSearchResultBean.rn;

                // parse wireless
                dataObject.wm_title_list = item.wmTitleList;
                dataObject.wm_title_large = item.wmTitleLarge;
                dataObject.wm_title_small = item.wmTitleSmall;
                dataObject.wm_price = item.wmPrice;
                dataObject.price = item.price;
                // These two values are overwritten just below by the formatted price from
                // getNumberPrice.
                dataObject.priceWithRate = item.price;

                dataObject.price = getNumberPrice(item);
                dataObject.priceWithRate = dataObject.price;
                // showPrice is HTML-styled text from getFullUiPrice, while price and priceWithRate
                // keep the plain formatted number.
                dataObject.showPrice = getFullUiPrice(item);

                if (!TextUtils.isEmpty(item.auctionTag)) {
                    String autionTags = item.auctionTag;
                    // Splitting on one or more spaces means "a  b" gives ["a", "b"] with no empty
                    // tags between.
                    dataObject.auctionTags = autionTags.split(" +");
                }

                dataObject.auction_tags_info = item.auctionTagsInfo;
                dataObject.auction_tags_info_flow = item.auctionTagsInfoFlow;
                dataObject.gid = item.gid;
                dataObject.selled = item.sold;

                dataObject.url = item.url;
                dataObject.longPic = item.vimg;
                dataObject.picUrl = item.img;

                // itemId is stored as text by string concatenation, so the number 123 becomes
                // "123".
                dataObject.itemId = item.itemId + "";
                dataObject.nick = item.nick;
                dataObject.shopName = item.shopName;

                //match size tag
                dataObject.bestSize = item.bestSize;

                // parse recommend
                dataObject.recommend = item.recommend;

                String spuFst = item.spuFst;
                // A new-arrival tip row is added only when spuFst has exactly 8 characters, the
                // selected sort is "upnew", the date differs from the last tip's date, and at
                // least 6 rows have passed since that tip. Example: lastNewPosition 2 and
                // indexOfUpNew 8 gives a gap of 6, so a tip is inserted and lastNewPosition
                // becomes 8.
                if (!TextUtils.isEmpty(spuFst) && 8 == spuFst.length()
                    && dataModel.isSelected && dataModel.sortParam.equals("upnew")
                    && !GoodsParseHelper.isNewTimeEquals(spuFst) && GoodsParseHelper.indexOfUpNew - GoodsParseHelper.lastNewPosition >= 6) {
                    GoodsParseHelper.lastNewPosition = GoodsParseHelper.indexOfUpNew;
                    GoodsParseHelper.lastNewTime = spuFst;
                    GoodsSearchDataObject tip = new GoodsSearchDataObject();
                    tip.guideType = TMSearchViewTypeMapping.GUIDE_TYPE_NEW_TIPS.getType();
                    tip.spuDate = GoodsParseHelper.getDate(spuFst);
                    tip.spuWeek = GoodsParseHelper.getWeek(spuFst);
                    // The tip is added before the item it belongs to, so it shows above it and
                    // takes a slot in the row counter, which is then incremented again for the
                    // item itself.
                    pageDataList.add(tip);
                    GoodsParseHelper.indexOfUpNew++;
                } else {
                    // Items that get no tip have their own date fields cleared.
                    dataObject.spuDate = null;
                    dataObject.spuWeek = null;
                }

                // parse location
                if (!TextUtils.isEmpty(item.location)) {
                    // Text after the first space is kept, e.g. "Zhejiang Hangzhou" becomes
                    // "Hangzhou"; a location with no space is kept whole.
                    String location = item.location.trim();
                    int blankPosition = location.indexOf(" ");
                    if (blankPosition != -1) {
                        blankPosition++;
                        dataObject.area = new String(location.substring(blankPosition));
                    } else {
                        dataObject.area = location;
                    }
                }

                dataObject.seller_loc = item.sellerLoc;
                dataObject.shipping = item.shipping + "";
                dataObject.spu_id = item.spuId + "";
                dataObject.is_cod = item.isCod + "";
                dataObject.fast_post_fee = item.postFee;
                dataObject.userId = item.shopId;
                dataObject.is_promotion = item.isPromotion + "";
                dataObject.bucket_id = item.bucketId + "";
                dataObject.realTimeSuggestClickData = item.clickData;
                // Zero means no timestamp; otherwise the millisecond value is turned into hour and
                // minute in the device's default time zone through Calendar.
                if (item.u2iTimestamp != 0) {
                    Calendar cal = Calendar.getInstance();
                    cal.setTimeInMillis(item.u2iTimestamp);
                    dataObject.realTime = new RealTimeToShow();
                    dataObject.realTime.hour = cal.get(Calendar.HOUR_OF_DAY);
                    dataObject.realTime.minute = cal.get(Calendar.MINUTE);
                }
                dataObject.poiDistance = item.poiDistance;
                dataObject.poiAddrDetail = item.poiAddrDetail;
                dataObject.userRate = item.userRate;

                //parse similar label
                dataObject.i2iSimilar = item.i2iSimilar;
                //whether stop display i2iSimilarTag image icon
                dataObject.stopSimilarTag = itemSearchResultBean.stopSimilarTag;

                //parse 24H delivery field
                dataObject.trans1Day = item.trans1Day;

                //parse recommend description
                dataObject.recommendDescription = item.recommendDescription;

                //parse title pre icon
                dataObject.titlePreIconList = item.titlePreIconList;
                dataObject.titlePreIconFlowList = item.titlePreIconFlowList;

                //parse list icon
                dataObject.listIcon = item.listIcon;
                dataObject.flowIcon = item.flowIcon;

                pageDataList.add(dataObject);
                GoodsParseHelper.indexOfUpNew++;
            }
        }

        // Each activity gets its own row, but the shared row counter is advanced only once for the
        // whole block, after the loop.
        ActInfoItemBean[] actInfoList = itemSearchResultBean.actInfoList;
        if (actInfoList != null && actInfoList.length > 0) {
            for (ActInfoItemBean item : actInfoList) {
                GoodsSearchDataObject dataObject = new GoodsSearchDataObject();
                dataObject.guideType = TMSearchViewTypeMapping.GUIDE_TYPE_ACTIVITY.getType();
                TMSearchActInfo actInfo = new TMSearchActInfo();
                try {
                    // An id that is not a number, or is missing, leaves actInfo.id at its default
                    // value.
                    actInfo.id = Long.parseLong(item.id);
                } catch (Exception e) {
                    // do nothing
                }
                actInfo.title = item.title;
                actInfo.action = item.action;
                actInfo.moreUrl = item.moreUrl;
                actInfo.type = item.type;
                actInfo.newType = item.typeName;
                actInfo.pic = item.pic;
                actInfo.brand = item.brand;
                // The icon address is built by appending iconPic to a fixed prefix, so iconPic
                // must be a relative path.
                actInfo.icon = "http://cdn.example/tps/i1/" + item.iconPic;
                actInfo.shopName = item.shopName;
                dataObject.actInfo = actInfo;
                dataObject.rn = itemSearchResultBean.rn;
                pageDataList.add(dataObject);
            }
            GoodsParseHelper.indexOfUpNew++;
        }

        //add subsrcible item.
        if (dataModel.subscribeBean != null && dataModel.subscribeBean.isShow && ((currentPage == 1 && pageDataList.size() > 6) || (currentPage == 3 && pageDataList.size() > 6))) {
            GoodsSearchDataObject dataObject = new GoodsSearchDataObject();
            dataObject.guideType = TMSearchViewTypeMapping.GUIDE_TYPE_SUBSCRIPTION.getType();
            pageDataList.add(6, dataObject);
        }

        //dynamic component.
        CmSrpBean cmSrpBean = itemSearchResultBean.cmSrp;
        // Runs after the subscription insert, so a module's position counts that row too.
        if (cmSrpBean != null && cmSrpBean.modules != null) {
            for (CmSrpModuleBean moduleBean : cmSrpBean.modules) {
                // A module is used only when both its waterflow and list module names pass the
                // version filter, each layout has a height above 0 or a ratio above 0, and the
                // position is not negative.
                if (moduleBean != null && TMSearchComponentFilter.isVersionSupport(moduleBean.moduleNameWaterflow) &&
                    TMSearchComponentFilter.isVersionSupport(moduleBean.moduleNameList) && (moduleBean.heightList > 0 || moduleBean.ratioList > 0.0f) &&
                    (moduleBean.heightWaterflow > 0 || moduleBean.ratioWaterflow > 0.0f) && moduleBean.position >= 0) {
                    GoodsSearchDataObject dataObject = new GoodsSearchDataObject();
                    dataObject.guideType = TMSearchViewTypeMapping.GUIDE_TYPE_DYNAMIC_COMPONENT.getType();
                    dataObject.srpModule = moduleBean;
                    // A position past the end is appended instead, e.g. with 5 rows a module at
                    // position 8 goes to index 5; a position equal to the size also ends up last.
                    if (pageDataList.size() >= moduleBean.position) {
                        pageDataList.add(moduleBean.position, dataObject);
                    } else {
                        pageDataList.add(dataObject);
                    }

                }

            }
        }

    }

    /**
     * Both sortName and sortParam must be non-empty for the sort type to be taken; otherwise only
     * those two are blanked, and sortPos, isSelected and comboValue keep their previous values.
     */
    private void parseSortType() {
        SortTypeBean sortTypeBean = ((ItemSearchResultBean) searchResultBean).sortType;
        if (sortTypeBean != null && !TextUtils.isEmpty(sortTypeBean.sortName) && !TextUtils.isEmpty(sortTypeBean.sortParam)) {
            dataModel.sortName = sortTypeBean.sortName;
            dataModel.sortParam = sortTypeBean.sortParam;
            dataModel.sortPos = sortTypeBean.sortPos;
            dataModel.isSelected = sortTypeBean.isSelected;
            dataModel.comboValue = sortTypeBean.comboValue;
        } else {
            dataModel.sortName = "";
            dataModel.sortParam = "";
        }
    }

    /**
     * Stamps each GoodsSearchDataObject with its position in dataList; rows of other types are
     * skipped but still count, so the index always matches the list position.
     */
    @Override
    protected void decorate() {
        if (dataList != null) {
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i) instanceof GoodsSearchDataObject) {
                    ((GoodsSearchDataObject) dataList.get(i)).index = i;
                }
            }
        }
    }

    /**
     * For each of the five component groups (landing page, above segment, below segment, above
     * result, result list), every module whose data map is not null gets "_version" set to 5, the
     * response's rn, and its globalData under "global_data" when present. Modules with a null data
     * map are left as they are.
     */
    private void preProcessResult(ItemSearchResultBean itemSearchResultBean) {
        if (itemSearchResultBean.cmSearchLandingPage != null && itemSearchResultBean.cmSearchLandingPage.modules != null &&
            itemSearchResultBean.cmSearchLandingPage.modules.length > 0) {
            for (CmLandingPageModuleBean landingPageModuleBean : itemSearchResultBean.cmSearchLandingPage.modules) {
                if (landingPageModuleBean.data != null) {
                    landingPageModuleBean.data.put("_version", 5);
                    landingPageModuleBean.data.put("rn", itemSearchResultBean.rn);
                    if (landingPageModuleBean.globalData != null) {
                        landingPageModuleBean.data.put("global_data", landingPageModuleBean.globalData);
                    }
                }
            }
        }
        if (itemSearchResultBean.cmAboveSegment != null && itemSearchResultBean.cmAboveSegment.modules != null &&
            itemSearchResultBean.cmAboveSegment.modules.length > 0) {
            for (CmAboveSegmentModuleBean aboveSegmentModuleBean : itemSearchResultBean.cmAboveSegment.modules) {
                if (aboveSegmentModuleBean.data != null) {
                    aboveSegmentModuleBean.data.put("_version", 5);
                    aboveSegmentModuleBean.data.put("rn", itemSearchResultBean.rn);
                    if (aboveSegmentModuleBean.globalData != null) {
                        aboveSegmentModuleBean.data.put("global_data", aboveSegmentModuleBean.globalData);
                    }
                }
            }
        }

        if (itemSearchResultBean.cmBelowSegment != null && itemSearchResultBean.cmBelowSegment.modules != null &&
            itemSearchResultBean.cmBelowSegment.modules.length > 0) {
            for (CmBelowSegmentModuleBean belowSegmentModuleBean : itemSearchResultBean.cmBelowSegment.modules) {
                if (belowSegmentModuleBean.data != null) {
                    belowSegmentModuleBean.data.put("_version", 5);
                    belowSegmentModuleBean.data.put("rn", itemSearchResultBean.rn);
                    if (belowSegmentModuleBean.globalData != null) {
                        belowSegmentModuleBean.data.put("global_data", belowSegmentModuleBean.globalData);
                    }
                }
            }
        }

        if (itemSearchResultBean.cmSrpAboveResult != null && itemSearchResultBean.cmSrpAboveResult.modules != null &&
            itemSearchResultBean.cmSrpAboveResult.modules.length > 0) {
            for (CmSrpAboveResultModuleBean cmSrpAboveResultModuleBean : itemSearchResultBean.cmSrpAboveResult.modules) {
                if (cmSrpAboveResultModuleBean.data != null) {
                    cmSrpAboveResultModuleBean.data.put("_version", 5);
                    cmSrpAboveResultModuleBean.data.put("rn", itemSearchResultBean.rn);
                    if (cmSrpAboveResultModuleBean.globalData != null) {
                        cmSrpAboveResultModuleBean.data.put("global_data", cmSrpAboveResultModuleBean.globalData);
                    }
                }
            }
        }

        if (itemSearchResultBean.cmSrp != null && itemSearchResultBean.cmSrp.modules != null &&
            itemSearchResultBean.cmSrp.modules.length > 0) {
            for (CmSrpModuleBean cmSrpModuleBean : itemSearchResultBean.cmSrp.modules) {
                if (cmSrpModuleBean.data != null) {
                    cmSrpModuleBean.data.put("_version", 5);
                    cmSrpModuleBean.data.put("rn", itemSearchResultBean.rn);
                    if (cmSrpModuleBean.globalData != null) {
                        cmSrpModuleBean.data.put("global_data", cmSrpModuleBean.globalData);
                    }
                }
            }
        }
    }

    /**
     * wmPrice is preferred over price, and an empty string is used when both are empty. A value
     * longer than 7 characters that contains a dot loses its decimal part, e.g. "12345.678"
     * becomes "12345", while "99.90" stays at full length and priceFormat then trims it to "99.9".
     */
    private String getNumberPrice(ItemBean item) {
        String price = "";
        if (!TextUtils.isEmpty(item.wmPrice)) {
            price = item.wmPrice;
        } else if (!TextUtils.isEmpty(item.price)) {
            price = item.price;
        }

        if (!TextUtils.isEmpty(price) && price.length() > 7 && price.indexOf(".") != -1) {
            price = price.substring(0, price.indexOf("."));
        }
        price = priceFormat(price);

        return price;
    }

    /**
     * Builds the display price as HTML: a small "约" prefix when any space-separated auction tag
     * equals "27841", a small yen sign, the integer part in normal size and the decimal part in
     * small size. Example: "12.5" gives "<small>￥</small>12<small>.5</small>".
     */
    private Spanned getFullUiPrice(ItemBean item) {
        String price = getNumberPrice(item);
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(item.auctionTag)) {
            String autionTags = item.auctionTag;
            String[] tags = autionTags.split(" +");
            for (String tag : tags) {
                if ("27841".equals(tag)) {
                    builder.append("<small>约</small>");
                    break;
                }
            }
        }
        // A price with no dot, including the empty string, is appended whole after the yen sign.
        int dotPos = price.indexOf(".");
        builder.append("<small>￥</small>");
        if (dotPos != -1) {
            String pricePre = price.substring(0, dotPos);
            String pricePost = price.substring(dotPos);
            // A price that starts with the dot, such as ".5", gets "0" as its integer part.
            builder.append(TextUtils.isEmpty(pricePre) ? "0" : pricePre);
            if (!TextUtils.isEmpty(pricePost)) {
                builder.append("<small>" + pricePost + "</small>");
            }
        } else {
            builder.append(price);
        }
        return Html.fromHtml(builder.toString());
    }

    /*
     * 去掉结尾的0
     */
    private String priceFormat(String price) {

        // Trims trailing zeros after the decimal point, and the point itself when nothing is left
        // behind it; prices with no dot come back unchanged, and null becomes "".
        if (price == null) {
            return "";
        }
        String origionalPrice = price;
        int i = origionalPrice.length();
        int c = 0;
        if (-1 != origionalPrice.indexOf((int) '.')) {
            // 找到第一个非“零”或“.”字符
            for (--i; i > 0; --i) {
                // Scans from the last character towards index 1; index 0 is never examined, so a
                // leading character always survives.
                c = price.charAt(i);
                if (c != (int) '0') {
                    // 当第一个字符就是小数点时，价格应该是整数
                    if (c == (int) '.') {
                        // Example "100.00": the scan passes the two zeros, stops at the dot at
                        // index 3, steps back to 2, and the increment below gives substring(0, 3)
                        // = "100". For "12.50" it stops at '5' at index 3, which gives "12.5".
                        --i;
                    }
                    break;
                }

            }
            // 增加一个，以使最后一个字符通过
            ++i;
            price = price.substring(0, i);
        }
        return price;
    }
}
