/*
 * Parses one page of brands with new arrivals into BrandNewItem objects, and the flag saying
 * whether the caller may ask for another page.
 */
package com.tmall.wireless.plugin.network.brandnew;

import com.tmall.wireless.common.network.oss.YaResponse;
import com.tmall.wireless.plugin.datatype.BrandNewItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * A page of BrandNewItem entries ("list") and whether more follow ("hasMore").
 */
public class BrandNewResponse extends YaResponse {

    private List<BrandNewItem> list;

    private boolean hasMore;

    public BrandNewResponse(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected void parseData(JSONObject data) throws Exception {
        list = BrandNewItem.createWithJsonArray(data == null ? null : data.optJSONArray("list"));
        // The flag is false when data is null or "hasMore" is absent, so the list ends there.
        hasMore = data != null && data.optBoolean("hasMore");
    }

    /**
     * Empty, not null, once parsed.
     */
    public List<BrandNewItem> getBrandNewInfoList() {
        // The empty fallback is new on each call, so items added to it are not kept.
        return list == null ? new ArrayList<BrandNewItem>() : list;
    }

    public boolean isHasMore() {
        return hasMore;
    }
}
