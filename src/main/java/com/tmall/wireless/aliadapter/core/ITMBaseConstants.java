/*
 * Shared constants for the adapter layer: numeric file-kind codes, a log tag, configuration and
 * broadcast keys, charset names, separator strings, Intent extra keys and statistic field keys.
 * Other classes read them directly. In the shown code, TMStaRecord splits its parameter strings on
 * the separator constants and logs under LOG_TAG. IntentDataUtil stores transfer IDs under
 * KEY_INTENT_DATA and strips KEY_STA_STEP. TMBaseIntent and TMIntent keep their statistic record
 * and model map under KEY_STA_DATA_V2 and KEY_MODEL_DATA.
 */
package com.tmall.wireless.aliadapter.core;

/**
 * 通用常量接口
 * 
 */
public interface ITMBaseConstants {
    
    /** 通用文件前缀 */
    public static final int COMMON_FILE = 1;
    /** 图片文件前缀 */
    public static final int ALBUM_FILE = 2;
    /** 其它文件前缀 */
    public static final int FILES_FILE = 3;
    /** 其它文件前缀 */
    public static final int CACHE_FILE = 4;
    /** 其它文件前缀 */
    public static final int MOVIES_FILE = 5;
    /** 启动图压缩包文件前缀 */
    public static final int SPLASH_ZIP_FILE = 6;
    
    /** TMALL LOG TAG */
    public static final String LOG_TAG = "TMALL";
    /**
     * 客户端版本配置
     * */
    public static final String CLIENT_CONFIG_VERSION_KEY = "tmall-config";
    /**
     * 客户端慢启动模块
     * */
    public static final String CLIENT_UPDATE_CONFIG_MOD_KEY = "tmall-slow-start";
    
    /**
     * 读取新客户端配置广播
     * */
    public static final String LOAD_NEW_CLIENT_CONFIG_ACTION = "com.tmall.wireless.module.config.action.new";
    
    /**
     * GBK字符串编码
     */
    public static final String CHARSET_GBK = "gbk";
    
    /**
     * UTF16字符串编码
     */
    public static final String CHARSET_UTF16 = "UTF-16";
    
    /**
     * UTF8字符串编码
     */
    public static final String CHARSET_UTF8 = "UTF-8";
    
    //空字符串
    public static final String STRING_EMPTY = "";
    //常用分隔符
    public static final String STRING_COLON = ":";
    /**
     * TMStaRecord splits list parameters on the underscore and key:value pairs on the semicolon
     * and colon. String.split treats its argument as a regular expression; these three have no
     * special meaning there, but a dot does, so STRING_DOT would match any character if passed to
     * split.
     */
    public static final String STRING_SEMICOLON = ";";
    public static final String STRING_COMMA = ",";
    public static final String STRING_UNDERLINE = "_";
    public static final String STRING_DOT = ".";
    
    /**
     * intent的data值的key
     */
    public static final String KEY_INTENT_DATA = "key_intent_data";
    
    /**
     * intent的model值的key
     */
    public static final String KEY_MODEL_DATA = "key_model_data";
    
    /**
     * Statistic的step属性key
     */
    public static final String KEY_STA_STEP = "step";
    
    /**
     * Statistic数据的key
     */
    public static final String KEY_STA_DATA = "key_intent_sta_data";
    
    /**
     * StatisticTool v2的key
     */
    public static final String KEY_STA_DATA_V2 = "key_intent_sta_data_v2";
    
    /*包装UT的Key start*/
    public static final String KEY_STAV2_ACTION = "action";
    /**
     * These strings equal TMStaRecord's own private JSON keys (action, object_type, object_id,
     * list_type, list_param, middle_param, other_param, meta_param, extParam), so changing one
     * side alone makes them stop matching what toJSONData writes.
     */
    public static final String KEY_STAV2_OBJECT_TYPE = "object_type";
    public static final String KEY_STAV2_OBJECT_ID = "object_id";
    public static final String KEY_STAV2_LIST_TYPE = "list_type";
    public static final String KEY_STAV2_LIST_PARAM = "list_param";
    public static final String KEY_STAV2_ITEM_ID = "item_id";
    public static final String KEY_STAV2_SKU_ID = "sku_id";
    public static final String KEY_STAV2_EXTPARAM = "extParam";
    public static final String KEY_STAV3_SPM = "spm";
    public static final String KEY_STAV3_SCM = "scm";
    public static final String KEY_STAV3_SPM_URL = "spm-url";
    public static final String KEY_STAV3_SPM_CNT = "spm-cnt";
    public static final String KEY_STAV2_LIST_OTHER_PARAM = "other_param";
    public static final String KEY_STAV2_LIST_MIDDLE_PARAM = "middle_param";
    public static final String KEY_STAV3_META_PARAM = "meta_param";
    /*包装UT的Key end*/
    
    /**
     * 投放Key
     */
    public static final String KEY_P4P_CLICKID = "clickid"; 
    
    public static final String VALUE_SPM_A = "a1z60";
}
