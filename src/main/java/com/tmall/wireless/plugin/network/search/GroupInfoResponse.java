/*
 * Holds a group's member count and member list, read from the data object's memberCnt and members
 * fields. State and error-code constants are provided for callers to compare against.
 */
package com.tmall.wireless.plugin.network.search;

import java.util.ArrayList;

import org.json.JSONObject;

import com.tmall.wireless.common.network.oss.YaResponse;
import com.tmall.wireless.plugin.datatype.promotion.MemberInfo;

public class GroupInfoResponse extends YaResponse {

    public static final int STATE_INIT = 0;
    public static final int STATE_SUCCESS = 1;
    public static final int STATE_FAIL = 2;
    public static final int STATE_SOLD_OUT = 3;

    public static final int ERR_CODE_CLOSED = -711;
    public static final int ERR_CODE_TIME_OUT = -712;

    private int memberCnt;


    /**
     * Built by MemberInfo.creatWithJsonArray from the members array. optJSONArray hands it null
     * when that field is absent, and a null data object leaves this field null.
     */
    private ArrayList<MemberInfo> discountResult;

    public GroupInfoResponse(byte[] body) {
        super(body);
    }

    @Override
    protected void parseData(JSONObject dataObj) throws Exception {
        if (dataObj != null) {
            // Taken straight from the reply rather than from the list size, so it can differ from
            // the number of parsed members. It defaults to 0 when missing.
            memberCnt = dataObj.optInt("memberCnt", 0);
            discountResult = MemberInfo.creatWithJsonArray(dataObj.optJSONArray("members"));
        }
    }

    /**
     * @return int return the memberCnt
     */
    public int getMemberCnt() {
        return memberCnt;
    }

    /**
     * @return ArrayList<MemberInfo> return the discountResult
     */
    public ArrayList<MemberInfo> getDiscountResult() {
        return discountResult;
    }
}
