/*
 * Hot queries are read in two ways: getCachedHotquery returns what is held now, while
 * requestRemoteHotquery starts a request whose result reaches the registered observers through
 * onHotqueryReceived, with onHotqueryProgressUpdate for progress.
 */
package com.tmall.wireless.module.search.xbiz.input.model;

import com.tmall.wireless.module.search.xbiz.input.bean.HotqueryBean;
import com.tmall.wireless.module.search.xbiz.input.network.EHotqueryAction;

/**
 * Hot query part of the input screen's fragment model.
 */
public interface ITMHotqueryModel {

    public interface HotqueryObserver {
        public void onHotqueryReceived(HotqueryBean hotqueryBean);

        public void onHotqueryProgressUpdate();
    }

    public HotqueryBean getCachedHotquery();

    public void requestRemoteHotquery(EHotqueryAction action);

    public void registerHotqueryObserver(HotqueryObserver observer);

    public void unregisterHotqueryObserver(HotqueryObserver observer);
}
