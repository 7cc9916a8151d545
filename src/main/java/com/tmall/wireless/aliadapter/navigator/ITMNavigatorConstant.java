/*
 * Shared string constants for in-app navigation: the intent action and category, the scheme and
 * hosts of routed URLs, keys for the original URL and for embedded meta data with its login and
 * intent flags, and further URL parameter names.
 */
package com.tmall.wireless.aliadapter.navigator;

public interface ITMNavigatorConstant {
	
	/**
	 * The action and category strings that mark internal navigation intents.
	 */
	public static final String ACTION_INTERNAL_NAVIGATION = "com.tmall.wireless.action.navigator.INTERNAL_NAVIGATION";
	public static final String CATEGORY_INTERNAL_NAVIGATION = "com.tmall.wireless.category.navigator.INTERNAL_NAVIGATION";

    // 端内跳转的中转schema
    public static final String DATA_SCHEME_INTERNAL_NAVIGATION = "tmall";
    // 请求跳转的中转host
    public static final String DATA_HOST_INTERNAL_NAVIGATION = "page.tm";
    // tab拦截路由
    public static final String DATA_HOST_MAINTAB_INTERNAL_NAVIGATION = "tab.switch";
    // 日志输出
    public static final String LOG_TAG = "TMNavigation";

    // 原始url的key
    public static final String DATA_ORIGIN_URL_INTERNAL_NAVIGATION = "com.tmall.wireless.navigator.orgin.url";
    // url内部的meta数据
    public static final String DATA_KEY_FOR_META_IN_URL = "__meta__";
    // url内部的，是否需要登录的标记
    public static final String DATA_KEY_FOR_META_NEED_LOGIN = "needLogin";
    // intent的，是否需要登录的标记
    public static final String DST_INTENT_FOR_FLAG_NEED_LOGIN = "login_dst_page";
    // url内部的，intent传递参数
    public static final String DATA_KEY_FOR_META_INTENT_FLAG = "intentFlag";
    
    // 关键字：用于判断是否是内部ur，还是来自外部的url;
    public static final String FLAG_INTERNAL_URL_FROM_OUTER = "com.tmall.wireless.common.navigator.from.outer";

    /**
     * Marker string, wrapped in double underscores in the same form as the meta key above.
     */
    public static final String FLAG_NAVIGATOR_UT_EMPTY = "__flag_ut_empty__";

    /**
     * Lowercase URL parameter keys; the value of each constant is its own name suffix in
     * lowercase.
     */
    public static final String URL_KEY_SCM = "scm";
    public static final String URL_KEY_SPM = "spm";
    public static final String URL_KEY_STA = "sta";
    public static final String URL_KEY_ACM = "acm";
    public static final String URL_KEY_GCCPM = "gccpm";

    /**
     * Parameter keys under the TAOKE prefix; the flag key is the single letter e.
     */
    public static final String KEY_TAOKE_FLAG = "e";
    public static final String KEY_TAOKE_TYPE = "type";
    public static final String KEY_TAOKE_UNID = "unid";

    public static final String KEY_ALIMAMA_AD_CLICK_ID = "clickid";

    /**
     * Prefix built from the internal scheme above, with host go and a path starting at ju.
     */
    public static final String JU_URL_PREFIX = "tmall://go/ju/";

}
