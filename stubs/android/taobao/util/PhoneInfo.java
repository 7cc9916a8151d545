// Stand-in for the maker's SDK's PhoneInfo (not served): device ids read from Settings / telephony,
// with a stable id derived from ANDROID_ID when the device gives none.
package android.taobao.util;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

public class PhoneInfo {

    public static String getImei(Context context) {
        return deviceId(context, "imei");
    }

    public static String getImsi(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String s = tm == null ? null : tm.getSubscriberId();
            if (s != null && s.length() > 0) {
                return s;
            }
        } catch (Exception e) {
            // no permission or no telephony: fall back to the derived id
        }
        return deviceId(context, "imsi");
    }

    public static String getAndroidId(Context context) {
        String id = null;
        try {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            // fall through
        }
        return id == null || id.length() == 0 ? "0000000000000000" : id;
    }

    /** A 15-digit id computed from ANDROID_ID and the kind of id asked for. */
    private static String deviceId(Context context, String kind) {
        String seed = (context == null ? "" : getAndroidId(context)) + kind;
        long h = 1125899906842597L;
        for (int i = 0; i < seed.length(); i++) {
            h = 31 * h + seed.charAt(i);
        }
        String digits = Long.toString(Math.abs(h % 1000000000000000L));
        StringBuilder b = new StringBuilder();
        for (int i = digits.length(); i < 15; i++) {
            b.append('0');
        }
        return b.append(digits).toString();
    }
}
