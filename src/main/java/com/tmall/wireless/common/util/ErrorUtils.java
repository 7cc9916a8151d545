/*
 * Static helpers inherited from NetbusUtils, plus converters between Java lists and JSON arrays
 * for request and reply data.
 */
package com.tmall.wireless.common.util;

import com.tmall.wireless.netbus.util.NetbusUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * The mtop error checks of {@link NetbusUtils} under the name some callers use, with the reading
 * and writing of string and data lists in the answers.
 */
public class ErrorUtils extends NetbusUtils {

    /**
     * The entries of the array as strings; null for a null array.
     */
    public static JSONArray arrayList2JSONArray(List<?> list) {
        // Delegates to JsonConverter, so data-type items become their toJSONData form and a null
        // list gives null.
        return JsonConverter.arrayList2JSONArray(list);
    }

    /**
     * Builds a new list with one optString value per entry, in array order; a null array gives
     * null and an empty array gives an empty list.
     */
    public static ArrayList<String> createStringArrayWithJsonArray(JSONArray array) {
        if (array == null) {
            return null;
        }
        ArrayList<String> result = new ArrayList<String>();
        for (int i = 0; i < array.length(); i++) {
            result.add(array.optString(i));
        }
        return result;
    }
}
