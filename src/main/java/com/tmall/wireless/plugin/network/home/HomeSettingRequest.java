/*
 * Builds the request for the home page document and sends each raw reply through createResponse,
 * so one factory method decides the response type.
 */
package com.tmall.wireless.plugin.network.home;

import com.tmall.wireless.common.network.TMBaseResponse;
import com.tmall.wireless.plugin.utils.TextFormatUtils;

/**
 * Request for the home page document; responses are built as HomeSettingResponse through
 * createResponse.
 */
public class HomeSettingRequest extends HomeRequestBase {

    @Override
    protected TMBaseResponse parseBytes(byte[] data) {
        // The declared return type is only TMBaseResponse, but the value is always a
        // HomeResponseBase made by the factory.
        return createResponse(data);
    }


    public HomeSettingRequest() {
        // The document path is fixed here, and "v" carries the client version on every home page
        // request.
        super("TmallClientHomePage.htm");
        addParam("v", TextFormatUtils.getVersionInfo());
    }

    /**
     * Subclasses override this to change the response type; parseBytes always goes through it.
     */
    protected HomeResponseBase createResponse(byte[] data) {
        return new HomeSettingResponse(data);
    }
}
