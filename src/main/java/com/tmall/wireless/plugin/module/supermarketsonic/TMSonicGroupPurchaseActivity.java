/*
 * Activity that hosts the sonic group-purchase model: it creates the model, initialises it after
 * the layout is set, and routes model messages to web pages or login. Back presses go to the model
 * first, and the login handler built in onCreate is detached and cleared in onDestroy.
 */
package com.tmall.wireless.plugin.module.supermarketsonic;

import android.os.Bundle;

import com.taobao.login4android.api.Login;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.module.TMActivity;
import com.tmall.wireless.plugin.utils.NavigationHelper;
import com.tmall.wireless.plugin.util.TMLogin;

public class TMSonicGroupPurchaseActivity extends TMActivity {
	TMLogin.LoginHandler loginHandler;

	@Override
	public void createModelDelegate() {
		this.model = new TMSonicGroupPurchaseModel(this);
	}

	@Override
	protected boolean handleMessageDelegate(int paramInt, Object paramObject) {
		// 10001 returns true; 101 and 103 open the URL in the payload, 102 starts login, and these
		// and unknown ids return false.
		switch (paramInt) {
		default:
			break;
		case 10001:
			return true;
		case 101:
			gotoWebActivity((String) paramObject);
			break;
		case 102:
			gotoLogin();
			break;
		case 103:
			gotoWebActivity((String) paramObject);
			break;
		}
		return false;
	}

	private void gotoWebActivity(String paramString) {
		// A null URL opens nothing.
		if (paramString == null)
			return;
		NavigationHelper.gotoTaobaoWebView(this, paramString);
	}

	private void gotoLogin() {
		// loginHandler is null before onCreate and after onDestroy.
		TMLogin.pluginLogin(this.loginHandler, true);
	}

	@Override
	public void onBackPressed() {
		// The default back behaviour runs only when onBackPress returns false.
		if (!((TMSonicGroupPurchaseModel) this.model).onBackPress()) {
			super.onBackPressed();
		}
	}

	@Override
	protected void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		setContentView(PluginResources.LayoutIds.tm_activity_sonic_group_purchase);
		((TMSonicGroupPurchaseModel) this.model).init();
		this.loginHandler = new TMLogin.LoginHandler(getMainLooper(),
				new LoginObserver(this));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Login.deleteLoadedListener(this.loginHandler);
		this.loginHandler = null;
	}
}
