/*
 * Converts org.json trees into HashMap and ArrayList trees by mutual recursion: JSON2HashMap and
 * JSONArray2ArrayList pass every value through convert, which calls back into them for nested
 * objects and arrays. arrayList2JSONArray goes the other way, for one level of list items only.
 */
package com.tmall.wireless.common.util;

import com.tmall.wireless.common.datatype.ITMJsonType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Turns JSON into plain maps and lists (nested values too), and data lists back into JSON.
 */
public class JsonConverter {

    /**
     * obj must not be null; the HashMap keeps no key order, so the JSONObject's order is lost.
     */
    public static HashMap<String, Object> JSON2HashMap(JSONObject obj) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        Iterator<String> keys = obj.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, convert(obj.opt(key)));
        }
        return map;
    }

    public static ArrayList<Object> JSONArray2ArrayList(JSONArray array) {
        ArrayList<Object> list = new ArrayList<Object>();
        for (int i = 0; i < array.length(); i++) {
            list.add(convert(array.opt(i)));
        }
        return list;
    }

    /**
     * Turns JSONObject.NULL into a Java null so callers see plain values, and passes strings,
     * numbers and booleans through unchanged; e.g. {"a":[1,null]} becomes a map whose "a" is a
     * list holding 1 and null.
     */
    private static Object convert(Object value) {
        if (value instanceof JSONObject) {
            return JSON2HashMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            return JSONArray2ArrayList((JSONArray) value);
        }
        return value == JSONObject.NULL ? null : value;
    }

    /**
     * The JSON form of each item (data types by their toJSONData, others as they are), in order;
     * null for a null list.
     */
    public static JSONArray arrayList2JSONArray(List<?> list) {
        if (list == null) {
            return null;
        }
        JSONArray array = new JSONArray();
        for (Object item : list) {
            // Only ITMJsonType items are converted; every other item, including a nested list, is
            // stored unchanged.
            array.put(item instanceof ITMJsonType ? ((ITMJsonType) item).toJSONData() : item);
        }
        return array;
    }
}
