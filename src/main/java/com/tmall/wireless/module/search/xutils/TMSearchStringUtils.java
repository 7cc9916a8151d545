/*
 * Provides one static join over any Iterator, appending each item's string form.
 */
package com.tmall.wireless.module.search.xutils;

import java.util.Iterator;

/**
 * String helpers of the search screens.
 */
public class TMSearchStringUtils {

    /**
     * Joins the items with the separator; null items add nothing, a null iterator gives null.
     */
    public static String join(Iterator<?> iterator, String separator) {
        if (iterator == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        boolean first = true;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            // A separator goes before every item except the first, even when that item is null: a,
            // null, b joined with "," gives "a,,b". A null separator joins with nothing, and an
            // empty iterator gives a zero-length string.
            if (!first && separator != null) {
                builder.append(separator);
            }
            first = false;
            if (item != null) {
                builder.append(item);
            }
        }
        return builder.toString();
    }
}
