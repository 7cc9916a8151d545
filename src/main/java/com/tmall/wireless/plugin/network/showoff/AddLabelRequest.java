/*
 * Builds the showOffLabel.addLabel call from a label name plus an optional type and outer id, and
 * returns the reply as an AddLabelResponse. Both response hooks, parseBytes and createResponse, go
 * through buildResponse, so the reply type is chosen in one place.
 */
package com.tmall.wireless.plugin.network.showoff;

import android.text.TextUtils;

import com.tmall.wireless.common.datatype.TMDataObject;
import com.tmall.wireless.common.network.oss.YaRequest;

/**
 * 添加标签
 */
public class AddLabelRequest extends YaRequest {
	
	private String name;
	private String type;
	private String outerId;

	public AddLabelRequest() {
		super("showOffLabel.addLabel", true);
	}

	@Override
	public AddLabelResponse sendRequest() {
		// name is always sent, passed through TMDataObject.getNoneNullString. type and outerId are
		// added only when TextUtils.isEmpty is false, so null and zero-length values leave the key
		// out entirely.
		addParam("name", TMDataObject.getNoneNullString(name));
		if (!TextUtils.isEmpty(type)) {
			addParam("type", type);
		}
		if (!TextUtils.isEmpty(outerId)) {
			addParam("outerId", TMDataObject.getNoneNullString(outerId));
		}
		return (AddLabelResponse) super.sendRequest();
	}
	
	protected AddLabelResponse buildResponse(byte[] data) {
		return new AddLabelResponse(data);
	}

	@Override
	protected com.tmall.wireless.common.network.TMBaseResponse parseBytes(byte[] arg0)  {
		return buildResponse(arg0);
	}
	
	@Override
	protected com.tmall.wireless.common.network.oss.YaResponse createResponse(byte[] arg0) {
		return buildResponse(arg0);
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getOuterId() {
		return outerId;
	}

	public void setOuterId(String outerId) {
		this.outerId = outerId;
	}

}
