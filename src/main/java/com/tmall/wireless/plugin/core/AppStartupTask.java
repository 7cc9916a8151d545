/*
 * Runnable that starts the proxy's database manager, then its data manager, then initializes
 * AppConfigHolder with the application context; exceptions are not caught here.
 */
package com.tmall.wireless.plugin.core;

import com.tmall.wireless.plugin.utils.AppConfigHolder;

class AppStartupTask implements Runnable {
	final BaseApplication application;
	final ITMParametersProxy proxy;
	
	AppStartupTask(BaseApplication application, ITMParametersProxy proxy) {
		this.application = application;
		this.proxy = proxy;
	}
	
	@Override
	public void run() {
		proxy.getDatabaseManager().startup();

		proxy.getDataManager().startup();
		
		AppConfigHolder.init(BaseApplication.getAppContext());
	}
}
