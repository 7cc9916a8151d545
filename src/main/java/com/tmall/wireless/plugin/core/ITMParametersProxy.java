/*
 * Plugin-side parameters proxy: keeps the common proxy's Application accessors and adds getters
 * for the database, data, like and account managers, where the account manager is the plugin's
 * ITMAccountManager with ssoLogin.
 */
package com.tmall.wireless.plugin.core;

import android.app.Application;

public interface ITMParametersProxy extends com.tmall.wireless.common.core.ITMParametersProxy {
    @Override
    void setApplication(Application application);

    @Override
    Application getApplication();

    ITMDatabaseManager getDatabaseManager();

    ITMDataManager getDataManager();

    ITMLikeManager getLikeManager();

    ITMAccountManager getAccountManager();
}
