/*
 * Extends the browser item with a modification time only; unlike the layout and content items it
 * carries no version.
 */
package com.tmall.wireless.plugin.tmbrowser.datatype;

public interface ITMLibItem extends ITMBrowserDBItem {


	/**
	 * 设置修改时间
	 */
	public void setModifyDate(long modifyDate);

	/**
	 * 获取修改时间
	 */
	public long getModifyDate();
}
