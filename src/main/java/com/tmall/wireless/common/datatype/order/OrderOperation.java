/*
 * Describes one action offered on an order: a name, an api, a url, extra text and a string map of
 * parameters, all read leniently from JSON. Order keeps a list of these, and each OrderStep holds
 * one. toJSONData returns null, so OrderStep's output carries no orderOperate entry.
 */
package com.tmall.wireless.common.datatype.order;

import com.tmall.wireless.common.datatype.TMDataObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderOperation extends TMDataObject {
    private String name;

    private String api;

    /**
     * Null when the input has no param object; otherwise each key maps to its value as text, e.g.
     * {"id":12} becomes "id" -> "12".
     */
    private HashMap<String, String> param;

    private String url;

    private String extraInfo;

    public OrderOperation(JSONObject operation) {
        super();
        if (operation != null) {
            this.name = operation.optString("name");
            this.api = operation.optString("api");
            this.url = operation.optString("url");
            // optString gives an empty string for absent keys, so these four fields are never null
            // after a non-null input.
            this.extraInfo = operation.optString("extraInfo");

            JSONObject parameters = operation.optJSONObject("param");
            if (parameters != null) {
                this.param = new HashMap<String, String>();
                Iterator<String> keys = parameters.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    String value = parameters.optString(key);
                    this.param.put(key, value);
                }
            }
        }
    }

    /**
     * Returns null for a null or empty array; an entry that is not an object still adds an
     * operation whose fields are all null.
     */
    public static ArrayList<OrderOperation> createWithJsonArray(JSONArray array) {
        ArrayList<OrderOperation> ret = null;
        if (array != null && array.length() > 0) {
            ret = new ArrayList<OrderOperation>();
            for (int i = 0; i < array.length(); ++i) {
                ret.add(new OrderOperation(array.optJSONObject(i)));
            }
        }
        return ret;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getApi() {
        return api;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public HashMap<String, String> getParam() {
        return param;
    }

    public void setParam(HashMap<String, String> param) {
        this.param = param;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    @Override
    public JSONObject toJSONData() {
        return null;
    }
}
