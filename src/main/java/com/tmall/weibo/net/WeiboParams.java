/*
 * Collects request parameters as two parallel lists, so insertion order and duplicate keys
 * survive. The text parameters are rendered as a URL-encoded form body, and the file parameter is
 * left for the uploader to read by name.
 */
package com.tmall.weibo.net;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * The ordered parameters of one weibo API request. The parameter named "pic" is a local file path
 * that is uploaded as a file.
 */
public class WeiboParams {
    public static final String PIC = "pic";

    /**
     * keys and values always have equal length, because add appends to both or to neither.
     */
    private final List<String> keys = new ArrayList<String>();
    private final List<String> values = new ArrayList<String>();

    /** A null value is dropped. */
    public void add(String key, String value) {
        if (key != null && value != null) {
            keys.add(key);
            values.add(value);
        }
    }

    public int size() {
        return keys.size();
    }

    public String getKey(int index) {
        return keys.get(index);
    }

    public String getValue(int index) {
        return values.get(index);
    }

    public String getValue(String key) {
        // With duplicate keys, the first occurrence wins.
        int index = keys.indexOf(key);
        return index < 0 ? null : values.get(index);
    }

    /** key=value pairs, UTF-8 URL encoded and joined by "&"; the file parameter is left out. */
    public String encodeUrl() {
        StringBuilder b = new StringBuilder();
        try {
            for (int i = 0; i < keys.size(); i++) {
                if (PIC.equals(keys.get(i))) {
                    continue;
                }
                // The separator is added only before pairs after the first, so a skipped pic never
                // leaves a stray &.
                if (b.length() > 0) {
                    b.append('&');
                }
                b.append(URLEncoder.encode(keys.get(i), "UTF-8")).append('=')
                        .append(URLEncoder.encode(values.get(i), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported on the Java platform, so this exception is not expected.
            throw new IllegalStateException(e);
        }
        return b.toString();
    }
}
