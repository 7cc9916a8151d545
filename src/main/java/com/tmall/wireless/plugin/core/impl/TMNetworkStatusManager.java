/*
 * Watches connectivity broadcasts and posts tip tasks to the main looper: a NetworkErrorTipTask
 * when neither mobile nor Wi-Fi is up, or a NetworkChangeTipTask when the network is available and
 * the hint limits allow it. startWatch and stopWatch register and remove the receiver, which runs
 * checkConnect(false) at most once every 30 seconds. checkConnect itself ignores calls within 6
 * seconds of the last accepted one. Both timestamps are static, so every instance shares them.
 */
package com.tmall.wireless.plugin.core.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.tmall.wireless.common.core.ITMNetworkStatusManager;

public class TMNetworkStatusManager implements ITMNetworkStatusManager {

	/**
	 * Values of the counter stored under key_network_switch_hint_count; a missing value reads as
	 * FIRST.
	 */
	public static final int NETWORK_SWITCH_HINT_FIRST = 1;
	public static final int NETWORK_SWITCH_HINT_SECOND = 2;
	
	Context context;
	private NetworkChangeReceiver networkChangeReceiver;
	
	public TMNetworkStatusManager(Context context) {
		this.context = context;
		networkChangeReceiver = new NetworkChangeReceiver();
	}
	
	@Override
	public void startWatch() {
		IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
		context.registerReceiver(networkChangeReceiver, filter);
	}

	@Override
	public void stopWatch() {
		// Must follow startWatch, because unregistering a receiver that is not registered throws
		// IllegalArgumentException.
		context.unregisterReceiver(networkChangeReceiver);
	}

	// 切换提示计数在第一次和第二次之间轮换，第一次时记录提示时间
	final void toggleSwitchHintCount(){
		// Calls alternate the count FIRST, SECOND, FIRST; only the move to SECOND stores the
		// timestamp that checkConnect measures the one-day gap from.
		SharedPreferences sp = context.getSharedPreferences("com.tmall.wireless_preference", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		if(sp.getInt("key_network_switch_hint_count", NETWORK_SWITCH_HINT_FIRST) == NETWORK_SWITCH_HINT_FIRST){
			editor.putInt("key_network_switch_hint_count", NETWORK_SWITCH_HINT_SECOND);
			editor.putLong("key_network_switch_hint", System.currentTimeMillis());
		} else {
			editor.putInt("key_network_switch_hint_count", NETWORK_SWITCH_HINT_FIRST);
		}
		editor.commit();
	}
	
	private static long lastReceiveTime = 0l;
	private static long lastCheckTime = 0l;
	
	@Override
	public void checkConnect(boolean isOnLaunch){
		long currTime = System.currentTimeMillis();
		// A rejected call leaves lastCheckTime unchanged; because of abs, a clock set back by more
		// than 6 s also lets the check through.
		if(Math.abs(lastCheckTime - currTime) <= 6000){//need to wait at least 6s
			//if too frequency, ignore...
			return;
		} else {
			lastCheckTime = currTime;
		}
		
		if(isNetValiable()){
			if(!isOnLaunch){//switch hint
				SharedPreferences setting = context.getSharedPreferences("com.tmall.wireless_preference", Context.MODE_PRIVATE);
				int picSettings = setting.getInt("pic_settings", 0);
				//判断上次提示是否已经超过1天
				SharedPreferences sp = context.getSharedPreferences("com.tmall.wireless_preference", Context.MODE_PRIVATE);
				int count = sp.getInt("key_network_switch_hint_count", NETWORK_SWITCH_HINT_FIRST);
				long msSinceHint = sp.getLong("key_network_switch_hint", 0);
				
				boolean isSwitchHintTimeValiable;
				
				//当switch hint计数为第一次且间隔还没到一天，不显示switch hint
				if(count == NETWORK_SWITCH_HINT_FIRST && (System.currentTimeMillis() - msSinceHint) < 86400000 /* 1d */){
					isSwitchHintTimeValiable = false;
				} else{
					isSwitchHintTimeValiable = true;
				}
				
				if(picSettings == 0 && isSwitchHintTimeValiable){
					ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE); 
					NetworkInfo ni = cm.getActiveNetworkInfo();
					if(ni != null){
						try{
							new Handler(Looper.getMainLooper()).post(new NetworkChangeTipTask(this, ni));
						} catch(Exception e){
							//ignore
						}
					}
				}
			}
		} else{
			try{
				new Handler(Looper.getMainLooper()).post(new NetworkErrorTipTask(this));
			} catch(Exception e){
				//ignore
			}
		}
	}

	@Override
	public boolean isNetValiable() {
		boolean netstat = false;
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo mobNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		NetworkInfo wifiNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		if ((mobNetInfo != null && mobNetInfo.isConnectedOrConnecting()) || (wifiNetInfo != null && wifiNetInfo.isConnectedOrConnecting())) {
			netstat = true;
		} else {
			netstat = false;
		}
		return netstat;
	}
	private class NetworkChangeReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			long currTime = System.currentTimeMillis();
			// Broadcasts within 30 s of the last accepted one are dropped; since this window is
			// longer than checkConnect's 6 s, that shorter limit only matters for direct calls.
			if(Math.abs(lastReceiveTime - currTime) > 30000){//need to wait at least 30s
				lastReceiveTime = currTime;
				checkConnect(false);
			}
		}
	}
}
