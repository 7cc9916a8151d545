/*
 * Runs the app's one-time startup: reads AppConfig, sets up the parameters proxy and its
 * configuration, the network bus, the account manager and network watching, then starts a
 * background startup thread and sets the log switch. init is guarded by the static initialized
 * flag, which PluginInitializer reads and sets too, so whichever initializer runs first does the
 * work. Everything runs on the calling thread except SafeStartupTask.
 */
package com.tmall.wireless.plugin.core;

import android.app.Application;
import android.content.Context;
import android.taobao.util.TaoLog;

import com.taobao.tao.Globals;
import com.tmall.wireless.common.core.DeviceIdHelper;
import com.tmall.wireless.common.core.ITMAccountManager;
import com.tmall.wireless.common.core.ITMConfigurationManager;
import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.netbus.TMNetBus;
import com.tmall.wireless.plugin.config.AppConfig;

/**
 * 应用启动入口
 */
public class CoreInitializer {

	/**
	 * Set only after init() finishes. A call that throws part way leaves this false, so a later
	 * call runs the whole setup again.
	 */
	static boolean initialized = false;

	public static void init() {

		if (initialized) {
			return;
		}

		// A null application here throws at the next line.
		Application appContext = Globals.getApplication();

		// Must come before configurePlugin, which reads AppConfig.version, initialEnvironment and
		// printLog.
		AppConfig.init(appContext.getApplicationContext());

		configurePlugin(appContext);
		BaseApplication.init(appContext);

		initialized = true;
	}

	private static void configurePlugin(Application appContext) {
		// Example: version 5.0 gives "tmall_5.0".
		AppConfig.ttid = "tmall_" + AppConfig.version;

		Context context = appContext.getApplicationContext();

		// The class must be registered before getProxy() is called, and the result is cast to
		// ITMParametersProxy.
		ProxyHolder.registerProxyClass(ParametersProxyImpl.class);
		ITMParametersProxy proxy = (ITMParametersProxy) ProxyHolder.getProxy();

		proxy.setContext(context);
		proxy.setApplication(appContext);
		ITMConfigurationManager configManager = proxy.getConfigManager();
		// This parseEnv belongs to the configuration manager's AppEnvironment, not to
		// TMNetEnvironment.
		configManager.setCurrentEnv(
				ITMConfigurationManager.AppEnvironment
						.parseEnv(AppConfig.initialEnvironment));
		configManager.initChannelPid(context);
		// The network bus is set up after the environment and channel are set.
		TMNetBus.initTMNetBus(AppConfig.getTTID(), appContext);

		ITMAccountManager accountMgr = proxy.getAccountManager();

		// The account manager is obtained before DeviceIdHelper.init() but is started after it.
		DeviceIdHelper.init();
		accountMgr.startup();
		// Network watching starts only after the account manager is running.
		proxy.getNetworkStatusManager().startWatch();

		// Startup continues on a separate thread. It may log before the switch below is set.
		new Thread(new SafeStartupTask(proxy, context)).start();

		if (AppConfig.printLog) {
			TaoLog.setLogSwitcher(true);
		} else {
			TaoLog.setLogSwitcher(false);
		}
	}
}
