/*
 * Reads a whole stream into a byte array and closes streams while turning close errors into a
 * boolean result.
 */
package com.tmall.wireless.aliadapter.storage;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public final class StreamUtils {

    /**
     * Sizes the buffer from available() and fills it with one read; returns null for a null stream
     * or on IOException, and always closes the wrapper.
     */
    public static byte[] readDataFromStream(InputStream in) {
        BufferedInputStream bis = null;
        byte[] buffer = null;
        try {
            if(in != null) {
                bis = new BufferedInputStream(in);
                buffer = new byte[bis.available()];
                bis.read(buffer);
            }
        } catch (IOException e) {
            e.printStackTrace();
            buffer = null;
        } finally {
            closeSafely(bis);
        }
        return buffer;
    }

    /**
     * True only when a non-null object closed without throwing; null gives false.
     */
    public static boolean closeSafely(Closeable obj) {
        boolean ret = false;
        if (obj != null) {
            try {
                obj.close();
                ret = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return ret;
    }
}
