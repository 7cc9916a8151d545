/*
 * Builds a tree of category nodes from nested JSON. Each node reads its icons, name, id, keyword,
 * banner text and a SearchFilter, then builds its children by passing the "children" array to
 * createWithJSONArray, which calls the constructor again for each element. toJSONData walks the
 * same tree downward through childrenToJSON, so serialization recurses as deep as the parsed
 * nesting. The banner fields are read but not written back, so they are lost on a round trip.
 * className and children are public and can be changed without going through the setters.
 */
package com.tmall.wireless.common.datatype;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TMCategoryItem extends TMDataObject {

    // icon
    private String phoneIcon;

    private String padIcon;

    // item info
    public String className;

    private String classID;

    private String keyWord;

    // filter
    private SearchFilter para;

    // children
    public List<TMCategoryItem> children;
    
    //banner
    private String bannerTitle;
    
    //banner bg
    private String bannerBg;
    
    private String bannerAction;
    
    public TMCategoryItem(JSONObject jsonObj) {
        if (jsonObj != null) {
            phoneIcon = jsonObj.optString("phoneIcon");
            padIcon = jsonObj.optString("padIcon");
            className = jsonObj.optString("className");
            classID = jsonObj.optString("classID");
            keyWord = jsonObj.optString("keyWord");
            JSONObject jsonSubObj = jsonObj.optJSONObject("para");
            // A SearchFilter is built even when "para" is absent or not an object; in that case it
            // receives null.
            para = new SearchFilter(jsonSubObj);
            // Each child is parsed by this same constructor, recursively. A missing "children" key
            // yields an empty list, not null.
            children = createWithJSONArray(jsonObj.optJSONArray("children"));
            // Banner values default to "" and are trimmed, so "  Sale " becomes "Sale".
            bannerTitle = jsonObj.optString("bannerTitle", "").trim();
            bannerBg = jsonObj.optString("bannerBg", "").trim();
            bannerAction = jsonObj.optString("bannerAction", "").trim();
        }
    }

    /**
     * Returns a list in every case, empty for a null array. An element that is not an object
     * yields an item built from null, with all fields null, and that item is still added.
     */
    public static ArrayList<TMCategoryItem> createWithJSONArray(JSONArray jsonArr) {

        ArrayList<TMCategoryItem> items = new ArrayList<TMCategoryItem>();

        if (jsonArr != null) {
            for (int i = 0; i < jsonArr.length(); i++) {
                JSONObject jsonObj = jsonArr.optJSONObject(i);
                TMCategoryItem item = new TMCategoryItem(jsonObj);
                if (item != null) {
                    items.add(item);
                }
            }
        }

        return items;
    }

    @Override
    public JSONObject toJSONData() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("phoneIcon", phoneIcon);
            jsonObj.put("padIcon", padIcon);
            jsonObj.put("className", className);
            jsonObj.put("classID", classID);
            jsonObj.put("keyWord", keyWord);
            // para is non-null whenever this item was parsed from a non-null object. A null
            // para omits the key.
            if (para != null) {
                jsonObj.put("para", para.toJSONData());
            }
            // Children are written only when the list is non-empty. A leaf node therefore has no
            // "children" key and parses back to an empty list.
            if(children != null && children.size() > 0)
            {
                jsonObj.put("children", childrenToJSON());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObj;
    }
    
    /**
     * Serializes each child with its own toJSONData, which in turn recurses into that child's
     * children.
     */
    private JSONArray childrenToJSON()
    {
        JSONArray jsonArray = new JSONArray();
        for(TMCategoryItem item : children)
        {
            JSONObject jsonObj = item.toJSONData();
            if(jsonObj != null)
            {
                jsonArray.put(jsonObj);
            }
        }
        return jsonArray;
    }

    public String getPhoneIcon() {
        return phoneIcon;
    }

    public void setPhoneIcon(String phoneIcon) {
        this.phoneIcon = phoneIcon;
    }

    public String getPadIcon() {
        return padIcon;
    }

    public void setPadIcon(String padIcon) {
        this.padIcon = padIcon;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassID() {
        return classID;
    }

    public void setClassID(String classID) {
        this.classID = classID;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public SearchFilter getPara() {
        return para;
    }

    public void setPara(SearchFilter para) {
        this.para = para;
    }

    public List<TMCategoryItem> getChildren() {
        return children;
    }

    public void setChildren(List<TMCategoryItem> children) {
        this.children = children;
    }

    public String getBannerTitle() {
        return bannerTitle;
    }

    public void setBannerTitle(String bannerTitle) {
        this.bannerTitle = bannerTitle;
    }

    public String getBannerBg() {
        return bannerBg;
    }

    public void setBannerBg(String bannerBg) {
        this.bannerBg = bannerBg;
    }

    public String getBannerAction() {
        return bannerAction;
    }

    public void setBannerAction(String bannerAction) {
        this.bannerAction = bannerAction;
    }

    @Override
    public String toString() {
        // The banner fields are omitted here, and children print through each child's toString,
        // recursing down the tree.
        return "TMCategoryItem [phoneIcon=" + phoneIcon + ", padIcon=" + padIcon + ", className="
                + className + ", classID=" + classID + ", keyWord=" + keyWord + ", para=" + para
                + ", children=" + children + "]";
    }


}
