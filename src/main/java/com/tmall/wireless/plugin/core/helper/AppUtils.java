/*
 * Static helpers for the app: flags and strings kept in one shared-preferences file, screen-size
 * and layout arithmetic, hiding the soft keyboard, checking installed packages, and request
 * signing. The preference accessors all open the file named by PREFERENCES in private mode (0)
 * through BaseApplication's application context, so that context must exist before any of them is
 * called. Per-user contact flags build their key from PREFERENCES_CONTACTS_UPLOADED plus "_" and
 * the user name. The login sign that hasSign reads is written by setLoginFinishedSignToLocal and
 * removed by cleanLoginFinishedSign. Each write calls commit, which writes synchronously on the
 * calling thread.
 */
package com.tmall.wireless.plugin.core.helper;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.taobao.securityjni.SecretUtil;
import com.taobao.securityjni.tools.DataContext;
import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.plugin.core.BaseApplication;

import java.util.HashMap;
import java.util.TreeMap;

public class AppUtils {
    /**
     * Name of the preferences file; the key constants below prepend it, so each key reads as this
     * name followed by a suffix such as ".sign".
     */
    public static final String PREFERENCES = "com.tmall.wireless.preferences";
    public static final String PREFERENCES_SIGN = PREFERENCES + ".sign";
    public static final String PREFERENCES_MAC_ADDRESS = PREFERENCES + ".macaddress";
    public static final String PREFERENCES_CONTACTS_UPLOADED = PREFERENCES + ".contacts_uploaded";

    public static final String KEY_NAME = "name";
    public static final String KEY_TEL = "tel";
    public static final String KEY_CONTACTS = "contacts";

    /**
     * Null, empty and whitespace-only strings all count as empty: " " trims to "" and returns
     * true, while " a " returns false.
     */
    public static boolean isEmpty(String str){
        if(str != null && !"".equals(str.trim())){
            return false;
        }
        return true;
    }

    /**
     * Holds the last InputMethodManager looked up; hideInputMethod fetches it again on every call.
     */
    private static InputMethodManager inputMethodManager;

    public static final boolean getContactsIsUploaded(){
        SharedPreferences perf =  BaseApplication.getAppContext().getSharedPreferences(PREFERENCES, 0);
        return perf.getBoolean(PREFERENCES_CONTACTS_UPLOADED, false)  ;
    }

    public static final void setContactsIsUploaded(boolean uploaded){
        SharedPreferences.Editor editor = BaseApplication.getAppContext().getSharedPreferences(PREFERENCES, 0).edit();
        editor.putBoolean(PREFERENCES_CONTACTS_UPLOADED, uploaded);
        editor.commit();
    }

    /**
     * 获取对应账户是否已经上传通讯录
     */
    public static final boolean getContactsIsUploadedByUserName(String username){
        SharedPreferences perf =  BaseApplication.getAppContext().getSharedPreferences(PREFERENCES, 0);
        // For user "bob" the key is PREFERENCES_CONTACTS_UPLOADED + "_bob", and a null username
        // gives the suffix "_null"; a key never written reads as false.
        return perf.getBoolean(PREFERENCES_CONTACTS_UPLOADED + "_" + username, false)  ;
    }

    /**
     * 设置对应账户通讯录是否上传过通讯录
     */
    public static final void setContactsIsUploadedByUserName(String username, boolean uploaded){
        SharedPreferences.Editor editor = BaseApplication.getAppContext().getSharedPreferences(PREFERENCES, 0).edit();
        editor.putBoolean(PREFERENCES_CONTACTS_UPLOADED + "_" + username, uploaded);
        editor.commit();
    }

    /**
     * Stores the sign that hasSign later checks; storing a blank sign makes hasSign return false,
     * just as after cleanLoginFinishedSign.
     */
    public static final void setLoginFinishedSignToLocal(String sign){
        SharedPreferences.Editor editor = BaseApplication.getAppContext().getSharedPreferences(PREFERENCES, 0).edit();
        editor.putString(PREFERENCES_SIGN, sign);
        editor.commit();
    }

    /**
     * 清除登录成功的标妞
     */
    public static final void cleanLoginFinishedSign(){
        SharedPreferences.Editor editor = BaseApplication.getAppContext().getSharedPreferences(PREFERENCES, 0).edit();
        editor.remove(PREFERENCES_SIGN);
        editor.commit();
    }

    /**
     * 获取本地登录的标妞
     */
    public static final String getLocalLoginSign(){
        SharedPreferences perf =  BaseApplication.getAppContext().getSharedPreferences(PREFERENCES, 0);
        // Returns the empty default when no sign is stored, which isEmpty and hasSign treat as not
        // logged in.
        return perf.getString(PREFERENCES_SIGN, "");
    }
    /**
     * 设置手机的key
     * @param deviceKey
     */
    public static final void  setDeviceKey(String deviceKey){
        SharedPreferences.Editor editor = BaseApplication.getAppContext().getSharedPreferences(PREFERENCES, 0).edit();
        // The device key is kept under the mac-address key, so getDeviceKey returns whatever was
        // last passed here.
        editor.putString(PREFERENCES_MAC_ADDRESS, deviceKey);
        editor.commit();
    }

    /**
     * 获取设备的mac地址
     */
    public static final String getDeviceKey(){
        SharedPreferences perf =  BaseApplication.getAppContext().getSharedPreferences(PREFERENCES, 0);
        return perf.getString(PREFERENCES_MAC_ADDRESS, "");
    }

    /**
     *  判断是否已经登录过
     */
    public static final boolean hasSign(){
        // True only when a sign is stored and is not blank after trimming.
        String loginSign = getLocalLoginSign();
        if( isEmpty(loginSign) ){
            return false;
        }
        return true;
    }
    /**
     * Hides the soft keyboard from the window the view belongs to, using
     * getApplicationWindowToken; does nothing for a null view, a missing service or an inactive
     * input method.
     */
    public static void hideInputMethod(View paramView) {
        inputMethodManager = (InputMethodManager) BaseApplication.getAppContext().getSystemService(
            Context.INPUT_METHOD_SERVICE);
        if ((paramView != null) && (inputMethodManager != null)) {
            if (inputMethodManager.isActive()) {
                inputMethodManager.hideSoftInputFromWindow(paramView.getApplicationWindowToken(), 0);
            }
        }
    }

    /**
     * Returns 0 when no window service is available, otherwise the default display width in
     * pixels.
     */
    public static int getScreenWidth(Context context) {
        WindowManager windowManager = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
        if (windowManager == null) {
            return 0;
        }
        return windowManager.getDefaultDisplay().getWidth();
    }

    /**
     * Same as getScreenWidth but for the display height, also 0 when the window service is
     * missing.
     */
    public static int getScreenHeight(Context context) {
        WindowManager windowManager = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
        if (windowManager == null) {
            return 0;
        }
        return windowManager.getDefaultDisplay().getHeight();
    }

    /**
     * The TreeMap copy orders the parameters by key before getTopSign sees them, and the
     * configured app key's bytes go in as extra data. Any exception, including one from a null map
     * or a missing config, is printed and null is returned, so callers must handle a null sign.
     */
    public static String getSign(HashMap<String, String> map) {
        String sign = null;
        try {
            SecretUtil secretUtil = new SecretUtil((ContextWrapper) BaseApplication.getAppContext());
            DataContext dataContext = new DataContext();
            // getBytes without a charset uses the platform default encoding.
            dataContext.extData = ProxyHolder.getProxy().getConfigManager().getAppKey().getBytes();
            TreeMap<String, String> treeMap = new TreeMap<String, String>(map);
            sign = secretUtil.getTopSign(treeMap, dataContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sign;
    }

    /**
     * 一大图两小图中小图的宽度
     * @param parentWidth 父布局的宽度
     * @param space 小图之间的间隔
     **/
    public static int calculateSmallSquareWidthInOneBigMultiSmallLayout(int parentWidth, int space, int padding) {
        // With parentWidth 720, space 10 and padding 1 this gives (720 - 2 * 10) / 3 = 233, with
        // the integer division dropping the remainder; a padding of -2 divides by zero and throws.
        return (parentWidth - (padding + 1) * space) / (padding + 2);
    }

    /**
     * 一大图两小图中大图的宽度
     * @param parentWidth 父布局的宽度
     * @param space 小图之间的间隔
     **/
    public static int calculateBigSquareWidthInOneBigMultiSmallLayout(int parentWidth, int space, int padding) {
        // The big square spans two small squares plus the gap between them: with the numbers
        // above, 233 * 2 + 10 = 476.
        return calculateSmallSquareWidthInOneBigMultiSmallLayout(parentWidth, space, padding) * 2 + space;
    }

    /**
     * 计算每一个层的大小
     **/
    public static int calculatePerLayoutSize(int parentWidth, int space, int padding, int count) {
        // Removes count gaps and the padding once, then splits the rest evenly: 720, 10, 20, 4
        // gives (720 - 40 - 20) / 4 = 165; a count of 0 throws ArithmeticException.
        return (parentWidth - count * space - padding) / count;
    }

    /**
     * Ratio of the real screen width to the width the UI was designed for, for example 1080 / 720
     * = 1.5. Returns 0 when the window service is missing or uiWidth is not positive, and the
     * second check also prevents a division by zero.
     */
    public static float getScaleRatio(Context context, int uiWidth) {
        WindowManager windowManager = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
        if (windowManager == null) {
            return 0;
        }
        int screenWidth = windowManager.getDefaultDisplay().getWidth();
        if(uiWidth <= 0){
            return 0;
        }else{
            return (float)screenWidth / uiWidth;
        }
    }

    /**
     * True when the package manager knows packageName; a NameNotFoundException means it is not
     * installed and leaves result false.
     */
    public static boolean hasApplication(Context ctx, String packageName) {
        boolean result = false;
        try {
            PackageInfo info = ctx.getPackageManager().getPackageInfo(packageName, 0);
            if (info != null) {
                result = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return result;
    }

}
