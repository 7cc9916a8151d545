/*
 * Collects login credentials through setters, then in sendRequest writes them as parameters of the
 * login call before handing off to the superclass, which sends it; the reply is parsed into a
 * LoginResponse. Every parameter is added only at send time, so all setters must run before
 * sendRequest.
 */
package com.tmall.wireless.common.network.mtop.auth;

import android.text.TextUtils;

import com.tmall.wireless.common.core.DeviceIdHelper;
import com.tmall.wireless.common.network.TMBaseResponse;
import com.tmall.wireless.common.network.mtop.BaseMtopRequest;
import com.tmall.wireless.common.network.mtop.BaseMtopResponse;

public class LoginRequest extends BaseMtopRequest {

	private String token;
	private String topToken;
	private String username;
	private String password;
	private String checkCodeId;
	private String checkCode;
	private String appKey;
	
	public LoginRequest() {
		super("com.taobao.client.sys.login", false);
	}

	@Override
	protected TMBaseResponse parseBytes(byte[] inputBuffer) {
		return buildResponse(inputBuffer);
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setTopToken(String topToken) {
		this.topToken = topToken;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setCheckCodeId(String checkCodeId) {
		this.checkCodeId = checkCodeId;
	}

	public void setCheckCode(String checkCode) {
		this.checkCode = checkCode;
	}

	public void setAppkey(String appKey) {
		this.appKey = appKey;
	}
	
	@Override
	public BaseMtopResponse sendRequest() {
		addSysParam("v", "v3");
		// The device id is attached as a system parameter only when the helper returns a non-empty
		// value.
		String deviceId = DeviceIdHelper.getDeviceId();
	    if(!TextUtils.isEmpty(deviceId)){
	    	addSysParam("deviceId", deviceId);
	    }
		// These five values go to addParam unconditionally, even when their setters were never
		// called and they are null.
		addParam("token", token);
		addParam("username", username);
		addParam("password", password);
		addParam("appKey", appKey);
		addParam("topToken", topToken);
		// The check-code pair is sent only when non-empty, so a first attempt made before any
		// check code was requested leaves both out.
		if (!TextUtils.isEmpty(checkCodeId)) {
	        addParam("checkCodeId", checkCodeId);
	    }

		if (!TextUtils.isEmpty(checkCode)) {
	        addParam("checkCode", checkCode);
	    }
		
		// Every login asks for an SSO token, which LoginResponse reads into ssoToken.
		addParam("needSSOToken", "true");
		
		return super.sendRequest();
	}
	
	@Override
	protected BaseMtopResponse buildResponse(byte[] inputBuffer) {
		BaseMtopResponse res = new LoginResponse(inputBuffer);
		return res;
	}
}
