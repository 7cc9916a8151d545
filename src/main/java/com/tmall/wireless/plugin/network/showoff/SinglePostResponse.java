/*
 * Wraps a single reply: parseData builds one PostReply from the whole data object, not from a
 * nested field.
 */
package com.tmall.wireless.plugin.network.showoff;

import org.json.JSONObject;

import com.tmall.wireless.common.network.oss.YaResponse;
import com.tmall.wireless.plugin.datatype.post.PostReply;

public class SinglePostResponse extends YaResponse {
    private PostReply replyBody;

    public SinglePostResponse(byte[] queueData) {
        super(queueData);
    }

    @Override
    protected void parseData(JSONObject jo) throws Exception {
        // Null data leaves replyBody null, so callers of getReplyBody need to check for it.
        if (jo != null) {
            replyBody = new PostReply(jo);
        }
    }

    public PostReply getReplyBody() {
        return replyBody;
    }

    public void setReplyBody(PostReply replyBody) {
        this.replyBody = replyBody;
    }
}
