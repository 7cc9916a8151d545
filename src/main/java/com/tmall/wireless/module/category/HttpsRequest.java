/*
 * Performs a blocking GET of one URL and returns the body as UTF-8 text. When the system property
 * tmall.server is set, that base replaces the URL's scheme and host, and the path and query are
 * kept. The call blocks on the network, so it must not run on the main thread.
 */
package com.tmall.wireless.module.category;

import android.app.Application;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A GET of one URL whose answer is read as UTF-8 text. The setting tmall.server points the host
 * of the URL elsewhere.
 */
class HttpsRequest {
    private final String url;

    HttpsRequest(String url, Application application) {
        this.url = url;
    }

    /**
     * Blocks until the answer is read; null when the request fails.
     */
    StringBuilder sendSync() {
        String target = url;
        String base = System.getProperty("tmall.server");
        if (!TextUtils.isEmpty(base) && target.contains("://")) {
            int pathStart = target.indexOf('/', target.indexOf("://") + 3);
            target = base + (pathStart < 0 ? "/" : target.substring(pathStart));
        }
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(target).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
            StringBuilder sb = new StringBuilder();
            // readLine drops line breaks, so a multi-line body comes back joined without them.
            for (String line; (line = reader.readLine()) != null;) {
                sb.append(line);
            }
            reader.close();
            return sb;
        } catch (IOException e) {
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
