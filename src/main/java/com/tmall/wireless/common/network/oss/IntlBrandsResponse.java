package com.tmall.wireless.common.network.oss;

import com.tmall.wireless.common.datatype.IntlBrand;

import java.util.List;

import org.json.JSONObject;

public class IntlBrandsResponse extends YaResponse {

    private List<IntlBrand> brands;

    public IntlBrandsResponse(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected void parseData(JSONObject data) throws Exception {
        if (data != null) {
            // optJSONArray gives null when "intlBrands" is absent; when data is null, brands stays
            // null.
            brands = IntlBrand.createWithJSONArray(data.optJSONArray("intlBrands"));
        }
    }

    public List<IntlBrand> getBrands() {
        return brands;
    }
}
