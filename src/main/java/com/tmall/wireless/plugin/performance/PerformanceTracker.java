/*
 * Measures how long named steps take on each page and reports each duration as a TBS analytics
 * event, with a separate path that times app launch up to the home page. pushProcess creates or
 * reuses one tracker per page name and stores a start time in a map shared by all pages, under a
 * key built from the method and detail names. popProcess looks up the same key, computes the cost
 * and commits it, but only if the page's tracker was sampled in and the rate limit from the
 * "performanceConfig" client configuration allows it. pushLanuch1 and popLanuch1 collect launch
 * timings in launchMap; the next popProcess for "Page_Home" commits them under Page_Launch, clears
 * the map and saves the launch status in SharedPreferences. All state is held in static fields.
 */
package com.tmall.wireless.plugin.performance;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.taobao.util.w;
import android.text.TextUtils;

import com.taobao.statistic.TBS;
import com.tmall.wireless.aliadapter.configcenter.BuildInfo;
import com.tmall.wireless.aliadapter.configcenter.TMClientConfigManager;
import com.tmall.wireless.aliadapter.datatype.ClientConfigData;
import com.tmall.wireless.aliadapter.usertrack.SamplingUtils;
import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.common.network.NetworkUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 用来记录各个页面及方法耗时，值得注意的是pushProcess和popProcess的methodName及detailName组成的key需要一致
 */
public class PerformanceTracker {

    /**
     * 日志标签
     */
    private final static String TAG = "TMPerformanceTrack";
    /**
     * 应用启动耗时的eventId
     */
    public static final int TK_EVID_APP_LAUNCH = 21028;
    /**
     * Page name that pushLanuch1 and popLanuch1 treat as the launch path and under which the
     * launch entries are committed; a tracker created for it samples at a fixed rate of 10.
     */
    public static final String PAGE_NAME_PAGE_LAUNCH = "Page_Launch";
    /**
     * Per-page rate-limit state keyed by page name: calcPageTrackeValid creates and checks the
     * entry, and commit creates it if missing and increments its count.
     */
    @SuppressLint("UseSparseArrays")
    private static Map<String, TrackRecord> mTrackRecordsMap = new HashMap<String, TrackRecord>();
    // 当前执行的方法的Map，=null说明不执行
    public static Map<String, TrackInfo> launchMap;

    // 应用启动类型，0：首次启动，1：缓存启动	，2：初始化安装
    public static int launchType = 0;
    // mainTab加载时间
    public static long mainTabLoadTime = 0L;
    // application启动时间
    public static long applicationTime = 0L;
    //读取SharedPreference中的固定值
    // 标识应用启动的数值存储使用的key
    private final static String LANUCH_STATUS = "launchStatus";
    // 用于标识是否application启动到mainTab启动耗时的标志的存储key
    private final static String LANUCH_FROM_APPLICATION = "launchFromApplication";
    // 用于存储SharePreference保存的xml文件名
    private final static String LANUCH_STATUS_SP = "launchStatusSharePreferences";

    /**
     * 点击上屏耗时相关打点
     *
     * @param eventId    eventId
     * @param pageName   页面描述
     * @param methodName 方法名，用于当前打点的标示
     * @param startTime  如果开始时间已知，直接调用
     */
    public static void pushProcess(int eventId, String pageName, String methodName, String detailName, long startTime, int samplingRate) {
        // The page's tracker is created on its first push and reused afterwards, so samplingRate
        // only shapes that first sampling decision. The start is stored even for a sampled-out
        // tracker, because sampling is checked only on pop.
        getPushTracker(eventId, pageName, samplingRate).withEventId(eventId).start(methodName, startTime, detailName);
    }

    public static void pushProcess(int eventId, String pageName, String methodName, String detailName, long startTime) {
        // Uses a sampling rate of 100 when none is given.
        pushProcess(eventId, pageName, methodName, detailName, startTime, 100);
    }

    public static void pushProcess(int eventId, String pageName, String methodName, String detailName) {
        pushProcess(eventId, pageName, methodName, detailName, System.currentTimeMillis());
    }

    /**
     * Overwrites any earlier start under the same key, and the map is shared by all pages, so two
     * pages timing the same method and detail names use one slot. An empty methodName gives a null
     * key, and then nothing is stored.
     */
    private PerformanceTracker start(String methodName, long startTime, String detailName) {
        TrackInfo trackInfo = new TrackInfo();
        trackInfo.methodName = methodName;
        trackInfo.detailName = detailName;
        trackInfo.startTime = startTime;
        trackInfo.costTime = 0;
        String key = createKey(methodName, detailName);
        if (!TextUtils.isEmpty(key)) {
            mTrackerMap.put(key, trackInfo);
        }
        return this;
    }

    /**
     * 点击上屏耗时相关打点
     *
     * @param eventId   eventId
     * @param pageName  页面描述
     * @param methodName 方法名
     */
    public static void popProcess(int eventId, String pageName, String methodName, String detailName, long endTime) {

        // Launch entries from pushLanuch1 and popLanuch1 are finished only here, on a Page_Home
        // pop while launchMap still holds entries.
        if (launchMap != null && launchMap.size() > 0) {//用于mainTab的启动耗时
            //("Page_Home".equals(pageName)) 表示打开了首页
            if ("Page_Home".equals(pageName)) {
                for (Map.Entry<String, TrackInfo> entry : launchMap.entrySet()) {
                    // The Page_Home tracker must already exist from an earlier push and be sampled
                    // in, and Page_Home must pass the rate limit; otherwise the entries are
                    // cleared below without being committed.
                    PerformanceTracker pt = PerformanceTracker.getPopTracker(eventId, pageName);
                    if (pt != null && pt.mRandom && calcPageTrackeValid(pageName)) {
                        TrackInfo trackInfo = entry.getValue();
                        if (trackInfo != null) {
                            // Commits each entry as TK_EVID_APP_LAUNCH on Page_Launch with cost
                            // endTime - startTime. An entry that popLanuch1 never ended keeps
                            // endTime 0, gives a negative cost and is not committed.
                            pt.end(TK_EVID_APP_LAUNCH, PAGE_NAME_PAGE_LAUNCH, trackInfo.methodName, entry.getValue());
                        }
                    }
                }
                //值为1，意味着mainTab的采集已经完成
                launchMap.clear();
                // After the home page is reached, later launches in this process count as cached
                // starts. Writing status 1 means the next process start reads something other than
                // the fresh-install value 2.
                launchType = 1;
                writeLaunchStatus(1, true);
            }
        }

        // Normal timing path: nothing happens unless a push for this page created its tracker, the
        // tracker was sampled in and the page passes the rate limit.
        PerformanceTracker pt = PerformanceTracker.getPopTracker(eventId, pageName);
        if (pt != null && pt.mRandom && calcPageTrackeValid(pageName)) {
            String key = createKey(methodName, detailName);
            // The key must be built from the same methodName and detailName as the matching push;
            // a missing entry is only logged, and only when BuildInfo.printLog is true.
            TrackInfo trackInfo = mTrackerMap.get(key);

            if (trackInfo == null) {
                if(BuildInfo.printLog != null && BuildInfo.printLog) {
                    w.Logw("TMPerformanceTrack", pageName + " no Start Method " + key);
                }
            } else {
                // For example, a push at 1000 and a pop at 1350 give a cost of 350 ms, which end
                // commits.
                trackInfo.endTime = endTime;
                pt.end(eventId, pageName, methodName, trackInfo);
            }
        }
    }

    public static void popProcess(int eventId, String pageName, String methodName, String detailName) {
        popProcess(eventId, pageName, methodName, detailName, System.currentTimeMillis());
    }

    private PerformanceTracker end(int eventId, String pageName, String methodName, TrackInfo trackInfo) {
        // Acts only while the cost is unset, so after a commit further pops of the same entry
        // report nothing until a new push replaces it. A cost of zero or less (end not after
        // start) is not committed and can be retried by a later pop.
        if (trackInfo.costTime <= 0L) {
            if (trackInfo.startTime > 0) {
                // 耗时为结束时间减开始时间
                trackInfo.costTime = trackInfo.endTime - trackInfo.startTime;
                if (trackInfo.costTime > 0) {
                    commit(eventId, pageName, methodName, trackInfo);
                }
            } else {
                mTrackerMap.remove(methodName);
            }
        }
        return this;
    }

    private void commit(int eventId, String pageName, String methodName, TrackInfo trackInfo) {

        // Creates a rate-limit record even for pages never checked by calcPageTrackeValid, such as
        // Page_Launch for the launch entries.
        if (mTrackRecordsMap.get(pageName) == null) {
            mTrackRecordsMap.put(pageName, new TrackRecord());
        }

        if (trackInfo != null) {
            if (trackInfo.costTime > 0) {
                // Each committed event raises the page's count, which caleTrackeValid compares
                // with the Wi-Fi or mobile limit.
                mTrackRecordsMap.get(pageName).count++;
                if(BuildInfo.printLog != null && BuildInfo.printLog) {
                    String msg = "pageName=" + pageName + "," + trackInfo.toString();
                }
                // Sends page, event id, method name, cost and the TrackInfo text to the TBS
                // analytics API.
                TBS.Ext.commitEvent(pageName, eventId, trackInfo.methodName, trackInfo.costTime, trackInfo.toString());
            }
        }
    }

    private static Map<String, PerformanceTracker> mTrackers = new HashMap<String, PerformanceTracker>();
    private static Map<String, TrackInfo> mTrackerMap;

    /**
     * Refreshes the shared config first, then returns the page's existing tracker or creates and
     * registers a new one.
     */
    private static PerformanceTracker getPushTracker(int eventId, String pageName, int samplingRate) {
        PerformanceTracker pt = null;

        tryUpdateTWPConfig();
        pt = mTrackers.get(pageName);
        if (pt == null) {
            pt = new PerformanceTracker(eventId, pageName, samplingRate);
            mTrackers.put(pageName, pt);
        }

        return pt;
    }

    /**
     * Never creates a tracker, so a pop for a page with no earlier push gets null and is ignored.
     */
    private static PerformanceTracker getPopTracker(int eventId, String pageName) {
        PerformanceTracker pt = null;

        tryUpdateTWPConfig();
        pt = mTrackers.get(pageName);

        return pt;
    }


    /**
     * The shared start map is created here because start is reached only through a constructed
     * tracker. The sampling decision is made once per tracker: Page_Launch always uses rate 10,
     * and other pages use the rate passed in.
     */
    public PerformanceTracker(int pageTrackId, String pageName, int samplingRate) {
        mPageTrackId = pageTrackId;
        if (mTrackerMap == null) {
            mTrackerMap = new HashMap<String, PerformanceTracker.TrackInfo>();
        }
        //只有集团分配的跳转首页节点时，需要随机数重新抽样
        if (PAGE_NAME_PAGE_LAUNCH.equals(pageName)) {
            mRandom = SamplingUtils.getRetBySamplingRate(10);//默认为10
        } else {
            mRandom = SamplingUtils.getRetBySamplingRate(samplingRate);//根据配置文件随机返回
        }
    }

    private boolean isExpired() {
        return System.currentTimeMillis() - mLaunchTime > EXPIRED_TIME;
    }

    /**
     * Returns null for an empty methodName and the bare methodName when detailName is empty;
     * otherwise it joins both with "_", so "load" and "img" give "load_img". "a_b" with "c" and
     * "a" with "b_c" share a key.
     */
    private static String createKey(String methodName, String detailName) {
        if (TextUtils.isEmpty(methodName)) {
            return null;
        } else {
            if (TextUtils.isEmpty(detailName)) {
                return methodName;
            } else {
                return methodName + "_" + detailName;
            }
        }
    }

    /**
     * 用于保存统计时间窗口与频率计数
     */
    private final static class TrackRecord {

        /**
         * 统计的时间窗口开始时刻
         */
        public long windowStart;

        /**
         * 已统计数
         */
        public int count;
    }

    /**
     * 方法埋点信息
     */
    private static class TrackInfo {

        String methodName;

        String detailName;

        /**
         * Milliseconds from System.currentTimeMillis unless the caller passed its own start time.
         */
        long startTime;

        /**
         * Set by popProcess or popLanuch1, and stays 0 if no pop happened.
         */
        long endTime;

        /**
         * Zero until end computes endTime - startTime; a positive value marks the entry as already
         * committed.
         */
        long costTime;

        @Override
        public String toString() {
            // This text is sent as the event's extra description, so changing the format changes
            // what is reported.
            return "MethodName=" + methodName + "," + "DetailName=" + detailName + "," + "CostTime=" + costTime;
        }
    }

    private PerformanceTracker withEventId(int eventId) {
        // Records the event id on each push, but reporting uses the event id passed to popProcess.
        this.mEventId = eventId;
        return this;
    }

    /**
     * Latest performance config; it stays null until the config manager has loaded, and while it
     * is null every page passes the rate limit.
     */
    public static ClientConfigData mTWPConfig;
    public static final long EXPIRED_TIME = 30000; // expired time is 30 secs
    private long mLaunchTime;
    private int mPageTrackId;
    private int mEventId;
    /**
     * Sampling result fixed when the tracker is created; pops on a sampled-out tracker are
     * ignored.
     */
    private boolean mRandom = false;

    /**
     * Runs on every push and pop. While the manager is not loaded it returns false and keeps the
     * previous config; otherwise it replaces mTWPConfig with the current "performanceConfig"
     * value.
     */
    public static boolean tryUpdateTWPConfig() {
        TMClientConfigManager configMgr = TMClientConfigManager.getInstance();
        if (!configMgr.isLoaded()) {
            return false;
        } else {
            mTWPConfig = (ClientConfigData) configMgr.getConfigValue("performanceConfig");
        }
        return true;
    }

    private final static class EnvInfo {

        public boolean wifiNetwork = false;

    }

    private static EnvInfo mEnvInfo;

    /**
     * Rate limiting applies only after this has run once, since calcPageTrackeValid lets every
     * page through while mEnvInfo is null. A null context records a non-Wi-Fi network, which
     * selects the mobile limit.
     */
    public static void tryCollectEnvInfo(Context context) {
        if (mEnvInfo == null) {
            mEnvInfo = new EnvInfo();
        }

        if (context == null) {
            mEnvInfo.wifiNetwork = false;
            return;
        }

        mEnvInfo.wifiNetwork = NetworkUtil.IsWifiNetwork(context);
    }

    /**
     * With no config or no environment info, every page passes. Otherwise the master switch must
     * exist and be enabled, and the page's TrackRecord, created on first use, is checked against
     * the "pageType" switch item.
     */
    private static boolean calcPageTrackeValid(String pageName) {
        boolean ret = false;
        TrackRecord ts = null;
        if (mTWPConfig != null && mEnvInfo != null) {
            if (mTWPConfig.masterSwitch != null && mTWPConfig.masterSwitch.enabled) {
                ts = PerformanceTracker.mTrackRecordsMap.get(pageName);
                if (ts == null) {
                    ts = new PerformanceTracker.TrackRecord();
                    PerformanceTracker.mTrackRecordsMap.put(pageName, ts);
                }
                ret = caleTrackeValid(mTWPConfig.itemsByType.get("pageType"), ts);
            }
        } else {
            return true;
        }
        return ret;
    }

    /**
     * A missing or disabled switch item blocks every report.
     */
    private static boolean caleTrackeValid(ClientConfigData.SwitchItem si, TrackRecord ts) {
        boolean ret = false;
        if (si == null || ts == null) {
            return false;
        }
        if (si.enabled) {
            long tmtmp = System.currentTimeMillis();
            // Inside the window the limit is wifiCounts or wwanCounts: with wifiCounts 5 on Wi-Fi,
            // checks pass while count is 0 to 4 and fail once five events have been committed.
            if (tmtmp - ts.windowStart < si.timeMillis) {
                int upper = 0;
                if (mEnvInfo.wifiNetwork) {
                    upper = si.wifiCounts;
                } else {
                    upper = si.wwanCounts;
                }
                if (ts.count >= upper) {
                    return ret;
                } else {
                    ret = true;
                }
            } else {
                // windowStart 0 means no window has been opened, and 0 always lies more than
                // timeMillis in the past, so a window opens now with a zero count. A window that
                // has already run out is not reopened, so the page stays blocked.
                if (ts.windowStart != 0L) {
                    return ret;
                } else {
                    ts.windowStart = tmtmp;
                    ts.count = 0;
                    ret = true;
                }
            }
        }
        return ret;
    }

    //从SharedPreferences中获取启动状态
    private static int getLaunchStatus() {
        // Defaults to 2, the fresh-install status, when the preference was never written;
        // popProcess writes 1 after the first home-page visit.
        int launchStatus = 2;
        SharedPreferences mSharedPreferences = ProxyHolder.getProxy().getContext().getSharedPreferences(LANUCH_STATUS_SP, Context.MODE_PRIVATE);
        if (mSharedPreferences != null) {
            launchStatus = mSharedPreferences.getInt(LANUCH_STATUS, 2);
        }
        return launchStatus;
    }

    //从SharedPreferences中获取本次启动耗时是否包含在application启动到mainTab中的标志
    private static boolean getLaunchFromApplication() {
        boolean mFlag = false;
        SharedPreferences mSharedPreferences = ProxyHolder.getProxy().getContext().getSharedPreferences(LANUCH_STATUS_SP, Context.MODE_PRIVATE);
        if (mSharedPreferences != null) {
            mFlag = mSharedPreferences.getBoolean(LANUCH_FROM_APPLICATION, false);
        }
        return mFlag;
    }

    //存入当前的启动状态，同时说明本次启动是否包含在application启动耗时中
    private static void writeLaunchStatus(int aLaunchStatus, boolean aFromApplicationFlag) {
        // apply() writes asynchronously, so the new status may not be on disk yet if the process
        // ends right after.
        SharedPreferences mSharedPreferences = ProxyHolder.getProxy().getContext().getSharedPreferences(LANUCH_STATUS_SP, Context.MODE_PRIVATE);
        if (mSharedPreferences != null) {
            SharedPreferences.Editor mEditor = mSharedPreferences.edit();
            mEditor.putInt(LANUCH_STATUS, aLaunchStatus);
            mEditor.putBoolean(LANUCH_FROM_APPLICATION, aFromApplicationFlag);
            mEditor.apply();
        }
    }

    /**
     * 应用启动耗时相关打点，用于应用启动时及首页点击立即启动时的耗时记录，处理具体launchType开始打点统计的记录
     *
     * @param eventId    eventId
     * @param pageName   页面描述
     * @param methodName 方法名
     * @param detailName 详细的方法名
     */
    public static void pushLanuch1(Context context, int eventId, String pageName, String methodName, String detailName) {
        // Creating launchMap here is what enables the Page_Home branch in popProcess.
        if (launchMap == null) {
            launchMap = new HashMap<String, PerformanceTracker.TrackInfo>();
        }

        long startTime = System.currentTimeMillis();
        // While launchType is still 0, the stored status is read: 2 turns launchType into 2, and
        // any other value leaves it 0. Once launchType is nonzero it is used as it is.
        if (PAGE_NAME_PAGE_LAUNCH.equals(pageName)) {//当页面的管理为首次安装启动映射为2：初始化安装
            String strLaunchType = "";
            //首次进入应用程序时需要判断启动状态，之后直接读取静态变量
            if (launchType == 0) {
                if (2 == getLaunchStatus()) {
                    strLaunchType = "2";
                    launchType = 2;
                } else {
                    strLaunchType = String.valueOf(launchType);
                }
            } else {
                strLaunchType = String.valueOf(launchType);
            }
            TrackInfo trackInfo = new TrackInfo();
            trackInfo.methodName = methodName;
            trackInfo.detailName = strLaunchType;
            trackInfo.startTime = startTime;
            trackInfo.costTime = 0;
            // The launch type becomes the detail part of the key, for example "launch" with type 2
            // gives "launch_2", and popLanuch1 must rebuild the same key.
            String key = createKey(methodName, strLaunchType);
            if (!TextUtils.isEmpty(key)) {
                launchMap.put(key, trackInfo);
            }
        } else {
            // Other pages go through the normal timing path with the default sampling rate.
            PerformanceTracker.pushProcess(eventId, pageName, methodName, detailName);
        }
    }

    /**
     * 应用启动耗时相关打点，用于应用启动时及首页点击立即启动时的耗时记录，按launchType记录结束时间
     *
     * @param eventId    eventId
     * @param pageName   页面描述
     * @param methodName 方法名
     * @param detailName 详细的方法名
     */
    public static void popLanuch1(int eventId, String pageName, String methodName, String detailName) {

        long startTime = System.currentTimeMillis();
        String strLaunchType = "";
        // Only Page_Launch is handled here; steps on other pages that pushLanuch1 started must be
        // ended with popProcess.
        if (PAGE_NAME_PAGE_LAUNCH.equals(pageName)) {
            // The key uses the current launchType, so if it changed since the push (popProcess
            // sets it to 1 on reaching Page_Home), the entry is not found and nothing is recorded.
            strLaunchType = String.valueOf(launchType);
            if (launchMap != null && launchMap.size() > 0) {
                TrackInfo trackInfo = null;
                String key = createKey(methodName, strLaunchType);
                trackInfo = launchMap.get(key);
                if (trackInfo != null) {
                    trackInfo.detailName = strLaunchType;
                    // For types other than 1, the end time is moved forward by applicationTime, so
                    // the reported cost includes the application start time; a cached start uses
                    // the plain current time.
                    if (launchType == 1) {
                        //缓存启动，直接记录当前时间
                        trackInfo.endTime = startTime;
                    } else {
                        //其他启动类型，结束时间加上application启动时间
                        trackInfo.endTime = startTime + applicationTime;
                    }
                    launchMap.put(key, trackInfo);
                }
            }
        }
    }

}
