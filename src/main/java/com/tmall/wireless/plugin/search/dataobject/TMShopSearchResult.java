/*
 * Data holder for one shop in a shop search result: public string fields describe the shop, and
 * items holds the shop's listed goods as ShopItem entries.
 */
package com.tmall.wireless.plugin.search.dataobject;

import android.taobao.common.dataobject.ItemDataObject;

public class TMShopSearchResult extends ItemDataObject
{
	public String  url = null;
	public String  type = null;
	public String  dsr=null ;//shop credit
	public String  grant_brand = null;
	public String  promotions = null;
	public String count = null;
	public String  uid = null ;
	
	public String  picurl;
	public String  title;
	public long    index;
	public String  rn ; //请求Id

	public ShopItem[] items;
	/**
	 * Static nested type, so entries can be created without a shop instance; itemId is a long,
	 * unlike the string ids on the shop.
	 */
	public static class ShopItem
	{
		public boolean isWm;
		public String  monthSold;
		public String  pic;
		public String  loc;
		public String price;
		public String  title;
		public long    itemId;	
	}
}
