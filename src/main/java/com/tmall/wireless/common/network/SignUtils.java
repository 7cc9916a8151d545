/*
 * Computes MD5 signatures as uppercase hex strings, either over a parameter map sorted by key or
 * over one message, each wrapped between two copies of the secret. Failures are printed and yield
 * null.
 */
package com.tmall.wireless.common.network;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

public class SignUtils {
	public static String md5Signature(Map<String, String> paramMap,
			String secret) {
		String CONST_ENCODE = "UTF-8";
		// The secret goes first, then the sorted pairs, then the secret again; for secret s and
		// params {b=2, a=1} the hashed text is sa1b2s.
		StringBuffer sb = appendSortedParams(paramMap, new StringBuffer(secret));
		if (sb == null) {
			return null;
		}
		sb.append(secret);
		String sign = null;
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			String tempStr = sb.toString();
			byte[] tempByte = tempStr.getBytes(CONST_ENCODE);
			byte[] md5Byte = md.digest(tempByte);
			sign = toHexString(md5Byte);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sign;
	}

	private static String toHexString(byte[] bytes) {
		StringBuffer reStr = new StringBuffer();
		String hexString = "";

		for (int i = 0; i < bytes.length; i++) {
			// Masking with 0xFF turns a negative byte such as -1 into 255 (ff); a single digit
			// such as a gets a leading 0, and the result is later uppercased to 0A.
			hexString = Integer.toHexString(0xFF & bytes[i]);
			if (hexString.length() == 1) {
				reStr.append("0").append(hexString);
			} else {
				reStr.append(hexString);
			}
		}
		return reStr.toString().toUpperCase();
	}

	private static StringBuffer appendSortedParams(
			Map<String, String> paramMap, StringBuffer sb) {
		if (paramMap == null) {
			return null;
		}
		// A TreeMap orders keys by natural String order, so the signature does not depend on the
		// iteration order of the caller's map.
		Map<String, String> sortedMap = new TreeMap<String, String>();
		sortedMap.putAll(paramMap);
		for (String key : sortedMap.keySet()) {
			sb.append(key).append(paramMap.get(key));
		}
		return sb;
	}

	public static String getSignature(Map<String, String> parameters,
			String secret) {
		try {
			if (parameters.isEmpty() || null == secret || secret.equals("")) {
				return null;
			}
			// 删除集合中的sign key
			parameters.remove("sign");
			String sign = md5Signature(parameters, secret.trim());
			return sign;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}
	
	public static String getSignatureSimple(String msg,
			String secret) {
		try {
			if (TextUtils.isEmpty(msg) || null == secret || secret.equals("")) {
				return null;
			}
			String CONST_ENCODE = "UTF-8";
			StringBuffer sb = new StringBuffer(secret);
			sb.append(msg).append(secret);
			String sign = null;
			try {
				MessageDigest md = MessageDigest.getInstance("MD5");
				String tempStr = sb.toString();
				byte[] tempByte = tempStr.getBytes(CONST_ENCODE);
				byte[] md5Byte = md.digest(tempByte);
				sign = toHexString(md5Byte);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return sign;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}
}
