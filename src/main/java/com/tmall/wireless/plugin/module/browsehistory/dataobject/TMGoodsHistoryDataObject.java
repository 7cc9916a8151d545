/*
 * Holds one browsed goods item as flat strings, built either from an ItemDetail or from a JSON
 * object, and written back out with toJSONObject; createWithJSONArray turns a stored array into a
 * list. The JSON keys are the field names, so the output of toJSONObject can be read back by the
 * JSON constructor.
 */
package com.tmall.wireless.plugin.module.browsehistory.dataobject;

import android.text.TextUtils;

import com.tmall.wireless.common.datatype.ItemData;
import com.tmall.wireless.plugin.datatype.detail.ItemDetail;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TMGoodsHistoryDataObject extends ItemData implements Serializable {

    /**
     * Stored in freepostage when postage is free; otherwise createFromDetailObject leaves that
     * field null.
     */
    public static final String DILIVERY_TYPE_POSTAGE_FREE = "2";

    public String title;
    public String price;
    public String priceOld;
    public String sellCount;
    public String location;
    public String picUrl;
    public String freepostage;
    public String itemId;
    public String shopTitle;

    /**
     * 从ItemDetail生成
     */
    public static TMGoodsHistoryDataObject createFromDetailObject(ItemDetail detail) {
        // Passing null leaves every field null, so only the fields set below get values.
        TMGoodsHistoryDataObject obj = new TMGoodsHistoryDataObject(null);
        obj.title = detail.getBaseInfo().getTitle();
        // The promotion price is used when present and non-empty; otherwise the default price.
        // Without a default price entry the price is left null.
        if (detail.getPrice().getDefaultPrice() != null
                && detail.getPrice().getDefaultPrice().getPromPrice() != null
                && !TextUtils.isEmpty(detail.getPrice().getDefaultPrice().getPromPrice()
                .getPrice())) {
            obj.price = detail.getPrice().getDefaultPrice().getPromPrice().getPrice();
        } else if (detail.getPrice().getDefaultPrice() != null) {
            obj.price = detail.getPrice().getDefaultPrice().getPrice();
        }
        // The old price is always set to an empty string here.
        obj.priceOld = "";

        if (detail.getSellCount() != null) {
            // Monthly sales become text by string concatenation; without sell-count data the field
            // stays null.
            obj.sellCount = detail.getSellCount().getMonthlySales() + "";
        }
        obj.location = detail.getBaseInfo().getLocation();
        if (detail.getBaseInfo().getImages() != null && detail.getBaseInfo().getImages().length > 0) {
            // Only the first image URL is kept.
            obj.picUrl = detail.getBaseInfo().getImages()[0];
        }
        obj.itemId = detail.getBaseInfo().getId() + "";
        obj.shopTitle = detail.getSellerInfo().getShopName();
        if (detail.getBaseInfo().isPostageFree()) {
            obj.freepostage = TMGoodsHistoryDataObject.DILIVERY_TYPE_POSTAGE_FREE;
        }
        return obj;
    }

    /**
     * With Android's JSONObject, a missing key yields "" for every field except shopTitle, which
     * falls back to "shopname"; a null object leaves every field null.
     */
    public TMGoodsHistoryDataObject(JSONObject object) {
        if (object != null) {
            this.title = object.optString("title", "");
            this.price = object.optString("price", "");
            this.priceOld = object.optString("priceOld", "");
            this.sellCount = object.optString("sellCount", "");
            this.location = object.optString("location", "");
            this.picUrl = object.optString("picUrl", "");
            this.freepostage = object.optString("freepostage");
            this.itemId = object.optString("itemId", "");
            this.shopTitle = object.optString("shopTitle", "shopname");
        }
    }

    @Override
    public JSONObject toJSONData() {
        return null;
    }

    /**
     * A non-object element throws JSONException, which ends the loop, so the list holds only the
     * items before it.
     */
    public static ArrayList<TMGoodsHistoryDataObject> createWithJSONArray(JSONArray array) {
        ArrayList<TMGoodsHistoryDataObject> result = new ArrayList<TMGoodsHistoryDataObject>();
        try {
            for (int i = 0; i < array.length(); i++) {
                result.add(new TMGoodsHistoryDataObject(array.getJSONObject(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();

        }
        return result;
    }

    public JSONObject toJSONObject() {
        // putOpt skips null values, so a null field is left out and is read back as "" (or as
        // "shopname" for shopTitle); for example a null freepostage comes back as "".
        JSONObject object = new JSONObject();

        try {
            object.putOpt("title", title);
            object.putOpt("price", price);
            object.putOpt("priceOld", priceOld);
            object.putOpt("sellCount", sellCount);
            object.putOpt("location", location);
            object.putOpt("picUrl", picUrl);
            object.putOpt("freepostage", freepostage);
            object.putOpt("itemId", itemId);
            object.putOpt("shopTitle", shopTitle);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }
}
