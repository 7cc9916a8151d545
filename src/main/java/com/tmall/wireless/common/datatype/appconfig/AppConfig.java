package com.tmall.wireless.common.datatype.appconfig;

import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The app's page table (assets/appconfig.dat): which activity each page name opens.
 */
public class AppConfig {
    private final LinkedHashMap<String, TMPageConfig> pages = new LinkedHashMap<String, TMPageConfig>();

    public AppConfig(JSONObject obj) {
        JSONArray array = obj.optJSONArray("pages");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject p = array.optJSONObject(i);
                if (p != null) {
                    TMPageConfig page = new TMPageConfig(p);
                    pages.put(page.getName(), page);
                }
            }
        }
    }

    public TMPageConfig getPage(String pageName) {
        return pages.get(pageName);
    }

    /**
     * The page name of an activity class; null when no page opens it.
     */
    public String getPageName(String className) {
        for (TMPageConfig page : pages.values()) {
            if (page.getClassName().equals(className)) {
                return page.getName();
            }
        }
        return null;
    }
}
