/*
 * Gathers the app-wide dependencies: context, application, and the device, configuration, setting,
 * data, cache, account, network-status and net-data managers. ProxyHolder creates one
 * implementation by reflection. DeviceIdHelper and DeviceIdTask read the context and the
 * configuration's app key from it.
 */
package com.tmall.wireless.common.core;

import android.app.Application;
import android.content.Context;

/**
 * <p/>
 * Tmall app里面需要的一些参数的集合<br/>
 *
 */
public interface ITMParametersProxy {

    /**
     * @return 获取当前上下文
     */
    public Context getContext();

    /**
     * 设置上下文对象
     */
    public void setContext(Context ctx);

    public Application getApplication();

    public void setApplication(Application app);

    public ITMDeviceInfoProvider getDeviceInfoProvider();

    public ITMConfigurationManager getConfigManager();

    public ITMAppSettingManager getAppSettingManager();

    public ITMDataManager getDataManager();

    public ITMTransferCache getTransferCache();

    public ITMAccountManager getAccountManager();

    public ITMNetworkStatusManager getNetworkStatusManager();

    public ITMNetDataService getNetDataService();

}
