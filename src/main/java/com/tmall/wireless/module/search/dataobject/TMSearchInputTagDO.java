/*
 * Represents one part of a search query (show text, keyword, and category, property and brand
 * IDs), passed between Android components as a Parcelable. mergeCondition folds a list of such
 * parts into one object through the chaining setters, which ignore empty values.
 */
package com.tmall.wireless.module.search.dataobject;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

/**
 * 搜索词的各个部分  属性+品类+品牌
 * show  展示内容
 * keyword 关键字
 * property 属性 ID
 * category 品类 ID
 * brand 品牌 ID 
 *
 */
public class TMSearchInputTagDO implements Parcelable {
	/**
	 * Not written by writeToParcel nor read back, so a copy restored from a Parcel has false here.
	 */
	public boolean isNegative = false;
	public boolean isShowed;
	public String show;
	public String keyword;
	public String category;
	public String property;
	public String brand;

	public TMSearchInputTagDO() {
	}

	/**
	 * Reads the fields in exactly the order writeToParcel writes them; reordering either side
	 * would corrupt the restored object.
	 */
	TMSearchInputTagDO(Parcel in) {
		isShowed = in.readByte() != 0;
		show = in.readString();
		keyword = in.readString();
		category = in.readString();
		property = in.readString();
		brand = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeByte((byte) (isShowed ? 1 : 0));
		dest.writeString(show);
		dest.writeString(keyword);
		dest.writeString(category);
		dest.writeString(property);
		dest.writeString(brand);
	}

	public static final Parcelable.Creator<TMSearchInputTagDO> CREATOR = new Parcelable.Creator<TMSearchInputTagDO>() {
		@Override
		public TMSearchInputTagDO createFromParcel(Parcel in) {
			return new TMSearchInputTagDO(in);
		}

		@Override
		public TMSearchInputTagDO[] newArray(int size) {
			return new TMSearchInputTagDO[size];
		}
	};

	@Override
	public String toString() {
		return "isShowed=" + isShowed + " show=" + show + " keyword=" + keyword + " category=" + category + " property=" + property + " brand=" + brand;
	}

	public static TMSearchInputTagDO create() {
		return new TMSearchInputTagDO();
	}

	/**
	 * 将集合中的多个tag合并成一个，内容为空的部分跳过
	 *
	 * @return 如果集合为空 返回一个空对象
	 */
	public static TMSearchInputTagDO mergeCondition(List<TMSearchInputTagDO> conditionList) {
		TMSearchInputTagDO conditionObj = new TMSearchInputTagDO();
		// Slots 0 to 4 hold show, keyword, category, property and brand; starting from empty
		// strings lets isEmpty tell whether a separator is needed before the next part.
		String[] result = new String[] { "", "", "", "", "" };
		String spliter = " "; // 组件间的分割
		String spliter2 = ";"; // 属性之间的分割
		if (conditionList != null && conditionList.size() > 0) {
			for (TMSearchInputTagDO item : conditionList) {
				if (!TextUtils.isEmpty(item.show)) {
					result[0] += (result[0].isEmpty() ? item.show : spliter + item.show);
				}

				if (!TextUtils.isEmpty(item.keyword)) {
					result[1] += (result[1].isEmpty() ? item.keyword : spliter + item.keyword);
				}

				if (!TextUtils.isEmpty(item.category)) {
					// Categories and brands are appended with no separator, while show and keyword
					// use a space and property uses a semicolon: tags (show red, property p1) and
					// (show dress, property p2, category c) merge to show red dress, property
					// p1;p2, category c.
					result[2] += item.category;
				}

				if (!TextUtils.isEmpty(item.property)) {
					result[3] += (result[3].isEmpty() ? item.property : spliter2 + item.property);
				}

				if (!TextUtils.isEmpty(item.brand)) {
					result[4] += item.brand;
				}
			}
			// Empty results are skipped by the setters, so a field with no input stays null; a
			// null or empty list likewise returns an object whose Strings are all null.
			conditionObj.setShow(result[0]).setKeyword(result[1]).setCategory(result[2]).setProperty(result[3]).setBrand(result[4]);
		}

		return conditionObj;
	}

	/**
	 * Null or empty input is ignored, so these setters cannot clear a field; each returns this so
	 * mergeCondition can chain them.
	 */
	public TMSearchInputTagDO setShow(String show) {
		if (!TextUtils.isEmpty(show)) // 如不为空才赋值
			this.show = show;
		return this;
	}

	public TMSearchInputTagDO setKeyword(String keyword) {
		if (!TextUtils.isEmpty(keyword)) // 如不为空才赋值
			this.keyword = keyword;

		return this;
	}

	public TMSearchInputTagDO setCategory(String category) {
		if (!TextUtils.isEmpty(category))// 如不为空才赋值
			this.category = category;

		return this;
	}

	public TMSearchInputTagDO setProperty(String property) {
		if (!TextUtils.isEmpty(property)) // 如不为空才赋值
			this.property = property;

		return this;
	}

	public TMSearchInputTagDO setBrand(String brand) {
		if (!TextUtils.isEmpty(brand)) // 如不为空才赋值
			this.brand = brand;

		return this;
	}
}
