/*
 * Loads tm_search_ut_config.json from the app assets on the first lookup into a JSON object keyed
 * by button name, and turns those entries into click events for PageStatistics.commitCtrlEvent.
 * Each entry is an object whose ctrl_name becomes the event's control name and whose spos is only
 * readable through getSpos; every other field, such as combo, is copied into the event map. The
 * two commit methods merge caller data and config data in a fixed order, and on a missing config,
 * an empty name or an unknown key they log to USER_TRACK_ERROR and send nothing.
 */
package com.tmall.wireless.module.search.xutils.userTrack;

import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.tmall.wireless.common.app.AppGlobals;
import com.tmall.wireless.module.search.xutils.TMSearchLogUtil;
import com.tmall.wireless.util.PageStatistics;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

/**
 * UT 工具类
 * 1、从 tm_search_ut_config.json 中读取出用于区分埋点的内容和key
 * 2、通过调用 PageStatistics.commitCtrlEvent 方法上传埋点信息
 * 3、也可以直接从这个工具类直接获取埋点的内容和key
 */
public class TMSearchUtUtil {

    /**
     * Log tag for every failure in this class: asset read errors and rejected commits.
     */
    public static final String USER_TRACK_ERROR_TAG = "USER_TRACK_ERROR";

    public static final String RN = "rn";
    public static final String COMBO = "combo";
    public static final String SPOS = "spos";
    public static final String CLICK_ID = "click_id";
    public static final String CLICK_TYPE = "click_type";
    public static final String CTRL_NAME = "ctrl_name";
    public static final String POS = "pos";

    private static final String USER_TRACK_CONFIG_JSON = "tm_search_ut_config.json";

    /**
     * Parsed config shared by every lookup; stays null when the asset could not be read, which
     * makes all getters return null and all commits refuse.
     */
    JSONObject utConfig;

    private static TMSearchUtUtil instance;

    /**
     * Builds the single instance lazily with double-checked locking, so later calls reuse the
     * already parsed config instead of reading the asset again.
     */
    private static TMSearchUtUtil getInstance() {
        if (instance == null) {
            synchronized (TMSearchUtUtil.class) {
                if (instance == null) {
                    instance = new TMSearchUtUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Reads the whole asset into a StringBuilder and parses it; an IOException leaves utConfig
     * null and is only logged, and both streams are closed in finally either way.
     */
    private TMSearchUtUtil() {
        utConfig = null;
        InputStreamReader inputStreamReader = null;
        InputStream in = null;

        try {
            AssetManager assetManager = AppGlobals.getApplication().getAssets();
            in = assetManager.open( USER_TRACK_CONFIG_JSON );
            inputStreamReader = new InputStreamReader( in );
            StringBuilder input = new StringBuilder();
            // Reads in chunks of up to 512 chars until read returns -1 at end of stream; a
            // 1,300-char file needs at least three reads, such as 512, 512 and 276.
            char[] rchars = new char[512];
            int len;
            while (( len = inputStreamReader.read( rchars ) ) > 0) {
                input.append( rchars, 0, len );
            }
            utConfig = JSONObject.parseObject( input.toString() );
        } catch (IOException e) {
            Log.e( USER_TRACK_ERROR_TAG, "Parse " + USER_TRACK_CONFIG_JSON + " : " + e.getMessage() );
        } finally {
            if (inputStreamReader != null) {
                try {
                    inputStreamReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public String toString() {
        // Used inside error messages: reports whether the config loaded and how many top-level
        // button entries it has, e.g. configJsonOk(42).
        return utConfig == null ? "noConfigJson" : "configJsonOk(" + utConfig.size() + ")";
    }

    /**
     * Returns the entry's ctrl_name, or null when the config is missing, the key is absent or the
     * entry has no ctrl_name.
     */
    public static String getCtrlName(String btnName) {
        JSONObject config = getInstance().utConfig;
        String ctrl_name = null;
        if (config != null && config.containsKey( btnName )) {
            ctrl_name = config.getJSONObject( btnName ).getString( CTRL_NAME );
        }
        return ctrl_name;
    }

    public static String getCombo(String btnName) {
        JSONObject config = getInstance().utConfig;
        String combo = null;
        if (config != null && config.containsKey( btnName )) {
            combo = config.getJSONObject( btnName ).getString( COMBO );
        }
        return combo;
    }

    /**
     * spos is never put into a committed event, so this getter is the only way it leaves the
     * config.
     */
    public static String getSpos(String btnName) {
        JSONObject config = getInstance().utConfig;
        String spos = null;
        if (config != null && config.containsKey( btnName )) {
            spos = config.getJSONObject( btnName ).getString( SPOS );
        }
        return spos;
    }

    /**
     * 按 json 配置中 btnName 对应的预定义UT数据提交点击埋点
     * @param btnName 在json里面配置的键值
     * @param rn 为了兼容溯源的rn,不需要的话就不传
     * @param params 任意参数集合
     */
    public static void commitClickEvent(String btnName, String rn, Map<String, Object> params) {
        TMSearchLogUtil.i( "search.usertrack", "controlName = " + btnName );
        JSONObject config = getInstance().utConfig;
        // Rejects before building anything: an empty name, an unloaded config or a name with no
        // entry only produces a log line carrying the config state from toString.
        if (TextUtils.isEmpty( btnName ) || config == null || !config.containsKey( btnName )) {
            StringBuilder errorMsg = new StringBuilder( "commitClickEvent" );
            errorMsg.append( " | utFile=" ).append( TMSearchUtUtil.getInstance() );
            errorMsg.append( " | btnName=" ).append( btnName );
            errorMsg.append( " | rn=" ).append( rn );
            errorMsg.append( " | isBtnNameOk=" ).append( config != null && config.containsKey( btnName ) );
            Log.e( USER_TRACK_ERROR_TAG, errorMsg.toString() );
            return;
        }

        // Merge order decides which value wins on a shared key: rn first, then params (a params rn
        // replaces the argument), then the config entry, which overrides both. Example: params
        // {combo:x, pos:3} with entry {ctrl_name:A, combo:c1, spos:s} sends {pos:3, combo:c1}
        // under control name A.
        HashMap<String, Object> ctrlEvent = new HashMap<>();
        if (!TextUtils.isEmpty( rn )) {
            ctrlEvent.put( RN, rn );
        }
        if (params != null && !params.isEmpty()) {
            ctrlEvent.putAll( params );
        }
        for (Map.Entry<String, Object> entry : config.getJSONObject( btnName ).entrySet()) {
            if (!CTRL_NAME.equals( entry.getKey() ) && !SPOS.equals( entry.getKey() )) {
                ctrlEvent.put( entry.getKey(), entry.getValue() );
            }
        }
        PageStatistics.commitCtrlEvent( getCtrlName( btnName ), ctrlEvent );
    }

    /**
     * 同 commitClickEvent，但 ctrl 名和 combo 会追加 "_" + biz 后缀
     */
    public static void commitClickEventWithBiz(String btnName, String biz, String rn, Map<String, Object> params) {
        TMSearchLogUtil.i( "search.usertrack", "controlName = " + btnName );
        JSONObject config = getInstance().utConfig;
        // Same checks as commitClickEvent, plus an empty biz is rejected, since the suffixes below
        // would otherwise end in a bare underscore.
        if (TextUtils.isEmpty( btnName )  || TextUtils.isEmpty( biz ) || config == null || !config.containsKey( btnName )) {
            StringBuilder errorMsg = new StringBuilder( "commitClickEventWithBiz" );
            errorMsg.append( " | utFile=" ).append( TMSearchUtUtil.getInstance() );
            errorMsg.append( " | btnName=" ).append( btnName ).append( " | biz=" ).append( biz );
            errorMsg.append( " | rn=" ).append( rn ).append( " | isBtnNameOk=" ).append( config != null && config.containsKey( btnName ) );
            errorMsg.append( " | isBizOk=" ).append( !TextUtils.isEmpty( biz ) );
            Log.e( USER_TRACK_ERROR_TAG, errorMsg.toString() );
            return;
        }

        HashMap<String, Object> ctrlEvent = new HashMap<>();
        if (!TextUtils.isEmpty( rn )) {
            ctrlEvent.put( RN, rn );
        }
        if (params != null && !params.isEmpty()) {
            ctrlEvent.putAll( params );
        }
        for (Map.Entry<String, Object> entry : config.getJSONObject( btnName ).entrySet()) {
            if (!CTRL_NAME.equals( entry.getKey() ) && !SPOS.equals( entry.getKey() )) {
                // Only combo gets the suffix: with ctrl_name A, combo c1 and biz tb the event is
                // sent as A_tb with combo c1_tb. A combo coming only from params stays unsuffixed.
                if (COMBO.equals( entry.getKey() )) {
                    ctrlEvent.put( entry.getKey(), entry.getValue() + "_" + biz );
                } else {
                    ctrlEvent.put( entry.getKey(), entry.getValue() );
                }
            }
        }
        PageStatistics.commitCtrlEvent( getCtrlName( btnName ) + "_" + biz, ctrlEvent );
    }

}
