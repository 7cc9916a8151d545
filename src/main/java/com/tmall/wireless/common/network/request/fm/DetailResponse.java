/*
 * Parses the reply to DetailRequest: parseData reads the details array into FmFindItem objects in
 * reply order, and getData returns them.
 */
package com.tmall.wireless.common.network.request.fm;

import com.tmall.wireless.common.datatype.fm.FmFindItem;
import com.tmall.wireless.common.network.oss.YaResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DetailResponse extends YaResponse {

    private List<FmFindItem> data;

    public DetailResponse(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected void parseData(JSONObject json) throws Exception {
        data = new ArrayList<FmFindItem>();
        // A null payload or a missing details array leaves data as an empty list, not null; an
        // element that is not an object reaches FmFindItem as null.
        JSONArray details = json == null ? null : json.optJSONArray("details");
        for (int i = 0; details != null && i < details.length(); i++) {
            data.add(new FmFindItem(details.optJSONObject(i)));
        }
    }

    /** The detailed entries; empty when the reply named none, null when it failed. */
    public List<FmFindItem> getData() {
        return data;
    }
}
