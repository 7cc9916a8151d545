/*
 * Reply of the create-post call: parseData builds a TMPost from the returned JSON object.
 */
package com.tmall.wireless.plugin.network.showoff;

import com.tmall.wireless.common.network.oss.YaResponse;
import com.tmall.wireless.plugin.datatype.post.TMPost;

import org.json.JSONObject;

/**
 * 创建作晒返回结果
 */
public class CreatePostResponse extends YaResponse {

	public CreatePostResponse(byte[] data) {
		super(data);
	}

	@Override
	protected void parseData(JSONObject data) throws Exception {
		// post stays null when the reply has no data object.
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
