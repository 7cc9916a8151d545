package com.tmall.wireless.plugin.core.impl;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.tmall.wireless.plugin.PluginResources;

/**
 * Shows the network switch tip on the main thread: the first tip of a round, or the second one
 * naming the new network, then moves the tip count on.
 */
final class NetworkChangeTipTask implements Runnable {
    final TMNetworkStatusManager manager;
    final NetworkInfo networkInfo;

    NetworkChangeTipTask(TMNetworkStatusManager manager, NetworkInfo networkInfo) {
        this.manager = manager;
        this.networkInfo = networkInfo;
    }

    @Override
    public void run() {
        int count = manager.context.getSharedPreferences("com.tmall.wireless_preference", Context.MODE_PRIVATE)
                .getInt("key_network_switch_hint_count", TMNetworkStatusManager.NETWORK_SWITCH_HINT_FIRST);
        int tip;
        if (count == TMNetworkStatusManager.NETWORK_SWITCH_HINT_FIRST) {
            tip = PluginResources.StringIds.tm_network_change_tip_1;
        } else if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            tip = PluginResources.StringIds.tm_network_change_tip_2_wlan;
        } else {
            tip = PluginResources.StringIds.tm_network_change_tip_2;
        }
        Toast.makeText(manager.context, tip, Toast.LENGTH_SHORT).show();
        manager.toggleSwitchHintCount();
    }
}
