package com.tmall.wireless.plugin.datatype.home;

/**
 * Super market support status.
 */
public enum TMSuperMarketSupportStatus {
    // Unknown status.
    unknown,
    // Super market is supported.
    support,
    // Super market is not supported.
    notSupport
}
