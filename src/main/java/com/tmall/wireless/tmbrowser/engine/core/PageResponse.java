/*
 * Reads the getPage data object once, in the constructor, into final fields. Missing keys give
 * null, or 0 for the version. PageBrowser uses the layout, content, version and lib ids to build
 * and cache the page.
 */
package com.tmall.wireless.tmbrowser.engine.core;

import com.tmall.wireless.tmbrowser.appbase.constants.ITMProtocolConstants;
import com.tmall.wireless.tmbrowser.engine.datatype.TMPageType;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The server's answer to ui.getPage: {"id", "type": "USER"|"SYS", "version", "layout": {...},
 * "content": {...}}. The layout names the libs it needs under "libs".
 */
public class PageResponse {

    private final String id;
    private final TMPageType pageType;
    private final long version;
    private final JSONObject layout;
    private final JSONObject content;

    public PageResponse(JSONObject data) {
        id = data.optString(ITMProtocolConstants.KEY_ID, null);
        pageType = TMPageType.getPageType(data.optString(ITMProtocolConstants.KEY_TYPE, null));
        // The version is read under the same cversion key that pageUrl uses to send the cached
        // layout's version.
        version = data.optLong(ITMProtocolConstants.KEY_CVERSION, 0L);
        layout = data.optJSONObject(ITMProtocolConstants.KEY_LAYOUT);
        content = data.optJSONObject(ITMProtocolConstants.KEY_CONTENT);
    }

    public String getId() {
        return id;
    }

    public TMPageType getPageType() {
        return pageType;
    }

    public long getVersion() {
        return version;
    }

    public JSONObject getLayout() {
        return layout;
    }

    public JSONObject getContent() {
        return content;
    }

    public ArrayList<String> getLibIds() {
        ArrayList<String> ids = new ArrayList<String>();
        // A missing layout or libs array gives an empty list, never null, so callers can loop
        // without checks.
        JSONArray libs = layout == null ? null : layout.optJSONArray(ITMProtocolConstants.KEY_LIBS);
        for (int i = 0; libs != null && i < libs.length(); i++) {
            ids.add(libs.optString(i));
        }
        return ids;
    }
}
