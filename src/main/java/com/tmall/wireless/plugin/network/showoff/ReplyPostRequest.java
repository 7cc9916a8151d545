/*
 * Posts a reply to showOffPost.reply with the target post id, the text and a parent id when one is
 * set, and returns the result as a SinglePostResponse.
 */
package com.tmall.wireless.plugin.network.showoff;

import com.tmall.wireless.common.network.oss.YaRequest;

public class ReplyPostRequest extends YaRequest {

	public ReplyPostRequest() {
		super("showOffPost.reply", true);
	}

	@Override
	public SinglePostResponse sendRequest() {
		// postId and text are always added, even while still at their defaults of 0 and null.
		addParam("postId", this.postId);
		// parentId goes out only when positive, so 0 leaves it out.
		if (this.parentId > 0) {
			addParam("parentId", this.parentId);
		}
		addParam("text", this.text);
		return (SinglePostResponse) super.sendRequest();
	}

	protected SinglePostResponse buildResponse(byte[] data) {
		return new SinglePostResponse(data);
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

	public long getParentId() {
		return parentId;
	}

	public void setParentId(long parentId) {
		this.parentId = parentId;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	private long postId;
	private long parentId;
	private String text;
}
