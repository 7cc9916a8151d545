/*
 * Sets up the fm theme API call without ecode. SetId adds the theme id parameter, and
 * createResponse wraps the reply bytes in a ThemeDetailResponse.
 */
package com.tmall.wireless.common.network.business.fm;

import com.tmall.wireless.common.network.ITMProtocolConstants;
import com.tmall.wireless.common.network.oss.YaRequest;

/**
 * Loads one fm theme with its items and the themes recommended beside it.
 */
public class ThemeDetailRequest extends YaRequest<ThemeDetailResponse> {

    public ThemeDetailRequest() {
        super(ITMProtocolConstants.API_METHOD_FM_THEME, false);
    }

    public void setId(long id) {
        addParam("id", id);
    }

    @Override
    protected ThemeDetailResponse createResponse(byte[] bytes) {
        return new ThemeDetailResponse(bytes);
    }
}
