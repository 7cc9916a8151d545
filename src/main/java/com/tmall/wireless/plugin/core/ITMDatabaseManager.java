package com.tmall.wireless.plugin.core;

import com.tmall.wireless.plugin.delivery.dataobject.Division;

import java.util.List;

/**
 * Opens the app database at startup and answers the queries the pages make on it.
 */
public interface ITMDatabaseManager {

    void startup();

    List<Division> getDivisionInfoListByParentId(String parentCode);
}
