/*
 * Hands the whole data object of a growFind reply to GrowFindData, which callers read back through
 * getGrowFindData.
 */
package com.tmall.wireless.plugin.network.growfind;

import com.tmall.wireless.common.network.mtop.BaseMtopResponse;
import com.tmall.wireless.plugin.datatype.motherbaby.GrowFindData;

import org.json.JSONObject;

public class GrowFindResponse extends BaseMtopResponse {

    private GrowFindData growFindData;

    public GrowFindResponse(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected void parseData(JSONObject data) throws Exception {
        // There is no null check here: data goes to GrowFindData exactly as received.
        growFindData = new GrowFindData(data);
    }

    public GrowFindData getGrowFindData() {
        return growFindData;
    }
}
