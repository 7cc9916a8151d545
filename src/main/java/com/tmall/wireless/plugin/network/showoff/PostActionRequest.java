/*
 * One request class for several post actions: the action code given to the constructor picks the
 * API method. sendRequest adds whichever of post id, reply id and report reason are set before
 * calling the base class, and the reply is parsed as PostActionResponse.
 */
package com.tmall.wireless.plugin.network.showoff;

import android.text.TextUtils;

import com.tmall.wireless.common.network.oss.YaRequest;

/**
 * 动作包含：点赞、取消点赞、删除晒、删除回复、举报
 */
public class PostActionRequest extends YaRequest {
	
	public static final int ACTION_LIKE = 0;
	public static final int ACTION_UNLIKE = 1;
	public static final int ACTION_DELETE = 2;
	public static final int ACTION_DELETE_REPLY = 3;
	public static final int ACTION_REPORT = 4;
	
	public PostActionRequest(int actionType) {
		// Starts with a null API name; a code outside 0 to 4 leaves it null.
		super(null, true);
		if (actionType == ACTION_LIKE){
			this.setAPIMethod("showOffPost.like");
		} else if (actionType == ACTION_UNLIKE) {
			this.setAPIMethod("showOffPost.unlike");
		} else if (actionType == ACTION_DELETE) {
			this.setAPIMethod("showOffPost.delete");
		} else if (actionType == ACTION_DELETE_REPLY) {
			this.setAPIMethod("showOffPost.deleteReply"); 
		} else if (actionType == ACTION_REPORT){
			this.setAPIMethod("showOffPost.report");
		}
	}
	
	@Override
	public PostActionResponse sendRequest() {
		// Ids are sent only when positive, so 0 or a negative value leaves the key out. For
		// example, a like with postId 42 and replyId 0 sends only postId.
		if (this.postId > 0) {
			addParam("postId", this.postId);
		}
		if (this.replyId > 0) {
			addParam("replyId", this.replyId);
		}
		// reasonCode is added only when non-empty, so null and the empty string both omit it.
		if (!TextUtils.isEmpty(reasonCode)) {
			addParam("reasonCode", reasonCode);
		}
		return (PostActionResponse) super.sendRequest();
	}
	
	protected PostActionResponse buildResponse(byte[] data) {
		return new PostActionResponse(data);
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

	public long getReplyId() {
		return replyId;
	}

	public void setReplyId(long replyId) {
		this.replyId = replyId;
	}

	/** 
	 * 举报原因编号
	*/
	public String getReasonCode() {
		return reasonCode;
	}

	public void setReasonCode(String reasonCode) {
		this.reasonCode = reasonCode;
	}

	/**
	 * The public fields are the same state the setters write, so values assigned to them directly
	 * are sent as well.
	 */
	public long postId;
	public long replyId;
	/** 举报原因编号 */
	public String reasonCode;

}
