/*
 * Extends the browser item for layout files with an int version and a long modification time, each
 * read through a getter and written through a setter.
 */
package com.tmall.wireless.plugin.tmbrowser.datatype;

public interface ITMLayoutItem extends ITMBrowserDBItem {

	/**
	 * 设置布局文件版本号
	 */
	public void setVersion(int ver);

	/**
	 * 获取布局文件版本号
	 */
	public int getVersioin();

	/**
	 * 设置布局文件修改时间
	 */
	public void setModifyDate(long modifyDate);

	/**
	 * 获取文件修改时间
	 */
	public long getModifyDate();
}
