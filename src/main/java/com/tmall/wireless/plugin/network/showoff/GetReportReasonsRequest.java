/*
 * Requests the full list of report reasons and adds no parameters of its own. Both parseBytes and
 * createResponse delegate to buildResponse, so the parsed response type is chosen in one place.
 */
package com.tmall.wireless.plugin.network.showoff;

import com.tmall.wireless.common.network.TMBaseResponse;
import com.tmall.wireless.common.network.oss.YaRequest;
import com.tmall.wireless.common.network.oss.YaResponse;

public class GetReportReasonsRequest extends YaRequest {

    @Override
    protected TMBaseResponse parseBytes(byte[] data) {
        return buildResponse(data);
    }

    @Override
    protected YaResponse createResponse(byte[] data) {
        return buildResponse(data);
    }

    public GetReportReasonsRequest() {
        super("showOffPost.getAllReportReasons", true);
    }

    protected GetReportReasonsResponse buildResponse(byte[] data) {
        return new GetReportReasonsResponse(data);
    }
}
