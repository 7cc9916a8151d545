/*
 * Abstract section with an id, a style, a title and a typed list of HomeEntry subclasses. The
 * constructor reads the scalar values and hands the raw itemList array to the subclass's
 * setItemList(JSONArray), which decides how itemList is filled.
 */
package com.tmall.wireless.plugin.datatype.home;

import com.tmall.wireless.common.datatype.TMDataObject;
import com.tmall.wireless.plugin.utils.TextFormatUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class HomeSection<T extends HomeEntry> extends TMDataObject {
	protected String id;
	protected String title;
	protected int style;
	protected ArrayList<T> itemList;

	/**
	 * The subclass override of setItemList(JSONArray) runs inside this constructor, before the
	 * subclass's own field initializers. It receives null when itemList is missing. jsonSection
	 * itself must not be null.
	 */
	public HomeSection(JSONObject jsonSection) {
		this.setId(jsonSection.optString("id"));
		this.style = jsonSection.optInt("style");
		this.setTitle(jsonSection.optString("title"));
		this.setItemList(jsonSection.optJSONArray("itemList"));
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = TextFormatUtils.getNoneNullString(id);
	}

	public int getStyle() {
		return style;
	}

	public void setStyle(int style) {
		this.style = style;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = TextFormatUtils.getNoneNullString(title);
	}

	/**
	 * @return 以泛型的形式返回section中的条目列表
	 */
	public ArrayList<T> getItemList() {
		return itemList;
	}

	public void setItemList(ArrayList<T> list) {
		this.itemList = list;
	}

	/**
	 * 添加一个抽象方法，要求子类覆写
	 */
	public abstract void setItemList(JSONArray list);
}
