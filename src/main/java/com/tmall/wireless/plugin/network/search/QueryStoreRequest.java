/*
 * Sends an oss.queryChaoshiStore call with no extra parameters and returns the reply as a
 * QueryStoreResponse. sendRequest only narrows the base return type by cast, and both parse hooks
 * build the response through newResponse.
 */
package com.tmall.wireless.plugin.network.search;

import com.tmall.wireless.common.network.TMBaseResponse;
import com.tmall.wireless.common.network.oss.YaRequest;
import com.tmall.wireless.common.network.oss.YaResponse;

public class QueryStoreRequest extends YaRequest {

    @Override
    protected TMBaseResponse parseBytes(byte[] buffer) {
        return newResponse(buffer);
    }

    @Override
    protected YaResponse createResponse(byte[] data) {
        return newResponse(data);
    }

    public QueryStoreRequest() {
        super("oss.queryChaoshiStore", false);
    }

    @Override
    public QueryStoreResponse sendRequest() {
        return (QueryStoreResponse) super.sendRequest();
    }

    protected QueryStoreResponse newResponse(byte[] body) {
        return new QueryStoreResponse(body);
    }
}
