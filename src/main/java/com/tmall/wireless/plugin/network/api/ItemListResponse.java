/*
 * Parses one page of a topic tag's items into ItemInfo objects, together with the flag that tells
 * the caller whether to request another page.
 */
package com.tmall.wireless.plugin.network.api;

import com.tmall.wireless.common.network.oss.YaResponse;
import com.tmall.wireless.plugin.datatype.ItemInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * A page of ItemInfo entries ("list") and whether more follow ("hasMore").
 */
public class ItemListResponse extends YaResponse {

    private List<ItemInfo> list;

    private boolean hasMore;

    public ItemListResponse(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected void parseData(JSONObject data) throws Exception {
        list = ItemInfo.createWithJsonArray(data == null ? null : data.optJSONArray("list"));
        // A missing "hasMore" reads as false, which ends paging.
        hasMore = data != null && data.optBoolean("hasMore");
    }

    /**
     * Empty, not null, once parsed.
     */
    public List<ItemInfo> getItemInfoList() {
        // While nothing has been parsed, the fallback is a new list on each call, so anything
        // added to it is not kept.
        return list == null ? new ArrayList<ItemInfo>() : list;
    }

    public boolean isHasMore() {
        return hasMore;
    }
}
