/*
 * Models one step of an order, holding status text, price, quantity, step labels and a nested
 * OrderOperation, all read leniently from JSON. Order builds its stepInfo list through
 * createWithJsonArray. toJSONData writes the same keys back and nests whatever the operation's own
 * toJSONData returns.
 */
package com.tmall.wireless.common.datatype.order;

import com.tmall.wireless.common.datatype.TMDataObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderStep extends TMDataObject {
    private String orderStatusInfo;

    /**
     * Never null after the constructor runs on non-null input: even when orderOperate is missing,
     * an OrderOperation is built from null and its fields stay null.
     */
    private OrderOperation orderOperate;

    /**
     * Kept as the raw string from the JSON and not parsed into a boolean.
     */
    private String canViewLogistics;

    private String quantity;

    private String stepPrice;

    private String step;

    private String stepName;

    public OrderStep(JSONObject data) {
        super();
        if (data != null) {
            this.orderStatusInfo = data.optString("orderStatusInfo");
            // optJSONObject returns null for a missing or non-object value, and OrderOperation
            // accepts null, so bad input here does not throw.
            this.orderOperate = new OrderOperation(data.optJSONObject("orderOperate"));
            this.canViewLogistics = data.optString("canViewLogistics");
            this.quantity = data.optString("quantity");
            this.stepPrice = data.optString("stepPrice");
            this.step = data.optString("step");
            this.stepName = data.optString("stepName");
        }
    }

    @Override
    public JSONObject toJSONData() {
        JSONObject ret = new JSONObject();
        try {
            ret.put("orderStatusInfo", orderStatusInfo);
            // OrderOperation.toJSONData returns null, and put with a null value removes the key,
            // so the output has no orderOperate entry.
            ret.put("orderOperate", orderOperate == null ? null : orderOperate.toJSONData());
            ret.put("canViewLogistics", canViewLogistics);
            ret.put("quantity", quantity);
            ret.put("stepPrice", stepPrice);
            ret.put("step", step);
            ret.put("stepName", stepName);
        } catch (JSONException e) {
        }

        return ret;
    }

    /**
     * Returns null for a null or empty array; an entry that is not an object still produces a
     * step.
     */
    public static ArrayList<OrderStep> createWithJsonArray(JSONArray array) {
        ArrayList<OrderStep> ret = null;
        if (array != null && array.length() > 0) {
            ret = new ArrayList<OrderStep>();
            for (int i = 0; i < array.length(); ++i) {
                ret.add(new OrderStep(array.optJSONObject(i)));
            }
        }
        return ret;
    }

    public String getOrderStatusInfo() {
        return orderStatusInfo;
    }

    public void setOrderStatusInfo(String orderStatusInfo) {
        this.orderStatusInfo = orderStatusInfo;
    }

    public OrderOperation getOrderOperate() {
        return orderOperate;
    }

    public void setOrderOperate(OrderOperation orderOperate) {
        this.orderOperate = orderOperate;
    }

    public String getCanViewLogistics() {
        return canViewLogistics;
    }

    public void setCanViewLogistics(String canViewLogistics) {
        this.canViewLogistics = canViewLogistics;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getStepPrice() {
        return stepPrice;
    }

    public void setStepPrice(String stepPrice) {
        this.stepPrice = stepPrice;
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public String getStepName() {
        return stepName;
    }

    public void setStepName(String stepName) {
        this.stepName = stepName;
    }
}
