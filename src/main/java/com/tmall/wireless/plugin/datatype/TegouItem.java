package com.tmall.wireless.plugin.datatype;

import com.tmall.wireless.common.datatype.TMDataObject;

import org.json.JSONObject;

/**
 * An item on sale in one special-offer (tegou) session.
 */
public class TegouItem extends TMDataObject {
    private String id;
    private String title;
    private String pic;
    private String price;
    private String originalPrice;

    public TegouItem(JSONObject obj) {
        if (obj != null) {
            id = obj.optString("id");
            title = obj.optString("title");
            pic = obj.optString("pic");
            price = obj.optString("price");
            originalPrice = obj.optString("originalPrice");
        }
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    @Override
    public JSONObject toJSONData() {
        return null;
    }
}
