/*
 * Holds the four strings of one share entry, parsed from JSON; toJSONData writes them back under
 * the same keys, so a round trip keeps them.
 */
package com.tmall.wireless.plugin.datatype;

import java.util.ArrayList;

import com.tmall.wireless.common.datatype.TMDataObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShareInfo extends TMDataObject{
	 public String text;
	 public String weburl;
	 public String imgurl;
	 public String title;
	 
	public ShareInfo(JSONObject data)
	{
		// Both branches leave every field non-null: optString yields "" for a missing key, and the
		// else branch sets "" when no object is given.
		if(null != data)
		{
			text = data.optString("text");
			weburl = data.optString("weburl");
			imgurl = data.optString("imgurl");
			title = data.optString("title");
		}
		else
		{
			text = "";
			weburl = "";
			imgurl = "";
			title  = "";
		}

	}
	
	public static ArrayList<ShareInfo> createWithJSONArray(JSONArray JsonArray)
	{
		ArrayList<ShareInfo> arrayList = null;
		// A null or empty array returns null, not an empty list, so callers must check the result
		// before using it.
		if (null != JsonArray &&JsonArray.length() > 0) {
			arrayList = new ArrayList<ShareInfo>();
			for (int i = 0; i < JsonArray.length(); i++) {
				ShareInfo object = new ShareInfo(JsonArray.optJSONObject(i));
				arrayList.add(object);
			}
		}

		return arrayList;
	}
	
	@Override
	public JSONObject toJSONData()
	{
		JSONObject obj = new JSONObject();
		try {
			obj.put("text", text);
			obj.put("weburl", weburl);
			obj.put("imgurl", imgurl);
			obj.put("title", title);
		} catch (JSONException e) {
		}
		return obj;
	}

}
