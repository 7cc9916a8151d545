/*
 * Describes one category, with id and name either given directly or read from the cat_id and
 * cat_name keys of a JSON object, plus a checked flag for selection and a level value that is only
 * stored and returned here. toString trims the name for display, and toJSONData returns null.
 */
package com.tmall.wireless.plugin.search.dataobject;

import com.tmall.wireless.common.datatype.TMDataObject;

import java.io.Serializable;

import org.json.JSONObject;

public class TmallCatInfo extends TMDataObject implements Serializable {

	/**
	 * 选择全部分类
	 */
	public static final String CHOOSE_ALL_ID = "0";

	private String catId;

	private String catName;

	private boolean checked = false;

	private int level;

	public TmallCatInfo(String id, String name) {
		this.catId = id;
		this.catName = name;
	}

	/**
	 * A null object leaves both fields null; missing keys give empty strings through optString.
	 */
	public TmallCatInfo(JSONObject jsonobject) {
		if (jsonobject != null) {
			catId = jsonobject.optString("cat_id");
			catName = jsonobject.optString("cat_name");
		}
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getLevel() {
		return this.level;
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public String getCat_id() {
		return catId;
	}

	public void setCat_id(String catId) {
		this.catId = catId;
	}

	public String getCat_name() {
		return catName;
	}

	public void setCat_name(String catName) {
		this.catName = catName;
	}

	public String toString() {
		return catName.trim();
	}

	@Override
	public JSONObject toJSONData() {
		return null;
	}

}
