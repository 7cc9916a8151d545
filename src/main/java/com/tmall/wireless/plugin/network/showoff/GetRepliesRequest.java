/*
 * Builds the paged request for one post's replies. sendRequest adds the postId parameter just
 * before sending and casts the result. Both response hooks go through buildResponse, so one
 * override changes the parsed type from GetRepliesResponse.
 */
package com.tmall.wireless.plugin.network.showoff;

import com.tmall.wireless.common.network.TMBaseResponse;
import com.tmall.wireless.common.network.oss.YaResponse;

public class GetRepliesRequest extends PagedRequest {
    @Override
    protected TMBaseResponse parseBytes(byte[] data) {
        return buildResponse(data);
    }

    @Override
    protected YaResponse createResponse(byte[] data) {
        return buildResponse(data);
    }

    public GetRepliesRequest() {
        super("showOffPost.getReplies", true);
    }

    /**
     * Defaults to 0 and is sent as-is when setPostId was never called.
     */
    private long postId = 0;

    @Override
    public GetRepliesResponse sendRequest() {
        addParam("postId", postId);
        return (GetRepliesResponse) super.sendRequest();
    }

    protected GetRepliesResponse buildResponse(byte[] data) {
        return new GetRepliesResponse(data);
    }

    public long getPostId() {
        return postId;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }
}
