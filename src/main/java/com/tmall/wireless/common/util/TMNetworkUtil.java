/*
 * Tracks connectivity: registerNetworkReceiver installs a receiver for connectivity broadcasts
 * that may show a network-error toast and always tells listeners whether Wi-Fi is current. Toasts
 * are throttled twice through shared static timestamps, one check per 30 s from broadcasts and at
 * most one per 6 s overall. They are shown on the main thread only when the network is down and
 * this app's task is on top. Listeners are held by weak reference in a concurrent queue, so
 * callers must keep their own strong reference. Other methods classify the current network as
 * Wi-Fi, 2G or 3G.
 */
package com.tmall.wireless.common.util;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.taobao.util.w;
import android.telephony.TelephonyManager;

import com.taobao.tao.Globals;
import com.tmall.wireless.common.core.ProxyHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class TMNetworkUtil {

    private static final String logTag = TMNetworkUtil.class.getSimpleName();
    private static NetworkChangeReceiver networkReceiver;

    public static void registerNetworkReceiver(Context context) {
        // The receiver is kept in a static field so that unRegisterNetworkReceiver removes the
        // same instance; call the two in pairs.
        networkReceiver = new NetworkChangeReceiver();
        IntentFilter connectionFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(networkReceiver, connectionFilter);
    }

    public static void unRegisterNetworkReceiver(Context context) {
        // Android throws IllegalArgumentException for a receiver that is not registered, so this
        // must follow registerNetworkReceiver.
        context.unregisterReceiver(networkReceiver);
        networkReceiver = null;
    }

    private static class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            long curTime = System.currentTimeMillis();
            // 1000 * 60 / 2 = 30000 ms: a broadcast 10 s after the last accepted one skips the
            // toast check but still notifies listeners. abs() also lets through a clock that moved
            // back by more than 30 s.
            if (Math.abs(lastReceiveTime - curTime) > 1000 * 60 / 2) {
                lastReceiveTime = curTime;
                TMNetworkUtil.showToastIfNetworkDisable(Globals.getApplication());
            }
            // Runs on every broadcast, with no throttling.
            TMNetworkUtil.notifyWifiStatus();
        }
    }

    /**
     * Epoch milliseconds shared by all callers; the starting 0 lets the first broadcast and the
     * first toast check pass.
     */
    private static long lastReceiveTime = 0;
    private static long lastToastTime = 0;

    public static boolean isTopActivity(Context ctx) {
        ActivityManager activityManager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTasks = new ArrayList<ActivityManager.RunningTaskInfo>();
        try {
            // Asks for only the most recent task; if the call throws, runningTasks keeps its empty
            // list and the result is false.
            runningTasks = activityManager.getRunningTasks(1);
        } catch (Exception e) {
            w.Loge(logTag, "isTopActivity error:" + e.getMessage());
        }
        return (runningTasks != null && runningTasks.size() > 0 && ctx.getPackageName().equals(
                runningTasks.get(0).topActivity.getPackageName()));
    }

    public static void showToastIfNetworkDisable(final Context ctx) {
        long curTime = System.currentTimeMillis();
        // 6000 ms window. The timestamp is updated before the connectivity test, so even a check
        // that finds the network up suppresses further checks for 6 s.
        if (Math.abs(lastToastTime - curTime) > 1000 * 6) {
            lastToastTime = curTime;
            boolean networkFlag = TMNetworkUtil.isNetworkConnected(ctx);
            if (!networkFlag) {
                if (isTopActivity(ctx)) {
                    try {
                        // Posted to the main looper so the toast is shown on the UI thread even
                        // when called from another thread; any failure is swallowed.
                        new Handler(Looper.getMainLooper()).post(new NetworkErrorToast(ctx));
                    } catch (Exception e) {

                    }
                }
            }
        }
    }

    public static boolean isNetworkConnected(Context context) {
        // A null context or no active network counts as disconnected; otherwise the active
        // network's isAvailable decides.
        if (context != null) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager.getActiveNetworkInfo();
            if (info != null) {
                return info.isAvailable();
            }
        }
        return false;
    }

    public static boolean isWifiNetwork(final Context context) {
        // The first network in CONNECTED or CONNECTING state decides; if none is found the name
        // stays "NO" and the answer is false.
        String networkTypeName = "NO";
        ConnectivityManager mConnectivityMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] allNetInfo = mConnectivityMgr.getAllNetworkInfo();

        if (allNetInfo != null) {
            for (int i = 0; i < allNetInfo.length; i++) {
                if (allNetInfo[i] != null) {
                    NetworkInfo.State state = allNetInfo[i].getState();
                    if (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING) {
                        networkTypeName = allNetInfo[i].getTypeName();
                        break;
                    }
                }
            }
        }

        if (networkTypeName.equalsIgnoreCase(NET_WIFI)) {
            return true;
        }
        return false;
    }

    public static final String NET_WIFI = "WIFI";
    public static final String NET_3G = "3G";
    public static final String NET_2G = "2G";

    /**
     * Returns "WIFI", "2G", "3G", or another network's type name unchanged. If no network is
     * connected or connecting the default stays "WIFI", while a failure to query the networks
     * yields "3G".
     */
    public static String getNetworkTypeName() {
        Context context = ProxyHolder.getProxy().getContext();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] allNetInfo;
        try {
            allNetInfo = manager.getAllNetworkInfo();
        } catch (Exception e) {
            e.printStackTrace();
            return NET_3G;
        }
        String networkTypeName = NET_WIFI;

        if (allNetInfo != null) {
            for (int i = 0; i < allNetInfo.length; i++) {
                if (allNetInfo[i] != null) {
                    NetworkInfo.State state = allNetInfo[i].getState();
                    if (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING) {
                        networkTypeName = allNetInfo[i].getTypeName();
                        break;
                    }
                }
            }
        }

        String ret = networkTypeName;
        if (networkTypeName.equalsIgnoreCase(NET_WIFI)) {
            ret = NET_WIFI;
        } else if (networkTypeName.equalsIgnoreCase("MOBILE")) {
            TelephonyManager mTelephonyMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // For example, a mobile connection on EDGE gives "2G" and one on LTE falls to the
            // default and gives "3G".
            int networkType = mTelephonyMgr.getNetworkType();

            // GPRS, EDGE and CDMA count as 2G, everything else as 3G
            switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
                ret = NET_2G;
                break;

            default:
                ret = NET_3G;
                break;
            }
        }

        return ret;
    }

    public interface ITMNetStatusChangeListener {
        public void onWifiStatusChange(boolean isWifi);
    }

    /**
     * Weak references let listeners be garbage-collected without removal; cleared references stay
     * in the queue and are skipped. The queue's weakly consistent iterators allow adds and removes
     * during notification.
     */
    private static ConcurrentLinkedQueue<WeakReference<ITMNetStatusChangeListener>> netStatusListeners = new ConcurrentLinkedQueue<WeakReference<ITMNetStatusChangeListener>>();

    /**
     * Returns false, adding nothing, if an equal live listener is already present.
     */
    public static boolean addNetStatusChangeListener(ITMNetStatusChangeListener listener) {
        if (!containsListener(listener)) {
            netStatusListeners.add(new WeakReference<ITMNetStatusChangeListener>(listener));
            return true;
        }
        return false;
    }

    /**
     * Always returns true, whether or not the listener was found.
     */
    public static boolean removeNetStatusChangeListener(ITMNetStatusChangeListener listener) {
        removeListenerRef(listener);
        return true;
    }

    private static void notifyWifiStatus() {
        // The Wi-Fi state is computed once before the loop, and every listener is called on the
        // receiver's thread with that same value.
        boolean isWifi = isWifiNetwork(Globals.getApplication());
        for (WeakReference<ITMNetStatusChangeListener> listenerRef : netStatusListeners) {
            if (listenerRef != null) {
                ITMNetStatusChangeListener tempListener = listenerRef.get();
                if (tempListener != null) {
                    tempListener.onWifiStatusChange(isWifi);
                }
            }
        }
    }

    private static boolean containsListener(ITMNetStatusChangeListener listener) {
        for (WeakReference<ITMNetStatusChangeListener> listenerRef : netStatusListeners) {
            if (listenerRef != null) {
                ITMNetStatusChangeListener tempListener = listenerRef.get();
                if (tempListener != null && listener.equals(tempListener)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Removes only the first matching live entry; addNetStatusChangeListener rejects duplicates,
     * so there is normally only one.
     */
    private static boolean removeListenerRef(ITMNetStatusChangeListener listener) {
        for (WeakReference<ITMNetStatusChangeListener> listenerRef : netStatusListeners) {
            if (listenerRef != null) {
                ITMNetStatusChangeListener tempListener = listenerRef.get();
                if (tempListener != null && listener.equals(tempListener)) {
                    netStatusListeners.remove(listenerRef);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Distinct bits 1 and 2, so the two hints can be combined with |.
     */
    public static final int NETWORK_SWITCH_HINT_FIRST = 1;
    public static final int NETWORK_SWITCH_HINT_SECOND = 1 << 1;
}
