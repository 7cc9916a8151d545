/*
 * Parses one page of the user's shops with new arrivals into MyNewItem objects, plus the flag
 * saying whether another page exists.
 */
package com.tmall.wireless.plugin.network.api;

import com.tmall.wireless.common.network.oss.YaResponse;
import com.tmall.wireless.plugin.datatype.MyNewItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * A page of MyNewItem entries ("list") and whether more follow ("hasMore").
 */
public class NewInfoResponse extends YaResponse {

    private List<MyNewItem> list;

    private boolean hasMore;

    public NewInfoResponse(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected void parseData(JSONObject data) throws Exception {
        list = MyNewItem.createWithJsonArray(data == null ? null : data.optJSONArray("list"));
        // With no data object, or no "hasMore" in it, the flag is false and paging stops.
        hasMore = data != null && data.optBoolean("hasMore");
    }

    /**
     * Empty, not null, once parsed.
     */
    public List<MyNewItem> getNewInfoList() {
        // While nothing has been parsed, a new empty list comes back on each call, so changes made
        // to it are lost.
        return list == null ? new ArrayList<MyNewItem>() : list;
    }

    public boolean isHasMore() {
        return hasMore;
    }
}
