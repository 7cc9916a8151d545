package com.tmall.wireless.common.datatype.fm;

import org.json.JSONObject;

/**
 * A "find" feed entry ({@link FeedItem}) under the name some callers use.
 */
public class FmFindItem extends FeedItem {

    public FmFindItem(JSONObject o) {
        super(o);
    }
}
