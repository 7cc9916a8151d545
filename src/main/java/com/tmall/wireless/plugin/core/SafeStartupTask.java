/*
 * Runnable that starts the proxy's database and data managers, initializes AppConfigHolder with
 * the given context, then fetches config center configuration.
 */
package com.tmall.wireless.plugin.core;

import android.content.Context;

import com.tmall.wireless.aliadapter.ConfigCenterManager;
import com.tmall.wireless.plugin.utils.AppConfigHolder;

final class SafeStartupTask implements Runnable {
    final ITMParametersProxy proxy;

    final Context context;

    SafeStartupTask(ITMParametersProxy proxy, Context context) {
        this.proxy = proxy;
        this.context = context;
    }

    @Override
    public void run() {
        // A database startup exception is only printed, so the later steps still run; data manager
        // exceptions are not caught.
        try {
            proxy.getDatabaseManager().startup();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        proxy.getDataManager().startup();

        AppConfigHolder.init(context);

        // The config center's modules (link rewrite rules and such) are refreshed last.
        ConfigCenterManager.getInstance().fetchConfig();
    }
}
