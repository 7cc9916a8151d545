/*
 * Forwards application lookup to Globals; getClassLoader reads the loader from that Application,
 * so one must be available.
 */
package com.tmall.wireless.common.app;

import android.app.Application;

import com.taobao.tao.Globals;

public class AppGlobals {

    public static ClassLoader getClassLoader() {
        Application app = getApplication();
        return app.getClassLoader();
    }

    public static Application getApplication() {
        return Globals.getApplication();
    }
}
