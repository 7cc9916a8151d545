/*
 * YaResponse handles the raw reply, and parseData reads the "brands" array of its data into
 * BrandInfo objects.
 */
package com.tmall.wireless.common.network.api.brand;

import com.tmall.wireless.common.datatype.brand.BrandInfo;
import com.tmall.wireless.common.network.oss.YaResponse;

import java.util.List;

import org.json.JSONObject;

/**
 * The new brands of the asked day, newest first.
 */
public class NewBrandResponse extends YaResponse {
    private List<BrandInfo> brands;

    public NewBrandResponse(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected void parseData(JSONObject data) throws Exception {
        if (data != null) {
            // A missing array gives an empty list; brands stays null when no data arrives.
            brands = BrandInfo.createWithJSONArray(data.optJSONArray("brands"));
        }
    }

    public boolean hasMore() {
        // True whenever this answer holds at least one brand.
        return brands != null && brands.size() > 0;
    }

    public List<BrandInfo> getBrands() {
        return brands;
    }
}
