/*
 * Keeps the data object of a category reply both as JSON text and as a TMCategoryBean parsed with
 * fastjson.
 */
package com.tmall.wireless.module.category;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.tmall.wireless.common.network.mtop.MtopResponse;
import com.tmall.wireless.module.category.beans.TMCategoryBean;

import org.json.JSONObject;

public class TMNewCategoryResponse extends MtopResponse {
    public String mStringValue;
    public TMCategoryBean mBean;

    public TMNewCategoryResponse(byte[] data) {
        super(data);
    }

    @Override
    public void processResponseBodyDelegate(JSONObject dataObj) throws Exception {
        try {
            mStringValue = dataObj.toString();
            mBean = JSON.parseObject(mStringValue, new TypeReference<TMCategoryBean>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String toString() {
        String result = "";
        if (isSuccess()) {
            result = mStringValue;
        }
        return result;
    }
}
