/*
 * Holds one browsed shop as flat strings, built either from a TMShopInfo or from a JSON object,
 * and written back out with toJSONObject using the same keys, so the output can be read back by
 * the JSON constructor. createWithJSONArray turns a stored array into a list.
 */
package com.tmall.wireless.plugin.module.browsehistory.dataobject;

import com.tmall.wireless.common.datatype.ItemData;
import com.tmall.wireless.common.datatype.shop.TMShopInfo;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TMShopHistoryDataObject extends ItemData implements Serializable {

    public String name;
    public String collectorCount;
    public String itemCount;
    public String picUrl;
    public String shopId;

    /**
     * 从ShopInfo生成
     */
    public static TMShopHistoryDataObject createFromShopInfo(TMShopInfo shop) {
        // A null JSON object leaves all fields null before they are copied from the shop.
        TMShopHistoryDataObject obj = new TMShopHistoryDataObject(null);
        obj.name = shop.getName();
        obj.collectorCount = shop.getCollectorCount();
        obj.itemCount = shop.getProductCount();
        obj.picUrl = shop.getPicUrl();
        obj.shopId = shop.getId();
        return obj;
    }

    /**
     * A missing key yields an empty string; a null object leaves every field null.
     */
    public TMShopHistoryDataObject(JSONObject object) {
        if (object != null) {
            this.name = object.optString("name", "");
            this.collectorCount = object.optString("collectorCount", "");
            this.itemCount = object.optString("itemCount", "");
            this.picUrl = object.optString("picUrl", "");
            this.shopId = object.optString("shopId", "");
        }
    }

    @Override
    public JSONObject toJSONData() {
        return null;
    }

    /**
     * A non-object element throws JSONException, which ends the loop, so the list holds only the
     * shops before it.
     */
    public static ArrayList<TMShopHistoryDataObject> createWithJSONArray(JSONArray array) {
        ArrayList<TMShopHistoryDataObject> result = new ArrayList<TMShopHistoryDataObject>();
        try {
            for (int i = 0; i < array.length(); i++) {
                result.add(new TMShopHistoryDataObject(array.getJSONObject(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();

        }
        return result;
    }

    public JSONObject toJSONObject() {
        // putOpt skips null fields, so they are left out and come back as empty strings when read.
        JSONObject object = new JSONObject();

        try {
            object.putOpt("name", name);
            object.putOpt("collectorCount", collectorCount);
            object.putOpt("itemCount", itemCount);
            object.putOpt("picUrl", picUrl);
            object.putOpt("shopId", shopId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }
}
