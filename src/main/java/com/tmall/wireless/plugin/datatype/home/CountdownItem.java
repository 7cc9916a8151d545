/*
 * Countdown entry read from a JSON object, holding discount, price and end date strings plus an
 * integer stage. A static helper turns a JSON array into a list of entries, and the natural order
 * by stage lets such lists be sorted.
 */
package com.tmall.wireless.plugin.datatype.home;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import com.tmall.wireless.plugin.utils.TextFormatUtils;

public class CountdownItem extends HomeEntry implements Comparable<CountdownItem>{

    protected String discount;
    protected String price;
    protected String endDate;
    public int stage;
    
    /**
     * obj must be non-null, since its keys are read from it directly.
     */
    public CountdownItem(JSONObject obj) {
        super(obj);
        setDiscount(obj.optString("discount"));
        setPrice(obj.optString("price"));
        setEndDate(obj.optString("endDate"));
        try {
            String stageS = obj.optString("stage");
            // A missing or empty stage leaves stage at 0. A non-numeric value such as "two" makes
            // parseInt throw, and the exception is rethrown unchecked, so construction fails.
            if (!TextUtils.isEmpty(stageS)) {
                stage = Integer.parseInt(stageS);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public String getDiscount() {
        return discount;
    }
    
    public void setDiscount(String discount) {
        this.discount = TextFormatUtils.getNoneNullString(discount);
    }
    
    public String getPrice() {
        return price;
    }
    
    public void setPrice(String price) {
        this.price = TextFormatUtils.getNoneNullString(price);
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = TextFormatUtils.getNoneNullString(endDate);
    }

    public static ArrayList<CountdownItem> createWithJsonArray(JSONArray arr) {
        ArrayList<CountdownItem> array = null;

        // Returns null, not an empty list, when arr is null or has no elements.
        if (arr != null && arr.length() > 0) {
            array = new ArrayList<CountdownItem>();

            for (int i = 0; i < arr.length(); i++) {
                // optJSONObject yields null for an element that is not an object, and the
                // constructor reads keys from that null.
                array.add(new CountdownItem(arr.optJSONObject(i)));
            }
        }

        return array;
    }

    @Override
    public int compareTo(CountdownItem anotherObj) {
        if (anotherObj != null) {
            if (this.stage == anotherObj.stage) {
                return 0;
            } else if (this.stage > anotherObj.stage) {
                return 1;
            } else {
                return -1;
            }
        } else {
            return -1;
        }
    }

}
