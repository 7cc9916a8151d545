/*
 * Plain holder of member counters, each zero until a setter fills it; nothing here parses JSON, so
 * callers must populate it field by field.
 */
package com.tmall.wireless.plugin.datatype;

import com.tmall.wireless.common.datatype.TMDataObject;

import org.json.JSONObject;

public class MemberStats extends TMDataObject {

	// 关注店铺数
	private long likeNum = 0;
	// 关注品牌数
	private long brandNum = 0;
	/**
	 * Stays 0 unless setActiveStatus is called; the code gives no meaning to any other value.
	 */
	private int activeStatus = 0;
	// 积分
	private long availablePoints = 0;

	@Override
	public JSONObject toJSONData() {
		return null;
	}

	public long getLikeNum() {
		return likeNum;
	}

	public void setLikeNum(long likeNum) {
		this.likeNum = likeNum;
	}

	public long getBrandNum() {
		return brandNum;
	}

	public void setBrandNum(long brandNum) {
		this.brandNum = brandNum;
	}

	public int getActiveStatus() {
		return activeStatus;
	}

	public void setActiveStatus(int activeStatus) {
		this.activeStatus = activeStatus;
	}

	public long getAvailablePoints() {
		return availablePoints;
	}

	public void setAvailablePoints(long availablePoints) {
		this.availablePoints = availablePoints;
	}

}
