/*
 * Reads the user's counts and status from the reply data, defaulting each missing field to
 * INVALID_VALUE.
 */
package com.tmall.wireless.common.network.oss;

import org.json.JSONObject;

public class UserInfoResponse extends YaResponse {

    private long likeNum;
    private long brandNum;
    private int activeStatus;
    private long availablePoints;
    /**
     * This is the sentinel, -100, for fields absent from a reply that has a data object. When data
     * is null or the reply failed, the fields keep their default of 0 instead.
     */
    public static final int INVALID_VALUE=-100;

    public UserInfoResponse(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected void parseData(JSONObject data) throws Exception {
        if (data != null) {
            // likeNum is filled from the "itemNum" key, not from a key of the same name.
            likeNum = data.optLong("itemNum",INVALID_VALUE);
            brandNum = data.optLong("brandNum",INVALID_VALUE);
            activeStatus = data.optInt("activeStatus",INVALID_VALUE);
            availablePoints = data.optLong("vailablePoints",INVALID_VALUE);
        }
    }

    public long getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(long likeNum) {
        this.likeNum = likeNum;
    }

    public long getBrandNum() {
        return brandNum;
    }

    public void setBrandNum(long brandNum) {
        this.brandNum = brandNum;
    }

    public int getActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(int activeStatus) {
        this.activeStatus = activeStatus;
    }

    public long getAvailablePoints() {
        return availablePoints;
    }

    public void setAvailablePoints(long availablePoints) {
        this.availablePoints = availablePoints;
    }

}
