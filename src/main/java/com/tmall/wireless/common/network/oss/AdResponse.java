/*
 * Holds the ad rows parsed from the "ads" array of a reply. The base constructor calls parseData
 * only for successful, non-degraded replies.
 */
package com.tmall.wireless.common.network.oss;

import com.tmall.wireless.common.datatype.TMAdRow;

import java.util.ArrayList;

import org.json.JSONObject;

public class AdResponse extends YaResponse {

    private ArrayList<TMAdRow> rows;

    public AdResponse(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected void parseData(JSONObject data) throws Exception {
        // getJSONArray throws when "ads" is missing or data is null, and the base constructor
        // turns that into a parsing error.
        rows = TMAdRow.createWithJsonArray(data.getJSONArray("ads"));
    }

    public ArrayList<TMAdRow> getRows() {
        return rows;
    }

    public void setRows(ArrayList<TMAdRow> rows) {
        this.rows = rows;
    }

}
