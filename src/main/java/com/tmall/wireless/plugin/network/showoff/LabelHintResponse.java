/*
 * Page of label suggestions: PagedResponse reads the paging fields first, then calls parseContent,
 * which turns the records array into TMLabelInfo objects.
 */
package com.tmall.wireless.plugin.network.showoff;

import com.tmall.wireless.plugin.datatype.post.TMLabelInfo;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LabelHintResponse extends PagedResponse {

	public LabelHintResponse(byte[] data) {
		super(data);
	}

	private List<TMLabelInfo> labelList;
	
	@Override
	protected void parseContent(JSONObject data) {
		// optJSONArray gives null when records is missing or is not an array, and with no data
		// object labelList stays null.
		if (data != null) {
			JSONArray array = data.optJSONArray("records");
			labelList = TMLabelInfo.createWithJSONArray(array);
		}
	}

	public List<TMLabelInfo> getLabelList() {
		return labelList;
	}

	public void setLabelList(List<TMLabelInfo> labelList) {
		this.labelList = labelList;
	}
}
