/*
 * Search view model contract over params T: search, read or reset params, give a channel, tear
 * down.
 */
package com.tmall.wireless.module.search.xbiz.controller;

public abstract class ISearchVM<T> {

    public abstract void doSearch();
    public abstract T getParams();

    public abstract void onDestroy();

    /**
     * This method can reset params data
     */
    public abstract void resetParams();

    public abstract String getChannel();

}
