// Stand-in for the maker's locate SDK's LocateManagerImpl (not served): asks Android's LocationManager
// (last known position, else one update within 20 s) and broadcasts the result (see LocateManager).
package android.taobao.locate;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class LocateManagerImpl implements LocateManager {
    private static LocateManagerImpl instance;
    private static final long TIMEOUT = 20000;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationListener pending;
    private final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            cancelAll();
            send(-2, null);
        }
    };

    private LocateManagerImpl(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public static synchronized LocateManager getInstance(Context context) {
        if (instance == null) {
            instance = new LocateManagerImpl(context);
        }
        return instance;
    }

    @Override
    public void requestLocationUpdates() {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            send(-1, null);
            return;
        }
        try {
            Location best = null;
            for (String p : lm.getProviders(true)) {
                Location l = lm.getLastKnownLocation(p);
                if (l != null && (best == null || l.getTime() > best.getTime())) {
                    best = l;
                }
            }
            if (best != null) {
                send(LocationManager.GPS_PROVIDER.equals(best.getProvider()) ? 2 : 1, best);
                return;
            }
            String provider = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER
                    : lm.isProviderEnabled(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER : null;
            if (provider == null) {
                send(-1, null);
                return;
            }
            cancelAll();
            pending = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    cancelAll();
                    send(LocationManager.GPS_PROVIDER.equals(location.getProvider()) ? 2 : 1, location);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            lm.requestSingleUpdate(provider, pending, Looper.getMainLooper());
            handler.postDelayed(timeout, TIMEOUT);
        } catch (SecurityException e) {
            send(-1, null);
        }
    }

    @Override
    public void cancelAll() {
        handler.removeCallbacks(timeout);
        if (pending != null) {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (lm != null) {
                lm.removeUpdates(pending);
            }
            pending = null;
        }
    }

    private void send(int status, Location location) {
        Intent i = new Intent(LOCATION_NOTIFY_URI);
        i.putExtra("location_status", status);
        if (location != null) {
            i.putExtra("location_info", new LocationInfo(location));
        }
        context.sendBroadcast(i);
    }
}
