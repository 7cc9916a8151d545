/*
 * Defines the event names and parameter keys passed to search statistics calls. Event names mostly
 * carry the CT_ prefix, while KEY_ and KEY_STAV2_ values name the parameters sent with an event.
 * LIST_PARAM_ values are Chinese display labels, and a few int constants give positions in a
 * parameter array. The interface has no methods: code reaches the values through the interface
 * name or by implementing it, alongside whatever ITMSearchConstants adds.
 */
package com.tmall.wireless.module.search.xconstants;

/**
 * Every field here is implicitly public static final, and each String is a compile-time constant
 * that gets copied into the classes that use it, so a changed value only takes effect in classes
 * that are recompiled.
 */
public interface ITMSearchStatisticConstants extends ITMSearchConstants {

    /********************************************/
    /******************* 统计页面事件常量************/
    /********************************************/

    //结果页
    String CT_LOGIN_LOCATION_ADDRESS = "Button-TMSearch-LocationLogin";
    /**
     * The CT_ values here are capitalised and hyphenated, while the SR_ and SI_ values below are
     * lowercase, so the two groups cannot be mixed by case-insensitive matching alone.
     */
    String CT_SWITCH_LOCATION_ADDRESS = "Button-TMSearch-LocationAddress";
    String CT_SUBSCRIBE = "Button-TMSearch-Subscribe";
    String CT_SUGGEST_SUBSCRIBE = "Button-TMSearch-Subscribe_Suggest";
    String SR_SRP_SUBSCRIBE = "sr-srp-subscribe";
    String SI_SUGGEST_SUBSCRIBE = "si-subscribe";

    /** 搜索商品Tap点*/
    String CT_SECONDSEARCHITEM = "SecondSearchItem";
    /** 搜索店内商品tap*/
    String CT_SECONDSEARCHSHOP = "TextField-SecondSearchShop";
    /** 默认搜索**/
    String CT_SHADING_EARCH = "Button-DefaultSearchItem";
    /** 进入店内搜索**/
    String CT_SEARCHSHOPITEM = "Button-SecondSearchShopItem";

    /** 店内搜索 */
    String CT_TAB_SEARCHSHOP = "Tab-SearchShop";

    /** 搜索筛选Tap点*/
    String CT_ITEMFILTER = "ItemFilter";
    /** 店铺筛选Tap点*/
    String CT_SHOPFILTER = "ShopSift";
    /** 店内搜索筛选Tap点*/
    String CT_SHOPITEMFILTER = "Button-ShopItemFilter";
    /** 默认搜索 */
    String LIST_PARAM_SEARCH_DEFAULT = "默认";
    /** 店内搜索 */
    String LIST_PARAM_SEARCH_SHOP = "店铺";
    /** 搜索宝贝 */
    String LISTTYPE_SEARCH_ITEM = "搜索宝贝";
    /** 底纹搜索 */
    String LIST_PARAM_SEARCH_SHADING = "底纹";
    /** list id */
    String OBJECT_TYPE_LIST_ID = "list_id";
    /** 搜索 点击类型 默认是shop和item */
    String KEY_SEARCH_CLICK_TYPE = "click_type";
    /** 搜索 点击宝贝 */
    String KEYWORD_ITEM = "item";
    /** 搜索 点击店铺 */
    String KEYWORD_SHOP = "shop";
    /** 无关键词时的默认keyWord */
    String VALUE_NULL_KEYWORD = "无";
    /** 热门导航 */
    String OHTER_PARAM_SEARCH_HOT_NAVI = "hot_navigation";
    /** 按钮排序 **/
    String CT_SEARCH_RN = "rn";

    // 统计相关的变量
    /** 搜索筛选类型点击统计 */
    String CT_SEARCH_TYPE = "type";
    /** 搜索筛选综合排序点击统计 */
    String CT_SEARCH_COMBO = "combo";
    /** 搜索结果宝贝点击统计 */
    String CT_SEARCH_RESULT_ITEM_CLICK = "Search-Result-Item-Click";
    /** 人气 */
    String CT_TAB_SORTBYPOPULARITY = "Tab-SortByPopularity";
    /** 价格 */
    String CT_TAB_SORTBYPRICCE = "Tab-SortByPrice";
    /** 销量 */
    String CT_TAB_SORTBYSALES = "Tab-SortBySales";
    /** 热销 */
    String CT_TAB_SORTBYHOT_SHOP = "Tab-SortByHotShopItem";
    /** 新品 */
    String CT_TAB_SORTBYNEW_SHOP = "Tab-SortByNewShopItem";
    /** 价格 */
    String CT_TAB_SORTBYPRICCE_SHOP = "Tab-SortByPriceShopItem";
    /** 销量 */
    String CT_TAB_SORTBYSALES_SHOP = "Tab-SortBySalesShopItem";

    // 统计专用key
    String KEY_STA_SOURCETYPE = "sourceType";
    /**
     * These key strings are case-sensitive, so "style" and "Style" would be different parameters.
     */
    String KEY_SEARCH_RESULT_STYLE = "style";
    String KEY_SEARCH_RESULT_CATNAME = "catName";
    String KEY_STAV2_LIST_ITEM_INDEX = "List-Item-Index";

    /**
     * These two hold the same strings as CT_SEARCH_COMBO and CT_SEARCH_TYPE. They compare equal at
     * runtime, but editing one does not change the other.
     */
    String KEY_STAV2_COMBO = "combo";
    String KEY_STAV2_TYPE = "type";
    String KEY_STAV2_LOCATIONNAME = "locationName";
    String KEY_STAV2_SERVICENAME = "serviceName";
    String KEY_STAV2_BRANDNAME = "brandName";
    String KEY_STAV2_BRANDID = "brandId";
    String KEY_STAV2_CATEGORY_ID = "categoryId";
    String KEY_STAV2_CATEGORY_NAME = "categoryName";
    String KEY_STAV2_START_PRICE = "startPrice";
    String KEY_STAV2_END_PRICE = "endPrice";
    /**
     * Values in the KEY_STAV2_COMBO_ family are short lowercase tokens, apart from shopType.
     * Several match other constants, such as "cat" in TMSearchSpos.SPOS_FILTER_CATEGORY and
     * "sort".
     */
    String KEY_STAV2_COMBO_FPRICE = "fprice";
    String KEY_STAV2_COMBO_MODUS = "modus";
    String KEY_STAV2_COMBO_CAT = "cat";
    String KEY_STAV2_COMBO_SERVICE = "service";
    String KEY_STAV2_COMBO_BRAND = "brand";
    String KEY_STAV2_COMBO_PROP = "prop";
    String KEY_STAV2_COMBO_SHOP_TYPE = "shopType";

    /**
     * The act-algo- values share one prefix, so code that groups them by prefix would also match
     * any new value added with it. act-album stands outside that prefix.
     */
    String KEY_STAV2_COMBO_ACT_NEW = "act-algo-new";
    String KEY_STAV2_COMBO_ACT_HOT = "act-algo-hot";
    String KEY_STAV2_COMBO_ACT_SELLING = "act-algo-selling";
    String KEY_STAV2_COMBO_ACT_DISCOUNT = "act-algo-discount";
    String KEY_STAV2_COMBO_ACT_ALBUM = "act-album";
    String KEY_STAV2_COMBO_SORT = "sort";
    String KEY_STAV2_COMBO_SEARCH_BUTTON = "searchbuttom";
    String KEY_STAV2_COMBO_NAV_HOT = "nav-hot";
    String KEY_STAV2_PROPERTY_ID = "propertyId";
    /**
     * "Rn" differs from CT_SEARCH_RN ("rn") only in case, so String.equals treats them as
     * different keys.
     */
    String KEY_STAV2_RN = "Rn";
    /**
     * These three keys use lowercase or snake_case spellings, unlike the camelCase keys above. The
     * exact spelling is what gets sent.
     */
    String KEY_STAV2_ITEM_GROUP_ID = "gid";
    String KEY_STAV2_SHOP_ID = "shop_id";
    String KEY_STAV2_SELLER_ID = "seller_id";

    /**
     * 筛选类型点击统计
     */
    String CT_FILTER_LOCATION = "Search-Sift-Confirm-Location";
    /**
     * The filter events follow the pattern Search-Sift-<action>-<dimension>. The actions are
     * Confirm, Input, Unfold and Fold, and the dimensions are Location, Property, Service, Brand,
     * Price, Category and ShopType.
     */
    String CT_FILTER_PROPERTY = "Search-Sift-Confirm-Property";
    String CT_FILTER_SERVICE = "Search-Sift-Confirm-Service";
    String CT_FILTER_BRAND = "Search-Sift-Confirm-Brand";
    String CT_FILTER_PRICE = "Search-Sift-Confirm-Price";
    String CT_FILTER_CAT = "Search-Sift-Confirm-Category";
    String CT_FILTER_CONFIRM_SHOP_TYPE = "Search-Sift-Confirm-ShopType";
    String CT_FILTER_MIN_PRICE = "Search-Sift-Input-MinPrice";
    String CT_FILTER_MAX_PRICE = "Search-Sift-Input-MaxPrice";
    /**
     * Only Brand and Category unfold events end in -More, and their fold counterparts below do
     * not, so the pairs do not mirror each other's spelling exactly.
     */
    String CT_FILTER_EX_BRAND_MORE = "Search-Sift-Brand-Unfold-More";
    String CT_FILTER_EX_CAT_MORE = "Search-Sift-Category-Unfold-More";
    String CT_FILTER_EX_LOC = "Search-Sift-Location-Unfold";
    String CT_FILTER_EX_PROP = "Search-Sift-Property-Unfold";
    String CT_FILTER_EX_SERVICE = "Search-Sift-Service-Unfold";
    /**
     * Each fold event matches an unfold event above for the same dimension: Property, Category,
     * Brand, Service and Location.
     */
    String CT_FILTER_CO_PROP = "Search-Sift-Property-Fold";
    String CT_FILTER_CO_CAT = "Search-Sift-Category-Fold";
    String CT_FILTER_CO_BRAND = "Search-Sift-Brand-Fold";
    String CT_FILTER_CO_SERVICE = "Search-Sift-Service-Fold";
    String CT_FILTER_CO_LOC = "Search-Sift-Location-Fold";

    /**
     * "sift" is a click-type value, a sibling of KEYWORD_ITEM and KEYWORD_SHOP, used as the value
     * under KEY_SEARCH_CLICK_TYPE for filter clicks.
     */
    String CT_SEARCH_CLICK_TYPE_SIFT = "sift";

    /** 综合排序 默认*/
    String LIST_PARAM_SEARCH_COMBO_DEFAULT = "默认";

    /** 综合排序 热*/
    String LIST_PARAM_SEARCH_COMBO_ACT_HOT = "场景搜热";

    /** 综合排序  新*/
    String LIST_PARAM_SEARCH_COMBO_ACT_NEW = "场景搜新";

    /** 综合排序   促*/
    String LIST_PARAM_SEARCH_COMBO_ACT_SALE = "场景搜促";

    /** 综合排序  精*/
    String LIST_PARAM_SEARCH_COMBO_ACT_GOOD = "场景搜精";

    /** 综合排序  其它*/
    String LIST_PARAM_SEARCH_COMBO_ACT_OTHER = "场景搜其它";

    /** 热搜词点击**/
    String CT_SEARCH_HOT_QUERY = "SearchHintHotQuery";

    /** 相关词搜索，相关品类**/
    String CT_SEARCH_RELATION_CAT = "SearchHintRelationCategory";

    /** 相关款式搜索，相关品类**/
    String CT_SEARCH_RELATIONSPU_QUERY = "SearchHintRelationSpuQuery";
    /** 相关配件搜索，相关品类**/
    String CT_SEARCH_RELATIONCSPUPRO_QUERY = "SearchHintRelationCspuProQuery";
    /** 相关配件搜索，配件**/
    String CT_SEARCH_RELATIONCSPUACCESSORY_QUERY = "SearchHintRelationCspuAccessoryQuery";
    /** 相关词搜索，非关联点**/
    String CT_SEARCH_RELATION_QUERY = "SearchHintRelationQuery";
    /** 热搜tab点 **/
    String CT_SEARCH_HOT_TAB = "SearchHintHotTab";
    /** 最近看过点击 **/
    String CT_SEARCH_MINE_QUERY = "SearchHintMineQuery";
    /** 最近看过tab点 **/
    String CT_SEARCH_MINE_TAB = "SearchHintMineTab";
    /** 搜索历史清空 **/
    String CT_SEARCH_MINE_CLEAR = "SearchHintMineClear";
    /** 删除单个搜索词 **/
    String CT_SEARCH_MINE_DELETE = "SearchHintMineDelete";

    /** 历史搜索词列表的item展现点击 **/
    String CT_SEARCH_HIT_QUERY_TAG_CONTENT = "WordTagContent";
    /** 历史搜索词列表的item空白处展现点击 **/
    String CT_SEARCH_EVENT_HIT_QUERY_TAG_BLANK = "SearchKeyWordTagsView";
    /** 历史搜索词列表的item删除 **/
    String CT_SEARCH_EVENT_HIT_QUERY_TAG_DEL = "DeleteSearchKeyWordTag";

    /** 搜索点击 **/
    String CT_SEARCH_BTN = "Button-UserSearchItem";
    /** 标签搜索点击的情况 **/
    String CT_SEARCH_BTS_HIT_QUERY = "hitQuery";
    /** Input搜索点击的情况 **/
    String CT_SEARCH_BTS_INPUT_QUERY = "inputQuery";

    /**
     * 搜索结果item点击
     */
    String CT_SEARCH_RESULT_ITEM_GRID_CLICK = "Search-Result-Item-Grid-Click";

    /**
     * 收藏点击
     */
    String CT_SEARCH_RESULT_FAVORITE = "Favorte";

    /**
     * 店铺点击
     */
    String CT_SEARCH_RESULT_SHOP_CLICK = "Search-Result-Shop-Click";

    /**
     * 店铺中商品点击
     */
    String CT_SEARCH_RESULT_SHOP_ITEM_CLICK = "Search-Result-ShopItem-Click";

    /**
     * 宝贝或权益点击
     */
    String CT_SEARCH_RESULT_ACTIVITY_CLICK = "Search-Result-Activity";
    /** 热销导航点击**/
    String CT_SEARCH_RESULT_NAVI_HOT_CLICK = "Search-Result-NavHot";
    /**商品收藏**/
    String CT_ITEM_COLLECT = "Item-Collect-Toggle";


    /** 小分类点击*/
    String CT_SEARCH_MINISITE = "Search-Result-MiniSite";
    /**
     * The price-module event goes with the two keys that follow. btnindex carries the position of
     * the tapped range button, and selected carries its state.
     */
    String CT_SEARCH_EVENT_PRICE_RANGE_ITEM_CLICK = "Search-Result-PriceModule";

    String CT_SEARCH_PRICE_RANGE_ITEM_INDEX = "btnindex";
    String CT_SEARCH_PRICE_RANGE_ITEM_IS_SELECTED = "selected";

    // 列表样式切换
    String CT_BUTTON_LISTSTYLESELECTOR = "ListStyleSelector";

    // H5城市
    String CT_SEARCH_SIFT_LOCATION_ADDRESS = "sr-sift-locationaddress";

    //CarouselComponent点击
    String CT_SEARCH_EVENT_CAROUSEL_COMPONENT_CLICK = "TMCBannerWheelView";

    //TMCTextButtonView点击
    String CT_SEARCH_EVENT_TEXTBUTTON_COMPONENT_CLICK = "TMCTextButtonView";

    //契约电话
    String CT_SEARCH_EVENT_CONTRACT_PHONT_HOT_ITEM = "Search-HotContractPhone";
    /**
     * The contract-phone group mixes event names (Search-...) with parameter keys such as
     * auction-tag and bucketid. Keys are lowercase, and events are capitalised and hyphenated.
     */
    String CT_SEARCH_CONTRACT_PHONT_AUCTIONTAG = "auction-tag";
    String CT_SEARCH_CONTRACT_PHONT_OPERATOR = "Search-ContractPhone-OperatorInfo";
    String CT_SEARCH_CONTRACT_PHONT_LOCATION_INFO = "Search-ContractPhone-LocalInfo";
    /**
     * The spelling PHONE here differs from PHONT in the neighbouring names. The constant names
     * stand as they are, and code must refer to each one exactly.
     */
    String CT_SEARCH_CONTRACT_PHONE_BUCKET_ID = "bucketid";
    String CT_SEARCH_EVENT_CONTRACT_PHONE_CONFIRM = "Search-ContractPhoneQuery";

    //new trend
    String CT_SEARCH_NEW_TREND_ACT_ID = "actId";
    /**
     * These are parameter keys for new-trend activity events: an id, a video flag and a position.
     */
    String CT_SEARCH_NEW_TREND_ACT_ISVIDEO = "isVideo";
    String CT_SEARCH_NEW_TREND_ACT_INDEX = "index";

    //统计参数下标
    int SEARCH_SOURCE_INDEX = 0;
    /**
     * The indices run from 0 to 3 with no gaps, so an array read at all four positions must hold
     * at least four elements or it throws ArrayIndexOutOfBoundsException.
     */
    int SEARCH_KEYWORD_INDEX = 1;
    int SEARCH_COMBO_INDEX = 2;
    int SEARCH_ID_INDEX = 3;

    /**
     * A single lowercase action token, apart from the event and key groups above.
     */
    String ACTION_KPV = "kpv";
}
