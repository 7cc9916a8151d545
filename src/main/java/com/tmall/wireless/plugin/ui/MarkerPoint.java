/*
 * Holds the state of one pin and computes nothing itself. Every field is only as current as its
 * last setter call, and width, height, path and region stay 0 or null until they are set.
 */
package com.tmall.wireless.plugin.ui;

import android.graphics.Path;
import android.graphics.Region;

import com.tmall.wireless.plugin.datatype.post.TMLabelInfo;

/**
 * A label pinned on a picture (TMMarkerImageView): its position, its label, and the size, outline
 * and touch region that the view measured when it last drew it. titleLen is signed: positive draws
 * the title right of the pin, negative left of it, zero means not measured yet.
 */
public class MarkerPoint {
	private float pointX;
	private float pointY;
	private long labelId;
	private String title;
	private TMLabelInfo labelInfo;
	private float titleLen;
	private int width;
	private int height;
	private Path path;
	private Region region;

	/**
	 * Only the position is required here. labelId starts at 0, and title, labelInfo, path and
	 * region start at null.
	 */
	public MarkerPoint(float x, float y) {
		this.pointX = x;
		this.pointY = y;
	}

	public float getPointX() {
		return pointX;
	}

	public void setPointX(float pointX) {
		this.pointX = pointX;
	}

	public float getPointY() {
		return pointY;
	}

	public void setPointY(float pointY) {
		this.pointY = pointY;
	}

	public long getLabelId() {
		return labelId;
	}

	public void setLabelId(long labelId) {
		this.labelId = labelId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public TMLabelInfo getLabelInfo() {
		return labelInfo;
	}

	public void setLabelInfo(TMLabelInfo labelInfo) {
		this.labelInfo = labelInfo;
	}

	public float getTitleLen() {
		return titleLen;
	}

	public void setTitleLen(float titleLen) {
		this.titleLen = titleLen;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public Path getPath() {
		return path;
	}

	/**
	 * The Path and the Region are kept by reference, so later changes the caller makes to them
	 * also show here.
	 */
	public void setPath(Path path) {
		this.path = path;
	}

	public Region getRegion() {
		return region;
	}

	public void setRegion(Region region) {
		this.region = region;
	}

	@Override
	public String toString() {
		// A title that was never set prints as "null". Size, titleLen, path and region are left
		// out.
		return "MarkerPoint[" + pointX + "," + pointY + " " + title + " label " + labelId + "]";
	}
}
