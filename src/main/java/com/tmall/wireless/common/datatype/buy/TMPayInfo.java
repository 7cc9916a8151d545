/*
 * Holds payment options parsed from JSON: cash-on-delivery, installment and agent-pay flags, plus
 * mode, sub-mode and pay-window strings. The sub-mode is kept twice, as the raw text and as a
 * PaySubMode constant resolved by setSubMode. toJSONData writes back only the three flags.
 */
package com.tmall.wireless.common.datatype.buy;

import com.tmall.wireless.common.datatype.ItemData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TMPayInfo extends ItemData {
    /**
     * Payment sub-mode; mode holds the JSON text that setSubMode matches against.
     */
    public enum PaySubMode { 
	ONE_STEP("oneStep"), THREE_STEP("threeStep"), FULL_PAY("fullPay");
	public String getMode() {
	    return mode;
	}
	public void setMode(String mode) {
	    this.mode = mode;
	}
	String mode;
	private PaySubMode(String mode) {
	    this.mode = mode;
	}
    }
    private boolean isCod;                          // 是否支持货到付款
    private boolean isInstallment;                  // 是否支持分期付款
    private boolean isSupportAgentPay;
    private String cyclePhone;
    private String subModeStr;
    private PaySubMode subMode;
    private String mode;
    private String payStart;
    private String payEnd;
    
    /**
     * A null object leaves all flags false and all strings and subMode null. For a non-null
     * object, a missing subMode or cyclePhone becomes an empty string, and optString's default
     * does the same for mode, payStart and payEnd.
     */
    public TMPayInfo(final JSONObject jsonTMPayInfo) {
	if (jsonTMPayInfo != null) {
	    isCod =  jsonTMPayInfo.optBoolean("isCod", false);
	    isInstallment = jsonTMPayInfo.optBoolean("isInstallment", false);
	    isSupportAgentPay = jsonTMPayInfo.optBoolean("isSupportAgentPay", false);
	    subModeStr = jsonTMPayInfo.optString("subMode", "");
	    // Resolves the same text into a constant, so an empty or unknown value falls to FULL_PAY.
	    setSubMode(jsonTMPayInfo.optString("subMode", ""));
	    cyclePhone = jsonTMPayInfo.optString("cyclePhone","");
	    mode = jsonTMPayInfo.optString("mode");
	    payStart = jsonTMPayInfo.optString("payStart");
	    payEnd = jsonTMPayInfo.optString("payEnd");
	}
    }
    
    /**
     * Only the three flags are written, so a TMPayInfo rebuilt from this output has subMode
     * FULL_PAY and empty strings everywhere else.
     */
    @Override
    public JSONObject toJSONData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("isCod", isCod);
            jsonObject.put("isInstallment", isInstallment);
            jsonObject.put("isSupportAgentPay", isSupportAgentPay);
        } catch (JSONException e) {
        }
        return jsonObject;
    }
    
    /**
     * A null or empty array gives null. Otherwise each element, whether an object or not, adds one
     * entry.
     */
    public static ArrayList<TMPayInfo> createWithJsonArray(final JSONArray jsonTMDetailInfo) {
	ArrayList<TMPayInfo> list = null;
	if (jsonTMDetailInfo != null && jsonTMDetailInfo.length() > 0) {
	    list = new ArrayList<TMPayInfo>();
	    for (int i = 0; i < jsonTMDetailInfo.length(); ++i) {
		list.add(new TMPayInfo(jsonTMDetailInfo.optJSONObject(i)));
	    }
	}
	return list;
    }
    public PaySubMode getSubMode() {
        return subMode;
    }
    /**
     * Checks ONE_STEP, then THREE_STEP, by exact text match through getMode(). Everything else,
     * including null, "fullPay" and "ONESTEP", becomes FULL_PAY; for example "threeStep" gives
     * THREE_STEP. subModeStr is not updated here, so the two can disagree after a direct call.
     */
    public void setSubMode(String subMode) {
	if(PaySubMode.ONE_STEP.getMode().equals(subMode)) {
	    this.subMode = PaySubMode.ONE_STEP;
	}
	else if(PaySubMode.THREE_STEP.getMode().equals(subMode)) {
	    this.subMode = PaySubMode.THREE_STEP;
	}
	else {
	    this.subMode = PaySubMode.FULL_PAY;
	}
    }
    public boolean isIsCod() {
        return isCod;
    }
    public void setIsCod(boolean isCod) {
        this.isCod = isCod;
    }


    public boolean isIsInstallment() {
        return isInstallment;
    }


    public void setIsInstallment(boolean isInstallment) {
        this.isInstallment = isInstallment;
    }


    public boolean isIsSupportAgentPay() {
        return isSupportAgentPay;
    }


    public void setIsSupportAgentPay(boolean isSupportAgentPay) {
        this.isSupportAgentPay = isSupportAgentPay;
    }


    public String getCyclePhone() {
        return cyclePhone;
    }


    public void setCyclePhone(String cyclePhone) {
        this.cyclePhone = cyclePhone;
    }


    public String getMode() {
        return mode;
    }


    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getSubModeStr() {
        return subModeStr;
    }

    public void setSubModeStr(String subModeStr) {
        this.subModeStr = subModeStr;
    }

    public String getPayStart() {
        return payStart;
    }

    public void setPayStart(String payStart) {
        this.payStart = payStart;
    }

    public String getPayEnd() {
        return payEnd;
    }

    public void setPayEnd(String payEnd) {
        this.payEnd = payEnd;
    }
}
