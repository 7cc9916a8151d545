/*
 * Reads one delivery address from JSON into private area and address fields, public receiver
 * fields, and a default flag that can be changed locally.
 */
package com.tmall.wireless.plugin.delivery.dataobject;

import org.json.JSONObject;

/**
 * One delivery address of the user: the area names, the street address, the receiver and whether
 * it is the default address. A null json leaves every field unset.
 */
public class DeliveryInfo {
    private String deliverId;
    private String province;
    private String city;
    private String area;
    private String addressDetail;
    private boolean isDefault;
    /**
     * Unlike the other fields, these are public and callers can set them directly.
     */
    public String fullName;
    public String post;
    public String mobile;

    public DeliveryInfo(JSONObject json) {
        // With a json present, missing strings become empty and isDefault becomes false.
        if (json != null) {
            deliverId = json.optString("deliverId");
            province = json.optString("province");
            city = json.optString("city");
            area = json.optString("area");
            addressDetail = json.optString("addressDetail");
            fullName = json.optString("fullName");
            post = json.optString("post");
            mobile = json.optString("mobile");
            // Values other than a boolean or the strings "true" and "false" also give false.
            isDefault = json.optBoolean("isDefault");
        }
    }

    public String getDeliverId() {
        return deliverId;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public boolean isDefault() {
        return isDefault;
    }

    /**
     * Changes only this object's flag; nothing here writes it back to the JSON.
     */
    public void changeDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
