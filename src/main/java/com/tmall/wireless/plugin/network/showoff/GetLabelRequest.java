/*
 * Fetches one label's details by id from showOffLabel.fetchLabelByLabelId and returns them as a
 * LabelDetailResponse.
 */
package com.tmall.wireless.plugin.network.showoff;

import com.tmall.wireless.common.network.oss.YaRequest;

/**
 * 获取标签明细
 */
public class GetLabelRequest extends YaRequest {
	public GetLabelRequest() {
		super("showOffLabel.fetchLabelByLabelId", true);
	}
	
	@Override
	public LabelDetailResponse sendRequest() {
		// An id of 0, the field default, counts as unset: sendRequest then returns null without
		// calling the base class, so callers must set an id first or handle a null result.
		if (this.labelId != 0) {
			addParam("labelId", this.labelId);
			return (LabelDetailResponse) super.sendRequest();
		}
		return null;
	}
	
	protected LabelDetailResponse buildResponse(byte[] data) {
		return new LabelDetailResponse(data);
	}

	@Override
	protected com.tmall.wireless.common.network.TMBaseResponse parseBytes(byte[] arg0)  {
		return buildResponse(arg0);
	}
	
	@Override
	protected com.tmall.wireless.common.network.oss.YaResponse createResponse(byte[] arg0) {
		return buildResponse(arg0);
	}
	
	public long getLabelId() {
		return labelId;
	}

	public void setLabelId(long labelId) {
		this.labelId = labelId;
	}
	
	private long labelId = 0;
}
