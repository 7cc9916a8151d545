// Stand-in for the maker's SDK's SafeHandler (not served): a Handler on the main looper that catches
// what a message throws instead of crashing the app.
package android.taobao.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

public class SafeHandler extends Handler {
    public SafeHandler() {
        super(Looper.getMainLooper());
    }

    @Override
    public void dispatchMessage(Message msg) {
        try {
            super.dispatchMessage(msg);
        } catch (RuntimeException e) {
            Log.e("SafeHandler", "message " + msg.what + " failed", e);
        }
    }
}
