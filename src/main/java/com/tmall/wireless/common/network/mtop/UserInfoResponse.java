/*
 * Reads the user's logo, nick and trade data from a successful mtop reply into fields exposed by
 * getters.
 */
package com.tmall.wireless.common.network.mtop;

import com.tmall.wireless.common.datatype.OrderStatusCount;

import org.json.JSONObject;

public class UserInfoResponse extends BaseMtopResponse {
	private String logo;
	private String nick;
	private OrderStatusCount trade;


	public UserInfoResponse(byte[] bytes) {
		super(bytes);
	}

    public String getLogo() {
        return logo;
    }

    public String getNick() {
        return nick;
    }

    public OrderStatusCount getTrade() {
        return trade;
    }
	
	@Override
	protected void parseData(JSONObject joBody) throws Exception {
	    
		// optString gives "" for a missing key, so logo and nick are non-null after a successful
		// parse.
		logo = joBody.optString("logo");
		nick = joBody.optString("nick");
		
		JSONObject joTrade = joBody.optJSONObject("trade");
        // The OrderStatusCount is built even when "trade" is absent; in that case optJSONObject
        // yields null and null is passed to the constructor.
        trade = new OrderStatusCount(joTrade);
        
	}
}
