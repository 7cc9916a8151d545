/*
 * Reply of the new-post-context call: parseData wraps the returned object in a TMPostContext, and
 * postContext stays null when no data object arrives.
 */
package com.tmall.wireless.plugin.network.showoff;

import com.tmall.wireless.common.network.oss.YaResponse;
import com.tmall.wireless.plugin.datatype.post.TMPostContext;

import org.json.JSONObject;

public class NewPostContextResponse extends YaResponse {
	
	public NewPostContextResponse(byte[] data) {
		super(data);
	}

	@Override
	protected void parseData(JSONObject data) throws Exception {
		if (data != null) {
			postContext = new TMPostContext(data);
		}
	}

	public TMPostContext getPostContext() {
		return postContext;
	}

	public void setPostContext(TMPostContext postContext) {
		this.postContext = postContext;
	}
	
	private TMPostContext postContext;
}
