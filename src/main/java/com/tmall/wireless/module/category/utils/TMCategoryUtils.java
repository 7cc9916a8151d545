/*
 * Small helpers: converting dp to pixels for the display's density, and hashing a string to a
 * lowercase hex MD5 digest.
 */
package com.tmall.wireless.module.category.utils;

import android.content.Context;

import java.security.MessageDigest;

public class TMCategoryUtils {

	public static int dip2px(Context context, float dpValue) {
        // Scale is densityDpi divided by 160, and adding 0.5 before truncating rounds to nearest;
        // at 480 dpi, 10.5dp gives 31.5 + 0.5, so 32 px.
        final float scale = context.getResources().getDisplayMetrics().densityDpi/160f;
        return (int) (dpValue * scale + 0.5f);
	}
	
    public static String MD5(String md5) {
        MessageDigest md;
        try {
            md = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            e.printStackTrace();
            // Returns an empty string when the MD5 algorithm cannot be obtained.
            return "";
        }
        // Each char is cast to one byte, keeping only its low 8 bits, so characters above 0xFF
        // hash differently from their UTF-8 encoding.
        char[] mdchar = md5.toCharArray();
        byte[] myByte = new byte[mdchar.length];
        for (int n = 0; n < mdchar.length; n++) {
            myByte[n] = (byte) mdchar[n];
        }
        byte[] newByte = md.digest(myByte);

        StringBuffer hexString = new StringBuffer();
        String str_temp;
        for (int i = 0; i < newByte.length; i++) {
            // Masking with 0xFF avoids sign extension of negative bytes, and the zero pad keeps
            // two digits per byte, giving 32 hex characters for the 16-byte digest.
            str_temp = Integer.toHexString(0xFF & newByte[i]);
            if (str_temp.length() < 2) {
                hexString.append("0");
            }
            hexString.append(str_temp);
        }

        return hexString.toString();
    }

}
