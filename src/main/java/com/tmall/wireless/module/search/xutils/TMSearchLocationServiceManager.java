/*
 * Keeps the latest location and delivery area in public static fields for search code to read. A
 * location listener feeds these fields, and an account listener partly clears them on logout. The
 * singleton is created on the first getInstance call, and its constructor runs init once. init
 * registers both listeners only if preloading is disabled at that moment. requestLocationOnce asks
 * the location manager for a fix, and results arrive only through the listener, never as a return
 * value.
 */
package com.tmall.wireless.module.search.xutils;

import com.tmall.wireless.common.core.ITMAccountListener;
import com.tmall.wireless.common.core.ITMAccountManager;
import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.common.util.log.ErrorLogger;
import com.tmall.wireless.config.ConfigCenterDelegate;
import com.tmall.wireless.location.ITMLocationListener;
import com.tmall.wireless.location.TMLocation;
import com.tmall.wireless.location.TMLocationManager;

public class TMSearchLocationServiceManager {
    private static TMSearchLocationServiceManager searchLocationServiceManager;
    /**
     * Initial values are 0.0, -1 and null. In this class only the location listener and the logout
     * callback write them.
     */
    public static double lng = 0.0d;
    public static double lat = 0.0d;
    public static long deliverId = -1;
    public static String areaCode = null;
    public static String areaCodeForSupermarket = null;
    public static String deliveryAddress = null;
    private ITMLocationListener locationListener = null;
    private TMLocationManager locationManager = null;
    private ITMAccountManager accountManager = null;
    private boolean hasInit = false;
    private ITMAccountListener accountListener = new ITMAccountListener() {
        @Override
        public void onLogout() {
            // Logout clears the delivery id, areaCode and deliveryAddress, but leaves lat, lng and
            // areaCodeForSupermarket unchanged.
            TMSearchLocationServiceManager.deliverId = -1L;
            TMSearchLocationServiceManager.areaCode = null;
            TMSearchLocationServiceManager.deliveryAddress = null;
        }

        @Override
        public void onLogin(ITMAccountManager.AccountInfoBuilder accountInfoBuilder) {
        }

        @Override
        public void onUserInfoUpdate(int what, Object value) {
        }
    };

    private TMSearchLocationServiceManager() {
        init();
    }

    public static TMSearchLocationServiceManager getInstance() {
        // The instance is created on the first call, and later calls return the same object.
        if (searchLocationServiceManager == null) {
            searchLocationServiceManager = new TMSearchLocationServiceManager();
        }
        return searchLocationServiceManager;
    }

    private void init() {
        try {
            // init is called only from the constructor. If preloadEnabled is true then, no
            // listener is ever registered and locationManager stays null, so requestLocationOnce
            // does nothing.
            if (!this.hasInit && !ConfigCenterDelegate.getInstance().preloadEnabled) {
                this.locationListener = new ITMLocationListener() {
                    @Override
                    public void onLocationChanged(TMLocation location) {
                        // A null location keeps the previous values, and both area code fields
                        // receive the same value.
                        if (location != null) {
                            TMSearchLocationServiceManager.lat = location.latitude;
                            TMSearchLocationServiceManager.lng = location.longitude;
                            TMSearchLocationServiceManager.areaCode = location.areaCode;
                            TMSearchLocationServiceManager.areaCodeForSupermarket = location.areaCode;
                        }
                    }
                };
                if (this.locationManager == null) {
                    this.locationManager = TMLocationManager.getInstance();
                }
                // The manager is initialised with the app context before the listener is
                // registered. hasInit is set last, so an exception partway through leaves it false
                // and is only logged.
                this.locationManager.init(ProxyHolder.getProxy().getContext());
                this.locationManager.registerListener(this.locationListener);
                this.accountManager = ProxyHolder.getProxy().getAccountManager();
                this.accountManager.addAccountListener(this.accountListener);
                this.hasInit = true;
            }
        } catch (Throwable th) {
            ErrorLogger.d("requestLocationInit", "requestLocationInit " + th.getMessage());
        }
    }

    public void requestLocationOnce() {
        // The flag is checked again on each call, so turning preloading on later also stops new
        // requests.
        if (!ConfigCenterDelegate.getInstance().preloadEnabled && this.locationManager != null) {
            try {
                this.locationManager.requestLocation();
            } catch (Throwable th) {
                ErrorLogger.d("requestLocationOnce", "requestLocationOnce " + th.getMessage());
            }
        }
    }
}
