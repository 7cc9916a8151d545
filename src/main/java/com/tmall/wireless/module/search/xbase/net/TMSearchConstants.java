/*
 * Holds shared request and result codes for size-info screens, plus string keys the search module
 * uses in intents, request parameters and stored settings, covering sort state, personalised size,
 * bucket, customised module and D11 figures.
 */
package com.tmall.wireless.module.search.xbase.net;

public class TMSearchConstants {
    public static final String LOG_TAG = "tmallsearch";

    /**
     * Has the value 1, the same as the edit request code below.
     */
    public static final int REQUEST_CODE_SIZE_INFO_LOGIN = 1;
    public static final int REQUEST_CODE_SIZE_INFO_EDIT = 1;
    /**
     * Result codes 1, 2 and 3 differ from one another, so one result handler can tell edit OK,
     * edit closed and customise-module OK apart.
     */
    public static final int RESULT_CODE_SIZE_INFO_EDIT_OK = 1;
    public static final int RESULT_CODE_SIZE_INFO_EDIT_CLOSE = 2;
    public static final int RESULT_CODE_CUSTOMIZE_MODULE_OK = 3;
    public static final String KEY_INTENT_SIZE_EDIT_INFO_DO = "key_intent_size_edit_info_do";
    public static final String KEY_INTENT_SIZE_ID = "key_intent_size_id";
    /**
     * Keys for a sort option's position, name, parameter, combo value and selected flag.
     */
    public static final String TM_SEARCH_SORT_POS = "sortPos";
    public static final String TM_SEARCH_SORT_NAME = "sortName";
    public static final String TM_SEARCH_SORT_PARAM = "sortParam";
    public static final String TM_SEARCH_SORT_COMBOVALUE = "comboValue";
    public static final String TM_SEARCH_IS_SELECTED = "isSelected";
    public static final String TM_SEARCH_UPNEW = "upnew";
    /**
     * Request parameter names for personalised sizes: a switch, a role id and edit info.
     */
    public static final String PARAM_SIZE_PERSONAL_SWITCH = "size_cancel";
    public static final String PARAM_SIZE_PERSONAL_SIZE_ROLE_ID = "size_role";
    public static final String PARAM_SIZE_PERSONAL_SIZE_EDIT_INFO = "size_info";
    public static final String KEY_INTENT_SIZE_PERSONAL_DO = "size_personal_do";
    /** 个性化尺码开关 */
    public static final String SEARCH_KEY_SIZE_PERSONAL_SWITCH = "search_key_size_personal_switch";
    /** 个性化尺码选中 */
    public static final String SEARCH_KEY_SIZE_PERSONAL_SELECTED_SIZE = "size_personal_selected_size";
    public static final String KEY_BUCKET_ID = "bucket_id";
    /** 个性化定制模块信息 */
    public static final String KEY_INTENT_CUSTOMIZE_MODULE_INFO = "key_intent_customize_module_info";
    /****D11相关key***/
    public static final String KEY_D11_SALES = "d11_sales";
    public static final String KEY_D11_UV = "d11_uv";
    public static final String KEY_D11_QUANTITY = "d11_quantity";
    public static final String KEY_D11_SOLDOUT_TIME = "d11_soldout_time";

}
