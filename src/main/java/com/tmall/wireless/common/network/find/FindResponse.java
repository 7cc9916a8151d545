/*
 * Reads the "find" array of a reply's data object into FeedItem entries, which getFindData
 * exposes.
 */
package com.tmall.wireless.common.network.find;

import com.tmall.wireless.common.datatype.fm.FeedItem;
import com.tmall.wireless.common.network.oss.YaResponse;

import java.util.List;

import org.json.JSONObject;

public class FindResponse extends YaResponse{

	private List<FeedItem> findData;
	
	public FindResponse(byte[] bytes) {
        super(bytes);
    }

	@Override
	protected void parseData(JSONObject data) throws Exception {
		// With null data the method does nothing, so getFindData returns null. optJSONArray also
		// yields null when "find" is absent or not an array.
		if(data != null)
			findData = FeedItem.createWithJSONArray(data.optJSONArray("find"));
	}

	public List<FeedItem> getFindData() {
		return findData;
	}
	
}
