/*
 * Loads the app configuration once from the bundled asset appconfig.dat, parsing it as UTF-8 JSON
 * into an AppConfig held statically. init is synchronized and guarded by the inited flag, so
 * concurrent first calls load only once. getAppConfig returns null until a load has produced a
 * config.
 */
package com.tmall.wireless.plugin.utils;

import android.content.Context;

import com.tmall.wireless.common.datatype.appconfig.AppConfig;
import com.tmall.wireless.plugin.core.helper.FileUtils;

import org.json.JSONObject;

public class AppConfigLoader {
    private static AppConfig appConfig ;
    private static boolean inited = false ;
    
    public static boolean isInited() {
        return inited;
    }

    public synchronized static void init(Context context) {
        if (!inited) {
            // If the asset cannot be read, inited stays false, so a later init call tries again.
            byte[] content = FileUtils.getAssertsFile(context, "appconfig.dat",
                    null);
            if (content != null) {
                try {
                    String jsonStr = new String(content, "UTF-8");
                    if (jsonStr != null) {
                        JSONObject jsonobj = new JSONObject(jsonStr);
                        if (jsonobj != null) {
                            appConfig = new AppConfig(jsonobj) ;
                            inited = false ;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    inited = false ;
                }
                // Reached after both a successful parse and a caught exception, so inited ends
                // true whenever the asset was read, and appConfig then stays null if parsing
                // failed.
                inited = true ;
            }
        }
    }

    public static AppConfig getAppConfig() {
        return appConfig;
    }
}
