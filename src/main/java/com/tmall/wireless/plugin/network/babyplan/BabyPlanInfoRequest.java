/*
 * Saves a baby record through the saveBabyInfo API, sending the act flag and the fields of
 * badyPlanInfo as parameters.
 */
package com.tmall.wireless.plugin.network.babyplan;

import com.tmall.wireless.common.network.mtop.BaseMtopRequest;
import com.tmall.wireless.plugin.datatype.BabyPlanInfo;

/**
 * Saves the edited baby record (name, gender, birthday, avatar URL) to the plan.
 */
public class BabyPlanInfoRequest extends BaseMtopRequest<BabyPlanInfoResponse> {

    /** 1 updates the existing record, 0 creates one. */
    public int act;

    public BabyPlanInfo badyPlanInfo;

    public BabyPlanInfoRequest() {
        super("mtop.tmall.baby.saveBabyInfo", false);
    }

    @Override
    public BabyPlanInfoResponse sendRequest() {
        // The params are added here at send time, not in the constructor, so the values set on the
        // fields by then are the ones sent. For example, act 1 goes as "1".
        addParam("act", String.valueOf(act));
        // With badyPlanInfo null, only act is sent.
        if (badyPlanInfo != null) {
            addParam("name", badyPlanInfo.name);
            addParam("gender", String.valueOf(badyPlanInfo.gender));
            addParam("birthday", badyPlanInfo.birthDayStr);
            addParam("avatarUrl", badyPlanInfo.avatarUrl);
        }
        return super.sendRequest();
    }

    @Override
    protected BabyPlanInfoResponse buildResponse(byte[] bytes) {
        return new BabyPlanInfoResponse(bytes);
    }
}
