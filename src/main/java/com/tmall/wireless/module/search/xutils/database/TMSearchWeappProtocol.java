/*
 * Serializable record of one weapp protocol, passed between the database, the memory cache and
 * callers.
 */
package com.tmall.wireless.module.search.xutils.database;

import java.io.Serializable;

public class TMSearchWeappProtocol implements Serializable{

	public int id;
	public String moduleName;	// 插件名称.
	public String version;	// 版本号.
	public String protocol;	// 协议內容.
	public String date;	// 记录时间.
	
	/**
	 * A field-by-field copy in which the strings are shared; p must not be null.
	 */
	public void copy(TMSearchWeappProtocol p) {
		id = p.id;
		moduleName = p.moduleName;
		version = p.version;
		protocol = p.protocol;
		date = p.date;
	}
	
	@Override
	public String toString() {
		return String.format(
				"id=%d moduleName=%s version=%s date=%s protocol=%s", id, moduleName, version, date, protocol);
	}
}
