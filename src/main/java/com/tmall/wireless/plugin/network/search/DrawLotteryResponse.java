/*
 * Carries the state of a lottery draw, read from the response data. Named constants cover the
 * three draw states and the negative error codes that callers compare against.
 */
package com.tmall.wireless.plugin.network.search;

import com.tmall.wireless.common.network.oss.YaResponse;

import org.json.JSONObject;

public class DrawLotteryResponse extends YaResponse {

    public static final int ERR_PARAM = -714;
    public static final int ERR_AWARD = -715;
    public static final int ERR_POINT = -716;
    public static final int ERR_SYS = -717;
    public static final int ERR_ROOM_CLOSED = -711;
    public static final int ERR_TIME_OUT = -712;

    public static final int ERR_ROOM_NOT_EXIST = -718;

    /**
     * 抽奖成功
     */
    public static final int STATE_SUCCESS = 1;

    /**
     * 抽奖失败
     */
    public static final int STATE_FAIL = 2;

    /**
     * 抽奖售罄
     */
    public static final int STATE_SOLD_OUT = 3;

    private int state;

    public DrawLotteryResponse(byte[] body) {
        super(body);
    }

    @Override
    protected void parseData(JSONObject dataObj) throws Exception {
        if (dataObj != null) {
            // optInt gives 0 when state is missing or not a number, and 0 matches none of the
            // STATE_ constants. A null data object also leaves state at 0.
            state = dataObj.optInt("state");
        }
    }

    public int getState() {
        return state;
    }
}
