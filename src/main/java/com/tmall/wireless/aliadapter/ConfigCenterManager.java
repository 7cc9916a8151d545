/*
 * Gives read access to server-delivered configuration modules and stores new answers from the
 * config center. Reads try the ConfigModuleStore first and fall back to modules read from a
 * "configcenter.json" index when the store has no entry for a name. fetchConfig sends a blocking
 * request and passes a successful answer to updateConfig, which saves the modules and broadcasts
 * CONFIG_CENTER_UPDATE_ACTION. The store is created lazily by init, which every read and write
 * path triggers, so callers need not call it first.
 */
package com.tmall.wireless.aliadapter;

import android.app.Application;
import android.content.Intent;

import com.taobao.tao.Globals;
import com.tmall.wireless.aliadapter.configcenter.ConfigModuleIndex;
import com.tmall.wireless.aliadapter.configcenter.db.ConfigModuleStore;
import com.tmall.wireless.aliadapter.configcenter.network.TMFetchConfigResponseDataModule;
import com.tmall.wireless.aliadapter.configcenter.network.TMFetchConfigRequest;
import com.tmall.wireless.aliadapter.configcenter.network.TMFetchConfigResponse;
import com.tmall.wireless.aliadapter.configcenter.network.TMFetchConfigResponseData;
import com.tmall.wireless.aliadapter.configcenter.network.TMFetchConfigResponseDataModuleCatalog;
import com.tmall.wireless.netbus.TMNetBus;

import java.util.ArrayList;

public class ConfigCenterManager {

    public final static String CONFIG_CENTER_UPDATE_ACTION   = "com.tmall.wireless.config.center.action.update";

    /**
     * Created by init; null until then.
     */
    private ConfigModuleStore configCenter;
    /**
     * Built on the first read that misses in configCenter and reused afterwards.
     */
    private ConfigModuleIndex fallbackStore;
    private volatile boolean initialized = false;
    private long lastLoadTime = 0;

    private ConfigCenterManager() {
    }

    /**
     * The holder class is loaded only on the first getInstance call, so the single instance is
     * created lazily and the JVM's class initialization makes that creation happen once.
     */
    private static final class InstanceHolder {
        public static final ConfigCenterManager INSTANCE = new ConfigCenterManager();
    }

    public static ConfigCenterManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Synchronized together with the initialized flag, so concurrent first calls build only one
     * ConfigModuleStore.
     */
    public synchronized void init() {
        if (!initialized) {
            Application context = Globals.getApplication();
            configCenter = new ConfigModuleStore(context.getApplicationContext());
            initialized = true;
        }
    }

    /**
     * Returns null when neither store knows the module; otherwise a list of each catalog's content
     * in order, skipping null catalogs, which can be empty.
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
     * Synchronized on the manager, so the lazy creation of both stores and the lookups never run
     * at the same time as another loadModule or init.
     */
    private synchronized TMFetchConfigResponseDataModule loadModule(String module) {
        
        if (!initialized) {
            init();
        }

        TMFetchConfigResponseDataModule result = null;

        if (configCenter != null) {
            result = configCenter.findModule(module);
        }

        if (result == null) {
            if (fallbackStore == null) {
                fallbackStore = new ConfigModuleIndex(Globals.getApplication(), "configcenter.json");
            }
            result = fallbackStore.getModule(module);
        }
        
        return result;
    }


    /**
     * Stores the modules of a config answer and tells the app (CONFIG_CENTER_UPDATE_ACTION) so
     * that their readers reload.
     */
    public void updateConfig(TMFetchConfigResponseData data) {
        if (data == null) {
            return;
        }
        // Makes sure configCenter exists before it is used below, even if no read has happened
        // yet.
        synchronized (this) {
            if (!initialized) {
                init();
            }
        }
        configCenter.saveModules(data.incremental, data.moduleList);
        Globals.getApplication().sendBroadcast(new Intent(CONFIG_CENTER_UPDATE_ACTION));
    }

    /**
     * Asks the config center for the current modules and stores what it answers. Blocks, so it
     * runs off the main thread.
     */
    public void fetchConfig() {
        TMFetchConfigResponse response = TMNetBus.sendRequest(new TMFetchConfigRequest(), TMFetchConfigResponse.class);
        // The answer is stored only when the request returned, carries data, and its success flag
        // is true; any other outcome leaves stored modules unchanged.
        if (response != null && response.data != null && response.data.success) {
            updateConfig(response.data.data);
        }
    }
}
