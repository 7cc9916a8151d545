/*
 * Collects the key and segment values for the spm statistics field. A is the fixed leading
 * segment, B_ values are numeric page codes, and C_ values are lowercase component tokens within a
 * page. Only SPM_KEY is non-final; the rest are compile-time constants copied into the classes
 * that use them.
 */
package com.tmall.wireless.module.search.xconstants;

/**
 * @Description: 统计Spm
 * 搜索SPMA模块码：a1z60
 */
public final class TMSearchSpm {
    /**
     * 来源入口统一标记：a1z60
     */
    public static final String A = "a1z60";

    /**
     * spm统计字段key
     */
    public static String SPM_KEY = "spm";

    /**
     * 输入框输入查询界面
     */
    public static final String B_SEARCH_INPUT = "7757874";

    /**
     * 搜索结果界面
     */
    public static final String B_SEARCH_RESULT = "7754815";

    /**
     * 相似结果界面
     */
    public static final String B_SIMILAR_RESULT = "7757884";

    /**
     * 市场活动结果页
     */
    public static final String B_MARKET_RESULT = "7757886";

    /**
     * C组件字段
     */
    //输入框语音搜
    public static final String C_VOICE = "voice";
    //热点输入查询
    public static final String C_HOTSPOT = "hotspot";
    //门户输入查询
    public static final String C_MINISITE = "minisite";
    //搜索结果界面
    public static final String C_ITEM = "item";
    //搜索结果店铺界面
    public static final String C_SHOP_SHOP = "shop";
    //搜索结果店铺宝贝界面
    public static final String C_SHOP_ITEM = "shopitem";
    //搜索结果页面组件carousel
    public static final String C_COMP_CAROUSEL = "ccarousel";
    //搜索结果页面组件textbutton
    public static final String C_COMP_TEXT_BUTTON = "ctextbutton";
    //搜索结果页面组件个人按钮
    public static final String C_COMP_PERSONAL_BUTTON = "cpersonbutton";

    //footprint浏览点
    public static final String C_FOOTPRINT = "footprint";
    //querytag
    public static final String C_QUERY_TAG = "querytag";
    //搜索结果找相似
    public static final String C_FIND_SIMILAR = "findsimilar";
    //相似结果类似宝贝
    public static final String C_SIMILAR_ITEM = "similaritem";
    //订阅
    public static final String C_SUBSCRIBE = "subscribe";

    /**
     * The C_GO_ constants here and below share the lowercase form of the other C_ component
     * values.
     */
    public static final String C_GO_CART = "cart";

    /**
     * 国际搜索结果界面
     */
    public static final String B_GUOJI_RESULT = "7771942";

    //店铺内商品搜索
    public static final String searchInShopSpm = "7762544";

    //默认
    public static final String C_DEFAULT = "default";

    /**
     * Component token with the same lowercase form as the C_ values above.
     */
    public static final String C_GO_WANGXIN = "wangxin";

    /**
     * Component token with no C_GO_ prefix, but the same C segment role.
     */
    public static final String C_WEAPP = "weapp";

    /**
     * Component token for the category entry, in the C_GO_ style.
     */
    public static final String C_GO_CATEGORY = "category";
}
