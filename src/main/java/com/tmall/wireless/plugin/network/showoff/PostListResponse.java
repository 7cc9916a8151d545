/*
 * Page of posts: after PagedResponse has read the paging fields, parseContent turns the posts
 * array into TMPost objects. type holds the request type copied in by
 * PostListRequest.buildResponse.
 */
package com.tmall.wireless.plugin.network.showoff;

import com.tmall.wireless.plugin.datatype.post.TMPost;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class PostListResponse extends PagedResponse {
	
	private int type; 

	public PostListResponse(byte[] data) {
		super(data);
	}
	
	private ArrayList<TMPost> posts;
	
	@Override
	protected void parseContent(JSONObject data) {
		// posts stays null when the reply has no data object.
		if (data != null) {
			JSONArray array = data.optJSONArray("posts");
			posts = TMPost.createWithJSONArray(array);
		}
	}

	/**
	 * @return the posts
	 */
	public ArrayList<TMPost> getPosts() {
		return posts;
	}
	
	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

}
