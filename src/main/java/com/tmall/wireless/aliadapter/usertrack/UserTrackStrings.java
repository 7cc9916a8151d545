/*
 * Helpers that turn possibly-null values into non-null strings and cut a dotted class name down to
 * its last segment.
 */
package com.tmall.wireless.aliadapter.usertrack;

public class UserTrackStrings {

    public static String getNoneNullString(Object defaultStr) {
        return getNoneNullString(null, defaultStr);
    }

    public static String getNoneNullString(final Object str,
                                           final Object defaultStr) {
        if (str != null) {
            return str.toString();
        } else {
            return defaultStr != null ? defaultStr.toString() : "";
        }
    }

    public static String getSimpleClassName(String fullClassName) {
        String name = fullClassName;
        if (fullClassName != null) {
            int i = fullClassName.lastIndexOf(".");
            // Requiring i > 0 strips only when the dot is not the first character. For example,
            // a.b.C gives C, while .C and C come back unchanged, and null ends as an empty string.
            if (i > 0) {
                name = fullClassName.substring(i + 1);
            }
        }

        return UserTrackStrings.getNoneNullString(name);
    }
}
