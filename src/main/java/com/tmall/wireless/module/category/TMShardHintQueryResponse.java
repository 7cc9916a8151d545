/*
 * Parses a suggest reply, given as text or as UTF-8 bytes, into a success flag and the first
 * placeholder hint. Both constructors go through processResponseData, which rejects null or empty
 * input and otherwise hands a parsed JSONObject to processResponseBodyDelegate. For example,
 * {"success":true,"model":{"placeholder":[{"query":"a","text":"b"}]}} gives success true and a
 * hint with manual true.
 */
package com.tmall.wireless.module.category;

import org.json.JSONArray;
import org.json.JSONObject;

class TMShardHintQueryResponse {
    public TMShadingHint hint;
    protected boolean success;
    protected String respStr;

    /**
     * Errors such as malformed JSON are caught here instead of thrown, so construction always
     * returns an object; check isSuccess before using hint.
     */
    public TMShardHintQueryResponse(StringBuilder data) {
        try {
            processResponseData(data);
        } catch (Exception e) {
            success = false;
        }
    }

    public TMShardHintQueryResponse(byte[] data) {
        try {
            processResponseData(data);
        } catch (Exception e) {
            success = false;
        }
    }

    /**
     * Decodes the bytes as UTF-8 and keeps the text in respStr.
     */
    private void processResponseData(byte[] data) throws Exception {
        if ((null != data) && (0 != data.length)) {
            respStr = new String(data, "UTF-8");
            if (respStr.length() > 0) {
                processResponseBodyDelegate(new JSONObject(respStr));
            } else {
                success = false;
            }
        } else {
            success = false;
        }
    }

    private void processResponseData(StringBuilder data) throws Exception {
        if ((null != data) && (0 != data.length())) {
            respStr = data.toString();
            if (respStr.length() > 0) {
                processResponseBodyDelegate(new JSONObject(respStr));
            } else {
                success = false;
            }
        } else {
            success = false;
        }
    }

    private void processResponseBodyDelegate(JSONObject dataObj) {
        if (null != dataObj) {
            // Starts from the reply's own success field, false when it is absent; the later steps
            // can only lower it to false, never raise it.
            success = dataObj.optBoolean("success");
            JSONObject modelObj = dataObj.optJSONObject("model");
            // Without a model object, hint stays null and success is false.
            if (null != modelObj) {
                try {
                    JSONArray arr = modelObj.optJSONArray("placeholder");
                    // A missing placeholder array throws a NullPointerException, and an empty one
                    // leaves hint null with success false.
                    JSONObject first = arr.optJSONObject(0);
                    if (null == first) {
                        success = false;
                    } else {
                        // A hint without query or text throws here, and the catch below marks the
                        // reply failed while hint stays null.
                        hint = new TMShadingHint(first);
                    }
                } catch (Exception e) {
                    success = false;
                }
            } else {
                success = false;
            }
        }
    }

    public boolean isSuccess() {

        return success;
    }
}
