/*
 * Wraps the shared Logger with one static method per level and swallows any exception, so a
 * logging failure never propagates into search code. The constants are tag names for the search
 * network, input and tracking paths.
 */
package com.tmall.wireless.module.search.xutils;

import com.tmall.wireless.common.util.log.base.Logger;

public class TMSearchLogUtil {
    public static final String GLOBAL_NET_SEARCHITEM = "search.globalitems";
    public static final String INPUT_NET_HISTORY = "search.history";
    public static final String INPUT_NET_HOTQUERY = "search.hotquery";
    public static final String INPUT_NET_SUGGEST = "search.suggest";
    public static final String MARKET_NET_SEARCHITEM = "search.marketitems";
    public static final String SEARCH_NET_SEARCHITEM = "search.searchitems";
    public static final String SEARCH_NET_SEARCHSHOP = "search.searchshop";
    public static final String SIMILAR_NET_SEARCH = "search.similar";
    public static final String USER_TRACK_PATH = "search.usertrack";
    public static final String VMARKET_NET_SEARCHITEM = "search.vmarket";

    /**
     * v, d, i, w and e map to Logger.logv through Logger.loge, and the three-argument w and e also
     * pass the Throwable along.
     */
    public static void v(String tag, String message) {
        try {
            Logger.logv(tag, message);
        } catch (Exception e) {
        }
    }

    public static void d(String tag, String message) {
        try {
            Logger.logd(tag, message);
        } catch (Exception e) {
        }
    }

    public static void i(String tag, String message) {
        try {
            Logger.logi(tag, message);
        } catch (Exception e) {
        }
    }

    public static void w(String tag, String message) {
        try {
            Logger.logw(tag, message);
        } catch (Exception e) {
        }
    }

    public static void e(String tag, String message) {
        try {
            Logger.loge(tag, message);
        } catch (Exception e) {
        }
    }

    public static void w(String tag, String message, Throwable tr) {
        try {
            Logger.logw(tag, message, tr);
        } catch (Exception e) {
        }
    }

    public static void e(String tag, String message, Throwable tr) {
        try {
            Logger.loge(tag, message, tr);
        } catch (Exception e) {
        }
    }
}
