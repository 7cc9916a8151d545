/*
 * Sends a discount.draw call for one award of one lottery in a room and parses the reply into a
 * DrawLotteryResponse carrying the draw state. Callers set the three ids through the setters
 * before sending.
 */
package com.tmall.wireless.plugin.network.search;

import com.tmall.wireless.common.network.TMBaseResponse;
import com.tmall.wireless.common.network.oss.YaRequest;
import com.tmall.wireless.common.network.oss.YaResponse;

public class DrawLotteryRequest extends YaRequest {

    /**
     * prepareParams sends all three ids as roomNum, lotteryId and awardId, with no check on their
     * values. An id that was never set goes out as 0.
     */
    private long roomNum;
    private long lotteryId;
    private long awardId;

    @Override
    protected TMBaseResponse parseBytes(byte[] buffer) {
        return newResponse(buffer);
    }

    @Override
    protected YaResponse createResponse(byte[] data) {
        return newResponse(data);
    }

    public DrawLotteryRequest() {
        super("discount.draw", true);
    }

    protected DrawLotteryResponse newResponse(byte[] body) {
        return new DrawLotteryResponse(body);
    }

    @Override
    protected void prepareParams() {
        addParam("roomNum", roomNum);
        addParam("lotteryId", lotteryId);
        addParam("awardId", awardId);
    }

    public void setRoomNum(long roomNum) {
        this.roomNum = roomNum;
    }

    public void setLotteryId(long lotteryId) {
        this.lotteryId = lotteryId;
    }

    public void setAwardId(long awardId) {
        this.awardId = awardId;
    }
}
