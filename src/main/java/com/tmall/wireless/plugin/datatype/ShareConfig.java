/*
 * Groups eight ShareInfo entries, each parsed from a numbered key "share1" through "share8" of one
 * JSON object, in the order the fields are declared.
 */
package com.tmall.wireless.plugin.datatype;

import com.tmall.wireless.common.datatype.TMDataObject;

import org.json.JSONObject;

public class ShareConfig extends TMDataObject
{
	public ShareInfo shareItem;
	public ShareInfo shareFlashBuy;
	public ShareInfo shareFmTheme;
	public ShareInfo shareShineShop;
	public ShareInfo shareShop;               
	public ShareInfo shareSplitBonus;              
	public ShareInfo shareSplitPoint;	             
	public ShareInfo sharePost;	
	
	public ShareConfig(JSONObject data)
	{
		// With null data all eight fields stay null. With data present every field is non-null,
		// because a missing or non-object key passes null to ShareInfo, which fills in empty
		// strings.
		if(null != data)
		{
			// The key number, not the field name, decides the mapping: "share1" fills shareItem
			// and "share8" fills sharePost.
			JSONObject shareItemObj = data.optJSONObject("share1");
			shareItem = new ShareInfo(shareItemObj);
			JSONObject shareFlashBuyObj = data.optJSONObject("share2");
			shareFlashBuy = new ShareInfo(shareFlashBuyObj);
			JSONObject shareFmThemeObj = data.optJSONObject("share3");
			shareFmTheme = new ShareInfo(shareFmThemeObj);
			JSONObject shareShineShopObj = data.optJSONObject("share4");
			shareShineShop = new ShareInfo(shareShineShopObj);
			JSONObject shareShopObj = data.optJSONObject("share5");
			shareShop = new ShareInfo(shareShopObj);
			JSONObject shareSplitBonusObj = data.optJSONObject("share6");
			shareSplitBonus = new ShareInfo(shareSplitBonusObj);
			JSONObject shareSplitPointObj = data.optJSONObject("share7");
			shareSplitPoint = new ShareInfo(shareSplitPointObj);
			JSONObject sharePostObj = data.optJSONObject("share8");
			sharePost = new ShareInfo(sharePostObj);
		}

	}
	
	@Override
	public JSONObject toJSONData()
	{
		return null;
	}
	
}
