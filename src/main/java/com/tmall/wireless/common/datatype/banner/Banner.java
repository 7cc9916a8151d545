/*
 * Fills the inherited BannerItem fields from a JSON object, wrapping the action string in a
 * TMTrigger. Writing goes back through the trigger's string form under the same keys.
 */
package com.tmall.wireless.common.datatype.banner;

import com.tmall.wireless.common.datatype.TMTrigger;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A banner read from the server's JSON (id, title, image, action) and written back the same way.
 */
public class Banner extends BannerItem {

    public Banner(JSONObject obj) {
        if (obj != null) {
            id = obj.optLong("id");
            title = obj.optString("title");
            image = obj.optString("image");
            // A missing action still yields a TMTrigger, built from null; only a null object
            // leaves action null.
            action = new TMTrigger(obj.optString("action", null));
        }
    }

    public static ArrayList<Banner> createWithJSONArray(JSONArray array) {
        ArrayList<Banner> result = new ArrayList<Banner>();
        if (array != null) {
            // Slots that are not objects are skipped; a null array gives an empty list.
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.optJSONObject(i);
                if (obj != null) {
                    result.add(new Banner(obj));
                }
            }
        }
        return result;
    }

    public JSONObject toJSONData() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("id", id);
            obj.put("title", title);
            obj.put("image", image);
            // A null action, title or image drops its key, since put removes the key for a null
            // value.
            obj.put("action", action == null ? null : action.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }
}
