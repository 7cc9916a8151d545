/*
 * Clears by reflection the statics that start-up fills, plus the config center's own flag, so that
 * a later init runs again. The fields are private, hence setAccessible. A renamed field makes the
 * lookup throw, which fails the calling test.
 */
package com.tmall.wireless.plugin.core;

import java.lang.reflect.Field;

/**
 * Robolectric keeps static state between tests while it makes a new Application for each: this
 * forgets the process-wide start-up state so each test starts the plug-in for its own Application.
 */
final class CoreTestSupport {

    static void reset() throws Exception {
        set("com.tmall.wireless.common.core.ProxyHolder", "proxy", null);
        set("com.tmall.wireless.plugin.core.CoreInitializer", "initialized", false);
        set("com.tmall.wireless.plugin.utils.AppConfigHolder", "initialized", false);
        set("com.tmall.wireless.aliadapter.navigator.IntentRouter", "instance", null);
        set("com.tmall.wireless.ui.util.ImageCache2", "memCache", null);
        set("com.tmall.wireless.ui.util.ImageCache2", "thumbCache", null);
        set("com.tmall.wireless.ui.util.ImageCache2", "smallMemory", null);
        // The config center instance stays; only its initialized flag, which is held on the
        // instance rather than the class, is cleared.
        Object configCenter = com.tmall.wireless.aliadapter.ConfigCenterManager.getInstance();
        Field f = configCenter.getClass().getDeclaredField("initialized");
        f.setAccessible(true);
        f.set(configCenter, false);
    }

    private static void set(String className, String field, Object value) throws Exception {
        Field f = Class.forName(className).getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }
}
