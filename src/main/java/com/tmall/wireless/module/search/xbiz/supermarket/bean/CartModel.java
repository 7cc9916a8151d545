/*
 * Cart summary read by fastjson: item count, price as text, and free-postage flag.
 */
package com.tmall.wireless.module.search.xbiz.supermarket.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class CartModel {
	@JSONField(name = "num")
	public int num;
	@JSONField(name = "price")
	public String price;
	@JSONField(name = "postFree")
	public boolean postFree;
}
