/*
 * Answers the page with a cached position from the location manager without requesting a fresh
 * fix, so no listener is registered and nothing needs stopping. Because isSynch is not overridden,
 * the manager runs this action on a worker thread when the page asks asynchronously.
 */
package com.tmall.phonegap;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.tmall.phonegap.api.Plugin;
import com.tmall.phonegap.api.PluginResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * "getCurrentLocation": the last known position of the network or GPS provider
 * ({latitude, longitude, accuracy, timestamp}); an error when there is none.
 */
public class GeolocationPlugin extends Plugin {

    public PluginResult execute(String action, JSONArray args, String callbackId) {
        if (!"getCurrentLocation".equals(action)) {
            return new PluginResult(PluginResult.Status.INVALID_ACTION);
        }
        Location location = null;
        try {
            LocationManager lm = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
            if (lm != null) {
                // The network provider is tried first, and GPS only when the network provider has
                // no cached fix.
                location = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location == null) {
                    location = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                }
            }
        } catch (SecurityException e) {
            return new PluginResult(PluginResult.Status.ERROR, "permission denied");
        }
        // This branch is also reached when the system has no location service at all.
        if (location == null) {
            return new PluginResult(PluginResult.Status.ERROR, "position unavailable");
        }
        try {
            JSONObject r = new JSONObject();
            r.put("latitude", location.getLatitude());
            r.put("longitude", location.getLongitude());
            r.put("accuracy", location.getAccuracy());
            r.put("timestamp", location.getTime());
            return new PluginResult(PluginResult.Status.OK, r);
        } catch (JSONException e) {
            return new PluginResult(PluginResult.Status.JSON_EXCEPTION);
        }
    }
}
