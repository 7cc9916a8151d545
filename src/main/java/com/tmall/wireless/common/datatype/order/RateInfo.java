/*
 * Holds an order's rating state, parsed from JSON: the order id, a numeric rate state and whether
 * the order is the main one. Order keeps one of these in its commentStatus field.
 */
package com.tmall.wireless.common.datatype.order;

import com.tmall.wireless.common.datatype.TMDataObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 评价模型
 *
 */
public class RateInfo extends TMDataObject {
    public static int NO_OBJ = 0;
    public static int HAS_OBJ = 1;
    public static long RATE_STATUS_FIRST = 5l;
    public static long RATE_STATUS_ADD = 4l;
    public static long RATE_STATUS_DONE = 7l;
    
    private String orderId;
    private long rateState;
    private boolean isMainOrder;
    
    /**
     * Only opt* lookups run in the body, so nothing here throws; the declared JSONException still
     * forces callers to handle it, as createListWithJsonArray does.
     */
    public RateInfo(JSONObject data) throws JSONException {
        super();
        if (data != null) {
            this.orderId = data.optString("orderId");
            this.rateState = data.optLong("rateState");
            this.isMainOrder = data.optBoolean("isMainOrder");
        }
    }
    
    public static ArrayList<RateInfo> createListWithJsonArray(JSONArray array) {
    	// Always returns a list, empty for a null or empty array, unlike the order factories,
    	// which return null.
    	ArrayList<RateInfo> rateInfos = new ArrayList<RateInfo>();
        if (array != null) {
            for (int i = 0; i < array.length(); ++i) {
            	try {
					// getJSONObject throws for an entry that is not an object; the catch logs it
					// and skips that entry, so the list can be shorter than the array.
					rateInfos.add(new RateInfo(array.getJSONObject(i)));
				} catch (JSONException e) {
					e.printStackTrace();
				}
            }
        }
        
        return rateInfos;
    }

    public String getOrderId() {
		return orderId;
	}

	public long getRateState() {
		return rateState;
	}

	public boolean isMainOrder() {
		return isMainOrder;
	}

	@Override
    public JSONObject toJSONData() {
        return null;
    }
}
