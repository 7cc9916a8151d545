/*
 * Holds the public key and token read from the data object of an app-token reply.
 */
package com.tmall.wireless.common.network.mtop.auth;

import com.tmall.wireless.common.network.mtop.BaseMtopResponse;

import org.json.JSONObject;

public class AppTokenResponse extends BaseMtopResponse {

	private String pubKey;
	private String token;

	public AppTokenResponse(byte[] inputStream) {
		super(inputStream);
	}

	@Override
	protected void parseData(JSONObject data) throws Exception {
		// With no data object both fields stay null; getString throws if either key is absent, and
		// parseData passes that exception on.
		if (data != null) {
			pubKey = data.getString("pubKey");
			token = data.getString("token");
		}
	}

	public String getPubKey() {
		return pubKey;
	}
	
	public String getToken() {
		return token;
	}
}
