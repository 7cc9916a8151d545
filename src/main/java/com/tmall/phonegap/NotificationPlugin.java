/*
 * Shows alert and confirm dialogs on the main thread and answers them later through a listener,
 * while vibrate answers at once. For the dialog path, execute returns a kept NO_RESULT
 * immediately, and the button listener sends the real answer through success when a button is
 * pressed.
 */
package com.tmall.phonegap;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;

import com.tmall.phonegap.api.Plugin;
import com.tmall.phonegap.api.PluginResult;
import com.tmall.wireless.plugin.ui.widget.TmallDialog;

import org.json.JSONArray;

/**
 * "alert" and "confirm" show the plug-in's dialog (args: message, title, button labels) and answer
 * with the number of the pressed button (1-based); "vibrate" vibrates for args[0] ms.
 */
public class NotificationPlugin extends Plugin {

    public PluginResult execute(final String action, final JSONArray args, final String callbackId) {
        if ("vibrate".equals(action)) {
            Vibrator vibrator = (Vibrator) ctx.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                // With no duration argument, the vibration lasts 500 ms.
                vibrator.vibrate(args.optLong(0, 500));
            }
            return new PluginResult(PluginResult.Status.OK);
        }
        if (!"alert".equals(action) && !"confirm".equals(action)) {
            return new PluginResult(PluginResult.Status.INVALID_ACTION);
        }
        // Button labels come as one comma-separated string, so "Yes,No,Later" gives three buttons.
        // Without that argument, alert has one button and confirm has two.
        final String[] buttons = args.optString(2, "alert".equals(action) ? "OK" : "OK,Cancel").split(",");
        // execute may run on a worker thread, so the dialog is built and shown on the main looper.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                new TmallDialog.Builder(ctx).setTitle(args.optString(1, "")).setMessage(args.optString(0, ""))
                        .setDialogButtons(buttons, new NotificationButtonListener(NotificationPlugin.this, callbackId))
                        .show();
            }
        });
        PluginResult result = new PluginResult(PluginResult.Status.NO_RESULT);
        result.setKeepCallback(true);
        return result;
    }
}
