/*
 * Downloads a picture over HTTP into the cache folder and returns its path; any failure returns
 * null instead of throwing.
 */
package com.tmall.wireless.plugin.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Picture files for sharing.
 */
public class ImageFileUtil {

    /**
     * Downloads the picture at the URL into the app's cache folder and returns the file's path, or
     * null when the download fails.
     */
    public static String downloadPicAndGetpath(Context context, String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Any status other than 200 returns null before a file is created.
            if (connection.getResponseCode() != 200) {
                return null;
            }
            // The name comes from the URL's hash code, so each download of the same URL overwrites
            // one file; for example, a hash code of 255 gives share_ff.jpg.
            File file = new File(context.getCacheDir(), "share_" + Integer.toHexString(url.hashCode()) + ".jpg");
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) != -1;) {
                    out.write(buf, 0, n);
                }
            } finally {
                out.close();
                in.close();
            }
            return file.getPath();
        } catch (Exception e) {
            return null;
        } finally {
            // The connection is released on every path, including the early null return.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
