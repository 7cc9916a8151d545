/*
 * Startup hook for app data, plus a getter for the domain whitelist array.
 */
package com.tmall.wireless.common.core;

public interface ITMDataManager {
    /**
     * 启动初始化数据<br/>
     */
    public void startup();

    String[] getDomainWhitelist();

}
