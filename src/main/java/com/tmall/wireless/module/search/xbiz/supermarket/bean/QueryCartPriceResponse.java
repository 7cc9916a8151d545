/*
 * Reply to the cart price query: a success flag and the CartModel that QueryCartPriceListener
 * passes on.
 */
package com.tmall.wireless.module.search.xbiz.supermarket.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.tmall.wireless.netbus.base.ITMBaseOutDo;

public class QueryCartPriceResponse implements ITMBaseOutDo {
	@JSONField(name = "model")
	public CartModel model;
	@JSONField(name = "success")
	public boolean success;
}
