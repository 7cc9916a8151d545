/*
 * Routes WeApp cache reads and writes, both memory and persisted, to TMSearchNativeCache through
 * one filter. An entry whose key ends in "_page" passes only when its value's string form contains
 * the "view":{ marker, so a page slot never stores or returns a body without a view section. Get
 * the adapter through instance(), which also initialises the underlying cacher.
 */
package com.tmall.wireless.module.search.weapp;

import com.taobao.weapp.adapter.WeAppCacheAdapter;
import com.tmall.wireless.common.core.CoreProxyProvider;

public class TMSearchWeappNativeCacheAdapter implements WeAppCacheAdapter {
    private static final int SEARCH_WEAPP_LOCAL_CACHE_EXPIRE_SECONDS = 600;
    private static final String WEAPP_PAGE_VIEW_BODY = "\"view\":{";
    private static final String WEAPP_PAGE_VIEW_KEY_SUFFIX = "_page";
    private static TMSearchWeappNativeCacheAdapter instance;

    private TMSearchWeappNativeCacheAdapter() {
    }

    /**
     * Example: key "search_page" with value "{}" is refused and false is returned. Key "list", a
     * null key or a null value is forwarded to the store. Exceptions are swallowed and report
     * false.
     */
    public boolean putMemoryCache(String key, Object value, long expire) {
        boolean isSuccess = false;
        try {
            if (key == null ||
                    value == null ||
                    !key.endsWith(WEAPP_PAGE_VIEW_KEY_SUFFIX) ||
                    String.valueOf(value).contains(WEAPP_PAGE_VIEW_BODY)) {
                isSuccess = TMSearchNativeCache.putMemoryCache(key, value, expire);

            }
        } catch (Exception e) {
        }

        return isSuccess;
    }

    public Object getFromMemoryCache(String key) {
        Object result = null;
        try {
            result = TMSearchNativeCache.getFromMemoryCache(key);
            // Filtering happens after the read, so a non-matching page entry already in the store
            // comes back as null.
            if (key == null ||
                    result == null ||
                    !key.endsWith(WEAPP_PAGE_VIEW_KEY_SUFFIX) ||
                    String.valueOf(result).contains(WEAPP_PAGE_VIEW_BODY)) {
                return result;
            } else {
                return null;
            }
        } catch (Exception e) {
        }
        return result;
    }

    public boolean putPersistedCache(String key, Object value, long expire) {
        boolean isSuccess = false;
        try {
            // There is no null-value test here. A null value becomes "null", which lacks the
            // marker, so it is refused under a "_page" key and forwarded under any other key.
            if (key == null ||
                    !key.endsWith(WEAPP_PAGE_VIEW_KEY_SUFFIX) ||
                    String.valueOf(value).contains(WEAPP_PAGE_VIEW_BODY)) {
                isSuccess = TMSearchNativeCache.putPersistedCache(key, value, expire);
            }
        } catch (Exception e) {
        }
        return isSuccess;
    }

    public Object getFromPersistedCache(String key) {
        Object result = null;
        try {
            result = TMSearchNativeCache.getFromPersistedCache(key);
            if (key == null ||
                    result == null ||
                    !key.endsWith(WEAPP_PAGE_VIEW_KEY_SUFFIX) ||
                    String.valueOf(result).contains(WEAPP_PAGE_VIEW_BODY)) {
                return result;
            } else {
                return null;
            }
        } catch (Exception e) {
        }
        return result;
    }


    public static WeAppCacheAdapter instance() {
        if (instance != null) {
            return instance;
        } else {
            instance = new TMSearchWeappNativeCacheAdapter();
        }
        // Runs only on the call that created the adapter, because later calls return before
        // reaching it.
        TMSearchNativeCache.initCacher(CoreProxyProvider.getProxy().getApplication(), 2);
        return instance;
    }
}
