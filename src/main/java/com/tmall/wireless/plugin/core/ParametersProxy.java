package com.tmall.wireless.plugin.core;

import android.app.Application;
import android.content.Context;

import com.taobao.tao.Globals;
import com.tmall.wireless.common.core.ITMAppSettingManager;
import com.tmall.wireless.common.core.ITMConfigurationManager;
import com.tmall.wireless.common.core.ITMDeviceInfoProvider;
import com.tmall.wireless.common.core.ITMNetDataService;
import com.tmall.wireless.common.core.ITMNetworkStatusManager;
import com.tmall.wireless.common.core.ITMTransferCache;
import com.tmall.wireless.plugin.core.impl.DatabaseManagerImpl;
import com.tmall.wireless.plugin.core.impl.DeviceInfoProviderImpl;
import com.tmall.wireless.plugin.core.impl.TMAccountManager;
import com.tmall.wireless.plugin.core.impl.ConfigurationManagerImpl;
import com.tmall.wireless.plugin.core.impl.TMDataManager;
import com.tmall.wireless.plugin.core.impl.TMLikeManager;
import com.tmall.wireless.plugin.core.impl.TMNetworkStatusManager;
import com.tmall.wireless.plugin.core.impl.TransferCacheImpl;
import com.tmall.wireless.plugin.service.NetDataService;

/**
 * Serves as the CoreProxy that hands out the plugin's managers and services, each built lazily on
 * first request and then reused. The getters that build an object are synchronized on the proxy,
 * so two threads asking at once still share one instance. Data, configuration and account managers
 * receive the proxy itself; device info, net data, network status, database and like managers
 * receive the context, so setContext must come before their first request.
 */
public class ParametersProxy implements CoreProxy {

    private Context context;
    private ITMDataManager dataManager;
    private ITMTransferCache transferCache;
    private ITMConfigurationManager configManager;
    private ITMAccountManager accountManager;
    private ITMDeviceInfoProvider deviceInfoProvider;
    private ITMNetDataService netDataService;
    private ITMNetworkStatusManager networkStatusManager;
    private Application application;

    @Override
    public ITMDataManager getDataManager() {
        // Delegates to the synchronized getter, so both names return the same cached instance.
        return this.getDataManagerImpl();
    }

    public synchronized ITMDataManager getDataManagerImpl() {
        if (dataManager == null) {
            dataManager = new TMDataManager(this);
        }
        return dataManager;
    }

    @Override
    public synchronized ITMTransferCache getTransferCache() {
        if (transferCache == null) {
            transferCache = new TransferCacheImpl();
        }
        return transferCache;
    }

    @Override
    public synchronized ITMConfigurationManager getConfigManager() {
        if (configManager == null) {
            configManager = new ConfigurationManagerImpl(this);
        }
        return configManager;
    }

    @Override
    public void setContext(Context context) {
        // Replacing the context later does not reach objects already built with the old one.
        this.context = context;
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    @Override
    public synchronized ITMAccountManager getAccountManager() {
        if (accountManager == null) {
            accountManager = new TMAccountManager(this);
        }
        return accountManager;
    }

    @Override
    public synchronized ITMDeviceInfoProvider getDeviceInfoProvider() {
        if (deviceInfoProvider == null) {
            // The context is captured here; if setContext has not run yet, the provider is built
            // with null and kept.
            deviceInfoProvider = new DeviceInfoProviderImpl(this.context);
        }
        return deviceInfoProvider;
    }

    @Override
    public synchronized ITMNetDataService getNetDataService() {
        if (netDataService == null) {
            // The first call creates only the service object; NetDataService starts its worker
            // threads on its first startService call.
            netDataService = new NetDataService(this.context);
        }
        return netDataService;
    }

    @Override
    public synchronized ITMNetworkStatusManager getNetworkStatusManager() {
        if (networkStatusManager == null) {
            networkStatusManager = new TMNetworkStatusManager(this.context);
        }

        return networkStatusManager;
    }

    private ITMDatabaseManager databaseManager;
    private ITMLikeManager likeManager;

    @Override
    public synchronized ITMDatabaseManager getDatabaseManager() {
        if (databaseManager == null) {
            databaseManager = new DatabaseManagerImpl(this.context);
        }
        return databaseManager;
    }

    @Override
    public synchronized ITMLikeManager getLikeManager() {
        if (likeManager == null) {
            likeManager = new TMLikeManager(this.context);
        }
        return likeManager;
    }

    @Override
    public ITMAppSettingManager getAppSettingManager() {
        // Always returns null, so callers of this getter must handle a missing manager.
        return null;
    }

    @Override
    public void setApplication(Application application) {
        this.application = application;

    }

    @Override
    public Application getApplication() {
        return Globals.getApplication();
    }
}
