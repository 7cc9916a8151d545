/*
 * Stores one item record in a local database row and reads it back. The Cursor constructor fills
 * each field from a named column, and toContentValues writes the same column names for an insert
 * or update, so both methods must change together when a column is added or renamed. The
 * no-argument constructor starts with every field null, for callers that fill the record through
 * setters. Column names use an "ID" spelling ("itemID", "shopID") that differs from the field
 * names.
 */
package com.tmall.wireless.plugin.datatype;

import android.content.ContentValues;
import android.database.Cursor;

import com.tmall.wireless.common.datatype.TMDataObject;
import com.tmall.wireless.plugin.utils.TextFormatUtils;

import org.json.JSONObject;

public class TopicItemRecord extends TMDataObject
{
	private String itemId;   
	private String skuId;
	private String topicId;
	private String topicName;
	private String taokeId;
	private String taokeName;
	private String categoryName1;
	private String categoryName2;
	private String categoryId2;
	private String bannerId;
	private String bannerName;
	private String keyword;
	private String sourceType;
	private String tradeNo;
	private String shopName;
	private String shopId;
	private String fromShop;
	private String brandId;
	private String brandName;
	private String channelId;
	private String themeId;
	private String channelName;
	private String themeName;
	
	/**
	 * Sentinel stored in the skuID column when the record has no SKU, so that column always holds
	 * a value.
	 */
	public static String SKUID_NONE = "0";
	
	public TopicItemRecord(Cursor cursor)
	{
		// A null cursor leaves every field null, the same as the no-argument constructor. The
		// cursor must already be positioned on a row, because this constructor does not move it.
		if (cursor != null)
		{
			// Each column is found by name through getColumnIndex, so the column order in the
			// query does not matter; only each named column has to be present.
			itemId=cursor.getString(cursor.getColumnIndex("itemID"));	
		    skuId=cursor.getString(cursor.getColumnIndex("skuID"));
		    // Reverses the write side: a stored "0" becomes "", so a record saved without a SKU
		    // reads back with an empty skuId. Example: skuId "" is saved as "0" and loaded as "".
		    // A skuId that is itself "0" also reads back as "".
		    if (skuId.equals(SKUID_NONE))
		    {
		    	skuId = "";
		    }
		    topicId=cursor.getString(cursor.getColumnIndex("topicID"));
		    topicName=cursor.getString(cursor.getColumnIndex("topicName"));
		    taokeId=cursor.getString(cursor.getColumnIndex("taokeID"));
		    taokeName=cursor.getString(cursor.getColumnIndex("taokeName"));
		    categoryName1=cursor.getString(cursor.getColumnIndex("categoryName1"));
		    categoryName2=cursor.getString(cursor.getColumnIndex("categoryName2"));
		    categoryId2=cursor.getString(cursor.getColumnIndex("categoryID2"));
		    bannerId=cursor.getString(cursor.getColumnIndex("bannerID"));
		    bannerName=cursor.getString(cursor.getColumnIndex("bannerName"));
		    keyword=cursor.getString(cursor.getColumnIndex("keyword"));
		    sourceType=cursor.getString(cursor.getColumnIndex("sourceType"));
		    
		    // The shop and brand columns follow the topic columns, and the channel and theme
		    // columns follow those; toContentValues writes them in the same groups.
		    shopName=cursor.getString(cursor.getColumnIndex("shopName"));
		    shopId=cursor.getString(cursor.getColumnIndex("shopID"));
		    fromShop=cursor.getString(cursor.getColumnIndex("fromShop"));
		    brandId=cursor.getString(cursor.getColumnIndex("brandID"));
		    brandName=cursor.getString(cursor.getColumnIndex("brandName"));
		    
		    channelId=cursor.getString(cursor.getColumnIndex("channelID"));
		    themeId=cursor.getString(cursor.getColumnIndex("themeID"));
		    channelName=cursor.getString(cursor.getColumnIndex("channelName"));
		    themeName=cursor.getString(cursor.getColumnIndex("themeName"));
		}
	}
	
	public TopicItemRecord()
	{
	}
	
	/**
	 * Accessors use the column spelling (getItemID) while the fields use camel case (itemId); both
	 * name the same value.
	 */
	public String getItemID() 
	{
		return itemId;
	}
	
	public void setItemID(String mItemID) 
	{
		this.itemId = mItemID;
	}
	
	public String getSkuID() 
	{
		return skuId;
	}
	
	public void setSkuID(String mSkuID) 
	{
		this.skuId = mSkuID;
	}
	
	public String getTopicID() 
	{
		return topicId;
	}
	
	public void setTopicID(String mTopicID) 
	{
		this.topicId = mTopicID;
	}
	
	public String getTopicName() 
	{
		return topicName;
	}
	
	public void setTopicName(String mTopicName) 
	{
		this.topicName = mTopicName;
	}
	
	public String getTaokeID() 
	{
		return taokeId;
	}
	
	public void setTaokeID(String mTaokeID) 
	{
		this.taokeId = mTaokeID;
	}
	
	public String getTaokeName() 
	{
		return taokeName;
	}
	
	public void setTaokeName(String mTaokeName) 
	{
		this.taokeName = mTaokeName;
	}
	
	public String getCategoryName1() 
	{
		return categoryName1;
	}
	
	public void setCategoryName1(String mCategoryName1) 
	{
		this.categoryName1 = mCategoryName1;
	}
	
	public String getCategoryName2() 
	{
		return categoryName2;
	}
	
	public void setCategoryName2(String mCategoryName2) 
	{
		this.categoryName2 = mCategoryName2;
	}
	
	public String getCategoryID2() 
	{
		return categoryId2;
	}
	
	public void setCategoryID2(String mCategoryID2) 
	{
		this.categoryId2 = mCategoryID2;
	}
	
	public String getBannerID() 
	{
		return bannerId;
	}
	
	public void setBannerID(String mBannerID) 
	{
		this.bannerId = mBannerID;
	}
	
	public String getBannerName() 
	{
		return bannerName;
	}
	
	public void setBannerName(String mBannerName) 
	{
		this.bannerName = mBannerName;
	}
	
	public String getKeyword() 
	{
		return keyword;
	}
	
	public void setKeyword(String mKeyword) 
	{
		this.keyword = mKeyword;
	}
	
	public String getSourceType() 
	{
		return sourceType;
	}
	
	public void setSourceType(String mSourceType) 
	{
		this.sourceType = mSourceType;
	}
	
	public String getTradeNo() 
	{
		return tradeNo;
	}
	
	public void setTradeNo(String mTradeNo) 
	{
		this.tradeNo = mTradeNo;
	}
	
	public String getShopName() 
	{
		return shopName;
	}
							
	public void setShopName(String mShopName) 
	{
		this.shopName = mShopName;
	}
	
	public String getShopID() 
	{
		return shopId;
	}
	
	public void setShopID(String mShopID) 
	{
		this.shopId = mShopID;
	}
	
	public String getFromShop() 
	{
		return fromShop;
	}
	
	public void setFromShop(String mFromShop) 
	{
		this.fromShop = mFromShop;
	}
	
	public String getBrandID() 
	{
		return brandId;
	}
	
	public void setBrandID(String mBrandID) 
	{
		this.brandId = mBrandID;
	}
	
	public String getBrandName() 
	{
		return brandName;
	}
	
	public void setBrandName(String mBrandName) 
	{
		this.brandName = mBrandName;
	}
	
	public void setChannelID(String mChannelID)
	{
		this.channelId = mChannelID; 
	}
	
	public String getChannelID()
	{
		return channelId;
	}
	
	public void setChannelName(String mChannelName)
	{
		this.channelName = mChannelName;
	}
	
	public String getChannelName()
	{
		return channelName;
	}
	
	public String getThemeName()
	{
		return themeName;
	}
	public void setThemeName(String mThemeName)
	{
		this.themeName = mThemeName;
	}
	public String getThemeID() 
	{
		return themeId;
	}
	
	public void setThemeID(String mThemeID) 
	{
		this.themeId = mThemeID;
	}
	
	/**
	 * Builds the row for an insert or update under the same column names the Cursor constructor
	 * reads. Every string except skuID passes through TextFormatUtils.getNoneNullString before it
	 * is put.
	 */
	@Override
	public ContentValues toContentValues()
	{
		ContentValues cv = new ContentValues();
		cv.put("itemID", TextFormatUtils.getNoneNullString(itemId));
		// skuID is chosen differently: a null or empty skuId is written as SKUID_NONE, and any
		// other value is written as is. Example: null gives "0", and "123" gives "123".
		cv.put("skuID", skuId != null && skuId.length()>0 ? skuId : SKUID_NONE);
		cv.put("topicID", TextFormatUtils.getNoneNullString(topicId));
		cv.put("topicName", TextFormatUtils.getNoneNullString(topicName));
		cv.put("taokeID", TextFormatUtils.getNoneNullString(taokeId));
		cv.put("taokeName", TextFormatUtils.getNoneNullString(taokeName));
		cv.put("categoryName1", TextFormatUtils.getNoneNullString(categoryName1));
		cv.put("categoryName2", TextFormatUtils.getNoneNullString(categoryName2));
		cv.put("categoryID2", TextFormatUtils.getNoneNullString(categoryId2));
		cv.put("bannerID", TextFormatUtils.getNoneNullString(bannerId));
		cv.put("bannerName", TextFormatUtils.getNoneNullString(bannerName));
		cv.put("keyword", TextFormatUtils.getNoneNullString(keyword));
		cv.put("sourceType", TextFormatUtils.getNoneNullString(sourceType));
		
		cv.put("shopName", TextFormatUtils.getNoneNullString(shopName));
		cv.put("shopID", TextFormatUtils.getNoneNullString(shopId));
		cv.put("fromShop", TextFormatUtils.getNoneNullString(fromShop));
		cv.put("brandID", TextFormatUtils.getNoneNullString(brandId));
		cv.put("brandName", TextFormatUtils.getNoneNullString(brandName));
		
		// These four names must match the ones read in the Cursor constructor, or a saved value
		// will not come back into its field on the next read.
		cv.put("channelID", TextFormatUtils.getNoneNullString(channelId));
		cv.put("themeID", TextFormatUtils.getNoneNullString(themeId));
		cv.put("channelName", TextFormatUtils.getNoneNullString(channelName));
		cv.put("themeName", TextFormatUtils.getNoneNullString(themeName));
		
		
		return cv;
	}

	@Override
	public JSONObject toJSONData() {
		return null;
	}
}
