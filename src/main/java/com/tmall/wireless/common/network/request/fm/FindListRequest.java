/*
 * Requests the fm index feed: setCount adds the count parameter, and createResponse parses the
 * reply bytes as a FindListResponse.
 */
package com.tmall.wireless.common.network.request.fm;

import com.tmall.wireless.common.network.ITMProtocolConstants;
import com.tmall.wireless.common.network.oss.YaRequest;

/**
 * Loads the fm index's "find" feed: the newest entries, the first of them already detailed.
 */
public class FindListRequest extends YaRequest<FindListResponse> {

    public FindListRequest() {
        super(ITMProtocolConstants.API_METHOD_FM_INDEX, false);
    }

    /** How many entries the feed holds. */
    public void setCount(int count) {
        addParam("count", count);
    }

    @Override
    protected FindListResponse createResponse(byte[] bytes) {
        return new FindListResponse(bytes);
    }
}
