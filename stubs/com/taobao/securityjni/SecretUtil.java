// Stand-in for the maker's security SDK's SecretUtil (native signer, not served): signs with a plain MD5
// of the sorted parameters and the extra data. The replacement server does not check signatures.
package com.taobao.securityjni;

import android.content.ContextWrapper;

import com.taobao.securityjni.tools.DataContext;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

public class SecretUtil {
    public SecretUtil(ContextWrapper context) {
    }

    public String getTopSign(TreeMap<String, String> params, DataContext data) {
        StringBuilder sb = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                sb.append(e.getKey()).append(e.getValue());
            }
        }
        return md5(sb.toString(), data);
    }

    public String getLoginTopToken(String nick, String timestamp, DataContext data) {
        return md5(nick + timestamp, data);
    }

    public String getSign(String api, String v, String imei, String imsi, String data, String t) {
        return md5(api + "&" + v + "&" + imei + "&" + imsi + "&" + data + "&" + t, null);
    }

    public String getSign(String api, String v, String imei, String imsi, String data, String ecode, String t) {
        return md5(ecode + "&" + api + "&" + v + "&" + imei + "&" + imsi + "&" + data + "&" + t, null);
    }

    static String md5(String text, DataContext data) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            if (data != null && data.extData != null) {
                md.update(data.extData);
            }
            md.update(String.valueOf(text).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : md.digest()) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
