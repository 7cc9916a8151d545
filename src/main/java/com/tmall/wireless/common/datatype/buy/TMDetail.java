/*
 * One amount and price pair, parsed from JSON and written back under the same two keys, so
 * toJSONData output can be fed back into the constructor.
 */
package com.tmall.wireless.common.datatype.buy;

import com.tmall.wireless.common.datatype.ItemData;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TMDetail extends ItemData implements Serializable{
    private int amount;     // 本次购买数量
    private int price;      // 总价格
    
    /**
     * Both values default to 0 when a key is missing or the object is null, and a fractional
     * number is cut down to an int by optInt.
     */
    public TMDetail(final JSONObject jsonTMDetailInfo) {
	if (jsonTMDetailInfo != null) {
	    amount = jsonTMDetailInfo.optInt("amount", 0);
	    price = jsonTMDetailInfo.optInt("price", 0);
	}
    }

    @Override
    public JSONObject toJSONData() {
	JSONObject jsonObject = new JSONObject();
	try {
	    jsonObject.put("amount", amount);
	    jsonObject.put("price", price);
	} catch (JSONException e) {
	}
	return jsonObject;
    }
    
    /**
     * A null or empty array gives null rather than an empty list.
     */
    public static ArrayList<TMDetail> createWithJsonArray(final JSONArray jsonTMDetailInfo) {
	ArrayList<TMDetail> list = null;
	if (jsonTMDetailInfo != null && jsonTMDetailInfo.length() > 0) {
	    list = new ArrayList<TMDetail>();
	    for (int i = 0; i < jsonTMDetailInfo.length(); ++i) {
		list.add(new TMDetail(jsonTMDetailInfo.optJSONObject(i)));
	    }
	}
	return list;
    }
    public int getAmount() {
        return amount;
    }
    public void setAmount(int amount) {
        this.amount = amount;
    }
    public int getPrice() {
        return price;
    }
    public void setPrice(int price) {
        this.price = price;
    }
}
