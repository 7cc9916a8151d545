/*
 * Asks the mtop API "mtop.common.getTimestamp" for the server time, without ecode, and wraps the
 * reply in a TimestampResponse.
 */
package com.tmall.wireless.common.network.mtop;

import com.tmall.wireless.common.network.TMBaseResponse;

/**
 * Class Name：TimestampRequest
 * 说明：获取服务器时间
 */
public class TimestampRequest extends BaseMtopRequest {

	/**
	 * 构造函数
	 */
	public TimestampRequest() {
		super("mtop.common.getTimestamp", false);
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.tmall.wireless.common.network.mtop.BaseMtopRequest#sendRequest()
	 */
	@Override
	public BaseMtopResponse sendRequest() {
		// Adds no parameters, so the request goes out with the default version "*" and only the
		// session sid in its body.
		return super.sendRequest();
	}
	
	@Override
	protected BaseMtopResponse buildResponse(byte[] bytes) {
		return new TimestampResponse(bytes);
	}

	@Override
	protected TMBaseResponse parseBytes(byte[] bytes) {
		return buildResponse(bytes);
	}
	
}
