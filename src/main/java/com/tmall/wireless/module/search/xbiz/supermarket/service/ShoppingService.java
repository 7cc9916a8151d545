/*
 * Sends the two cart calls, add-to-bag and bag-price query, each with its own params object and a
 * listener that reports to the caller's DataCallBack. Callers set itemId, skuId and quantity on
 * addShoppingCartParams before calling addShoppingCart.
 */
package com.tmall.wireless.module.search.xbiz.supermarket.service;

import com.tmall.wireless.module.search.xbiz.supermarket.bean.AddShoppingCartParams;
import com.tmall.wireless.module.search.xbiz.supermarket.bean.AddShoppingCartResponse;
import com.tmall.wireless.module.search.xbiz.supermarket.bean.CartModel;
import com.tmall.wireless.module.search.xbiz.supermarket.bean.QueryCartPriceParams;
import com.tmall.wireless.module.search.xbiz.supermarket.bean.QueryCartPriceResponse;
import com.tmall.wireless.module.search.xmodel.DataCallBack;
import com.tmall.wireless.netbus.TMNetBus;

public class ShoppingService {
	/**
	 * Both params objects live as long as the service and are reused, so values set for one add
	 * stay until overwritten.
	 */
	public AddShoppingCartParams addShoppingCartParams=null;
	public QueryCartPriceParams queryCartPriceParams=null;
	
	public ShoppingService() {
		addShoppingCartParams = new AddShoppingCartParams();
		queryCartPriceParams = new QueryCartPriceParams();
	}
	
	public void addShoppingCart(DataCallBack callBack){
		TMNetBus.sendAsyncRequest(addShoppingCartParams, AddShoppingCartResponse.class, new AddCartListener(this, callBack));
	}
	
	public void queryCartPrice(DataCallBack<CartModel> callBack){
		TMNetBus.sendAsyncRequest(queryCartPriceParams, QueryCartPriceResponse.class, new QueryCartPriceListener(this, callBack));
	}
	
}
