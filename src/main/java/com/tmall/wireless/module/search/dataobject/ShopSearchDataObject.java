/*
 * Carries one shop entry of a search result list as public mutable fields on ItemBaseBean, with
 * the shop's goods held as an array of the nested TMShopItem.
 */
package com.tmall.wireless.module.search.dataobject;

import com.tmall.wireless.module.search.xbase.beans.icon.IconMultiBean;
import com.tmall.wireless.module.search.xmodel.xbase.dictylist.itemadapter.ItemBaseBean;

import java.util.List;

public class ShopSearchDataObject extends ItemBaseBean {
	/**
	 * Goods record shown under a shop; unlike GoodsSearchDataObject its itemId is a long and its
	 * price and title are plain strings.
	 */
	public static class TMShopItem {
		public long itemId;
		public boolean isWm;
		public String pic;
		public String price;
		public String monthSold;
		public String title;
		public String loc;
	}

	public String title;
	public String url = null;
	public String type = null;
	public String picurl;
	public String grant_brand = null;
	public String promotions = null;
	public String count = null;
	public String uid = null;
	public String dsr;
	public List<IconMultiBean> iconList;
	public long index;
	public String rn;
	/**
	 * Null until set, so readers must check before iterating.
	 */
	public TMShopItem[] items;
}
