// Stand-in for the host app's Globals (com.taobao.tao, not served): holds the running Application,
// set by PanguApplication / TaoApplication; before that, the process's current Application.
package com.taobao.tao;

import android.app.Application;

public class Globals {
    private static volatile Application application;

    public static Application getApplication() {
        if (application == null) {
            try {
                application = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                return null;
            }
        }
        return application;
    }

    public static void setApplication(Application app) {
        application = app;
    }
}
