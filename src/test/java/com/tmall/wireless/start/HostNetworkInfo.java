/*
 * Shadows NetworkInfo so its type name follows its type. Wi-Fi reports "WIFI" and every other type
 * reports "MOBILE", so code that reads the name gets a value a device would give.
 */
package com.tmall.wireless.start;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The host's network (set for every run in robolectric.properties): a device's NetworkInfo names
 * its type ("WIFI", "MOBILE"); Robolectric's default ones carry no name.
 */
@Implements(NetworkInfo.class)
public class HostNetworkInfo extends ShadowNetworkInfo {

    @Implementation
    protected String getTypeName() {
        return getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE";
    }
}
