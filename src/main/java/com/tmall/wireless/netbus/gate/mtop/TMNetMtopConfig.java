/*
 * Static, process-wide configuration for the mtop layer. init must run first, because it stores
 * the application context and ttid that the later calls use, and it parses an app version out of
 * the ttid and applies the current log flag. setPrintLog and switchEnvMode each keep their value
 * and push it through the context-bound instance. updateAttectCheckCode passes a check-code URL to
 * a registered IProtectAtteckListener, or opens it with an ACTION_VIEW intent if none is
 * registered.
 */
package com.tmall.wireless.netbus.gate.mtop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.tmall.wireless.netbus.netListener.special.IProtectAtteckListener;

import mtopsdk.mtop.a.i;
import mtopsdk.mtop.domain.EnvModeEnum;
import mtopsdk.mtop.intf.a;

public class TMNetMtopConfig {

    public static String mTtid;
    private static Context appContext = null;
    private final String appId = "YOUR_APP_ID";
    private final String appSecret = "YOUR_APP_SECRET";
    private final static String unusedKey = null;
    private static boolean printLogEnabled = false;

    private static EnvModeEnum envMode = EnvModeEnum.ONLINE;

    public static void init(final String ttid, Context context) {
        appContext = context;
        mTtid = ttid;

        /**
         * mtop初始化，及其他配置。
         */
        i.getInstance().a(true);
        // parseAppVersion gives null when the ttid does not have the expected shape.
        a.setAppVersion(parseAppVersion(ttid)); // 配置app版本
        a.instance(context, ttid).a(printLogEnabled);// 配置是否打印log
    }

    /**
     * <p/>
     * 利用ttid解析获取appversion
     */
    private static String parseAppVersion(final String ttid) {
        String duePointVersion = null;
        if (!TextUtils.isEmpty(ttid)) {
            String[] resultArray1 = ttid.split("@");
            if (resultArray1 != null && resultArray1.length == 2) {
                String[] resultArray2 = resultArray1[1].split("_");
                if (resultArray2 != null && resultArray2.length == 3) {
                    duePointVersion = resultArray2[2];
                }
            }
        } else {
            duePointVersion = ttid;
        }
        return duePointVersion;
    }

    public static void setPrintLog(boolean needLog) {
        printLogEnabled = needLog;
        a.instance(appContext).a(printLogEnabled);


    }

    public static void switchEnvMode(EnvModeEnum env) {
        envMode = env;
        a.instance(appContext).a(envMode);
    }

    public static EnvModeEnum getmEnvModeEnum() {
        return envMode;
    }

    public static String getAppKey() {
        return "YOUR_APP_KEY";
    }

    private static IProtectAtteckListener protectListener;

    public static IProtectAtteckListener getIProtectAtteckListener() {
        return protectListener;
    }

    public static void setIProtectAtteckListener(IProtectAtteckListener pl) {
        protectListener = pl;
    }

    public static void updateAttectCheckCode(String url) {
        if (protectListener != null) {
            protectListener.needCheckCode(url);
        }else{ // default behaviour when there is no protect listener setup.
            try {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // The flag is required because appContext is not an activity, and starting an
                // activity from a non-activity context without it throws.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                appContext.startActivity(intent);
            } catch (Exception e) {
                // Failures, such as no app being able to handle the URI, are only printed.
                e.printStackTrace();
            }
        }
    }

}
