package com.tmall.wireless.aliadapter;

import android.app.Application;

import com.taobao.tao.Globals;
import com.tmall.wireless.aliadapter.configcenter.ConfigModuleIndex;
import com.tmall.wireless.aliadapter.configcenter.db.ConfigModuleStore;
import com.tmall.wireless.aliadapter.configcenter.network.TMFetchConfigResponseDataModule;
import com.tmall.wireless.aliadapter.configcenter.network.TMFetchConfigResponseDataModuleCatalog;

import java.util.ArrayList;

/**
 * Singleton that looks up config modules in a store first, then in a bundled JSON index.
 */
public class ConfigCenterManager {

    public final static String CONFIG_CENTER_UPDATE_ACTION   = "com.tmall.wireless.config.center.action.update";

    private ConfigModuleStore configCenter;
    private ConfigModuleIndex fallbackStore;
    private volatile boolean initialized = false;
    private long lastLoadTime = 0;

    private ConfigCenterManager() {
    }

    /**
     * The holder idiom creates the instance lazily on first getInstance call.
     */
    private static final class InstanceHolder {
        public static final ConfigCenterManager INSTANCE = new ConfigCenterManager();
    }

    public static ConfigCenterManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Guarded by initialized, so repeated calls create the store only once.
     */
    public synchronized void init() {
        if (!initialized) {
            Application context = Globals.getApplication();
            configCenter = new ConfigModuleStore(context.getApplicationContext());
            initialized = true;
        }
    }

    /**
     * Returns null when the module is not found; null catalog entries are skipped.
     */
    public ArrayList<String> getCatalogContents(String module) {
        ArrayList<String> configList = null;

        TMFetchConfigResponseDataModule result = loadModule(module);
        
        if (result != null) {
            configList = new ArrayList<String>();
            for (int i = 0, size = result.catalogList.size(); i < size; i++) {
                TMFetchConfigResponseDataModuleCatalog catalog = result.catalogList.get(i);
                if (catalog != null)
                    configList.add(catalog.content);
            }
        }
        return configList;
    }

    /**
     * Synchronized so that init and the lazy creation of fallbackStore run once.
     */
    private synchronized TMFetchConfigResponseDataModule loadModule(String module) {
        
        if (!initialized) {
            init();
        }

        TMFetchConfigResponseDataModule result = null;

        if (configCenter != null) {
            result = configCenter.findModule(module);
        }

        // Falls back to configcenter.json whenever the primary store has no entry for the module.
        if (result == null) {
            if (fallbackStore == null) {
                fallbackStore = new ConfigModuleIndex(Globals.getApplication(), "configcenter.json");
            }
            result = fallbackStore.getModule(module);
        }
        
        return result;
    }

}
