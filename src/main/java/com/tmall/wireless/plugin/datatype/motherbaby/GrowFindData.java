/*
 * Parses the grow find home document in its constructor into banners, two single entries and a tab
 * list, handing each part to its matching class. No raw JSON is kept, so toJSONData has nothing to
 * return.
 */
package com.tmall.wireless.plugin.datatype.motherbaby;

import com.tmall.wireless.common.datatype.TMDataObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The mother and baby home document: banners, the baby plan and parents-buy entries and the grow
 * find tabs.
 */
public class GrowFindData extends TMDataObject {
    private List<BannerItem> bannerList;
    private GrowFindItem babyPlan;
    private GrowFindItem parentsBuy;
    /**
     * Initialised at declaration, so unlike the other fields it is an empty list rather than null
     * when the document is null.
     */
    private List<GrowFindTab> tabList = new ArrayList<GrowFindTab>();

    public GrowFindData(JSONObject obj) {
        if (obj != null) {
            bannerList = BannerItem.createBannerList(obj.optJSONArray("bannerList"));
            // optJSONObject gives null for a missing or non-object value, and GrowFindItem accepts
            // that null.
            babyPlan = new GrowFindItem(obj.optJSONObject("babyPlan"));
            parentsBuy = new GrowFindItem(obj.optJSONObject("parentsBuy"));
            JSONArray tabs = obj.optJSONArray("tabList");
            if (tabs != null) {
                for (int i = 0; i < tabs.length(); i++) {
                    // Non-object tabs are skipped.
                    JSONObject tab = tabs.optJSONObject(i);
                    if (tab != null) {
                        tabList.add(new GrowFindTab(tab));
                    }
                }
            }
        }
    }

    public List<BannerItem> getBannerList() {
        // Null only when the document itself was null.
        return bannerList;
    }

    /**
     * Never null once parsed; its fields are null when the document had no plan entry.
     */
    public GrowFindItem getBabyPlan() {
        return babyPlan;
    }

    /**
     * The parents-buy entry; like getBabyPlan, never null once parsed.
     */
    public GrowFindItem getParentsBuy() {
        return parentsBuy;
    }

    public List<GrowFindTab> getTabList() {
        return tabList;
    }

    @Override
    public JSONObject toJSONData() {
        return null;
    }
}
