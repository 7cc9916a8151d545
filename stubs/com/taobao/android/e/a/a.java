// Stand-in for the host app's obfuscated performance timer com.taobao.android.e.a.a (not served):
// times start/end pairs and logs the elapsed time; nothing is reported anywhere.
package com.taobao.android.e.a;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class a {
    private static final Map<String, Long> STARTS = new HashMap<String, Long>();

    public static synchronized void start(int eventId, String page, String name) {
        STARTS.put(eventId + "/" + page + "/" + name, System.currentTimeMillis());
    }

    public static synchronized void end(int eventId, String page, String name) {
        Long t = STARTS.remove(eventId + "/" + page + "/" + name);
        if (t != null && Log.isLoggable("Perf", Log.DEBUG)) {
            Log.d("Perf", page + " " + name + " " + (System.currentTimeMillis() - t) + " ms");
        }
    }
}
