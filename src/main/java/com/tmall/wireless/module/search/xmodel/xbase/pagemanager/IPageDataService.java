package com.tmall.wireless.module.search.xmodel.xbase.pagemanager;

/**
 * Page-level callbacks of a paged list load.
 */
public interface IPageDataService {
    void onStartLoad();

    void onPageDataLoaded();

    void onLoadFinish();

    void onError(String code, String msg);
}
