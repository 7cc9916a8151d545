/*
 * Empty reply type for the add-to-bag call; no fields are parsed.
 */
package com.tmall.wireless.module.search.xbiz.supermarket.bean;

import com.tmall.wireless.netbus.base.ITMBaseOutDo;

public class AddShoppingCartResponse implements ITMBaseOutDo {
	
}
