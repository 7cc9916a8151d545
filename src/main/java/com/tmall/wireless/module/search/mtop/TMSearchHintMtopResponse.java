/*
 * Parses the hint-keyword reply by turning the result array of the returned object into
 * TMShadingHint items, exposed through the public hintData field.
 */
package com.tmall.wireless.module.search.mtop;

import com.tmall.wireless.common.network.mtop.TMBaseMtopResponse;
import com.tmall.wireless.module.search.xbase.beans.datatype.TMShadingHint;

import java.util.List;

import org.json.JSONObject;

/**
 * <b>搜索下默认的提示关键字</b>
 */
public class TMSearchHintMtopResponse extends TMBaseMtopResponse {

    /**
     * 提示关键字数据
     */
    public List<TMShadingHint> hintData;

    public TMSearchHintMtopResponse(byte[] responseBody) {
        super(responseBody);
    }

    @Override
    public void processResponseBodyDelegate(JSONObject returnObject) throws Exception {
        // If the object is null or building the list throws, hintData stays null. The exception is
        // swallowed, so callers must null-check the field rather than expect an error.
        if (returnObject != null) {
            try {
                hintData = TMShadingHint.creatWithJsonArray(returnObject.optJSONArray("result"));
            } catch (Exception e) {
            }
        }
    }
}
