/*
 * Shop record parsed field by field from one JSON object; createWithJSONArray builds a list of
 * them from an array.
 */
package com.tmall.wireless.plugin.datatype;

import java.util.ArrayList;

import com.tmall.wireless.common.datatype.TMDataObject;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShopInfo extends TMDataObject 
{
	public long id; 
	public int type;
	public long shopId;
	public String logo;
	public String url ;
	public String name;
	public String shopName;
	public long sellerId;
	
	public ShopInfo(JSONObject jsonObj)
	{
		// For a null object the numbers stay 0 and the strings stay null; for an object, missing
		// keys become 0 or "".
		if(null != jsonObj)
		{
			id = jsonObj.optLong("id");
			type = jsonObj.optInt("type");
			shopId = jsonObj.optLong("shopId");
			logo = jsonObj.optString("logo");
			url = jsonObj.optString("url");
			name = jsonObj.optString("name");
			shopName = jsonObj.optString("shopName");
			sellerId = jsonObj.optLong("sellerId");
		}
	}

	@Override
	public JSONObject toJSONData() {
		return null;
	}
	
	public static ArrayList<ShopInfo> createWithJSONArray(JSONArray jsonArray)
	{
		ArrayList<ShopInfo> shopInfos = null;
		// Only a null array returns null. An empty array returns an empty list, and every element,
		// even a non-object one, adds an entry.
		if (null != jsonArray) 
		{
			shopInfos = new ArrayList<ShopInfo>();
			for (int i = 0; i < jsonArray.length(); i++) 
			{
				ShopInfo object = new ShopInfo(jsonArray.optJSONObject(i));
				if (null != object)
				{
					shopInfos.add(object);
				}
			}
		}
		return shopInfos;
	}
}
