/*
 * Parses the response body as one JSON object into an ActionInfo.
 */
package com.tmall.wireless.common.network.tms;

import com.tmall.wireless.common.datatype.ActionInfo;

import org.json.JSONObject;

public class LimitBuyResponse extends TmsResponse {

	/**
	 * No initializer allowed here: parseBody runs inside the superclass constructor before
	 * initializers, which would then overwrite the parsed value.
	 */
	private ActionInfo limitBuyInfo;
	
	public LimitBuyResponse(byte[] bytes) {
		super(bytes);
	}

	@Override
	protected void parseBody(String body) throws Exception {
		JSONObject json = new JSONObject(body);
		limitBuyInfo = new ActionInfo(json);
	}

	public ActionInfo getLimitBuyInfo() {
		return limitBuyInfo;
	}

	public void setLimitBuyInfo(ActionInfo limitBuyInfo) {
		this.limitBuyInfo = limitBuyInfo;
	}
	
	

}
