/*
 * Describes a recurring delivery plan read from JSON: price rows, delivery dates, period and
 * frequency. The constructor delegates the two arrays to the TMDetail and TMDeliveryTimes
 * factories and derives the first arrival time from the first delivery entry. toJSONData writes
 * the arrays back through JsonUtil.
 */
package com.tmall.wireless.common.datatype.buy;

import com.tmall.wireless.common.util.JsonUtil;
import com.tmall.wireless.common.datatype.ItemData;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TMCycleDate extends ItemData implements Serializable {
    private ArrayList<TMDetail> detail;    // 价格等数据
    private int num;                       // 产品邮最大购买量
    private ArrayList<TMDeliveryTimes> deliveryTimes;  // 配送时间
    private int periodicity;               // 周期，天为单位
    private int frequency;                 // 频次
    private long firstArriveTime;          // 第一次配送时间
    /**
     * Neither read from JSON nor written by toJSONData, so only setPhone fills it; cpPayT below
     * works the same way.
     */
    private String phone;
    private String cpPayT;

    /**
     * A null object leaves num, periodicity, frequency and firstArriveTime at 0 and both lists
     * null.
     */
    public TMCycleDate(final JSONObject jsonTMCycleDate) {
	if (jsonTMCycleDate != null) {
	    detail = TMDetail.createWithJsonArray(jsonTMCycleDate.optJSONArray("detail"));
	    num = jsonTMCycleDate.optInt("num",0);
	    deliveryTimes = TMDeliveryTimes.createWithJsonArray(jsonTMCycleDate.optJSONArray("deliveryTimes"));
	    periodicity = jsonTMCycleDate.optInt("periodicity",0);
	    frequency = jsonTMCycleDate.optInt("frequency",0);
	    // Uses the first entry's millisecond time, so the order of the delivery list matters. With
	    // no entries it falls back to the current clock, so objects parsed from the same JSON at
	    // different moments can differ.
	    if(deliveryTimes != null && deliveryTimes.size() > 0) {
		firstArriveTime = deliveryTimes.get(0).getTimeMillis();
	    }
	    else {
		firstArriveTime = System.currentTimeMillis();
	    }
	}
    }

    /**
     * Writes detail, num, deliveryTimes, periodicity and frequency, but not firstArriveTime, phone
     * or cpPayT. An object rebuilt from this output therefore recomputes firstArriveTime from its
     * first delivery entry.
     */
    @Override
    public JSONObject toJSONData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("detail", JsonUtil.arrayList2JSONArray(detail));
            jsonObject.put("num", num);
            jsonObject.put("deliveryTimes", JsonUtil.arrayList2JSONArray(deliveryTimes));
            jsonObject.put("periodicity", periodicity);
            jsonObject.put("frequency", frequency);
        } catch (JSONException e) {
        }
        return jsonObject;
    }
    
    /**
     * A null or empty array gives null, not an empty list, so callers must check for null.
     * Elements that are not objects still add an entry with default values.
     */
    public static ArrayList<TMCycleDate> createWithJsonArray(final JSONArray jsonTMCycleDate) {
	ArrayList<TMCycleDate> list = null;
	if (jsonTMCycleDate != null && jsonTMCycleDate.length() > 0) {
	    list = new ArrayList<TMCycleDate>();
	    for (int i = 0; i < jsonTMCycleDate.length(); ++i) {
		list.add(new TMCycleDate(jsonTMCycleDate.optJSONObject(i)));
	    }
	}
	return list;
    }
    public ArrayList<TMDetail> getDetail() {
        return detail;
    }
    public void setDetail(ArrayList<TMDetail> detail) {
        this.detail = detail;
    }
    public int getNum() {
        return num;
    }
    public void setNum(int num) {
        this.num = num;
    }
    public ArrayList<TMDeliveryTimes> getDeliveryTimes() {
        return deliveryTimes;
    }
    public void setDeliveryTimes(ArrayList<TMDeliveryTimes> deliveryTimes) {
        this.deliveryTimes = deliveryTimes;
    }
    public int getPeriodicity() {
        return periodicity;
    }
    public void setPeriodicity(int periodicity) {
        this.periodicity = periodicity;
    }
    public int getFrequency() {
        return frequency;
    }
    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }
    public long getFirstArriveTime() {
        return firstArriveTime;
    }
    public void setFirstArriveTime(long firstArriveTime) {
        this.firstArriveTime = firstArriveTime;
    }
    public String getPhone() {
        return phone;
    }
    public void setPhone(String phone) {
        this.phone = phone;
    }
    public String getCpPayT() {
        return cpPayT;
    }
    public void setCpPayT(String cpPayT) {
        this.cpPayT = cpPayT;
    }
}
