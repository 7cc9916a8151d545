// Stand-in for the gateway SDK's device-state holder mtopsdk.xstate.a.a (outside code, not served;
// name kept as the code spells it): device ids, read from the telephony service when it has them.
package mtopsdk.xstate.a;

import android.content.Context;
import android.telephony.TelephonyManager;

public class a {
    private static final String NONE = "000000000000000";

    public static String getImei(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String id = tm == null ? null : tm.getDeviceId();
            return id == null || id.length() == 0 ? NONE : id;
        } catch (Exception e) {
            return NONE;
        }
    }

    public static String getImsi(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String id = tm == null ? null : tm.getSubscriberId();
            return id == null || id.length() == 0 ? NONE : id;
        } catch (Exception e) {
            return NONE;
        }
    }
}
