/*
 * Reply of the add-label call: parseData turns the returned JSON object into a TMLabelInfo held in
 * labelInfo.
 */
package com.tmall.wireless.plugin.network.showoff;

import com.tmall.wireless.common.network.oss.YaResponse;
import com.tmall.wireless.plugin.datatype.post.TMLabelInfo;

import org.json.JSONObject;

/**
 * 添加标签结果
 */
public class AddLabelResponse extends YaResponse {

	private TMLabelInfo labelInfo;
	
	public AddLabelResponse(byte[] data) {
		super(data);
	}
	

    @Override
    protected void parseData(JSONObject data) throws Exception {
        // With no data object labelInfo stays null, so callers of getLabelInfo must check for
        // null.
        if (data != null) {
        	labelInfo = new TMLabelInfo(data);
        }
    }


	public TMLabelInfo getLabelInfo() {
		return labelInfo;
	}


	public void setLabelInfo(TMLabelInfo labelInfo) {
		this.labelInfo = labelInfo;
	}

}
