/*
 * Keeps the config page id the reply was requested for, together with the elements parsed from the
 * reply's "elements" array.
 */
package com.tmall.wireless.common.network.oss;

import com.tmall.wireless.common.datatype.ConfigElement;

import java.util.List;

import org.json.JSONObject;

public class ConfigResponse extends YaResponse {

	private long id = ConfigRequest.OSS_CONFIG_PAGE_CHANNEL;

	private List<ConfigElement> elements;

	public ConfigResponse(byte[] bytes, long id) {
		super(bytes);
		// This runs after super(bytes) has already called parseData, so the id plays no part in
		// parsing and replaces the field's default.
		this.id = id;
	}

	@Override
	protected void parseData(JSONObject data) throws Exception {
		// When the reply has no data object, elements stays null.
		if (data != null) {
			elements = ConfigElement.createWithJsonArray(data.optJSONArray("elements"));
		}
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public List<ConfigElement> getElements() {
		return elements;
	}

	public void setElements(List<ConfigElement> elements) {
		this.elements = elements;
	}

}
