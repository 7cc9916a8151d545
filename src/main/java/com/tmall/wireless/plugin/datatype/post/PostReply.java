/*
 * Reads one reply to a post from a JSON object into fields, filling in display names the data left
 * empty, and turns a JSON array into a list of replies. Fields are set only in the constructor or
 * by setters; nothing is written back, as toJSONData returns null.
 */
package com.tmall.wireless.plugin.datatype.post;

import android.text.TextUtils;

import com.tmall.wireless.common.datatype.TMDataObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class PostReply extends TMDataObject {
	private long replyId;
	private String replierNick;
	private String replierDisplayName;
	private String replierStamp;
	private String replierAvatar;
	private String text;
	private long parentId;
	private long postId;
	private long gmtCreate;
	private long gmtModified;
	private boolean canDelete;
	// 被回复者
	private String parentReplierDisplayName;
	private String parentReplierNick;

	/**
	 * With a null object every field keeps its default: null strings, zero ids and times, and
	 * false for canDelete. Missing numeric keys also read as zero.
	 */
	public PostReply(JSONObject jsonData) {
		if (jsonData != null) {
			replyId = jsonData.optLong("replyId");
			postId = jsonData.optLong("postId");
			replierAvatar = jsonData.optString("replierAvatar");
			replierDisplayName = jsonData.optString("replierDisplayName");
			replierNick = jsonData.optString("replierNick");
			text = jsonData.optString("text");
			parentId = jsonData.optLong("parentId");
			gmtCreate = jsonData.optLong("gmtCreate");
			gmtModified = jsonData.optLong("gmtModified");
			canDelete = jsonData.optBoolean("canDelete");
			replierStamp = jsonData.optString("replierStamp", "");
			
			// Falls back to the nick whenever the display name is missing or empty, e.g. nick
			// "abc" with no display name makes getReplierDisplayName return "abc".
			if (TextUtils.isEmpty(replierDisplayName)) {
				replierDisplayName = replierNick;
			}
			
			parentReplierNick = jsonData.optString("parentReplierNick", "");
			// The nick is used only when the key is absent; a key present with an empty value
			// stays empty, unlike the replier's name above. The nick is read first because it is
			// the default here.
			parentReplierDisplayName = jsonData.optString("parentReplierDisplayName", parentReplierNick);
		}
	}
	
	/**
	 * Always returns a list, empty for a null or empty array; a non-object element becomes a reply
	 * with default fields.
	 */
	public static ArrayList<PostReply> createWithJSONArray(JSONArray jsonData) {
		ArrayList<PostReply> array = new ArrayList<PostReply>();
		if(jsonData != null && jsonData.length() > 0) {
			for (int i = 0; i < jsonData.length(); i++) {
				array.add(new PostReply(jsonData.optJSONObject(i)));
			}
		}
		return array;
	}

	@Override
	public JSONObject toJSONData() {
		return null;
	}

	public String getReplierStamp() {
		return replierStamp;
	}

	public String getReplierDisplayName() {
		return replierDisplayName;
	}

	public long getReplyId() {
		return replyId;
	}

	public void setReplyId(long replyId) {
		this.replyId = replyId;
	}

	public long getPostId() {
		return postId;
	}

	public void setPostId(long postId) {
		this.postId = postId;
	}

	public String getReplierNick() {
		return replierNick;
	}

	public void setReplierNick(String replierNick) {
		this.replierNick = replierNick;
	}

	public String getReplierAvatar() {
		return replierAvatar;
	}

	public void setReplierAvatar(String replierAvatar) {
		this.replierAvatar = replierAvatar;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public long getParentId() {
		return parentId;
	}

	public void setParentId(long parentId) {
		this.parentId = parentId;
	}

	public long getGmtCreate() {
		return gmtCreate;
	}

	public void setGmtCreate(long gmtCreate) {
		this.gmtCreate = gmtCreate;
	}

	public long getGmtModified() {
		return gmtModified;
	}

	public void setGmtModified(long gmtModified) {
		this.gmtModified = gmtModified;
	}

	public boolean isCanDelete() {
		return canDelete;
	}

	public void setCanDelete(boolean canDelete) {
		this.canDelete = canDelete;
	}

	public String getParentReplierNick() {
		return parentReplierNick;
	}

	public String getParentReplierDisplayName() {
		return parentReplierDisplayName;
	}

}
