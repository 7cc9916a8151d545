/*
 * Classifies the current connection for the page by reading the active network once per call. The
 * action is synchronous and the plugin keeps no state.
 */
package com.tmall.phonegap;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.tmall.phonegap.api.Plugin;
import com.tmall.phonegap.api.PluginResult;

import org.json.JSONArray;

/**
 * "getConnectionInfo": the type of the active connection ("wifi", "mobile" or "none").
 */
public class NetworkStatusPlugin extends Plugin {

    public PluginResult execute(String action, JSONArray args, String callbackId) {
        if (!"getConnectionInfo".equals(action)) {
            return new PluginResult(PluginResult.Status.INVALID_ACTION);
        }
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A missing service, no active network, or a network that is not yet connected all fall
        // through to none.
        String type = "none";
        if (info != null && info.isConnected()) {
            // Any connected type other than Wi-Fi is reported as mobile.
            type = info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
        }
        return new PluginResult(PluginResult.Status.OK, type);
    }

    public boolean isSynch(String action) {
        return true;
    }
}
