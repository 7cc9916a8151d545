/*
 * Fetches a single post by id from showOffPost.getPost and returns it as GetPostResponse. The
 * request carries a queryOptions object whose needLabels flag asks for the post's labels as well.
 */
package com.tmall.wireless.plugin.network.showoff;

import com.tmall.wireless.common.network.oss.YaRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPostRequest extends YaRequest {
	
	public GetPostRequest() {
		super("showOffPost.getPost", true);
	}

	@Override
	public GetPostResponse sendRequest() {
		// postId is sent unconditionally, so 0 goes out if setPostId was never called.
		addParam("postId", this.postId);
		try {
			JSONObject obj = new JSONObject();
			obj.put("needLabels", this.needLabels);
			addParam("queryOptions", obj);
		} catch(JSONException e){}
		return (GetPostResponse) super.sendRequest();
	}

	protected GetPostResponse buildResponse(byte[] data) {
		return new GetPostResponse(data);
	}

	@Override
	protected com.tmall.wireless.common.network.TMBaseResponse parseBytes(byte[] arg0)  {
		return buildResponse(arg0);
	}
	
	@Override
	protected com.tmall.wireless.common.network.oss.YaResponse createResponse(byte[] arg0) {
		return buildResponse(arg0);
	}
	
	

	public long getPostId() {
		return postId;
	}

	public void setPostId(long postId) {
		this.postId = postId;
	}

	public boolean isNeedLabels() {
		return needLabels;
	}

	public void setNeedLabels(boolean needLabels) {
		this.needLabels = needLabels;
	}

	private long postId;
	private boolean needLabels;
}
