/*
 * Holds per-status order counts read from one JSON object, each stored as an int with its own
 * getter and setter.
 */
package com.tmall.wireless.common.datatype;

import org.json.JSONObject;

public class OrderStatusCount extends TMDataObject {

	private int hasPaid;
	private int refundBiz;// 退款中
	private int successBiz;
	private int toConfirmBiz;
	private int toPayBiz;
	private int toComment;

	public OrderStatusCount(JSONObject json) {
		// With null input, or for any missing key, a count stays 0.
		if (json != null) {
			hasPaid = json.optInt("hasPaid");
			// The JSON key is spelled "refuandBiz", and the getter and setter keep that spelling
			// while the field is named refundBiz. A rename must leave this key string unchanged so
			// the same data is still read.
			refundBiz = json.optInt("refuandBiz");
			successBiz = json.optInt("successBiz");
			toConfirmBiz = json.optInt("toConfirmBiz");
			toPayBiz = json.optInt("toPayBiz");
			toComment = json.optInt("toComment");
		}
	}

	public int getHasPaid() {
		return hasPaid;
	}

	public int getRefuandBiz() {
		return refundBiz;
	}

	public int getSuccessBiz() {
		return successBiz;
	}

	public int getToConfirmBiz() {
		return toConfirmBiz;
	}

	public int getToPayBiz() {
		return toPayBiz;
	}

	public int getToComment() {
		return toComment;
	}

	public void setToComment(int toComment) {
		this.toComment = toComment;
	}

	@Override
	public JSONObject toJSONData() {
		return null;
	}

	public void setHasPaid(int hasPaid) {
		this.hasPaid = hasPaid;
	}

	public void setRefuandBiz(int refundBiz) {
		this.refundBiz = refundBiz;
	}

	public void setSuccessBiz(int successBiz) {
		this.successBiz = successBiz;
	}

	public void setToConfirmBiz(int toConfirmBiz) {
		this.toConfirmBiz = toConfirmBiz;
	}

	public void setToPayBiz(int toPayBiz) {
		this.toPayBiz = toPayBiz;
	}

}
