/*
 * Stateless string helpers: date formatting and parsing through three shared SimpleDateFormat
 * instances, key=value string building, a length measure in which printable ASCII counts half, and
 * version strings assembled from the proxy's configuration and device info. Each SimpleDateFormat
 * is locked while in use because it keeps mutable state and is not thread-safe. The two version
 * strings are built on first call and cached in static fields.
 */
package com.tmall.wireless.common.util;

import com.tmall.wireless.common.core.ITMConfigurationManager;
import com.tmall.wireless.common.core.ITMDeviceInfoProvider;
import com.tmall.wireless.common.core.ProxyHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

public class StringUtil {

	/**
	 * Shared across threads, so every use below synchronizes on the instance it touches.
	 */
	private static final SimpleDateFormat commonDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	private static final SimpleDateFormat onlyDateFormat = new SimpleDateFormat("yyyy-MM-dd");
	private static final SimpleDateFormat tightDateFormat = new SimpleDateFormat("yyyyMMdd");

	/************************************************************************************************/
	/************************************* date function ***************************************/
	public static String getCommonDateString(Date date) {
		// A null date yields an empty string rather than an exception; the other two formatters
		// behave the same.
		if (date == null) {
			return "";
		}
		synchronized (commonDateFormat) {
			return commonDateFormat.format(date);
		}
	}

	public static String getOnlyDateString(Date date) {
		if (date == null) {
			return "";
		}
		synchronized (onlyDateFormat) {
			return onlyDateFormat.format(date);
		}
	}

	public static String getTightDateString(Date date) {
		if (date == null) {
			return "";
		}
		synchronized (tightDateFormat) {
			return tightDateFormat.format(date);
		}
	}

	public static Date parseCommonDate(String value) {
		Date date = null;
		// Null, empty or unparseable text returns null. Text that only begins with a valid
		// timestamp still parses, since DateFormat.parse need not consume the whole string.
		if (value != null && value.length() > 0) {
			try {
				synchronized (commonDateFormat) {
					date = commonDateFormat.parse(value);
				}
				return date;
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/************************************************************************************************/
	/************************************* key value string function ***************************************/
	public static String[] getKeyValuePairs(HashMap<String, Object> paramMap) {
		// Pair order follows HashMap iteration, not insertion order; a null map gives null and an
		// empty map gives an empty array.
		String[] params = null;
		if (paramMap != null) {
			ArrayList<String> lstParams = new ArrayList<String>();
			Set<String> keySet = paramMap.keySet();
			for (String keyString : keySet) {
				lstParams.add(getKeyValuePair(keyString, paramMap.get(keyString)));
			}
			params = lstParams.toArray(new String[lstParams.size()]);
		}
		return params;
	}

	public static String getKeyValuePair(Object key, Object value) {
		// A null key or value becomes empty text, so key "a" with a null value gives "a=". Nothing
		// is escaped, so '=' or '&' inside values pass through as they are.
		return String.format("%s=%s", getNoneNullString(key), getNoneNullString(value));
	}

	public static String getNoneNullString(Object value) {
		return getNoneNullString(value, "");
	}

	public static String getNoneNullString(Object value, Object defaultVal) {
		return value != null ? value.toString() : (defaultVal != null ? defaultVal.toString() : "");
	}

	/**
	 * get text logical length: a printable ASCII char other than space counts
	 * as half, any other char as one; the sum is rounded up
	 */
	public static int getTextLogicalLength(String text) {
		// Example: "ab中" sums 0.5 + 0.5 + 1.0 = 2.0, giving 2; "abc" sums 1.5, which rounds up to
		// 2. A space (32) counts as a full 1.
		int length = 0;
		if (text != null) {
			int textLen = text.length();
			double logicalLen = 0.0;
			for (int i = 0; i < textLen; i++) {
				char c = text.charAt(i);
				boolean validEn = c > 32 && c < 127;
				if (validEn) {
					logicalLen += 0.5;
				} else {
					logicalLen += 1.0;
				}
			}
			length = (int) Math.ceil(logicalLen);
		}
		return length;
	}

	/**
	 * get text end index for the given logical length: a printable ASCII char
	 * other than space counts as half, any other char as one
	 */
	public static int getEndIndex(String text, int logicalLen) {
		// Characters are consumed while the budget stays above zero, so the character that brings
		// it to or below zero is still included. Example: "ab中c" with logicalLen 2 leaves 2 − 0.5
		// − 0.5 − 1 = 0 after index 2, so 3 is returned and the prefix is "ab中". Null text returns
		// 0.
		int endIndex = 0;
		if (text != null) {
			int textLen = text.length();
			double tempLen = logicalLen;
			for (int i = 0; i < textLen; i++) {
				if (tempLen > 0.0) {
					char c = text.charAt(i);
					boolean validEn = c > 32 && c < 127;
					if (validEn) {
						tempLen -= 0.5;
					} else {
						tempLen -= 1.0;
					}
				} else {
					return i;
				}
			}
			if (tempLen >= -0.5) {
				endIndex = textLen;
			}
		}
		return endIndex;
	}

	public static String getResolutionString() {
		// Width and height as integers, so 1080 and 1920 give "1080x1920".
		ITMDeviceInfoProvider devInfoProvider = ProxyHolder.getProxy().getDeviceInfoProvider();
		String pix = String.format("%dx%d", devInfoProvider.getScreenWidth(), devInfoProvider.getScreenHeight());
		return pix;
	}

	private static String versionInfoCache;

	/**
	 * Format is platform_version_resolution_channel, with the resolution from getResolutionString.
	 * It is built once and cached without locking, so later configuration changes are not
	 * reflected.
	 */
	public static String getVersionInfo() {
		if (versionInfoCache == null) {
			ITMConfigurationManager configMgr = ProxyHolder.getProxy().getConfigManager();
			versionInfoCache = String.format("%s_%s_%s_%s", configMgr.getYaPlatform(), configMgr.getVersion(),
					getResolutionString(), configMgr.getChannel());
		}
		return versionInfoCache;
	}

	private static String simpleVersionCache;

	/**
	 * Only the version, cached the same way as getVersionInfo.
	 */
	public static String getSimpleVersionInfo() {
		if (simpleVersionCache == null) {
			ITMConfigurationManager configMgr = ProxyHolder.getProxy().getConfigManager();
			simpleVersionCache = String.format("%s", configMgr.getVersion());
		}
		return simpleVersionCache;
	}

	public static String unescapeHtml(String input) {
		// replaceAll takes regular expressions, but none of these patterns holds a metacharacter,
		// so each one matches literally.
		if (input == null) {
			return null;
		}
		// "&amp;" is replaced first, so "&amp;lt;" ends as "<". "&nbsp;&nbsp;" must come before
		// "&nbsp;", or pairs would never become a tab.
		return input.replaceAll("&amp;", "&").replaceAll("&lt;", "<").replaceAll("&gt;", ">").replaceAll("&nbsp;&nbsp;", "\t")
				.replaceAll("&nbsp;", " ").replaceAll("&quot;", "\"").replaceAll("&deg;", "°").replaceAll("&mdash;", "—");
	}
}
