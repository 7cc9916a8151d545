/*
 * Sends "oss.topicTags" with a channel and a paging window and wraps the reply in a
 * TagListResponse.
 */
package com.tmall.wireless.plugin.network.api;

import com.tmall.wireless.common.network.oss.YaRequest;

/**
 * The next topic tags of a channel, from a 1-based position, size tags long.
 */
public class TagListRequest extends YaRequest<TagListResponse> {

    private String position;
    private String size;
    private String channel;

    public void setPosition(String position) {
        this.position = position;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public TagListRequest() {
        super("oss.topicTags", false);
    }

    @Override
    protected void prepareParams() {
        // All three go as strings the caller has formatted. One that was never set is passed as
        // null, so set all three before sending.
        addParam("position", position);
        addParam("size", size);
        addParam("channel", channel);
    }

    @Override
    protected TagListResponse createResponse(byte[] bytes) {
        return new TagListResponse(bytes);
    }
}
