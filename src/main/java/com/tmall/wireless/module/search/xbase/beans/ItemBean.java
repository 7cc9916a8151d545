/*
 * Holds one product from a search response, filled by fastjson. It contains the title, shop, image
 * and URL fields, prices kept as server-formatted strings, icon lists for list and flow layouts,
 * tag arrays, location and distance text, and cspu variants of the title, sales and picture. Many
 * fields have Java names that differ from their JSON keys, so searches by key must use the
 * @JSONField name.
 */
package com.tmall.wireless.module.search.xbase.beans;

import com.alibaba.fastjson.annotation.JSONField;
import com.tmall.wireless.module.search.xbase.beans.icon.IconMultiBean;

import java.io.Serializable;
import java.util.List;

public class ItemBean implements Serializable {

    @JSONField(name = "listIcon")
    public List<IconMultiBean> listIcon;

    // 类目下标题前面的新图标
    @JSONField(name = "titlePreIconList")
    public List<IconMultiBean> titlePreIconList;

    @JSONField(name = "titlePreIconFlowList")
    public List<IconMultiBean> titlePreIconFlowList;

    @JSONField(name = "flowIcon")
    public List<IconMultiBean> flowIcon;

    @JSONField(name = "recommend")
    public String recommend;

    @JSONField(name = "spuFst")
    public String spuFst;

    /**
     * The JSON key zhuanShuSearch is bound to recommendDescription.
     */
    @JSONField(name = "zhuanShuSearch")
    public String recommendDescription;

    /**
     * shipping and isCod are ints, so a response without them leaves them at 0.
     */
    @JSONField(name = "shipping")
    public int shipping;

    @JSONField(name = "isCod")
    public int isCod;

    @JSONField(name = "bucketId")
    public int bucketId;

    @JSONField(name="u2iTimestamp")
    public long u2iTimestamp;

    @JSONField(name = "trans1Day")
    public String trans1Day;

    @JSONField(name = "title")
    public String title;

    @JSONField(name = "gid")
    public String gid;

    /**
     * commentCount is kept as a String, so the server's text is shown as given.
     */
    @JSONField(name = "commentCount")
    public String commentNum;

    @JSONField(name = "sold")
    public String sold;

    @JSONField(name = "sellPro")
    public String[] sellPro;

    @JSONField(name = "sellerLoc")
    public String sellerLoc;

    @JSONField(name = "location")
    public String location;

    /**
     * The JSON key shopTitle is bound to shopName. ShopInfoBean binds the same key to title.
     */
    @JSONField(name = "shopTitle")
    public String shopName;

    @JSONField(name = "shopId")
    public String shopId;

    @JSONField(name = "itemId")
    public long itemId;

    @JSONField(name = "spuId")
    public long spuId;

    @JSONField(name = "i2iSimilar")
    public boolean i2iSimilar;

    @JSONField(name = "nick")
    public String nick;

    /**
     * picPath maps to img and vpicPath maps to vimg.
     */
    @JSONField(name = "picPath")
    public String img;

    @JSONField(name = "vpicPath")
    public String vimg;

    @JSONField(name = "url")
    public String url;

    /**
     * All four prices are bound from keys ending in AsString and kept as text. Nothing here parses
     * them into numbers.
     */
    @JSONField(name = "priceAsString")
    public String price;

    @JSONField(name = "originalPriceAsString")
    public String originalPrice;

    @JSONField(name = "wmPriceAsString")
    public String wmPrice;

    @JSONField(name = "postFeeAsString")
    public String postFee;

    @JSONField(name = "bestSize")
    public String bestSize;

    @JSONField(name = "wmTitleList")
    public String wmTitleList;

    @JSONField(name = "wmTitleLarge")
    public String wmTitleLarge;

    @JSONField(name = "wmTitleSmall")
    public String wmTitleSmall;

    @JSONField(name = "clickData")
    public ClickDataBean[] clickData;

    /**
     * Bound to "iconChaoshiList".
     */
    @JSONField(name = "iconChaoshiList")
    public List<IconBean> iconBeans;

    @JSONField(name = "auctionTagsInfo")
    public String[] auctionTagsInfo;

    @JSONField(name = "auctionTagsInfoFlow")
    public String[] auctionTagsInfoFlow;

    /**
     * The plural JSON key auctionTags is bound to a single String. The String arrays are
     * auctionTagsInfo and auctionTagsInfoFlow.
     */
    @JSONField(name = "auctionTags")
    public String auctionTag;

    @JSONField(name = "isPromotion")
    public boolean isPromotion;

    /**
     * The JSON key poiAddressDetail is bound to poiAddrDetail.
     */
    @JSONField(name = "poiAddressDetail")
    public String poiAddrDetail;

    @JSONField(name = "poiDistance")
    public String poiDistance;

    @JSONField(name = "cspuTitle")
    public String cspuTitle;

    @JSONField(name = "cspuSold")
    public String cspuSold;

    /**
     * The JSON key cspuPicPath is bound to cspuImg.
     */
    @JSONField(name = "cspuPicPath")
    public String cspuImg;

    @JSONField(name = "userRate")
    public UserRateBean userRate;

}
