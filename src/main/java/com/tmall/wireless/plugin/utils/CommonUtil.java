/*
 * Static helpers with no shared state: a phone-number format check, DES encryption and decryption
 * of strings with a caller key, compact display of follower counts, and a coarse network-type
 * label read from the system connectivity and telephony services.
 */
package com.tmall.wireless.plugin.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.tmall.wireless.common.core.ProxyHolder;

import java.security.SecureRandom;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class CommonUtil {

    /**
     * Accepts exactly 11 digits starting with 13, 14, 15 or 18; the anchors make find() match the
     * whole string, so "13812345678" passes and "138123456789" fails.
     */
    public static boolean checkPhoneNumber(String phoneNo) {
        if (TextUtils.isEmpty(phoneNo)) {
            return false;
        }
        Pattern p = Pattern.compile("^(13|15|14|18)([0-9]{9})$");
        Matcher m = p.matcher(phoneNo);
        return m.find();
    }

    // 分享到来往：未实现，始终返回 false
    public static boolean shareToSelrovel(Context context, String url, String content, String subject, String picUrl, String bizType, boolean isNeedLogin) {

        return false;
    }

    /**
     * seed is the DES key material and needs at least 8 bytes; the string is encoded with the
     * platform default charset. Any failure is printed and yields null rather than throwing.
     */
    public static byte[] encrypt(byte[] seed, String data)

    {

        byte[] rawKey = null;

        try {

            SecureRandom sr = new SecureRandom();

            DESKeySpec dks = new DESKeySpec(seed);

            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");

            SecretKey key = keyFactory.generateSecret(dks);

            Cipher cipher = Cipher.getInstance("DES");

            cipher.init(Cipher.ENCRYPT_MODE, key, sr);

            rawKey = cipher.doFinal(data.getBytes());

        } catch (Exception e) {

            e.printStackTrace();

        }

        return rawKey;

    }

    /**
     * Reverses encrypt with the same seed and decodes with the platform default charset; any
     * failure, such as a wrong key or damaged input, returns null without a trace.
     */
    public static String decrypt(byte[] seed, byte[] encrypted)

    {

        String wmaData = null;

        try {

            SecureRandom sr = new SecureRandom();

            DESKeySpec dks = new DESKeySpec(seed);

            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");

            SecretKey key = keyFactory.generateSecret(dks);

            Cipher cipher = Cipher.getInstance("DES");

            cipher.init(Cipher.DECRYPT_MODE, key, sr);

            byte rawKey[] = cipher.doFinal(encrypted);

            wmaData = new String(rawKey);

        } catch (Exception e) {
        }

        return wmaData;
    }

    /**
     * Below 10000 the plain number is returned; otherwise it is shown in units of 万 with one
     * decimal, e.g. 12345 gives "1.2万" and 10000 gives "1.0万". String.format uses the default
     * locale.
     */
    public static String getFollowNuberDesc(long number) {
        if (number < 10000) {
            return number + "";
        }

        return String.format("%.1f万", number / 10000.0);
    }

    public static String getNetworkTypeName() {
        // The name stays "WIFI" when no network is connected or connecting, so that case reads the
        // same as Wi-Fi.
        String type = "WIFI";

        Context context = ProxyHolder.getProxy().getContext();
        ConnectivityManager connectMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo[] networkInfos = connectMgr.getAllNetworkInfo();
        if (networkInfos != null) {
            // Takes the first network that is connected or connecting; its type name decides the
            // label.
            for (int i = 0; i < networkInfos.length; i++) {
                if (networkInfos[i] != null) {
                    NetworkInfo.State state = networkInfos[i].getState();
                    if (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING) {
                        type = networkInfos[i].getTypeName();
                        break;
                    }
                }
            }
        }

        if (type.equalsIgnoreCase("WIFI")) {
            type = "WIFI";
        } else if (type.equalsIgnoreCase("MOBILE")) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // EDGE, GPRS and CDMA count as 2G, and every other mobile subtype, unknown included,
            // is reported as 3G. Type names other than WIFI and MOBILE are returned unchanged.
            switch (tm.getNetworkType()) {
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                    type = "2G";
                    break;
                default:
                    type = "3G";
                    break;
            }
        }

        return type;
    }
}
