package com.tmall.wireless.common.core;

/**
 * 用于传递对象的缓存
 */
public interface ITMTransferCache {
	/**
	 * @param key 传递对象的key
	 */
	public Object getTransferData(Object key);

	/**
	 * @param key 传递对象的key
	 * @param value 传递的对象
	 */
	public void putTransferData(Object key, Object value);

}
