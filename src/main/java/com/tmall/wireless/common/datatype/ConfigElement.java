/*
 * Reads entries from single JSON objects or from arrays and writes each one back as a JSON object
 * under the same four keys, so a list saved through toJSONData can be read again. The two-argument
 * reader builds on the one-argument one and can then drop untitled entries.
 */
package com.tmall.wireless.common.datatype;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One entry of a page configuration (channel or supermarket page): a title, an image and the
 * action it triggers.
 */
public class ConfigElement {
    private long id;
    private String title;
    private String image;
    private String action;

    /**
     * A null object leaves id 0 and the strings null; missing keys give 0 and "" through optLong
     * and optString.
     */
    public ConfigElement(JSONObject obj) {
        if (obj != null) {
            id = obj.optLong("id");
            title = obj.optString("title");
            image = obj.optString("image");
            action = obj.optString("action");
        }
    }

    public static List<ConfigElement> createWithJsonArray(JSONArray array) {
        List<ConfigElement> result = new ArrayList<ConfigElement>();
        if (array != null) {
            // Slots that are not JSON objects are skipped, so the list may be shorter than the
            // array; a null array gives an empty list, never null.
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.optJSONObject(i);
                if (obj != null) {
                    result.add(new ConfigElement(obj));
                }
            }
        }
        return result;
    }

    /**
     * Reads a list saved by toJSONData; skipEmpty drops entries without a title.
     */
    public static List<ConfigElement> createWithJsonArray(JSONArray array, boolean skipEmpty) {
        List<ConfigElement> result = createWithJsonArray(array);
        if (skipEmpty) {
            // Walking backwards means a removal does not shift the entries still to be checked.
            for (int i = result.size() - 1; i >= 0; i--) {
                String t = result.get(i).getTitle();
                if (t == null || t.length() == 0) {
                    result.remove(i);
                }
            }
        }
        return result;
    }

    public JSONObject toJSONData() {
        JSONObject obj = new JSONObject();
        // Put removes the key for a null value, so a null field is absent from the object and
        // reads back as "".
        try {
            obj.put("id", id);
            obj.put("title", title);
            obj.put("image", image);
            obj.put("action", action);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getAction() {
        return action;
    }
}
