/*
 * Routes Android intents into the app's internal navigation scheme and reads data back out of
 * intents built that way. redirect turns an incoming "tmall" URI into an intent through
 * IntentRouter. It tags that intent with the internal navigation action, the internal category and
 * an outer-origin flag, then starts it. isPageUrlMatch, getMainTab and isRedirectFromOuter later
 * recognise intents by those same tags. The query helpers read raw parameters from the encoded
 * query and decode them so that a "+" is kept. createIntent builds the same tagged form from a
 * path and a parameter map, using the UTF-8 query formatter.
 */
package com.tmall.wireless.aliadapter.navigator;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.tmall.wireless.core.TMBaseIntent;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Scanner;
import java.util.Set;

public class NavigatorUtils {

    public NavigatorUtils() {
    }

    /**
     * Returns true only when an intent was resolved and startActivity did not throw. A null
     * intent, null data or an unmatched scheme or host returns false without starting anything.
     */
    public static boolean redirect(Context context, Intent intent) {
        boolean result = false;
        TMBaseIntent newIntent = null;
        if (intent != null) {
            Uri uri = intent.getData();
            if (uri != null) {
                String host = uri.getHost();
                String scheme = uri.getScheme();

                // For the page.tm and tab.switch hosts, a missing resolvePage result is replaced
                // by a bare intent carrying the URI, so these hosts always produce an intent. The
                // other branches pass route's result through unchanged, and that result may be
                // null.
                if (("page.tm".equals(host) || "tab.switch".equals(host))
                        && ("tmall".equals(scheme))) {// 处理普通跳转和一级tab切换跳转
                    newIntent = IntentRouter.getInstance().resolvePage(context, uri.toString());
                    if (newIntent == null) {
                        newIntent = new TMBaseIntent();
                        newIntent.setData(uri);
                    }
                } else if ("tmallclient".equals(host) && "tmall".equals(scheme)
                        || ("mobile.tmall.com".equals(host) && ("itmall".equals(scheme)
                                || "tmall".equals(scheme)))) { // 兼容Call老协议，以及外网跳转老协议
                    newIntent = IntentRouter.getInstance().route(context, uri.toString());
                } else if (uri.toString().startsWith("tmall://go/ju/")) {
                    newIntent = IntentRouter.getInstance().route(context, uri.toString());
                }
            }
        }

        if (newIntent != null) {
            newIntent.setAction("com.tmall.wireless.action.navigator.INTERNAL_NAVIGATION");
            newIntent.addCategory("com.tmall.wireless.category.navigator.INTERNAL_NAVIGATION");
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity.
            newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // isRedirectFromOuter reads this extra to tell intents started here from in-app
            // navigation.
            newIntent.putExtra("com.tmall.wireless.common.navigator.from.outer", true);
            // Any exception from startActivity, such as no matching activity, is swallowed and
            // leaves result false.
            try {
                context.startActivity(newIntent);
                result = true;
            } catch (Exception e) {
            }
        }
        return result;
    }

    /**
     * Requires the same action and category that redirect and createIntent set, then scheme
     * "tmall", host "page.tm", and a path that starts with urlCheckString once every "/" and "?"
     * is removed. For example, path "/detail/item" becomes "detailitem", which matches "detail"
     * and also "detailit", because this is a prefix test.
     */
    public final static boolean isPageUrlMatch(Intent intent, String urlCheckString) {
        boolean result = false;
        if (intent != null && !TextUtils.isEmpty(urlCheckString)) {
            Set<String> categorys = intent.getCategories();
            if (categorys != null) {
                String action = intent.getAction();
                if (!TextUtils.isEmpty(action)
                        && "com.tmall.wireless.action.navigator.INTERNAL_NAVIGATION".equals(action)
                        && categorys.contains("com.tmall.wireless.category.navigator.INTERNAL_NAVIGATION")) {
                    Uri uri = intent.getData();
                    if (uri != null) {
                        String scheme = uri.getScheme();
                        String host = uri.getHost();
                        String path = uri.getPath();
                        path = path.replace("/", "");
                        path = path.replace("?", "");
                        if (!TextUtils.isEmpty(scheme) &&
                                !TextUtils.isEmpty(host) &&
                                !TextUtils.isEmpty(path)) {
                            if ("tmall".equals(scheme) &&
                                    "page.tm".equals(host) &&
                                    path.startsWith(urlCheckString)) {
                                result = true;
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * 获取intent的Uri中query里指定参数的原始值
     * @param intent
     * @param key
     * @return
     */
    public static final String getRawQueryParameter(Intent intent, String key) {
        String value = null;
        if (intent != null && !TextUtils.isEmpty(key)) {
            Uri uri = intent.getData();
            if (uri != null) {
                // Scans the still-encoded query, so the value comes back undecoded. The key is run
                // through Uri.encode so that it compares against encoded text. On duplicate keys
                // the first pair wins, and null is returned when no pair matches.
                String query = uri.getEncodedQuery();
                if (query == null) {
                    return null;
                }
                String encodedKey;
                encodedKey = Uri.encode(key, null);

                int start = 0;
                int length = query.length();

                // Walks one "&"-separated pair per pass. Example: for query "a=1&b&c=x" and key
                // "b", the first pass covers "a=1" (end 3, separator 1) and fails on the name. The
                // second pass starts at 4 with end 5; the next "=" is at 7, past end, so separator
                // becomes 5. The name "b" matches and "" is returned.
                do {
                    int nextAmpersand = query.indexOf('&', start);
                    int end = nextAmpersand != -1 ? nextAmpersand : length;

                    int separator = query.indexOf('=', start);
                    // An "=" found beyond this pair's "&" belongs to a later pair, so this pair
                    // has no value and separator is clamped to end.
                    if(separator > end || separator == -1) {
                        separator = end;
                    }

                    // Checking the length first stops key "a" from matching a pair named "ab".
                    if (separator - start == encodedKey.length()
                            && query.regionMatches(start, encodedKey, 0, encodedKey.length())) {
                        if (separator == end) {
                            return "";
                        } else {
                            // For "key=" the separator is followed directly by end, so this also
                            // yields "".
                            return query.substring(separator + 1, end);
                        }
                    }

                    if (nextAmpersand == -1) {
                        return value;
                    }

                    start = nextAmpersand + 1;
                } while(true);
            }
        }
        return value;
    }

    /**
     * Returns null when the key is missing and "" unchanged. Otherwise the raw value goes through
     * rewriteUriDecode.
     */
    public final static String getQueryParameter(Intent intent, String key) {
        String value = getRawQueryParameter(intent, key);
        if (!TextUtils.isEmpty(value)) {
            value = rewriteUriDecode(value);//修改掉android UriDecode & 解码错误问题
        }
        return value;
    }

    /**
     * The key parameter is reused to hold the raw value. defaultValue is returned whenever that
     * raw value is null or empty, so a parameter that is present but empty also gives the default.
     */
    public final static String getQueryParameter(Intent intent, String key, String defaultValue) {
        String value = defaultValue;
        key = getRawQueryParameter(intent, key);
        if (!TextUtils.isEmpty(key)) {
            value = rewriteUriDecode(key);//修改掉android UriDecode & 解码错误问题
        }

        return value;
    }

    // 兼容老的call协议
    public final static TMBaseIntent createIntent(Context context ,String path, HashMap<String, String> parameters) {
        TMBaseIntent intent = new TMBaseIntent();
        if (context != null) {
            intent.setPackage(context.getPackageName());
            IntentRouter.processStatistics(context, intent, null);
        }
        String pathValue = path;
        if (!TextUtils.isEmpty(pathValue)) {
            try {
                String query = processProtocolParameters(parameters);
                intent.setAction("com.tmall.wireless.action.navigator.INTERNAL_NAVIGATION");
                intent.addCategory("com.tmall.wireless.category.navigator.INTERNAL_NAVIGATION");
                // Parameter values are UTF-8 encoded with spaces as "%20" by
                // processProtocolParameters, while the path is inserted exactly as given.
                intent.setData(Uri.parse(new StringBuffer("tmall")
                        .append("://")
                        .append("page.tm")
                        .append("/")
                        .append(pathValue)
                        .append("?")
                        .append(query)
                        .toString()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return intent;
    }

    /**
     * Hands the whole string to IntentRouter.route, unlike the map overload, which assembles the
     * URI itself.
     */
    public final static TMBaseIntent createIntent(Context context ,String path) {
        return IntentRouter.getInstance().route(context, path);
    }

    /**
     * Stores url under the extra key that getOriginUrl reads back. A null intent is ignored.
     */
    public final static void putOriginUrl(Intent intent, String url) {
        if (intent != null) {
            intent.putExtra("com.tmall.wireless.navigator.orgin.url", url);
        }
    }

    public final static String getOriginUrl(Intent intent) {
        String value = null;
        if (intent != null) {
            value = intent.getStringExtra("com.tmall.wireless.navigator.orgin.url");
        }
        return value;
    }

    public final static void putClickId(Intent intent, String clickId) {
        if (intent != null && !TextUtils.isEmpty(clickId)) {
            Uri uri = intent.getData();
            if (uri != null) {
                String uriString = uri.toString();
                if (uriString.contains("?")) {
                    uriString += "&clickid=" + clickId;
                } else {
                    uriString += "?clickid=" + clickId;
                }
                uri = Uri.parse(uriString);
                intent.setData(uri);
            }
        }
    }

    /**
     * 判断intent是否由外部跳转而来
     * @param intent
     * @return
     */
    public static boolean isRedirectFromOuter(Intent intent) {
        // Reads the flag that redirect sets, defaulting to false when absent. The intent must be
        // non-null.
        boolean outer = intent.getBooleanExtra("com.tmall.wireless.common.navigator.from.outer", false);
        return outer;
    }

    /**
     * 切换到主tab
     * @param context
     * @param tabName
     */
    public static void gotoMainTab(Context context, String tabName) {
        gotoMainTab(context, tabName, null);
    }

    /**
     * 切换到主tab
     * @param context
     * @param tabName
     * @param paramMap
     */
    public static void gotoMainTab(Context context, String tabName, HashMap<String, String> paramMap) {
        // The routed intent goes straight to startActivity, and any exception is swallowed, so a
        // failed switch leaves no trace.
        Intent intent = IntentRouter.getInstance().route(context, tabName, paramMap);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    public static String getMainTab(Context context, Intent intent) {
        String value = null;
        if (intent != null) {
            Set<String> categorys = intent.getCategories();
            if (categorys != null) {
                String action = intent.getAction();
                if (!TextUtils.isEmpty(action) && "com.tmall.wireless.action.navigator.INTERNAL_NAVIGATION".equals(action) &&
                        categorys.contains("com.tmall.wireless.category.navigator.INTERNAL_NAVIGATION")) {
                    Uri uri = intent.getData();
                    if (uri != null) {
                        String scheme = uri.getScheme();
                        String host = uri.getHost();
                        if (!TextUtils.isEmpty(scheme) &&
                                !TextUtils.isEmpty(host)) {
                            if ("tmall".equals(scheme) &&
                                    "tab.switch".equals(host)) {
                                value = uri.getPath();
                                value = value.replace("/", "");
                                value = value.replace("?", "");
                            }
                        }
                    }
                }
            }
        }

        return value;
    }

    /**
     * 判断手机是否可以解析目标intent
     * @param context
     * @param intent
     * @return
     */
    public final static boolean testActivityIntentFilter(Context context, Intent intent) {
        // True when at least one activity on the device resolves the intent; flags 0 apply no
        // extra filtering to the query.
        boolean result = false;
        PackageManager pManager = context.getPackageManager();
        if (!pManager.queryIntentActivities(intent, 0).isEmpty()) {
            result = true;
        }
        return result;
    }

    // Url Encode,Parse相关
    public static class QueryParam {
        public String name;
        public String value;

        public QueryParam(String n, String v) {
            name = n;
            value = v;
        }
    }

    /**
     * Splits the raw, undecoded query on "&" and then on "=", keeping a pair only when split
     * yields exactly two parts. "a", "a=" and "a=b=c" are dropped, while "=b" is kept with an
     * empty name. An empty or absent query returns an empty list, not null.
     */
    public static List<QueryParam> URLParseQuery(URI uri) {
        List<QueryParam> datas = new ArrayList<QueryParam>();
        String paramString = uri.getRawQuery();
        if (!TextUtils.isEmpty(paramString)) {
            datas = new ArrayList<NavigatorUtils.QueryParam>();
            Scanner scanner = new Scanner(paramString);
            scanner.useDelimiter("&");
            while (scanner.hasNext()) {
                String[] nameValueStrings = scanner.next().split("=");
                if (nameValueStrings.length == 2) {
                    String name = nameValueStrings[0];
                    String value = nameValueStrings[1];
                    datas.add(new QueryParam(name, value));
                }
            }
            scanner.close();
        }
        return datas;
    }

    /**
     * Joins pairs as "name=value" with "&" and no encoding; a null value becomes empty. A null or
     * empty list returns null.
     */
    public static String URLFormatQuery(List<? extends QueryParam> parameters) {
        String result = null;
        if (parameters != null && parameters.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (QueryParam param : parameters) {
                String name = param.name;
                String value = param.value == null ? "" : param.value;
                if (builder.length() > 0) {
                    builder.append("&");
                }
                builder.append(name);
                builder.append("=");
                builder.append(value);
            }
            result = builder.toString();
        }
        return result;
    }

    /**
     * URLEncoder turns spaces into "+" and a literal "+" into "%2B". For UTF-8 the "+" signs are
     * then swapped for "%20", so "a b+c" becomes "a+b%2Bc" and then "a%20b%2Bc". A pair whose
     * encoding throws is left out while the others are still joined.
     */
    public static String URLFormatQuery(List<? extends QueryParam> parameters, String encoding) {
        String result = null;
        if (parameters != null && parameters.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (QueryParam param : parameters) {
                try {
                    String name = URLEncoder.encode(param.name, encoding);
                    String value = param.value;
                    if (value != null) {
                        value = URLEncoder.encode(value, encoding);
                        if ("UTF-8".equalsIgnoreCase(encoding)) {
                            value = value.replace("+", "%20");
                        }
                    } else {
                        value = "";
                    }
                    if (builder.length() > 0) {
                        builder.append("&");
                    }
                    builder.append(name);
                    builder.append("=");
                    builder.append(value);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            result = builder.toString();
        }
        return result;
    }

    /**
     * Pairs follow HashMap iteration order, so the order of parameters in the resulting query is
     * not fixed. A null or empty map returns null.
     */
    public static String processProtocolParameters(HashMap<String, String> paramMap) {
        String parameters = null;
        if (paramMap != null && paramMap.size() > 0) {
            List<QueryParam> params = new ArrayList<NavigatorUtils.QueryParam>();
            for (String name : paramMap.keySet()) {
                String value = paramMap.get(name);
                params.add(new QueryParam(name, value));
            }
            parameters = NavigatorUtils.URLFormatQuery(params, "UTF-8");
        }
        return parameters;
    }

    /**
     * Null or empty input is returned unchanged; anything else is encoded with Uri.encode, with
     * any "+" then replaced by "%20".
     */
    public static String rewriteUriEncode(String value) {
        String result = value;
        if (!TextUtils.isEmpty(value)) {
            result = Uri.encode(value).replace("+", "%20");
        }

        return result;
    }

    /**
     * Each "+" is first turned into "%2B", which decodes back to "+", so literal plus signs
     * survive. For example, "a+b%20c" becomes "a+b c". Null or empty input is returned unchanged.
     */
    public static String rewriteUriDecode(String value) {
        String result = value;
        if (!TextUtils.isEmpty(value)) {
            result = Uri.decode(value.replace("+", "%2B"));
        }

        return result;
    }
}
