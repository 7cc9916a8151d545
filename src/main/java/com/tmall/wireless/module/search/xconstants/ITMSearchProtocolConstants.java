/*
 * Holds API method names, parameter keys and fixed parameter values for search on top of
 * ITMProtocolConstants. The explicit public static final on some fields changes nothing, since
 * interface fields carry those modifiers anyway.
 */
package com.tmall.wireless.module.search.xconstants;

import com.tmall.wireless.common.network.ITMProtocolConstants;

public interface ITMSearchProtocolConstants extends ITMProtocolConstants {
    //SRP API
    String SEARCH_KEYWORD = "q";
    
    /**
     * Three API method names; the shop-item one uses a different prefix from the other two.
     */
    String API_TMALLSEARCH_SEARCHSHOP_ITEMS = "shopAuctionSearch.getShopItemList";
    String API_TMALLSEARCH_SEARCHITEMS = "tmallSearch.searchItems";
    String API_TMALLSEARCH_SEARCHSHOPS = "tmallSearch.searchShops";
    String PARAM_ORDER_BY = "sort";

    /**
     * Values placed next to PARAM_ORDER_BY, whose key is "sort".
     */
    String VALUE_ORDER_BY_SALES = "d";
    String VALUE_ORDER_BY_POPULARITY = "s";
    String VALUE_ORDER_BY_PRICE_AESC = "p";
    String VALUE_ORDER_BY_PRICE_DESC = "pd";
    String PARAM_CATEGORY = "cat";
    String PARAM_PROP = "prop";
    String PARAM_PROMOTION = "promo";
    String PARAM_LOCATION = "loc"; //省份
    String KEY_PROP_LIST = "prop_list";
    String PARAM_FROM = "from";
    String PARAM_MIAOSHA = "miaosha";//秒杀
    String PARAM_BRAND = "brand";//品牌
    String PARAM_AUCTION_TAG = "auction_tag";//统一标表型
    String PARAM_COMBO = "combo";//套餐模式
    String PARAM_MANY_POINTS = "many_points";// 多点发货

    String PARAM_SHOP_TYPE = "shop_type";
    
    public static final String KEY_XIAOER = "xiaoer";
    
    public static final String PARAM_KEY_GUIDE_TAGS = "guideTags";

    String PARAM_POST_FEE = "post_fee";

    String KEY_RN = "rn";
    String KEY_JUDGE_NET_STATE = "judgeNetState";
    
    /** 价格区间筛选 */
    public static final String PARAM_START_PRICE = "start_price";
    public static final String PARAM_END_PRICE = "end_price";
    public static final String KEY_STYLE = "style";
    public static final String KEY_LIST = "list";
    public static final String KEY_HIGHLIGHT = "highlight";
    String PARAM_SIZE_PERSONAL_CANCEL = "size_cancel";

    String KEY_PLACE_HOLDER = "placeholder";

    String KEY_TRICK = "trick";

    String PARAM_KEY_EXTEND_PARAM = "extendparam";
    String PARAM_KEY_EXTEND_KEY = "extend_key";
    String PARAM_KEY_EXTEND_VALUE = "extend_value";
    String PARAM_USER_ID = "user_id";

    /**
     * 获取地理位置经纬度
     */
    String PARAM_USER_LOCATION = "userloc";
    
    String KEY_TYPE = "type";
    String KEY_TYPE_8 = "typeName";
    String KEY_QUERY = "query";
    String KEY_ICON_8 = "iconPic";
    public static final int PAGE_SIZE = 20;
    /**
     * Same value, "list", as KEY_LIST, so only the name used tells the two apart.
     */
    public static final String VALUE_STYEL_LIST = "list";
    public static final String VALUE_STYEL_TILE = "tile";
    
    public static final String AUCTION_TAG_TMALL_GUOJI = "27841";


    /**
     * Same value, "miaosha", as PARAM_MIAOSHA, so either name yields the same key.
     */
    public static final String PARAM_MIAO_SHA = "miaosha";
}
