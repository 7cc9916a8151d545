/*
 * Holds one splash record built from a JSON object, with every field readable and replaceable
 * through plain getters and setters. The constructor reads each key leniently, so a missing key
 * never throws. Implementing Serializable lets instances go through Java serialization as a whole.
 */
package com.tmall.wireless.common.datatype;

import java.io.Serializable;

import org.json.JSONObject;

public class TMSplashInfo implements Serializable {
    private String id;
    private String title;
    private String imageUrl;
    private String action;
    private String active;
    /**
     * The validity and audit times are kept as the raw strings from the JSON; nothing here parses
     * or compares them.
     */
    private String gmtValidBegin;
    private String gmtValidEnd;
    private String gmtModified;
    private String gmtCreate;
    private String bgColor;
    /**
     * Read with optInt, so a missing or non-numeric duration becomes 0.
     */
    private int duration;

    /**
     * Missing keys become empty strings through optString rather than null, but a null object
     * leaves every string null and duration 0, so callers may see either form of absence.
     */
    public TMSplashInfo(JSONObject json) {
        if (json != null) {
            id = json.optString("id");
            title = json.optString("title");
            imageUrl = json.optString("imageUrl");
            action = json.optString("action");
            active = json.optString("active");
            gmtValidBegin = json.optString("gmtValidBegin");
            gmtValidEnd = json.optString("gmtValidEnd");
            gmtModified = json.optString("gmtModified");
            gmtCreate = json.optString("gmtCreate");
            bgColor = json.optString("bgColor");
            duration = json.optInt("duration");
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getGmtValidBegin() {
        return gmtValidBegin;
    }

    public void setGmtValidBegin(String gmtValidBegin) {
        this.gmtValidBegin = gmtValidBegin;
    }

    public String getGmtValidEnd() {
        return gmtValidEnd;
    }

    public void setGmtValidEnd(String gmtValidEnd) {
        this.gmtValidEnd = gmtValidEnd;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

}
