// Part of the stand-in for the maker's SDK's request layer (not served): sends real HTTP to the
// replacement server whose base URL is the system property "tmall.server" (e.g. http://127.0.0.1:PORT).
// An absolute URL keeps its path and query and is sent to that base, with its first host in the header
// "X-Original-Host"; a relative one is appended to the base. Without the property, URLs go out as given.
package android.taobao.apirequest;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public final class HttpLoader {
    private static final String TAG = "HttpLoader";

    public static String serverBase() {
        String base = System.getProperty("tmall.server");
        if (base == null || base.length() == 0) {
            return null;
        }
        return base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
    }

    /** The URL that is really fetched for the given one. */
    public static String toServerUrl(String url) {
        String base = serverBase();
        if (url == null || base == null || url.startsWith(base)) {
            return url;
        }
        if (url.startsWith("//")) {
            url = "http:" + url;
        }
        int scheme = url.indexOf("://");
        if (scheme < 0) {
            return base + (url.startsWith("/") ? url : "/" + url);
        }
        int slash = url.indexOf('/', scheme + 3);
        int query = url.indexOf('?', scheme + 3);
        int cut = slash < 0 ? query : (query < 0 ? slash : Math.min(slash, query));
        String rest = cut < 0 ? "/" : url.substring(cut);
        return base + (rest.startsWith("?") ? "/" + rest : rest);
    }

    static String hostOf(String url) {
        int scheme = url == null ? -1 : url.indexOf("://");
        if (scheme < 0) {
            return null;
        }
        String h = url.substring(scheme + 3);
        int end = h.length();
        for (char c : new char[]{'/', '?', '#'}) {
            int i = h.indexOf(c);
            if (i >= 0 && i < end) {
                end = i;
            }
        }
        return h.substring(0, end);
    }

    public static byte[] get(String url, Map<String, String> headers) {
        return request(url, "GET", headers, null);
    }

    public static byte[] post(String url, Map<String, String> headers, byte[] body) {
        return request(url, "POST", headers, body);
    }

    /** Returns the response body of a 2xx answer, or null when the request fails. */
    public static byte[] request(String url, String method, Map<String, String> headers, byte[] body) {
        HttpURLConnection conn = null;
        try {
            String target = toServerUrl(url);
            conn = (HttpURLConnection) new URL(target).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(20000);
            conn.setRequestMethod(method);
            String host = hostOf(url);
            if (host != null && !target.equals(url)) {
                conn.setRequestProperty("X-Original-Host", host);
            }
            if (headers != null) {
                for (Map.Entry<String, String> h : headers.entrySet()) {
                    if (h.getKey() != null && h.getValue() != null) {
                        conn.setRequestProperty(h.getKey(), h.getValue());
                    }
                }
            }
            if (body != null) {
                conn.setDoOutput(true);
                OutputStream out = conn.getOutputStream();
                out.write(body);
                out.close();
            }
            int code = conn.getResponseCode();
            if (code < 200 || code >= 300) {
                Log.w(TAG, method + " " + target + " answered " + code);
                return null;
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[8192];
            int n;
            while ((n = in.read(b)) > 0) {
                buf.write(b, 0, n);
            }
            in.close();
            return buf.toByteArray();
        } catch (Exception e) {
            Log.w(TAG, method + " " + url + " failed: " + e);
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
