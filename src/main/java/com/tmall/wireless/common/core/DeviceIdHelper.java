/*
 * Coordinates a background device-id lookup through static fields shared with DeviceIdTask. init
 * starts a task thread unless a lookup is pending or a thread is set; the task then fills
 * pendingTask and deviceId. updateId clears DeviceIDManager's stored id and asks again.
 */
package com.tmall.wireless.common.core;

import android.taobao.deviceid.DeviceIDManager;

import java.util.concurrent.Future;

public class DeviceIdHelper {

    static Future<String> pendingTask;

    static String deviceId;

    static Thread initThread = null;
    final static Integer initLock = new Integer(0);

    /**
     * The delay reaches Thread.sleep in DeviceIdTask, so it is in milliseconds.
     */
    public static void init(long scondsToDelay) {

        if (pendingTask != null && !pendingTask.isDone()) {
            return;
        }

        if (initThread != null) {
            return;
        }

        initThread = new Thread(new DeviceIdTask(scondsToDelay));
        initThread.start();
    }

    public static void init() {
        init(0);
    }

    /**
     * 返回可能为空的deviceid
     */
    public static String getDeviceId() {
        // Once the Future exists, deviceId stays null until the task's get returns. Without a
        // Future this starts a lookup and returns null.
        if (pendingTask != null) {
            return deviceId;
        } else {
            init();
            return null;
        }
    }

    public static void updateId() {
        DeviceIDManager.getInstance().clear(
                ProxyHolder.getProxy().getContext(),
                ProxyHolder.getProxy().getConfigManager().getAppKey());
        init();
    }


    /**
     * 停止检测deviceid
     */
    public static void cancel() {
        if (pendingTask != null) {
            pendingTask.cancel(true);
        }
    }
}
