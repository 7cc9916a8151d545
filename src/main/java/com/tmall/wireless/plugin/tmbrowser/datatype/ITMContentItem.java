/*
 * Extends the browser item with an int file version and a long modification time, each read
 * through a getter and written through a setter.
 */
package com.tmall.wireless.plugin.tmbrowser.datatype;

public interface ITMContentItem extends ITMBrowserDBItem {

	/**
	 * 设置文件版本号
	 */
	public void setVersion(int ver);

	/**
	 * 获取文件版本号
	 */
	public int getVersioin();

	/**
	 * 设置文件修改时间
	 */
	public void setModifyDate(long modifyDate);

	/**
	 * 获取文件修改时间
	 */
	public long getModifyDate();
}
