// Stand-in for the host app's TLog (not served): writes to android.util.Log.
package com.taobao.tao.log;

import android.util.Log;

public class TLog {
    public static void loge(String tag, String msg, Throwable t) {
        Log.e(tag, String.valueOf(msg), t);
    }
}
