/*
 * Parses hot-query entries from JSON: the constructor reads one object, and creatWithJsonArray
 * builds one instance per array element in order. A missing "query" key throws, and that aborts
 * the whole list.
 */
package com.tmall.wireless.module.search.xbase.beans.datatype;

import com.tmall.wireless.common.datatype.DataTypeUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class TMHotQuery extends DataTypeUtil {
    public String query;
    public boolean highlight;
    public boolean manual;

    /**
     * A null object leaves query null and both flags false; the "xiaoer" key sets manual and
     * defaults to false.
     */
    public TMHotQuery(JSONObject data) throws Exception {
        if (data != null) {
            this.query = data.getString("query");
            this.highlight = data.optBoolean("highlight", false);
            this.manual = data.optBoolean("xiaoer", false);
        }
    }

    @Override
    public JSONObject toJSONData() {
        return null;
    }

    public static ArrayList<TMHotQuery> creatWithJsonArray(JSONArray jsonArray) throws Exception {
        ArrayList<TMHotQuery> arrayList = new ArrayList();
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                arrayList.add(new TMHotQuery(jsonArray.optJSONObject(i)));
            }
        }
        return arrayList;
    }
}
