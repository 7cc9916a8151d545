/*
 * Represents a search keyword with a count, an optional alias and an optional TMSearchType, built
 * either from strings or from JSON. Two list builders handle two array shapes: an array of
 * objects, or an array of arrays whose first element is the keyword. toJSONData writes count and
 * keyword, plus the type's int value when a type is set, and never writes the alias.
 */
package com.tmall.wireless.common.datatype;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchWord extends TMDataObject {
	private String keyword;
	private String count;
	private String searchWord;
	private TMSearchType type;

	/**
	 * Leaves type null; toJSONData then writes no type.
	 */
	public SearchWord(String keyword, String count) {
		this.keyword = getNoneNullString(keyword);
		this.count = getNoneNullString(count);
	}
	
	public SearchWord(String keyword, String count ,TMSearchType type)
	{
		this.keyword = getNoneNullString(keyword);
		this.count = getNoneNullString(count);
		this.type = type;
	}

	public SearchWord(JSONObject json) {
		if (json != null) {
			count = getNoneNullString(json.optString("count"));
			keyword = getNoneNullString(json.optString("keyword"));
			searchWord = getNoneNullString(json.optString("searchword"));
			try
			{
				// getInt throws when "type" is missing or is not a number, so such entries fall
				// back to itemSearch.
				type = TMSearchType.getSearchType(json.getInt("type"));
			}
			catch(JSONException ja)
			{
				type = TMSearchType.itemSearch;
			}
		}
	}

	public String getCount() {
		return count;
	}

	public String getKeyword() {
		return keyword;
	}

	/**
	 * Returns null for a null array. Non-object entries still add a word, built from null, with
	 * every field null.
	 */
	public static ArrayList<SearchWord> createWithJsonArray(JSONArray ja) {
		ArrayList<SearchWord> array = null;
		if (ja != null) {
			array = new ArrayList<SearchWord>();
			for (int i = 0; i < ja.length(); i++) {
				SearchWord t = new SearchWord(ja.optJSONObject(i));
				if (t != null) {
					array.add(t);
				}
			}
		}
		return array;
	}

	public static ArrayList<SearchWord> createWithJsonArrayEx(JSONArray ja) {
		ArrayList<SearchWord> array = null;
		if (ja != null) {
			array = new ArrayList<SearchWord>();
			for (int i = 0; i < ja.length(); i++) {
				JSONArray jt = ja.optJSONArray(i);
				// Entries that are not arrays, or are empty, are skipped. For example,
				// [["shoes","x"],[],["bag"]] yields "shoes" and "bag", each with count "" and no
				// type.
				if (jt != null && jt.length() >= 1) {
					SearchWord t = new SearchWord(jt.optString(0), "");
					if (t != null) {
						array.add(t);
					}
				}
			}
		}
		return array;
	}

	@Override
	public JSONObject toJSONData() {
		JSONObject tempjson = new JSONObject();

		try {
			tempjson.put("count", getNoneNullString(count));
			tempjson.put("keyword", getNoneNullString(keyword));
			if (type != null) {
				tempjson.put("type", type.getTypeValue());
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return tempjson;
	}

	public TMSearchType getType() {
		return type;
	}

	public void setType(TMSearchType type) {
		this.type = type;
	}

	public String getKeyAlias() {
		return searchWord;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}
}
