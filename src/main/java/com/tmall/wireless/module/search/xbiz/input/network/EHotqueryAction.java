/*
 * Selects whether a hot query request is served from cache or fresh.
 */
package com.tmall.wireless.module.search.xbiz.input.network;

/** GET reads the cached hot queries when there are some, REFRESH always asks the server. */
public enum EHotqueryAction {
    GET, REFRESH
}
