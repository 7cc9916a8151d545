/*
 * Login callback for the sonic group-purchase activity: a failed or expired login finishes the
 * activity, while success only removes the activity's login handler from the login library's
 * loaded listeners.
 */
package com.tmall.wireless.plugin.module.supermarketsonic;

import com.taobao.login4android.api.Login;
import com.tmall.wireless.common.datatype.TMLoginSession;
import com.tmall.wireless.plugin.util.TMLogin;

class LoginObserver implements TMLogin.ITMLoginObserver {
	final TMSonicGroupPurchaseActivity activity;

	LoginObserver(TMSonicGroupPurchaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFail(String paramString1, String paramString2,
			String paramString3, String paramString4) {
		this.activity.finish();
	}

	@Override
	public void onOverdue() {
		this.activity.finish();
	}

	@Override
	public void onSuccess(TMLoginSession paramTMLoginSession) {
		Login.deleteLoadedListener(this.activity.loginHandler);
	}
}
