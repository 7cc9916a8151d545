/*
 * A single delivery slot that pairs a millisecond timestamp with display text, plus a factory that
 * turns a JSON array into a list of slots. TMCycleDate reads the timestamp of the first slot as
 * its first arrival time.
 */
package com.tmall.wireless.common.datatype.buy;

import com.tmall.wireless.common.datatype.ItemData;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TMDeliveryTimes extends ItemData implements Serializable{
    private long timeMillis;    // 日期
    private String date;             // 时间
    
    /**
     * Missing keys give 0 and an empty string. A null object leaves timeMillis at 0 and date null
     * instead.
     */
    public TMDeliveryTimes(final JSONObject jsonTMDeliveryTimes) {
	if (jsonTMDeliveryTimes != null) {
	    timeMillis =  jsonTMDeliveryTimes.optLong("timeMillis", 0);
	    date = jsonTMDeliveryTimes.optString("date", "");
	}
    }
    
    @Override
    public JSONObject toJSONData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("timeMillis", timeMillis);
            jsonObject.put("date", date);
        } catch (JSONException e) {
        }
        return jsonObject;
    }
    
    /**
     * Returns null for a null or empty array. Otherwise each element yields one entry, so the list
     * length equals the array length.
     */
    public static ArrayList<TMDeliveryTimes> createWithJsonArray(final JSONArray jsonTMDeliveryTimes) {
	ArrayList<TMDeliveryTimes> list = null;
	if (jsonTMDeliveryTimes != null && jsonTMDeliveryTimes.length() > 0) {
	    list = new ArrayList<TMDeliveryTimes>();
	    for (int i = 0; i < jsonTMDeliveryTimes.length(); ++i) {
		list.add(new TMDeliveryTimes(jsonTMDeliveryTimes.optJSONObject(i)));
	    }
	}
	return list;
    }
    public long getTimeMillis() {
        return timeMillis;
    }
    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
    }
    public String getDate() {
        return date;
    }
    public void setDate(String date) {
        this.date = date;
    }
}
