/*
 * Request object for the mtop.trade.addBag call, version 3.0, with ecode and session needed,
 * carrying item id, SKU id, quantity and extra params.
 */
package com.tmall.wireless.module.search.xbiz.supermarket.bean;

import com.tmall.wireless.netbus.gate.mtop.TMNetMtopBaseRequest;

public class AddShoppingCartParams extends TMNetMtopBaseRequest {
	public String API_NAME = "mtop.trade.addBag";
    public String VERSION = "3.0";
    public boolean NEED_ECODE = true;
    public boolean NEED_SESSION = true;
    
    public String exParams = null;
    public String skuId = null;
    public long quantity = 1;//默认数量1
    public long itemId = 0;
}
