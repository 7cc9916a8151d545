/*
 * Plain data holder for one entry of a guide list. It extends ItemDataObject with public, mostly
 * string fields for a listing's title, price, pictures, seller, shipping and promotion data.
 * Nothing here parses or checks the values; whoever builds the object assigns them directly.
 */
package com.tmall.wireless.plugin.search.dataobject;

import android.taobao.common.dataobject.ItemDataObject;

import java.util.ArrayList;

public class TMGuideItem extends ItemDataObject
{
	/**
	 * Values for guideType; an object stays GUIDE_TYPE_ITEM unless guideType is reassigned.
	 */
	public static final int GUIDE_TYPE_ITEM = 0;
	public static final int GUIDE_TYPE_NAVI_HOT = 1;
	public static final int GUIDE_TYPE_ACTIVITY = 2;
    public static final int GUIDE_TYPE_NEW_TIPS = 3;
    
    public String bestSize;
    
    /**
     * Nested tag object; null until assigned.
     */
    public TMSearchTag actInfo;
    
    public String spuDate;
    public String spuWeek;
    
	/**
	 * Filter entries for this guide; TMSearchFilter.createListWithJSONArray can build such a list,
	 * and it yields null rather than an empty list for an empty array.
	 */
	public ArrayList<TMSearchFilter> naviHot;
	
	public String bucket_id;


	
	public long  index;

	public String rn;
	public String  title = null;
	public String price = null;
	public String picUrl = null;
	public String longPic = null;
	public String area = null;
	
	public String d11_uv;
	public String d11_sales;
	public String d11_quantity;
	public String d11_soldout_time;
	
	public String selled = null;
	public String credit = null;
	public String userType = null;
	public String itemId = null;
	public String nick = null;
	public String userId = null;
	public String priceWithRate = null;
	public String url = null;
	public String seller_loc = null;
	public String shipping = null;
	public String spu_id = null;
	public String is_cod = null;
	public String fast_post_fee = null;
    public String gid = null;
    public String is_promotion = null;//是否是降价
    public String[] auction_tags_info;
    public String wm_title_large;
    public String wm_title_list;
    public String wm_title_small;
    public String wm_price;
    
    /**
     * Kept separately from guideType; both start at 0.
     */
    public int type = 0;
    public int guideType = GUIDE_TYPE_ITEM;

  
}
