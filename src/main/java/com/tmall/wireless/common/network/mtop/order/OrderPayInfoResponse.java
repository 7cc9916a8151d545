/*
 * Reads whether an order can be paid, the payment URL, the outer order ids, the pay phase ids and
 * a reason from a reply's data object. Setters let callers replace each value after parsing.
 */
package com.tmall.wireless.common.network.mtop.order;

import com.tmall.wireless.common.util.ErrorUtils;
import com.tmall.wireless.common.network.mtop.BaseMtopResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderPayInfoResponse extends BaseMtopResponse {

	private boolean canPay;
	private List<String> orderOutIds;
	private String alipayUrl;
	private List<String> payPhaseIds;
	private String reason;
	
	public OrderPayInfoResponse(byte[] inputStream) {
		super(inputStream);
	}

	@Override
	protected void parseData(JSONObject data) throws Exception {
		// A missing canPay reads as false, and a missing alipayUrl as an empty string.
		canPay = data.optBoolean("canPay", false);
		alipayUrl = data.optString("alipayUrl");
		
		// orderOutIds stays null when the array is absent but becomes an empty list when the array
		// is empty; null elements become empty strings.
		JSONArray array = data.optJSONArray("orderOutIds");
		if (array != null) {
			orderOutIds = new ArrayList<String>();
			for (int i = 0 ; i < array.length(); i++) {
				orderOutIds.add(array.optString(i, ""));
			}
		}
		// The pay phase ids go through a shared helper instead of a loop like the one above.
		this.payPhaseIds = ErrorUtils.createStringArrayWithJsonArray(data.optJSONArray("payPhaseIds"));
		reason = data.optString("reason", "");
	}

	public boolean isCanPay() {
		return canPay;
	}

	public void setCanPay(boolean canPay) {
		this.canPay = canPay;
	}

	public List<String> getOrderOutIds() {
		return orderOutIds;
	}

	public void setOrderOutIds(List<String> orderOutIds) {
		this.orderOutIds = orderOutIds;
	}

	public String getAlipayUrl() {
		return alipayUrl;
	}

	public void setAlipayUrl(String alipayUrl) {
		this.alipayUrl = alipayUrl;
	}
	
	public List<String> getPayPhaseIds(){
	    return this.payPhaseIds;
	}
	
	public void setPayPhaseIds(List<String> payPhaseIds){
	    this.payPhaseIds=payPhaseIds;
	}
	
	public String getReason(){
		return reason;
	}
	
	public void setReason(String reason){
		this.reason=reason;
	}
	
}
