/*
 * Timer task that enables the search screen's input dialog; run is called on the timer thread and
 * posts the work to the UI thread.
 */
package com.tmall.wireless.plugin.module.search;

import java.util.TimerTask;

/**
 * Shows the soft keyboard for the search input once the window has settled; the timer thread
 * hands the call to the UI thread.
 */
class DelayedInputTask extends TimerTask {
    final TMSearchActivity activity;

    DelayedInputTask(TMSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The screen may be destroyed before the timer fires, and then nothing is done.
                if (!activity.isDestroy()) {
                    activity.enableInputDialog();
                }
            }
        });
    }
}
