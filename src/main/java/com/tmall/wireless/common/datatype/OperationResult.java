/*
 * Carries a success flag and an optional payload object as the outcome of an operation. It has no
 * JSON form, because toJSONData returns null.
 */
package com.tmall.wireless.common.datatype;

import org.json.JSONObject;

public class OperationResult extends DataTypeUtil {
    /**
     * Shared instances with no data; calling setData on either changes what every user of the
     * constant sees.
     */
    public static final OperationResult SUCCESS_RESULT = new OperationResult(true);
    public static final OperationResult FAIL_RESULT = new OperationResult(false);

    public OperationResult(boolean success) {
        this.success = success;
    }

    public OperationResult(boolean success, Object data) {
        this.success = success;
        this.data = data;
    }

    /**
     * Package-private; read through isSuccess().
     */
    boolean success;

    public boolean isSuccess() {
        return success;
    }
    Object data;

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
