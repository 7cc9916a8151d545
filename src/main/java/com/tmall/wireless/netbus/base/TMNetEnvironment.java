/*
 * Declares four server environments and parses a setting string into one of them.
 */
package com.tmall.wireless.netbus.base;

/**
 * The server environment the network bus talks to.
 */
public enum TMNetEnvironment {
    /**
     * parseEnv matches on ordinal, so reordering these constants changes what each number means.
     */
    PRODUCT, STAGE, TEST, MOCK;

    /**
     * Reads the environment setting: its index ("0" product, "1" stage, "2" test, "3" mock) or its
     * name; null for anything else.
     */
    public static TMNetEnvironment parseEnv(String env) {
        if (env == null) {
            return null;
        }
        String value = env.trim();
        for (TMNetEnvironment e : values()) {
            // Example: " 2 " trims to "2" and gives TEST, "stage" gives STAGE, and "4" gives null.
            if (value.equals(String.valueOf(e.ordinal())) || value.equalsIgnoreCase(e.name())) {
                return e;
            }
        }
        return null;
    }
}
