/*
 * Paged lookup of label suggestions through showOffLabel.hint. It adds the keyword and an optional
 * type, then PagedRequest appends the paging and filter options before sending, and the reply is
 * parsed as LabelHintResponse.
 */
package com.tmall.wireless.plugin.network.showoff;

import android.text.TextUtils;

import com.tmall.wireless.common.datatype.TMDataObject;

public class LabelHintRequest extends PagedRequest {

	public LabelHintRequest() {
		super("showOffLabel.hint", true);
	}

	@Override
	public LabelHintResponse sendRequest() {
		// keyword is always sent, passed through TMDataObject.getNoneNullString; type is sent only
		// when non-empty.
		addParam("keyword", TMDataObject.getNoneNullString(this.keyword));
		if (!TextUtils.isEmpty(type)) {
			addParam("type", type);
		}
		// Calling super here is what adds pageParam and any queryOptions.
		return (LabelHintResponse) super.sendRequest();
	}

	@Override
	protected com.tmall.wireless.common.network.TMBaseResponse parseBytes(byte[] arg0)  {
		return buildResponse(arg0);
	}
	
	@Override
	protected com.tmall.wireless.common.network.oss.YaResponse createResponse(byte[] arg0) {
		return buildResponse(arg0);
	}

	private String keyword;
	private String type;

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	protected LabelHintResponse buildResponse(byte[] data) {
		return new LabelHintResponse(data);
	}

}
