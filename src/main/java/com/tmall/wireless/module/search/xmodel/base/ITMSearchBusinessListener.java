/*
 * TMSearchBaseBusiness calls setDataModel from its constructor and again before each
 * onPageDataLoaded, handing over the same model object each time.
 */
package com.tmall.wireless.module.search.xmodel.base;

import com.tmall.wireless.module.search.xmodel.TMSearchResultDataModel;
import com.tmall.wireless.module.search.xmodel.xbase.pagemanager.IPageDataService;

/**
 * Listener of a TMSearchBaseBusiness: the page callbacks plus the parsed page-level data.
 */
public interface ITMSearchBusinessListener extends IPageDataService {
    void setDataModel(TMSearchResultDataModel dataModel);
}
