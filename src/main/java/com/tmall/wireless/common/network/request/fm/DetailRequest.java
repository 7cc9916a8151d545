/*
 * Sends one request for the details of several "find" entries. Each addItem call appends an id and
 * its type to two comma-separated lists that stay aligned by position. prepareParams sends both
 * lists as they stand when it runs, and createResponse parses the reply as a DetailResponse.
 */
package com.tmall.wireless.common.network.request.fm;

import com.tmall.wireless.common.network.ITMProtocolConstants;
import com.tmall.wireless.common.network.oss.YaRequest;

/**
 * Fetches the details of "find" entries that the feed listed by type and id only.
 */
public class DetailRequest extends YaRequest<DetailResponse> {

    private StringBuilder ids = new StringBuilder();

    private StringBuilder types = new StringBuilder();

    public DetailRequest() {
        super(ITMProtocolConstants.API_METHOD_FM_FIND_DETAIL, false);
    }

    /** Adds one entry; the answer keeps the order in which entries were added. */
    public void addItem(String contentType, long id) {
        // The comma goes into both lists together, so the n-th id always pairs with the n-th type;
        // e.g. addItem("a", 5) then addItem(null, 7) gives ids "5,7" and types "a,".
        if (ids.length() > 0) {
            ids.append(',');
            types.append(',');
        }
        ids.append(id);
        types.append(contentType == null ? "" : contentType);
    }

    @Override
    protected void prepareParams() {
        addParam("ids", ids.toString());
        addParam("types", types.toString());
    }

    @Override
    protected DetailResponse createResponse(byte[] bytes) {
        return new DetailResponse(bytes);
    }
}
