/*
 * Parses a promotion item under strict rules: most keys are required, numeric ids are parsed from
 * strings, and start and end times are parsed from text at a fixed GMT+08:00 offset. Any failure
 * propagates out of the constructor. createMapWithJSON maps numeric site keys to lists of items,
 * and PromotionRegulation uses that map for its sites.
 */
package com.tmall.wireless.plugin.datatype.promotion;

import android.text.TextUtils;

import com.tmall.wireless.common.datatype.TMDataObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PromotionItem extends TMDataObject {
	private String desc;
	private String discount;
	private long itemId;
	private int groupLimit;
	private String originalPrice;
	private String promotionPrice;
	private String inventory;
	private String pic;
	private Date startTime;
	private Date endTime;
	private long awardId;
	
	public PromotionItem(JSONObject object) throws Exception{
		if(object != null){
			// getString throws JSONException for a missing desc, itemId, promotionPrice, pic,
			// startTime, endTime or awardId. discount, originalPrice and inventory fall back to
			// empty strings.
			desc = object.getString("desc");
			String temp1 = object.getString("itemId");
			itemId = Long.parseLong(temp1);
			discount = object.optString("discount");
			// groupLimit is read with optString but is effectively required: a missing key yields
			// an empty string, and Integer.parseInt throws NumberFormatException on it.
			temp1 = object.optString("groupLimit");
			groupLimit = Integer.parseInt(temp1);
			originalPrice = object.optString("originalPrice");	
			promotionPrice = object.getString("promotionPrice");
			inventory = object.optString("inventory"); 
			pic = object.getString("pic");
			String temp = object.getString("startTime");
			// The pattern stops at minutes. parse throws ParseException when the text does not
			// start with a match, and it ignores anything after the match, such as a seconds part.
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
			startTime =dateFormat.parse(temp);
			temp = object.getString("endTime");
			endTime = dateFormat.parse(temp);
			temp = object.getString("awardId");
			awardId = Long.parseLong(temp);
		}
	}
	
	@Override
	public JSONObject toJSONData() {
		return null;
	}
	
	/**
	 * Returns a list. The first element that fails to parse throws, and no partial list is
	 * returned.
	 */
	public static ArrayList<PromotionItem> creatWithJsonArray(JSONArray jsonArray) throws Exception{
		ArrayList<PromotionItem> list = new ArrayList<PromotionItem>();
		if(jsonArray != null && jsonArray.length() > 0){
			for(int i = 0; i < jsonArray.length(); i++){
				list.add(new PromotionItem(jsonArray.optJSONObject(i)));
			}
		}
		return list;
	}
	
	/**
	 * Parses each top-level key as a long and maps it to the items of its array. An empty key is
	 * skipped, and a value that is not an array maps to an empty list. Keys that parse to the same
	 * number, such as "7" and "07", leave only the one read last.
	 */
	public static HashMap<Long, ArrayList<PromotionItem>> createMapWithJSON(JSONObject object) throws Exception{
		HashMap<Long, ArrayList<PromotionItem>> map = new HashMap<Long, ArrayList<PromotionItem>>();
		if(object != null && object.length() > 0){
			JSONArray jsonArray = object.names();
			for(int i = 0; i < jsonArray.length(); i++){
				String temp;
				long key;
				try{
					temp = jsonArray.getString(i);
					if(TextUtils.isEmpty(temp))
						continue;
					key = Long.parseLong(temp);
				}catch(JSONException e){
					e.printStackTrace();
					// A key that cannot be read or is not a number ends the scan, so the map keeps
					// only the keys read before it. Errors in the items themselves are not caught
					// here and propagate.
					break;
				}catch (NumberFormatException e) {
					e.printStackTrace();
					break;
				}
				map.put(key, creatWithJsonArray(object.optJSONArray(temp)));
			}
		}
		return map;
	}

	public String getTitle() {
		return desc;
	}

	public void setName(String name) {
		this.desc = name;
	}

	public String getDiscount() {
		return discount;
	}

	public void setDisCount(String cost) {
		this.discount = cost;
	}

	public long getId() {
		return itemId;
	}

	public void setId(long itemId) {
		this.itemId = itemId;
	}
	
	public int getGroupLimit() {
		return groupLimit;
	}

	public void setGroupLimit(int groupCount) {
		this.groupLimit = groupCount;
	}

	public String getOriginalPrice() {
		return originalPrice;
	}

	public void setOriginalPrice(String originalPrice) {
		this.originalPrice = originalPrice;
	}

	public String getPromotionPrice() {
		return promotionPrice;
	}

	public void setPromotionPrice(String promotionPrice) {
		this.promotionPrice = promotionPrice;
	}

	public String getInventory() {
		return inventory;
	}

	public void setInventory(String inventory) {
		this.inventory = inventory;
	}

	public String getPic() {
		return pic;
	}

	public void setPic(String title) {
		this.pic = title;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}
	
	public long getAwardId(){
		return awardId;
	}
}
