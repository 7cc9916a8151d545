/*
 * Parses one search tag (title, action, picture, type, id, icon, type name and brand) from a JSON
 * object, and offers a helper that converts a whole JSON array element by element.
 */
package com.tmall.wireless.plugin.search.dataobject;

import com.tmall.wireless.common.datatype.TMDataObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class TMSearchTag extends TMDataObject
{
	public static final String NEW_NAME = "New";
	public static final String SALE_NAME = "Sale";
	public static final String HOT_NAME = "Hot";
	
	public static final int NEW = 1;
	public static final int HOT = 2;
	public static final int SALE = 3;
	public static final int GOOD = 4;
	
	public String icon;
	public String newType;
	public String shopName;

	public String action;
	public String pic;
	public String title;
	public int    type;
	public long   id;
	
	/**
	 * Null content leaves every field at its default. Otherwise icon is the fixed image prefix
	 * plus iconPic, so a missing iconPic still gives the bare prefix; typeName fills newType and
	 * brand fills shopName.
	 */
	public TMSearchTag(JSONObject content){
		if(content != null){
			title = content.optString("title");
			action = content.optString("action");
			pic = content.optString("pic");
			type = content.optInt("type");
			id = content.optLong("id");
			icon = "http://images.example/tps/i1/" + content.optString("iconPic");
			newType = content.optString("typeName");
			shopName = content.optString("brand");
		}
	}
	  
	/**
	 * Null or empty input returns null rather than an empty list; elements that are not objects
	 * become tags with default fields.
	 */
	public static  ArrayList< TMSearchTag>createListWithJSONArray(JSONArray  content){ 

		ArrayList< TMSearchTag>  array = null;
		if(content != null && content.length() > 0)
		{
			
			array = new ArrayList< TMSearchTag>();
			for(int i =0;i < content.length();i ++)
			{
				JSONObject jo = content.optJSONObject(i);
				TMSearchTag object = new TMSearchTag(jo);
				array.add(object);
			}
		}
		
		return array;
	}
    /**
     * No JSON form is produced; this returns null.
     */
    public JSONObject toJSONData(){
    	return null;
    }
  
}
