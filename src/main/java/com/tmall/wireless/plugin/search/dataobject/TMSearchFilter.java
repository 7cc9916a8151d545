/*
 * Builds search filter entries from JSON: the constructor reads one object's id, name and type,
 * and createListWithJSONArray passes each element of an array through it.
 */
package com.tmall.wireless.plugin.search.dataobject;

import com.tmall.wireless.common.datatype.TMDataObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class TMSearchFilter extends  TMDataObject
{
	public static final int TYPE_CAT = 0;
	public static final int TYPE_BRAND = 1;
	public static final int TYPE_PROP = 2;
	
    public String id;
    public String name;
    public int    type;
    public String rn;

    /**
     * A null object leaves id and name null and type 0; missing keys give empty strings and 0
     * instead.
     */
    public TMSearchFilter(JSONObject content){
		if(content != null){
			id = content.optString("id");
			name = content.optString("name");
			type = content.optInt("type");
		}
	}
	  
	/**
	 * Returns null, not an empty list, when the array is null or empty; an element that is not an
	 * object becomes a filter with null fields.
	 */
	public static  ArrayList< TMSearchFilter>createListWithJSONArray(JSONArray  content){ 

		ArrayList< TMSearchFilter>  array = null;
		if(content != null && content.length() > 0)
		{
			
			array = new ArrayList< TMSearchFilter>();
			for(int i =0;i < content.length();i ++)
			{
				JSONObject jo = content.optJSONObject(i);
				TMSearchFilter object = new TMSearchFilter(jo);
				array.add(object);
			}
		}
		
		return array;
    }
	@Override
	public JSONObject toJSONData() {
		return null;
	}
  
}
