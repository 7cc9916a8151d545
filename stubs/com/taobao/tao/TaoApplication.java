// Stand-in for the host app's TaoApplication (com.taobao.tao, not served): its onCreate(app) makes
// the application known to Globals.
package com.taobao.tao;

import android.app.Application;

public class TaoApplication {
    public void onCreate(Application application) {
        Globals.setApplication(application);
    }
}
