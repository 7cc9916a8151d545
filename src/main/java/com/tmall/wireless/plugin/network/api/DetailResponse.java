/*
 * Turns the "data" object of a tegouDetail reply into one TegouDetail, which callers read back
 * through getData.
 */
package com.tmall.wireless.plugin.network.api;

import com.tmall.wireless.common.network.oss.YaResponse;
import com.tmall.wireless.plugin.datatype.TegouDetail;

import org.json.JSONObject;

public class DetailResponse extends YaResponse {

    private TegouDetail data;

    public DetailResponse(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected void parseData(JSONObject json) throws Exception {
        // The whole object goes to TegouDetail, which picks out the fields itself.
        data = new TegouDetail(json);
    }

    /**
     * Null when the reply failed or carried no data.
     */
    public TegouDetail getData() {
        return data;
    }
}
