/*
 * Builds the request for the getAppToken call, which carries a single key parameter, and turns the
 * reply bytes into an AppTokenResponse. parseBytes delegates to buildResponse, so both paths give
 * the same response type.
 */
package com.tmall.wireless.common.network.mtop.auth;

import com.tmall.wireless.common.network.TMBaseResponse;
import com.tmall.wireless.common.network.mtop.BaseMtopRequest;
import com.tmall.wireless.common.network.mtop.BaseMtopResponse;

public class AppTokenRequest extends BaseMtopRequest {
	
	private String key;

	public AppTokenRequest() {
		super("com.taobao.client.sys.getAppToken", false);
	}
	
	@Override
	protected TMBaseResponse parseBytes(byte[] inputBuffer) {
		return buildResponse(inputBuffer);
	}
	
	public void setKey(String key) {
		this.key = key;
	}

	@Override
	public BaseMtopResponse sendRequest() {
		// Parameters are added only at send time, so setKey must be called before sendRequest; the
		// version is sent as a wildcard.
		addSysParam("v", "*");
		addParam("key", key);
		return super.sendRequest();
	}

	@Override
	protected BaseMtopResponse buildResponse(byte[] inputBuffer) {
		BaseMtopResponse res = new AppTokenResponse(inputBuffer);
		return res;
	}

}
