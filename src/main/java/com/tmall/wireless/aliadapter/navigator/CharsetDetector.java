/*
 * Guesses whether a percent-encoded string was encoded as GBK or UTF-8 by decoding it both ways
 * and testing each result with a GBK encoder. When both results pass, a character-range pattern on
 * the raw input and a small word set break the tie. Empty input and decoding errors fall back to
 * UTF-8.
 */
package com.tmall.wireless.aliadapter.navigator;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.regex.Pattern;

public class CharsetDetector {
	// 仅由这些字符范围组成的串，按UTF-8处理
	private static final java.util.regex.Pattern utf8Pattern = java.util.regex.Pattern.compile("^([\\x00-\\x7f]|[\\xe0-\\xef]|[\\x80-\\xbf])+$");  
	 
	// GBK和UTF-8都能解析时，GBK解码结果在此集合中则按GBK处理
	private static HashSet<String> gbkWords = new HashSet<String>();
	static{
		gbkWords.add("\u93c8\u689d");
		gbkWords.add("\u7477\u5a84");
		gbkWords.add("\u59a4\u5a9e");
		gbkWords.add("\u6d5c\u53c9\u9f0e");	
		gbkWords.add("\u87f9");
	}

	public static String decGBKorUTF8(String inStr){ 
		try {
			if (TextUtils.isEmpty(inStr)) {
				return "UTF-8";
			}
			String by_gbk = URLDecoder.decode(inStr, "GBK"); 
			String by_utf8 = URLDecoder.decode(inStr, "UTF-8"); 
			boolean isGBK = Charset.forName("GBK").newEncoder().canEncode(by_gbk); 
			boolean isUTF8 = Charset.forName("GBK").newEncoder().canEncode(by_utf8); 
			if (isGBK && isUTF8) {
				// Both decodings are GBK-encodable here. Input made only of the pattern's ranges
				// counts as UTF-8 unless its GBK decoding is in the word set; any other input
				// counts as GBK.
				if (utf8Pattern.matcher(inStr).matches()) {
					if (gbkWords.contains(by_gbk)) {
						return "GBK"; 
					}
					return "UTF-8";
				}
				return "GBK"; 	
			} else if (isGBK) {
				return "GBK"; 	
			} else if (isUTF8) {
				return "UTF-8"; 	
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} 
		return "UTF-8";
	}
}
