/*
 * Parses an fm theme from JSON recursively. Each "content" entry becomes an FmFindItem, which may
 * hold its own theme, and each recommended theme is parsed as a full FmThemeItem with its own
 * lists. The ITMFMBaseData getters return these same fields under the interface's names for code
 * typed against that interface. ToJSONData and getItemPics always return null.
 */
package com.tmall.wireless.common.datatype.fm;

import com.tmall.wireless.common.datatype.TMDataObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * An fm theme: its header (cover, intro), its items ("content") and the themes recommended
 * beside it ("recommendThemeList").
 */
public class FmThemeItem extends TMDataObject implements ITMFMBaseData {

    private long id;

    private String name;

    private String image;

    private String headImg;

    private String intro;

    private String action;

    /**
     * AlgId, action and likeCnt have no plain getter; they are read only through the interface
     * methods below.
     */
    private String algId;

    private int count;

    private int likeCnt;

    private int imageWidth;

    private int imageHeight;

    private ArrayList<FmFindItem> content;

    private ArrayList<FmThemeItem> recommendThemeList;

    public FmThemeItem(JSONObject o) {
        // A null object leaves the numbers 0 and the strings and lists null; missing keys give 0
        // or "".
        if (o != null) {
            id = o.optLong("id");
            name = o.optString("name");
            image = o.optString("image");
            headImg = o.optString("headImg");
            intro = o.optString("intro");
            action = o.optString("action");
            algId = o.optString("algId");
            count = o.optInt("count");
            likeCnt = o.optInt("likeCnt");
            imageWidth = o.optInt("imageWidth");
            imageHeight = o.optInt("imageHeight");
            JSONArray items = o.optJSONArray("content");
            // The list stays null, not empty, when the key is missing; an empty array gives an
            // empty list.
            if (items != null) {
                content = new ArrayList<FmFindItem>();
                for (int i = 0; i < items.length(); i++) {
                    // Slots are not filtered: each one goes to FmFindItem, whether optJSONObject
                    // gives an object or null.
                    content.add(new FmFindItem(items.optJSONObject(i)));
                }
            }
            JSONArray themes = o.optJSONArray("recommendThemeList");
            if (themes != null) {
                recommendThemeList = new ArrayList<FmThemeItem>();
                for (int i = 0; i < themes.length(); i++) {
                    // Slots that are not objects are kept. The null-safe constructor adds a theme
                    // with default fields, so the list has one entry per slot.
                    recommendThemeList.add(new FmThemeItem(themes.optJSONObject(i)));
                }
            }
        }
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getIntro() {
        return intro;
    }

    public int getCount() {
        return count;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    /** The theme's items; null when the answer had no "content". */
    public ArrayList<FmFindItem> getContent() {
        return content;
    }

    /**
     * The given list is stored as is, not copied.
     */
    public void setContent(ArrayList<FmFindItem> content) {
        this.content = content;
    }

    public ArrayList<FmThemeItem> getRecommendThemeList() {
        return recommendThemeList;
    }

    @Override
    public JSONObject toJSONData() {
        return null;
    }

    @Override
    public String getTheAction() {
        return action;
    }

    @Override
    public String getTheAlgId() {
        return algId;
    }

    @Override
    public long getTheId() {
        return id;
    }

    @Override
    public int getTheCount() {
        return count;
    }

    @Override
    public String getTheName() {
        return name;
    }

    @Override
    public int getTheLikeCount() {
        return likeCnt;
    }

    @Override
    public String getTheImageUrl() {
        return image;
    }

    @Override
    public String[] getItemPics() {
        return null;
    }
}
