/*
 * Holds client configuration parsed from a JSON object whose "data" array starts with a master
 * switch and continues with per-type switch items. The constructor keeps a copy of the input made
 * by a text round trip and hands its array to parseConfigArray. toJSONData later returns that copy
 * as it is, so changes to the public parsed fields never feed back into it.
 */
package com.tmall.wireless.aliadapter.datatype;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.tmall.wireless.common.datatype.DataTypeUtil;

/**
 * 客户端配置数据类
 * 
 */
public final class ClientConfigData extends DataTypeUtil {
    /** 页面跳转类型 */
    public static final String CFG_TYPE_PAGE = "pageType";
    /** 图片加载类型 */
    public static final String CFG_TYPE_IMAGE = "imageType";
    /** 网络传输类型 */
    public static final String CFG_TYPE_NETWORK = "netWorkType";
    /** 首次启动类型 */
    public static final String CFG_TYPE_LAUNCH = "launchType";
    /** 其它类型 */
    public static final String CFG_TYPE_OTHER = "otherType";

    public MasterSwitch masterSwitch = null;
    public HashMap<String, SwitchItem> itemsByType = new HashMap<String, SwitchItem>();
    
    private JSONObject rawJson = new JSONObject();

    public ClientConfigData(JSONObject json) {
        if (json != null){
            try {
                // Re-parsing the text gives an independent copy, so later edits to the caller's
                // object do not reach rawJson. If "data" is missing, getJSONArray throws and the
                // exception is caught, leaving masterSwitch null and itemsByType empty.
                rawJson = new JSONObject(json.toString());
                parseConfigArray(rawJson.getJSONArray("data"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    
    /** 第一项为总开关，其余为按类型的开关项 */
    public void parseConfigArray(JSONArray array) {
        try {
            // An empty array throws here, leaving masterSwitch null. If element i is not an
            // object, items before it stay in itemsByType and the rest are skipped. A later item
            // with the same type overwrites an earlier one.
            masterSwitch = MasterSwitch.parse(array.getJSONObject(0));
            
            SwitchItem item;
            for (int i = 1; i < array.length(); i++) {
                item = SwitchItem.parse(array.getJSONObject(i));
                itemsByType.put(item.type, item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    
    public static class MasterSwitch {
        public static final String type = "masterSwitch";
        public boolean enabled;
        public int percent;
        
        public static MasterSwitch parse(final JSONObject json) {
            MasterSwitch master = new MasterSwitch();
            
            // The flag is read from the key named by type, and only the value 1 enables it; a
            // missing key reads as 0.
            master.enabled = json.optInt(type) == 1;
            master.percent = json.optInt("numberForPercent");
            
            return master;
        }
    }

    public static class SwitchItem {
        public static final String KEY_COUNTS_WIFI = "countsViaWifi";
        public static final String KEY_COUNTS_WWAN = "countsViaWWan";
        public static final String KEY_PERCENT = "numberForPercent";
        public static final String KEY_ONOFF = "swith";
        public static final String KEY_TIME = "time";
        public static final String KEY_TYPE = "type";

        public int wifiCounts;
        public int wwanCounts;
        public int percent;
        public boolean enabled;
        public long timeMillis;
        public String type;
        
        public static SwitchItem parse(final JSONObject json) {
            SwitchItem item = new SwitchItem();
            
            item.wifiCounts = json.optInt(KEY_COUNTS_WIFI);
            item.wwanCounts = json.optInt(KEY_COUNTS_WWAN);
            item.percent = json.optInt(KEY_PERCENT);
            item.enabled = json.optInt(KEY_ONOFF) == 1;
            // 分钟转换为毫秒
            item.timeMillis = json.optInt(KEY_TIME) * 60 * 1000;
            item.type = json.optString(KEY_TYPE);
            
            return item;
        }
    }

    
    @Override
    public JSONObject toJSONData() {
        return rawJson;
    }
}
