/*
 * Keeps two process-wide degrade flags in an eagerly created singleton. checkDegrade rewrites both
 * from a switch map, and callers read the public fields afterwards.
 */
package com.tmall.wireless.module.search.xutils;

import java.util.Map;

public class TMSearchDegradeManager {
    private static TMSearchDegradeManager INSTANCE = new TMSearchDegradeManager();
    public boolean historyDegrade;
    public boolean placeHolderDegrade;

    private TMSearchDegradeManager() {
    }

    public static TMSearchDegradeManager getInstance() {
        return INSTANCE;
    }

    /**
     * Both flags are reset to false first, so a null map or a missing key clears them. Values go
     * through String.valueOf and then Boolean.parseBoolean, so Boolean.TRUE or "True" give true
     * while "1" gives false.
     */
    public void checkDegrade(Map<String, Object> switchMap) {
        this.historyDegrade = false;
        this.placeHolderDegrade = false;
        if (switchMap != null) {
            try {
                Object value = switchMap.get("history");
                if (value != null) {
                    this.historyDegrade = Boolean.parseBoolean(String.valueOf(value));
                }
            } catch (Exception e) {
            }
            try {
                Object value2 = switchMap.get("placeHolder");
                if (value2 != null) {
                    this.placeHolderDegrade = Boolean.parseBoolean(String.valueOf(value2));
                }
            } catch (Exception e2) {
            }
        }
    }
}
