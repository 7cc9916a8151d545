/*
 * Binds the shared sensor plugin to the orientation sensor and answers getHeading with the first
 * value of the last reading.
 */
package com.tmall.phonegap;

import android.hardware.Sensor;

import com.tmall.phonegap.api.PluginResult;

import org.json.JSONArray;

/**
 * "start", "stop" and "getHeading" (degrees from north of the last orientation reading).
 */
public class CompassPlugin extends SensorPlugin {

    /**
     * The orientation sensor type is deprecated in the Android SDK, so the warning is suppressed
     * here.
     */
    @SuppressWarnings("deprecation")
    public CompassPlugin() {
        super(Sensor.TYPE_ORIENTATION);
    }

    public PluginResult execute(String action, JSONArray args, String callbackId) {
        if ("start".equals(action)) {
            return start();
        } else if ("stop".equals(action)) {
            return stop();
        } else if (!"getHeading".equals(action)) {
            return new PluginResult(PluginResult.Status.INVALID_ACTION);
        }
        // Until a first reading arrives lastValues is null, and that case is answered as an error.
        if (lastValues == null) {
            return new PluginResult(PluginResult.Status.ERROR, "no reading");
        }
        return new PluginResult(PluginResult.Status.OK, lastValues[0]);
    }
}
