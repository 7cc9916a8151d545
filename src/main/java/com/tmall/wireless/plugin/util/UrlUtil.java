/*
 * Appends the ttid from the config manager to http and https URLs and returns every other URL
 * unchanged.
 */
package com.tmall.wireless.plugin.util;

import android.net.Uri;
import android.text.TextUtils;

import com.tmall.wireless.common.core.CoreProxy;

/**
 * URL helpers of the web pages the client opens.
 */
public class UrlUtil {

    public static final String KEY_TTID = "ttid";

    /**
     * Adds the client's ttid as a query parameter, so the web pages know the channel; a URL that
     * already has one, or one that is no http(s) URL, is returned as it is.
     */
    public static String addTtid2URI(String url) {
        if (TextUtils.isEmpty(url) || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return url;
        }
        Uri uri = Uri.parse(url);
        String ttid = CoreProxy.getProxy().getConfigManager().getTtid();
        // An empty ttid adds nothing, and an existing ttid parameter is kept, so the key is never
        // doubled; for example, a URL that already has ?ttid=x comes back unchanged.
        if (TextUtils.isEmpty(ttid) || uri.getQueryParameter(KEY_TTID) != null) {
            return url;
        }
        // buildUpon keeps the existing query and appends ttid after it.
        return uri.buildUpon().appendQueryParameter(KEY_TTID, ttid).build().toString();
    }
}
