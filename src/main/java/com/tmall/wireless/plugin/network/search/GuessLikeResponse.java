/*
 * Turns the list array in the response data into ProductItem objects, one per element, kept in
 * array order.
 */
package com.tmall.wireless.plugin.network.search;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.tmall.wireless.common.network.oss.YaResponse;
import com.tmall.wireless.plugin.datatype.home.ProductItem;

public class GuessLikeResponse extends YaResponse {

    List<ProductItem> guessLikeItems;

    public GuessLikeResponse(byte[] body) {
        super(body);
    }

    @Override
    protected void parseData(JSONObject dataObj) throws Exception {
        // The list is created before the null checks, so after parsing the getter returns an empty
        // list, not null, when the data or its list is missing.
        guessLikeItems = new ArrayList<ProductItem>();
        if (dataObj != null) {
            JSONArray array = dataObj.optJSONArray("list");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    guessLikeItems.add(new ProductItem(array.getJSONObject(i)));
                }
            }
        }
    }

    public List<ProductItem> getGuessLikeItemList() {
        return guessLikeItems;
    }
}
