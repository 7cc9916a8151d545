/*
 * Contract for a cache of browser data held in three separate stores (layouts, libraries,
 * content), each read and deleted by string key and filled with whole data objects.
 */
package com.tmall.wireless.tmbrowser.engine.core;

import com.tmall.wireless.tmbrowser.engine.datatype.TMBrowserData;

public interface ITMBrowserCache {

    public TMBrowserData getLayout(String key);
    public TMBrowserData getLib(String key);
    public TMBrowserData getContent(String key);

    public void addLayout(TMBrowserData data);
    public void addLib(TMBrowserData data);
    public void addContent(TMBrowserData data);

    public void delLayout(String key);
    public void delLib(String key);
    public void delContent(String key);


}
