// Stand-in for the dynamic-page engine's cache adapter (com.taobao.weapp, not served): the app keeps page
// protocols in memory and on disk.
package com.taobao.weapp.adapter;

public interface WeAppCacheAdapter {
    boolean putMemoryCache(String key, Object value, long expireSeconds);

    Object getFromMemoryCache(String key);

    boolean putPersistedCache(String key, Object value, long expireSeconds);

    Object getFromPersistedCache(String key);
}
