/*
 * Shared key strings for rn, global data, index and client version.
 */
package com.tmall.wireless.module.search.components.manager;

public interface ITMSearchCmConstant {
    String SEARCH_RN_KEY = "rn";

    String MODULE_SYNC_DATA_KEY = "global_data";

    String INDEX = "index";

    /**
     * 客户端版本控制
     */
    String CLIENT_VERSION_KEY = "_version";

}
