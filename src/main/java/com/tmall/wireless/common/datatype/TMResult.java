/*
 * Result of an operation, carrying a success flag and an optional payload. The constructors pass
 * both to OperationResult and also keep them in this class's own fields, which isSuccess and
 * getData read.
 */
package com.tmall.wireless.common.datatype;

import org.json.JSONObject;

public class TMResult extends OperationResult {

    /**
     * This is a shared instance, so calling setSuccess or setData on it changes the value every
     * other user of the constant sees.
     */
    public static final TMResult SUCCESS_RESULT = new TMResult(true);

    public static final TMResult FAIL_RESULT = new TMResult(false);

    boolean success;

    Object data;

    public TMResult(boolean success) {
        super(success);
        this.success = success;
    }

    public TMResult(boolean success, Object data) {
        super(success, data);
        this.success = success;
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    @Override
    public JSONObject toJSONData() {
        return null;
    }

}
