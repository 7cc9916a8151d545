/*
 * Holds one page of recommended items and whether more pages follow, parsed from the data object's
 * list array and hasMore flag. The setters let callers replace both values after parsing.
 */
package com.tmall.wireless.plugin.network.search;

import java.util.ArrayList;

import org.json.JSONObject;

import com.tmall.wireless.common.network.oss.YaResponse;
import com.tmall.wireless.plugin.datatype.ItemTrackInfo;

public class RecommendItemsResponse extends YaResponse {

    private boolean hasMore;

    /**
     * Filled by ItemTrackInfo.createWithJsonArray from the list array, which optJSONArray passes
     * as null when the array is absent. It stays null when the data object is null.
     */
    private ArrayList<ItemTrackInfo> recommendInfos;

    public RecommendItemsResponse(byte[] body) {
        super(body);
    }

    @Override
    protected void parseData(JSONObject dataObj) throws Exception {
        if (dataObj != null) {
            // True only when the field equals 1; for example 0, 2, a missing field or a non-number
            // all give false.
            hasMore = dataObj.optInt("hasMore") == 1;
            recommendInfos = ItemTrackInfo.createWithJsonArray(dataObj.optJSONArray("list"));
        }
    }

    /**
     * @return boolean return the hasMore
     */
    public boolean isHasMore() {
        return hasMore;
    }

    /**
     * @param hasMore the hasMore to set
     */
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    /**
     * @return ArrayList<ItemTrackInfo> return the recommendInfos
     */
    public ArrayList<ItemTrackInfo> getRecommendInfos() {
        return recommendInfos;
    }

    /**
     * @param recommendInfos the recommendInfos to set
     */
    public void setRecommendInfos(ArrayList<ItemTrackInfo> recommendInfos) {
        this.recommendInfos = recommendInfos;
    }
}
