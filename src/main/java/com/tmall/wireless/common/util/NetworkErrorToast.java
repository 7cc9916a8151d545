/*
 * Runnable that shows a short no-network toast; run must execute on a thread with a looper,
 * normally the main thread.
 */
package com.tmall.wireless.common.util;

import android.content.Context;
import android.widget.Toast;

import com.tmall.wireless.plugin.PluginResources;

/**
 * Tells the user, on the main thread, that there is no network.
 */
final class NetworkErrorToast implements Runnable {
    /**
     * Referenced until run executes, so an activity passed here stays alive while the runnable is
     * queued.
     */
    final Context context;

    NetworkErrorToast(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        Toast.makeText(context, PluginResources.StringIds.tf_no_network, Toast.LENGTH_SHORT).show();
    }
}
