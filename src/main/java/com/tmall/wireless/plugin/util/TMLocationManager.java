/*
 * Bridges the locate service to one listener. The constructor registers a broadcast receiver for
 * the service's notify action. startListenGps and stopListenGps ask the locate manager to begin or
 * cancel updates. A broadcast with a known status and the data it needs becomes one callback on
 * the current listener. The receiver reads the same listener field that setListener and
 * removeListener change, so clearing it silences callbacks even while updates still arrive. The
 * receiver stays registered from construction until unregisterGpsReceiver is called.
 */
package com.tmall.wireless.plugin.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Parcelable;
import android.taobao.locate.LocateManager;
import android.taobao.locate.LocateManagerImpl;
import android.taobao.locate.LocationInfo;

public class TMLocationManager {
    OnGpsResultListener listener;
    private LocateManager locateManager;
    private Context context;
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // With no listener set, every broadcast is dropped, whatever its status.
            if (TMLocationManager.this.listener != null) {
                // status codes broadcast by the locate service
                switch (intent.getIntExtra("location_status", 1)) {
                    // Status 1 is also the value used when the extra is missing; it reports a
                    // located fix, but only if a location_info parcel is present.
                    case 1:
                        Parcelable parcelableLocation = intent.getParcelableExtra("location_info");
                        if (parcelableLocation != null) {
                            LocationInfo location = (LocationInfo)parcelableLocation;
                            TMLocationManager.this.listener.onLocateSucceed(location);
                        }
                        break;
                    // Status 2 carries a raw GPS fix and is skipped the same way when the parcel
                    // is missing.
                    case 2:
                        Parcelable parcelableLocation2 = intent.getParcelableExtra("location_info");
                        if (parcelableLocation2 != null) {
                            LocationInfo location = (LocationInfo)parcelableLocation2;
                            TMLocationManager.this.listener.onLocateRawGpsSucceed(location);
                        }
                        break;
                    // Status -1 means failure and -2 means timeout; any other status produces no
                    // callback.
                    case -1:
                        TMLocationManager.this.listener.onLocateFailed();
                        break;
                    case -2:
                        TMLocationManager.this.listener.onLocateTimeout();
                        break;
                }
            }
        }
    };
    
    public TMLocationManager(Context context) {
        this.context = context;
        this.locateManager = LocateManagerImpl.getInstance(this.context);
        IntentFilter filter = new IntentFilter();
        filter.addAction(LocateManager.LOCATION_NOTIFY_URI);
        // Registration happens once per instance, so unregisterGpsReceiver must be called before
        // the context goes away.
        this.context.registerReceiver(this.receiver, filter);
    }
    
    public void startListenGps() {
        this.locateManager.requestLocationUpdates();
    }
    
    public void stopListenGps() {
        this.locateManager.cancelAll();
    }
    
    public void removeListener() {
        this.listener = null;
    }
    
    public void unregisterGpsReceiver() {
        this.context.unregisterReceiver(this.receiver);
    }
    
    public TMLocationManager.OnGpsResultListener getListener() {
        return this.listener;
    }
    
    public void setListener(TMLocationManager.OnGpsResultListener listener) {
        this.listener = listener;
    }
    
    public static abstract interface OnGpsResultListener {
        public abstract void onLocateSucceed(LocationInfo locationInfo);
        
        public abstract void onLocateFailed();
        
        public abstract void onLocateTimeout();
        
        public abstract void onLocateRawGpsSucceed(LocationInfo locationInfo);
    }
}
