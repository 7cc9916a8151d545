/*
 * Static helpers for the netbus layer. They cover anti-attack handling on MTOP responses, parsing
 * of MTOP return strings into success flags and user messages, null-safe string formatting,
 * logging gated by a shared flag, and device and package queries through a Context. The MTOP
 * helpers parse ret arrays whose single element has the form "CODE::message" and compare CODE with
 * constants from NetbusConstants. getMtopErrorMsg calls isMTopRequestSuccuss first and falls back
 * to getMtopErrorMsgFromErrorCode, which means the two parsers must agree on that format.
 */
package com.tmall.wireless.netbus.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import com.tmall.wireless.netbus.gate.mtop.TMNetMtopConfig;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import mtopsdk.common.util.HeaderHandlerUtil;
import mtopsdk.mtop.domain.MtopResponse;

public class NetbusUtils {
    // sdk 日志输出控制开关
    public static boolean pirintLogSwtich = true;

    /**
     * Same text as NetbusConstants.TAG; loge writes under this field.
     */
    public final static String Tag = "Tmall.NetBus";

    // 处理反抓包
    public static MtopResponse handleAntiAttack(Context context, MtopResponse response) {
        // The same object is returned after being changed in place; a null response passes through
        // untouched.
        MtopResponse rt = response;
        if (response != null) {
            Map<String, List<String>> headerFields = response.getHeaderFields();
            String location = HeaderHandlerUtil.getSingleHeaderFieldByKey(headerFields, "location");
            // A non-empty location header alone marks the response as anti-attack: retCode and
            // retMsg are overwritten, and the location is then passed on.
            if (!TextUtils.isEmpty(location)) {
                response.setRetCode("ANDROID_SYS_API_41X_ANTI_ATTACK");
                response.setRetMsg("哎哟喂,被挤爆啦,请稍后重试!");

                startWebViewIntent(context, location);
            }
        }
        return rt;
    }

    /**
     * 功能 用指定的地址更新防攻击校验信息
     * 
     * @param context
     * @param location
     */
    public static void startWebViewIntent(Context context, String location) {
        // Only checks that context is non-null; the context itself is not passed on, only location
        // reaches TMNetMtopConfig.
        if (context != null) {
            TMNetMtopConfig.updateAttectCheckCode(location);
        }
    }

    /************************************************************/
    public static void invokeResponseField(Object target, String filedName, Object value) {
        // getField finds only public fields, including inherited ones; a missing field or a wrong
        // value type is printed and ignored, while a null target throws uncaught.
        try {
            Field field = target.getClass().getField(filedName);
            field.set(target, value);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断返回错误码是否是系统级别错误
     * 
     * @param retCode
     * @return
     */
    public static boolean isMtopSysError(String retCode) {
        // A null or empty code returns false; otherwise the first exact match in the list returns
        // true, so "FAIL_SYS_TRAFFIC_LIMIT" is true and "SUCCESS" is false.
        if (!TextUtils.isEmpty(retCode)) {
            for (int i = 0; i < NetbusConstants.MTOP_SYS_ERROR_CODE_LISTS.length; i++) {
                if (retCode.equals(NetbusConstants.MTOP_SYS_ERROR_CODE_LISTS[i])) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 功能 调试日志，当前不输出
     *
     * @param msg
     */
    public static void logd(String msg) {
    }

    public static void loge(String msg) {
        // setPrintLog sets this flag through TMNetBus.
        if (pirintLogSwtich) {
            Log.e(NetbusUtils.Tag, msg);
        }
    }

    /******************************** 函数 **************************************** start ***************************************/

    /**
     * 功能 获取键值对形式的字符串
     * 
     * @param key
     * @param value
     * @return
     */
    public static String getKeyValuePair(Object key, Object value) {
        // Null parts become empty: key "api" with a null value gives "api=".
        return String.format(NetbusConstants.STRING_EQUAL_EXPRESSION,
                getNoneNullString(key),
                getNoneNullString(value));
    }

    /**
     * 功能 获取非null的字符串，为null时返回空字符串
     * 
     * @param value
     * @return
     */
    public static String getNoneNullString(Object value) {
        return getNoneNullString(value, NetbusConstants.STRING_EMPTY);
    }

    /**
     * 功能 获取非null的字符串，为null时返回默认值，默认值也为null时返回空字符串
     * 
     * @param value
     * @param defaultString
     * @return
     */
    public static String getNoneNullString(Object value, Object defaultString) {
        // A non-null value always wins; with a null value the default is used, and with both null
        // the result is "".
        if (value != null) {
            return value.toString();
        } else {
            if (defaultString != null) {
                return defaultString.toString();
            } else {
                return NetbusConstants.STRING_EMPTY;
            }
        }
    }

    /**
     * 功能 获取imsi
     * 
     * @param context
     * @return
     */
    public static String getImsi(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager)context
                .getSystemService(Context.TELEPHONY_SERVICE);
        // SubscriberId
        String subscriberId = telephonyManager.getSubscriberId();
        // Concatenation turns a null subscriber id into the text "null" instead of returning null.
        return "" + subscriberId;
    }

    /**
     * 功能获取imei
     * 
     * @param context
     * @return
     */
    public static String getImei(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager)context
                .getSystemService(Context.TELEPHONY_SERVICE);
        // Returned as is, so this may be null, unlike getImsi.
        return telephonyManager.getDeviceId();
    }

    /**
     * 功能 获取屏幕分辨率描述
     * 
     * @param context
     * @return
     */
    public static String getResolutionString(Context context) {
        // When no WindowManager is available, both sizes are 0 and the result is "0x0".
        return String.format(NetbusConstants.STRING_RESOLUTION_EXPRESSION,
                getScreenWidth(context),
                getScreenHeight(context));
    }

    /**
     * 功能 获取屏幕宽度
     * 
     * @param context
     * @return
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            Display display = wm.getDefaultDisplay();
            return display.getWidth();
        } else {
            return 0;
        }
    }

    /**
     * 功能 获取屏幕高度
     * 
     * @param context
     * @return
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            Display display = wm.getDefaultDisplay();
            return display.getHeight();
        } else {
            return 0;
        }
    }

    /**
     * 功能 获取应用程序信息
     * 
     * @param context
     * @return
     */
    public static PackageInfo getAppInfo(Context context) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Null when the package name is not found.
        return packageInfo;
    }

    /**
     * 通过Mtop返回的json string判断本次请求是否成功
     * 
     * @param retStr
     * @return
     */
    public static boolean isMTopRequestSuccuss(String[] retStr) {
        boolean rt = false;
        if (retStr == null) {
            return false;
        }
        try {
            // Only a one-element array counts. {"SUCCESS::ok"} is true; {"SUCCESS::a::b"} splits
            // into three parts and is false; a null element throws inside the try and gives false.
            if (retStr != null && retStr.length == 1) {
                String ret = retStr[0];
                String[] sp = ret.split("::");
                if (sp != null && sp.length == 2) {
                    String key = sp[0];
                    if (NetbusConstants.MTOP_RET_KEY_SUCC.equals(key)) {
                        rt = true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rt;
    }

    public static String getMtopErrorMsg(String[] retStr) {
        String errmsg = "SUCCESS";
        // Success returns "SUCCESS"; otherwise the same parse is repeated to recover the code
        // before "::".
        if (isMTopRequestSuccuss(retStr)) {
            return errmsg;
        } else {
            try {
                if (retStr != null && retStr.length == 1) {
                    String ret = retStr[0];
                    String[] sp = ret.split("::");
                    if (sp != null && sp.length == 2) {
                        String key = sp[0];
                        if (!NetbusConstants.MTOP_RET_KEY_SUCC.equals(key)) {
                            // For example, {"ERR_SID_INVALID::x"} returns the session-expired
                            // message.
                            errmsg = getMtopErrorMsgFromErrorCode(key);
                            return errmsg;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached for arrays that are null, have more than one element, or hold no single "::"
        // separator.
        return "小二很忙，系统很累，请稍后重试";
    }

    /**
     * 功能 获得具体的错误信息
     * 
     * @param ret
     * @return
     */
    public static String getMtopErrorMsgFromErrorCode(String ret) {
        String errmsg = "小二很忙，系统很累，请稍后重试";
        // Only these two codes get the session message; every other code, including null, gets the
        // generic message.
        if (NetbusConstants.MTOP_SYS_ERROR_CODE_SID_INVALID.equals(ret)
                || NetbusConstants.MTOP_SYS_ERROR_CODE_FAIL_SYS_SESSION_EXPIRED.equals(ret)) {
            errmsg = "登录信息已过期，请先登录";
        }
        return errmsg;
    }
    /******************************** 函数 **************************************** end ***************************************/
}
