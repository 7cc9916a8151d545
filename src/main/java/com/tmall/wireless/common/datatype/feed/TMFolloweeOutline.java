/*
 * Builds groups of followed accounts from a JSON feed response, where each group has a numeric
 * type, a title and the accounts parsed from its "list" array by TMPersonalFeedInfo.createInfos.
 * createFolloweeOutline turns a JSON array into one outline per element, and the constructor reads
 * each object's fields directly.
 */
package com.tmall.wireless.common.datatype.feed;

import com.tmall.wireless.common.datatype.ItemData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TMFolloweeOutline extends ItemData implements Serializable {

    /**
     * A missing "type" key defaults to 0, which equals OUTLINE_TYPE_ACCOUNT.
     */
    public static final int OUTLINE_TYPE_ACCOUNT = 0;
    public static final int OUTLINE_TYPE_CATEGORY = 1;

    private int type;
    private String title;
    private List<TMPersonalFeedInfo> feedAccountList;

    public TMFolloweeOutline(JSONObject jsonObject){
        if(jsonObject != null){
            type = jsonObject.optInt("type", 0);
            title = jsonObject.optString("title");
            // Null when "list" is absent, because createInfos returns null for a null array; an
            // empty array gives an empty list.
            feedAccountList = TMPersonalFeedInfo.createInfos(jsonObject.optJSONArray("list"));
        }
    }

    /**
     * Returns null, not an empty list, for a null or empty array, so callers must null-check. An
     * element that is not an object still yields an outline with default fields and is not
     * skipped.
     */
    static public List<TMFolloweeOutline> createFolloweeOutline(JSONArray jsonArray) {
        List<TMFolloweeOutline> followeeOutlineList = null;
        if (jsonArray != null && jsonArray.length() > 0) {
            followeeOutlineList = new ArrayList<>();
            for (int index = 0; index < jsonArray.length(); index++) {
                TMFolloweeOutline data = new TMFolloweeOutline(jsonArray.optJSONObject(index));
                followeeOutlineList.add(data);
            }
        }
        return followeeOutlineList;
    }

    @Override
    public JSONObject toJSONData() {
        return null;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<TMPersonalFeedInfo> getFeedAccountList() {
        return feedAccountList;
    }

    public void setFeedAccountList(List<TMPersonalFeedInfo> feedAccountList) {
        this.feedAccountList = feedAccountList;
    }
}
