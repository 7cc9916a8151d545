/*
 * TMSearchBaseDataService calls onStartLoad before each request, and onError with two empty
 * strings on failure.
 */
package com.tmall.wireless.module.search.xmodel.base;

/**
 * Callbacks of a TMSearchBaseDataService load.
 */
public interface ITMSearchDataService {
    void onStartLoad();

    void onPageDataLoaded();

    void onLoadFinish();

    void onError(String code, String msg);
}
