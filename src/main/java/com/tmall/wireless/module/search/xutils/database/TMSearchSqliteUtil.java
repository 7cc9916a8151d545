/*
 * One static helper that closes any Closeable and swallows whatever close throws.
 */
package com.tmall.wireless.module.search.xutils.database;

import java.io.Closeable;

/**
 * Database helpers of the search screens' local store.
 */
public class TMSearchSqliteUtil {

    /**
     * Closes a cursor, a database or a stream, ignoring null and any error while closing.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            // Catching Exception covers IOException and runtime exceptions, but not Errors.
            closeable.close();
        } catch (Exception e) {
            // nothing to do: the resource is given up either way
        }
    }
}
