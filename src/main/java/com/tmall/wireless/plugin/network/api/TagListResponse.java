/*
 * Parses one page of a channel's topic tags into TagInfo objects, along with the flag for whether
 * more pages follow.
 */
package com.tmall.wireless.plugin.network.api;

import com.tmall.wireless.common.network.oss.YaResponse;
import com.tmall.wireless.plugin.datatype.TagInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * A page of TagInfo entries ("list") and whether more follow ("hasMore").
 */
public class TagListResponse extends YaResponse {

    private List<TagInfo> list;

    private boolean hasMore;

    public TagListResponse(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected void parseData(JSONObject data) throws Exception {
        list = TagInfo.createWithJsonArray(data == null ? null : data.optJSONArray("list"));
        // A null data object or a missing "hasMore" leaves the flag false, which ends paging.
        hasMore = data != null && data.optBoolean("hasMore");
    }

    /**
     * Empty, not null, once parsed.
     */
    public List<TagInfo> getTagInfoList() {
        // While nothing has been parsed, each call builds a new empty list.
        return list == null ? new ArrayList<TagInfo>() : list;
    }

    public boolean isHasMore() {
        return hasMore;
    }
}
