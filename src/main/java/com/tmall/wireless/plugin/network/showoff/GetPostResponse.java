/*
 * Reply of the get-post call: parseData builds a TMPost from the returned object and leaves post
 * null when there is no data object.
 */
package com.tmall.wireless.plugin.network.showoff;

import com.tmall.wireless.common.network.oss.YaResponse;
import com.tmall.wireless.plugin.datatype.post.TMPost;

import org.json.JSONObject;

public class GetPostResponse extends YaResponse {
	
	public GetPostResponse(byte[] data) {
		super(data);
	}

	@Override
	protected void parseData(JSONObject data) throws Exception {
		if (data != null) {
			post = new TMPost(data);
		}
	}

	public TMPost getPost() {
		return post;
	}

	public void setPost(TMPost post) {
		this.post = post;
	}

	private TMPost post;
}
