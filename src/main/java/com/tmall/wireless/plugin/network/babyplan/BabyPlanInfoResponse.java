/*
 * Reply to a baby record save. Its data body is ignored, so callers learn only what the base
 * response reports.
 */
package com.tmall.wireless.plugin.network.babyplan;

import com.tmall.wireless.common.network.mtop.BaseMtopResponse;

import org.json.JSONObject;

public class BabyPlanInfoResponse extends BaseMtopResponse {

    public BabyPlanInfoResponse(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected void parseData(JSONObject data) throws Exception {
    }
}
