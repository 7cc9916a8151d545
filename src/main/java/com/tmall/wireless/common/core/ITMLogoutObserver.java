/*
 * Callback passed to ITMAccountManager's logout(Activity, observer), told when logout finishes.
 */
package com.tmall.wireless.common.core;

public interface ITMLogoutObserver {
	/**
	 * 登出后的回调
	 */
	public void afterLogout();
}
