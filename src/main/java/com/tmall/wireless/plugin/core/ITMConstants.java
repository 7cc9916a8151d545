package com.tmall.wireless.plugin.core;

import com.tmall.wireless.plugin.PluginResources;

/**
 * Collects constants shared across the plugin: request codes, intent extra keys, broadcast action
 * names, the client package and URL parts, and the default page menus. It extends the
 * ITMBaseConstants of the common core package, not the one declared in this package.
 */
public interface ITMConstants extends com.tmall.wireless.common.core.ITMBaseConstants {
    public static final int COMMON_FILE = 1;

     public static final int BENCHMARK_SCREEN_WIDTH = 640;

    public static final String PLATFORM = "android@taobao";

    // activity request code
    public static final int ACTIVITY_REQUEST_CODE_SYS_BASE = 10;
    /**
     * Activity request codes count up from the base, so the login code is 11.
     */
    public static final int ACTIVITY_REQUEST_CODE_LOGIN = ACTIVITY_REQUEST_CODE_SYS_BASE + 1;

    // request codes
    public static final int REQUEST_CODE_PUSH = 1;
    public static final int REQUEST_CODE_TIMELINE = 2;
    public static final int REQUEST_CODE_AD = 3;
    public static final int REQUEST_CODE_DATAMANAGER = 4;
    public static final int REQUEST_CODE_BANNER = 5;
    public static final int REQUEST_CODE_PUSH_BANNER = 6;
    public static final int REQUEST_CODE_PUSH_LOGISTICS = 7;
    public static final int REQUEST_CODE_SERVER_TIMESTAMP = 10;
    public static final int REQUEST_CODE_PUSH_UPDATE = 11;

    // permission of view push message
    public static final String PERMISSION_READ_MESSAGE = "com.tmall.wireless.privateinfo.permission.READ_MESSAGE";

    /**
     * KEY_STA_DATA carries a statistic map, while KEY_STA_DATA_V2 carries a TMStaRecord, as
     * IntentData and TMIntent put them.
     */
    public static final String KEY_STA_DATA = "key_intent_sta_data";

    public static final String KEY_STA_DATA_V2 = "key_intent_sta_data_v2";
    public static final String ACTION_REFRESH_MTOP_SHOP_COUNT = "action_refresh_mtop_shop_count";
    public static final String ACTION_REFRESH_MTOP_USER_INFO = "action_refresh_mtop_user_info";
    public static final String ACTION_REFRESH_YA_USER_TMALL = "action_refresh_ya_user_tmall";

    // ITMIntent data define
    public static final String INTENT_KEY_ACTION = "action";
    /**
     * TMIntent and IntentData put the model map under KEY_MODEL_DATA; KEY_INTENT_DATA is
     * IntentData's default key and holds only an id into the transfer cache.
     */
    public static final String KEY_MODEL_DATA = "key_model_data";
    public static final String KEY_INTENT_DATA = "key_intent_data";
    /**
     * NetDataService puts each result's request id under this key and its cookie under the next;
     * the value string is the extra name itself, so senders and readers must use it exactly as
     * written.
     */
    public static final String KEY_INTENT_REQUESTID = "key_intent_reqeust_id";
    public static final String KEY_INTENT_COOKIE = "key_intent_cookie";
    public static final String KEY_INTENT_ID = "key_intent_id";
    public static final String KEY_INTENT_PICS = "key_intent_pics";
    public static final String KEY_INTENT_NEED_LOGIN = "key_intent_need_login";
    public static final String KEY_INTENT_URL_STRING = "key_intent_url_string";

    public static final String TMALL_PACKAGE_NAME = "com.tmall.wireless";
    public static final String TMALL_URL_SCHEME = "tmall";
    public static final String TMALL_URL_HOST = "tmallclient";
    
    public static final String VALUE_FLAG_CLEAR_TOP = "clear_top";

    /**
     * The default page menus, one {text, icon} row per entry, in the order the pages' menu
     * handlers number them: home, refresh, log in, switch account, log out, search.
     */
    public static final int[][] LOGIN_MENU_DEFAULT = {
            {PluginResources.StringIds.tm_str_account_title, PluginResources.DrawableIds.tm_btn_menu_item_selector},
            {PluginResources.StringIds.tm_menu_refresh, PluginResources.DrawableIds.tm_btn_menu_item_selector},
            {PluginResources.StringIds.tm_str_account_login, PluginResources.DrawableIds.tm_btn_menu_item_selector},
            {PluginResources.StringIds.tm_str_account_pick_history_account, PluginResources.DrawableIds.tm_btn_menu_item_selector},
            {PluginResources.StringIds.tm_menu_exist, PluginResources.DrawableIds.tm_btn_menu_item_selector},
            {PluginResources.StringIds.tf_menu_search, PluginResources.DrawableIds.tm_btn_menu_item_selector}};
    /**
     * Same array object as LOGIN_MENU_DEFAULT, not a copy, so changing an entry through either
     * name changes both.
     */
    public static final int[][] LOGOUT_MENU_DEFAULT = LOGIN_MENU_DEFAULT;

    /**
     * Reflection
     */
    public static final String REFLECTION_METHOD_View_SetTranslationY = "setTranslationY";


}
