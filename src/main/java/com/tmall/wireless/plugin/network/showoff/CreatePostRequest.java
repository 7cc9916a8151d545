/*
 * Sends a new post to showOffPost.post by serialising the TMPost given to setPostParam into the
 * newPostParam parameter. The reply is wrapped in CreatePostResponse through buildResponse, which
 * both parseBytes and createResponse use.
 */
package com.tmall.wireless.plugin.network.showoff;

import com.tmall.wireless.common.network.oss.YaRequest;
import com.tmall.wireless.plugin.datatype.post.TMPost;

/**
 * 创建作晒
 */
public class CreatePostRequest extends YaRequest {

	public CreatePostRequest() {
		super("showOffPost.post", true);
	}

	@Override
	public CreatePostResponse sendRequest() {
		// Without a post set, the request still goes out but carries no newPostParam.
		if (this.postParam != null) {
			addParam("newPostParam", this.postParam.toJSONData());
		}
		return (CreatePostResponse) super.sendRequest();
	}

	protected CreatePostResponse buildResponse(byte[] data) {
		return new CreatePostResponse(data);
	}

	@Override
	protected com.tmall.wireless.common.network.TMBaseResponse parseBytes(byte[] arg0)  {
		return buildResponse(arg0);
	}
	
	@Override
	protected com.tmall.wireless.common.network.oss.YaResponse createResponse(byte[] arg0) {
		return buildResponse(arg0);
	}

	public TMPost getPostParam() {
		return postParam;
	}

	public void setPostParam(TMPost postParam) {
		this.postParam = postParam;
	}

	private TMPost postParam;

}
