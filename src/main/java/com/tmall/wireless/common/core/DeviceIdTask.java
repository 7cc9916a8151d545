/*
 * Runs one device-id lookup on its own thread and publishes the result to DeviceIdHelper's static
 * fields and a broadcast. The whole run holds DeviceIdHelper.initLock, so overlapping runs execute
 * one after another. It waits the given delay, takes a Future from DeviceIDManager and blocks for
 * its value. It then broadcasts a success or failure action and clears initThread so init may
 * start again.
 */
package com.tmall.wireless.common.core;

import android.content.Intent;
import android.taobao.deviceid.DeviceIDManager;
import android.text.TextUtils;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

final class DeviceIdTask implements Runnable {
    final long delayMillis;

    DeviceIdTask(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        synchronized (DeviceIdHelper.initLock) {
            if (delayMillis > 0) {
                try {
                    Thread.sleep(delayMillis);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            // Publishing the Future before blocking makes getDeviceId return the cached id instead
            // of starting another lookup. It also makes init skip while the lookup is unfinished.
            DeviceIdHelper.pendingTask = DeviceIDManager
                    .getInstance()
                    .getDeviceID(ProxyHolder.getProxy().getContext(),
                            ProxyHolder.getProxy().getConfigManager()
                                    .getAppKey());

            if (DeviceIdHelper.pendingTask != null) {
                // If get is interrupted, fails, or is cancelled through DeviceIdHelper.cancel, no
                // broadcast is sent and deviceId keeps its previous value.
                try {
                    DeviceIdHelper.deviceId = DeviceIdHelper.pendingTask
                            .get();
                    // A null or empty id selects the failure action; otherwise the success action
                    // is sent.
                    Intent intent = new Intent(
                            TextUtils
                                    .isEmpty(DeviceIdHelper.deviceId) ? ITMBaseConstants.ACTION_CREATE_NEW_DEVICEID_FAIL
                                    : ITMBaseConstants.ACTION_CREATE_NEW_DEVICEID);
                    ProxyHolder.getProxy().getContext().sendBroadcast(
                            intent);

                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (CancellationException e) {
                    e.printStackTrace();
                }
            }
            DeviceIdHelper.initThread = null;
        }
    }


}
