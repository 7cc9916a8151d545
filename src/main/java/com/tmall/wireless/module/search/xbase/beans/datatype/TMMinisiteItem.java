/*
 * Parses shop-related item records from JSON into public fields, and createWithJSONArray maps each
 * array element through the JSON constructor.
 */
package com.tmall.wireless.module.search.xbase.beans.datatype;

import com.tmall.wireless.common.datatype.DataTypeUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class TMMinisiteItem extends DataTypeUtil {
    public long id;
    public String logo;
    public String name;
    public long sellerId;
    public long shopId;
    public String shopName;
    public int type;
    public String url;

    public TMMinisiteItem() {
    }

    /**
     * Every key is optional: missing numbers become 0 and missing strings become empty text, so
     * absent keys never make this constructor throw.
     */
    public TMMinisiteItem(JSONObject data) {
        if (data != null) {
            this.id = data.optLong("id");
            this.type = data.optInt("type");
            this.shopId = data.optLong("shopId");
            this.logo = data.optString("logo");
            this.url = data.optString("url");
            this.name = data.optString("name");
            this.shopName = data.optString("shopName");
            this.sellerId = data.optLong("sellerId");
        }
    }

    @Override
    public JSONObject toJSONData() {
        return null;
    }

    public static ArrayList<TMMinisiteItem> createWithJSONArray(JSONArray jsonArray) {
        // A null array returns null, while an empty array returns an empty list, so callers must
        // handle both.
        if (jsonArray == null) {
            return null;
        }
        ArrayList<TMMinisiteItem> result = new ArrayList();
        for (int i = 0; i < jsonArray.length(); i++) {
            // An element that is not a JSON object reaches the constructor as null and still adds
            // an item whose fields keep their defaults.
            TMMinisiteItem item = new TMMinisiteItem(jsonArray.optJSONObject(i));
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }
}
