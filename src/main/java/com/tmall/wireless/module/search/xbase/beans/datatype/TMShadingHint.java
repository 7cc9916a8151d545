/*
 * Parses hint entries from JSON that pair a query with display text. One invalid element throws
 * out of creatWithJsonArray, so no partial list is returned.
 */
package com.tmall.wireless.module.search.xbase.beans.datatype;

import android.text.TextUtils;

import com.tmall.wireless.common.datatype.DataTypeUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class TMShadingHint extends DataTypeUtil {
    /**
     * Codes for the type field; a missing "type" key reads as 0, the value of HINT_TM_YUN_YING.
     */
    public static int HINT_LIU_LIANG_BAO = 1;
    public static int HINT_TM_YUN_YING = 0;
    public boolean manual;
    public String query;
    public String text;
    public int type;

    public TMShadingHint(JSONObject data) throws Exception {
        if (data != null) {
            this.query = data.getString("query");
            this.text = data.getString("text");
            // getString throws when a key is absent, and this check also rejects keys that are
            // present but hold empty text.
            if (TextUtils.isEmpty(this.query) || TextUtils.isEmpty(this.text)) {
                throw new Exception();
            }
            this.type = data.optInt("type");
            // Unlike TMHotQuery, a missing "xiaoer" key makes manual true.
            this.manual = data.optBoolean("xiaoer", true);
        }
    }

    @Override
    public JSONObject toJSONData() {
        return null;
    }

    public static ArrayList<TMShadingHint> creatWithJsonArray(JSONArray jsonArray) throws Exception {
        ArrayList<TMShadingHint> arrayList = new ArrayList();
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                arrayList.add(new TMShadingHint(jsonArray.optJSONObject(i)));
            }
        }
        return arrayList;
    }
}
