/*
 * FeedItem reads the common fields, and this class adds the optional nested theme, parsed as a
 * full FmThemeItem.
 */
package com.tmall.wireless.common.datatype.fm;

import org.json.JSONObject;

/**
 * A "find" feed entry ({@link FeedItem}) under the name some callers use; it may carry the
 * theme it belongs to ("theme").
 */
public class FmFindItem extends FeedItem {

    private FmThemeItem theme;

    public FmFindItem(JSONObject o) {
        super(o);
        // Without a "theme" object the field stays null.
        if (o != null && o.optJSONObject("theme") != null) {
            theme = new FmThemeItem(o.optJSONObject("theme"));
        }
    }

    /** The theme this entry belongs to; null when the answer named none. */
    public FmThemeItem getTheme() {
        return theme;
    }
}
