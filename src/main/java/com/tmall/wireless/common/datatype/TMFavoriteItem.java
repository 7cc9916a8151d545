/*
 * Holds a favorited item parsed from JSON as plain strings, read-only after construction because
 * only getters exist. createWithJSONArray builds one item per array element, and equals treats two
 * items as the same when their infoId and itemNumId match. toJSONData returns null, so these items
 * are not serialized back to JSON.
 */
package com.tmall.wireless.common.datatype;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class TMFavoriteItem extends TMDataObject {

    //收藏数
    private String collectorCount;

    //id
    private String infoId;

    private String itemNumId;

    //宝贝图片
    private String picUrl;

    //价格
    private String price;

    //卖家
    private String seller;

    //标题
    private String title;

    /**
     * A null object leaves all fields null; otherwise a missing key becomes "" through optString.
     */
    public TMFavoriteItem(JSONObject jsonObj) {
        if (jsonObj != null) {
            collectorCount = jsonObj.optString("collectorCount");
            infoId = jsonObj.optString("infoId");
            itemNumId = jsonObj.optString("itemNumId");
            picUrl = jsonObj.optString("picUrl");
            price = jsonObj.optString("price");
            seller = jsonObj.optString("seller");
            title = jsonObj.optString("title");
        }
    }

    /**
     * Returns null for a null array, otherwise one item per element. An element that is not an
     * object still adds an item whose fields are all null.
     */
    public static ArrayList<TMFavoriteItem> createWithJSONArray(JSONArray jsonObjArray) {
        ArrayList<TMFavoriteItem> itemsArray = null;
        if (jsonObjArray != null) {
            itemsArray = new ArrayList<TMFavoriteItem>();
            for (int i = 0; i < jsonObjArray.length(); i++) {
                JSONObject jsonObj = jsonObjArray.optJSONObject(i);
                TMFavoriteItem item = new TMFavoriteItem(jsonObj);
                if (item != null)
                    itemsArray.add(item);
            }
        }
        return itemsArray;
    }

    @Override
    public JSONObject toJSONData() {
        return null;
    }

    @Override
    public String toString() {
        return "TMFavoriteInMtopItem [collectorCount=" + collectorCount + ", infoId=" + infoId
                + ", itemNumId=" + itemNumId + ", picUrl=" + picUrl + ", price=" + price
                + ", seller=" + seller + ", title=" + title + "]";
    }

    public String getCollectorCount() {
        return collectorCount;
    }

    public String getInfoId() {
        return infoId;
    }

    public String getItemNumId() {
        return itemNumId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getPrice() {
        return price;
    }

    public String getSeller() {
        return seller;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Equality requires the exact same runtime class, so a subclass instance is not equal to a
     * TMFavoriteItem. Other fields, such as price and title, are ignored.
     */
    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if (obj != null) {
            if (this == obj) {
                return true;
            }
            if (this.getClass() == obj.getClass()) {
                TMFavoriteItem item = (TMFavoriteItem) obj;
                result = this.infoId.equals(item.getInfoId()) && this.itemNumId.equals(item.getItemNumId());
            }
        }
        return result;
    }
}
