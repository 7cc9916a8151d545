/*
 * Reads the "forVip" block of a reply and the VipItem list inside it, which callers reach through
 * getForVip and then getItemList.
 */
package com.tmall.wireless.plugin.network.api.motherbaby;

import com.tmall.wireless.common.network.mtop.BaseMtopResponse;
import com.tmall.wireless.plugin.datatype.motherbaby.VipItem;

import java.util.List;

import org.json.JSONObject;

public class VipItemsResponse extends BaseMtopResponse {

    private ForVip forVip;

    public VipItemsResponse(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected void parseData(JSONObject data) throws Exception {
        // A ForVip is built even when data or "forVip" is missing, so getForVip is non-null once
        // parseData has run. In that case the null is passed on to createVipList.
        forVip = new ForVip(data == null ? null : data.optJSONObject("forVip"));
    }

    public ForVip getForVip() {
        return forVip;
    }

    /**
     * The member-only block of the reply and its items.
     */
    public static class ForVip {
        private final List<VipItem> itemList;

        ForVip(JSONObject obj) {
            itemList = VipItem.createVipList(obj == null ? null : obj.optJSONArray("itemList"));
        }

        public List<VipItem> getItemList() {
            return itemList;
        }
    }
}
