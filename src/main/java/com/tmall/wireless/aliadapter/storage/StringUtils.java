/*
 * Small string helpers: null-to-text conversion, joining with an optional delimiter, and an
 * emptiness test.
 */
package com.tmall.wireless.aliadapter.storage;

public final class StringUtils {

    /**
     * Never returns null: a null obj yields nullValue's text, or "" if nullValue is null too.
     */
    public static String getNoneNullString(Object obj, Object nullValue){
        String result = "";
        if(obj != null) {
            result = obj.toString();
        } else if (nullValue != null){
            result = nullValue.toString();
        }

        return result;
    }

    public static String getNoneNullString(Object obj){
        return getNoneNullString(obj, "");
    }

    public static String join(String... parts){
        return join(parts, null);
    }

    /**
     * A null or empty delimiter joins with nothing between parts, so {"a","b"} gives "ab", while
     * "," gives "a,b"; a null or empty array gives "".
     */
    public static String join(String[] parts, String delimiter){
        String result = "";
        int length = (parts!= null) ? parts.length : 0;
        if(length>0) {
            StringBuilder builder = new StringBuilder();
            boolean useDelim = !isEmpty(delimiter);
            for (int i = 0; i < length; i++) {
                builder.append(parts[i]);
                if (useDelim && (i < length - 1)) {
                    builder.append(delimiter);
                }
            }
            result = builder.toString();
        }
        return result;
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length()<=0;
    }
}
