/*
 * Callback contract that delivers an integer action code together with an arbitrary payload
 * object.
 */
package com.tmall.wireless.plugin.module;

public interface ActivityCallBack {
	void callBack(int actionName, Object obj);
}
