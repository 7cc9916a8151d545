/*
 * Turns the data object of a getBabyInfo reply into a MotherBabyInfo, which callers read back
 * through getBabyInfo.
 */
package com.tmall.wireless.plugin.network.motherbaby.babyinfo;

import com.tmall.wireless.common.network.mtop.BaseMtopResponse;
import com.tmall.wireless.plugin.datatype.motherbaby.MotherBabyInfo;

import org.json.JSONObject;

public class BabyInfoResponse extends BaseMtopResponse {

    private MotherBabyInfo babyInfo;

    public BabyInfoResponse(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected void parseData(JSONObject data) throws Exception {
        // Data goes to MotherBabyInfo as received, with no null check here.
        babyInfo = new MotherBabyInfo(data);
    }

    public MotherBabyInfo getBabyInfo() {
        return babyInfo;
    }
}
