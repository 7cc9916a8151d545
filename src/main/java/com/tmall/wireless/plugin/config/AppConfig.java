/*
 * Holds process-wide settings in static fields: init(Context) reads version, channel, symbols,
 * platform, environment, build number and the log switch from the plugin's string resources, and
 * generateTtid builds ttid from three of them, so it must run after init. initTTID instead takes
 * ttid from TaoHelper and records the Globals application in CommonContext; whichever of the two
 * writers runs last sets ttid.
 */
package com.tmall.wireless.plugin.config;

import android.content.Context;

import com.taobao.tao.Globals;
import com.taobao.tao.util.TaoHelper;
import com.tmall.wireless.common.CommonContext;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.PluginResources;

public class AppConfig {

    public static final String plugin_name = "tmall";
    
    public static String version;

    public static String channel;

    public static String symbols;

    public static String platform;

    public static String initialEnvironment;

    public static String buildNumber;

    public static Boolean printLog;

    public static String ttid;

    public static boolean checkMemoryLeak = false;

    public static void initTTID() {
        ttid = TaoHelper.getTTID();

        CommonContext.application = Globals.getApplication();
    }

    public static String getTTID() {
        return ttid;
    }

    public static void init(Context context) {
        
        version = context.getString(PluginResources.StringIds.config_version);
        channel = context.getString(PluginResources.StringIds.config_channel);
        symbols = context.getString(PluginResources.StringIds.config_symbols);
        platform = context.getString(PluginResources.StringIds.config_platform);
        initialEnvironment = context.getString(PluginResources.StringIds.config_initialEnv);
        buildNumber = context.getString(PluginResources.StringIds.config_buildNumber);
        // The Boolean(String) constructor gives true only for "true" in any letter case; any other
        // text gives false.
        printLog = new Boolean(context.getString(PluginResources.StringIds.config_printLog));
    }

    /**
     * The feature switches that the symbols setting turns on.
     */
    public static FeatureSwitches getInstance() {
        return FeatureSwitches.getInstance();
    }

    public static void generateTtid() {
        ttid = String.format("%s@" + plugin_name + "_%s_%s", channel, platform, version);
    }

}
