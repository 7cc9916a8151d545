/*
 * Requests the current user's information from the mtop API "com.taobao.client.user.getUserInfo"
 * and wraps the reply in a UserInfoResponse.
 */
package com.tmall.wireless.common.network.mtop;

import com.tmall.wireless.common.network.TMBaseResponse;

/**
 * Class Name：UserInfoRequest
 * 说明：获取用户信息的接口
 */
public class UserInfoRequest extends BaseMtopRequest {

	/**
	 * 构造函数
	 */
	public UserInfoRequest() {
		// Passing true makes init add the account's ecode, and makes sendRequest mark the
		// MtopRequest as needing ecode.
		super("com.taobao.client.user.getUserInfo", true);
	}
	
	@Override
	protected BaseMtopResponse buildResponse(byte[] bytes) {
		return new UserInfoResponse(bytes);
	}

	@Override
	protected TMBaseResponse parseBytes(byte[] bytes) {
		return buildResponse(bytes);
	}
}
