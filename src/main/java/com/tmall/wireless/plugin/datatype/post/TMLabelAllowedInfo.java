/*
 * Holds one allowed label type with its count bounds; it is read from JSON, written back by
 * toJSONData and passed through a Parcel as a Parcelable. The JSON constructor, toJSONData,
 * writeToParcel and the Parcel constructor all handle the same five fields. The two Parcel methods
 * must keep the same field order.
 */
package com.tmall.wireless.plugin.datatype.post;

import android.os.Parcel;
import android.os.Parcelable;

import com.tmall.wireless.common.datatype.ItemData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One label type that a new post may use: its type code, name and the text shown for it. A null
 * json leaves all three null and the count bounds at 0.
 */
public class TMLabelAllowedInfo extends ItemData implements Parcelable {
    private String type;
    private String name;
    private String text;
    private int minCount;
    private int maxCount;

    public TMLabelAllowedInfo(JSONObject json) {
        if (json != null) {
            type = json.optString("type");
            name = json.optString("name");
            text = json.optString("text");
            // Without bounds a type may hold any number of labels.
            minCount = json.optInt("minCount", 0);
            // Example: {"type":"a"} gives bounds 0 and Integer.MAX_VALUE, whereas a null json
            // gives 0 and 0.
            maxCount = json.optInt("maxCount", Integer.MAX_VALUE);
        }
    }

    /** Never null; a null array gives an empty list. */
    public static ArrayList<TMLabelAllowedInfo> createWithJSONArray(JSONArray array) {
        ArrayList<TMLabelAllowedInfo> list = new ArrayList<TMLabelAllowedInfo>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // Every element adds an entry. A non-object element yields a null json, so its
                // fields are null and both bounds are 0.
                list.add(new TMLabelAllowedInfo(array.optJSONObject(i)));
            }
        }
        return list;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getMinConut() {
        return minCount;
    }

    public int getMaxCount() {
        return maxCount;
    }

    @Override
    public JSONObject toJSONData() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
            json.put("name", name);
            json.put("text", text);
            json.put("minCount", minCount);
            json.put("maxCount", maxCount);
        } catch (JSONException e) {
            // A failed put discards the partly built object and returns null.
            return null;
        }
        return json;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in the Parcel constructor: type, name, text,
        // minCount, maxCount.
        dest.writeString(type);
        dest.writeString(name);
        dest.writeString(text);
        dest.writeInt(minCount);
        dest.writeInt(maxCount);
    }

    public static final Parcelable.Creator<TMLabelAllowedInfo> CREATOR = new TMLabelAllowedInfoCreator();

    /**
     * Reads the fields in the order writeToParcel wrote them; changing one side alone corrupts
     * every later field.
     */
    protected TMLabelAllowedInfo(Parcel in) {
        type = in.readString();
        name = in.readString();
        text = in.readString();
        minCount = in.readInt();
        maxCount = in.readInt();
    }
}
