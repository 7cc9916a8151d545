/*
 * Request for the tmallclient/hotitem.php path under the configured host, whose reply bytes are
 * parsed as a LimitBuyResponse.
 */
package com.tmall.wireless.common.network.tms;

import com.tmall.wireless.common.network.TMBaseResponse;

public class HotItemRequest extends TmsRequest {

	public HotItemRequest() {
		super("tmallclient/hotitem.php");
	}

	@Override
	protected TMBaseResponse parseBytes(byte[] bytes) {
		return parseTmsResponse(bytes);
	}

	@Override
	protected TmsResponse parseTmsResponse(byte[] bytes) {
		return new LimitBuyResponse(bytes);
	}
}
