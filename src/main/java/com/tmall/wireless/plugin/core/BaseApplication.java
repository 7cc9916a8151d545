package com.tmall.wireless.plugin.core;

import android.app.Application;
import android.content.Context;

import com.taobao.android.lifecycle.PanguApplication;
import com.taobao.tao.TaoApplication;
import com.tmall.wireless.plugin.config.AppConfig;
import com.tmall.wireless.ui.util.ImageCache2;

/**
 * An Application that stores itself as the shared context, starts a TaoApplication against itself,
 * then sets the ttid through AppConfig; init may later replace that context.
 */
public class BaseApplication extends PanguApplication {
    
    public static final boolean IS_STANDALONE = false;
    private static Context appContext;
    
    @Override
    public void onCreate(){
        super.onCreate();
        // Stored before TaoApplication starts, so getAppContext already returns this application
        // during that setup.
        appContext = this;
        
        TaoApplication tao =new TaoApplication();
        tao.onCreate(this);
        
        AppConfig.initTTID();
    }

    /**
     * Overwrites appContext and creates the image memory caches; PluginInitializer and
     * CoreInitializer call this with the Globals application.
     */
    public static void init(Application app) {
        appContext = app.getApplicationContext();
        // The memory cache is created with a size argument of 10,000,000.
        ImageCache2.createMemCache(appContext, 10 * 1000 * 1000);
    }

    public static Context getAppContext() {
        return appContext;
    }
}
