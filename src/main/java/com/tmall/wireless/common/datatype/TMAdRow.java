/*
 * Parses an advertisement record from a JSON object into typed fields, and toJSONData writes it
 * back under the same keys, so a row survives a round trip through JSON. createWithJsonArray turns
 * a JSON array into a list by calling the constructor once per element. Fields are independent of
 * each other, and the setters change them without any checks.
 */
package com.tmall.wireless.common.datatype;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TMAdRow extends TMDataObject {

    private String action;

    private String content;

    private long createDate;

    private long expireDate;

    private long id;

    private String imgUrl;

    private long modifyDate;

    private int state;

    private int type;

    private long closeDate;

    /**
     * A null object leaves every string null and every number 0. A missing key gives the empty
     * string from optString or 0 from optLong and optInt.
     */
    public TMAdRow(JSONObject jsonObj) {
        if (jsonObj != null) {
            action = jsonObj.optString("action");
            content = jsonObj.optString("content");
            createDate = jsonObj.optLong("createDate");
            expireDate = jsonObj.optLong("expireDate");
            id = jsonObj.optLong("id");
            imgUrl = jsonObj.optString("imgUrl");
            modifyDate = jsonObj.optLong("modifyDate");
            state = jsonObj.optInt("state");
            type = jsonObj.optInt("type");
            // The close date is stored under "param_close_date", not "closeDate". toJSONData uses
            // the same key, so a serialized row parses back with the same value.
            closeDate = jsonObj.optLong("param_close_date", 0);
        }
    }

    @Override
    public JSONObject toJSONData() {
        JSONObject jsonObj = new JSONObject();;
        try {
            // A string field that is still null, as after construction from a null object, makes
            // put drop that key rather than store a null value.
            jsonObj.put("action", action);
            jsonObj.put("content", content);
            jsonObj.put("createDate", createDate);
            jsonObj.put("expireDate", expireDate);
            jsonObj.put("id", id);
            jsonObj.put("imgUrl", imgUrl);
            jsonObj.put("modifyDate", modifyDate);
            jsonObj.put("state", state);
            jsonObj.put("type", type);
            jsonObj.put("param_close_date", closeDate);
        } catch (JSONException e) {
            
        }
        return jsonObj;
    }

    /**
     * Returns null for a null array, otherwise a list as long as the array. An element that is not
     * a JSON object yields a row built from null, with null strings and zero numbers. That row is
     * still added, so list positions line up with array positions.
     */
    public static ArrayList<TMAdRow> createWithJsonArray(JSONArray jsonObjArray) {

        ArrayList<TMAdRow> adRowArray = null;

        if (jsonObjArray != null) {
            adRowArray = new ArrayList<TMAdRow>();
            for (int i = 0; i < jsonObjArray.length(); i++) {
                JSONObject jsonObj = jsonObjArray.optJSONObject(i);
                TMAdRow adRow = new TMAdRow(jsonObj);
                if (adRow != null)
                    adRowArray.add(adRow);
            }
        }
        return adRowArray;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public long getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(long expireDate) {
        this.expireDate = expireDate;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public long getModifyDate() {
        return modifyDate;
    }

    public void setModifyDate(long modifyDate) {
        this.modifyDate = modifyDate;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getCloseDate() {
        return closeDate;
    }

    public void setCloseDate(long closeDate) {
        this.closeDate = closeDate;
    }

    @Override
    public String toString() {
        // closeDate is left out of this text.
        return "TMAdRow [action=" + action + ", content=" + content + ", createDate=" + createDate
                + ", expireDate=" + expireDate + ", id=" + id + ", imgUrl=" + imgUrl
                + ", modifyDate=" + modifyDate + ", state=" + state + ", type=" + type + "]";
    }

}
