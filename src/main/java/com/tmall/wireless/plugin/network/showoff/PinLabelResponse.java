/*
 * Reply of the pin and unpin calls; parseData reads nothing, so only the base class state is
 * available.
 */
package com.tmall.wireless.plugin.network.showoff;

import com.tmall.wireless.common.network.oss.YaResponse;

import org.json.JSONObject;

public class PinLabelResponse extends YaResponse {

	public PinLabelResponse(byte[] data) {
		super(data);
	}

	@Override
	protected void parseData(JSONObject data) throws Exception {
	}

}
