/*
 * Maps the subscription reply object onto SubscribeResult with fastjson. The result carries
 * errorMessage, resultCode and a nested record with id, status, subscribe keys and subscribe type.
 * Parse failures are swallowed and leave getResultBean returning null, so callers need a null
 * check.
 */
package com.tmall.wireless.module.search.mtop;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.annotation.JSONField;
import com.tmall.wireless.common.network.mtop.TMBaseMtopResponse;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

public class TMSearchSubscribeResponse extends TMBaseMtopResponse {

    private SubscribeResult mResultBean;

    public TMSearchSubscribeResponse(byte[] responseBody) {
        super(responseBody);
    }

    public SubscribeResult getResultBean() {
        return mResultBean;
    }

    @Override
    public void processResponseBodyDelegate(JSONObject data) throws Exception {
        try {
            // The org.json object is turned back into text and re-parsed by fastjson. The
            // anonymous TypeReference supplies the target type. A null data object throws here and
            // is caught as well.
            mResultBean = JSON.parseObject(data.toString(), new TypeReference<SubscribeResult>() {
            }.getType());
        } catch (Exception e) {
        }
    }


    /**
     * The JSONField names must match the reply keys exactly; a key that matches none leaves its
     * field null.
     */
    public static class SubscribeResult implements Serializable {

        @JSONField(name = "errorMessage")
        public String errorMessage;

        @JSONField(name = "resultCode")
        public String resultCode;

        @JSONField(name = "result")
        public SubscribeDO result;


    }

    public static class SubscribeDO implements Serializable {

        @JSONField(name = "id")
        public String id;

        @JSONField(name = "status")
        public String status;

        @JSONField(name = "subscribeKeys")
        public List<String> subscribeKeys;

        @JSONField(name = "subscribeType")
        public String subscribeType;
    }
}
