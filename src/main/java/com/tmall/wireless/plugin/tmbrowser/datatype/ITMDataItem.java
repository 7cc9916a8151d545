/*
 * Extends the browser item with a single data value of type Object.
 */
package com.tmall.wireless.plugin.tmbrowser.datatype;

public interface ITMDataItem extends ITMBrowserDBItem {

	/**
	 * 获取数据
	 */
	public Object getData();

	/**
	 * 设置数据
	 */
	public void setData(Object data);
}
