/*
 * Holds a code and text pair read from a JSON object, and builds a list of such pairs from a JSON
 * array. toString returns the text, so an instance shows as its text when converted to a string.
 */
package com.tmall.wireless.plugin.datatype.post;

import com.tmall.wireless.common.datatype.TMDataObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class CodeText extends TMDataObject {
    private String code;
    private String text;

    /**
     * A null object leaves both fields null; a missing key gives an empty string instead.
     */
    public CodeText(JSONObject json) {
        if (json != null) {
            code = json.optString("code", "");
            text = json.optString("text", "");
        }
    }

    @Override
    public JSONObject toJSONData() {
        return null;
    }
    
    /**
     * Always returns a list, empty for a null or empty array; an element that is not a JSON object
     * yields an entry whose fields are null.
     */
    public static ArrayList<CodeText> createWithJSONArray(JSONArray jsonData) {
        ArrayList<CodeText> array = new ArrayList<CodeText>();
        if (jsonData != null && jsonData.length() > 0) {
            for (int i = 0; i < jsonData.length(); i++) {
                array.add(new CodeText(jsonData.optJSONObject(i)));
            }
        }
        return array;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
    
    @Override
    public String toString() {
        return text;
    }
}
