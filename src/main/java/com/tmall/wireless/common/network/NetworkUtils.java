/*
 * Static helpers that classify server error codes by comparing them with fixed values, and that
 * ask the Android ConnectivityManager for the current network state.
 */
package com.tmall.wireless.common.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 会话错误码与网络状态判断
 */
public class NetworkUtils {
	
	public static boolean isYaSessionErr(int errCode) {
		return errCode == -407;
	}
	
	public static boolean isMtopSessionErr(String retCode) {
		// Matches either of two fixed strings, ignoring case; a null code returns false instead of
		// throwing.
		if (retCode != null
				&& (retCode.equalsIgnoreCase("ERR_SID_INVALID") ||
					retCode.equalsIgnoreCase("ERRCODE_AUTH_REJECT"))) {
			return true;
		}
		return false;
	}
	
	public static boolean isTopRemoteErr(int errCode) {
		return errCode == 520;
	}
	
	public static boolean isTopSessionErr(int errCode) {
		return errCode == 27;
	}
	

	/**
	 * 判断当前网络是否Wifi：是，返回true；否，返回false。
	 */
	public static boolean IsWifiNetwork(Context mcontext) {
		// Stays NO when no network is connected or connecting, so the WIFI check below then fails
		// and false is returned.
		String result = "NO";

		ConnectivityManager cm = (ConnectivityManager) mcontext.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info[] = cm.getAllNetworkInfo();

		// 取第一个已连接或正在连接的网络的类型
		if (info != null) {
			// Only the first network found in CONNECTED or CONNECTING state counts; if a mobile
			// network comes earlier in the array, its type name decides the result even when WiFi
			// is also up.
			for (int i = 0; i < info.length; i++) {
				if (info[i] != null) {
					NetworkInfo.State state = info[i].getState();
					if (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING) {
						result = info[i].getTypeName();
						break;
					}
				}
			}
		}

		if (result.equalsIgnoreCase("WIFI")) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
     * 检查网络的连接性
     * 
     * @return 返回TRUE，表明有网栗；否则，没有连接到网络。
     */
    public static boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }
}
