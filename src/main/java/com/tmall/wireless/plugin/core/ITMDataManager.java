/*
 * Declares the plugin's data manager contract on top of the common ITMDataManager; ParametersProxy
 * creates TMDataManager as its implementation, once per proxy. Callers register an
 * ITMDataManagerListener under one of the LISTENER_ type codes and remove it with the same code
 * and listener. Many members come in groups of a trigger (load, refresh or request), a getter for
 * the held result and a setter or save method; the interface itself fixes no threading or call
 * order.
 */
package com.tmall.wireless.plugin.core;

import com.tmall.wireless.common.datatype.ActionInfo;
import com.tmall.wireless.common.datatype.BrandItem;
import com.tmall.wireless.common.datatype.ConfigElement;
import com.tmall.wireless.common.datatype.ItemInfo;
import com.tmall.wireless.common.datatype.NewVersionInfo;
import com.tmall.wireless.common.datatype.SearchWord;
import com.tmall.wireless.common.datatype.TMAdRow;
import com.tmall.wireless.common.datatype.TMCategoryItem;
import com.tmall.wireless.common.datatype.TMSearchType;
import com.tmall.wireless.common.datatype.banner.Banner;
import com.tmall.wireless.common.datatype.brand.BrandInfo;
import com.tmall.wireless.common.datatype.fm.FeedItem;
import com.tmall.wireless.common.datatype.shop.TMShopInfo;
import com.tmall.wireless.plugin.datatype.home.HomeSetting;
import com.tmall.wireless.plugin.datatype.home.ProductItem;
import com.tmall.wireless.plugin.datatype.home.TMSuperMarketSupportStatus;
import com.tmall.wireless.plugin.datatype.search.SearchKeyword;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The plugin's data manager: cached page data, their refresh requests and the listeners told
 * when a refresh comes back (keyed by the LISTENER_ types).
 */
public interface ITMDataManager extends com.tmall.wireless.common.core.ITMDataManager {
    /**
     * Type codes run from 0 to 11 with no gaps or repeats; a listener added under one code is
     * removed by passing that same code.
     */
    int LISTENER_TIMELINE = 0;
    int LISTENER_BANNER = 1;
    int LISTENER_CATEGORY = 2;
    int LISTENER_UPDATE = 3;
    int LISTENER_MAIN_TAB = 4;
    int LISTENER_AD_UPDATE = 5;
    int LISTENER_LIMIT_BUY = 6;
    int LISTENER_HOME_PAGE_SETTING = 7;
    int LISTENER_SUPER_MARKET_STATUS = 8;
    int LISTENER_BOUTIQUE_FIND = 9;
    int LISTENER_GUESS_LIKE = 10;
    int LISTENER_SEARCH_SHADING_HINT = 11;

	@Override
	void startup();

    /**
     * The type is a boxed Integer, so the int LISTENER_ constants are autoboxed when passed.
     */
    void addDataManagerListener(Integer type, ITMDataManagerListener listener);

    void removeDataManagerListener(Integer type, ITMDataManagerListener listener);

    void loadHomePageSetting();

    List<ProductItem> getGuessLikeItems();

    HomeSetting getHomeSetting();

    List<ConfigElement> getConfigChaoshiList();

    List<ConfigElement> getConfigChannelList();

    void setConfigChannelList(List<ConfigElement> list);

    void saveOssConfig();

    /**
     * Limit-buy data has this refresh trigger plus a getter and a setter further down.
     */
    void refreshLimitBuyInfo();

    void refreshAdData();

    void setCloseAdData(TMAdRow editedAd);

    boolean isNeedToShowAd();

    void setNeedToShowAd(boolean need);

    void saveData();

    Banner[] getBannerList();

    /**
     * Reading, adding and clearing search history each take a TMSearchType, so callers name the
     * type on every call.
     */
    ArrayList<SearchWord> getSearchHistory(TMSearchType type);

    void refreshBannerData();

    ActionInfo getLimitBuyInfo();

    void setLimitBuyInfo(ActionInfo limitBuyInfo);

    NewVersionInfo getNewVersionInfo();

    Date getLastTimelineRefreshDate();

    Date getLastBannerRefreshDate();

    void schedulePush();

    void addSearchKeyword(String keyword, TMSearchType type);

    void clearSearchHistory(TMSearchType type);

    void saveSearchKeyword();

    long getServerTimestamp();

    int getCacheStatus(int type);

    void setCacheValid(int type, int value);

    ArrayList<Object> getCacheList(int type);

    void setCacheList(int type, ArrayList<Object> list);

    long getTimelineCount();

    boolean isHasMore(long userId, long time);

    List<BrandInfo> getBrandInfos();

    void setBrandInfos(List<BrandInfo> infos);

    void appendBrandInfos(List<BrandInfo> infos);

    void requestNewBrand();

    boolean isHavingNewBrand();

    void setHavingNewBrand(boolean havingNewBrand);

    boolean isHavingNewInterBrands();

    void setHavingNewInterBrands(boolean havingNewInterBrands);

    List<BrandItem> getInterBrandsList();

    void requestNewCategory();

    boolean isHavingNewCategory();

    void setHavingNewCategory(boolean havingNewCategory);

    List<TMCategoryItem> getCategoryItemList();

    void putGoodsHistory(ItemInfo item);

    void putShopHistory(TMShopInfo shop);

    void clearBrowseHistory();

    void saveBrowseHistory();

    void clearGoodsBrowseHistory();

    void clearShopBrowseHistory();

    /**
     * AccessToken is written fully qualified because it is not imported here.
     */
    com.tmall.weibo.net.AccessToken getSinaAccessToken();

    void setSinaAccessToken(com.tmall.weibo.net.AccessToken accessToken);

    void saveSinaToken();

    void extractSinaToken();

    void saveUserId(String userId);

    String extractUserId();

    ArrayList<TMAdRow> getAdRows();

    void setAdRows(ArrayList<TMAdRow> adRows);

    void loadSupriseItems();

    SearchKeyword getSearchShadingHint();

    void loadSearchShadingHint();

    List<FeedItem> getFindBoutique();

    void loadBoutiqueFind();

    void loadSuperMarketSupport();

    TMSuperMarketSupportStatus judgeSuperMarketSupport();

    void setSearchShadingHint(SearchKeyword hint);
}
