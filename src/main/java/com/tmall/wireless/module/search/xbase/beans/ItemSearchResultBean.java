/*
 * Holds the result of a product search. It extends the common result fields, so a single fastjson
 * parse fills both the shared paging and filter data and the fields here. These include the
 * product array, hot navigation entries, sort and price-range options, content-module beans, a
 * similar-product item, subscription, size preference and location notice.
 */
package com.tmall.wireless.module.search.xbase.beans;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.tmall.wireless.module.search.components.beans.CmAboveSegmentBean;
import com.tmall.wireless.module.search.components.beans.CmBelowSegmentBean;
import com.tmall.wireless.module.search.components.beans.CmLandingPageBean;
import com.tmall.wireless.module.search.components.beans.CmSrpAboveResultBean;
import com.tmall.wireless.module.search.components.beans.CmSrpBean;
import com.tmall.wireless.module.search.dataobject.TMSizePersonalDO;

import java.io.Serializable;

public class ItemSearchResultBean extends CommonSearchResultBean implements Serializable {

    @JSONField(name = "navHotList")
    public NavHotItemBean[] navHotList;

    /**
     * The JSON key stopSimilar is bound to stopSimilarTag, and cspu is bound to isCspu.
     */
    @JSONField(name = "stopSimilar")
    public boolean stopSimilarTag;

    @JSONField(name = "cspu")
    public boolean isCspu;

    /**
     * The products come from the JSON key productList, not from a key named items.
     */
    @JSONField(name = "productList")
    public ItemBean[] items;

    @JSONField(name = "actInfoList")
    public ActInfoItemBean[] actInfoList;

    @JSONField(name = "sortType")
    public SortTypeBean sortType;

    @JSONField(name = "priceRangeList")
    public PriceRangeBean[] priceRangeList;

    /**
     * The JSON key splitQ is bound to splitq, which differs only in letter case.
     */
    @JSONField(name = "splitQ")
    public String[] splitq;

    @JSONField(name = "cmAboveSegment")
    public CmAboveSegmentBean cmAboveSegment;

    /**
     * The JSON key cmSRPResult is bound to cmSrp, and cmAboveResult is bound to cmSrpAboveResult.
     */
    @JSONField(name = "cmSRPResult")
    public CmSrpBean cmSrp;

    @JSONField(name = "cmAboveResult")
    public CmSrpAboveResultBean cmSrpAboveResult;

    /**
     * Holds a single ItemBean, not an array, bound from similarProductInfo.
     */
    @JSONField(name = "similarProductInfo")
    public ItemBean similarItem;

    @JSONField(name = "subscribe")
    public TMSearchSubscribeBean subscribe;

    @JSONField(name = "spuRemark")
    public boolean isSpuRemark;

    @JSONField(name = "sizePreference")
    public TMSizePersonalDO sizePreference;

    /**
     * The JSON key poi is bound to locationServiceNotice.
     */
    @JSONField(name = "poi")
    public LocationServiceNotice locationServiceNotice;

    /**
     * promptResults and appSwitcher stay as raw fastjson JSONObjects. Callers must read their
     * contents by key.
     */
    @JSONField(name = "promptResults")
    public JSONObject promptResults;

    @JSONField(name = "cmBelowSegment")
    public CmBelowSegmentBean cmBelowSegment;

    @JSONField(name = "cmSearchLandingPage")
    public CmLandingPageBean cmSearchLandingPage;

    @JSONField(name = "appSwitcher")
    public JSONObject appSwitcher;

    /**
     * The JSON key showChainHint is bound to fullLinkSwitch, and chainFeedback is bound to
     * fullLinkType.
     */
    @JSONField(name = "showChainHint")
    public boolean fullLinkSwitch;

    @JSONField(name = "chainFeedback")
    public int fullLinkType;

    @JSONField(name = "style")
    public String style;

    @JSONField(name = "args")
    public String args;
}
