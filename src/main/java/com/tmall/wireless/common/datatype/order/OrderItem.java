/*
 * Holds one purchased item of an order, read from a JSON object and written back under the same
 * nine keys by toJSONData. The constructor uses opt* lookups, so missing string keys become empty
 * strings, a missing extraInfo stays null, and a null input leaves every field null. Lists of
 * items come from createWithJsonArray, which Order uses to fill its boughtItem field.
 */
package com.tmall.wireless.common.datatype.order;

import com.tmall.wireless.common.util.ErrorUtils;
import com.tmall.wireless.common.datatype.TMDataObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderItem extends TMDataObject {
    private ArrayList<String> icon;

    private String title;

    private String price;

    private String quantity;

    private String pic;

    private String itemId;

    /**
     * Kept as a JSONObject rather than parsed into fields, so whatever keys it carries are written
     * back unchanged by toJSONData.
     */
    private JSONObject extraInfo;

    private String orderId;

    private String skuDesc;

    public OrderItem(JSONObject data) {
        super();
        if (data != null) {
            this.icon = ErrorUtils.createStringArrayWithJsonArray(data.optJSONArray("icon"));
            this.skuDesc = data.optString("skuDesc");
            this.title = data.optString("title");
            this.price = data.optString("price");
            this.quantity = data.optString("quantity");
            this.pic = data.optString("pic");
            this.itemId = data.optString("itemId");
            // Stays null when extraInfo is absent or is not a JSON object.
            this.extraInfo = data.optJSONObject("extraInfo");
            this.orderId = data.optString("orderId");
        }
    }

    @Override
    public JSONObject toJSONData() {
        JSONObject ret = new JSONObject();
        try {
            ret.put("icon", ErrorUtils.arrayList2JSONArray(icon));
            ret.put("skuDesc", skuDesc);
            ret.put("title", title);
            ret.put("price", price);
            ret.put("quantity", quantity);
            ret.put("pic", pic);
            ret.put("itemId", itemId);
            // When extraInfo is null, put removes the key, so it is left out of the output instead
            // of being written as null.
            ret.put("extraInfo", extraInfo);
            ret.put("orderId", orderId);
        } catch (JSONException e) {
        }

        return ret;
    }

    /**
     * Returns null for a null or empty array rather than an empty list; an entry that is not an
     * object still adds an OrderItem whose fields are all null.
     */
    public static ArrayList<OrderItem> createWithJsonArray(JSONArray array) {
        ArrayList<OrderItem> ret = null;
        if (array != null && array.length() > 0) {
            ret = new ArrayList<OrderItem>();
            for (int i = 0; i < array.length(); ++i) {
                ret.add(new OrderItem(array.optJSONObject(i)));
            }
        }
        return ret;
    }

    public ArrayList<String> getIcon() {
        return icon;
    }

    public void setIcon(ArrayList<String> icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getSkuDesc() {
        return skuDesc;
    }

    public void setSkuDesc(String skuDesc) {
        this.skuDesc = skuDesc;
    }

    public JSONObject getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(JSONObject extraInfo) {
        this.extraInfo = extraInfo;
    }
};
