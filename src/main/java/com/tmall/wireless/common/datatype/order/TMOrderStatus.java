/*
 * Maps server trade status strings onto enum constants. Each constant keeps its own wire string,
 * which getStatusStr returns for the reverse direction. getStatus is the forward lookup and falls
 * back to NONE for null or unknown input, so callers never get null.
 */
package com.tmall.wireless.common.datatype.order;

public enum TMOrderStatus {
    NoCreatePay("TRADE_NO_CREATE_PAY"),
    WaitBuyerPay("WAIT_BUYER_PAY"),
    PlsUseZfb("PLS_USE_ZFB"),
    WaitSellerSend("WAIT_SELLER_SEND_GOODS"),
    WaitBuyerConfirm("WAIT_BUYER_CONFIRM_GOODS"),
    TradeBuyerSigned("TRADE_BUYER_SIGNED"),
    TradeFinished("TRADE_FINISHED"),
    TradeClosed("TRADE_CLOSED"),
    TradeClosedByTaobao("TRADE_CLOSED_BY_TAOBAO"),
    AllWaitPay("ALL_WAIT_PAY"),
    AllClosed("ALL_CLOSED"),
    /**
     * The empty wire string lets NONE stand for any unrecognised status, and getStatus("") also
     * returns NONE through the final else.
     */
    NONE("");

    private String statusStr;

    TMOrderStatus(String statusStr){
        this.statusStr = statusStr;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public static TMOrderStatus getStatus(String statusStr) {
        if(statusStr == null) {
            return NONE;
        }
        // Matching is exact and case-sensitive, so "wait_buyer_pay" returns NONE.
        if (statusStr.equals("TRADE_NO_CREATE_PAY")) {
            return NoCreatePay;
        } else if (statusStr.equals("WAIT_BUYER_PAY") || statusStr.equals("BUYER_PAYED_DEPOSIT")) {
            return WaitBuyerPay;
        } else if (statusStr.equals("WAIT_SELLER_SEND_GOODS")) {
            return WaitSellerSend;
        } else if (statusStr.equals("WAIT_BUYER_CONFIRM_GOODS")) {
            return WaitBuyerConfirm;
        } else if (statusStr.equals("TRADE_BUYER_SIGNED")) {
            return TradeBuyerSigned;
        } else if (statusStr.equals("TRADE_FINISHED")) {
            return TradeFinished;
        } else if (statusStr.equals("TRADE_CLOSED")) {
            return TradeClosed;
        } else if (statusStr.equals("TRADE_CLOSED_BY_TAOBAO")) {
            return TradeClosedByTaobao;
        } else if (statusStr.equals("ALL_WAIT_PAY")) {
            return AllWaitPay;
        } else if (statusStr.equals("ALL_CLOSED")) {
            return AllClosed;
        } else if (statusStr.equals("PLS_USE_ZFB")) {
            return PlsUseZfb;
        } else {
            return NONE;
        }
    }
}
