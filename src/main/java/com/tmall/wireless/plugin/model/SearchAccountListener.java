/*
 * Forwards each of the three account callbacks to the search model's onAccountChanged, discarding
 * the flag, payload and login result, so every account change is handled the same way.
 */
package com.tmall.wireless.plugin.model;

import com.tmall.wireless.common.core.ITMAccountListener;
import com.tmall.wireless.common.core.ITMAccountManager;

class SearchAccountListener implements ITMAccountListener {

	/**
	 * Model notified on every account event; set once at construction.
	 */
	final TMSearchModel searchModel;
	
	SearchAccountListener(TMSearchModel model) {
		this.searchModel = model;
	}

	@Override
	public void onUserInfoUpdate(int flag, Object obj) {
		searchModel.onAccountChanged();
	}

	@Override
	public void onLogout() {
		searchModel.onAccountChanged();
	}

	@Override
	public void onLogin(ITMAccountManager.LoginResult result) {
		searchModel.onAccountChanged();
	}

}
