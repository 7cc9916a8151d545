// Stand-in for the maker's SDK's TaoLog (not served): writes to android.util.Log while the switch is on.
package android.taobao.util;

import android.util.Log;

public class TaoLog {
    private static volatile boolean sLogOn = true;

    public static void setLogSwitcher(boolean on) {
        sLogOn = on;
    }

    public static void Logw(String tag, String msg) {
        if (sLogOn) {
            Log.w(tag, String.valueOf(msg));
        }
    }

    public static void Loge(String tag, String msg) {
        if (sLogOn) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
