/*
 * Reply of a post action: parseData reads the updated like count and the list of likers, converted
 * into TMPostLiker objects.
 */
package com.tmall.wireless.plugin.network.showoff;

import com.tmall.wireless.common.network.oss.YaResponse;
import com.tmall.wireless.plugin.datatype.post.TMPostLiker;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** 动作包含：点赞、取消点赞、删除晒、删除回复、举报 */ 
public class PostActionResponse extends YaResponse {
	
	public PostActionResponse(byte[] data) {
		super(data);
	}
	
    @Override
    protected void parseData(JSONObject data) throws Exception {
        // With no data object both fields keep their defaults, 0 and null.
        if (data != null) {
        	// A missing likeCount reads as 0, and a missing or non-array likers key hands null to
        	// createWithJSONArray.
        	this.likeCount = data.optLong("likeCount", 0);
        	JSONArray array = data.optJSONArray("likers");
        	postLikes = TMPostLiker.createWithJSONArray(array);
        }
    }

	public long getLikeCount() {
		return likeCount;
	}

	public void setLikeCount(long likeCount) {
		this.likeCount = likeCount;
	}

	public List<TMPostLiker> getPostLikes() {
		return postLikes;
	}

	public void setPostLikes(List<TMPostLiker> postLikes) {
		this.postLikes = postLikes;
	}

	private long likeCount;
	private List<TMPostLiker> postLikes;
	

}
