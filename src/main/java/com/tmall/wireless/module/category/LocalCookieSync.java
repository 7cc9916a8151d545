/*
 * Drives CookieSyncManager only on devices whose release string exactly matches one of the listed
 * versions; on any other device every lifecycle call does nothing. On matching devices onCreate
 * must run before onResume or onPause, because those two dereference the manager that onCreate
 * creates.
 */
package com.tmall.wireless.module.category;

import android.content.Context;
import android.os.Build;
import android.webkit.CookieSyncManager;

public class LocalCookieSync {
    static final String[] sTargetVersions = new String[]{"4.2.2", "4.2.1"};
    private CookieSyncManager cookieSyncManager;

    boolean isInVersion() {
        boolean result = false;
        for (String s : sTargetVersions) {
            if (s.equals(Build.VERSION.RELEASE)) {
                result = true;
                break;
            }
        }
        return result;
    }

    public void onCreate(Context context) {
        if (isInVersion()) {
            cookieSyncManager = CookieSyncManager.createInstance(context);
        }
    }

    public void onResume() {
        if (isInVersion()) {
            cookieSyncManager.startSync();
        }
    }

    public void onPause() {
        if (isInVersion()) {
            cookieSyncManager.stopSync();
        }
    }
}
