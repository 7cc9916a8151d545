/*
 * Loads the app configuration once from the bundled asset "appconfig.dat" and parses its UTF-8
 * JSON into a static AppConfig, which getAppConfig then serves to any caller.
 */
package com.tmall.wireless.plugin.utils;

import android.content.Context;

import com.tmall.wireless.common.datatype.appconfig.AppConfig;
import com.tmall.wireless.plugin.core.helper.FileUtils;

import org.json.JSONObject;

public class AppConfigHolder {
    private static AppConfig appConfig;

    private static boolean initialized = false;

    public static boolean isInited() {
        return initialized;
    }

    /**
     * Being synchronized, and returning early once initialized is set, keeps concurrent or
     * repeated calls from reading the asset again.
     */
    public static synchronized void init(Context context) {
        if (initialized) {
            return;
        }
        byte[] config = FileUtils.getAssertsFile(context, "appconfig.dat", null);
        // If the asset can't be read, initialized stays false and a later init call tries again;
        // until then getAppConfig returns null.
        if (config != null) {
            try {
                String text = new String(config, "UTF-8");
                if (text != null) {
                    JSONObject jsonObj = new JSONObject(text);
                    if (jsonObj != null) {
                        appConfig = new AppConfig(jsonObj);
                        initialized = false;
                    }
                }
            } catch (Exception e) {

                e.printStackTrace();
                initialized = false;
            }
            initialized = true;
        }
    }

    public static AppConfig getAppConfig() {
        return appConfig;
    }
}
