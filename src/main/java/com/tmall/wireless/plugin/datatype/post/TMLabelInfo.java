/*
 * Models a label that is parsed from a JSON object and passed between components as a Parcelable.
 * createWithJSONArray builds a list by running the JSON constructor on each array entry.
 * toJSONData writes back labelId plus each non-empty string field. writeToParcel and the Parcel
 * constructor copy those same twelve fields in one fixed order. joiners, postCount, showPictures
 * and pictures are filled only by the JSON constructor and appear in neither output.
 */
package com.tmall.wireless.plugin.datatype.post;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tmall.wireless.common.datatype.ItemData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TMLabelInfo extends ItemData implements Parcelable {
    private String name;
    private String outerId;
    /**
     * Stays 0 when the JSON constructor gets null or the key is missing, and toJSONData always
     * writes it.
     */
    private long labelId = 0;

    /**
     * Always four slots, which stay null unless showPictures is true and the JSON images array has
     * at least four entries.
     */
    private String pictures[] = new String[4];
    private String icon;
    private String introducedBy;

    private String type;
    private String typeText;
    private String banner;
    private String description;
    private String url;
    private String logo;
    private String defaultStyle;
    private long joiners;
    /**
     * Set only by the JSON constructor, and true only when the value reads as the string true; a
     * JSON boolean true also counts, because optString turns it into that text.
     */
    private boolean showPictures;
    private long postCount;

    /**
     * The same key is used for labelId when parsing and in toJSONData, so the two stay in step.
     */
    public static final String PARAM_LABLE_ID = "labelId";
    public static final String PARAM_OUTER_ID = "outerId";
    public static final String PARAM_TYPE = "type";

    /**
     * Never returns null: a null or empty array gives an empty list. An entry that is not a JSON
     * object comes back null from optJSONObject, the constructor then leaves every field at its
     * default, and the list still gains a label with labelId 0.
     */
    public static ArrayList<TMLabelInfo> createWithJSONArray(JSONArray array) {
        ArrayList<TMLabelInfo> labels = new ArrayList<TMLabelInfo>();

        if (array != null && array.length() > 0) {
            for (int index = 0; index < array.length(); index++) {
                labels.add(new TMLabelInfo(array.optJSONObject(index)));
            }
        }

        return labels;
    }

    /**
     * Missing string keys become the empty string through optString, not null; with a null json
     * every string field stays null instead.
     */
    public TMLabelInfo(JSONObject json) {
        if (json != null) {
            name = json.optString("name");
            outerId = json.optString("outerId");
            icon = json.optString("icon");
            introducedBy = json.optString("introducedBy");
            labelId = json.optLong(PARAM_LABLE_ID, 0);

            type = json.optString("type");
            typeText = json.optString("typeText");
            banner = json.optString("banner");
            description = json.optString("description");
            url = json.optString("url");
            logo = json.optString("logo");
            defaultStyle = json.optString("defaultStyle");
            joiners = json.optLong("joiners", 0);
            // No explicit default is given here, so a missing or non-numeric postCount becomes 0.
            postCount = json.optLong("postCount");
            showPictures = "true".equals(json.optString("showPictures"));

            // Take the first four images only when all four are present.
            if (showPictures) {
                JSONArray array = json.optJSONArray("images");
                // With images holding only three entries nothing is copied and all four slots stay
                // null, even though showPictures is true; entries past the fourth are ignored.
                if (array != null && array.length() >= 4) {
                    for (int index = 0; index < 4; index++) {
                        pictures[index] = array.optString(index);
                    }
                }
            }
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOuterId() {
        return outerId;
    }

    public void setOuterId(String outerId) {
        this.outerId = outerId;
    }

    public long getLabelId() {
        return labelId;
    }

    public void setLabelId(long labelId) {
        this.labelId = labelId;
    }

    @Override
    public JSONObject toJSONData() {
        JSONObject object = new JSONObject();

        // If put throws a JSONException, the try ends early and the caller gets the fields written
        // before it instead of an error.
        try {
            if (!TextUtils.isEmpty(name)) {
                object.put("name", name);
            }
            if (!TextUtils.isEmpty(outerId)) {
                object.put(PARAM_OUTER_ID, outerId);
            }
            // labelId is written without any check, so even a label built from null JSON yields
            // {"labelId":0}.
            object.put(PARAM_LABLE_ID, labelId);
            if (!TextUtils.isEmpty(type)) {
                object.put(PARAM_TYPE, type);
            }
            if (!TextUtils.isEmpty(icon)) {
                object.put("icon", icon);
            }
            if (!TextUtils.isEmpty(introducedBy)) {
                object.put("introducedBy", introducedBy);
            }
            if (!TextUtils.isEmpty(typeText)) {
                object.put("typeText", typeText);
            }
            if (!TextUtils.isEmpty(banner)) {
                object.put("banner", banner);
            }
            if (!TextUtils.isEmpty(description)) {
                object.put("description", description);
            }
            if (!TextUtils.isEmpty(url)) {
                object.put("url", url);
            }
            if (!TextUtils.isEmpty(logo)) {
                object.put("logo", logo);
            }
            if (!TextUtils.isEmpty(defaultStyle)) {
                object.put("defaultStyle", defaultStyle);
            }

        } catch (JSONException e) {
            // Just do not handle.
        }

        return object;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIntroducedBy() {
        return introducedBy;
    }

    public void setIntroducedBy(String introducedBy) {
        this.introducedBy = introducedBy;
    }

    public String getTypeText() {
        return typeText;
    }

    public void setTypeText(String typeText) {
        this.typeText = typeText;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getDefaultStyle() {
        return defaultStyle;
    }

    public void setDefaultStyle(String defaultStyle) {
        this.defaultStyle = defaultStyle;
    }

    public long getJoiners() {
        return joiners;
    }

    public boolean isShowPictures() {
        return showPictures;
    }

    public long getPostCount() {
        return postCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(outerId);
        dest.writeLong(labelId);
        dest.writeString(type);
        dest.writeString(icon);
        dest.writeString(introducedBy);
        dest.writeString(typeText);
        dest.writeString(banner);
        dest.writeString(description);
        dest.writeString(url);
        dest.writeString(logo);
        dest.writeString(defaultStyle);
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<TMLabelInfo> CREATOR = new TMLabelInfoCreator();

    /**
     * Reads values in the order writeToParcel wrote them; the pictures field initializer still
     * runs and gives a four-slot array of nulls.
     */
    protected TMLabelInfo(Parcel in) {
        name = in.readString();
        outerId = in.readString();
        labelId = in.readLong();
        type = in.readString();
        icon = in.readString();
        introducedBy = in.readString();
        typeText = in.readString();
        banner = in.readString();
        description = in.readString();
        url = in.readString();
        logo = in.readString();
        defaultStyle = in.readString();
    }

    /**
     * Returns the internal array itself, so writes through it change this label.
     */
    public String[] getPictures() {
        return pictures;
    }
}
