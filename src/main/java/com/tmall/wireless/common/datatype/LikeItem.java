/*
 * Holds one liked item's id, title, picture URL and price, read from a JSON object and written
 * back under the same keys, with setters for edits in between.
 */
package com.tmall.wireless.common.datatype;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One liked item, as the like manager keeps it in its cache and file.
 */
public class LikeItem {
    private long nid;
    private String title;
    private String picUrl;
    private String price;

    /**
     * A null object leaves nid 0 and the strings null; missing keys read as 0 or "".
     */
    public LikeItem(JSONObject obj) {
        if (obj != null) {
            nid = obj.optLong("nid");
            title = obj.optString("title");
            picUrl = obj.optString("picUrl");
            price = obj.optString("price");
        }
    }

    public JSONObject toJSONData() {
        JSONObject obj = new JSONObject();
        // A null string field is left out of the result, since put removes the key for a null
        // value.
        try {
            obj.put("nid", nid);
            obj.put("title", title);
            obj.put("picUrl", picUrl);
            obj.put("price", price);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public long getNid() {
        return nid;
    }

    public void setNid(long nid) {
        this.nid = nid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
