// Stand-in for the Taobao host's Globals (com.taobao.tao, not served): holds the running Application.
package com.taobao.tao;

import android.app.Application;

public class Globals {
    private static volatile Application application;

    public static Application getApplication() {
        return application;
    }

    public static void setApplication(Application app) {
        application = app;
    }
}
