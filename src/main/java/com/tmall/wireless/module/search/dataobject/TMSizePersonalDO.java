/*
 * Holds personal size matching data bound by fastjson from the personal_size, personal_size_param
 * and user_size_info keys. The type is stored as a SizePersonalType enum but set from an int,
 * which the nested enum's lookup turns into a constant with a fallback.
 */
package com.tmall.wireless.module.search.dataobject;

import com.alibaba.fastjson.annotation.JSONField;

import com.tmall.wireless.plugin.search.dataobject.SizeInfoDO;

import java.io.Serializable;
import java.util.List;

public class TMSizePersonalDO implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * 是否有尺码符合个人信息，false为不符合，true为符合，若为true取sizeInfoList下第一条数据的size值
	 */
	@JSONField(name = "personal_size")
	private boolean isPersonalSize = false;

	/**
	 * 尺码个人化类型
	 */
	@JSONField(name = "personal_size_param")
	private SizePersonalType sizePersonalType;

	/**
	 * 当个人化尺码标识为true时有效，且list size大于等于1
	 */
	@JSONField(name = "user_size_info")
	private List<SizeInfoDO> sizeInfoList;

	public boolean isPersonalSize() {
		return isPersonalSize;
	}

	public void setIsPersonalSize(boolean isPersonalSize) {
		this.isPersonalSize = isPersonalSize;
	}

	public SizePersonalType getSizePersonalType() {
		return sizePersonalType;
	}

	/**
	 * Unknown codes become NOT_MARCH_CURRENT_SEARCH: 1 gives MARCH_CURRENT_SEARCH_NORMAL, while 9
	 * gives NOT_MARCH_CURRENT_SEARCH.
	 */
	public void setSizePersonalType(int sizePersonalType) {
		this.sizePersonalType = SizePersonalType.getSizePeronalType(sizePersonalType, SizePersonalType.NOT_MARCH_CURRENT_SEARCH);
	}

	public List<SizeInfoDO> getSizeInfoList() {
		return sizeInfoList;
	}

	public void setSizeInfoList(List<SizeInfoDO> sizeInfoList) {
		this.sizeInfoList = sizeInfoList;
	}

	@Override
	public String toString() {
		return "TMSizePersonalDO [isPersonalSize=" + isPersonalSize + ", sizePersonalType=" + sizePersonalType + ", sizeInfoList=" + sizeInfoList + "]";
	}

	public enum SizePersonalType {
		// 0:取消
		CANCEL_FOREVER(0),
		//	1:正常情况：有尺码符合、有尺码不符合、有尺码无法判断
		MARCH_CURRENT_SEARCH_NORMAL(1),
		// 2:有尺码，但无法从店铺中抽取出来的尺码
		MARCH_CURRENT_SEARCH_NOT_SIZE_INFO(2),
		// 3:无尺码、未设置下单尺码和简拼尺码
		NOT_MARCH_CURRENT_SEARCH(3),
		// 4:当前查询条件不符合尺码拼单和取消永久权限
		NOT_MARCH_CURRENT_SEARCH_BY_SWITCH(4);

		/**
		 * The int code matched by the lookups, fixed by the constructor for each constant.
		 */
		private int typeId;

		public int getTypeId() {
			return typeId;
		}

		/**
		 * Scans values() in declaration order comparing typeId, and returns null when no constant
		 * has the id, for example -1.
		 */
		public static SizePersonalType getSizePeronalType(int id) {
			SizePersonalType types[] = values();
			for (SizePersonalType type : types) {
				if (type.typeId == id) {
					return type;
				}
			}
			return null;
		}

		/**
		 * Wraps the single-argument lookup so callers get defaultType instead of null.
		 */
		public static SizePersonalType getSizePeronalType(int id, SizePersonalType defaultType) {
			SizePersonalType type = getSizePeronalType(id);
			return type != null ? type : defaultType;
		}

		private SizePersonalType(int typeId) {
			this.typeId = typeId;
		}
	}
}
