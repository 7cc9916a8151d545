/*
 * Parses a page of replies: parseContent turns the "replies" array of the content object into
 * PostReply items, which the getter returns.
 */
package com.tmall.wireless.plugin.network.showoff;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.tmall.wireless.plugin.datatype.post.PostReply;

public class GetRepliesResponse extends PagedResponse {
    private List<PostReply> replies;

    public GetRepliesResponse(byte[] queueData) {
        super(queueData);
    }

    @Override
    protected void parseContent(JSONObject joContent) {

        // A null content object leaves replies untouched, so getReplies returns null unless
        // setReplies supplied a list.
        if (joContent != null) {
            JSONArray ja = joContent.optJSONArray("replies");
            replies = PostReply.createWithJSONArray(ja);
        }
    }

    public List<PostReply> getReplies() {
        return replies;
    }

    public void setReplies(List<PostReply> list) {
        this.replies = list;
    }
}
