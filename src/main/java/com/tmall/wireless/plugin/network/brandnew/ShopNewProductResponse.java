/*
 * Wraps the whole data object of a shop-new-items reply in one ShopProductData, which callers read
 * back through getShopProductData.
 */
package com.tmall.wireless.plugin.network.brandnew;

import com.tmall.wireless.common.network.oss.YaResponse;
import com.tmall.wireless.plugin.datatype.ShopProductData;

import org.json.JSONObject;

public class ShopNewProductResponse extends YaResponse {

    private ShopProductData data;

    public ShopNewProductResponse(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected void parseData(JSONObject json) throws Exception {
        // ShopProductData picks out the fields itself.
        data = new ShopProductData(json);
    }

    public ShopProductData getShopProductData() {
        return data;
    }
}
