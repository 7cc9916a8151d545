/*
 * Central provider of the core services, each created lazily on first request and then reused for
 * the life of this proxy. Every lazy getter is synchronized on the proxy, so concurrent first
 * calls still produce a single instance. The data, configuration and account managers receive this
 * proxy itself. The device-info, database, net-data, network-status and like managers receive the
 * context held at creation time, so setContext must be called before their first request.
 */
package com.tmall.wireless.plugin.core;

import android.app.Application;
import android.content.Context;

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

public class ParametersProxyImpl implements CoreProxy {
	/**
	 * Not synchronized, and read only when a context-based service is first created. Replacing it
	 * later does not reach services that already exist.
	 */
	private Context context;
	private Application application;

	private ITMDatabaseManager databaseManager;
	private ITMDataManager dataManager;
	private ITMTransferCache transferCache;
	private ITMConfigurationManager configManager;
	private ITMDeviceInfoProvider deviceInfoProvider;
	private ITMAccountManager accountManager;
	private ITMNetDataService netDataService;
	private ITMNetworkStatusManager networkStatusManager;

	/**
	 * Each getter follows the same pattern: create on the first call, then return the same
	 * instance.
	 */
	@Override
	public synchronized ITMDataManager getDataManager() {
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

	/**
	 * Services built from the old context keep it after this call.
	 */
	@Override
	public void setContext(Context context) {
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
			// A null context is passed through as-is if this runs before setContext.
			deviceInfoProvider = new DeviceInfoProviderImpl(this.context);
		}
		return deviceInfoProvider;
	}
	@Override
	public synchronized ITMDatabaseManager getDatabaseManager() {
		if (databaseManager == null) {
			databaseManager = new DatabaseManagerImpl(this.context);
		}
		return databaseManager;
	}
	@Override
	public synchronized ITMNetDataService getNetDataService() {
		if (netDataService == null) {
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

	private ITMLikeManager likeManager;

	/**
	 * getAppSettingManager returns null, so its callers must check for null.
	 */
	@Override
	public synchronized ITMLikeManager getLikeManager() {
	    if (likeManager == null) {
	        likeManager = new TMLikeManager(this.context);
	    }
	    return likeManager;
	}
	/**
	 * Returns null on every call; nothing is created or cached.
	 */
	@Override
	public ITMAppSettingManager getAppSettingManager() {
		return null;
	}

	/**
	 * Only stored here; no service in this class reads it.
	 */
	@Override
	public void setApplication(Application application) {
		this.application = application;
	}

	@Override
	public Application getApplication() {
		return application;
	}
}
