/*
 * Reports API status events through TBS.Ext.commitEvent. Every overload funnels into the
 * nine-argument commitStatus: int results become strings, the short forms pass sampling type 100,
 * and the missing extra map becomes null. Sending requires both the static master switch, set
 * through init or setCfgMasterSwitch, and a positive answer from SamplingUtils for the sampling
 * type. The event payload is the text of a TMApiStatus, holding apiType, apiName, Code and any
 * extra entries.
 */
package com.tmall.wireless.module.performance;

import android.text.TextUtils;

import com.taobao.statistic.TBS;
import com.tmall.wireless.aliadapter.usertrack.SamplingUtils;

import java.util.Iterator;
import java.util.Map;

public final class TMStatusTrack {
    private static final String TAG_STATUS = "TMStatusTrack";

    private static final String KEY_PAGE_NAME = "pageName";
    private static final String KEY_METHOD_NAME = "MethodName";
    private static final String KEY_COUNT = "count";
    private static final String KEY_API_TYPE = "apiType";
    private static final String KEY_API_NAME = "apiName";
    private static final String KEY_CODE = "Code";

    /**
     * Process-wide flags, both false until init or a setter runs; while the master switch is false
     * every event is dropped.
     */
    private static boolean mIsPrintLog = false;
    private static boolean mCfgMasterSwitch = false;

    public static void init(boolean isPrintLog, boolean cfgMasterSwitch) {
        mIsPrintLog = isPrintLog;
        mCfgMasterSwitch = cfgMasterSwitch;
    }

    public static void setIsPrintLog(boolean isPrintLog) {
        mIsPrintLog = isPrintLog;
    }

    public static void setCfgMasterSwitch(boolean cfgMasterSwitch) {
        mCfgMasterSwitch = cfgMasterSwitch;
    }

    public static void commitStatus(int eventId, String pageName, String MethodName, int count, String apiType, String apiName, int result) {
        commitStatus(100, eventId, pageName, MethodName, count, apiType, apiName, result);
    }

    public static void commitStatus(int eventId, String pageName, String MethodName, int count, String apiType, String apiName, String result) {
        commitStatus(100, eventId, pageName, MethodName, count, apiType, apiName, result);
    }

    public static void commitStatus(int samplingtype, int eventId, String pageName, String methodName, int count, String apiType, String apiName, String result) {
        commitStatus(samplingtype, eventId, pageName, methodName, count, apiType, apiName, result, null);
    }

    /**
     * 上报API接口状态
     *
     * @param extra      存放其它业务关键字的扩展项，可选项，若未使用，可填null值
     */
    public static void commitStatus(int samplingtype, int eventId, String pageName, String MethodName, int count, String apiType, String apiName, String result, Map<String, String> extra) {
        boolean isCommit = SamplingUtils.getRetBySamplingRate(samplingtype);
        // The master switch overrides sampling: when it is off, a sampled-in event is still
        // discarded.
        isCommit = mCfgMasterSwitch ? isCommit : false;
        if (!isCommit) {
            return;
        }
        // Events lacking apiType or apiName are dropped silently, after the sampling check.
        if (!TextUtils.isEmpty(apiType) && !TextUtils.isEmpty(apiName)) {
            // An empty extra map is treated like null; a map using a reserved key makes the
            // TMApiStatus constructor throw IllegalArgumentException out to the caller.
            commit(eventId, pageName, MethodName, count, extra == null || extra.isEmpty() ?
                new TMApiStatus(apiType, apiName, result) : new TMApiStatus(apiType, apiName, result, extra));
        }
    }

    /**
     * result为int类型的重载
     */
    public static void commitStatus(int samplingtype, int eventId, String pageName, String MethodName, int count, String apiType, String apiName, int result) {
        commitStatus(samplingtype, eventId, pageName, MethodName, count, apiType, apiName, String.valueOf(result));
    }

    private static void commit(int eventId, String pageName, String MethodName, int count, Object args) {
        if (mIsPrintLog) {
            String msg = "pageName=" + pageName + ",MethodName=" + MethodName + ",count=" + count + "," + args.toString();
        }
        // pageName, eventId, MethodName and count go as separate arguments, and the status
        // object's text becomes the one payload string.
        TBS.Ext.commitEvent(pageName, eventId, MethodName, count, args.toString());
    }

    private static class TMApiStatus {
        String apiType;
        String apiName;
        String code;
        Map<String, String> extra;

        public TMApiStatus(String type, String name, String code) {
            this(type, name, code, (Map<String, String>) null);
        }

        public TMApiStatus(String type, String name, String code, Map<String, String> extra) {
            this.apiType = type;
            this.apiName = name;
            this.code = code;
            // Rejects extra keys that would collide with the fixed fields; for example an extra of
            // {"Code":"x"} throws before anything is stored.
            if (containKeyword(extra)) {
                throw new IllegalArgumentException("extra use keyword as key.");
            }
            this.extra = extra;
        }

        @Override
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            // For type "mtop", name "search", code "200" and extra {k=v} this yields
            // "apiType=mtop,apiName=search,Code=200,k=v"; extra entries are joined with ", " and
            // follow the map's iteration order.
            stringBuilder.append(KEY_API_TYPE).append("=").append(apiType).append(",");
            stringBuilder.append(KEY_API_NAME).append("=").append(apiName).append(",");
            stringBuilder.append(KEY_CODE).append("=").append(code);
            if (extra != null && !extra.isEmpty()) {
                stringBuilder.append(",");
                for (Iterator<Map.Entry<String, String>> iterator = extra.entrySet().iterator();
                     iterator.hasNext(); ) {
                    Map.Entry<String, String> entry = iterator.next();
                    String key = entry.getKey();
                    String value = entry.getValue();
                    stringBuilder.append(key).append('=').append(value);
                    if (iterator.hasNext()) {
                        stringBuilder.append(", ");
                    }
                }
            }
            return stringBuilder.toString();
        }

        /**
         * Also reserves count, MethodName and pageName, which are absent from the payload text but
         * travel as separate commitEvent arguments.
         */
        private boolean containKeyword(Map<String, String> map) {
            if (map == null || map.isEmpty()) {
                return false;
            }
            return map.containsKey(KEY_API_NAME) || map.containsKey(KEY_API_TYPE) || map.containsKey
                (KEY_CODE) ||
                map.containsKey(KEY_COUNT) || map.containsKey(KEY_METHOD_NAME) || map.containsKey
                (KEY_PAGE_NAME);
        }

    }
}
