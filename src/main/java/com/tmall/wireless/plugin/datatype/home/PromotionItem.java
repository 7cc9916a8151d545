/*
 * Single promotion entry with name, action, image and discount strings. It is read from a JSON
 * object, written back under the same keys by toJSONData, and built in bulk from a JSON array by
 * the static factory that ItemGroup calls.
 */
package com.tmall.wireless.plugin.datatype.home;

import java.util.ArrayList;

import com.tmall.wireless.common.datatype.TMDataObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PromotionItem extends TMDataObject{
    private String name;
    private String action;
    private String image;
    private String discount;
    
    public PromotionItem (JSONObject data) {
        // A null object leaves all four fields null; otherwise optString turns a missing key into
        // an empty string.
        if (data != null) {
            name = data.optString("name");
            action = data.optString("action");
            image = data.optString("image");
            discount = data.optString("discount");
        }
    }

    /* (non-Javadoc)
     * @see com.tmall.wireless.common.datatype.TMDataObject#toJSONData()
     */
    @Override
    public JSONObject toJSONData() {
        // Null fields are left out, as org.json removes keys put with null. A JSONException is
        // swallowed, and the object built so far is returned.
        JSONObject object = new JSONObject();
        
        try {
            object.put("name", name);
            object.put("action", action);
            object.put("image", image);
            object.put("discount", discount);
        } catch (JSONException e) {
            
        }
        
        return object;
    }
    
    public static ArrayList<PromotionItem> createWithJsonArray(JSONArray arr) {
        ArrayList<PromotionItem> array = null;
        
        // Null or empty input gives null rather than an empty list. An element that is not an
        // object becomes an item with all fields null, because optJSONObject returns null and the
        // constructor accepts it.
        if (arr != null && arr.length() > 0) {
            array = new ArrayList<PromotionItem>();
            
            for (int i = 0; i < arr.length(); i++) {
                array.add(new PromotionItem(arr.optJSONObject(i)));
            }
        }
        
        return array;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }
}
