/*
 * Sends "oss.topicItems" with the tag id and paging window set on it, and wraps the reply in an
 * ItemListResponse.
 */
package com.tmall.wireless.plugin.network.api;

import com.tmall.wireless.common.network.oss.YaRequest;

/**
 * One page of the items of a topic tag (keyId), from a 1-based position.
 */
public class ItemListRequest extends YaRequest<ItemListResponse> {

    private String keyId;
    private String position;
    private String size;

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public ItemListRequest() {
        super("oss.topicItems", false);
    }

    @Override
    protected void prepareParams() {
        // All three values go as strings that the caller has formatted. A setter that was never
        // called leaves null for its key.
        addParam("keyId", keyId);
        addParam("position", position);
        addParam("size", size);
    }

    @Override
    protected ItemListResponse createResponse(byte[] bytes) {
        return new ItemListResponse(bytes);
    }
}
