/*
 * Groups string keys and small int codes for the search module on top of ITMBaseConstants; as
 * interface fields they are all implicitly public static final.
 */
package com.tmall.wireless.module.search.xconstants;

import com.tmall.wireless.common.core.ITMBaseConstants;

public interface ITMSearchConstants extends ITMBaseConstants{
    
    /**
     * Same value, "q", as SEARCH_KEYWORD in ITMSearchProtocolConstants.
     */
    String QUERY = "q";
    String KEY_URL = "url";
    String KEY_LOAD_TYPE = "load_type";
    String KEY_LOAD_STYLE = "load_style";
    String KEY_ID = "feedId";
    String KEY_USE_WIDEVIEW = "use_wideview";

    /**
     * All three codes equal 1, so the value alone cannot tell them apart.
     */
    int COMMON_FILE = 1;
    int VALUE_LOAD_TYPE_URL = 1;
    int VALUE_ALWAYS_LOAD_INTERNAL = 1;

    /**
     * Each key in this group is a distinct string, but values do not always follow the constant
     * name: KEY_INTENT_SEARCH_HINT_TEXT maps to "key_intent_search_hint".
     */
    String KEY_INTENT_SEARCH_KEY = "key_intent_search_key";
    String KEY_INTENT_UNID = "key_intent_unid";
    String KEY_INTENT_SEARCH_LOC = "key_intent_search_loc";
    String KEY_INTENT_SEARCH_SORT = "key_intent_search_sort";
    String KEY_INTENT_SEARCH_COMBO = "key_intent_search_combo";
    String KEY_INTENT_SEARCH_MIAOSHA = "key_intent_search_miaosha";
    String KEY_INTENT_SEARCH_LIST_MODE = "key_intent_search_list_mode";
    String KEY_INTENT_SEARCH_SHOP_ID = "key_intent_search_shop_id";
    String KEY_INTENT_SEARCH_SELLER_ID = "key_intent_search_seller_id";
    String KEY_INTENT_SEARCH_BRAND_ID = "key_intent_search_brand_id";
    String KEY_INTENT_SEARCH_CATEGORY_ID = "key_intent_search_category_id";
    String KEY_INTENT_SEARCH_CATEGORY = "key_intent_search_category";
    String KEY_INTENT_SEARCH_REGULATION = "key_intent_search_regulation";
    String KEY_INTENT_NO_REGULATION = "key_intent_no_regulation";
    String KEY_INTENT_SEARCH_TYPE = "key_intent_search_type";
    String KEY_INTENT_SEARCH_POST_FEE = "key_intent_search_post_fee";
    String KEY_INTENT_SEARCH_HINT_TEXT = "key_intent_search_hint";
    String KEY_INTENT_SEARCH_START_PRICE = "key_intent_search_start_price";
    String KEY_INTENT_SEARCH_END_PRICE = "key_intent_search_end_price";
    String KEY_INTENT_SEARCH_PROP = "key_intent_search_prop";
    String KEY_INTENT_SEARCH_MANY_POINTS = "key_intent_search_many_points";
    String KEY_INTENT_SEARCH_AUCTION_TAG = "key_intent_search_auction_tag";

    /**
     * The two menu codes differ (3 and 1), so either can be matched by value alone.
     */
    int VALUE_SEARCH_CONTEXT_MENU_WAP_VIEW = 0x3;
    int VALUE_SEARCH_CONTEXT_MENU_DETAIL = 0x1;

    String SIZE_INFO_EDIT_URL = "http://www.shop.example/go/market/fushi/sizehelper.php?from=nativelist&needClientLogin=true&refresh=false";

    /**
     * From here on the keys are short lowercase strings without the "key_intent_" prefix used
     * above.
     */
    String SEARCH_KEY_CATEGORY_LIST = "cat_list";

    String SEARCH_KEY_CURRENT_CHOOSE_CAT = "current_cat";

    String SEARCH_KEY_CURRENT_CHOOSE_CAT_LIST = "current_cat_list";

    String SEARCH_KEY_LOCATION = "location";

    String SEARCH_KEY_BRAND_CHOOSE = "brand_list_choose";

    String SEARCH_KEY_BRAND_LIST = "brand_list";

    String SEARCH_KEY_MAX_PRICE = "max_price";

    String SEARCH_KEY_MIN_PRICE = "min_price";

    String SEARCH_KEY_PROP_CHOOSE = "prop_choose";

    String SEARCH_KEY_PROP_LIST = "prop_list";

    String SEARCH_KEY_CURRENT_LEVEL_PARENTS = "level_parents";

    String SEARCH_KEY_FILTER_SHOP_TYPE = "shop_type";

    String SEARCH_KEY_FILTER_INFO = "filter_info";

    /**
     * Same value, "userloc", as PARAM_USER_LOCATION in ITMSearchProtocolConstants.
     */
    String SEARCH_KEY_USER_LOCATION = "userloc";

    String SEARCH_KEY_PRICE_RANGE="price_range";

}
