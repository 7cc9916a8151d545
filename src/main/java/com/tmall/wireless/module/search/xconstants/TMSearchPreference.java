/*
 * Holds the shared-preferences file name used by search storage.
 */
package com.tmall.wireless.module.search.xconstants;

public class TMSearchPreference {
    public static final String PREFS_FILE_NAME = "com.tmall.wireless_preference";
}
