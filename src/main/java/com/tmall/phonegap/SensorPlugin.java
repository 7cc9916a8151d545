/*
 * Registers itself as the listener for one sensor type between start and stop. Each event's values
 * and the wall-clock time go into fields that subclasses read when the page asks. onDestroy calls
 * stop so the listener does not outlive the plugin.
 */
package com.tmall.phonegap;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.tmall.phonegap.api.Plugin;
import com.tmall.phonegap.api.PluginResult;

/**
 * Shared part of the accelerometer and compass plugins: "start" listens to one sensor, "stop"
 * stops, and the last reading is kept until asked for. Without the sensor the answer is an error.
 */
abstract class SensorPlugin extends Plugin implements SensorEventListener {
    private final int sensorType;
    private SensorManager sensorManager;
    /**
     * Package-private so subclasses can read it directly; it is null until the first event.
     */
    float[] lastValues;
    long lastTimestamp;

    SensorPlugin(int sensorType) {
        this.sensorType = sensorType;
    }

    PluginResult start() {
        // The manager is kept so that stop can unregister later. Calling stop before any start
        // only answers OK.
        sensorManager = (SensorManager) ctx.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(sensorType);
        if (sensor == null) {
            return new PluginResult(PluginResult.Status.ERROR, "no sensor");
        }
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        return new PluginResult(PluginResult.Status.OK);
    }

    PluginResult stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        return new PluginResult(PluginResult.Status.OK);
    }

    public void onSensorChanged(SensorEvent event) {
        // The event's array is cloned because the sensor framework may reuse it for later events.
        lastValues = event.values.clone();
        lastTimestamp = System.currentTimeMillis();
    }

    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public boolean isSynch(String action) {
        return true;
    }

    public void onDestroy() {
        stop();
    }
}
