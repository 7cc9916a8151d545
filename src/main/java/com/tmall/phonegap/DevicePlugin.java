/*
 * Reports basic device facts to the page as one JSON object, read fresh from Build and the secure
 * settings on each call. This is the plugin's only action, and it runs synchronously.
 */
package com.tmall.phonegap;

import android.os.Build;
import android.provider.Settings;

import com.tmall.phonegap.api.Plugin;
import com.tmall.phonegap.api.PluginResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * "getDeviceInfo": platform, OS version, model and device id.
 */
public class DevicePlugin extends Plugin {

    public PluginResult execute(String action, JSONArray args, String callbackId) {
        if (!"getDeviceInfo".equals(action)) {
            return new PluginResult(PluginResult.Status.INVALID_ACTION);
        }
        try {
            JSONObject info = new JSONObject();
            info.put("platform", "Android");
            info.put("version", Build.VERSION.RELEASE);
            info.put("name", Build.MODEL);
            // ANDROID_ID is read through the context's content resolver, so setContext must have
            // run first, as the plugin manager ensures when it creates the plugin.
            info.put("uuid", Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID));
            return new PluginResult(PluginResult.Status.OK, info);
        } catch (JSONException e) {
            return new PluginResult(PluginResult.Status.JSON_EXCEPTION);
        }
    }

    public boolean isSynch(String action) {
        return "getDeviceInfo".equals(action);
    }
}
