/*
 * Reads trickImage and trickImageNum from JSON, keeping an empty image and a count of 16 when the
 * object is null.
 */
package com.tmall.wireless.plugin.network.search;

import android.text.TextUtils;

import org.json.JSONObject;

public class SearchTrickItem {

    public String trickImage = "";
    public int trickImageNum = 16;

    public SearchTrickItem(JSONObject json) {
        if (json != null) {
            trickImage = json.optString("trickImage");
            String strTrickImageNum = json.optString("trickImageNum");
            // A non-numeric count makes Integer.parseInt throw NumberFormatException out of the
            // constructor.
            if (!TextUtils.isEmpty(strTrickImageNum)) {
                trickImageNum = Integer.parseInt(strTrickImageNum);
            }
        }
    }

    @Override
    public String toString() {
        return "TMSearchTrickItem [trickImage=" + trickImage
                + ", trickImageNum=" + trickImageNum + "]";
    }
}
