/*
 * Reads the theme object found under ITMProtocolConstants.KEY_THEME into an FmThemeItem, with its
 * items and recommended themes.
 */
package com.tmall.wireless.common.network.business.fm;

import com.tmall.wireless.common.datatype.fm.FmThemeItem;
import com.tmall.wireless.common.network.ITMProtocolConstants;
import com.tmall.wireless.common.network.oss.YaResponse;

import org.json.JSONObject;

/**
 * YaResponse parses the raw bytes; parseData is the only step specific to themes.
 */
public class ThemeDetailResponse extends YaResponse {

    private FmThemeItem theme;

    public ThemeDetailResponse(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected void parseData(JSONObject data) throws Exception {
        if (data != null && data.optJSONObject(ITMProtocolConstants.KEY_THEME) != null) {
            theme = new FmThemeItem(data.optJSONObject(ITMProtocolConstants.KEY_THEME));
        }
    }

    /** The theme; null when the reply failed or named none. */
    public FmThemeItem getTheme() {
        return theme;
    }
}
