/*
 * Parses image-and-link entries from JSON, one per array element, in the array's order.
 */
package com.tmall.wireless.module.search.xbase.beans.datatype;

import com.tmall.wireless.common.datatype.DataTypeUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class TMHotSpotBean extends DataTypeUtil {
    public String actionUrl;
    public String imgUrl;

    /**
     * Both keys are required: getString throws when "imgurl" or "actionurl" is missing, and a null
     * object leaves both fields null.
     */
    public TMHotSpotBean(JSONObject data) throws Exception {
        if (data != null) {
            this.imgUrl = data.getString("imgurl");
            this.actionUrl = data.getString("actionurl");
        }
    }

    @Override
    public JSONObject toJSONData() {
        return null;
    }

    public static ArrayList<TMHotSpotBean> creatWithJsonArray(JSONArray jsonArray) throws Exception {
        ArrayList<TMHotSpotBean> arrayList = new ArrayList();
        // A null or empty array yields an empty list, never null.
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                arrayList.add(new TMHotSpotBean(jsonArray.optJSONObject(i)));
            }
        }
        return arrayList;
    }
}
