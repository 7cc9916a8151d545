/*
 * Reads one regulation: its format, valid time, lottery id, title, rule, and a sites map that
 * PromotionItem.createMapWithJSON builds from the sites object. Every key is required, so a
 * missing key or a bad nested item throws out of the constructor.
 */
package com.tmall.wireless.plugin.datatype.promotion;

import com.tmall.wireless.common.datatype.TMDataObject;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class PromotionRegulation extends TMDataObject{
	private String regulationFormat;
	private HashMap<Long, ArrayList<PromotionItem>> sites;
	private long lotteryId;
	private String validTime;
	private String rule;
	private String title;
	
	public PromotionRegulation(JSONObject object) throws Exception {
		if(object != null){
			regulationFormat = object.getString("regulationFormat");
			validTime = object.getString("validTime");
			String temp1 = object.getString("lotteryId");
			// lotteryId arrives as a string, and Long.parseLong throws NumberFormatException if it
			// is not a whole number.
			lotteryId = Long.parseLong(temp1);
			title = object.getString("title");
			rule = object.getString("rule");
			sites = PromotionItem.createMapWithJSON(object.getJSONObject("sites"));
		}
	}

	@Override
	public JSONObject toJSONData() {
		return null;
	}
	
	/**
	 * Returns a list, and the first failing element throws, losing the whole list. A non-object
	 * element gives a regulation with null strings, lottery id 0 and null sites.
	 */
	public static ArrayList<PromotionRegulation> creatWithJsonArray(JSONArray jsonArray) throws Exception{
		ArrayList<PromotionRegulation> list = new ArrayList<PromotionRegulation>();
		if(jsonArray != null && jsonArray.length() > 0){
			for(int i = 0; i < jsonArray.length(); i++){
				list.add(new PromotionRegulation(jsonArray.optJSONObject(i)));
			}
		}
		return list;
	}

	public String getRegulationFormat() {
		return regulationFormat;
	}

	public void setRegulationFormat(String regulationFormat) {
		this.regulationFormat = regulationFormat;
	}

	public HashMap<Long, ArrayList<PromotionItem>> getSites() {
		return sites;
	}

	public void setSites(HashMap<Long, ArrayList<PromotionItem>> sites) {
		this.sites = sites;
	}

	public long getLotteryId() {
		return lotteryId;
	}

	public String getValidTime() {
		return validTime;
	}

	public String getRule() {
		return rule;
	}

	public String getTitle() {
		return title;
	}

}
