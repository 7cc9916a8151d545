/*
 * Receives a location broadcast for TMPostLabelModel. On the first delivery it unregisters itself,
 * clears the model's receiver field, and copies the location into the model when the status
 * allows.
 */
package com.tmall.wireless.plugin.module.post;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.taobao.locate.LocationInfo;

class LocationReceiver extends BroadcastReceiver {
    final TMPostLabelModel model;

    LocationReceiver(TMPostLabelModel model) {
        this.model = model;
    }

    public void onReceive(Context context, Intent intent) {
        this.model.activity.unregisterReceiver(this.model.locationReceiver);
        // Clearing the field keeps release() from unregistering this receiver a second time.
        this.model.locationReceiver = null;
        // A missing status defaults to 1, so only an explicit status other than 1 or 2 leaves the
        // model's location unchanged.
        int locationStatus = intent.getIntExtra("location_status", 1);
        switch (locationStatus) {
            case 1:
            case 2:
                this.model.location = (LocationInfo) intent.getParcelableExtra("location_info");
        }

    }
}
