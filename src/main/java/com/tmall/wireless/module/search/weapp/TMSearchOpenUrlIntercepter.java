/*
 * Decides whether a URL points at a search page served inside this module, and builds the intent
 * that opens it. isSearchInnerPage compares scheme, host and path against a fixed list of URIs.
 * createIntent looks up only the path in a path-to-activity map. Both first remove every
 * "link:url=" substring.
 */
package com.tmall.wireless.module.search.weapp;

import android.content.Context;
import android.net.Uri;

import com.tmall.wireless.core.TMBaseIntent;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.module.search.components.TMSearchLandingPageActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用来决定一个url是否天猫搜索内部页面链接
 */
public class TMSearchOpenUrlIntercepter {
    public static List<Uri> searchInnerUrl;
    public static Map<String, Class<? extends TMActivity>> pathToPage;

    static {
        searchInnerUrl = new ArrayList<Uri>();
        searchInnerUrl.add(Uri.parse("tmall://page.tm/searchLandingPage"));
        pathToPage = new HashMap<String, Class<? extends TMActivity>>();
        pathToPage.put("/searchLandingPage", TMSearchLandingPageActivity.class);
    }

    public static boolean isSearchInnerPage(String url) {
        if (url == null || url.trim().length() == 0)
            return false;
        url = url.replace("link:url=", "");
        Uri destUrl = Uri.parse(url);
        String scheme = destUrl.getScheme();
        String host = destUrl.getHost();
        String path = destUrl.getPath();
        for (Uri tmpu : searchInnerUrl) {
            // The comparison is case-sensitive and calls equals on the list entry, so a URL
            // missing its scheme, host or path fails to match rather than throwing.
            if (tmpu.getScheme().equals(scheme) && tmpu.getHost().equals(host)
                    && tmpu.getPath().equals(path)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null for a null context, a blank URL, or a path not in pathToPage. Scheme and host
     * are not checked here, so any URL whose path is /searchLandingPage gets an intent.
     */
    public static final TMBaseIntent createIntent(Context activity, String url) {
        TMBaseIntent intent = null;
        if (activity == null || url == null || url.trim().length() == 0)
            return intent;
        url = url.replace("link:url=", "");
        Uri destUrl = Uri.parse(url);
        String path = destUrl.getPath();
        if (path != null && pathToPage.get(path) != null) {
            intent = new TMBaseIntent();
            intent.setClass(activity, pathToPage.get(path));
        }
        return intent;
    }

}
