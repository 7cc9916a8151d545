/*
 * Builds the order pay call: the constructor fixes the API name and the version system parameter,
 * the setters hold the order id and pay type, and sendRequest copies them into request parameters
 * just before delegating to the base send, whose raw reply bytes come back through parseResponse.
 */
package com.tmall.wireless.common.network.mtop.order;

import com.tmall.wireless.common.network.mtop.TMMtopBaseRequest;
import com.tmall.wireless.common.network.mtop.TMMtopBaseResponse;

public class TMOrderDopayRequest extends
        TMMtopBaseRequest {
    private String orderId;
    private PayType payType;

    public TMOrderDopayRequest() {
        super("mtop.order.doPay", true);

        addSysParam("v", "1.0");
    }

    @Override
    public TMMtopBaseResponse sendRequest() {
        // Both setters must be called first; a null payType throws NullPointerException here, and
        // the type is sent as its decimal code, e.g. PHASE_PAYMENT becomes "4".
        addParam("orderId", orderId);
        addParam("payType", String.valueOf(payType.getPayType()));
        return super.sendRequest();
    }

    @Override
    protected TMMtopBaseResponse parseResponse(byte[] data) {
        return new TMOrderDopayResponse(data);
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public PayType getPayType() {
        return payType;
    }

    public void setPayType(PayType payType) {
        this.payType = payType;
    }

    public enum PayType {

        PAY(0), CONFIRM_RECEIPT(1), FRIEND_PAY(2), PHASE_PAYMENT(4);

        private int payType;

        private PayType(int payType) {
            this.payType = payType;
        }

        public int getPayType() {
            return this.payType;
        }
    }
}
