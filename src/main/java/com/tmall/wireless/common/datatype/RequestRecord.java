/*
 * Plain holder that groups an action string, an int cookie, a request id and the BaseRequest it
 * describes, with no logic of its own.
 */
package com.tmall.wireless.common.datatype;

import com.tmall.wireless.common.network.BaseRequest;

/**
 * 请求对象的包装
 * 
 */
public class RequestRecord {
	private String action;
	private int cookie;
	private long requestId;
	/**
	 * Package-private, unlike the other fields, so classes in this package can read it without the
	 * getter.
	 */
	BaseRequest request;

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public int getCookie() {
		return cookie;
	}

	public void setCookie(int cookie) {
		this.cookie = cookie;
	}



	public long getRequestId() {
		return requestId;
	}

	public void setRequestId(long requestId) {
		this.requestId = requestId;
	}

	public BaseRequest getRequest() {
		return request;
	}

	public void setRequest(BaseRequest request) {
		this.request = request;
	}
}
