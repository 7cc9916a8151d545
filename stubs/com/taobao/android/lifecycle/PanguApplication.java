// Stand-in for the host app's PanguApplication (com.taobao.android.lifecycle, not served): the
// Application base, which makes itself known to Globals when created.
package com.taobao.android.lifecycle;

import android.app.Application;

import com.taobao.tao.Globals;

public class PanguApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Globals.setApplication(this);
    }
}
