/*
 * Sends the dialog button press back to the page's pending callback for one alert or confirm.
 */
package com.tmall.phonegap;

import android.content.DialogInterface;

import com.tmall.phonegap.api.PluginResult;

/** Answers an alert/confirm with the 1-based number of the pressed button and closes the dialog. */
class NotificationButtonListener implements DialogInterface.OnClickListener {
    final NotificationPlugin plugin;
    final String callbackId;

    NotificationButtonListener(NotificationPlugin plugin, String callbackId) {
        this.plugin = plugin;
        this.callbackId = callbackId;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The page receives which + 1, so a which of 0 is reported as 1.
        plugin.success(new PluginResult(PluginResult.Status.OK, which + 1), callbackId);
    }
}
