/*
 * Parses the "intlBrands" array of a successful reply into brand items.
 */
package com.tmall.wireless.common.network.oss;

import com.tmall.wireless.common.datatype.BrandItem;

import java.util.List;

import org.json.JSONObject;

public class IntlBrandsResponse extends YaResponse {

    private List<BrandItem> brands;

    public IntlBrandsResponse(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected void parseData(JSONObject data) throws Exception {
        // brands stays null when the reply carries no data object, and optJSONArray yields null
        // when the key is absent.
        if (data != null) {
            brands = BrandItem.createWithJSONArray(data.optJSONArray("intlBrands"));
        }
    }

    public List<BrandItem> getBrands() {
        return brands;
    }
}
