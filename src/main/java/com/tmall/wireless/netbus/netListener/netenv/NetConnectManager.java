/*
 * Checks whether the mobile or Wi-Fi network is connected or connecting, and on failure notifies a
 * single static listener. isNetValiable only reports the state, while checkNetConnectReady calls
 * it and also fires the listener whenever it returns false.
 */
package com.tmall.wireless.netbus.netListener.netenv;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 执行网络连接状态检查，如果无网络根据是否设置了网络监听者进行回调 管理和通知用户网络连接状态
 * 
 * 
 */
public class NetConnectManager {

    private static ITMNetConnectListener netConnectListener;

    /**
     * 获取无网络监听者
     * 
     * @return
     */
    public static ITMNetConnectListener getmNetConnectListener() {
        return netConnectListener;
    }

    /**
     * 注册无网络监听者
     * 
     * @param listener
     */
    public static void setNetConnectListener(ITMNetConnectListener listener) {
        NetConnectManager.netConnectListener = listener;
    }

    /**
     * 检查网络连接状态，返回状态值
     * 
     * @return true为有网络，false为无网络
     */
    public static boolean isNetValiable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only the mobile and Wi-Fi types are checked, mobile first. A null NetworkInfo, as on a
        // device without that radio, counts as unavailable, and a network that is still connecting
        // already counts as available.
        NetworkInfo gprs = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (gprs != null && gprs.isConnectedOrConnecting()) {
            return true;
        } else if (wifi != null && wifi.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    /**
     * 检查网络连接状态，无网络时回调无网络监听者
     * 
     * @return true为网络可以，false为无网络
     */
    public static boolean checkNetConnectReady(Context context) {
        // False is returned even when no listener is registered; the listener fires once per
        // failed check, synchronously on the calling thread.
        if (!isNetValiable(context)) {
            if (null != netConnectListener)
                netConnectListener.onNetConnectFailed();
            return false;
        } else
            return true;
    }
}
