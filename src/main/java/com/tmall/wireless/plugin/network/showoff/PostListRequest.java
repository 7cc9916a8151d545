/*
 * Paged post list whose source is chosen by the constructor's type. The author and liker types map
 * to their own API methods, and every other value, including TYPE_BY_LABEL_ID and TYPE_PINNED_TAG,
 * maps to showOffPost.getPostsByLabel. sendRequest adds whichever label id and nicknames are set,
 * then PagedRequest adds the paging.
 */
package com.tmall.wireless.plugin.network.showoff;

import android.text.TextUtils;

public class PostListRequest extends PagedRequest {
	/**
	 * 根据标签获取
	 */
	public static final int TYPE_BY_LABEL_ID = 0;
	/**
	 * 获取指定人作晒
	 */
	public static final int TYPE_BY_AUTHOR = 1;
	/**
	 * 获取喜欢指定人的晒 
	 */
	public static final int TYPE_BY_LIKER = 2;
	/**
	 * 置顶标签热门
	 */
	public static final int TYPE_PINNED_TAG = 3;
	
	private int type;
	
	private String authorNick;
	private String likerNick;
	private long labelId;
	
	@Override
	public PostListResponse sendRequest() {
		// Each filter is added only when set: the label id when non-zero and the nicknames when
		// non-empty.
		if (labelId != 0) {
			addParam("labelId", labelId);
		}
		if (!TextUtils.isEmpty(authorNick)) {
			addParam("authorNick", authorNick);
		}
		if (!TextUtils.isEmpty(likerNick)) {
			addParam("likerNick", likerNick);
		}
		return (PostListResponse) super.sendRequest();
	}
	
	public PostListRequest(int type) {
		// The empty API name is replaced just below.
		super("", true);
		if (type == TYPE_BY_AUTHOR) {
			this.setAPIMethod("showOffPost.getPostsByAuthor");
		} else if (type == TYPE_BY_LIKER) {
			this.setAPIMethod("showOffPost.getPostsLikedBy");
		} else {
			this.setAPIMethod("showOffPost.getPostsByLabel");
		}
		this.type = type;
	}
	
	protected PostListResponse buildResponse(byte[] data) {
		PostListResponse resp = new PostListResponse(data);
		// The reply carries the request's type, readable through getType.
		resp.setType(type);
		return resp;
	}

	@Override
	protected com.tmall.wireless.common.network.TMBaseResponse parseBytes(byte[] arg0)  {
		return buildResponse(arg0);
	}
	
	@Override
	protected com.tmall.wireless.common.network.oss.YaResponse createResponse(byte[] arg0) {
		return buildResponse(arg0);
	}
	
	public void setAuthorNick(String mAuthorNick) {
		this.authorNick = mAuthorNick;
	}
	
	public void setLikerNick(String mLikerNick) {
		this.likerNick = mLikerNick;
	}
	
	public void setLabelId(long mLabelId) {
		this.labelId = mLabelId;
	}


}
