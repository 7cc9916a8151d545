// Stand-in for the host app's server-time manager (not served): answers this device's clock.
package com.taobao.tao.timestamp;

public class TimeStampManager {
    private static final TimeStampManager INSTANCE = new TimeStampManager();

    public static TimeStampManager instance() {
        return INSTANCE;
    }

    public long getCurrentTimeStamp() {
        return System.currentTimeMillis();
    }
}
