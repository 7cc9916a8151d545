package com.tmall.wireless.plugin.core.impl;

import android.widget.Toast;

import com.tmall.wireless.plugin.PluginResources;

/**
 * Tells the user, on the main thread, that no network is available.
 */
final class NetworkErrorTipTask implements Runnable {
    final TMNetworkStatusManager manager;

    NetworkErrorTipTask(TMNetworkStatusManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        Toast.makeText(manager.context, PluginResources.StringIds.tf_no_network, Toast.LENGTH_SHORT).show();
    }
}
