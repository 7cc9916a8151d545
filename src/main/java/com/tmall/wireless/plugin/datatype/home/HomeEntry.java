/*
 * Base entry for a section. It reads name, image, action and desc from a JSON object and routes
 * name and desc through TextFormatUtils.getNoneNullString in their setters.
 */
package com.tmall.wireless.plugin.datatype.home;

import com.tmall.wireless.common.datatype.TMDataObject;
import com.tmall.wireless.plugin.utils.TextFormatUtils;

import org.json.JSONObject;

public class HomeEntry extends TMDataObject {
	protected String name;
	protected String image;
	protected String action;
	protected String desc;

	/**
	 * The object must not be null: there is no check, so the first optString call throws
	 * NullPointerException.
	 */
	public HomeEntry(JSONObject jENTry) {
		this.setName(jENTry.optString("name"));
		this.image = jENTry.optString("image");
		this.action = jENTry.optString("action");
		this.setDesc(jENTry.optString("desc"));
	}

	@Override
	public JSONObject toJSONData() {
		return null;
	}

	public String getName() {
		return name;
	}

	/**
	 * Every write of name, from the constructor or from outside, passes through getNoneNullString,
	 * so getName returns its result.
	 */
	public void setName(String name) {
		this.name = TextFormatUtils.getNoneNullString(name);
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = TextFormatUtils.getNoneNullString(desc);
	}
}
