/*
 * Serializable result-item bean whose public fields fastjson fills from the JSON keys named in
 * each @JSONField. Price and sales arrive as strings, while itemId and commentNum are numeric.
 */
package com.tmall.wireless.module.search.xbase.resultbean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class ItemData implements Serializable {

    @JSONField(name = "itemId")
    public long itemId;
    @JSONField(name = "title")
    public String title;
    @JSONField(name = "skuId")
    public String skuId;
    @JSONField(name = "price")
    public String price;
    @JSONField(name = "pricePrefix")
    public String pricePrefix;
    @JSONField(name = "sold")
    public String sold;
    @JSONField(name = "commentNum")
    public int commentNum;
    @JSONField(name = "sellerId")
    public String sellerId;
    @JSONField(name = "shopId")
    public String shopId;
    /**
     * Filled from the JSON key "vpic", not from a key named longPic.
     */
    @JSONField(name = "vpic")
    public String longPic;
    @JSONField(name = "pic")
    public String pic;
    @JSONField(name = "post")
    public String post;
    @JSONField(name = "sellerLoc")
    public String sellerLoc;
    @JSONField(name = "url")
    public String url;
    @JSONField(name = "shopName")
    public String shopName;
    /**
     * Filled from the "dsr" object in the JSON.
     */
    @JSONField(name = "dsr")
    public Dsr userRate;
    @JSONField(name = "iconList")
    public String[] iconList;
    @JSONField(name = "countryName")
    public String countryName;

}
