/*
 * Sends statistics through the TBS and UTAnalytics libraries and builds tracking strings.
 * buildRecordMap flattens a record into a map keyed by the KEY_STAV2_ keys, with list parameters
 * joined and reserved characters escaped by encodeParam. That map is then either pushed as page
 * properties via toProperties or sent as control-click key/value pairs. Further helpers build spm
 * strings in a shared StringBuilder and rewrite a URL's query so its spm and scm parameters are
 * replaced, going through getEncodeQuery, params2Map and map2Params. Page names come from a
 * configured alias, a manifest meta-data alias or the simple class name.
 */
package com.tmall.wireless.plugin.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.taobao.statistic.CT;
import com.taobao.statistic.TBS;
import com.tmall.wireless.aliadapter.datatype.TMStaRecord;
import com.tmall.wireless.plugin.statistic.ITMStatisticConstants;
import com.ut.mini.UTAnalytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Properties;
import java.util.Set;

public class TMStaUtil {
    /**
     * Share channels with the int code sent by commitShareEvent; the codes are not consecutive,
     * and setTypeValue changes the code for every user of that constant, since enum constants are
     * shared singletons.
     */
    public enum ShareType {

        ShareTypeSinaWeibo(1),
        ShareTypeTencentWeibo(2),
        ShareTypeQZone(3),
        ShareTypeQQ(5),
        ShareTypeWeixiSession(8),
        ShareTypeWeixiTimeline(9),
        ShareTypeSMS(11),
        ShareTypeCopy(12),
        ShareTypeSelrovelChat(13),
        ShareTypeSelrovelFeed(14),
        ShareTypeAny(99);

        private int typeValue ;
        
        ShareType(int value) {
            this.typeValue = value ;
        }
        
        public int getTypeValue() {
            return typeValue;
        }

        public void setTypeValue(int typeValue) {
            this.typeValue = typeValue;
        }
    }
    
    public static void commitPageEvent(String pageName, TMStaRecord staRecord) {
        // A null record sends nothing; an empty page name also sends nothing, but only after the
        // map has been built.
        if (staRecord != null) {
            HashMap<String, Object> recordMap = buildRecordMap(staRecord);
            Properties datas = toProperties(recordMap);
            if (!TextUtils.isEmpty(pageName) && datas != null) {
                TBS.d.updatePageProperties(pageName, datas);
            }
        }
    }
    
    /** The plug-in's own record type carries the same JSON form. */
    public static void commitPageEvent(String pageName, com.tmall.wireless.plugin.datatype.TMStaRecord staRecord) {
        // Converts through JSON to the adapter record type so both record types share one code
        // path.
        commitPageEvent(pageName, staRecord == null ? null : new TMStaRecord(staRecord.toJSONData()));
    }

    public static void commitPageEnterEvent(String pageName, HashMap<String, Object> map) {
        // A null map yields null properties, so nothing is sent.
        Properties datas = toProperties(map);
        if (!TextUtils.isEmpty(pageName) && datas != null) {
            TBS.d.updatePageProperties(pageName, datas);
        }
    }
    
    public static void commitPageEnterEvent( String pageName,String key, Object value) {
        Properties datas = toSingleProperties(key, value);
        if (!TextUtils.isEmpty(pageName) && datas != null) {
            TBS.d.updatePageProperties(pageName, datas);
        }
    }
    
    public static void commitActionEvent(TMStaRecord record, String itemName) {
        if (record != null) {
            HashMap<String, Object> recordMap = buildRecordMap(record);
            // itemName goes through getNoneNullString; commitCtrlEvent still drops the event if
            // the result is empty.
            commitCtrlEvent(StringHelper.getNoneNullString(itemName), recordMap);
        }
    }
    
    public static void commitCtrlEvent(String event, HashMap<String, Object> map) {
        // Defaults the control type to CT.Button.
        commitCtrlEvent(CT.Button, event, map);
    }
	
    public static void commitShareEvent(String staEvent,ShareType shareType,String itemID){
    	if(TextUtils.isEmpty(staEvent))return;
    	// 5002 is passed as the event id, followed by the channel code and item id; shareType must
    	// be non-null or getTypeValue throws.
    	TBS.Ext.commitEvent(5002, staEvent, shareType.getTypeValue(),itemID);
    }

    public static void commitCtrlEvent(CT ctrlEvent, String event,
            HashMap<String, Object> map) {
        if (ctrlEvent != null && !TextUtils.isEmpty(event)) {
            String[] datas = StringHelper.getKeyValuePairs(map);
            // When getKeyValuePairs gives null, the click is sent without parameters through TBS.d
            // instead of TBS.a.
            if (datas != null) {
                TBS.a.ctrlClicked(ctrlEvent, event, datas);
            } else {
                TBS.d.ctrlClicked(ctrlEvent, event);
            }
        }
    }

    /**
     * 提交淘宝客事件
     */
     public static void commitTaokeEvent(Object activity, String taokeId) {
         // The click id is set both for the next page and for the current activity, under the key
         // "clickid".
         if (!TextUtils.isEmpty(taokeId) && activity != null) {
             Map<String,String> map = new HashMap<String,String>() ;
             map.put("clickid", taokeId) ;
             UTAnalytics.getInstance().getDefaultTracker().updateNextPageProperties(map);
             UTAnalytics.getInstance().getDefaultTracker().updatePageProperties(activity, map);
         }
     }
    
    

    /**
     * Every record yields the same seven keys; list_type is stored unescaped, list_param uses mode
     * 0 escaping, and the middle, other, action and object fields use mode 2.
     */
    private static HashMap<String, Object> buildRecordMap(TMStaRecord staRecord) {
        HashMap<String, Object> recordMap = new HashMap<String, Object>();
        recordMap.put(ITMStatisticConstants.KEY_STAV2_LIST_TYPE,
                staRecord.getListType());
        recordMap
                .put(ITMStatisticConstants.KEY_STAV2_LIST_PARAM, getParamString(staRecord.getParamList()));
        recordMap.put(ITMStatisticConstants.KEY_STAV2_LIST_MIDDLE_PARAM, getMiddleString(staRecord.getMiddleParamList()));
        recordMap.put(ITMStatisticConstants.KEY_STAV2_LIST_OTHER_PARAM, getMiddleString(staRecord.getOtherParamList()));
        recordMap.put(ITMStatisticConstants.KEY_STAV2_ACTION, encodeParam(staRecord.getAction(),2));
        recordMap.put(ITMStatisticConstants.KEY_STAV2_OBJECT_TYPE, encodeParam(staRecord.getObjectType(),2));
        recordMap.put(ITMStatisticConstants.KEY_STAV2_OBJECT_ID, encodeParam(staRecord.getObjectId(),2));
        return recordMap;
    }

    /**
     * Joins with '_' and escapes with mode 0, which also escapes '_', so [x, a_b] gives "x_a%5Fb"
     * and the separators stay unambiguous; data must be non-null.
     */
    public static String getParamString(ArrayList<Object> data) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < data.size(); ++i) {
            if (i != 0) {
                builder.append("_");
            }
            builder.append(encodeParam(data.get(i),0));
        }
        return builder.toString();
    }

    /**
     * Same escaping as getParamString but joined with ':', e.g. [1, 2] gives "1:2"; data must be
     * non-null.
     */
    public static String getParamStringForIndex0(ArrayList<Object> data) {
        StringBuilder builder = new StringBuilder();
        int size = data.size();
        for (int i = 0; i < size; ++i) {
            if (i != 0) {
                builder.append(":");
            }
            builder.append(encodeParam(data.get(i),0));
        }
        return builder.toString();
    }

    /**
     * Writes each entry as key:value; in HashMap iteration order, so entry order is not stable;
     * e.g. {a=1} gives "a:1;". data must be non-null.
     */
    public static String getMiddleString(HashMap<String, Object> data) {
        StringBuilder builder = new StringBuilder();
        Set<String> keys = data.keySet();
        for (String key : keys) {
            Object value = data.get(key);
            builder.append(String.format("%s:%s;", encodeParam(key,2), encodeParam(value,2)));
        }
        return builder.toString();
    }

    public static String getPageName(String pageName) {
        String alias = null;
        if (pageName != null) {
            // A configured alias wins; when there is none or the config is not loaded, the simple
            // name is used, e.g. "com.x.HomeActivity" gives "HomeActivity". A null pageName
            // returns null.
            if (AppConfigHolder.isInited()) {
                alias = AppConfigHolder.getAppConfig().getPageName(pageName);
            }
            if (TextUtils.isEmpty(alias)) {
                alias = StringHelper.getSimpleClassName(pageName);
            }
        }
        return alias;
    }
    
    @SuppressLint("NewApi")
    public static String getPageName(Activity activity){
        String ret = "Unknown";
        if(activity != null){
            String cn = activity.getClass().getSimpleName();
            String act = "";
            try{
                // Reads the ut_alias meta-data entry from the activity's manifest declaration,
                // defaulting to the simple class name; lookup errors are ignored.
                ActivityInfo ai = activity.getPackageManager().getActivityInfo(activity.getComponentName(),PackageManager.GET_META_DATA);
                if(ai.metaData != null){
                    act = ai.metaData.getString("ut_alias",cn);
                }
            }catch(Exception e){}
            // Missing metaData or an empty alias falls back to the simple class name; a null
            // activity gives "Unknown".
            if(TextUtils.isEmpty(act)){
                ret = cn;
            }else{ret = act ;}
        }
        return ret;
    }

    /**
     * removeReserve picks which characters are percent-escaped: 2 escapes ',' and '=', 1 escapes
     * '_' and '=', anything else escapes all three; e.g. mode 0 on "a_b=c" gives "a%5Fb%3Dc".
     */
    private static String encodeParam(Object obj,int removeReserve) {
        String content = StringHelper.getNoneNullString(obj);
        String ret = "";
        switch(removeReserve){
        case 2:
            //转义逗号和等号
            ret = content.replace(",", "%2C").replace("=", "%3D");
            break;
        case 1:
            //转义下划线和等号
            ret = content.replace("_", "%5F").replace("=", "%3D");
            break;
        default :
            //转义下划线、逗号和等号
            ret = content.replace("_", "%5F").replace(",", "%2C").replace("=", "%3D");
            break;
        }
        return ret;
        
    }

    private static Properties toProperties(HashMap<String, Object> map) {
        Properties properties ;
        if (map == null) {
            properties = null;
        } else {
            properties = new Properties();
            Set<String> keys = map.keySet();
            for (String key : keys) {
                // Every value goes through getNoneNullString because Properties, a Hashtable,
                // throws on null values.
                properties.put(key, StringHelper.getNoneNullString(map.get(key)));
            }
        }
        return properties;
    }
    
    private static Properties toSingleProperties(String key,Object value) {
        Properties properties;
        if (key == null) {
            properties = null;
        } else {
            properties = new Properties();
            // Same null-value rule as toProperties; a null key yields null, so nothing is sent.
            properties.put(key, StringHelper.getNoneNullString(value));
        }
        return properties;
    }
    
    /**
     * Shared buffer for createSpmCnt and createSpmUrl; each call clears it first and returns a
     * separate String via toString.
     */
    private static final StringBuilder spmBuilder = new StringBuilder() ;
    public static String createSpmCnt(String name){
        String ret ;
        spmBuilder.delete(0, spmBuilder.length());
        spmBuilder.append("a1z60").append(".");
        // An empty name is written as 0; the last two segments are always 0 here.
        spmBuilder.append(TextUtils.isEmpty(name) ? Integer.valueOf(0) : name).append(".") ;
        spmBuilder.append(0).append(".");
        spmBuilder.append(0) ;
        ret = spmBuilder.toString() ;
        return ret ;
    }
    
    public static String createSpmUrl(String name,String unitName,int logOffset){
        String ret ;
        spmBuilder.delete(0, spmBuilder.length());
        spmBuilder.append("a1z60").append(".");
        spmBuilder.append(TextUtils.isEmpty(name) ? Integer.valueOf(0) : name).append(".") ;
        spmBuilder.append(TextUtils.isEmpty(unitName) ? Integer.valueOf(0) : unitName).append(".") ;
        // logOffset is zero-based and written one-based, with negatives becoming 1, e.g. offset 0
        // gives ".1" and offset 4 gives ".5".
        spmBuilder.append(logOffset >= 0 ? logOffset + 1: 1) ;
        ret = spmBuilder.toString() ;
        return ret ;
    }
    
    public static String appendSpmScmToUrl(String url,String scm,String name,String unitName,int logOffset){
        String ret = url ;
        
        String spmUrl = createSpmUrl(name, unitName, logOffset) ;
        // url must be non-null, since this call sits outside the try; prefixStr is the part before
        // '?', or the whole URL when there is none.
        int index = ret.indexOf('?') ;
        String paramStr = ret ;
        String prefixStr = paramStr ;
        if( index != -1){
            prefixStr = paramStr.substring(0, index) ;
        }
        
        try{
        	String queryStr = getEncodeQuery(paramStr);
            final Map<String, String> params = params2Map(queryStr);
            // Removing before put moves spm and scm to the end of the LinkedHashMap's order
            // instead of keeping their old positions.
            if (params.containsKey("spm")) {
                params.remove("spm");
            }
            if (params.containsKey("scm")) {
                params.remove("scm");
            }
            params.put("spm", spmUrl);
            // An empty scm removes any existing scm rather than keeping it.
            if (!TextUtils.isEmpty(scm)) {
                params.put("scm", scm);
            }

            paramStr = map2Params(params);
            ret = prefixStr + "?" + paramStr ;
            
        }catch(Exception e){}
        
        // If anything in the try throws, the original url is returned unchanged.
        return ret ;
    }
    
    public static Map<String, String> params2Map(String querystr) {
        // Splits on '&' and then on the first '=' only, so "a=b=c" maps a to "b=c"; a pair without
        // '=' maps to "", empty keys are dropped and a repeated key keeps its last value. Values
        // are not URL-decoded.
        final String[] kvs = querystr.split("&");
        final Map<String, String> ret = new LinkedHashMap<String, String>();
        for (String kv : kvs) {
            final String[] aKv = kv.split("=", 2);
            if (!TextUtils.isEmpty(aKv[0])) {
                ret.put(aKv[0], aKv.length > 1 ? aKv[1] : "");
            }
        }
        return ret;
    }

    /**
     * Returns everything after the first '?', including any fragment; empty input or no '?' gives
     * "".
     */
    public static String getEncodeQuery(String url) {
        String qstr;
        if (TextUtils.isEmpty(url)) {
            qstr = "";
        } else {
            int ind = url.indexOf('?');
            if (ind == -1) {
                qstr = "";
            } else {
                qstr = url.substring(ind + 1);
            }
        }
        return qstr;
    }
    
    public static String map2Params(Map<String, String> kvs) {
        String ret;
        if (kvs == null) {
            ret = "";
        } else {
            final ArrayList<String> list = new ArrayList<String>();
            for (Entry<String, String> kv : kvs.entrySet()) {
                // Entries with empty values are omitted, so a parameter such as "flag=" disappears
                // on rebuild.
                if (!TextUtils.isEmpty(kv.getValue())) {
                    list.add(kv.getKey() + '=' + kv.getValue());
                }
            }
            ret = TextUtils.join("&", list);
        }
        return ret;
    }
}
