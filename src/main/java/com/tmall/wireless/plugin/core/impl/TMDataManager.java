/*
 * Keeps the app's shared data in memory, including banners, ads, categories, brands, search
 * history, config lists, the server clock offset and a saved login token. At startup it loads this
 * data from internal files, then refreshes it by handing action-tagged requests to the net data
 * service, and saveData writes it back. Results come back as broadcasts carrying the same action
 * string; NetworkDataReceiver parses them, stores them in fields, sometimes persists them, and
 * reports through notifyListeners. The constructor must run with a non-null context before any
 * other method, because it creates the maps, scheduler and receiver the rest depends on.
 */
package com.tmall.wireless.plugin.core.impl;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.taobao.util.TaoLog;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.tmall.wireless.common.core.CoreProxy;
import com.tmall.wireless.common.core.DeviceIdHelper;
import com.tmall.wireless.common.core.ITMConfigurationManager;
import com.tmall.wireless.common.core.ITMNetDataService;
import com.tmall.wireless.common.datatype.ActionInfo;
import com.tmall.wireless.common.datatype.BrandItem;
import com.tmall.wireless.common.datatype.ConfigElement;
import com.tmall.wireless.common.datatype.ItemInfo;
import com.tmall.wireless.common.datatype.NewVersionInfo;
import com.tmall.wireless.common.datatype.RequestRecord;
import com.tmall.wireless.common.datatype.SearchWord;
import com.tmall.wireless.common.datatype.TMAdRow;
import com.tmall.wireless.common.datatype.TMCategoryItem;
import com.tmall.wireless.common.datatype.TMSearchType;
import com.tmall.wireless.common.datatype.banner.Banner;
import com.tmall.wireless.common.datatype.brand.BrandInfo;
import com.tmall.wireless.common.datatype.fm.FeedItem;
import com.tmall.wireless.common.datatype.shop.TMShopInfo;
import com.tmall.wireless.common.network.api.brand.NewBrandRequest;
import com.tmall.wireless.common.network.api.brand.NewBrandResponse;
import com.tmall.wireless.common.network.banner.BannerListRequest;
import com.tmall.wireless.common.network.banner.BannerListResponse;
import com.tmall.wireless.common.network.find.FindResponse;
import com.tmall.wireless.common.network.mtop.TimestampRequest;
import com.tmall.wireless.common.network.mtop.TimestampResponse;
import com.tmall.wireless.common.network.oss.AdRequest;
import com.tmall.wireless.common.network.oss.AdResponse;
import com.tmall.wireless.common.network.oss.ConfigRequest;
import com.tmall.wireless.common.network.oss.ConfigResponse;
import com.tmall.wireless.common.network.oss.IntlBrandsRequest;
import com.tmall.wireless.common.network.oss.IntlBrandsResponse;
import com.tmall.wireless.common.network.oss.ItemCategoryRequest;
import com.tmall.wireless.common.network.oss.ItemCategoryResponse;
import com.tmall.wireless.common.network.tms.HotItemRequest;
import com.tmall.wireless.common.network.tms.LimitBuyResponse;
import com.tmall.wireless.common.security.ITMDataProcessor;
import com.tmall.wireless.common.security.processor.GzipDataProcessor;
import com.tmall.wireless.common.util.StringUtil;
import com.tmall.wireless.plugin.core.IntentDataHelper;
import com.tmall.wireless.plugin.core.ITMDataManager;
import com.tmall.wireless.plugin.core.ITMDataManagerListener;
import com.tmall.wireless.plugin.core.ITMParametersProxy;
import com.tmall.wireless.plugin.core.helper.FileUtils;
import com.tmall.wireless.plugin.datatype.home.HomeSetting;
import com.tmall.wireless.plugin.datatype.home.ProductItem;
import com.tmall.wireless.plugin.datatype.home.TMSuperMarketSupportStatus;
import com.tmall.wireless.plugin.datatype.search.SearchKeyword;
import com.tmall.wireless.plugin.network.api.ActivityInfoRequest;
import com.tmall.wireless.plugin.network.api.ActivityInfoResponse;
import com.tmall.wireless.plugin.network.api.ShareDataRequest;
import com.tmall.wireless.plugin.network.api.ShareDataResponse;
import com.tmall.wireless.plugin.network.api.SupportRequest;
import com.tmall.wireless.plugin.network.api.SupportResponse;
import com.tmall.wireless.plugin.network.home.HomeSettingRequest;
import com.tmall.wireless.plugin.network.home.HomeSettingResponse;
import com.tmall.wireless.plugin.network.misc.SearchShopResponse;
import com.tmall.wireless.plugin.network.misc.ShopSuggestRequest;
import com.tmall.wireless.plugin.network.search.GuessLikeRequest;
import com.tmall.wireless.plugin.network.search.GuessLikeResponse;
import com.tmall.wireless.plugin.util.AlarmScheduler;
import com.tmall.wireless.plugin.util.ShareDataStore;
import com.tmall.wireless.plugin.utils.PromotionTimeUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All state lives in instance fields shared by the public methods and the NetworkDataReceiver
 * callbacks. A receiver registered without a handler runs on the main thread, so those callbacks
 * run there.
 */
public class TMDataManager implements ITMDataManager {
    private Context context;
    private ITMConfigurationManager configManager;
    /**
     * Full local ad cache, including ads the user closed, each carrying its own close date. It is
     * persisted in AD_DATA_CACHE_FILE_NAME and grown by mergeAds, so a close date survives later
     * network refreshes.
     */
    private ArrayList<TMAdRow> ads;
    /**
     * Subset of ads actually offered for display: those not closed on today's calendar date. It is
     * rebuilt by loadAdData and by every ad response.
     */
    private ArrayList<TMAdRow> adRows;
    /**
     * Stays unknown until the first successful super market status response, and keeps its last
     * value when a later response fails.
     */
    private TMSuperMarketSupportStatus superMarketSupportStatus = TMSuperMarketSupportStatus.unknown;
    /**
     * Only one input to isNeedToShowAd, which also forces false for the rest of a day on which the
     * ad was deleted.
     */
    private boolean needToShowAd = true;
    private boolean refreshing = false;
    private ArrayList<Banner> banners;
    private List<FeedItem> findBoutique;
    /**
     * Sent as the aType of every ad request. Being private and never reassigned here, it is always
     * 1.
     */
    private int cacheVersion = 1;
    /**
     * Status per caller-chosen int type; getCacheStatus reports 0 for a type that was never set.
     */
    private SparseIntArray cacheValidity;
    private SparseArray<ArrayList<Object>> cacheLists;
    private NetworkDataReceiver networkReceiver;
    private AlarmScheduler scheduler;
    /**
     * Milliseconds to add to the device clock to get server time. It stays 0 until a timestamp
     * response succeeds.
     */
    private long serverTimeOffset = 0;
    private PendingIntent schedulePendingIntent = null;
    private long timelineCount = 0;
    private List<BrandInfo> brandInfos;
    private boolean havingNewBrand = false;
    private List<BrandItem> interBrandsList;
    private boolean havingNewInterBrands = false;
    private List<TMCategoryItem> categoryItemList;
    private boolean havingNewCategory = false;
    /**
     * Keyed by the string "userId|time" built in isHasMore.
     */
    private HashMap<String, Boolean> hasMoreMap;
    private List<ConfigElement> configChaoshiList;
    private List<ConfigElement> configChannelList;
    private List<ProductItem> guessLikeItems;
    private HomeSetting homeSetting;
    private ActionInfo limitBuyInfo;
    /**
     * Id of the newest brand from the last successful new-brand response. It is compared with the
     * id stored in preferences to decide the new-brand flag.
     */
    private long latestBrandId = -1;
    private Date lastBannerRefreshDate;
    private Date lastTimelineRefreshDate;
    private NewVersionInfo newVersionInfo;
    private static final String PREF_KEY_AD_DELETE_DATE = "prefs_key_ad_delete_date";
    private static final String PREF_KEY_OLD_BRAND_ID = "old_brand_id";
    private static final String PREF_KEY_OLD_CATEGORY_ID = "old_category_id";
    /**
     * Only types given a list in the constructor accept listeners; add and remove calls for any
     * other type are ignored.
     */
    private HashMap<Integer, ArrayList<ITMDataManagerListener>> listenersByType;
    private static final String BANNER_DATA_CACHE_FILE_NAME = "banner.dat";
    private static final String INTERBRANDS_DATA_CACHE_FILE_NAME = "interbrandes.dat";
    private static final String SEARCH_HISTORY_FILE_NAME = "searchhistory.dat";
    private static final String CATEGORY_DATA_CACHE_FILE_NAME = "categoryv2.dat";
    private static final String AD_DATA_CACHE_FILE_NAME = "ad.dat";
    private static final String CHAOSHI_DATA_FILE_NAME = "config_chaoshi.dat";
    private static final String LIMIT_BUY_DATA_FILE_NAME = "limit_buy.dat";
    private static final String DOMAIN_WHITE_LIST_FILE_NAME = "dwl.dat";
    /**
     * Keyed by TMSearchType value. Each list is newest first and holds at most 10 entries, as
     * enforced by addSearchKeyword.
     */
    private SparseArray<ArrayList<SearchWord>> searchHistories;
    private String userId;
    private com.tmall.weibo.net.AccessToken sinaAccessToken;
    private long currentRefreshTimelineRequestId;
    /**
     * Created lazily by the token save and load methods, so both sides of the token file use the
     * same gzip processing.
     */
    private ITMDataProcessor dataProcessor = null;
    private String[] domainWhitelist;
    private SearchKeyword searchShadingHint; // 搜索界面的提示

    /**
     * If the context is null, the constructor returns right after reading it and the config
     * manager, leaving every map, the scheduler and the receiver null. The instance must then not
     * be used further.
     */
    public TMDataManager(ITMParametersProxy parameters) {
        context = parameters.getContext();
        configManager = ((ITMParametersProxy) CoreProxy.getProxy()).getConfigManager();
        if (context == null) {
            return;
        }

        scheduler = new AlarmScheduler(context);

        // 8 is only an initial capacity hint; both arrays grow as more types are stored.
        cacheValidity = new SparseIntArray(8);
        cacheLists = new SparseArray<ArrayList<Object>>(8);
        hasMoreMap = new HashMap<String, Boolean>();

        searchHistories = new SparseArray<ArrayList<SearchWord>>();
        listenersByType = new HashMap<Integer, ArrayList<ITMDataManagerListener>>();
        // Every listener type gets an empty list up front, because addDataManagerListener rejects
        // types missing from this map. A new listener type must be added here before anyone can
        // subscribe to it.
        listenersByType.put(LISTENER_TIMELINE, new ArrayList<ITMDataManagerListener>());
        listenersByType.put(LISTENER_BANNER, new ArrayList<ITMDataManagerListener>());
        listenersByType.put(LISTENER_CATEGORY, new ArrayList<ITMDataManagerListener>());
        listenersByType.put(LISTENER_UPDATE, new ArrayList<ITMDataManagerListener>());
        listenersByType.put(LISTENER_MAIN_TAB, new ArrayList<ITMDataManagerListener>());
        listenersByType.put(LISTENER_AD_UPDATE, new ArrayList<ITMDataManagerListener>());
        listenersByType.put(LISTENER_LIMIT_BUY, new ArrayList<ITMDataManagerListener>());
        listenersByType.put(LISTENER_HOME_PAGE_SETTING, new ArrayList<ITMDataManagerListener>());
        listenersByType.put(LISTENER_SUPER_MARKET_STATUS, new ArrayList<ITMDataManagerListener>());
        listenersByType.put(LISTENER_BOUTIQUE_FIND, new ArrayList<ITMDataManagerListener>());
        listenersByType.put(LISTENER_GUESS_LIKE, new ArrayList<ITMDataManagerListener>());
        listenersByType.put(LISTENER_SEARCH_SHADING_HINT, new ArrayList<ITMDataManagerListener>());


        // The receiver must list every action string the request methods set; a request whose
        // action is absent here never gets its result handled.
        networkReceiver = new NetworkDataReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_getbannerdata");
        filter.addAction("action_getInterBrandsData");
        filter.addAction("action_getcategorydata");
        filter.addAction("action_getsharedata");
        filter.addAction("action_check_version_updates_m");
        filter.addAction("action_check_version_updates_a");
        filter.addAction("action_getaddata");
        filter.addAction("com.taobao.create.deviceid");
        filter.addAction("com.taobao.create.deviceid.fail");
        filter.addAction("action_get_page_channel_config");
        filter.addAction("action_get_page_chaoshi_config");
        filter.addAction("action_get_home_page_setting");
        filter.addAction("action_judge_super_market_status");
        filter.addAction("action_get_boutique_find");
        filter.addAction("action_get_server_timestamp");
        filter.addAction("action_get_domain_list");
        filter.addAction("action_get_supprise_items");
        filter.addAction("action_get_limit_buy_data");
        filter.addAction("action_request_new_breand");
        filter.addAction("com.tmall.wireless.action_get_shading_hint");
        context.registerReceiver(networkReceiver, filter);

        IntentFilter cf = new IntentFilter();
        cf.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
    }

    @Override
    public void addDataManagerListener(Integer type, ITMDataManagerListener listener) {
        ArrayList<ITMDataManagerListener> listeners = listenersByType.get(type);
        if (listeners == null || listener == null) {
            return;
        }

        // 如果是客户端更新的监听器，则清除之前的监听器，保证唯一
        if (type == ITMDataManager.LISTENER_UPDATE) {
            listeners.clear();
            listeners.add(listener);
            return;
        }

        // Duplicates are found by reference (==), not equals, so the same object added twice is
        // kept once, while two equal but distinct objects are both kept.
        boolean hasThisListener = false;
        for (ITMDataManagerListener l : listeners) {
            if (l == listener) {
                hasThisListener = true;
            }
        }
        if (!hasThisListener) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeDataManagerListener(Integer type, ITMDataManagerListener listener) {
        ArrayList<ITMDataManagerListener> listeners = listenersByType.get(type);
        if (listeners == null || listener == null) {
            return;
        }

        // Matching is by reference, as in addDataManagerListener.
        for (int i = 0; i < listeners.size(); i++) {
            if (listeners.get(i) == listener) {
                listeners.remove(i);
            }
        }
    }

    @Override
    public void startup() {
        loadBannerData();
        extractSinaToken();
        loadAdData();
        loadInterBrandsData();
        schedulePush();
        loadSearchHistory();
        loadOssConfigFile();
        loadHomePageSetting();
        loadDomainWhitelist(false);
        refreshShareData();
        loadSearchShadingHint();
    }

    @Override
    public void loadHomePageSetting() {
        ITMNetDataService service = ((ITMParametersProxy) CoreProxy.getProxy()).getNetDataService();
        RequestRecord request = new RequestRecord();
        request.setAction("action_get_home_page_setting");
        request.setRequest(new HomeSettingRequest());
        service.startService(request);
    }

    @Override
    public List<ProductItem> getGuessLikeItems() {
        return guessLikeItems;
    }

    @Override
    public HomeSetting getHomeSetting() {
        return homeSetting;
    }

    @Override
    public List<ConfigElement> getConfigChaoshiList() {
        return configChaoshiList;
    }

    @Override
    public List<ConfigElement> getConfigChannelList() {
        return configChannelList;
    }

    @Override
    public void setConfigChannelList(List<ConfigElement> list) {
        configChannelList = list;
    }

    /**
     * The response fills configChaoshiList in the receiver without notifying anyone. It reaches
     * disk only when saveOssConfig runs.
     */
    public void refreshOssConfig() {
        ITMNetDataService netDataService = ((ITMParametersProxy) CoreProxy.getProxy()).getNetDataService();
        RequestRecord request = new RequestRecord();
        request.setAction("action_get_page_chaoshi_config");
        ConfigRequest req = new ConfigRequest();
        req.setId(ConfigRequest.OSS_CONFIG_PAGE_CHAOSHI);
        request.setRequest(req);
        request.setRequestId(1002);
        netDataService.startService(request);
    }

    /**
     * A missing, empty or unparsable file leaves configChaoshiList as it was. A network refresh is
     * requested in every case.
     */
    private void loadOssConfigFile() {
        byte[] data = FileUtils.loadInternalFile(context, 1, CHAOSHI_DATA_FILE_NAME, null);
        if (data != null) {
            try {
                String stringData = new String(data, "UTF-8");
                if (stringData != null && !stringData.equals("")) {
                    JSONArray chaoshiArray = new JSONArray(stringData);
                    configChaoshiList = ConfigElement.createWithJsonArray(chaoshiArray, false);
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        refreshOssConfig();
    }

    @Override
    public void saveOssConfig() {
        if (configChaoshiList != null && configChaoshiList.size() > 0) {
            JSONArray chaoshiArray = new JSONArray();
            for (ConfigElement config : configChaoshiList) {
                JSONObject configObj = config.toJSONData();
                if (configObj != null) {
                    chaoshiArray.put(configObj);
                }
            }

            // Android's org.json toString returns null when serialization fails; in that case
            // nothing is written.
            String jsonData = chaoshiArray.toString();
            if (jsonData == null) {
                return;
            }

            byte[] fileData;
            try {
                fileData = jsonData.getBytes("UTF-8");

                FileUtils.saveInternalFile(context, 1, CHAOSHI_DATA_FILE_NAME, fileData, null);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void refreshLimitBuyInfo() {
        ITMNetDataService netDataService = ((ITMParametersProxy) CoreProxy.getProxy()).getNetDataService();
        RequestRecord request = new RequestRecord();
        request.setAction("action_get_limit_buy_data");
        request.setRequest(new HotItemRequest());
        netDataService.startService(request);
    }

    private void saveLimitBuyInfo() {
        if (limitBuyInfo != null) {
            JSONObject limitBuyObj = limitBuyInfo.toJSONData();
            if (limitBuyObj != null) {
                String jsonData = limitBuyObj.toString();
                if (jsonData == null) {
                    return;
                }

                byte[] fileData;
                try {
                    fileData = jsonData.getBytes("UTF-8");

                    FileUtils.saveInternalFile(context, 1, LIMIT_BUY_DATA_FILE_NAME, fileData, null);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void refreshAdData() {
        ITMNetDataService service = ((ITMParametersProxy) CoreProxy.getProxy()).getNetDataService();
        RequestRecord request = new RequestRecord();
        request.setAction("action_getaddata");
        AdRequest adRequest = new AdRequest();
        adRequest.setaType(cacheVersion);
        request.setRequest(adRequest);
        service.startService(request);
    }

    /**
     * Rebuilds state in three stages: parse the cache, drop expired ads into ads, then keep in
     * adRows only ads not closed today. For example, an ad closed at 10:00 today is hidden until
     * midnight, while one closed yesterday shows again. needToShowAd ends true only when adRows is
     * non-empty. No network request is made here.
     */
    private void loadAdData() {
        byte[] data = FileUtils.loadInternalFile(context, 1, AD_DATA_CACHE_FILE_NAME, null);
        if (data != null) {
            try {
                String stringData = new String(data, "UTF-8");
                if (stringData != null && !stringData.equals("")) {
                    JSONArray adsArray = new JSONArray(stringData);
                    ArrayList<TMAdRow> loadAds = TMAdRow.createWithJsonArray(adsArray);
                    if (loadAds != null && loadAds.size() > 0) {
                        long nowTimeMillis = System.currentTimeMillis();
                        ArrayList<TMAdRow> validAds = new ArrayList<TMAdRow>();
                        for (TMAdRow ad : loadAds) {
                            // Expiry is compared in epoch milliseconds, so an ad whose expire time
                            // equals the current millisecond is already dropped.
                            if (nowTimeMillis < ad.getExpireDate()) {
                                validAds.add(ad);
                            }
                        }

                        ads = validAds;
                    } else {
                        // A parsed but empty list leaves ads null; mergeAds creates a fresh list
                        // when the next response arrives.
                        ads = null;
                    }

                    Calendar now = Calendar.getInstance();
                    adRows = new ArrayList<TMAdRow>();
                    if (ads != null && ads.size() > 0) {
                        for (TMAdRow ad : ads) {
                            Calendar close = Calendar.getInstance();
                            close.setTimeInMillis(ad.getCloseDate());
                            // Only year, month and day are compared, in the device's default time
                            // zone, so any close date on another day, however long ago, keeps the
                            // ad visible.
                            if (now.get(Calendar.YEAR) != close.get(Calendar.YEAR) || now.get(Calendar.MONTH) != close
                                    .get(Calendar.MONTH)
                                    || now.get(Calendar.DAY_OF_MONTH) != close.get(Calendar.DAY_OF_MONTH)) {
                                adRows.add(ad);
                            }
                        }
                    }

                    // adRows was just created above, so only its size matters here.
                    if (adRows == null || adRows.size() <= 0) {
                        needToShowAd = false;
                    } else {
                        needToShowAd = true;
                        return;
                    }
                } else {
                    needToShowAd = false;
                    return;
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Reached when the file is missing or parsing threw; the banner stays off until a network
        // response says otherwise.
        needToShowAd = false;
    }

    /**
     * Appends each network ad whose id is not already cached. Existing entries are kept as they
     * are, so a locally recorded close date is not overwritten, and ads the server stops sending
     * are never removed here. Example: local [A (closed today), B] and network [A, C] give local
     * [A, B, C], with A keeping its close date.
     */
    private void mergeAds(ArrayList<TMAdRow> netAds) {
        // The list is created even when the network list is empty, so callers after this point see
        // a non-null ads.
        if (ads == null) {
            ads = new ArrayList<TMAdRow>();
        }

        if (netAds == null || netAds.size() <= 0) {
            return;
        }

        for (TMAdRow netAd : netAds) {
            int i = 0;
            for (; i < ads.size(); i++) {
                // 如果本地有该网络广告，则不做任何事情
                if (ads.get(i).getId() == netAd.getId()) {
                    break;
                }
            }

            // 如果本地没有该网络广告，则加到本地缓存
            if (i == ads.size()) {
                ads.add(netAd);
            }
        }
    }

    @Override
    public void setCloseAdData(TMAdRow editedAd) {
        if (ads == null || ads.size() <= 0) {
            return;
        }

        for (TMAdRow networkAd : ads) {
            if (networkAd.getId() == editedAd.getId()) {
                networkAd.setCloseDate(editedAd.getCloseDate());
                break;
            }
        }
    }

    /**
     * Returns the network ads minus those whose cached copy was closed today, or null when the
     * network list is empty. Example: network [A, C] with A closed today yields [C]. Because
     * mergeAds runs first, ads is non-null afterwards and holds an entry for every network id.
     */
    private ArrayList<TMAdRow> filterClosedAds(ArrayList<TMAdRow> netAds) {
        mergeAds(netAds);

        if (netAds == null || netAds.size() <= 0 || ads == null || ads.size() <= 0) {
            return null;
        }

        // Works on a copy, so removing entries does not disturb the iteration over netAds.
        ArrayList<TMAdRow> filteredAds = new ArrayList<TMAdRow>(netAds);
        Calendar now = Calendar.getInstance();
        for (TMAdRow networkAd : netAds) {
            for (TMAdRow existedAd : ads) {
                if (networkAd.getId() == existedAd.getId()) {
                    Calendar close = Calendar.getInstance();
                    close.setTimeInMillis(existedAd.getCloseDate());
                    if (now.get(Calendar.YEAR) == close.get(Calendar.YEAR) && now.get(Calendar.MONTH) == close
                            .get(Calendar.MONTH)
                            && now.get(Calendar.DAY_OF_MONTH) == close.get(Calendar.DAY_OF_MONTH)) {
                        filteredAds.remove(networkAd);
                    }
                    // Stops at the first cached ad with a matching id, so at most one cached entry
                    // decides each network ad.
                    break;
                }
            }
        }

        return filteredAds;
    }

    /**
     * When nothing is cached it writes an empty JSON array, so a stale ad file is replaced; the
     * other save methods leave their file untouched in that case. The whole cache, closed ads
     * included, is written so close dates survive a restart.
     */
    public void saveAdData() {
        if (ads == null || ads.size() <= 0) {
            FileUtils.saveInternalFile(context, 1, AD_DATA_CACHE_FILE_NAME, "[]"
                    .getBytes(), null);

            return;
        }

        JSONArray adsArray = new JSONArray();
        for (TMAdRow ad : ads) {
            JSONObject ad_json = ad.toJSONData();
            if (ad_json != null) {
                adsArray.put(ad_json);
            }
        }

        String jsonData = adsArray.toString();
        if (jsonData == null) {
            return;
        }

        byte[] fileData;
        try {
            fileData = jsonData.getBytes("UTF-8");

            FileUtils.saveInternalFile(context, 1, AD_DATA_CACHE_FILE_NAME, fileData, null);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isNeedToShowAd() {
        // 如果今天已经按删除按钮则不需要显示广告
        long deleteDate = context.getSharedPreferences("com.tmall.wireless_preference", Context.MODE_PRIVATE).getLong
                (PREF_KEY_AD_DELETE_DATE, 0);
        Calendar now = Calendar.getInstance();
        Calendar deleteC = Calendar.getInstance();
        deleteC.setTimeInMillis(deleteDate);

        return (now.get(Calendar.YEAR) != deleteC.get(Calendar.YEAR) || now.get(Calendar.MONTH) != deleteC.get(Calendar
                .MONTH) || now
                .get(Calendar.DAY_OF_MONTH) != deleteC.get(Calendar.DAY_OF_MONTH)) ? needToShowAd : false;
    }

    @Override
    public void setNeedToShowAd(boolean need) {
        needToShowAd = need;
    }

    @Override
    public void saveData() {
        saveBannerData();
        saveCategoryData();

        ((ITMParametersProxy) CoreProxy.getProxy()).getLikeManager().saveLikeFile();

        saveSinaToken();
        saveAdData();
        saveLimitBuyInfo();
        saveOssConfig();
        saveBrowseHistory();
    }

    /**
     * A missing or unparsable file leaves banners unchanged (null at startup). A network refresh
     * is requested in every case.
     */
    private void loadBannerData() {
        byte[] data = FileUtils.loadInternalFile(context, 1, BANNER_DATA_CACHE_FILE_NAME, null);
        if (data != null) {
            try {
                String stringData = new String(data, "UTF-8");
                if (stringData != null && !stringData.equals("")) {
                    JSONArray banners_json = new JSONArray(stringData);
                    banners = Banner.createWithJSONArray(banners_json);
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        refreshBannerData();
    }

    /**
     * A cache shorter than 2 bytes, the length of an empty JSON array, counts as absent, so an
     * empty file falls back to the asset copy. No network request is made here; inter-brand data
     * is refreshed by requestNewCategory.
     */
    private void loadInterBrandsData() {
        // 加载缓存
        byte[] data = FileUtils.loadInternalFile(context, 1, INTERBRANDS_DATA_CACHE_FILE_NAME,
                null);
        // 如果缓存数据不存在则加载apk内置的数据
        if (data == null || data.length < 2) {
            data = FileUtils.getAssertsFile(context, INTERBRANDS_DATA_CACHE_FILE_NAME, null);
        }
        if (data != null) {
            try {
                String stringData = new String(data, "UTF-8");
                if (stringData != null && !stringData.equals("")) {
                    JSONArray brands_json = new JSONArray(stringData);
                    interBrandsList = BrandItem.createWithJSONArray(brands_json);
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The store is fetched or created with the context before the request goes out. The response
     * later stores the raw JSON text of the "tmallShare" object in it.
     */
    private void refreshShareData() {
        ShareDataStore.getInstance(context);

        ITMNetDataService service = ((ITMParametersProxy) CoreProxy.getProxy()).getNetDataService();
        RequestRecord request = new RequestRecord();
        request.setAction("action_getsharedata");
        ShareDataRequest shareRequest = new ShareDataRequest();
        shareRequest.id = 1050782L;
        request.setRequest(shareRequest);
        service.startService(request);
    }

    /**
     * One file holds both history types; it is split by type, so entries of any other type are
     * dropped on load. saveSearchHistory writes the two lists back into a single array.
     */
    private void loadSearchHistory() {
        byte[] data = FileUtils.loadInternalFile(context, 1, SEARCH_HISTORY_FILE_NAME, null);
        if (data != null) {
            try {
                String stringData = new String(data, "UTF-8");
                if (stringData != null && !stringData.equals("")) {
                    JSONArray histories_json = new JSONArray(stringData);
                    ArrayList<SearchWord> import_his = SearchWord.createWithJsonArray(histories_json);
                    searchHistories.put(TMSearchType.itemSearch.getTypeValue(), filterSearchHistory(import_his,
                            TMSearchType.itemSearch));
                    searchHistories.put(TMSearchType.shopSearch.getTypeValue(), filterSearchHistory(import_his,
                            TMSearchType.shopSearch));
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * An empty or null list is not written, so the last non-empty banner list stays on disk.
     */
    private void saveBannerData() {
        if (banners != null && banners.size() > 0) {
            JSONArray bannersArray = new JSONArray();
            for (Banner banner : banners) {
                JSONObject banner_json = banner.toJSONData();
                if (banner_json != null) {
                    bannersArray.put(banner_json);
                }
            }

            String jsonData = bannersArray.toString();
            if (jsonData == null) {
                return;
            }

            byte[] fileData;
            try {
                fileData = jsonData.getBytes("UTF-8");

                FileUtils.saveInternalFile(context, 1, BANNER_DATA_CACHE_FILE_NAME, fileData, null);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                TaoLog.Loge("TMALL", "Save banner data failed: " + e.getMessage());
            }
        }
    }

    /**
     * Called after every inter-brand response, including failed ones, and then rewrites whatever
     * list is currently held.
     */
    private void saveInterBrandsData() {
        if (interBrandsList != null && interBrandsList.size() > 0) {
            JSONArray brandsArray = new JSONArray();
            for (BrandItem brand : interBrandsList) {
                JSONObject brand_json = brand.toJSONData();
                if (brand_json != null) {
                    brandsArray.put(brand_json);
                }
            }

            String jsonData = brandsArray.toString();
            if (jsonData == null) {
                return;
            }

            byte[] fileData;
            try {
                fileData = jsonData.getBytes("UTF-8");

                FileUtils.saveInternalFile(context, 1, INTERBRANDS_DATA_CACHE_FILE_NAME, fileData, null);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                TaoLog.Loge("TMALL", "Save international brands data failed: " + e.getMessage());
            }
        }
    }

    private void saveCategoryData() {
        if (categoryItemList != null && categoryItemList.size() > 0) {
            JSONArray categoryArray = new JSONArray();
            for (TMCategoryItem category : categoryItemList) {
                JSONObject category_json = category.toJSONData();
                if (category_json != null) {
                    categoryArray.put(category_json);
                }
            }

            String jsonData = categoryArray.toString();
            if (jsonData == null) {
                return;
            }

            byte[] fileData;
            try {
                fileData = jsonData.getBytes("UTF-8");

                FileUtils.saveInternalFile(context, 1, CATEGORY_DATA_CACHE_FILE_NAME, fileData, null);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                TaoLog.Loge("TMALL", "Save category data failed: " + e.getMessage());
            }
        }
    }

    /**
     * Writes item searches first, then shop searches, each newest first; loading splits them by
     * type again. With both lists absent it writes an empty array.
     */
    private void saveSearchHistory() {
        if (searchHistories != null) {
            JSONArray historiesArray = new JSONArray();
            ArrayList<SearchWord> items = searchHistories.get(TMSearchType.itemSearch.getTypeValue());
            if (items != null) {
                for (SearchWord history : items) {
                    JSONObject history_json = history.toJSONData();
                    if (history_json != null) {
                        historiesArray.put(history_json);
                    }
                }
            }
            ArrayList<SearchWord> shops = searchHistories.get(TMSearchType.shopSearch.getTypeValue());
            if (shops != null) {
                for (SearchWord history : shops) {
                    JSONObject history_json = history.toJSONData();
                    if (history_json != null) {
                        historiesArray.put(history_json);
                    }
                }
            }

            String jsonData = historiesArray.toString();
            if (jsonData == null) {
                return;
            }

            byte[] fileData;
            try {
                fileData = jsonData.getBytes("UTF-8");

                FileUtils.saveInternalFile(context, 1, SEARCH_HISTORY_FILE_NAME, fileData,
                        null);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                TaoLog.Loge("TMALL", "Save search history data failed: " + e.getMessage());
            }
        }
    }

    /**
     * Calls listeners synchronously, in registration order, on the calling thread. An unknown type
     * is a no-op, and requestId is passed through unchanged so listeners can match it to their own
     * request.
     */
    private void notifyListeners(Integer type, long requestId) {
        if (type != null) {
            ArrayList<ITMDataManagerListener> listeners = listenersByType.get(type);
            if (listeners != null) {
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).dataUpdated(type, requestId);
                }
            }
        }
    }

    @Override
    public Banner[] getBannerList() {
        if (banners != null) {
            Banner[] result = new Banner[banners.size()];
            return banners.toArray(result);
        }

        return null;
    }

    @Override
    public ArrayList<SearchWord> getSearchHistory(TMSearchType type) {
        return searchHistories.get(type.getTypeValue());
    }

    /**
     * Keeps entries whose type is identical to the given one, preserving order; null input gives
     * null.
     */
    private ArrayList<SearchWord> filterSearchHistory(ArrayList<SearchWord> i, TMSearchType type) {
        if (i == null) {
            return null;
        }

        ArrayList<SearchWord> result = new ArrayList<SearchWord>();
        for (SearchWord info : i) {
            if (info.getType() == type) {
                result.add(info);
            }
        }

        return result;
    }

    @Override
    public void refreshBannerData() {
        ITMNetDataService service = ((ITMParametersProxy) CoreProxy.getProxy()).getNetDataService();
        RequestRecord request = new RequestRecord();
        request.setAction("action_getbannerdata");
        request.setRequest(new BannerListRequest());
        service.startService(request);
    }

    /**
     * Example: stored -1 on first run and latest 57 set the flag to true and store 57; a later
     * response with 57 sets it to false. The flag is therefore true only for the first response
     * that carries a changed id.
     */
    private void updateNewBrandFlag() {
        SharedPreferences prefs = context.getSharedPreferences("com.tmall.wireless_preference", Context.MODE_PRIVATE);
        long oldBrandId = prefs.getLong(PREF_KEY_OLD_BRAND_ID, -1);

        if (oldBrandId != latestBrandId) {
            setHavingNewBrand(true);

            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong(PREF_KEY_OLD_BRAND_ID, latestBrandId);
            // commit writes synchronously, so the stored id is current before listeners are
            // notified.
            editor.commit();
        } else {
            setHavingNewBrand(false);
        }
    }

    @Override
    public ActionInfo getLimitBuyInfo() {
        return limitBuyInfo;
    }

    @Override
    public void setLimitBuyInfo(ActionInfo limitBuyInfo) {
        this.limitBuyInfo = limitBuyInfo;
    }

    @Override
    public NewVersionInfo getNewVersionInfo() {
        return newVersionInfo;
    }

    @Override
    public Date getLastTimelineRefreshDate() {
        return lastTimelineRefreshDate;
    }

    @Override
    public Date getLastBannerRefreshDate() {
        return lastBannerRefreshDate;
    }

    @Override
    public void schedulePush() {
    }

    @Override
    public void addSearchKeyword(String keyword, TMSearchType type) {
        if (keyword == null || keyword.trim().length() == 0) {
            return;
        }

        ArrayList<SearchWord> histories = searchHistories.get(type.getTypeValue());
        if (histories == null) {
            histories = new ArrayList<SearchWord>();
            searchHistories.put(type.getTypeValue(), histories);
        }

        // Removing from the list inside the for-each is followed at once by return, so iteration
        // never continues over the changed list.
        for (SearchWord history : histories) {
            // Matching is case-sensitive and exact, so "Shoes" and "shoes " are separate entries.
            if (history.getType() == type && history.getKeyword().equals(keyword)) {
                histories.remove(history);
                histories.add(0, history);
                return;
            }
        }

        while (histories.size() >= 10) {
            histories.remove(histories.size() - 1);
        }

        SearchWord newHistory = new SearchWord(keyword, "", type);
        histories.add(0, newHistory);
    }

    @Override
    public void clearSearchHistory(TMSearchType type) {
        searchHistories.remove(type.getTypeValue());
        saveSearchHistory();
    }

    @Override
    public void saveSearchKeyword() {
        saveSearchHistory();
    }

    private void cancelServerTimestampSchedule() {
        // Returns without action when either the scheduler or the pending intent is missing.
        if (scheduler == null || schedulePendingIntent == null) {
            return;
        }

        scheduler.unregisterSchedule(schedulePendingIntent);
    }

    /**
     * The response sets serverTimeOffset and broadcasts a success action.
     */
    private void requestServerTimestamp() {
        ITMNetDataService service = ((ITMParametersProxy) CoreProxy.getProxy()).getNetDataService();
        RequestRecord request = new RequestRecord();
        request.setAction("action_get_server_timestamp");
        request.setRequest(new TimestampRequest());
        service.startService(request);
    }

    @Override
    public long getServerTimestamp() {
        return Calendar.getInstance(TimeZone.getTimeZone("GMT+8")).getTimeInMillis() + serverTimeOffset;
    }

    @Override
    public int getCacheStatus(int type) {
        return cacheValidity.get(type, 0);
    }

    @Override
    public void setCacheValid(int type, int value) {
        cacheValidity.put(type, value);
    }

    @Override
    public ArrayList<Object> getCacheList(int type) {
        return cacheLists.get(type);
    }

    @Override
    public void setCacheList(int type, ArrayList<Object> list) {
        cacheLists.put(type, list);
    }

    @Override
    public long getTimelineCount() {
        return timelineCount;
    }

    @Override
    public boolean isHasMore(long userId, long time) {
        Boolean result = hasMoreMap.get(String.format("%d|%d", userId, time));
        if (result == null) {
            return true;
        }
        return result.booleanValue();
    }

    @Override
    public List<BrandInfo> getBrandInfos() {
        return brandInfos;
    }

    @Override
    public void setBrandInfos(List<BrandInfo> infos) {
        brandInfos = infos;
    }

    /**
     * Appends into the existing list, which may be the very list a caller passed to setBrandInfos,
     * since that method stores the reference.
     */
    @Override
    public void appendBrandInfos(List<BrandInfo> infos) {
        if (brandInfos != null) {
            brandInfos.addAll(infos);
        } else {
            brandInfos = new ArrayList<BrandInfo>();
            brandInfos.addAll(infos);
        }
    }

    private String getTodayDateString() {
        // Uses the device's local date, formatted by StringUtil.getTightDateString.
        GregorianCalendar today = new GregorianCalendar();
        Date todayDate = today.getTime();
        return StringUtil.getTightDateString(todayDate);
    }

    @Override
    public void requestNewBrand() {
        ITMNetDataService service = ((ITMParametersProxy) CoreProxy.getProxy()).getNetDataService();
        RequestRecord request = new RequestRecord();
        request.setAction("action_request_new_breand");
        NewBrandRequest brandReq = new NewBrandRequest();
        brandReq.setKey("date");
        brandReq.setValue(getTodayDateString());
        request.setRequest(brandReq);
        service.startService(request);
    }

    @Override
    public boolean isHavingNewBrand() {
        return havingNewBrand;
    }

    @Override
    public void setHavingNewBrand(boolean havingNewBrand) {
        this.havingNewBrand = havingNewBrand;
    }

    @Override
    public boolean isHavingNewInterBrands() {
        return havingNewInterBrands;
    }

    @Override
    public void setHavingNewInterBrands(boolean havingNewInterBrands) {
        this.havingNewInterBrands = havingNewInterBrands;
    }

    @Override
    public List<BrandItem> getInterBrandsList() {
        return interBrandsList;
    }

    /**
     * The preference is read as a millisecond time; -1 (absent) counts as expired, and so does
     * anything older than 24 hours (86,400,000 ms). Example: stored at 08:00 yesterday and now
     * 09:00 today is 25 hours, so it is expired.
     */
    private boolean isCategoryExpired() {
        long now = System.currentTimeMillis();
        SharedPreferences sp = context.getSharedPreferences("com.tmall.wireless_preference", Context.MODE_PRIVATE);
        long ot = sp.getLong(PREF_KEY_OLD_CATEGORY_ID, -1);
        return ot == -1 || (now - ot) > 24 * 60 * 60 * 1000;
    }

    @Override
    public void requestNewCategory() {
        if (!isCategoryExpired()) {
            return;
        }

        ITMNetDataService service = ((ITMParametersProxy) CoreProxy.getProxy()).getNetDataService();
        RequestRecord request = new RequestRecord();
        request.setAction("action_getcategorydata");
        request.setRequest(new ItemCategoryRequest());
        service.startService(request);

        request = new RequestRecord();
        request.setAction("action_getInterBrandsData");
        request.setRequest(new IntlBrandsRequest());
        service.startService(request);
    }

    @Override
    public boolean isHavingNewCategory() {
        return havingNewCategory;
    }

    @Override
    public void setHavingNewCategory(boolean havingNewCategory) {
        this.havingNewCategory = havingNewCategory;
    }

    @Override
    public List<TMCategoryItem> getCategoryItemList() {
        return categoryItemList;
    }

    @Override
    public void putGoodsHistory(ItemInfo item) {
    }

    @Override
    public void putShopHistory(TMShopInfo shop) {
    }

    @Override
    public void clearBrowseHistory() {
    }

    @Override
    public void saveBrowseHistory() {
    }

    @Override
    public void clearGoodsBrowseHistory() {
    }

    @Override
    public void clearShopBrowseHistory() {
    }

    /**
     * Dispatches each broadcast by its action string, and every branch returns after handling its
     * action. A payload of the wrong type throws ClassCastException, which is caught below so one
     * bad broadcast does not crash the app.
     */
    class NetworkDataReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            long requestId = 0;
            Bundle extras = intent.getExtras();
            if (extras != null) {
                // Bundle.getLong returns 0 when the key is absent, so requestId is 0 for
                // broadcasts without it, just as without extras.
                requestId = extras.getLong("key_intent_reqeust_id");
            }
            try {
                if (action.equals("action_getbannerdata")) {
                    {
                        BannerListResponse nbannerData = (BannerListResponse) IntentDataHelper.getData(intent);
                        if (nbannerData != null && nbannerData.isSuccess()) {
                            banners = nbannerData.getBanners();
                            lastBannerRefreshDate = new Date();
                            saveBannerData();
                        }
                        // Listeners are notified even when the response failed, so they can stop
                        // waiting.
                        notifyListeners(LISTENER_BANNER, requestId);
                        return;
                    }
                }

                // 更新客户端共享的信息
                if (action.equals("action_getsharedata")) {
                    ShareDataResponse shareData = (ShareDataResponse) IntentDataHelper.getData(intent);
                    if (shareData != null && shareData.isSuccess()) {
                        // optJSONObject returns null for a missing or non-object value, so a
                        // response without the share object leaves the store unchanged.
                        if (shareData.content != null && shareData.content.optJSONObject("tmallShare") != null) {
                            String rawData = shareData.content.optJSONObject("tmallShare").toString();
                            ShareDataStore.getInstance(context).setRawData(context, rawData);
                        }
                    }
                    return;
                }

                if (action.equals("action_getaddata")) {
                    AdResponse result = (AdResponse) IntentDataHelper.getData(intent);

                    // A missing payload hides the ad bar, the same as a failed response.
                    if (result == null) {
                        needToShowAd = false;
                    } else if (result.isSuccess()) {
                        // Besides filtering, this call merges newly seen ads into the local cache
                        // that saveAdData persists.
                        adRows = filterClosedAds(result.getRows());
                        if (adRows != null && adRows.size() > 0) {
                            needToShowAd = true;
                        } else {
                            needToShowAd = false;
                        }
                    } else {
                        // 如果获取广告失败则不显示广告条
                        needToShowAd = false;
                    }

                    notifyListeners(ITMDataManager.LISTENER_AD_UPDATE, requestId);
                    return;
                }

                if (action.equals("action_getInterBrandsData")) {
                    IntlBrandsResponse result = (IntlBrandsResponse) IntentDataHelper.getData(intent);
                    if (result != null && result.isSuccess()) {
                        interBrandsList = result.getBrands();
                        // The flag is set on every successful response, whether or not the list
                        // actually changed.
                        setHavingNewInterBrands(true);
                    }

                    saveInterBrandsData();
                    return;
                }

                if (action.equals("action_getcategorydata")) {
                    ItemCategoryResponse result = (ItemCategoryResponse) IntentDataHelper.getData(intent);

                    if (result != null && result.isSuccess()) {
                        categoryItemList = result.getModules();
                        setHavingNewCategory(true);
                    }
                    saveCategoryData();
                    // Always passes 0 as the request id, unlike the banner and ad branches.
                    notifyListeners(ITMDataManager.LISTENER_CATEGORY, 0);
                    return;
                }

                if (action.equals("com.taobao.create.deviceid")) {
                    // Once a device id exists, DeviceIdHelper.cancel is called.
                    if (DeviceIdHelper.getDeviceId() != null) {
                        DeviceIdHelper.cancel();
                    }
                    return;
                }

                if (action.equals("com.taobao.create.deviceid.fail")) {
                    // do nothing
                    return;
                }

                if (action.equals("action_get_server_timestamp")) {
                    TimestampResponse serverTime = (TimestampResponse) IntentDataHelper.getData(intent);
                    if (serverTime != null && serverTime.isSuccess()) {
                        Calendar nowC = Calendar.getInstance(TimeZone.getTimeZone("GMT+0"));
                        // Example: server time 10,000 ms against device time 7,000 ms gives an
                        // offset of 3,000, which getServerTimestamp adds back.
                        serverTimeOffset = serverTime.getTimestamp() - nowC.getTimeInMillis();
                        context.sendBroadcast(new Intent("action_server_timestamp_success"));

                        if (PromotionTimeUtils.getCurrentTimeStatus() == 3) {
                            cancelServerTimestampSchedule();
                        }
                    }

                    return;
                }

                if (action.equals("action_schedule_get_server_timestamp")) {
                    requestServerTimestamp();
                    return;
                }

                if (action.equals("action_request_new_breand")) {
                    NewBrandResponse result = (NewBrandResponse) IntentDataHelper.getData(intent);

                    if (result != null && result.isSuccess() && result.hasMore()) {
                        // The first brand in the list is taken as the newest; hasMore must be true
                        // before the list is read.
                        latestBrandId = result.getBrands().get(0)
                                .getBrandId();
                        updateNewBrandFlag();
                        notifyListeners(LISTENER_MAIN_TAB, 0);
                    }

                    return;
                }

                if (action.equals("action_get_limit_buy_data")) {
                    // 刷新限购信息
                    LimitBuyResponse limitBuyInfo_ = (LimitBuyResponse) IntentDataHelper.getData(intent);
                    // The new value is kept only in memory here; saveData writes it.
                    if (limitBuyInfo_ != null && limitBuyInfo_.isSuccess()) {
                        limitBuyInfo = limitBuyInfo_.getLimitBuyInfo();
                        notifyListeners(LISTENER_LIMIT_BUY, requestId);
                    }
                    return;
                }

                // Acknowledged without touching state; the channel list is only changed through
                // setConfigChannelList.
                if (action.equals("action_get_page_channel_config")) {
                    return;
                }

                if (action.equals("action_get_page_chaoshi_config")) {
                    ConfigResponse result = (ConfigResponse) IntentDataHelper.getData(intent);
                    if (result != null && result.isSuccess()) {
                        // No listener is notified; readers pick up the new list through
                        // getConfigChaoshiList.
                        configChaoshiList = result.getElements();
                    }
                    return;
                }

                if (action.equals("action_get_supprise_items")) {
                    GuessLikeResponse result = (GuessLikeResponse) IntentDataHelper.getData(intent);
                    if (result != null && result.isSuccess()) {
                        guessLikeItems = result.getGuessLikeItemList();
                        notifyListeners(LISTENER_GUESS_LIKE, 0);
                    }
                    return;
                }

                if (action.equals("action_get_home_page_setting")) {
                    HomeSettingResponse result = (HomeSettingResponse) IntentDataHelper.getData(intent);
                    // Any non-null response replaces homeSetting without checking isSuccess.
                    if (result != null) {
                        homeSetting = result.getHomeSetting();
                    }
                    notifyListeners(LISTENER_HOME_PAGE_SETTING, requestId);
                    return;
                }

                if (action.equals("action_judge_super_market_status")) {
                    SupportResponse result = (SupportResponse) IntentDataHelper.getData(intent);
                    // A failed response leaves the previous status, which is unknown until the
                    // first success.
                    if (result != null && result.isSuccess()) {
                        superMarketSupportStatus = result.isSupport() ? TMSuperMarketSupportStatus
                                .support : TMSuperMarketSupportStatus.notSupport;
                    }
                    notifyListeners(LISTENER_SUPER_MARKET_STATUS, requestId);
                    return;
                }

                if (action.equals("action_get_boutique_find")) {
                    FindResponse result = (FindResponse) IntentDataHelper.getData(intent);
                    if (result != null && result.isSuccess()) {
                        findBoutique = result.getFindData();
                    } else {
                        findBoutique = null;
                    }
                    notifyListeners(LISTENER_BOUTIQUE_FIND, requestId);
                    return;
                }

                if (action.equals("action_get_domain_list")) {
                    ActivityInfoResponse result = (ActivityInfoResponse) IntentDataHelper.getData(intent);
                    if (result != null && result.isSuccess()) {
                        // A response without a body leaves both the file and the whitelist
                        // unchanged.
                        if (result.getJSONBody() == null) {
                            return;
                        }
                        String body = result.getJSONBody().toString();
                        try {
                            FileUtils.saveInternalFile(context, 1, DOMAIN_WHITE_LIST_FILE_NAME,
                                    body.getBytes("UTF-8"), new GzipDataProcessor());
                            // Passing true reloads from the file just written without sending
                            // another request, so a response cannot trigger an endless request
                            // loop.
                            loadDomainWhitelist(true);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                    return;
                }

                if (action.endsWith("com.tmall.wireless.action_get_shading_hint")) {
                    SearchShopResponse hints = (SearchShopResponse)
                            IntentDataHelper.getData(intent);
                    // Only the first hint is kept, and listeners hear about it only when at least
                    // one hint arrived.
                    if (hints != null && hints.isSuccess() && hints.getShadingHint() != null && hints
                            .getShadingHint().size() > 0) {
                        searchShadingHint = hints.getShadingHint().get(0);
                        notifyListeners(LISTENER_SEARCH_SHADING_HINT, requestId);
                    }
                    return;
                }
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public com.tmall.weibo.net.AccessToken getSinaAccessToken() {
        return sinaAccessToken;
    }

    @Override
    public void setSinaAccessToken(com.tmall.weibo.net.AccessToken accessToken) {
        sinaAccessToken = accessToken;
    }

    @Override
    public void saveSinaToken() {
        if (sinaAccessToken != null) {
            saveUserId(userId);

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("sina_token_token", sinaAccessToken.getToken());
                jsonObject.put("sina_token_secret", sinaAccessToken.getSecret());
                jsonObject.put("sina_token_expire", sinaAccessToken.getExpiresTime());
            } catch (JSONException e1) {
                e1.printStackTrace();
            }

            try {
                byte[] fileData = jsonObject.toString().getBytes("UTF-8");
                if (dataProcessor == null) {
                    dataProcessor = new GzipDataProcessor();
                }
                if (!TextUtils.isEmpty(userId)) {
                    String name = userId + ".json";
                    FileUtils
                            .saveInternalFile(context, 1, name, fileData, dataProcessor);
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                TaoLog.Loge("TMALL", "Save sina token failed: " + e.getMessage());
            }
        }
    }

    @Override
    public void extractSinaToken() {
        if (context == null) {
            return;
        }
        userId = extractUserId();
        SharedPreferences sp = context.getSharedPreferences("com.tmall.wireless_preference", Context.MODE_PRIVATE);
        boolean auto = sp.getBoolean("auto_login", true);
        if (auto && !TextUtils.isEmpty(userId)) {
            try {
                if (dataProcessor == null) {
                    dataProcessor = new GzipDataProcessor();
                }

                String name = userId + ".json";
                byte[] data = FileUtils.loadInternalFile(context, 1, name, dataProcessor);
                if (data != null) {
                    String stringData = new String(data, "UTF-8");
                    if (!TextUtils.isEmpty(stringData)) {
                        JSONObject jsonObject = new JSONObject(stringData);
                        if (jsonObject != null) {
                            String token = jsonObject.optString("sina_token_token");
                            String secret = jsonObject.optString("sina_token_secret");
                            // optString gives an empty string for missing keys, so an incomplete
                            // file still yields a token object, possibly with empty fields.
                            String expire = jsonObject.optString("sina_token_expire");

                            com.tmall.weibo.net.AccessToken accessToken = new com.tmall.weibo.net.AccessToken(token, secret);
                            accessToken.setExpiresTime(expire);
                            setSinaAccessToken(accessToken);
                        }
                    } else {
                        setSinaAccessToken(null);
                    }
                } else {
                    setSinaAccessToken(null);
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            setSinaAccessToken(null);
        }

    }

    @Override
    public void saveUserId(String userId) {
        if (context != null) {
            this.userId = userId;
            SharedPreferences sp = context.getSharedPreferences("com.tmall.wireless_preference", Context.MODE_PRIVATE);
            SharedPreferences.Editor ed = sp.edit();
            ed.putString("tmall_user_id", this.userId);
            ed.commit();
        }
    }

    @Override
    public String extractUserId() {
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences("com.tmall.wireless_preference", Context.MODE_PRIVATE);
            userId = sp.getString("tmall_user_id", null);
            return userId;
        }
        return null;
    }

    public long getCurrentRefreshTimelineRequestId() {
        return currentRefreshTimelineRequestId;
    }

    public void setCurrentRefreshTimelineRequestId(long id) {
        currentRefreshTimelineRequestId = id;
    }

    @Override
    public ArrayList<TMAdRow> getAdRows() {
        return adRows;
    }

    @Override
    public void setAdRows(ArrayList<TMAdRow> adRows) {
        this.adRows = adRows;
    }

    /**
     * getString throws for a missing or null entry; both callers catch any Exception and fall
     * back.
     */
    private String[] parseStringArray(JSONArray jsonArray) throws Exception {
        String[] s = new String[jsonArray.length()];
        for (int i = 0; i < jsonArray.length(); i++) {
            s[i] = jsonArray.getString(i);
        }
        return s;
    }

    /**
     * The asset bytes are copied to the internal file, gzipped, only after they parse, so the next
     * load finds a valid local copy.
     */
    private void loadDomainWhitelistFromAssets() {
        byte[] data = FileUtils.getAssertsFile(context, DOMAIN_WHITE_LIST_FILE_NAME, null);
        if (data != null) {
            try {
                String dataJson = new String(data, "UTF-8");
                JSONObject configData = new JSONObject(dataJson);
                JSONArray jsonArray = configData.getJSONArray("list");
                domainWhitelist = parseStringArray(jsonArray);
                FileUtils.saveInternalFile(context, 1, DOMAIN_WHITE_LIST_FILE_NAME,
                        data, new GzipDataProcessor());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * false means a startup load followed by one network request; true is used by the receiver
     * after it saves a fresh list. A missing file makes new String throw on null, which the catch
     * turns into the asset fallback.
     */
    private void loadDomainWhitelist(boolean load) {
        // 优先从本地加载
        byte[] data = FileUtils.loadInternalFile(context, 1, DOMAIN_WHITE_LIST_FILE_NAME,
                new GzipDataProcessor());
        try {
            String dataJson = new String(data, "UTF-8");
            JSONObject configData = new JSONObject(dataJson);
            JSONArray jsonArray = configData.getJSONArray("list");
            domainWhitelist = parseStringArray(jsonArray);
        } catch (Exception e) {
            e.printStackTrace();
            loadDomainWhitelistFromAssets();
        }

        // 触发从网络上更新一次即可
        if (!load) {
            ITMNetDataService netDataService = ((ITMParametersProxy) CoreProxy.getProxy()).getNetDataService();
            RequestRecord request = new RequestRecord();
            request.setAction("action_get_domain_list");

            ActivityInfoRequest aRequest = new ActivityInfoRequest();
            aRequest.setType(2);
            request.setRequest(aRequest);
            netDataService.startService(request);
        }
    }

    @Override
    public void loadSupriseItems() {
        ITMNetDataService netDataService = ((ITMParametersProxy) CoreProxy.getProxy()).getNetDataService();
        RequestRecord request = new RequestRecord();
        request.setAction("action_get_supprise_items");

        GuessLikeRequest aRequest = new GuessLikeRequest();
        aRequest.setUserTrack(new StringBuilder().toString());
        request.setRequest(aRequest);
        netDataService.startService(request);
    }

    @Override
    public String[] getDomainWhitelist() {
        return domainWhitelist;
    }

    @Override
    public SearchKeyword getSearchShadingHint() {
        return searchShadingHint;
    }

    @Override
    public void setSearchShadingHint(SearchKeyword hint) {
        searchShadingHint = hint;
    }

    @Override
    public void loadSearchShadingHint() {
        ITMNetDataService netDataService = ((ITMParametersProxy) CoreProxy.getProxy()).getNetDataService();
        RequestRecord request = new RequestRecord();
        request.setAction("com.tmall.wireless.action_get_shading_hint");

        ShopSuggestRequest aRequest = new ShopSuggestRequest();
        request.setRequest(aRequest);
        netDataService.startService(request);
    }

    @Override
    public List<FeedItem> getFindBoutique() {
        return null;
    }

    @Override
    public void loadBoutiqueFind() {
    }


    @Override
    public void loadSuperMarketSupport() {
        ITMNetDataService netDataService = ((ITMParametersProxy) CoreProxy.getProxy()).getNetDataService();

        RequestRecord request = new RequestRecord();
        request.setAction("action_judge_super_market_status");
        request.setRequest(new SupportRequest());
        netDataService.startService(request);
    }

    @Override
    public TMSuperMarketSupportStatus judgeSuperMarketSupport() {
        return superMarketSupportStatus;
    }
}
