/*
 * Describes one user who liked a post, parsed from JSON one at a time or as a list by
 * createWithJSONArray, which TMPost uses for its likers. Fields are filled only by the constructor
 * or the setters, and toJSONData returns null, so this class never produces JSON for a liker.
 */
package com.tmall.wireless.plugin.datatype.post;

import android.text.TextUtils;

import java.util.ArrayList;

import com.tmall.wireless.common.datatype.TMDataObject;
import org.json.JSONArray;
import org.json.JSONObject;

public class TMPostLiker extends TMDataObject {

	private String nick;

	private String avatar;

	private String stamp;

	private String displayName;

	/**
	 * 点赞的Id
	 */
	private long likeId;

	/**
	 * 点赞是对应的帖子Id
	 */
	private String postId;


	/**
	 * 发表时间
	 */
	private long gmtCreate;

	/**
	 * 更新时间
	 */
	private long gmtModified;

	/**
	 * 赞过帖子的人
	 */
	public TMPostLiker(JSONObject obj){
		if (obj!=null){
			// Nick and avatar each accept two key spellings: the plain key wins and the
			// liker-prefixed key is the fallback; when both are absent the result is an empty
			// string.
			nick = obj.optString("nick", obj.optString("likerNick"));
			avatar = obj.optString("avatar",obj.optString("likerAvatar"));
			displayName = obj.optString("displayName","");
			postId = obj.optString("postId","");
			likeId = obj.optLong("likeId",0);
			gmtCreate = obj.optLong("gmtCreate",0);
			gmtModified = obj.optLong("gmtModified",0);
			stamp = obj.optString("stamp","");
			// A blank displayName falls back to nick, in the same way as TMPost's author display
			// name.
			if(TextUtils.isEmpty(displayName)){
				displayName = nick;
			}
		}
	}

	/**
	 * Always returns a list, empty for null or empty input, with one liker per array index.
	 */
	public static ArrayList<TMPostLiker> createWithJSONArray(JSONArray objs){
		ArrayList<TMPostLiker> likers = new ArrayList<TMPostLiker>();
		if (objs != null && objs.length() >0 ){
			for (int i = 0; i < objs.length(); i++) {
				likers.add(new TMPostLiker(objs.optJSONObject(i)));
			}
		}
		return likers;
	}

	public String getStamp() {
		return stamp;
	}

	public String getDisplayName() {
		return displayName;
	}

	public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public long getLikeId() {
        return likeId;
    }

    public void setLikeId(long likeId) {
        this.likeId = likeId;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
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

	@Override
	public JSONObject toJSONData() {
		// Returns null instead of a JSON object, so callers that serialize likers receive null.
		return null;
	}
}
