/*
 * Binds the shared sensor plugin to the accelerometer and answers the page's three actions.
 * Readings come from the fields the base class fills, so getAcceleration has data only after start
 * has registered the listener and the sensor has reported at least once.
 */
package com.tmall.phonegap;

import android.hardware.Sensor;

import com.tmall.phonegap.api.PluginResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * "start", "stop" and "getAcceleration" ({x, y, z, timestamp} of the last reading).
 */
public class AccelerometerPlugin extends SensorPlugin {

    public AccelerometerPlugin() {
        super(Sensor.TYPE_ACCELEROMETER);
    }

    public PluginResult execute(String action, JSONArray args, String callbackId) {
        if ("start".equals(action)) {
            return start();
        } else if ("stop".equals(action)) {
            return stop();
        } else if (!"getAcceleration".equals(action)) {
            return new PluginResult(PluginResult.Status.INVALID_ACTION);
        }
        // Before the first sensor event, or when start found no sensor, lastValues is still null,
        // so the page gets an error instead of a NullPointerException.
        if (lastValues == null) {
            return new PluginResult(PluginResult.Status.ERROR, "no reading");
        }
        try {
            JSONObject r = new JSONObject();
            r.put("x", lastValues[0]);
            r.put("y", lastValues[1]);
            r.put("z", lastValues[2]);
            r.put("timestamp", lastTimestamp);
            return new PluginResult(PluginResult.Status.OK, r);
        } catch (JSONException e) {
            return new PluginResult(PluginResult.Status.JSON_EXCEPTION);
        }
    }
}
