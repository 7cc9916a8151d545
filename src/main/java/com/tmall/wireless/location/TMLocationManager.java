/*
 * Singleton that, on each requestLocation, asks every enabled location provider for its last known
 * fix and picks the newest one. It passes that fix as a TMLocation to each registered listener.
 * init must run first with a context; until then requestLocation does nothing. The listener list
 * has no locking, so registering and requesting belong on one thread.
 */
package com.tmall.wireless.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide source of the device position. requestLocation reads the last position that the
 * system's location providers know of and hands it to the registered listeners; without a known
 * position or the permission to read it, nothing is reported.
 */
public class TMLocationManager {
    private static final TMLocationManager INSTANCE = new TMLocationManager();

    private final List<ITMLocationListener> listeners = new ArrayList<ITMLocationListener>();
    private Context context;

    public static TMLocationManager getInstance() {
        return INSTANCE;
    }

    private TMLocationManager() {
    }

    public void init(Context context) {
        // Keeps the application context, so the singleton never holds an activity alive.
        this.context = context != null ? context.getApplicationContext() : null;
    }

    public void registerListener(ITMLocationListener listener) {
        // Null and duplicate listeners are ignored, so each listener is told once per request.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterListener(ITMLocationListener listener) {
        listeners.remove(listener);
    }

    public void requestLocation() {
        if (context == null) {
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return;
        }
        Location best = null;
        try {
            // getProviders(true) lists only enabled providers; without location permission these
            // calls throw SecurityException, and the request then ends without a report.
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                // The fix with the latest timestamp wins whatever its accuracy; e.g. a network fix
                // from a minute ago beats a GPS fix from an hour ago.
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            return;
        }
        if (best == null) {
            return;
        }
        TMLocation location = new TMLocation();
        location.latitude = best.getLatitude();
        location.longitude = best.getLongitude();
        // Iterating over a copy lets a listener unregister itself inside its callback without a
        // ConcurrentModificationException.
        for (ITMLocationListener listener : new ArrayList<ITMLocationListener>(listeners)) {
            listener.onLocationChanged(location);
        }
    }
}
