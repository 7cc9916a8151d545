/*
 * Sends the request named "banner.getBannerList" (passing false to YaRequest) and turns the reply
 * bytes into a BannerListResponse. Both parse hooks build that type.
 */
package com.tmall.wireless.common.network.banner;

import com.tmall.wireless.common.network.TMBaseResponse;
import com.tmall.wireless.common.network.oss.YaRequest;
import com.tmall.wireless.common.network.oss.YaResponse;

/**
 * Class Name：BannerListRequest
 */
public class BannerListRequest extends YaRequest {
	public BannerListRequest() {
		super("banner.getBannerList", false);
	}

	@Override
	protected YaResponse createResponse(byte[] data) {
		return new BannerListResponse(data);
	}

	@Override
	protected TMBaseResponse parseBytes(byte[] bytes) {
		// parseBytes delegates to createResponse, so either entry point returns the same
		// BannerListResponse for the same bytes.
		return createResponse(bytes);
	}
}
