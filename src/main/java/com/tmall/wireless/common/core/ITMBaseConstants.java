/*
 * Shared constants for the common layer. They cover platform and ttid format, device-id broadcast
 * actions, date and punctuation patterns, charsets, intent and tracking message keys, file-type
 * codes and an event code. As interface fields they are implicitly public static final, so
 * implementers use them unqualified.
 */
package com.tmall.wireless.common.core;

/**
 * 通用相关的常量
 *
 */
public interface ITMBaseConstants {
    // device info
    public static final String PLATFORM = "android";
    /**
     * Has three %s slots: String.format(TTID_PATTERN, "a", "b", "c") gives a@tmall_b_c.
     */
    public static final String TTID_PATTERN = "%s@tmall_%s_%s";

    /**
     * DeviceIdTask broadcasts this action when the fetched id is non-empty, and the _FAIL action
     * when the id is null or empty.
     */
    public static final String ACTION_CREATE_NEW_DEVICEID = "com.taobao.create.deviceid";//申请到deviceid
    public static final String ACTION_CREATE_NEW_DEVICEID_FAIL = "com.taobao.create.deviceid.fail";//无法申请到设备id

    // string pattern
    public static final String PATTERN_COMMON_DATE = "yyyy-MM-dd";
    /**
     * These are SimpleDateFormat letters, where MM is month, mm is minute and HH is the 24-hour
     * clock. The tight form gives eight digits with no separators.
     */
    public static final String PATTERN_COMMON_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String PATTERN_TIGHT_COMMON_DATE = "yyyyMMdd";
    public static final String PATTERN_LOADING = "MM-dd HH:mm";
    public static final String STRING_DOLLAR = "$";
    public static final String STRING_STAR = "*";
    public static final String STRING_EMPTY = "";
    public static final String STRING_SEMICOLON = ";";
    public static final String STRING_COMMA = ",";
    public static final String STRING_UNDERLINE = "_";
    public static final String STRING_ELLIPSIS = "...";
    public static final String STRING_DOT = ".";
    public static final String STRING_EQUAL = "=";
    /**
     * String.format(STRING_EQUAL_EXPRESSION, "k", "v") gives k=v.
     */
    public static final String STRING_EQUAL_EXPRESSION = "%s=%s";
    public static final String STRING_AND = "&";
    public static final String STRING_QUESTION = "?";
    public static final String STRING_HASH = "#";
    public static final String STRING_COLON = ":";
    /**
     * Takes two integers: String.format with 720 and 1280 gives 720x1280.
     */
    public static final String STRING_RESOLUTION_EXPRESSION = "%dx%d";

    public static final String STRING_SCHEME_HTTP = "http"; // Scheme
    public static final String STRING_SCHEME_HTTPS = "https"; // Scheme

    // charset
    public static final String CHARSET_UTF8 = "UTF-8";
    /**
     * These are charset names as accepted by Charset.forName, which matches them without regard to
     * case.
     */
    public static final String CHARSET_GBK = "gbk";
    public static final String CHARSET_UTF16 = "UTF-16";

    // log
    public static final String LOG_TAG = "TMALL";

    // intent extra
    public static final String KEY_INTENT_APPWIDGET_IDS = "intent_appwidget_timeline_down_ids";

    // common key
    public static final String KEY_MODEL_DATA = "key_model_data";
    public static final String KEY_FORM_PUSH_OR_WIDGET = "from_push";

    // 文件类型
    public static final int COMMON_FILE = 1;
    /**
     * Distinct small codes for file categories, continuing after COMMON_FILE = 1.
     */
    public static final int ALBUM_FILE = 2;
    public static final int FILES_FILE = 3;
    public static final int CACHE_FILE = 4;
    public static final int MOVIES_FILE = 5;

    // msg key, 统计v2, 统计v3目前定义在了这里
    public static final String KEY_STAV2_ACTION = "action";
    public static final String KEY_STAV2_OBJECT_TYPE = "object_type";
    public static final String KEY_STAV2_OBJECT_ID = "object_id";
    public static final String KEY_STAV2_ITEM_ID = "item_id";
    public static final String KEY_STAV2_SKU_ID = "sku_id";
    public static final String KEY_STAV2_LIST_PARAM = "list_param";
    public static final String KEY_STAV2_LIST_TYPE = "list_type";
    public static final String KEY_STAV2_LIST_MIDDLE_PARAM = "middle_param";
    public static final String KEY_STAV2_LIST_OTHER_PARAM = "other_param";
    public static final String KEY_STAV2_EXTPARAM = "extParam";
    public static final String KEY_STAV3_SPM = "spm";
    public static final String KEY_STAV3_SPM_CNT = "spm-cnt";
    public static final String KEY_STAV3_SPM_URL = "spm-url";
    public static final String KEY_STAV3_SCM = "scm";
    public static final String KEY_STAV3_META_PARAM = "meta_param";

    public static final String VALUE_SPM_A = "a1z60";

    public static final String KEY_P4P_CLICKID = "clickid";

    //事件
    public static final int EVENT_SILENTDOWNLOAD = 23650;

    public static final String TMALL_PLUGIN_PACKAGE_NAME = "com.tmall.wireless.plugin";

}
