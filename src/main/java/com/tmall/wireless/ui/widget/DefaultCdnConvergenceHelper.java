/*
 * Maps an image URL onto a single gateway host when its host ends in one of four listed domain
 * suffixes, and otherwise returns it unchanged. A URL containing a TMImageView.BLACK_PATH entry at
 * its start, or right after a slash or dot, returns early, unchanged and flagged convergent. Empty
 * or unparsable URLs, or URLs with no host, come back unchanged and not convergent.
 */
package com.tmall.wireless.ui.widget;

import android.text.TextUtils;

import com.tmall.wireless.ui.util.TMCdnConvergence;

import java.net.URI;

final class DefaultCdnConvergenceHelper implements TMCdnConvergence {

	@Override
	public CdnUrlResult getConvergentUrl(final String url) {
		CdnUrlResult result = new CdnUrlResult();
		result.url = url;
		result.convergent = false;
		
		if (TextUtils.isEmpty(url)) {
			return result;
		}
		
		//黑名单检查
		int index = -1;
		for (String black : TMImageView.BLACK_PATH) {
			if (url.contains(black)) {
				index = url.indexOf(black);
				if (index == 0) {
					result.convergent = true;
					return result;
				} else if (index > 0) {
					// A match counts only at a boundary: for an entry "x/", the URL "a/x/1"
					// matches (preceded by '/') but "ax/1" does not.
					char preChar = url.charAt(index - 1);
					if (preChar == '/' || preChar == '.') {
						result.convergent = true;
						return result;
					}
				}
			}
		}
		
		//定向域名检测
		URI uri = null;
		try {
			uri = URI.create(url);
		} catch (Exception notHandle) {}
		
		if (uri == null) {
			return result;
		}
		
		String host = uri.getHost();
		if ( host == null) {
			return result;
		}
		
		if (host.equalsIgnoreCase("gw.alicdn.com")) {
			result.url = url;
		}
		
		if (host.endsWith(".wimg.taobao.com")
                || host.endsWith(".alicdn.com")
                || host.endsWith(".mmcdn.com")
                || host.endsWith(".taobaocdn.com")
                ) {
			result.url = url.replaceFirst(host, "gw.alicdn.com");
		}
		
		return result;
	}

}
