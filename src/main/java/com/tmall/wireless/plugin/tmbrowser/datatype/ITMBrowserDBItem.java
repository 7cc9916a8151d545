package com.tmall.wireless.plugin.tmbrowser.datatype;

import com.tmall.wireless.common.datatype.ITMDBType;

/**
 * 定义浏览器的基础信息。
 * 浏览器中每个本地资源都有全局的唯一标识。
 */
public interface ITMBrowserDBItem extends ITMDBType {

	/**
	 * 获取每个存储item的唯一标识
	 */
	public String getId();

	/**
	 * 设置每个存储item的唯一标识
	 */
	public void setId(String id);

}
