/*
 * Reads and writes values in nested maps and lists addressed by path strings such as
 * "$data.a.[0].b". getData strips a "$data." or "$" prefix, takes one segment per call, and
 * recurses through the Object overload, which dispatches on whether the current node is a List or
 * a Map. putData resolves the parent container with getData and then sets the last segment.
 * getObjectFromDataPool resolves "$" keys against a pool and passes other keys through. Failed
 * lookups return null.
 */
package com.tmall.wireless.module.search.xutils;

import android.text.TextUtils;

import java.util.List;
import java.util.Map;

public class TMSearchJsonHelper {
    public static final String KEY_PREFIX = "{";
    public static final String KEY_SURFIX = "}";
    /**
     * Prefixes are tried in order, so "$data." is stripped before the bare "$" can match.
     */
    public static final String[] PREFIXS = {"$data.", "$"};

    /**
     * A node that is null, or neither a List nor a Map, yields null.
     */
    public static Object getData(Object dataObject, String key) {
        Object data = null;
        if (dataObject != null) {
            if (dataObject instanceof List) {
                data = getData((List) dataObject, key);
            } else if (dataObject instanceof Map) {
                data = getData((Map) dataObject, key);
            }
        }
        return data;
    }

    public static Object getData(Map<String, Object> dataMap, String key) {
        // a key ending with "[?]" yields the map itself
        Object data = dataMap;
        // A null or empty map, or an empty key, gives null.
        if (dataMap != null && !dataMap.isEmpty() && !TextUtils.isEmpty(key)) {
            if (!key.endsWith("[?]")) {
                key = removePrefix(key);
                String key_substring = null;
                // Example: "$data.a.b" becomes "a.b", the segment is "a", and the rest "b" is
                // looked up inside map.get("a").
                int prefixPosition = key.indexOf(".");
                int surfixPosition = key.indexOf(KEY_SURFIX);
                // A segment wrapped in braces may contain dots. For "{a.b}.c" the key "a.b" is
                // read, and the next dot is searched after the closing brace, leaving "c".
                if (!key.startsWith(KEY_PREFIX) || surfixPosition <= 0) {
                    if (prefixPosition > 0) {
                        key_substring = TextUtils.substring(key, 0, prefixPosition);
                    } else {
                        key_substring = key;
                    }
                } else {
                    key_substring = TextUtils.substring(key, KEY_PREFIX.length(), surfixPosition);
                    prefixPosition = key.indexOf(".", surfixPosition);
                }
                data = dataMap.get(key_substring);
                if (!TextUtils.isEmpty(key_substring) && data != null && prefixPosition > 0) {
                    // KEY_PREFIX.length() is 1, so this skips the single dot at prefixPosition.
                    // Recursion stops when the value is null or no dot follows.
                    data = getData(data, TextUtils.substring(key, KEY_PREFIX.length() + prefixPosition, key.length()));
                }
            }
        } else {
            return null;
        }
        return data;
    }

    public static Object getData(List dataList, String key) {
        Object obj = null;
        if (dataList != null && !TextUtils.isEmpty(key)) {
            // "_size_" returns the list length as an Integer instead of an element.
            if ("_size_".equals(key)) {
                obj = Integer.valueOf(dataList.size());
            } else if (dataList.size() != 0 && key.startsWith("[") && key.indexOf("]") > 0) {
                String index_str = TextUtils.substring(key, 1, key.indexOf("]"));
                if (!TextUtils.isEmpty(index_str) && TextUtils.isDigitsOnly(index_str)) {
                    int index = Integer.parseInt(index_str);
                    if (index + 1 <= dataList.size() && index >= 0) {
                        Object data;
                        int prefixPosition = key.indexOf(".");
                        try {
                            data = dataList.get(index);
                        } catch (Exception e) {
                            return null;
                        }
                        if (prefixPosition > 0 && data != null) {
                            obj = getData(data, TextUtils.substring(key, prefixPosition + 1, key.length()));
                        } else {
                            obj = data;
                        }
                    }
                }
            }
        }
        return obj;
    }

    /**
     * Returns true when a value was stored. Keys without "$" are stored under the literal key,
     * while "$" keys are treated as paths.
     */
    public static boolean putData(Map<String, Object> dataMap, String key, Object value) {
        boolean res = false;
        if (dataMap != null && !TextUtils.isEmpty(key)) {
            if (!key.startsWith("$")) {
                dataMap.put(key, value);
                res = true;
            } else {
                int prefixPosition = key.lastIndexOf(".");
                // With no dot, as in "$x", the prefix is stripped and the value is stored under
                // "x".
                if (prefixPosition < 0) {
                    String realKey = removePrefix(key);
                    dataMap.put(realKey, specialParser(dataMap, realKey, value));
                    res = true;
                } else {
                    // The text after the last dot is the field and the text before it the
                    // container. For "$data.a.b" that is b inside map.get("a"), while "$data.b"
                    // targets dataMap itself because "$data" plus a dot equals PREFIXS[0].
                    String key_substring = TextUtils.substring(key, prefixPosition + 1, key.length());
                    String container = TextUtils.substring(key, 0, prefixPosition);
                    Object data = (container + ".").equals(PREFIXS[0]) ? dataMap : getData(dataMap, container);
                    if (data != null && (data instanceof Map)) {
                        ((Map) data).put(key_substring, specialParser((Map) data, key_substring, value));
                        res = true;
                    } else if (data != null && (data instanceof List)) {
                        List dataList = (List) data;
                        // A list container accepts only an index field such as "[1]", and only
                        // replaces an existing element. It never appends.
                        if (dataList.size() != 0 && key_substring.startsWith("[") && key_substring.lastIndexOf("]") > 0) {
                            String index_str = TextUtils.substring(key_substring, 1, key_substring.indexOf("]"));
                            if (!TextUtils.isEmpty(index_str) && TextUtils.isDigitsOnly(index_str)) {
                                int index = Integer.parseInt(index_str);
                                if (index + 1 <= dataList.size() && index >= 0) {
                                    dataList.set(index, value);
                                    res = true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return res;
    }

    public static boolean putData(Object dataObject, String key, Object value) {
        if (dataObject == null || !(dataObject instanceof Map)) {
            return false;
        }
        return putData((Map) dataObject, key, value);
    }

    /**
     * Returns the value unchanged, so each put stores exactly what the caller passed.
     */
    private static Object specialParser(Map<String, Object> map, String key, Object value) {
        return value;
    }

    private static String removePrefix(String key) {
        // For "$list[?].name" everything up to the last "[?]." is dropped, leaving "name". Then
        // the first matching prefix, if any, is removed.
        if (key.indexOf("[?]") >= 0) {
            key = TextUtils.substring(key, key.lastIndexOf("[?].") + "[?].".length(), key.length());
        }
        for (String p : PREFIXS) {
            if (key.startsWith(p)) {
                return TextUtils.substring(key, p.length(), key.length());
            }
        }
        return key;
    }

    public static Object getObjectFromDataPool(String key, Map<String, Object> dataPool) {
        // keys without the "$" prefix are returned as literal values
        Object obj = key;
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        // A "$" key with a null or empty pool, or a lookup that throws, gives null.
        if (key.startsWith("$") && dataPool != null && !dataPool.isEmpty()) {
            try {
                obj = getData(dataPool, key);
            } catch (Exception e) {
                return null;
            }
        } else if (key.startsWith("$")) {
            return null;
        }
        return obj;
    }
}
