// Stand-in for the dynamic-page engine's registry (com.taobao.weapp, not served): the page-view API, and the
// action executors and components that page protocols name by type (the library and cache-config APIs
// and the page cache switch are accepted and unused).
package com.taobao.weapp;

import com.taobao.weapp.action.WeAppActionExecutor;
import com.taobao.weapp.component.WeAppComponent;

public class WeAppRegistry {
    public static void setComponentLibUpdateAPI(String api, String version) {
    }

    public static void setPageViewAPI(String api, String version) {
        i.getInstance().pageViewApi = api;
        i.getInstance().pageViewApiVersion = version;
    }

    public static void setPageCacheConfigUpdateAPI(String api, String version) {
    }

    public static void setPageCacheOpen(boolean open) {
    }

    public static void registerAction(String type, Class<? extends WeAppActionExecutor> executor) {
        synchronized (i.getInstance()) {
            i.getInstance().actions.put(type, executor);
        }
    }

    public static void registerComponent(String type, Class<? extends WeAppComponent> component) {
        synchronized (i.getInstance()) {
            i.getInstance().components.put(type, component);
        }
    }

    public static void registerDefaultImage(int resId) {
        i.getInstance().setDefaultImage(resId);
    }
}
