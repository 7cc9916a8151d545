/*
 * Column names for the weapp protocol table that the search SQLite helper builds.
 */
package com.tmall.wireless.module.search.xutils.database;

public class ITMSearchDBConstants {
    public static final String WEAPP_MODULE_NAME = "module_name";
    public static final String WEAPP_MODULE_VERSION = "version";
    public static final String WEAPP_MODULE_PROTOCOL = "protocol";
}
