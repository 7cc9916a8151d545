package com.tmall.wireless.plugin.performance;

/**
 * 统计类，用于记录具体的统计类常量ID
 */
public interface ITMPerformanceConstants {

    /**
     * 首页页面性能追踪
     */
    /**
     * 用户加载页面的总消耗时间
     */
    public static final String METHOD_NAME_LOAD_TOTAL = "PluginTmallLoadTotal";
    /**
     * 页面初始加载时间
     */
    public static final String METHOD_NAME_INIT_LOAD = "PluginTmallLoadTime";
    /**
     * UI渲染时间
     */
    public static final String METHOD_NAME_UI_RENDER = "PluginTmallReloadTime ";
    /**
     * 网络请求时间
     */
    public static final String METHOD_NAME_NETWORK_REQUEST = "PluginTmallRequestTime";

    /**
     * 首页事件ID
     */
    public static final int EVENT_ID_PAGE_HOME = 21028;
    /**
     * 首页页面名
     */
    public static final String PAGE_NAME_HOME_PAGE = "Plugin_Tmall_Page_Home";

    /**
     * 搜索页面性能追踪
     */
    /**
     * 搜索请求时间
     */
    public static final String METHOD_NAME_SEARCH_REQUEST = "PluginTmallSearchRequest";
    /**
     * 搜索页事件ID
     */
    public static final int EVENT_ID_PAGE_SEARCH = 65171;
    /**
     * 搜索页页面名
     */
    public static final String PAGE_NAME_SEARCH_PAGE = "Plugin_Tmall_Page_Search";

}
