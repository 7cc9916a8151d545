/*
 * Pins or unpins a label: the constructor flag picks showOffLabel.pinLabel when true and
 * showOffLabel.unpinLabel when false, and sendRequest adds the label id.
 */
package com.tmall.wireless.plugin.network.showoff;

import com.tmall.wireless.common.network.oss.YaRequest;

/**
 * 置顶标签或取消置顶
 */
public class PinLabelRequest extends YaRequest {

	public PinLabelRequest(boolean add) {
		super(add ? "showOffLabel.pinLabel" : "showOffLabel.unpinLabel", true);
	}

	@Override
	public PinLabelResponse sendRequest() {
		// labelId is sent without a check, so 0 goes out if it was never set.
		addParam("labelId", this.labelId);
		return (PinLabelResponse) super.sendRequest();
	}

	protected PinLabelResponse buildResponse(byte[] data) {
		return new PinLabelResponse(data);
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
