/*
 * Titled group of promotion items that is read from a JSON object and written back to one under
 * the same keys: title, desc, id and itemList. This lets a group round-trip through JSON.
 */
package com.tmall.wireless.plugin.datatype.home;

import java.util.ArrayList;

import com.tmall.wireless.common.datatype.TMDataObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ItemGroup extends TMDataObject {

    private String title;
    private String desc;
    private String id;
    private ArrayList<PromotionItem> items;

    public ItemGroup(JSONObject data) {
        // With null data, every field, items included, stays null.
        if (data != null) {
            title = data.optString("title");
            desc = data.optString("desc");
            id = data.optString("id");
            JSONArray arr = data.optJSONArray("itemList");

            // items stays null when itemList is missing or empty, so getItems can return null.
            if (arr != null && arr.length() > 0) {
                 items = PromotionItem.createWithJsonArray(arr);
            } 
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.tmall.wireless.common.datatype.TMDataObject#toJSONData()
     */
    @Override
    public JSONObject toJSONData() {
        // A null field leaves its key out, because org.json removes a key that is put with null.
        // itemList is written only when there is at least one item.
        JSONObject data = new JSONObject();
        try {
            data.put("id", id);
            data.put("desc", desc);
            data.put("title", title);
            
            if (items != null && items.size() > 0) {
                JSONArray itemListArr = new JSONArray();
                
                for (PromotionItem item : items) {
                    itemListArr.put(item.toJSONData());
                }
                
                data.put("itemList", itemListArr);
            }
        } catch (JSONException e) {

        }

        return data;
    }

    public String getTitle() {
        return getNoneNullString(title);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Assigns desc; the class has no separate action field.
     */
    public void setAction(String desc) {
        this.desc = desc;
    }

    public ArrayList<PromotionItem> getItems() {
        return items;
    }

    public String getId() {
        return id;
    }


    
}
