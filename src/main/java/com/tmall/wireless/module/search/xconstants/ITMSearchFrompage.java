/*
 * Holds four page-name strings and a private key; the page strings are static but not final, so
 * any caller can reassign them.
 */
package com.tmall.wireless.module.search.xconstants;

/**
 * 记录搜索页面的定义。
 */
public class ITMSearchFrompage {

    private static final String FROM_KEY = "fromPage";

    public static String FROM_HOME_PAGE = "homepage";

    public static String FROM_CATEGORY_PAGE = "categorypage";

    public static String FROM_SEARCH_RESULT_PAGE = "resultpage";

    public static String FROM_SEARCH_INPUT_PAGE = "inputpage";


}
