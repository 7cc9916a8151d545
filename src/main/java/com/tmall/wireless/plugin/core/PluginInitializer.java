/*
 * Does the same one-time startup as CoreInitializer, but against the common ITMParametersProxy,
 * and it shares CoreInitializer.initialized as its guard, so calling either initializer after the
 * other does nothing. Unlike CoreInitializer it sets no ttid, initializes the network bus before
 * touching the configuration manager, and skips that manager when it is null. The proxy is cast to
 * the plugin package's interface only for SafeStartupTask.
 */
package com.tmall.wireless.plugin.core;

import android.app.Application;
import android.content.Context;
import android.taobao.util.w;

import com.taobao.tao.Globals;
import com.tmall.wireless.common.core.DeviceIdHelper;
import com.tmall.wireless.common.core.ITMAccountManager;
import com.tmall.wireless.common.core.ITMConfigurationManager;
import com.tmall.wireless.common.core.ITMParametersProxy;
import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.netbus.TMNetBus;
import com.tmall.wireless.plugin.config.AppConfig;

/**
 * Initializes the plugin's components once.
 */
public class PluginInitializer {
    
    /**
     * Runs once per process. initialized is set only after every step returns, so an exception
     * leaves it false and a later call repeats all the steps.
     */
    public static void init() {
        // The flag is package-visible in CoreInitializer, which lets this class read and set it.
        if (CoreInitializer.initialized) {
            return;
        }
        Application app = Globals.getApplication();
        // Must come before configureSdk, which reads initialEnvironment and printLog.
        AppConfig.init(app.getApplicationContext());
        configureSdk(app);
        BaseApplication.init(app);
        CoreInitializer.initialized = true;
    }

    private static void configureSdk(Application app) {
        Context context = app.getApplicationContext();
        
        // The class is registered before getProxy is asked for the instance.
        ProxyHolder.registerProxyClass(ParametersProxyImpl.class);
        ITMParametersProxy proxy = ProxyHolder.getProxy();
        proxy.setContext(context);
        proxy.setApplication(app);
        // getTTID is null unless initTTID or generateTtid has run before this.
        TMNetBus.initTMNetBus(AppConfig.getTTID(), Globals.getApplication());
        
        ITMConfigurationManager configManager = proxy.getConfigManager();
        if (configManager != null) {
            // AppEnvironment.parseEnv receives the raw initialEnvironment string that
            // AppConfig.init loaded.
            configManager.setCurrentEnv(ITMConfigurationManager.AppEnvironment.parseEnv(AppConfig.initialEnvironment));
            configManager.initChannelPid(context);
        }

        // No null check here: getAccountManager and getNetworkStatusManager must return non-null
        // objects.
        ITMAccountManager accountManager = proxy.getAccountManager();
        // DeviceIdHelper is initialized before the account manager starts up.
        DeviceIdHelper.init();
        accountManager.startup();
        proxy.getNetworkStatusManager().startWatch();

        // The cast needs the proxy object to implement the plugin package's ITMParametersProxy as
        // well as the common one.
        new Thread(new SafeStartupTask((com.tmall.wireless.plugin.core.ITMParametersProxy) proxy, context)).start();

        // A null printLog, when init has not run, counts as off; it is unboxed only after the null
        // check.
        if (AppConfig.printLog != null && AppConfig.printLog) {
            // open all output
            w.setLogSwitcher(true);
        } else {
            w.setLogSwitcher(false);
        }
    }
}
