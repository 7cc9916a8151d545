/*
 * Parses the fm index reply: parseData turns each element of the find array into an FmFindItem and
 * keeps them in server order for getFindData.
 */
package com.tmall.wireless.common.network.request.fm;

import com.tmall.wireless.common.datatype.fm.FmFindItem;
import com.tmall.wireless.common.network.oss.YaResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FindListResponse extends YaResponse {

    private List<FmFindItem> findData;

    public FindListResponse(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected void parseData(JSONObject data) throws Exception {
        // Unlike DetailResponse, a null payload leaves findData null, while a payload without a
        // find array gives an empty list, so callers must handle both cases.
        if (data != null) {
            findData = new ArrayList<FmFindItem>();
            JSONArray find = data.optJSONArray("find");
            for (int i = 0; find != null && i < find.length(); i++) {
                findData.add(new FmFindItem(find.optJSONObject(i)));
            }
        }
    }

    /** The feed entries in server order; null when the reply failed or had no data. */
    public List<FmFindItem> getFindData() {
        return findData;
    }
}
