/*
 * Reads the root page of the host over HTTP with one-second connect and read timeouts, and returns
 * the first shopId number found on any line.
 */
package com.tmall.wireless.plugin.ui;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds the shop id of a shop's own domain: the shop's home page names it as shopId=NNN.
 * Answers 0 when the page can't be read or names none.
 */
class ShopIdFetcher implements Callable<Long> {
	/**
	 * For a line holding "shopId":"4567", the pattern matches shopId, the quote, the colon and the
	 * next quote, and captures 4567.
	 */
	private static final Pattern SHOP_ID = Pattern.compile("shopId[\"']?\\s*[=:]\\s*[\"']?(\\d+)");

	final TMWebView webView;
	final String host;

	ShopIdFetcher(TMWebView webView, String host) {
		this.webView = webView;
		this.host = host;
	}

	public Long call() throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL("http://" + host + "/").openConnection();
		connection.setConnectTimeout(1000);
		connection.setReadTimeout(1000);
		try {
			// A non-200 status or a page with no match gives 0. An I/O error, or digits too long
			// for a long, throws out of call instead.
			if (connection.getResponseCode() != 200) {
				return 0L;
			}
			BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
			try {
				for (String line; (line = reader.readLine()) != null; ) {
					Matcher matcher = SHOP_ID.matcher(line);
					if (matcher.find()) {
						return Long.parseLong(matcher.group(1));
					}
				}
			} finally {
				reader.close();
			}
			return 0L;
		} finally {
			connection.disconnect();
		}
	}
}
