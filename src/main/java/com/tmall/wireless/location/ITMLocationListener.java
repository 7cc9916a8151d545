/*
 * Callback that TMLocationManager calls with each position it reads.
 */
package com.tmall.wireless.location;

/**
 * Told each time TMLocationManager obtains a position.
 */
public interface ITMLocationListener {
    /**
     * Runs on the thread that called requestLocation.
     */
    void onLocationChanged(TMLocation location);
}
