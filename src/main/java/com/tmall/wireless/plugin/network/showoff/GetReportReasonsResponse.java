/*
 * Holds the report reasons that parseData builds from the "reasons" array of the data object via
 * CodeText.createWithJSONArray.
 */
package com.tmall.wireless.plugin.network.showoff;

import java.util.ArrayList;

import org.json.JSONObject;

import com.tmall.wireless.common.network.oss.YaResponse;
import com.tmall.wireless.plugin.datatype.post.CodeText;

public class GetReportReasonsResponse extends YaResponse {
    private ArrayList<CodeText> reasonList;

    public GetReportReasonsResponse(byte[] queueData) {
        super(queueData);
    }

    @Override
    protected void parseData(JSONObject jo) throws Exception {
        // A null data object skips parsing, so reasonList stays null unless setReasonList was
        // called.
        if (jo != null) {
            reasonList = CodeText.createWithJSONArray(jo.optJSONArray("reasons"));
        }
    }

    public ArrayList<CodeText> getReasonList() {
        return reasonList;
    }

    public void setReasonList(ArrayList<CodeText> reasonList) {
        this.reasonList = reasonList;
    }

}
