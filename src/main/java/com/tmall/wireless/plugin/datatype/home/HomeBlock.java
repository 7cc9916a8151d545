/*
 * Reads one block from JSON: its id and each object in itemList, turned into a Banner. The list
 * starts empty, so getConverList returns an empty list rather than null when the input or the
 * array is missing.
 */
package com.tmall.wireless.plugin.datatype.home;

import com.tmall.wireless.common.datatype.TMDataObject;
import com.tmall.wireless.common.datatype.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeBlock extends TMDataObject {
	private List<Banner> items = new ArrayList<Banner>();
	private String blockId;
	
	public HomeBlock(JSONObject jobj) {
		if(jobj != null){
			blockId = jobj.optString("id");
			JSONArray jItems = jobj.optJSONArray("itemList");
			if(jItems != null){
				for(int i=0;i<jItems.length();i++){
					// An element that is not a JSON object makes getJSONObject throw. It is logged
					// and skipped, so the elements after it are still added.
					try {
						items.add(new Banner(jItems.getJSONObject(i)));
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			} 
		}
	}
	
	public List<Banner> getConverList(){
		return items;
	}
	
	public String getId(){
		return this.blockId;
	}
	
	@Override
	public JSONObject toJSONData() {
		return null;
	}

}
