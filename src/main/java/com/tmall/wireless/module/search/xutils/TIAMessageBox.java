/*
 * Posts search debug messages as an in-process local broadcast, but only when a boolean flag in a
 * private shared-preferences file is switched on. postMessage checks isShowSearchMsg first, so
 * with the flag unset nothing is built or sent.
 */
package com.tmall.wireless.module.search.xutils;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

public class TIAMessageBox {
    private static final String KEY_PREFS = "TIAConfigPrefs";
    private static final String SEARCH_PARAM_SHOW_KEY = "TIA_SEARCH";

    /**
     * Mode 0 is Context.MODE_PRIVATE, and a missing key reads as false.
     */
    public static boolean isShowSearchMsg(Context context) {
        return context.getSharedPreferences(KEY_PREFS, 0).getBoolean(SEARCH_PARAM_SHOW_KEY, false);
    }

    public static void postMessage(Context context, String message, boolean front) {
        try {
            if (isShowSearchMsg(context)) {
                Intent intent = new Intent();
                intent.setAction("com.tmall.TIA.FRONT");
                intent.putExtra("Tag", "Search");
                intent.putExtra("Msg", message);
                intent.putExtra("Flag", false);
                // LocalBroadcastManager delivers only to receivers registered with it in this
                // process, and any exception in building or sending is swallowed.
                LocalBroadcastManager manager = LocalBroadcastManager.getInstance(context);
                if (manager != null) {
                    manager.sendBroadcast(intent);
                }
            }
        } catch (Exception e) {
        }
    }
}
