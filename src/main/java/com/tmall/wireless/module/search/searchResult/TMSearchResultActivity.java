/*
 * Shows search results for a query that arrives as an intent data URI, and keeps the page's views
 * in step with a search model that runs the requests. onCreate may first hand the request to a web
 * page and finish, or build the model, start the first search and then build the views. Tab,
 * price-range, filter, tag and load-more actions each change the model and call doSearch. The
 * model reports back through onSearchSuccess, onSearchError and onLoadFinish, and on the first
 * page of a result these rebuild tabs, input tags, modules, price bar and filter. The pieces share
 * state: listMode, the focused tab, inputTagDOList (one entry per tag view) and the page counters.
 */
package com.tmall.wireless.module.search.searchResult;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.taobao.android.nav.Nav;
import com.tmall.wireless.config.ConfigCenterAdapter;
import com.tmall.wireless.common.compat.AliAdapterCompat;
import com.tmall.wireless.common.core.ITMAccountListener;
import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.common.datatype.AccountInfo;
import com.tmall.wireless.common.navigator.NavigatorParamUtil;
import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.common.util.ScreenUtil;
import com.tmall.wireless.common.util.log.ErrorLogger;
import com.tmall.wireless.core.TMBaseIntent;
import com.tmall.wireless.core.TMIntent;
import com.tmall.wireless.aliadapter.datatype.TMStaRecord;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.module.performance.TMPerformanceTrack;
import com.tmall.wireless.module.search.components.TMSearchComponent;
import com.tmall.wireless.module.search.components.TMSearchNoOrLessResultComponent;
import com.tmall.wireless.module.search.components.beans.CmAboveSegmentBean;
import com.tmall.wireless.module.search.components.beans.CmBelowSegmentBean;
import com.tmall.wireless.module.search.components.beans.CmSrpAboveResultBean;
import com.tmall.wireless.module.search.components.beans.CmSrpAboveResultModuleBean;
import com.tmall.wireless.module.search.components.beans.TMSearchNoOrLessResultBean;
import com.tmall.wireless.module.search.components.manager.TMSearchComponentPool;
import com.tmall.wireless.module.search.components.tabs.RadioFocusedAdapter;
import com.tmall.wireless.module.search.components.tabs.TMSearchTabAdapter;
import com.tmall.wireless.module.search.components.tabs.TMSearchTabBar;
import com.tmall.wireless.module.search.components.tabs.TMSearchTabItem;
import com.tmall.wireless.module.search.components.tabs.TMSearchTabItemFromServer;
import com.tmall.wireless.module.search.components.tabs.TMSearchTabItemFunction;
import com.tmall.wireless.module.search.components.tabs.TMSearchTabItemGridMode;
import com.tmall.wireless.module.search.components.tabs.TMSearchTabItemListMode;
import com.tmall.wireless.module.search.components.tabs.TMSearchTabItemPopularity;
import com.tmall.wireless.module.search.components.tabs.TMSearchTabItemPrice;
import com.tmall.wireless.module.search.components.tabs.TMSearchTabItemSales;
import com.tmall.wireless.module.search.components.tabs.TMSearchTabItemShopMode;
import com.tmall.wireless.module.search.components.tabs.TMSearchTabPopBar;
import com.tmall.wireless.module.search.dataobject.GoodsSearchDataObject;
import com.tmall.wireless.module.search.dataobject.ShopSearchDataObject;
import com.tmall.wireless.plugin.search.dataobject.SizeInfoDO;
import com.tmall.wireless.module.search.dataobject.TMSearchInputTagDO;
import com.tmall.wireless.plugin.module.search.datatype.TMSizeEditInfoDO;
import com.tmall.wireless.module.search.dataobject.TMSizePersonalDO;
import com.tmall.wireless.module.search.model.TMSearchNewModel;
import com.tmall.wireless.module.search.protocol.GoodsParseHelper;
import com.tmall.wireless.module.search.ui.TMSearchImageView;
import com.tmall.wireless.module.search.ui.TMSearchResultQuickReturnList;
import com.tmall.wireless.ui.widget.TMRecyclerView;
import com.tmall.wireless.module.search.ui.anim.ScrollBubbleAnimator;
import com.tmall.wireless.module.search.weapp.TMSearchWeAppEngine;
import com.tmall.wireless.module.search.xbase.adapter.itemadapter.TMSearchItemAdapterManager;
import com.tmall.wireless.module.search.xbase.adapter.recyclerviewadapter.TMSearchTRecyclerViewAdapter;
import com.tmall.wireless.module.search.xbase.beans.LocationServiceNotice;
import com.tmall.wireless.module.search.xbase.beans.PriceBean;
import com.tmall.wireless.module.search.xbase.beans.PriceRangeBean;
import com.tmall.wireless.module.search.xbase.beans.SearchParams;
import com.tmall.wireless.module.search.xbase.beans.datatype.TMMinisiteItem;
import com.tmall.wireless.module.search.xbase.beans.datatype.TMSearchType;
import com.tmall.wireless.module.search.xbiz.filter.FilterConditions;
import com.tmall.wireless.module.search.xbiz.filter.FilterFragment;
import com.tmall.wireless.module.search.xbiz.filter.FilterVMModel;
import com.tmall.wireless.module.search.xbiz.fulllink.controller.TMSearchFullLinkController;
import com.tmall.wireless.module.search.xbiz.fulllink.controller.TMSearchFullLinkGuide;
import com.tmall.wireless.module.search.xbiz.fulllink.data.TMSearchFullLinkMode;
import com.tmall.wireless.module.search.xconstants.ITMSearchFrompage;
import com.tmall.wireless.module.search.xconstants.TMSearchSpm;
import com.tmall.wireless.module.search.xconstants.TMSearchSpos;
import com.tmall.wireless.module.search.xconstants.enumMapping.TMSearchResultMode;
import com.tmall.wireless.module.search.xmodel.TMSearchPreParseJsonUtil;
import com.tmall.wireless.module.search.xmodel.xbase.dictylist.itemadapter.ItemBaseBean;
import com.tmall.wireless.module.search.xutils.TIAMessageBox;
import com.tmall.wireless.module.search.xutils.TMSearchConfig;
import com.tmall.wireless.module.search.xutils.TMSearchDimenUtils;
import com.tmall.wireless.module.search.xutils.TMSearchLocationServiceManager;
import com.tmall.wireless.module.search.xutils.TMSearchLogUtil;
import com.tmall.wireless.module.search.xutils.TMSearchSkinUtil;
import com.tmall.wireless.module.search.xutils.TMSearchUtils;
import com.tmall.wireless.module.search.xutils.TMSizePersonalUtil;
import com.tmall.wireless.module.search.xutils.userTrack.StrParams;
import com.tmall.wireless.module.search.xutils.userTrack.TMSearchUtUtil;
import com.tmall.wireless.module.search.xutils.userTrack.UtParams;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.utils.TaobaoDetailNavigator;
import com.tmall.wireless.ui.widget.ToastUtil;
import com.tmall.wireless.util.AnimationUtil;
import com.tmall.wireless.util.PageStatistics;
import com.ut.mini.UTAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import com.tmall.wireless.plugin.PluginResources;


/**
 * Each search ends in one of the observer callbacks below, which the model calls after setObserver
 * in onCreate. The FilterFragment.Callback methods receive what the user picks in the filter
 * drawer.
 */
public class TMSearchResultActivity extends TMActivity implements View.OnClickListener, ITMSearchResultModelObserver,
		FilterFragment.Callback {

	/**
	 * Number of spans in the staggered grid; the arrays passed to the staggered layout manager's
	 * first- and last-visible lookups are also sized by it.
	 */
	private static final int COLUMN_COUNT = 2;
	/**
	 * A listMode read from the URL is taken modulo this value, so it ends up as 0 or 1.
	 */
	private final static int COUNT_OF_MODE = 2;
	private final static String EXTRA_SELECTED_ADDRESS_ID = "selected_address_id";
	private final static String EXTRA_SELECTED_ADDRESS_NAME = "selected_address_name";
	public final static String INPUT_HINT = "input_hint";
	/**
	 * Regex for one or more spaces, used to split a keyword into input tags: "red  dress" gives
	 * the two tags "red" and "dress". A leading space would give an empty first element, which the
	 * trim in resetParamAndSearch avoids.
	 */
	private static final String INPUT_TAG_SEPARATOR = " +";
	private static final boolean ISPLUGIN = true;
	/**
	 * Sentinel written into leavePriceRangeBarWhatItWasNow after a filter or price-range change.
	 * updatePriceRangeBarVisibility sees it once, leaves the bar as it is, and resets the field to
	 * 0.
	 */
	private static final int MAGIC_NUMBER_LEAVE_PRICE_RANGEBAR_WHAT_IT_WAS_NOW = 20150119;
	/**
	 * Upper bound on pages. totalPageNum is capped to it, and load-more stops once curPageIndex
	 * reaches it.
	 */
	private static final int PAGE_CAPACITY = 255;
	/**
	 * Request codes for startActivityForResult. onActivityResult matches each one to its handler,
	 * and any other code goes to the superclass.
	 */
	private static final int REQUEST_CODE_CHOOSE_ADDRESS = 112;
	private static final int REQUEST_CODE_MESSAGE_LOGIN = 115;
	private static final int REQUEST_CODE_PERSONAL_SETTING_H5 = 116;
	private static final int REQUEST_CODE_SIZE_INFO_EDIT = 109;
	private static final int REQUEST_CODE_SIZE_INFO_LOGIN = 110;
	private static final int REQUEST_CODE_TO_LOGIN_FOR_LBS = 113;
	private static final int REQUEST_CODE_TO_LOGIN_FOR_PERSONAL_SETTING = 118;
	private static final int REQUEST_CODE_TO_SEARCH_HINT = 106;
	private static final int REQUEST_CODE_TO_SUBSCRIBE = 114;
	/**
	 * Custom result code from the address picker, meaning the chosen address was deleted; it leads
	 * to onDeliveryAddressDelete.
	 */
	private final static int RESULT_DELETE = 0x00001000;
	/**
	 * The four built-in tabs: popularity, sales, price and function. An adapter holding more than
	 * this has server tabs inserted in it.
	 */
	private final static int TAB_ORIGIN_NUM = 4;

	/**
	 * Static, so it outlives one instance. It is set to null in onCreate and again at the start of
	 * every doSearch.
	 */
	public static String argsForRealTime;

	public static final int MODE_LIST = TMSearchResultMode.MODE_LIST.getMode();
	public static final int MODE_GRID = TMSearchResultMode.MODE_GRID.getMode();

	/**
	 * Colors that TagPool applies to every tag view it hands out. They are static because the
	 * nested TagPool is static. -1 is opaque white as an ARGB int. changeAtmosphereWhen1111 resets
	 * or replaces both.
	 */
	private static int tagFgColor = -1;
	private static int tagBgColor = 0xFF666666;

	// modules to render the search result page
	ITMSearchResultModel searchResultModel;
	/**
	 * Chooses the hint text, the statistics event, and whether the first-page tab, module, price
	 * and filter updates run in updateViewsOnDataReceived.
	 */
	TMSearchType searchType = TMSearchType.itemSearch;

	Foo foo;

	// views on search results page
	private TMSearchComponentPool componentPool;
	private View headView;

	private TMSearchLocationServiceManager searchLocationServiceManager;

	// filter
	private DrawerLayout mDrawerLayout;
	FrameLayout mFilterLayout;

	private TMSearchItemAdapterManager itemAdapterManager;
	private TMSearchTRecyclerViewAdapter newWaterFallAdapter;

	// tabs
	TMSearchTabItemPopularity tabPopularity = new TMSearchTabItemPopularity();
	TMSearchTabItemSales tabSale = new TMSearchTabItemSales();
	TMSearchTabItemPrice tabPrices = new TMSearchTabItemPrice();
	TMSearchTabItemFunction tabFunction = new TMSearchTabItemFunction();
	TMSearchTabItemShopMode tabShopMode = new TMSearchTabItemShopMode();
	TMSearchTabItemGridMode tabGridMode = new TMSearchTabItemGridMode();
	TMSearchTabItemListMode tabListMode = new TMSearchTabItemListMode();

	/**
	 * Cache of server-sent sort tabs, keyed in effect by sortParam. A later result with the same
	 * param reuses the same tab object, so it can still be found in the adapter.
	 */
	ArrayList<TMSearchTabItemFromServer> tabsFromServer = new ArrayList<TMSearchTabItemFromServer>();


	/**
	 * tabBar holds the four built-in tabs plus any server tabs. tabAdapter is swapped for a new
	 * one whenever server tabs are added or removed. poptabBar and poptabAdapter are the popup for
	 * grid, list and shop modes.
	 */
	TMSearchTabBar tabBar = null;
	TMSearchTabAdapter tabAdapter = null;
	TMSearchTabPopBar poptabBar = null;
	TMSearchTabAdapter poptabAdapter = null;

	/**
	 * Holds the three price-range views, in the order low, middle, high. Its focused item is the
	 * range now applied, or null when none matches.
	 */
	RadioFocusedAdapter<View> priceRangeBarAdapter = new RadioFocusedAdapter<View>();
	/**
	 * Either 0 or the sentinel constant above. It lets the next visibility update keep the price
	 * bar as it is.
	 */
	int leavePriceRangeBarWhatItWasNow = 0;

	HorizontalScrollView inputTagScrollView = null;
	/**
	 * Holds the tag views followed by one extra trailing child. Every loop stops at
	 * getChildCount() - 1, and new tags go in just before that child, so child i shows
	 * inputTagDOList entry i.
	 */
	LinearLayout inputTagVOList = null;
	private TextView inputBlankButton = null;

	private String searchHint;
	private String fromPage;
	private TMSizePersonalDO sizePersonalData;

	private TMSearchImageView minisiteLogoView;
	private TextView minisiteNameView;
	private View minisiteView;

	private View inputLayout;
	private TextView sizePersonalMatchSizeInfoBtn;
	private View sizePersonalMatchSizeInfoTip;
	private View sizePersonalNotSizeInfoTip;
	private View sizePersonalNotSizeInfoTipBg;
	private View priceRangeBar;
	private View priceRangeLow;
	private View priceRangeMiddle;
	private View priceRangeHigh;
	/**
	 * When true, the next first-page result sets listMode from the server's list style;
	 * updateListModeOnDataReceived then clears it.
	 */
	boolean needUpdateListStyle;
	/**
	 * Becomes true on the first successful result. A cancel from the input page, or finish, checks
	 * it to close quietly when no result was ever shown.
	 */
	private boolean hasReceivedData;
	private View sizePersonalSizeInfoAnddBtn;
	/**
	 * Either MODE_LIST or MODE_GRID. The URL sets it first; the grid and list tabs, a server style
	 * or an "upnew" server tab can change it later. Shop mode changes the layout but leaves this
	 * value alone.
	 */
	int listMode;
	private SharedPreferences sp;
	private String taokeUnid = null;
	private String sort = null;
	private Handler handler = new Handler();
	/**
	 * Both stay -1 until the first result. After that they hold the model's current page and the
	 * total page count capped at PAGE_CAPACITY, and they drive load-more, scroll-to-top and the
	 * page hint.
	 */
	private int curPageIndex = -1;
	private int totalPageNum = -1;
	int cmSrpAboveResultContainerHeight = 0;

	private TMSearchFullLinkController fullLink;
	TMSearchFullLinkGuide fullLinkGuide;

	/**
	 * Views whose performClick is called by closeAllOpenedDsrView. It is created in onCreate, and
	 * onDestroy clears it and sets it to null, which is why readers check it for null.
	 */
	public volatile HashSet<View> reStoreView;
	/**
	 * The model's list, kept by registerAdapter; the adapter is built over this same list. Its
	 * size decides whether the footer is hidden or shows "finished".
	 */
	private ArrayList<ItemBaseBean> listData;

	@SuppressLint("InlinedApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		foo = new Foo();
		foo.fooInit();
		// Created before super.onCreate, so the set exists before any other step of creation runs.
		reStoreView = new HashSet<View>();
		// Cleared here because the static field can still hold a value from an earlier instance of
		// this page.
		argsForRealTime = null;
		super.onCreate(savedInstanceState);
		// 降级时改走H5搜索页
		if (TMSearchConfig.isSearchDownGradeEnable()) {
			Uri uri = getIntent().getData();
			if (uri != null && ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme()))) {
				String noRegulation = uri.getQueryParameter("noRegulation");
				if (noRegulation != null && noRegulation.equals("true")) {
					// This local String hides the searchType field, but only inside this block.
					String searchType = uri.getQueryParameter("searchType");
					if (searchType != null) {
						Nav.from(this).b("http://s.m.shop.example/m/searchbar.htm?&hybrid=true" + "&searchType=" + searchType);
					} else {
						Nav.from(this).b("http://s.m.shop.example/m/searchbar.htm?&hybrid=true");
					}
					finish();
					return;
				} else {
					Nav.from(this).b(uri.toString() + "&hybrid=true");
					finish();
					return;
				}
			}
		}

		// Two searchType values are sent to their own web pages; when that happens the rest of
		// onCreate is skipped.
		if(dispatchActivity()){
			return;
		}
		// Starts the load-time measurement, which the matching popProcess at the end of onCreate
		// closes.
		TMPerformanceTrack.pushProcess(65171, "Page_ItemListView", "LoadTime", "0");
		TMSearchPreParseJsonUtil.preParse();
		Intent intent = getIntent();

		// The model is built only from an intent with a data URI; without one the page has nothing
		// to search and finishes.
		if (intent != null && !TextUtils.isEmpty(intent.getDataString()))
			searchResultModel = new TMSearchResultItemSearchModel(intent, this.model);
		if (searchResultModel == null) {
			finish();
			return;
		}

		// Must run after the model exists, because it writes the saved user location into the
		// model's search params.
		addUserLocToParams();

		// Set before any doSearch, so the first result's callbacks reach this activity.
		searchResultModel.setObserver(this);

		if (intent != null && !TextUtils.isEmpty(intent.getDataString())) {
			// Fills noRegulation, fromPage, searchHint, taokeUnid and listMode; the branch below
			// and initTabs both read them.
			initParamsFromUrl(intent);
		}

		// Three ways to start. From our input page the tags come in the bundle and the search
		// runs. With noRegulation the input page opens and no search runs yet. Otherwise the
		// keyword is split into tags, the server's list style is allowed to set the layout, and
		// the search runs.
		if (ITMSearchFrompage.FROM_SEARCH_INPUT_PAGE.equals(fromPage)) {
			processSearchParamsFromOurInputPageStoredInBundle(intent);
			doSearch();
		} else if (noRegulation) {
			gotoSearchHintActivity(intent != null ? NavigatorParamUtil.getQueryParameter(intent, "inputHint") : null,
					true);
		} else {
			needUpdateListStyle = true;
			initInputTagDOList();
			doSearch();
		}

		showPopLayer(searchResultModel.getKeyword());
		searchLocationServiceManager = TMSearchLocationServiceManager.getInstance();
		if (null != accountManager) {
			accountManager.removeAccountListener(accountListener);
		}
		if (AliAdapterCompat.isHardwareAccEnable(7)){
			openHardwareAccelerated();
		}
		// The first search was already requested above. The layout is inflated only now, so every
		// view reference stays null until initViews.
		setContentView(R.layout.tm_search_activity_search_result_new);
		setFilterFragmentLayout();

		initComponentPool();

		initViews();
		// FIRST_ENTER is set on every creation. showFullLinkGuild reads it on the first result and
		// then clears it, so the long-press guide can only show on the first result after opening
		// the page.
		sp=TMSearchUtils.getSharedPreferences(this);
		sp.edit().putBoolean("FIRST_ENTER",true).apply();
		// doSearch ran before the views existed, so the searching state is applied now, once, if
		// the request is still in flight.
		if (searchResultModel.isSearching()) {
			updateViewsWhenSearching();
		}

		hideMeizuActionBar();
		initSta();
		TMPerformanceTrack.popProcess(65171, "Page_ItemListView", "LoadTime", "0");
	}

	/**
	 * Returns true after sending a "tmallhk" or "chaoshi" search to its web page and finishing.
	 * The query part is kept from '?' onward: a URL ending in "?q=tea&searchType=chaoshi" passes
	 * "?q=tea&searchType=chaoshi" on to the target page.
	 */
	private  boolean dispatchActivity(){
		if(getIntent()!=null && !TextUtils.isEmpty(getIntent().getDataString())){
			String url = getIntent().getDataString();
			String type = Uri.parse(url).getQueryParameter("searchType");
			String query ;
			if("tmallhk".equals(type)){
				if(url.indexOf('?')!=-1){
					query = url.substring(url.indexOf('?'));
				}else {
					query = "";
				}
				Nav.from(this).a(Uri.parse("http://s.m.shop.example/m/hk.htm"+query));
				finish();
				return  true;
			}else if("chaoshi".equals(type)){
				if(url.indexOf('?')!=-1){
					query = url.substring(url.indexOf('?'));
				}else {
					query = "";
				}
				Nav.from(this).a(Uri.parse("http://s.m.shop.example/m/supermarket.htm"+query));
				finish();
				return  true;
			}
			return  false;
		}
		return false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first closes an open filter drawer and consumes the key; only when the drawer is
		// closed does it reach the normal handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && mDrawerLayout != null && mFilterLayout != null
				&& mDrawerLayout.isDrawerOpen(mFilterLayout)) {
			mDrawerLayout.closeDrawer(mFilterLayout);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * The drawer starts locked closed. updateFilterOnDataReceived unlocks it once a filter
	 * fragment exists. The panel takes 21/24 of the screen width, so a 1080-pixel screen gives
	 * 1080 * 21 / 24 = 945 pixels.
	 */
	private void setFilterFragmentLayout() {

		int mScreenWidth = ScreenUtil.getScreenWidth();
		mFilterLayout = (FrameLayout) findViewById(R.id.filter_fragment_layout);
		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED); //默认关闭
		mDrawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
			@Override
			public void onDrawerSlide(View view, float v) {

			}

			@Override
			public void onDrawerOpened(View view) {

			}

			@Override
			public void onDrawerClosed(View view) {

			}

			@Override
			public void onDrawerStateChanged(int i) {

			}
		});
		// DrawerLayout uses the RIGHT gravity set below to tell which edge the panel slides from.
		DrawerLayout.LayoutParams layoutParams =
		        new DrawerLayout.LayoutParams(mScreenWidth * 21 / 24,ViewGroup.LayoutParams.MATCH_PARENT);
		layoutParams.gravity = Gravity.RIGHT;
		mFilterLayout.setLayoutParams(layoutParams);
	}

	private void hideMeizuActionBar() {
	}

	@Override
	protected void onResume() {
        // The page-view event is sent before super.onResume. If there is no statistics record, a
        // null record is passed on unchanged.
        isPause = false;
        TMStaRecord tmStaRecord = model.getStaDataV2();
        if (tmStaRecord != null) {
            tmStaRecord.setAction("kpv");
            tmStaRecord.setObjectType("list_id");
        }
        PageStatistics.commitPageEvent(getPageName(), tmStaRecord);


		super.onResume();


		// A login change that happened in the background left needSearchOnResume set, and the
		// search deferred then runs here, once.
		TMSearchWeAppEngine.forceRegisterCustomComponent();
		componentPool.onActivityResume();
		if(searchLocationServiceManager != null){
			searchLocationServiceManager.requestLocationOnce();
		}
		if(needSearchOnResume) {
			doSearch();
			updateViewsWhenSearching();
			needSearchOnResume = false;
		}
		changeAtmosphereWhen1111();
        isResumed = true;
	}

	/**
	 * Cancels a fade that is still running and hides the hint, so the page hint is not left
	 * half-shown when the page comes back.
	 */
	private void pageHintOnPause() {
		if(showAndHidePageIndexAnimSet != null && showAndHidePageIndexAnimSet.hasStarted()
				&& !showAndHidePageIndexAnimSet.hasEnded()) {
			showAndHidePageIndexAnimSet.cancel();
		}

		if(pageHintParentView != null) {
			pageHintParentView.clearAnimation();
			pageHintParentView.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onPause() {
        // isPause makes onBackPressed do nothing and makes updateFilterOnDataReceived skip
        // rebuilding the filter until the page resumes.
        isPause = true;
		isResumed = false;

		pageHintOnPause();
		componentPool.onActivityPause();

		super.onPause();
		hideProgressDialog();
	}

	@Override
	protected void onDestroy() {
		// The model is torn down before super.onDestroy; components, the account listener, stored
		// views and the full-link controller are released after it.
		if (searchResultModel != null) {
			searchResultModel.onDestroy();
		}
		super.onDestroy();
		if (componentPool != null) {
			componentPool.onActivityDestroy();
		}
		if (null != accountManager) {
			accountManager.removeAccountListener(accountListener);
		}
		if (null != reStoreView){
			reStoreView.clear();
			reStoreView=null;
		}
		if(null != fullLink){
			fullLink.recycle();
		}


	}

	@Override
	protected void doEnterPageStatistic() {
		 // A page-enter event is sent only when the statistics record has a shop_id parameter.
		 TMStaRecord tmStaRecord = model.getStaDataV2();
		if (tmStaRecord != null) {
			Object shopname=tmStaRecord.getMiddleParam("shop_id");
			if(shopname!=null){
				PageStatistics.commitPageEnterEvent(pageName, "shop_id",shopname );
			}
		}
	}

	/**
	 * Fills statistics defaults: a list type, a "默认" parameter when the list is empty, and slot 1
	 * set to the keyword, or "无" when there is no keyword.
	 */
	private void initSta() {
		TMStaRecord tmStaRecord = model.getStaDataV2(true);
		if(TextUtils.isEmpty(tmStaRecord.getListType())){
			tmStaRecord.setListType("搜索宝贝");
		}
		if(tmStaRecord.getParamList() == null || tmStaRecord.getParamList().size() == 0){
			tmStaRecord.addParam("默认");
		}
		if (TextUtils.isEmpty(searchResultModel.getKeyword())) {
			tmStaRecord.setParam("无", 1);
		}else{
			tmStaRecord.setParam(searchResultModel.getKeyword(), 1);
		}
		
	}

	@Override
	public String createPageSpmB() {
		
		return "7754815";
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		return true;
	}

	private boolean noRegulation = false;
	private boolean disableCustomHint = false;
	private boolean isPause = false;
    private boolean isResumed;
	private boolean needSearchOnResume;
	/**
	 * Reads the URL switches. The listMode parse is wrapped in try because a missing or
	 * non-numeric value throws; listMode then keeps its old value. "3" gives 3 % 2 = 1, and "-5"
	 * is clamped to 0 first.
	 */
	private void initParamsFromUrl(Intent intent) {

		noRegulation = "true".equalsIgnoreCase(NavigatorParamUtil.getQueryParameter(intent, "noRegulation"));

        taokeUnid = NavigatorParamUtil.getQueryParameter(intent, "unid");
		
		searchHint = NavigatorParamUtil.getQueryParameter(intent, "searchHint");
		
		fromPage = NavigatorParamUtil.getQueryParameter(intent, "fromPage");
		
		try {
			listMode = Math.max(0, Integer.parseInt(NavigatorParamUtil.getQueryParameter(intent, "listMode"))) % COUNT_OF_MODE;
		} catch (Exception e) {
		}
	}

	private void initComponentPool() {
		componentPool = new TMSearchComponentPool(this, componentListener );
	}

	/**
	 * Order matters. The waterfall list must exist before initHeadViews attaches the header to it.
	 * initComponentContainers needs both headView and the list. initBubbleView's reset bubble
	 * scrolls the list.
	 */
	private void initViews() {
		initSizePersonalViews();
		initTabs();
		initPriceRangeBar();
		initInputViews();
		initTitleViews();
		initMiniSite();
		initLocationServiceNoticeView();
		initEmptyViews();

		initPageIndexHintViews();

		initWaterFallListViews();
		initHeadViews();
		initComponentContainers();

		initBubbleView();

		initLoadingView();

		initFullLinkView();
		
	}

	/**
	 * 有换肤配置时修改界面相关颜色，否则恢复默认的标签颜色
	 */
	private void changeAtmosphereWhen1111() {
		if (!TMSearchSkinUtil.isValid()) {
			tagFgColor = -1;
			tagBgColor = 0xFF666666;
			return;
		}
		View barLayout = findViewById(R.id.search_title_bar);
		TMSearchSkinUtil.changeBarBackgroundDrawable(barLayout);
		View inputLayout = findViewById(R.id.search_bar_input_layout);
		TMSearchSkinUtil.changeInputBgColor(inputLayout);
		TextView input = (TextView) findViewById(R.id.search_bar_input);
		TMSearchSkinUtil.changeInputHintColor(input);
		TextView backBtn = (TextView) findViewById(R.id.search_title_bar_back);
		TMSearchSkinUtil.changeTextColor(backBtn);
		TextView filterBtn = (TextView) findViewById(R.id.search_title_bar_filter);
		TMSearchSkinUtil.changeTextColor(filterBtn);

		// Stops before the last child, which is the trailing non-tag view.
		for (int i = 0; i < inputTagVOList.getChildCount()-1; i++) {
			View tagView = inputTagVOList.getChildAt(i);
			TMSearchSkinUtil.changeTagBgColor(tagView);
			TMSearchSkinUtil
					.changeTagFgColor((TextView) tagView.findViewById(R.id.search_input_tag_view_minus));
			TMSearchSkinUtil
					.changeTagFgColor((TextView) tagView.findViewById(R.id.search_input_tag_view_text));
			TMSearchSkinUtil
					.changeTagFgColor((TextView) tagView.findViewById(R.id.search_input_tag_view_cross));
		
		}
		
		// A skin that sets no tag color falls back to the palette colors.
		Integer bfgColor = TMSearchSkinUtil.getTagFgColor();
		tagFgColor = (null != bfgColor ? bfgColor : getResources()
				.getColor(R.color.mui_c7));
		Integer bbgColor = TMSearchSkinUtil.getTagBgColor();
		tagBgColor = (null != bbgColor ? bbgColor : getResources().getColor(
				R.color.mui_c3));
	}

	/**
	 * Builds the footprint and back-to-top bubbles in one container, animated in 350 ms slides
	 * that start 200 dp from the edge. The reset bubble hides itself, jumps the list to position 0
	 * and logs the click.
	 */
	private void initBubbleView() {
		bubbleContainer = findViewById(R.id.tm_search_bubble_container);
		footprintBubble = findViewById(R.id.tm_search_footprint_bubble);
		footprintBubble.setVisibility(View.INVISIBLE);
		resetToTopBubble = findViewById(R.id.tm_search_reset_to_top_bubble);
		scrollBubbleAnimator = new ScrollBubbleAnimator(bubbleContainer)
				.setOrientation(ScrollBubbleAnimator.Orientation.VERTICAL)
				.setDuration(350)
				.setBeginPos(TMSearchDimenUtils.dip2px(200.0F));

        // After the first layout, the container's bottom margin is set to minus its own height,
        // which puts it just off the bottom edge. The listener removes itself, so this runs only
        // once.
        bubbleContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                bubbleContainer.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int height = bubbleContainer.getHeight();
                ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) bubbleContainer.getLayoutParams();
                p.bottomMargin = -height;
                bubbleContainer.setLayoutParams(p);
            }
        });

		footprintBubble.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				footprintBubble.setVisibility(View.INVISIBLE);
			}
		});

		resetToTopBubble.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				resetToTopBubble.setVisibility(View.INVISIBLE);
				goodSearchWaterfall.scrollToPosition(0);
                TMSearchUtUtil.commitClickEventWithBiz("BackTop", "BackTopButton", searchResultModel.getRn(), null);
			}
		});
	}



	/**
	 * The module containers live in the header. Their touch listeners return false, so touches
	 * still reach the views inside.
	 */
	private void initComponentContainers() {
		cmAboveSegmentModuleContainer = (LinearLayout) headView
				.findViewById(R.id.tm_search_component_cm_above_segment_module_container);
		cmBelowSegmentModuleContainer = (LinearLayout) headView
				.findViewById(R.id.tm_search_component_cm_below_segment_module_container);
		cmSrpAboveResultContainer = goodSearchWaterfall.getCmSrpAboveResultContainer();
		
		cmAboveSegmentModuleContainer.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return false;
			}
		});

		cmBelowSegmentModuleContainer.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return false;
			}
		});
	}

	private void initLocationServiceNoticeView() {
	}

	private void initHeadViews() {
		headView = findViewById(R.id.search_header);
		if (null != goodSearchWaterfall) {
			goodSearchWaterfall.setRealHeadView(headView);
		}
	}

	/**
	 * The list starts as a two-column waterfall with a grid adapter. Scrolling near the end calls
	 * loadMore. The below-results module container goes inside the load-more footer, so it stays
	 * after the last item.
	 */
	private void initWaterFallListViews() {
		goodSearchWaterfall = (TMSearchResultQuickReturnList) findViewById(R.id.search_goods_list_waterfall_new);

		goodSearchWaterfall.setHasFixedSize(true);
		goodSearchWaterfall.earlyCountForAutoLoad(1);
		goodSearchWaterfall.change2WaterfallMode(COLUMN_COUNT);
			
		registerAdapter(MODE_GRID);
		goodSearchWaterfall.enableAutoLoadMore(this, new TMRecyclerView.LoadMoreListener() {

			@Override
			public void onLoadMore() {
				loadMore();
			}
		});
		cmSrpBelowResultContainer = new LinearLayout(this);
		cmSrpBelowResultContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		cmSrpBelowResultContainer.setOrientation(LinearLayout.VERTICAL);
		if (goodSearchWaterfall.getLoadMoreFooter() != null)
			goodSearchWaterfall.getLoadMoreFooter().addView(cmSrpBelowResultContainer);
		goodSearchWaterfall.setOuterScrollListener(scrollListener );
	}
	// 搜索结果页面的多个view
	TMSearchResultQuickReturnList goodSearchWaterfall;
	private LinearLayout cmAboveSegmentModuleContainer;
	private LinearLayout cmBelowSegmentModuleContainer;
	LinearLayout cmSrpAboveResultContainer;
	private LinearLayout cmSrpBelowResultContainer;

	RelativeLayout emptyView;

	// 入口按钮
	TextView input;
	private TextView filterBtn;
	private View backBtn;

	private View pageHintParentView;
	private TextView totalPageHint;
	private TextView curPageHint;

	private AnimationSet showAndHidePageIndexAnimSet;

    private FrameLayout insideLoadingView;
	private ImageView insideloadingCat;

    private TMSearchNoOrLessResultComponent noOrLessResultComponent;
	private View resetToTopBubble;
    View bubbleContainer;

    ScrollBubbleAnimator scrollBubbleAnimator;

	View footprintBubble;

	/**
	 * 启动新的页面，跳转到搜索输入页
	 */
	final void gotoSearchHintActivity(String hint, boolean finishAfterback) {
		TMBaseIntent intent = NavigatorParamUtil.createIntent(this, "searchinput",
				StrParams.create().putParam(TMSearchSpm.SPM_KEY, PageStatistics.createSpmUrl("7754815", "querytag", 0))
						.putParam("fromPage", ITMSearchFrompage.FROM_SEARCH_RESULT_PAGE));
		TMIntent tmIntent = new TMIntent(intent);

		tmIntent.putModelData("key_intent_search_type", searchType.getTypeString());
		if (String.class.isInstance(model.get(INPUT_HINT))) {
			String hint2 = (String) model.get(INPUT_HINT);
			tmIntent.putModelData("hint_from_pre_activity", hint2 == null ? "" : hint2);
		}
		if (!TextUtils.isEmpty(hint)) {
			tmIntent.putModelData("keyword_from_pre_activity", hint);
		}
		if (finishAfterback) {
			tmIntent.putModelData("quit_with_anim", Boolean.valueOf(true));
		}
		if(searchResultModel.getRn() != null){
			tmIntent.putModelData("rn", searchResultModel.getRn());
		}
		closeFullLinkView(false);
		startActivityForResult(tmIntent, REQUEST_CODE_TO_SEARCH_HINT);
		overridePendingTransition(0, 0);
	}

	/**
	 * Does nothing once the page is destroyed. It stops a fling so no scroll events reach a list
	 * about to be replaced, then covers the list with the loading view and resets
	 * GoodsParseHelper's last parameter.
	 */
	private void showProgressDialog() {
		if (isDestroy()) {
			return;
		}
		if(goodSearchWaterfall != null)
			goodSearchWaterfall.stopScroll();
		showInsideLoading();
		hideWaterfall();
		hideFooter();
		GoodsParseHelper.resetLastParam();
	}

	private void hideProgressDialog() {
		dismissInsideLoading();
	}

	/**
	 * Item search shows the URL's searchHint unless disableCustomHint is set or it is empty; then
	 * it shows the default banner hint. Other search types put searchHint, or the shop label, into
	 * the result-hint template. The hint is saved in the model under INPUT_HINT so the input page
	 * can show it.
	 */
	private void updateInputHint() {
		if (searchType == TMSearchType.itemSearch) {
			if (disableCustomHint) {
				input.setHint(getString(R.string.tm_search_banner_hint));
			} else {
				if (!TextUtils.isEmpty(searchHint)) {
					input.setHint(searchHint);
				} else {
					input.setHint(getString(R.string.tm_search_banner_hint));
				}
			}
		} else {
			if (!TextUtils.isEmpty(searchHint)){
				input.setHint(String.format(getString(R.string.tm_search_result_hint), searchHint));
			}else
				input.setHint(String.format(getString(R.string.tm_search_result_hint), getString(R.string.tm_search_str_shop)));
		}
		if (model != null) {
			model.put(INPUT_HINT, input.getHint().toString());
		}
	}

	/**
	 * Puts the page into its "searching" state. It hides the size tips, resets the header and
	 * bubbles, shows loading, turns the filter and tab bar back on (a full-page empty prompt turns
	 * them off) and hides the empty view.
	 */
	final void updateViewsWhenSearching() {
		hideSizePersonalMatchSizeInfoTip();
		hideSizePersonalNotSizeInfoTip();

		goodSearchWaterfall.resetHead();
		scrollBubbleAnimator.onScrolled(0, 0);

		showProgressDialog();
		setDrawerEnable(true);
		showFilterBtn();

        closeFullLinkView(false);

		emptyView.setVisibility(View.GONE);
		tabBar.setVisibility(View.VISIBLE);
		updateNoOrLessResultViewState();
	}

	/**
	 * Hides the prompt only when the component marked itself to be hidden;
	 * setNoNeedToHideNoOrLessResultView can clear that mark before a sort change.
	 */
	private void updateNoOrLessResultViewState() {
		if (noOrLessResultComponent != null && noOrLessResultComponent.getContentView() != null && noOrLessResultComponent.needToHide) {
			noOrLessResultComponent.getContentView().setVisibility(View.GONE);
		}
	}

	/**
	 * Every request goes through here. The performance key is "2" while the function (shop) tab is
	 * focused and "1" otherwise. The same keys are popped when the result or error arrives, so the
	 * two must stay paired.
	 */
	final void doSearch() {
        argsForRealTime = null;
        if (tabAdapter != null && tabAdapter.getFocusedTabItem() == tabFunction) {
            TMPerformanceTrack.pushProcess(65171, "Page_ItemListView", "load", "2");
            TMPerformanceTrack.pushProcess(65171, "Page_ItemListView", "RequestTime", "2");
        } else {
            TMPerformanceTrack.pushProcess(65171, "Page_ItemListView", "load", "1");
            TMPerformanceTrack.pushProcess(65171, "Page_ItemListView", "RequestTime", "1");
        }

        // The footer is made visible so the new result can show its load-more or finished state.
        if (goodSearchWaterfall != null && goodSearchWaterfall.getLoadMoreFooter() != null) {
        	goodSearchWaterfall.getLoadMoreFooter().setFooterVisibility(View.VISIBLE);
		}

		searchResultModel.doSearch();


		if (ConfigCenterAdapter.printLog) {
			TIAMessageBox.postMessage(getBaseContext(), searchResultModel.toString(), false);
		}
	}

	private void initSizePersonalViews() {
	}

	private void initPageIndexHintViews() {
		curPageHint = (TextView) findViewById(R.id.tm_search_cur_page_hint);
		totalPageHint = (TextView) findViewById(R.id.tm_search_total_page_hint);
		pageHintParentView = findViewById(R.id.tm_search_page_hint_parent);
		pageHintParentView.setVisibility(View.GONE);
	}

	/**
	 * Sorts by "s". If shop mode was active, it first goes back to item search and registers an
	 * item adapter for the current listMode. The focus change and layout restore happen in
	 * updateViewsOnPopTabSelected, after the request is sent.
	 */
	final void onPopularityTabClicked() {

		TMSearchTabItem tabItemBeforeFocus = tabAdapter.getFocusedTabItem();
		searchResultModel.changeSort("s");

		if (tabFunction == tabItemBeforeFocus) {
			searchResultModel.changeToSearchItem();
			registerAdapter(listMode);

		}

		setNoNeedToHideNoOrLessResultView();
		doSearch();

		updateViewsOnPopTabSelected(tabItemBeforeFocus);
		updatePriceRangeBarVisibility(tabPopularity);
		updateViewsWhenSearching();
        TMSearchUtUtil.commitClickEvent("SortByPopularity", searchResultModel.getRn(), null);
	}

	/**
	 * Sorts by "d". Coming from shop mode, it also goes back to item search and puts back the grid
	 * or list layout that listMode holds.
	 */
	final void onSalesTabClicked() {
		TMSearchTabItem tabItemBeforeFocus = tabAdapter.getFocusedTabItem();
		searchResultModel.changeSort("d");
		if (tabFunction == tabItemBeforeFocus) {
			searchResultModel.changeToSearchItem();
			registerAdapter(listMode);
		}

		setNoNeedToHideNoOrLessResultView();
		doSearch();
		tabAdapter.setFocusedTabItem(tabSale);
		highLightCurrentlyFocusedTabItemInAdapter(tabAdapter);

		if (tabFunction == tabItemBeforeFocus) {
			changeWaterFallListByMode(listMode);
		}

		updatePriceRangeBarVisibility(tabSale);
		updateViewsWhenSearching();
        TMSearchUtUtil.commitClickEvent("SortBySales", searchResultModel.getRn(), null);
	}

	/**
	 * The price tab toggles between ascending "p" (state 1) and descending "pd" (state 2). Tapped
	 * while focused in state 2, it asks for "p" and moves to state 1; in state 1 it asks for "pd"
	 * and moves to state 2. Tapped from another tab, it keeps its current direction.
	 */
	final void onPriceTabClicked() {
		TMSearchTabItem tabItemBeforeFocus = tabAdapter.getFocusedTabItem();
		if (tabItemBeforeFocus == tabPrices) {
			searchResultModel.changeSort(tabPrices.getStateCode() == 2 ? "p" : "pd");
		} else {
			searchResultModel.changeSort(tabPrices.getStateCode() == 2 ? "pd" : "p");
		}
		if (tabFunction == tabItemBeforeFocus) {
			searchResultModel.changeToSearchItem();
			registerAdapter(listMode);
		}
		setNoNeedToHideNoOrLessResultView();
		doSearch();
		if (tabItemBeforeFocus == tabPrices) {
			if (tabPrices.getStateCode() == 2) {
				tabPrices.setStateCode(1);
			} else {
				tabPrices.setStateCode(2);
			}
		} else {
			if (tabPrices.getStateCode() == 2) {
				tabPrices.setStateCode(2);
			} else {
				tabPrices.setStateCode(1);
			}
		}
		tabAdapter.setFocusedTabItem(tabPrices);
		highLightCurrentlyFocusedTabItemInAdapter(tabAdapter);
		if (tabFunction == tabItemBeforeFocus) {
			changeWaterFallListByMode(listMode);
		}
		updatePriceRangeBarVisibility(tabPrices);
		updateViewsWhenSearching();
        TMSearchUtUtil.commitClickEvent("SortByPrice", searchResultModel.getRn(), null);
	}

	/**
	 * Shop mode marks itself by focusing the function tab; other handlers check that focus to know
	 * shop mode is on. A grid layout is swapped for a list, but listMode is left alone, so leaving
	 * shop mode brings the grid back.
	 */
	final void onShopModeTabClicked() {
		searchResultModel.changeToSearchShop();
		registerAdapter(listMode);
		doSearch();
		tabAdapter.setFocusedTabItem(tabFunction);
		highLightCurrentlyFocusedTabItemInAdapter(tabAdapter);
		if (MODE_GRID == listMode && !LinearLayoutManager.class.isInstance(goodSearchWaterfall.getLayoutManager()))
			goodSearchWaterfall.change2ListMode();
		goodSearchWaterfall.scrollToPosition(0);
		updatePriceRangeBarVisibility(tabShopMode);
		updateViewsWhenSearching();
        TMSearchUtUtil.commitClickEvent("SortByShop", searchResultModel.getRn(), null);
	}

	/**
	 * The three views are stored in bar order, so updateContentOfPriceRangeItemsOnDataReceived can
	 * give view i the server range i.
	 */
	private void initPriceRangeBar() {
		priceRangeBar = findViewById(R.id.tm_search_title_price_range_bar);
		priceRangeLow = findViewById(R.id.tm_search_title_price_range_low);
		priceRangeMiddle = findViewById(R.id.tm_search_title_price_range_middle);
		priceRangeHigh = findViewById(R.id.tm_search_title_price_range_high);

		priceRangeLow.setOnClickListener(priceRangeItemClickListener);
		priceRangeMiddle.setOnClickListener(priceRangeItemClickListener);
		priceRangeHigh.setOnClickListener(priceRangeItemClickListener);
		priceRangeBarAdapter.setItemList(Arrays.asList(new View[]{priceRangeLow, priceRangeMiddle, priceRangeHigh}));
	}

	/**
	 * The main tabs go to tabClickListener and the mode tabs to poptabClickListener; both tell
	 * items apart by the view's tag.
	 */
	private void initTabs() {
		tabPopularity.setOnClickListener(tabClickListener);
		tabSale.setOnClickListener(tabClickListener);

		tabPrices.setOnClickListener(tabClickListener);
		tabFunction.setOnClickListener(tabClickListener);

		tabGridMode.setOnClickListener(poptabClickListener);
		tabListMode.setOnClickListener(poptabClickListener);
		tabShopMode.setOnClickListener(poptabClickListener);

		tabBar = (TMSearchTabBar) findViewById(R.id.tm_search_title_tab_bar);
		tabAdapter = buildTabBarAdapter(Arrays.asList(new TMSearchTabItem[]{tabPopularity, tabSale, tabPrices, tabFunction}));
		
		
		//默认选中tabPopularity
		tabAdapter.setFocusedTabItem(tabPopularity);
		tabBar.setAdapter(tabAdapter);

        // For item search, a sort value picks the first focused tab: "d" for sales, "p" and "pd"
        // for price with state 1 and 2, and anything else keeps popularity.
        if (!TextUtils.isEmpty(sort) && TMSearchType.itemSearch == searchType) {
            if (!sort.equals("s")) {
                if (sort.equals("d")) {
                    tabAdapter.setFocusedTabItem(tabSale);
                } else if (sort.equals("p")) {
                    tabPrices.setStateCode(1);
                    tabAdapter.setFocusedTabItem(tabPrices);
                } else if (sort.equals("pd")) {
                    tabPrices.setStateCode(2);
                    tabAdapter.setFocusedTabItem(tabPrices);
				}
			}
		}
		
		poptabAdapter = buildTabBarAdapter(Arrays.asList(new TMSearchTabItem[]{tabGridMode, tabListMode, tabShopMode}));
		// The function tab's left icon shows the current grid or list mode.
		if (listMode == MODE_LIST) {
			poptabAdapter.setFocusedTabItem(tabListMode);
			tabFunction.setTitleLeft(R.string.tm_search_tab_title_list_mode_icon);
		} else if (listMode == MODE_GRID) {
			poptabAdapter.setFocusedTabItem(tabGridMode);
			tabFunction.setTitleLeft(R.string.tm_search_tab_title_grid_mode_icon);
		}
		highLightCurrentlyFocusedTabItemInAdapter(tabAdapter);
		highLightCurrentlyFocusedTabItemInAdapter(poptabAdapter);
	}

    private View.OnClickListener tabFromServerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object item = v.getTag();
            if (item instanceof TMSearchTabItemFromServer) {
                onServerTabClickListener((TMSearchTabItemFromServer) item);
            }
        }
    };

    /**
     * Same flow as the built-in sort tabs, using the sort param the server sent.
     * GoodsParseHelper's last parameter is reset before the request.
     */
    public void onServerTabClickListener(TMSearchTabItemFromServer tab) {
        if (tab != null) {
            TMSearchTabItem tabItemBeforeFocus = tabAdapter.getFocusedTabItem();
            searchResultModel.changeSort(tab.sortParam);
            if (tabFunction == tabItemBeforeFocus) {
                searchResultModel.changeToSearchItem();
                registerAdapter(listMode);
            }
            GoodsParseHelper.resetLastParam();
            doSearch();
            tabAdapter.setFocusedTabItem(tab);
            highLightCurrentlyFocusedTabItemInAdapter(tabAdapter);
            if (tabItemBeforeFocus == tabFunction) {
                changeWaterFallListByMode(listMode);
            }
            updatePriceRangeBarVisibility(tab);
            updateViewsWhenSearching();
            TMSearchUtUtil.commitClickEventWithBiz("SortBy", tab.comboValue, searchResultModel.getRn(), null);
        }
    }

	/**
	 * The input line is not focusable: tapping it opens the input page with the saved hint. The
	 * blank button acts as back. The camera icon only shows when its config is on, and a tap only
	 * logs an event.
	 */
	private void initInputViews() {
		inputTagScrollView = (HorizontalScrollView) findViewById(R.id.search_bar_input_tag_scrollview);
		inputTagVOList = (LinearLayout) findViewById(R.id.search_bar_input_tag_list);
		inputBlankButton = (TextView) findViewById(R.id.search_bar_input_blank_button);
		inputBlankButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(isDestroy()) {
					return;
				}
				if (v.getId() == R.id.search_bar_input_blank_button) {
					
					onBackPressed();
				}
			}
		});
		
		View tmSearchCameraIcon = findViewById(R.id.tm_search_camera_icon);
		if (TMSearchConfig.isPailitaoEnable()) {
			tmSearchCameraIcon.setVisibility(View.VISIBLE);
			tmSearchCameraIcon.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(isDestroy()) {
						return;
					}
					TMSearchUtUtil.commitClickEvent("Pailitao", searchResultModel.getRn(), null);
				}
			});
		} else {
			tmSearchCameraIcon.setVisibility(View.GONE);
		}

		input = (TextView) findViewById(R.id.search_bar_input);
		input.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(isDestroy()) {
					return;
				}
				if (v == input) {
					String inputHint = "";
					if (String.class.isInstance(model.get(INPUT_HINT))) {
						String hint = (String) model.get(INPUT_HINT);
						inputHint = ((hint == null) ? "" : hint);
					}
					gotoSearchHintActivity(inputHint, false);
				}
			}
		});
		input.clearFocus();
		input.setFocusable(false);
		updateInputHint();
		
		inputLayout = findViewById(R.id.search_bar_input_layout);
		// Tags replace the plain input text whenever inputTagDOList is non-empty.
		updateInputTagViews();
	}

	/**
	 * Each space-separated word of the keyword becomes one tag, and every tag shares the model's
	 * category, brand and property. "red dress" gives two tags with the same cat.
	 */
	private void initInputTagDOList() {
		inputTagDOList.clear();
		String keyword = searchResultModel.getKeyword();
		String cat = searchResultModel.getCategoryId();
		String brand = searchResultModel.getBrandId();
		String prop = searchResultModel.getProp();
		if (!TextUtils.isEmpty(keyword)) {
			String[] keywordArray = keyword.split(INPUT_TAG_SEPARATOR);
			for (String s : keywordArray) {
				TMSearchInputTagDO tmsitdo = new TMSearchInputTagDO();
				tmsitdo.setShow(s).setKeyword(s).setCategory(cat).setBrand(brand).setProperty(prop);
				inputTagDOList.add(tmsitdo);
			}
		}
	}

	/**
	 * Back goes through onBackPressed, so a visible loading overlay is dismissed before the page
	 * closes.
	 */
	private void initTitleViews() {
		backBtn = findViewById(R.id.search_title_bar_back);
		backBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(isDestroy()) {
					return;
				}
				if (v == backBtn) {
					TMSearchResultActivity.this.onBackPressed();
				}
			}
		});

		filterBtn = (TextView) findViewById(R.id.search_title_bar_filter);
		filterBtn.setVisibility(View.VISIBLE);
		filterBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(isDestroy()) {
					return;
				}
				gotoSearchFilterActivity();
			}
		});
	}

	/**
	 * The click listener makes the empty view clickable, so taps do not fall through to views
	 * behind it. The full-page prompt and the default tip change that clickable state later.
	 */
	private void initEmptyViews() {
		emptyView = (RelativeLayout) findViewById(PluginResources.ViewIds.common_list_empty);
		emptyView.setVisibility(View.GONE);
		emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
		emptyView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

			@Override
			public void onGlobalLayout() {
			}
		});
	}

	/**
	 * The mini-site banner stays hidden until a result has a mini-site item. A tap opens the shop
	 * by its id, and any exception from that is swallowed.
	 */
	private void initMiniSite() {
		minisiteView = findViewById(R.id.tm_search_minisite);
		minisiteView.setVisibility(View.GONE);
		minisiteView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(isDestroy()) {
					return;
				}
				TMMinisiteItem minisiteItem = searchResultModel.getMinisiteItem();
				if (minisiteItem != null) {
					try {
						gotoShopActivity(minisiteItem.shopId, minisiteItem.shopName);
					} catch (Exception ignore) {
					}
				}
			}
		});

		minisiteNameView = (TextView) findViewById(R.id.tm_search_minisite_title);
		minisiteLogoView = (TMSearchImageView) findViewById(R.id.tm_search_minisite_logo);
	}

	/**
	 * Focuses popularity. When leaving shop mode, it also puts back the layout for listMode and
	 * hides the load-more footer.
	 */
	private void updateViewsOnPopTabSelected(TMSearchTabItem tabItemBeforeFocus) {
		tabAdapter.setFocusedTabItem(tabPopularity);
		highLightCurrentlyFocusedTabItemInAdapter(tabAdapter);
		if (tabFunction == tabItemBeforeFocus) {
			changeWaterFallListByMode(listMode);
			goodSearchWaterfall.loadMoreHideFooter();
		}
	}

    /**
     * If the page is in the background, the search waits in needSearchOnResume until onResume.
     */
    final void onLoginStatusChanged() {
        if (isResumed) {
        	doSearch();
			updateViewsWhenSearching();
		} else {
			needSearchOnResume = true;
        }
    }

    private void startLogin(int from) {
        sendMessage(10001, null);
    }

	final void gotoLogin(int from) {
        startLogin(0);
	}

	/**
	 * With -1 there is no role id, so the size page opens with no role parameter; any other id is
	 * added as the role. The result comes back as REQUEST_CODE_SIZE_INFO_EDIT.
	 */
	private void gotoSizeInfoEdit(int sizeInfoId) {
		String url;
		if (-1 == sizeInfoId) {
			url = "http://www.shop.example/go/market/fushi/sizehelper.php?from=nativelist&needClientLogin=true&refresh=false";
		} else {
			url = "http://www.shop.example/go/market/fushi/sizehelper.php?from=nativelist&needClientLogin=true&refresh=false&roleid="
					+ sizeInfoId;
		}

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("url", url);
		params.put("load_type", "1");
		params.put("load_style", "1");
		params.put("use_wideview", "true");

		TMBaseIntent intent = NavigatorParamUtil.createIntent(this, "webview", params);
		if (intent != null) {
			startActivityForResult(intent, REQUEST_CODE_SIZE_INFO_EDIT);
		}
	}

	/**
	 * drawerEnable set to false (no-result cases) blocks the drawer entirely. The drawer opens
	 * only when unlocked, which happens once a filter fragment is built; before that a toast says
	 * there is nothing to filter.
	 */
	final void gotoSearchFilterActivity() {
		if (drawerEnable) {
			TMSearchUtUtil.commitClickEvent("SiftConfirm", searchResultModel.getRn(), null);
			if (mDrawerLayout.getDrawerLockMode(mFilterLayout) == DrawerLayout.LOCK_MODE_UNLOCKED) {
				mDrawerLayout.openDrawer(mFilterLayout);
			} else {
				ToastUtil.makeText(this, "亲，无数据供筛选～～", Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * On each first page of a result a new FilterFragment replaces the old one. It carries the
	 * result data, the requested auction tags, the checked location and the current tags. The
	 * selected group index is copied over so the filter keeps its open group.
	 * commitAllowingStateLoss does not throw when the state has already been saved. Skipped while
	 * paused or destroyed.
	 */
	private void updateFilterOnDataReceived() {
		if(isPause || isDestroy()) {
			return ;
		}
		FilterFragment filterFragment = new FilterFragment();
		Bundle bundle = new Bundle();
		FilterVMModel filterVMModel=FilterVMModel.Create(searchResultModel.getDataModel());
		filterVMModel.reqAuctionTags = searchResultModel.getRegulation().getParamsMap().get("auction_tag");
		filterVMModel.checkedLocation = searchResultModel.getLocation();
		bundle.putSerializable("filter", filterVMModel);
		bundle.putSerializable("tag", inputTagDOList);
		filterFragment.setArguments(bundle);

		FilterFragment oldFragment= (FilterFragment)getSupportFragmentManager().findFragmentById(R.id.filter_fragment_layout);
		if(oldFragment!=null){
			filterFragment.topSelectedGroupIndex = oldFragment.topSelectedGroupIndex;
		}
		getSupportFragmentManager().beginTransaction().replace(R.id.filter_fragment_layout,filterFragment).commitAllowingStateLoss();
		mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
	}

	@Override
	public void closeFilter() {
		mDrawerLayout.closeDrawer(mFilterLayout);
	}

	/**
	 * A null result only closes the drawer, and a null tag list changes nothing. An empty tag list
	 * keeps the current tags. Brand, category, property, location, price and shop type are
	 * overwritten; five toggle params are removed before the chosen promotions are put back.
	 */
	@Override
	public void onFilterConditionsChanged(FilterConditions conditions) {
		if (conditions == null) {
			mDrawerLayout.closeDrawer(mFilterLayout);
			return;
		}

		if (conditions.filterInputTagDO == null){
			return;
		}
		if (conditions.filterInputTagDO.size() > 0){
			inputTagDOList = conditions.filterInputTagDO;
		}
		SearchParams searchParams = searchResultModel.getRegulation();
		searchParams.put("brand", conditions.brand);
		searchParams.put("cat", conditions.cat);
		searchParams.put("prop", conditions.propertey);
		String loc = conditions.loc;
		searchResultModel.updateLocation(loc);
		searchParams.put("loc", loc);
		searchParams.put("userloc", conditions.userloc);
		searchParams.put("start_price", String.valueOf(conditions.startPrice));
		searchParams.put("end_price", String.valueOf(conditions.endPrice));
		searchParams.put("shop_type", String.valueOf(conditions.shopType));
		searchParams.remove("auction_tag");
		searchParams.remove("post_fee");
		searchParams.remove("miaosha");
		searchParams.remove("wwonline");
		searchParams.remove("combo");

		searchResultModel.updateSpos(conditions.mSpos.getSpos());
		if(conditions.promotionSet != null) {
			searchResultModel.getRegulation().getParamsMap().putAll(conditions.promotionSet);
		}
		doSearch();
        updateNoOrLessResultViewState();

		// 筛选后价格区间条保持当前的显示状态
		leavePriceRangeBarWhatItWasNow = MAGIC_NUMBER_LEAVE_PRICE_RANGEBAR_WHAT_IT_WAS_NOW;
		String startPrice = String.valueOf(conditions.startPrice);
		String endPrice = String.valueOf(conditions.endPrice);
		double t = -1;
		double j = -1;
		try {
			t = Double.parseDouble(startPrice);
		} catch (Exception ignore) {

		}
		try {
			j = Double.parseDouble(endPrice);
		} catch (Exception ignore) {

		}
		highLightMatchedPriceItemInPriceRangeBar(t, j);

		updateInputTagViews();
		showInsideLoading();
	}

	/**
	 * Only result code 1 with JSON that parses changes the size info and searches again. Any other
	 * result, or a parse failure, leaves the page as it is.
	 */
	private void onSizePersonalActivityResult(int resultCode, Intent data) {
		if (1 == resultCode) {
			String sizeEditInfoString = data.getStringExtra("key_intent_size_edit_info_do");

			TMSizeEditInfoDO sizeEditInfoDO = null;
			try {
				sizeEditInfoDO = JSON.parseObject(sizeEditInfoString, TMSizeEditInfoDO.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (null != sizeEditInfoDO) {
				searchResultModel.updateSizeEditInfo(sizeEditInfoDO);
				doSearch();
				updateViewsWhenSearching();
			}
		}
	}

	/**
	 * Login-related results search again only on RESULT_OK; the message-login path also checks
	 * that login really succeeded.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (REQUEST_CODE_CHOOSE_ADDRESS == requestCode) {
			if (RESULT_OK == resultCode) {
				onDeliveryAddressChoose(data);
			} else if (RESULT_DELETE == resultCode) {
				onDeliveryAddressDelete();
			}
		} else if (REQUEST_CODE_TO_LOGIN_FOR_LBS == requestCode) {
			if (RESULT_OK == resultCode) {
				onLoginSuccessForLBS();
			}
		} else if (REQUEST_CODE_MESSAGE_LOGIN == requestCode) {
			if (RESULT_OK == resultCode && isLogin()) {
				doSearch();
				updateViewsWhenSearching();
			}
		} else if (REQUEST_CODE_SIZE_INFO_EDIT == requestCode) {
			onSizePersonalActivityResult(resultCode, data);
		} else if (REQUEST_CODE_SIZE_INFO_LOGIN == requestCode) {
			if (RESULT_OK == resultCode) {
				doSearch();
				updateViewsWhenSearching();
			}
		} else if (REQUEST_CODE_PERSONAL_SETTING_H5 == requestCode) {
			onPersonalSettingActivityResult(resultCode, data);
		} else if (REQUEST_CODE_TO_SUBSCRIBE == requestCode) {
			if (null != data) {
				processSubscribeWebViewResult(data);
			}
		} else if (REQUEST_CODE_TO_LOGIN_FOR_PERSONAL_SETTING == requestCode) {
			if (RESULT_OK == resultCode) {
				doSearch();
				updateViewsWhenSearching();
			}
		} else if (REQUEST_CODE_TO_SEARCH_HINT == requestCode) {// 来自入口页
			processHintActivityResult2(resultCode, data);
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * Only result code 3 with data counts. The first array element is parsed, and its first key
	 * and that key's value become an extra search parameter. Any failure along the way is
	 * swallowed and no search runs.
	 */
	private void onPersonalSettingActivityResult(int resultCode, Intent data) {
		if (3 == resultCode && null != data) {
			try {
				JSONArray customizeModuleInfo = JSON.parseArray(data
						.getStringExtra("key_intent_customize_module_info"));
				if (customizeModuleInfo.size() > 0) {
					JSONObject temp = new JSONObject();
					try {
						temp = JSON.parseObject(customizeModuleInfo.getString(0));
					} catch (Exception e) {
					}
					String customKey = temp.keySet().iterator().next();
					String customValue = temp.getString(customKey);
					if (!TextUtils.isEmpty(customKey) && !TextUtils.isEmpty(customValue)) {
						searchResultModel.updateExtendKeyValue(customKey, customValue);
						doSearch();
						updateViewsWhenSearching();
                        TMSearchUtUtil.commitClickEventWithBiz("PersonalSetting",customKey, searchResultModel.getRn(),  UtParams.create().putUt("pos","h5"));
					}
				}
			} catch (Exception e) {
			}
		}
	}

    /**
     * Opens a chat session URI for the seller, with source, rn and a meta flag asking the chat
     * page for login. A blank seller id does nothing.
     */
    final void gotoWangXin(String sellerId, String rn) {
		if (!TextUtils.isEmpty(sellerId)) {
        	HashMap<String, String> params = new HashMap<String, String>();
        	params.put("username", sellerId);
        	params.put("source", "TMALL");
        	params.put(TMSearchSpm.SPM_KEY, rn);
        	params.put("__meta__", "{\"needLogin\": 1}");
            String dataUri = "tmall://page.tm/wxsession?" + NavigatorParamUtil.processProtocolParameters(params);
            TMBaseIntent intent = NavigatorParamUtil.createIntent(this, dataUri);
            if (null != intent) {
                startActivity(intent);
            }
        }
    }

    /**
     * A null name, id -1 and a null division code clear the delivery filter before searching
     * again.
     */
    private void onDeliveryAddressDelete() {
		searchResultModel.changeDeliveryInfo(null, -1L, null);
		doSearch();
		updateViewsWhenSearching();
	}

	private void onLoginSuccessForLBS() {
		doSearch();
		updateViewsWhenSearching();
	}

	/**
	 * Applies the picked address: its name, its id (0 if absent) and its division code.
	 */
	private void onDeliveryAddressChoose(Intent data) {
		if (null != data) {
			searchResultModel.changeDeliveryInfo(data.getStringExtra(EXTRA_SELECTED_ADDRESS_NAME),
					data.getLongExtra(EXTRA_SELECTED_ADDRESS_ID, 0L), data.getStringExtra("division_code"));
			doSearch();
			updateViewsWhenSearching();
		}
	}

	private void processSubscribeWebViewResult(Intent data) {
		String subscribeInfo = data.getStringExtra("key_intent_subscribe_info");
		if (null != subscribeInfo) {
			doSearch();
			updateViewsWhenSearching();
		}
	}

	/**
	 * 登录状态下特殊处理userloc
	 */
	public void addUserLocToParams(){
		if(!isLogin()){
			return ;
		}
		AccountInfo accountInfo = getLoginAccountInfo();
		if(accountInfo == null){
			return;
		}
		String userid = accountInfo.getUserId();

		SearchParams params = searchResultModel.getRegulation();
		SharedPreferences sharedPreferences = getSharedPreferences("search", 0);
		String save_userid= sharedPreferences.getString("userid", "");

		if(!TextUtils.isEmpty(save_userid) && save_userid.equals(userid)){
			String save_userloc_code = sharedPreferences.getString("userloc_code", "");
			if(!TextUtils.isEmpty(save_userloc_code)){
				params.put("userloc", save_userloc_code);
			}
		}
	}

	/**
	 * 100 and 101 both apply the tags the input page sent and start a fresh search; only 101 is
	 * logged as a reset search. A cancel closes the page when it was opened only to show the input
	 * page and no result has been shown. RESULT_OK does nothing.
	 */
	private void processHintActivityResult2(int resultCode, Intent data) {
		switch (resultCode) {
		case RESULT_OK:
			break;
		// 101: 重新开始新的搜索；100: 返回搜索
		case 101:
		case 100: {
			processSearchParamsFromOurInputPageStoredInBundle(data);
			TMSearchTabItem tabItemBeforeFocus = tabAdapter.getFocusedTabItem();
			if (tabFunction == tabItemBeforeFocus) {
				searchResultModel.changeToSearchItem();
				registerAdapter(listMode);
			}

			doSearch();
			if (tabPopularity != tabItemBeforeFocus) {
				searchResultModel.changeSort("s");
			}
			showPopLayer(searchResultModel.getKeyword());
			updateInputTagViews();
			updateViewsWhenStartNewSearch();
			searchWithNewRegulationStatistic(resultCode == 101);

			
		}
		break;
		case RESULT_CANCELED: {
			if (!hasReceivedData && noRegulation) {
				finish();
			}
		}
		break;
		}
	}

	/**
	 * The merged tags give keyword, property, brand and category. For item search, the params are
	 * reset first and userloc is put back. Extras for prop, auction tag and location override the
	 * merged values when not empty. needUpdateSplitQuery is set so the server's word split can
	 * reshape the tags. Always returns true.
	 */
	@SuppressWarnings("unchecked")
	private boolean processSearchParamsFromOurInputPageStoredInBundle(Intent data) {
		// This local list hides the field; the field is refilled from it at the end, through this.
		ArrayList<TMSearchInputTagDO> inputTagDOList = null;
		try {
			inputTagDOList = (ArrayList<TMSearchInputTagDO>) data.getSerializableExtra("search_input_query_tags");
		} catch (Exception e) {
			TMSearchLogUtil.e("search.searchitems", "parcess searchinput params in bundle exception. ", e);
		}

		if(inputTagDOList == null) {
			inputTagDOList = new ArrayList<TMSearchInputTagDO>();
		}
		TMSearchInputTagDO criterias = TMSearchInputTagDO.mergeCondition(inputTagDOList);

		// The keyword update decides whether the next result may change the list style.
		needUpdateListStyle = searchResultModel.updateKeyword(criterias.keyword);
		if (TMSearchType.itemSearch == searchType) {
			searchResultModel.resetParams();
			addUserLocToParams();
		}
		searchResultModel.replaceProp(criterias.property);
		searchResultModel.updateBrand(criterias.brand);
		searchResultModel.updateCategory(criterias.category);

		String prop = data.getStringExtra("prop");
		if(!TextUtils.isEmpty(prop))
			searchResultModel.replaceProp(prop);

		String auctionTag = data.getStringExtra("auction_tag");
		String loc = data.getStringExtra("loc");

		if(!TextUtils.isEmpty(auctionTag)) {
			searchResultModel.updateAuctionTag(auctionTag);
		}
		if(!TextUtils.isEmpty(loc)) {
			searchResultModel.updateLocation(loc);
		}

		searchResultModel.updateSpos(data.getStringExtra(TMSearchSpos.SPOS_KEY));
        this.inputTagDOList.clear();
        this.inputTagDOList.addAll(inputTagDOList);
		needUpdateSplitQuery = true;
		return true;
	}

	@Override
	public void createModelDelegate() {
		model = new TMSearchNewModel(this);
	}

	/**
	 * Logs the click and opens the shop only when the item has a seller uid.
	 */
	private void gotoShopActivityInPlugin(ShopSearchDataObject item) {

		if (item != null && !TextUtils.isEmpty(item.uid)) {
            TMSearchUtUtil.commitClickEvent("ShopClick", searchResultModel.getRn(),
                    UtParams.create().putUt("pos", item.index).putUt("click_id", item.uid).putUt("content", "/tmappsrp"));
            TaobaoDetailNavigator.gotoTaobaoShopDetailWithSellerId(item.uid,this);
		}
	}

	final void gotoShopActivity(long shopId, String sellerId) {
		gotoShopActivityInPlugin(shopId, sellerId);
	}
    
    final void gotoShopActivity(ShopSearchDataObject item) {
        gotoShopActivityInPlugin(item);
    }
	
	/**
	 * Navigates by shop id only.
	 */
	private void gotoShopActivityInPlugin(long shopId, String sellerId) {
		TaobaoDetailNavigator.gotoTaobaoShopDetail(shopId, this);
	}

	/**
	 * Opens the URL in a web view with statistics copied from the intent's own record, with "默认"
	 * in slot 2, "0" in slot 3 and the spos as Rn.
	 */
	final void gotoWap(String url, String spos) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("url", url);
		params.put("load_type", "1");
		params.put("load_style", "1");
		params.put("use_wideview", "true");
		TMBaseIntent intent = NavigatorParamUtil.createIntent(this, "webview", params);

		if (intent != null) {
			try {
				intent.setStaData((TMStaRecord) intent.getStaData().clone());
			} catch (CloneNotSupportedException e) {
				e.printStackTrace();
			}
			intent.setStaParam("默认", 2);
			intent.setStaParam("0", 3);
			intent.addStaOtherParam("Rn", spos);
			startActivity(intent);
		}
	}

	private void gotoDetailInPluginFromShopSearch(ShopSearchDataObject shopSearchDataObject,
			ShopSearchDataObject.TMShopItem tmShopItem) {

		gotoDetailsActivity(String.valueOf(tmShopItem.itemId), shopSearchDataObject.rn, shopSearchDataObject.index,
				null, true);
	}

	/**
	 * Logs the item click with the keyword and category when those are set, then opens the item's
	 * detail page.
	 */
	final void gotoDetailFromShopSearch(ShopSearchDataObject shopSearchDataObject, ShopSearchDataObject.TMShopItem tmShopItem) {
		if (shopSearchDataObject != null && tmShopItem != null) {
			String itemid = String.valueOf(tmShopItem.itemId);
			UtParams params = UtParams.create().putUt("pos", shopSearchDataObject.index)
					.putUt("click_id", itemid).putUt("content", "/tmappsrp").putUt("seller_id", shopSearchDataObject.uid);
			String q = searchResultModel.getKeyword();
			if(!TextUtils.isEmpty(q)){
				params.put("q",q);
			}
			String cat = searchResultModel.getCategoryId();
			if(!TextUtils.isEmpty(cat)){
				params.put("catid",cat);
			}
			TMSearchUtUtil.commitClickEvent("ShopItemClick", shopSearchDataObject.rn,params);
			gotoDetailInPluginFromShopSearch(shopSearchDataObject, tmShopItem);
		}
	}

	/**
	 * The current address id is passed only when positive, so the picker can preselect it.
	 */
	private void gotoChooseDeliveryAddress(long location) {
		HashMap<String, String> params = null;
		if (location > 0) {
			params = new HashMap<String, String>();
			params.put(EXTRA_SELECTED_ADDRESS_ID, "" + location);
		}

		TMBaseIntent intent = NavigatorParamUtil.createIntent(this, "addressSelect", params);
		if (intent != null) {
			startActivityForResult(intent, REQUEST_CODE_CHOOSE_ADDRESS);
            TMSearchUtUtil.commitClickEvent("LocationAddress", searchResultModel.getRn(), null);
		}
	}

	/**
	 * Long.MIN_VALUE marks an item id that could not be parsed; such an id opens nothing.
	 */
	private void gotoDetailsActivity(String itemId,String rn, long index, String gid, boolean isShopSearch) {
		long real_itemId = Long.MIN_VALUE;
		try {
			real_itemId = Long.parseLong(itemId);
		} catch (Exception ignore) {
		}

		if (Long.MIN_VALUE != real_itemId) {
			if (TextUtils.isEmpty(gid)) {
				TaobaoDetailNavigator.gotoTaobaoItemDetail(real_itemId, this, rn);
			} else {
				TaobaoDetailNavigator.gotoTaobaoItemDetail(real_itemId, this, rn);
			}
		}
	}

	private void gotoDetailInPluginFromItemList(GoodsSearchDataObject itemInfo) {
		gotoDetailsActivity(itemInfo.itemId, itemInfo.rn, itemInfo.index, itemInfo.gid, false);
	}

	/**
	 * 默认跳转到详情页
	 */
	final void gotoDetail(GoodsSearchDataObject item) {

		if (item != null) {
			UtParams params = UtParams.create().putUt("click_id", item.itemId)
					.putUt("pos", item.index).putUt("List-Item-Index",item.index).putUt("item_id",item.itemId)
					.putUt("gid", item.gid != null ? item.gid : "").putUt("bucket_id", item.bucket_id).putUt("content", "/tmappsrp");

			
			String q = searchResultModel.getKeyword();
			if(!TextUtils.isEmpty(q)){
				params.put("q",q);
			}
			String cat = searchResultModel.getCategoryId();
			if(!TextUtils.isEmpty(cat)){
				params.put("catid",cat);
			}
			if(listMode == MODE_GRID){
				TMSearchUtUtil.commitClickEvent("ItemClick", item.rn, params.putUt("mode","grid"));
			}else{
				TMSearchUtUtil.commitClickEvent("ItemClick", item.rn, params.putUt("mode","list"));
			}			
			gotoDetailInPluginFromItemList(item);
		}
	}

	/**
	 * 处理列表页到详情页的图片参数
	 */
	private void detailPictureParameterBuilder(GoodsSearchDataObject item, HashMap<String, String> map) {

		map.put("from", "list");
		if (searchResultModel.getDataModel().isCSPU) {
			map.put("pic", item.picUrlCSPU);
			map.put("picType", "1");
			map.put("isCSPU", "true");
			map.put("itemTitle", item.cspu_title);
		} else {
			map.put("isCSPU", "false");
			if (listMode == MODE_GRID) {
				if (!TextUtils.isEmpty(item.longPic)) {
					map.put("pic", item.longPic);
					map.put("picType", "0");
				} else {
					map.put("pic", item.picUrl);
					map.put("picType", "1");
				}
				map.put("itemTitle", TextUtils.isEmpty(item.wm_title_small) ? item.title : item.wm_title_small);
			} else if (listMode == MODE_LIST) {
				map.put("pic", item.picUrl);
				map.put("picType", "1");
				map.put("itemTitle", TextUtils.isEmpty(item.wm_title_list) ? item.title : item.wm_title_list);
			}
		}
	}

	/**
	 * The banner shows only when the result has a mini-site item, and hides again for results
	 * without one.
	 */
	private void updateMinisiteOnDataReceived() {
		TMMinisiteItem minisiteItem = searchResultModel.getMinisiteItem();
		if (minisiteItem != null) {
			minisiteView.setVisibility(View.VISIBLE);
			minisiteNameView.setText(minisiteItem.shopName);

			minisiteLogoView.disableDefaultPlaceHold(true);
			minisiteLogoView.setImageUrl(minisiteItem.logo);
		} else {
			minisiteView.setVisibility(View.GONE);
		}
	}

	/**
	 * Closes the RequestTime measurement that doSearch or loadMore opened, using the same key
	 * chosen from the focused tab.
	 */
	private void performanceTrackStatisticOnDataReceivedBegin() {
        if (tabAdapter != null && tabAdapter.getFocusedTabItem() == tabFunction) {
            TMPerformanceTrack.popProcess(65171, "Page_ItemListView", "RequestTime", "2");
		} else {
            TMPerformanceTrack.popProcess(65171, "Page_ItemListView", "RequestTime", "1");
		}
	}

	private void performanceTrackStatisticOnDataReceivedFinish() {
        if (tabAdapter != null && tabAdapter.getFocusedTabItem() == tabFunction) {
            TMPerformanceTrack.popProcess(65171, "Page_ItemListView", "load", "2");
		} else {
            TMPerformanceTrack.popProcess(65171, "Page_ItemListView", "load", "1");
		}
	}

	/**
	 * Server tab data from the last first-page result; null when none was sent.
	 */
	private ServerTabData serverTabData;

	/**
	 * 服务端下发排序tab时插入到tab栏指定位置；未下发时移除已插入的服务端tab
	 */
	private void updateTabsOnDataReceived() {
		// A server tab is looked up in the cache by its sort param, or created with its position
		// clamped to 0..3: position 7 becomes 3 and -2 becomes 0.
		serverTabData = searchResultModel.getServerTabData();
		if (serverTabData != null) {
			TMSearchTabItemFromServer target = null;
			for (TMSearchTabItemFromServer item : tabsFromServer) {
				if (item.sortParam.equals(serverTabData.param)) {
					target = item;
					break;
				}
			}
			if (target == null) {
				target = new TMSearchTabItemFromServer();
				target.setOnClickListener(tabFromServerClickListener);
				target.comboValue = serverTabData.comboValue;
				target.isSelected = serverTabData.isSelected;
				target.sortName = serverTabData.name;
				target.sortParam = serverTabData.param;
				target.sortPos = Math.min(Math.max(0, serverTabData.position), 3);
				tabsFromServer.add(target);
			}
			// If the tab is not shown yet, the tab list is rebuilt: older server tabs are dropped
			// and the target goes before the built-in tab at its position. The adapter always has
			// at least four items, so the target is always placed. Position 2 on [popularity,
			// sales, price, function] gives [popularity, sales, server, price, function].
			if (tabAdapter.getIndexOfItemInAdapter(target) < 0) {
				final ArrayList<TMSearchTabItem> alist = new ArrayList<TMSearchTabItem>(TAB_ORIGIN_NUM + 1);
				for (int i = 0; i < tabAdapter.getCount(); ++i) {
					if (i == target.sortPos) {
						alist.add(target);
					}
					if (!(tabAdapter.getItem(i) instanceof TMSearchTabItemFromServer))
						alist.add((TMSearchTabItem) tabAdapter.getItem(i));
				}
				final TMSearchTabAdapter nAdapter = buildTabBarAdapter(alist);
				// 原来tab中默认focus当前选中tab
				if (nAdapter.getIndexOfItemInAdapter(tabAdapter.getFocusedTabItem()) > 0) {
					nAdapter.setFocusedTabItem(tabAdapter.getFocusedTabItem());
				} else {
					nAdapter.setFocusedTabItem(tabPopularity);
					searchResultModel.changeSort("s");
				}
				tabAdapter = nAdapter;
				tabBar.setAdapter(tabAdapter);
			}
			// A selected server tab takes focus and sets the sort. The "upnew" tab also switches a
			// list layout to grid and updates the mode popup to match.
			if (serverTabData.isSelected) {
				tabAdapter.setFocusedTabItem(target);
				highLightCurrentlyFocusedTabItemInAdapter(tabAdapter);
				if (target.sortParam.equals("upnew") && listMode == MODE_LIST) {
					listMode = MODE_GRID;
					changeWaterFallListByMode(listMode);
					if (poptabAdapter.getFocusedTabItem() != tabGridMode) {
						poptabAdapter.setFocusedTabItem(tabGridMode);
						tabFunction.setTitleLeft(poptabAdapter.getFocusedTabItem().getTitleLeft());
					}
				}
				searchResultModel.changeSort(target.sortParam);
			} else {
				highLightCurrentlyFocusedTabItemInAdapter(tabAdapter);
			}
		} else {
			// With no server tab in the result, server tabs are removed unless only built-in tabs
			// exist or shop mode is focused. If the removed tab was focused, focus and sort go
			// back to popularity.
			if (tabAdapter.getCount() <= TAB_ORIGIN_NUM || tabAdapter.getFocusedTabItem() == tabFunction) {
			} else {
				// 移除所有服务端下发的排序tab
				final ArrayList<TMSearchTabItem> alist = new ArrayList<TMSearchTabItem>(TAB_ORIGIN_NUM);
				for (int i = 0; i < tabAdapter.getCount(); ++i) {
					if (!(tabAdapter.getItem(i) instanceof TMSearchTabItemFromServer))
						alist.add((TMSearchTabItem) tabAdapter.getItem(i));
				}
				TMSearchTabAdapter nAdapter = buildTabBarAdapter(alist);
				if (tabAdapter.getFocusedTabItem() instanceof TMSearchTabItemFromServer) {
					nAdapter.setFocusedTabItem(tabPopularity);
					searchResultModel.changeSort("s");
				} else {
					nAdapter.setFocusedTabItem(tabAdapter.getFocusedTabItem());
				}
				tabAdapter = nAdapter;
				tabBar.setAdapter(tabAdapter);
				highLightCurrentlyFocusedTabItemInAdapter(tabAdapter);
			}
		}
	}

	/**
	 * Runs only once per keyword change. "list" gives MODE_LIST, any other non-empty style gives
	 * MODE_GRID, and an empty style leaves listMode as it is.
	 */
	private void updateListModeOnDataReceived() {
		if (needUpdateListStyle) {
			needUpdateListStyle = false;
			int newListMode;
			String listStyle = searchResultModel.getStyle();
			if (!TextUtils.isEmpty(listStyle)) {
				if ("list".equals(listStyle)) {
					newListMode = MODE_LIST;
				} else {
					newListMode = MODE_GRID;
				}
				if (newListMode != listMode) {
					listMode = newListMode;
				}
			}
		}
	}

	/**
	 * Makes the mode popup and the function tab's icon match listMode; skipped in shop mode, where
	 * the function tab shows the shop mode.
	 */
	private void syncListModeToViewOnDataReceived() {
		if (tabAdapter.getFocusedTabItem() != tabFunction) {
			if (listMode == MODE_GRID) {
				poptabAdapter.setFocusedTabItem(tabGridMode);
				tabFunction.setTitleLeft(R.string.tm_search_tab_title_grid_mode_icon);
			} else if (listMode == MODE_LIST) {
				poptabAdapter.setFocusedTabItem(tabListMode);
				tabFunction.setTitleLeft(R.string.tm_search_tab_title_list_mode_icon);
			}
			highLightCurrentlyFocusedTabItemInAdapter(tabAdapter);
		}
	}

	/**
	 * notifyDataSetChanged is wrapped because RecyclerView throws IllegalStateException when told
	 * to change during layout or scrolling. Shop mode always uses a linear layout; otherwise the
	 * layout manager is changed only if it does not already match listMode.
	 */
	private synchronized void updateWaterFallListOnDataReceived() {

		try {
			newWaterFallAdapter.notifyDataSetChanged();
		}
		catch (IllegalStateException e) {
		}
		if (tabAdapter.getFocusedTabItem() != tabFunction) {
			if (listMode == MODE_GRID) {
				if (!StaggeredGridLayoutManager.class.isInstance(goodSearchWaterfall.getLayoutManager()))
					changeWaterFallListByMode(MODE_GRID);
			} else {
				if (!LinearLayoutManager.class.isInstance(goodSearchWaterfall.getLayoutManager()))
					changeWaterFallListByMode(MODE_LIST);
			}
		} else {
			if (!LinearLayoutManager.class.isInstance(goodSearchWaterfall.getLayoutManager()))
				changeWaterFallListByMode(MODE_LIST);
		}
		// More pages exist while the current page is below both the cap and the total: page 3 of
		// 10 keeps load-more on, page 10 of 10 shows the end state.
		if (curPageIndex < PAGE_CAPACITY && curPageIndex < totalPageNum) {
			goodSearchWaterfall.loadMoreOnSuccessWithMore();
		} else {
			hideFooterOrShowLoadFinishedFooter();
		}
		showWaterfall();

		// A first page (or no page yet) starts scrolled to the top.
		if (curPageIndex <= 1) {
			goodSearchWaterfall.scrollToPosition(0);
		}
	}
	
	/**
	 * Shop search with no items shows the default tip. For item search, a type-0 prompt is ignored
	 * when items exist. Otherwise the prompt component is bound and placed according to its text
	 * type.
	 */
	private void dispatchLessNoResultOptViewUpdating(){
		if (searchResultModel.isShopSearch()) {
			if(searchResultModel.getItemCount() == 0){
				emptyView.setVisibility(View.VISIBLE);
				emptyView.setClickable(true);
				addDefaultNoResultTip("喵~没有找到呢\n去看看热门搜索吧");
				goodSearchWaterfall.setFooterVisibility(View.GONE);
			}
		} else {
			JSONObject promptResultsDataObject = searchResultModel.getPromptResults();

			if (promptResultsDataObject != null) {
				TMSearchNoOrLessResultBean jsonBean = null;
				try {
					jsonBean = JSON.parseObject(promptResultsDataObject.toString(), TMSearchNoOrLessResultBean.class);
				} catch (Exception ignore) {
				}

				if (jsonBean != null && jsonBean.textType == 0 && searchResultModel != null && searchResultModel.getItemCount() > 0) {
					return;
				}
			}

			noOrLessResultComponent = (TMSearchNoOrLessResultComponent) componentPool.getComponentByName("native_TMCNoOrLessResultComponent");

			if(noOrLessResultComponent.getContentView() != null) {
				noOrLessResultComponent.getContentView().setVisibility(View.VISIBLE);
				noOrLessResultComponent.setRn(searchResultModel.getRn());

				// The label and load-finish listeners are attached only when the component has
				// none alive, so they are not stacked on repeat results.
				if(!noOrLessResultComponent.isListenerAlive()) {
					noOrLessResultComponent.setOnLabelClickListener(new TMSearchNoOrLessResultComponent.OnLabelClickListener() {
						@Override
						public void onClick(String qAfter) {
							if(!isDestroy()) {
								HashMap<String, String> params = new HashMap<String, String>();
								params.put("q", qAfter);
								resetParamAndSearch(params);
							}
						}
					});
					noOrLessResultComponent.setOnLoadFinishListener(new TMSearchNoOrLessResultComponent.OnLoadFinishListener() {
						@Override
						public void onKeywordChange(String keyword) {
							searchResultModel.updateKeyword(keyword);
						}

						@Override
						public void onSposUpdate(String spos) {
							searchResultModel.updateSpos(spos);
						}
					});
				}
				// the prompt goes: 0 and 7 in the empty view, 1–4 at the top of the header, 5
				// below the results with the load-more footer hidden, and 6 as a full empty page
				// with the filter and tabs turned off.
				if(noOrLessResultComponent.bindData(promptResultsDataObject) == 1) {
					goodSearchWaterfall.setFooterVisibility(View.VISIBLE);
					int type = noOrLessResultComponent.textType;
					LinearLayout.LayoutParams linearParam =
                            new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
					RelativeLayout.LayoutParams relativeParam =
                            new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);

					switch (type) {
                        case 0:
                            prepareShowEmptyView();
                            emptyView.addView(noOrLessResultComponent.getContentView(), relativeParam);
                            break;
                        case 1:
                        case 2:
                        case 3:
                            // Types 1–3 set needUpdateSplitQuery after this result's word split
                            // has already run, so the flag takes effect on the next first-page
                            // result.
                            needUpdateSplitQuery = true;
                            cmAboveSegmentModuleContainer.addView(noOrLessResultComponent.getContentView(), 0, linearParam);
                            break;
                        case 4:
                            cmAboveSegmentModuleContainer.addView(noOrLessResultComponent.getContentView(), 0, linearParam);
                            break;
                        case 5:
                            cmSrpBelowResultContainer.addView(noOrLessResultComponent.getContentView(), 0, linearParam);
                            goodSearchWaterfall.getLoadMoreFooter().setFooterVisibility(View.GONE);
                            break;
                        case 6:
                        	setDrawerEnable(false);
                            prepareShowEmptyView();
                            hideFilterBtn();
                            emptyView.addView(noOrLessResultComponent.getContentView(), 0, linearParam);
                            emptyView.setClickable(false);
                            tabBar.setVisibility(View.GONE);
                            break;
                        case 7:
                            prepareShowEmptyView();
                            emptyView.addView(noOrLessResultComponent.getContentView(), relativeParam);
                            break;
                        default:
                            break;
                    }
					// Resets the component's hide flag after it is placed for this result.
					noOrLessResultComponent.resetNeedToHideView();
				}
			}
		}

	}

    /**
     * Binds each above-result module by name; modules whose bindData returns 0 or less go back to
     * the pool. A nonzero height is taken as a 320-wide design value and scaled to the screen: 100
     * on a 1080-pixel screen becomes 100 * 1080 / 320 = 337 (integer division).
     */
    private void updateCmSrpAboveResultComponentView() {
        final CmSrpAboveResultBean cmSrpAboveResult = searchResultModel.getCmSrpAboveResult();
        if (cmSrpAboveResult != null && cmSrpAboveResult.modules != null && cmSrpAboveResult.modules.length != 0) {
            CmSrpAboveResultModuleBean item;
            TMSearchComponent component;
            View moduleView;
            for (int i = 0; i < cmSrpAboveResult.modules.length; ++i) {
                item = cmSrpAboveResult.modules[i];
                component = componentPool.getComponentByName(item.moduleName);
                if (component != null && component.getContentView() != null) {
                    if (component.bindData(item.data) > 0) {// 有模块显示
                        moduleView = component.getContentView();
                        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        // 高度有效时按屏幕宽度等比缩放
                        if (item.height != 0) {
                            param.height = item.height * ScreenUtil.getScreenWidth() / 320;
                        }
                        param.gravity = Gravity.CENTER_HORIZONTAL;
                        moduleView.setLayoutParams(param);
                        cmSrpAboveResultContainer.addView(moduleView);
                    } else {
                        component.recycle();
                    }
                }
            }
        }
    }

    /**
     * Same binding as above, for the container above the segment, and without height scaling.
     */
    private void updateCmAboveSegmentComponentView() {
        final CmAboveSegmentBean cmAboveSegmentModule = searchResultModel.getCmAboveSegmentModule();
        if (cmAboveSegmentModule != null && cmAboveSegmentModule.modules != null
                && cmAboveSegmentModule.modules.length != 0) {
            TMSearchComponent component;
            View moduleView;
            for (int i = 0; i < cmAboveSegmentModule.modules.length; ++i) {
                component = componentPool.getComponentByName(cmAboveSegmentModule.modules[i].moduleName);
                if (component != null && component.getContentView() != null) {
                    if (component.bindData(cmAboveSegmentModule.modules[i].data) > 0) {// 有模块显示
                        moduleView = component.getContentView();
                        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        param.gravity = Gravity.CENTER_HORIZONTAL;
                        moduleView.setLayoutParams(param);
                        cmAboveSegmentModuleContainer.addView(moduleView);
                    } else {
                        component.recycle();
                    }
                }
            }
        }
    }

    /**
     * Same binding for the container below the segment.
     */
    private void updateCmBelowSegmentComponentView() {
        final CmBelowSegmentBean cmBelowSegmentModule = searchResultModel.getCmBelowSegmentModule();
        if (cmBelowSegmentModule != null && cmBelowSegmentModule.modules != null
                && cmBelowSegmentModule.modules.length != 0) {
            TMSearchComponent component;
            View moduleView;
            for (int i = 0; i < cmBelowSegmentModule.modules.length; ++i) {
                component = componentPool.getComponentByName(cmBelowSegmentModule.modules[i].moduleName);
                if (component != null && component.getContentView() != null) {
                    if (component.bindData(cmBelowSegmentModule.modules[i].data) > 0) {// 有模块显示
                        moduleView = component.getContentView();
                        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        param.gravity = Gravity.CENTER_HORIZONTAL;
                        moduleView.setLayoutParams(param);
                        cmBelowSegmentModuleContainer.addView(moduleView);
                    } else {
                        component.recycle();
                    }
                }
            }
        }
    }
    
	/**
	 * Detaches every component view from its container before the pool recycles them. An Android
	 * view can have only one parent, so a recycled view could not be added again while still
	 * attached.
	 */
	private void recycleAllComponentOnScreen() {
		if (cmAboveSegmentModuleContainer != null) {
			cmAboveSegmentModuleContainer.removeAllViews();
		}
		if (cmBelowSegmentModuleContainer != null) {
			cmBelowSegmentModuleContainer.removeAllViews();
		}
		if (cmSrpAboveResultContainer != null) {
			cmSrpAboveResultContainer.removeAllViews();
		}
		if (cmSrpBelowResultContainer != null) {
			cmSrpBelowResultContainer.removeAllViews();
		}
		if (emptyView != null) {
			emptyView.removeAllViews();
		}
		if (componentPool != null) {
			componentPool.recycleAllComponents();
		}
	}

	/**
	 * Runs for every page. The first page of an item search also rebuilds tabs, word-split tags,
	 * modules, the price bar and the filter. Tabs must be updated before the price bar reads the
	 * focused tab, and old components must be recycled before new ones are bound. The no-result
	 * prompt is shown only on the first page.
	 */
	private void updateViewsOnDataReceived() {
		performanceTrackStatisticOnDataReceivedBegin();

		hasReceivedData = true;
		curPageIndex = searchResultModel.getCurPageIndex();
		totalPageNum = Math.min(searchResultModel.getTotalPageNum(), PAGE_CAPACITY);
		if (TMSearchType.itemSearch == searchType && curPageIndex <= 1) {
			updateSizePersonalViewsOnDataReceived();
			updateMinisiteOnDataReceived();
			updateListModeOnDataReceived();
			syncListModeToViewOnDataReceived();
			// reset tab views
			updateTabsOnDataReceived();
			updateSplitQueryTagOnDataReceived3();

			recycleAllComponentOnScreen(); // 先回收上一次占用的组件
            updateCmAboveSegmentComponentView();
            updateCmBelowSegmentComponentView();
            updateCmSrpAboveResultComponentView();


            updateContentOfPriceRangeItemsOnDataReceived();
            updatePriceRangeBarVisibility(tabAdapter.getFocusedTabItem());
            updateLocationServiceNotice(searchResultModel.getLocationServiceNotice());

            updateFilterOnDataReceived();
		}
		if (curPageIndex <= 1) {
			dispatchLessNoResultOptViewUpdating();
		}
		updateWaterFallListOnDataReceived();

        initFullLinkView();
        showFullLinkGuild();

        performanceTrackStatisticOnDataReceivedFinish();

		hideProgressDialog();
	}

	/**
	 * 搜索结果页展示popLayer，关键字为空或包含空格时不展示
	 * @param keyword   关键字
	 */
	private void showPopLayer(String keyword) {
		try{
			if(!TextUtils.isEmpty(keyword) && !keyword.contains(" ")) {
				Intent intent = new Intent();
				intent.setAction("com.alibaba.poplayer.PopLayer.action.POP");
				intent.putExtra("event", "poplayer://search");
				intent.putExtra("param", String.format("keyword=%s&from=poplayer", keyword));
				LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
			}
		}catch(Exception e){
			e.printStackTrace();
			ErrorLogger.e("search popLayer show crash",e.getMessage());
		}

	}

	private void updateLocationServiceNotice(LocationServiceNotice notice) {
	}

	/**
	 * Acts only when the result has personal-size data. A match with a selected size shows the
	 * matched tip with that size's name, a missing size profile shows the add tip, and any other
	 * case hides both.
	 */
	private void updateSizePersonalViewsOnDataReceived() {
		sizePersonalData = searchResultModel.getSizePersonalData();
		if (null != sizePersonalData && sizePersonalData.isPersonalSize()) {
			// 展示界面
			TMSizePersonalDO.SizePersonalType sizePersonalType = sizePersonalData.getSizePersonalType();
			SizeInfoDO selectedSizeInfoDO = TMSizePersonalUtil.getSelectedSizeInfoDO(sizePersonalData);
			if (TMSizePersonalDO.SizePersonalType.MARCH_CURRENT_SEARCH_NORMAL == sizePersonalType && null != selectedSizeInfoDO) {
				showSizePersonalMatchSizeInfoTip(selectedSizeInfoDO.getName());
				hideSizePersonalNotSizeInfoTip();
			} else if (TMSizePersonalDO.SizePersonalType.MARCH_CURRENT_SEARCH_NOT_SIZE_INFO == sizePersonalType) {
				showSizePersonalNotSizeInfoTip();
				hideSizePersonalMatchSizeInfoTip();
			} else {
				hideSizePersonalMatchSizeInfoTip();
				hideSizePersonalNotSizeInfoTip();
			}
		}
	}

	private void showSizePersonalNotSizeInfoTip() {
		if (null != sizePersonalNotSizeInfoTip) {
			sizePersonalNotSizeInfoTip.setVisibility(View.VISIBLE);
		}
		if (null != sizePersonalNotSizeInfoTipBg) {
			sizePersonalNotSizeInfoTipBg.setVisibility(View.VISIBLE);
		}
	}

	private void hideSizePersonalNotSizeInfoTip() {
		if (null != sizePersonalNotSizeInfoTip) {
			sizePersonalNotSizeInfoTip.setVisibility(View.GONE);
		}
		if (null != sizePersonalNotSizeInfoTipBg) {
			sizePersonalNotSizeInfoTipBg.setVisibility(View.GONE);
		}
	}

	private void showSizePersonalMatchSizeInfoTip(String btnText) {
		if (null != sizePersonalMatchSizeInfoBtn) {
			sizePersonalMatchSizeInfoBtn.setText(btnText + "的尺码");
		}
		if (null != sizePersonalMatchSizeInfoTip) {
			sizePersonalMatchSizeInfoTip.setVisibility(View.VISIBLE);
		}
	}

	private void hideSizePersonalMatchSizeInfoTip() {
		if (null != sizePersonalMatchSizeInfoTip) {
			sizePersonalMatchSizeInfoTip.setVisibility(View.GONE);
		}
	}

	/**
	 * With three items or fewer, the footer is hidden instead of showing "finished": a result with
	 * 2 items has no footer.
	 */
	private void hideFooterOrShowLoadFinishedFooter() {
		if (listData != null && listData.size() <= 3) {
			if (goodSearchWaterfall != null && goodSearchWaterfall.getLoadMoreFooter() != null) {
				goodSearchWaterfall.getLoadMoreFooter().setFooterVisibility(View.GONE);
			}
		} else {
			goodSearchWaterfall.loadMoreOnFinish(true);
		}
	}

	/**
	 * Opens the same performance keys as doSearch, which the result or error callback closes.
	 */
	final void loadMore() {

		if (tabAdapter != null && tabAdapter.getFocusedTabItem() == tabFunction) {
			TMPerformanceTrack.pushProcess(65171, "Page_ItemListView", "load", "2");
            TMPerformanceTrack.pushProcess(65171, "Page_ItemListView", "RequestTime", "2");
		} else {
			TMPerformanceTrack.pushProcess(65171, "Page_ItemListView", "load", "1");
            TMPerformanceTrack.pushProcess(65171, "Page_ItemListView", "RequestTime", "1");
		}
		searchResultModel.loadMore();
	}

	/**
	 * A new query goes back to popularity, hides the price bar and clears its selection, and uses
	 * the default hint from now on instead of the URL's searchHint.
	 */
	private void updateViewsWhenStartNewSearch() {
		TMSearchTabItem tabItemBeforeFocus = tabAdapter.getFocusedTabItem();
		if (tabPopularity != tabItemBeforeFocus) {
			updateViewsOnPopTabSelected(tabItemBeforeFocus);
		}
		priceRangeBar.setVisibility(View.GONE);
		resetViewStateOfPriceRangeItemsInPriceRangeBarToUnfocused();

		disableCustomHint = true;
		updateInputHint();
		updateViewsWhenSearching();
	}

	/**
	 * Logs a second search as an item or shop event with the keyword. It also sets statistics
	 * slots 0 and 1. On a reset it marks slot 0 of a record that has a list type, and sends a page
	 * event.
	 */
	private void searchWithNewRegulationStatistic(boolean isResetSearch) {
		HashMap<String, Object> params = new HashMap<String, Object>();
		
		params.put("combo","searchbuttom");
		if (searchType == TMSearchType.itemSearch) {
			PageStatistics.commitCtrlEvent("SecondSearchItem", params);
			com.ut.mini.c.a uboot = 
	                new com.ut.mini.c.a(
	                        "UT",
	                        4005,
	                        "item",
	                        searchResultModel.getKeyword(),
	                        null,
	                        null);
            UTAnalytics.getInstance().getDefaultTracker().send(uboot.build());
		} else if (searchType == TMSearchType.shopSearch) {
			PageStatistics.commitCtrlEvent("TextField-SecondSearchShop", params);
			com.ut.mini.c.a uboot = 
	                new com.ut.mini.c.a(
	                        "UT",
	                        4005,
	                        "shop",
	                        searchResultModel.getKeyword(),
	                        null,
	                        null);
            UTAnalytics.getInstance().getDefaultTracker().send(uboot.build());
		}

		TMStaRecord staRecord = model.getStaDataV2(true);
		staRecord.setParam("默认",0);
		
		TMStaRecord recordSecond = model.getStaDataV2(true);
		if (recordSecond.hasListType()) {
			recordSecond.setListType("搜索宝贝");
			if(isResetSearch){
				recordSecond.setParam("底纹", 0);
			}
		}
		staRecord.setParam(searchResultModel.getKeyword(),1);
		if(isResetSearch){
			PageStatistics.commitPageEvent(getPageName(), staRecord);
		}
	}
	

	@Override
	public void onSearchSuccess() {
		updateViewsOnDataReceived();
	}

	@Override
	public void onSearchError(String jsonErrorCode, String promptString) {

		performanceTrackStatisticOnDataReceivedBegin();
		hideProgressDialog();
		if (curPageIndex == 1) {
			recycleAllComponentOnScreen();
		}
		// 已有结果时为加载更多失败
		if(curPageIndex >= 1 && searchResultModel.getTotalPageNum() > 0) {
			if(!TextUtils.isEmpty(promptString)) {
				ToastUtil.makeText(this, promptString, Toast.LENGTH_LONG).show();
			}
			showWaterfall();
			goodSearchWaterfall.loadMoreOnFail();
		}
		else {//第一页的搜索
			recycleAllComponentOnScreen();
			prepareShowEmptyView();
			addDefaultNoResultTip(promptString);
		}

        performanceTrackStatisticOnDataReceivedFinish();
	}

 	@Override
 	public void onLoadFinish() {
		hideProgressDialog();
		if(listData != null && listData.size() > 0) {
			showWaterfall();
			hideFooterOrShowLoadFinishedFooter();
		}
 	}

 	private ITMUIEventListener componentListener = new TMSearchResultCmMessageListener(this);

 	@Override
 	public void onClick(View v) {
 	}

 	/**
 	 * Tags are shown instead of plain input text whenever the list is non-empty. If the first tag
 	 * is not marked shown, the whole row is rebuilt: existing views are rebound by index, pooled
 	 * views are added for extra tags, and spare views go back to the pool. With four tag views and
 	 * two tags, views 2 and 3 are returned and removed. Otherwise only tags not yet shown are
 	 * appended, with a fade-in.
 	 */
 	final void updateInputTagViews() {
 		if (inputTagDOList != null && inputTagDOList.size() > 0) {
 			input.setVisibility(View.GONE);
 			inputTagScrollView.setVisibility(View.VISIBLE);
 			if (!inputTagDOList.get(0).isShowed) {
 				for (int i = 0; i < inputTagDOList.size(); ++i) {
 					TMSearchInputTagDO tag = inputTagDOList.get(i);
 					if (i >= inputTagVOList.getChildCount() - 1) {
 						View v = tagPool.getTag();
 						setTagView(v, tag);
 						addOneTagToTagList(v, false);
 					} else {
 						setTagView(inputTagVOList.getChildAt(i), tag);
 					}
 					tag.isShowed = true;
 				}
 				// getChildCount() - 1 leaves out the trailing child, so only extra tag views are
 				// removed.
 				for(int i = inputTagDOList.size(); i < inputTagVOList.getChildCount() - 1; i++) {
 					tagPool.returnTag(inputTagVOList.getChildAt(i));
 				}
 				inputTagVOList.removeViews(inputTagDOList.size(), inputTagVOList.getChildCount() - 1 - inputTagDOList.size());
 			} else {
 				for (int i = 0; i < inputTagDOList.size(); ++i) {
 					TMSearchInputTagDO tag = inputTagDOList.get(i);
 					if (!tag.isShowed) {
 						View v = tagPool.getTag();
 						setTagView(v, tag);
 						tag.isShowed = true;
 						addOneTagToTagList(v, true);
 					}
 				}
 			}
 		} else {
 			input.setText(null);
 			input.setVisibility(View.VISIBLE);
 			inputTagScrollView.setVisibility(View.GONE);
 		}
 	}

 	/**
 	 * Binds one tag to its view and puts the tag object in the view's tag for clicks. A leading
 	 * "-" marks an excluded word: "-red" shows "red" with the minus sign visible and sets
 	 * isNegative.
 	 */
 	private void setTagView(View target, TMSearchInputTagDO tag) {

 		if(isFinishing() || isDestroy()) {
 			return ;
 		}

 		if(target == null || tag == null) {
 			return ;
 		}
 		TextView textView = (TextView) target.findViewById(R.id.search_input_tag_view_text);
 		TextView negView = (TextView) target.findViewById(R.id.search_input_tag_view_minus);
 		if (textView != null && negView != null && !TextUtils.isEmpty(tag.show)) {
 			if (tag.show.startsWith("-")) {
 				negView.setVisibility(View.VISIBLE);
 				tag.isNegative = true;
 				textView.setText(tag.show.replaceFirst("-", ""));
 			} else {
 				negView.setVisibility(View.GONE);
 				tag.isNegative = false;
 				textView.setText(tag.show);
 			}
 			target.setTag(tag);
 		}
 	}

	/**
	 * Set when a new query came from the input page or a no-result prompt; the next first-page
	 * result may then reshape the tags to the server's word split.
	 */
	boolean needUpdateSplitQuery = false;

	/**
	 * 用服务端返回的分词结果更新输入框中的标签
	 */
	private void updateSplitQueryTagOnDataReceived3() {
		// Walks the non-empty server words with rawIndex. A tag whose keyword differs is
		// rewritten. When the tags run out, or the tag has no keyword, a new tag is inserted.
		// Leftover keyword tags after the walk are removed. Tags ["reddress"] with split ["red",
		// "dress"] become "red" and a new "dress".
		String[] splitqArray = searchResultModel.getSplitq();
		if (needUpdateSplitQuery && splitqArray != null && splitqArray.length > 0) {
			needUpdateSplitQuery = false;
			int rawIndex = 0;
			for (String splitq : splitqArray) {
				if (TextUtils.isEmpty(splitq)) {
					continue;
				}
				if (rawIndex < inputTagDOList.size() && !TextUtils.isEmpty(inputTagDOList.get(rawIndex).keyword)) {
					if (!inputTagDOList.get(rawIndex).keyword.equals(splitq)) {
						TMSearchInputTagDO tmsitdo = inputTagDOList.get(rawIndex);
						tmsitdo.setKeyword(splitq).setShow(splitq);
						setTagView(inputTagVOList.getChildAt(rawIndex), inputTagDOList.get(rawIndex));
					}
				} else {
					TMSearchInputTagDO tmsitdo = new TMSearchInputTagDO().setShow(splitq).setKeyword(splitq);
					tmsitdo.isShowed = true;
					inputTagDOList.add(rawIndex, tmsitdo);
					View v = tagPool.getTag();
					setTagView(v, tmsitdo);
					v.setOnClickListener(tagClickListener);
					inputTagVOList.addView(v, rawIndex);
				}
				rawIndex++;
			}
			while (rawIndex < inputTagDOList.size() && !TextUtils.isEmpty(inputTagDOList.get(rawIndex).keyword)) {
				inputTagDOList.remove(rawIndex);
				tagPool.returnTag(inputTagVOList.getChildAt(rawIndex));
				inputTagVOList.removeViewAt(rawIndex);
			}
		}
		// After 200 ms, once the new tags are laid out, a large offset scrolls the tag row to its
		// end so the last tag shows.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				inputTagScrollView.scrollBy(10000, 0);
			}
		}, 200L);
	}

 	/**
 	 * 点击标签时删除该标签并重新搜索
 	 */
 	private View.OnClickListener tagClickListener  = new View.OnClickListener() {
 		// Clicks less than 200 ms apart (200 * 1,000,000 ns) are ignored, so a double tap cannot
 		// remove two tags.
 		long lastClickedTime = 0;	 
 		@Override
 		public void onClick(View v) {
 			if (System.nanoTime() - lastClickedTime < 200 * 1000000) {
 				return;
 			}
 			lastClickedTime = System.nanoTime();


 			if (v.getTag() == null || !TMSearchInputTagDO.class.isInstance(v.getTag())) {
 				return;
 			}
 			// The tapped tag's view goes back to the pool, and the remaining tags are merged into
 			// new q, cat, brand and prop for a fresh search.
 			inputTagDOList.remove((TMSearchInputTagDO) v.getTag());
 			tagPool.returnTag(v);
 			inputTagVOList.removeView(v);
 			TMSearchInputTagDO merged = TMSearchInputTagDO.mergeCondition(inputTagDOList);
 			HashMap<String, String> params = new HashMap<String, String>();
 			params.put("q", merged.keyword);
 			params.put("cat", merged.category);
 			params.put("brand", merged.brand);
 			params.put("prop", merged.property);
 			resetParamAndSearch(params);
 		}
 	};

 	/**
 	 * @param v        标签view
 	 * @param fromHint 是否以渐显动画加入
 	 */
 	private void addOneTagToTagList(View v, boolean fromHint) {
 		// New tags go just before the trailing child. A tag fading in over 500 ms also triggers
 		// closeAllOpenedDsrView 300 ms after the fade ends.
 		if (v != null) {
 			v.setOnClickListener(tagClickListener);
 			inputTagVOList.addView(v, inputTagVOList.getChildCount() - 1);		
 			if(fromHint) {
 				Animation ttAnim = AnimationUtil.getAlphaAnimation(0.0F, 1.0F, 500);
 				ttAnim.setAnimationListener(new Animation.AnimationListener() {

 					@Override
 					public void onAnimationStart(Animation animation) {
 					}

 					@Override
 					public void onAnimationRepeat(Animation animation) {
 					}

 					@Override
 					public void onAnimationEnd(Animation animation) {
 						new Handler().postDelayed(new Runnable() {
 							@Override
 							public void run() {
 								closeAllOpenedDsrView();
 							}
 						}, 300);
 					}
 				});
 				v.startAnimation(ttAnim);
 			}
 		}
 	}
 	/**
 	 * Calls performClick on every stored view; after onDestroy the set is null and nothing
 	 * happens.
 	 */
 	public void closeAllOpenedDsrView(){
 		if (null != reStoreView){
 			for (View v : reStoreView){
 				v.performClick();
 			}
 		}
 	}

 	@Override
 	protected boolean handleMessageDelegate(int what, Object obj) {
 		return false;
 	}

 	private ITMUIEventListener adapterListener = new TMSearchResultActivityUiEventListener(this);

 	final boolean isUriToWangxin(Uri uri) {
		return uri != null && "tmall".equals(uri.getScheme()) && "page.tm".equals(uri.getHost())
				&& "/wxsession".equals(uri.getPath());
	}

 	/**
 	 * Replaces the search params and starts a fresh item search; shop mode is left first. Tags are
 	 * rebuilt from the keyword words alone (trimmed, then split), with no category, brand or
 	 * property, and the search is logged as not a reset.
 	 */
 	final void resetParamAndSearch(Map<String, String> params) {
        searchResultModel.replaceSearchParam(params);
		TMSearchTabItem tabItemBeforeFocus = tabAdapter.getFocusedTabItem();
		if (tabFunction == tabItemBeforeFocus) {
			searchResultModel.changeToSearchItem();
			registerAdapter(listMode);
		}
		doSearch();

		if (tabPopularity != tabItemBeforeFocus) {
			searchResultModel.changeSort("s");
		}
		inputTagDOList.clear();
		String keyword = searchResultModel.getKeyword();
		if (!TextUtils.isEmpty(keyword)) {
			String[] keywordArray = keyword.trim().split(INPUT_TAG_SEPARATOR);
			for (int i = 0; i < keywordArray.length; ++i) {
				TMSearchInputTagDO tmsitdo = new TMSearchInputTagDO();
				inputTagDOList.add(tmsitdo.setShow(keywordArray[i]).setKeyword(keywordArray[i]));
			}
		}
		updateInputTagViews();
		updateViewsWhenStartNewSearch();
		searchWithNewRegulationStatistic(false);
	}

 	/**
 	 * Changes params and searches without touching tabs, tags or the hint.
 	 */
 	final void modifyParamAndSearch(Map<String, String> params) {
 		searchResultModel.modifySearchParam(params);
 		doSearch();
 		updateViewsWhenSearching();
 	}

 	/**
 	 * False when the proxy or its account manager is missing.
 	 */
 	final boolean isLogin() {
		return (ProxyHolder.getProxy() != null && ProxyHolder.getProxy().getAccountManager() != null) ?
				ProxyHolder.getProxy().getAccountManager().isLogin() : false;
	}

 	/**
 	 * Assumes the proxy and account manager exist; addUserLocToParams calls it only after isLogin
 	 * returned true.
 	 */
 	private AccountInfo getLoginAccountInfo() {
		return ProxyHolder.getProxy().getAccountManager().getAccountInfo();
	}

 	final String getGccpmFromUrl(String url) {
		return null;
	}

 	/**
 	 * 改变列表排列方式
 	 */
 	@SuppressLint("NewApi")
	private void changeWaterFallListByMode(int listMode) {
 		int firstVisibleItemPosition = 0;
 		closeFullLinkView(false);
 		if (listMode == MODE_GRID) {
 			if (!StaggeredGridLayoutManager.class.isInstance(goodSearchWaterfall.getLayoutManager())) {
 				firstVisibleItemPosition = ((LinearLayoutManager)goodSearchWaterfall.getLayoutManager()).findFirstVisibleItemPosition();
 				goodSearchWaterfall.change2WaterfallMode(COLUMN_COUNT);
 			}
 		} else {
 			if (!LinearLayoutManager.class.isInstance(goodSearchWaterfall.getLayoutManager())) {
 				try {
 					firstVisibleItemPosition = ((StaggeredGridLayoutManager) goodSearchWaterfall.getLayoutManager())
                            .findFirstVisibleItemPositions(new int[COLUMN_COUNT])[0];
 				} catch (Exception ignore) {
 				}
 				goodSearchWaterfall.change2ListMode();
 			}
 		}
 		registerAdapter(listMode);
 		goodSearchWaterfall.scrollToPosition(firstVisibleItemPosition);
 	}

	/**
	 * 初始化页码使用的动画
	 */
	private void initShowAndHidePageIndexAnimSet(){
		showAndHidePageIndexAnimSet = new AnimationSet(true);
		Animation alphaShow = new AlphaAnimation(0.2f, 0.6f);
		alphaShow.setDuration(1000L);
		showAndHidePageIndexAnimSet.addAnimation(alphaShow);

		Animation alphaHide = new AlphaAnimation(0.6f, 0.0f);
		alphaHide.setDuration(1000L);
		alphaHide.setStartOffset(1000L);
		showAndHidePageIndexAnimSet.addAnimation(alphaHide);

		showAndHidePageIndexAnimSet.setFillAfter(true);
	}

	/**
	 * 更新页码提示
	 */
	final void updatePageIndexHintView() {

		if(goodSearchWaterfall.getChildCount() == 0 || totalPageNum <= 0) {
			return ;
		}
		if(noOrLessResultComponent != null && noOrLessResultComponent.textType == 6) {
			return;
		}
		int firstVisibleItemPosition = 0;
		int lastVisibleItemPosition = 0;

		if (LinearLayoutManager.class.isInstance(goodSearchWaterfall.getLayoutManager())) {
			lastVisibleItemPosition = ((LinearLayoutManager)goodSearchWaterfall.getLayoutManager()).findLastVisibleItemPosition();
			firstVisibleItemPosition = ((LinearLayoutManager)goodSearchWaterfall.getLayoutManager()).findFirstVisibleItemPosition();
		}
		else if (StaggeredGridLayoutManager.class.isInstance(goodSearchWaterfall.getLayoutManager())) {
			// Index 1 is the second column's last visible item.
			lastVisibleItemPosition = ((StaggeredGridLayoutManager) goodSearchWaterfall.getLayoutManager())
                    .findLastVisibleItemPositions(new int[COLUMN_COUNT])[1];
			firstVisibleItemPosition = ((StaggeredGridLayoutManager) goodSearchWaterfall.getLayoutManager())
                    .findFirstVisibleItemPositions(new int[COLUMN_COUNT])[0];
		}
		int pageHavedUsedShowNum = 0;
		if(firstVisibleItemPosition >= goodSearchWaterfall.getHeaderViewsCount()) {
			pageHavedUsedShowNum = lastVisibleItemPosition - goodSearchWaterfall.getHeaderViewsCount();
		}

		int pageSize = searchResultModel.getPageSize();
		if(pageSize <= 0) {
			pageSize = 20;
		}

		int curPageNum = Math.min((pageHavedUsedShowNum + pageSize) / pageSize, curPageIndex);
		curPageHint.setText(String.valueOf(curPageNum));
		totalPageHint.setText(String.valueOf(totalPageNum));
		// A fade still running is cancelled, so each scroll starts the two-second fade again.
		if(showAndHidePageIndexAnimSet == null) {
			initShowAndHidePageIndexAnimSet();
		} else if(showAndHidePageIndexAnimSet.hasStarted() && !showAndHidePageIndexAnimSet.hasEnded()) {
			showAndHidePageIndexAnimSet.cancel();
			pageHintParentView.clearAnimation();
		}
		pageHintParentView.setVisibility(View.VISIBLE);
		pageHintParentView.startAnimation(showAndHidePageIndexAnimSet);

		// Prompts of type 1–3 sit at the top of the header. They are hidden past page 1 and, on
		// return to page 1, grow from 0 to their height over 500 ms.
		if(noOrLessResultComponent != null && noOrLessResultComponent.getContentView() != null
				&& noOrLessResultComponent.textType >= 1 && noOrLessResultComponent.textType <= 3) {

			final View resultContentView = noOrLessResultComponent.getContentView();
			if(curPageNum > 1 && resultContentView.getVisibility() == View.VISIBLE) {
				resultContentView.setVisibility(View.GONE);
			} else if(curPageNum == 1 && resultContentView.getVisibility() == View.GONE) {
				resultContentView.setVisibility(View.VISIBLE);
				ValueAnimator va = ValueAnimator.ofInt(0, resultContentView.getHeight()).setDuration(500L);
				va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
					@Override
					public void onAnimationUpdate(ValueAnimator animation) {
						int height = (Integer) animation.getAnimatedValue();
						ViewGroup.LayoutParams lp = resultContentView.getLayoutParams();
						lp.height = height;
						resultContentView.setLayoutParams(lp);
					}
				});
				va.start();
			}

		}
	}


 	@Override
 	public void finish() {
		// GoodsParseHelper's last parameter is reset on every exit. When the page opened only for
		// the input page and never showed a result, it closes with no transition.
		super.finish();
		GoodsParseHelper.resetLastParam();
		if (!hasReceivedData && noRegulation) {
			overridePendingTransition(0, 0);
		}
	}

 	public void hideFooter(){
 		if(goodSearchWaterfall != null && goodSearchWaterfall.getLoadMoreFooter() != null) {
 			goodSearchWaterfall.getLoadMoreFooter().setFooterVisibility(View.GONE);
		}
 	}
 	
 	/**
 	 * INVISIBLE rather than GONE, so the list keeps its size while the loading view covers it.
 	 */
 	public void hideWaterfall() {
 		if(goodSearchWaterfall != null && goodSearchWaterfall.getVisibility() == View.VISIBLE) {
 			goodSearchWaterfall.setVisibility(View.INVISIBLE);
 		}
 	}
 	
 	public void showWaterfall() {
 		if(goodSearchWaterfall != null && goodSearchWaterfall.getLoadMoreFooter() != null) {
 			goodSearchWaterfall.getLoadMoreFooter().setFooterVisibility(View.VISIBLE);
		}
 		if(goodSearchWaterfall != null && goodSearchWaterfall.getVisibility() != View.VISIBLE) {
 			goodSearchWaterfall.setVisibility(View.VISIBLE);
 		}
 	}
 	
 	/**
 	 * Items are compared by identity with the view's tag, so a tab rebuilt into a new adapter must
 	 * be the same object.
 	 */
 	private View.OnClickListener tabClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View target) {
			if(isDestroy()) {
				return;
			}
			Object item = target.getTag();
			if (tabPopularity == item) {
				onPopularityTabClicked();
			} else if (tabSale == item) {
				onSalesTabClicked();
			} else if (tabPrices == item) {
				onPriceTabClicked();
			} else if (tabFunction == item) {
				onFunctionTabClicked(target);
			}
		}
	};

 	/**
 	 * Returns null for an empty list; every caller here passes at least the built-in tabs.
 	 */
 	public TMSearchTabAdapter buildTabBarAdapter(List<TMSearchTabItem> list) {
 		if (list == null || list.size() == 0) {
 			return null;
		}
 		return new TMSearchTabAdapter(this, list);
 	}

 	private View.OnClickListener poptabClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View target) {
			if(isDestroy()) {
				return;
			}
			Object item = target.getTag();
			if (tabGridMode == item) {
				onGridModeTabClicked();
			} else if (tabListMode == item) {
				onListModeTabClicked();
			} else if (tabShopMode == item) {
				onShopModeTabClicked();
			}
		}
	};

 	/**
 	 * Switches to the two-column grid and holds the header still for 500 ms while the layout
 	 * changes.
 	 */
 	public void onGridModeTabClicked() {
 		listMode = MODE_GRID;
 		changeWaterFallListByMode(listMode);
 		TMSearchUtUtil.commitClickEvent("ListStyleSelector", searchResultModel.getRn(), UtParams.create().putUt("style","双列"));
 		lockListHeadForAWhile();
 	}

 	public void onListModeTabClicked() {
 		listMode = MODE_LIST;
 		changeWaterFallListByMode(listMode);
 		TMSearchUtUtil.commitClickEvent("ListStyleSelector", searchResultModel.getRn(), UtParams.create().putUt("style","小图"));
 		lockListHeadForAWhile();
 	}

 	private void lockListHeadForAWhile() {
 		goodSearchWaterfall.lockHead(true);
 		handler.postDelayed(new Runnable() {
 			public void run() {
 				goodSearchWaterfall.lockHead(false);
 			}
 		}, 500L);
 	}

 	/**
 	 * Shows the mode popup under the function tab with an up arrow. An older popup is dismissed
 	 * first. The focus observer is registered only while the popup is up; its dismiss listener
 	 * removes it.
 	 */
 	public void onFunctionTabClicked(View target) {
 		tabFunction.setTitleRight(R.string.tm_search_tab_title_mode_arrow_up);
 		tabFunction.updateState(true);
 		highLightCurrentlyFocusedTabItemInAdapter(poptabAdapter);
 		poptabAdapter.registerFocuseChangedObserver(popTabFocusedChangedObserver);
 		if (poptabBar != null) {
 			poptabBar.dismiss();
		}
 		poptabBar = new TMSearchTabPopBar(this, 1);
 		poptabBar.setAdapter(poptabAdapter);
 		poptabBar.setOnDismissListener(poptabBarDismissListener);
 		poptabBar.show(target);
 	}

 	/**
 	 * The focused item is drawn selected and every other item unselected; an empty or null adapter
 	 * is skipped.
 	 */
 	public void highLightCurrentlyFocusedTabItemInAdapter(TMSearchTabAdapter tabAdapter) {
 		if (tabAdapter == null || tabAdapter.getCount() == 0) {
 			return;
		}
 		TMSearchTabItem item = tabAdapter.getFocusedTabItem();
 		if (item != null) {
 			item.updateState(true);
		}
 		for (int i = 0; i < tabAdapter.getCount(); ++i) {
 			if (item != tabAdapter.getItem(i)) {
 				((TMSearchTabItem) tabAdapter.getItem(i)).updateState(false);
			}
 		}
 	}

 	/**
 	 * Restores the down arrow, drops the focus observer and redraws the main tab row's focus.
 	 */
 	private TMSearchTabPopBar.OnDismissListener poptabBarDismissListener = new TMSearchTabPopBar.OnDismissListener() {
		@Override
		public void onDismiss() {
			if(isDestroy()) {
				return;
			}
			tabFunction.setTitleRight(R.string.tm_search_tab_title_mode_arrow_down);
			tabFunction.updateState(false);
			poptabAdapter.registerFocuseChangedObserver(null);
			highLightCurrentlyFocusedTabItemInAdapter(tabAdapter);
		}
	};

 	/**
 	 * Keeps the function tab's icon the same as the mode now focused in the popup.
 	 */
 	private TMSearchTabAdapter.FocuseChangedObserver popTabFocusedChangedObserver = new TMSearchTabAdapter.FocuseChangedObserver() {
		@Override
		public void notifiyFocuseChanged() {
			if(isDestroy()) {
				return;
			}
			highLightCurrentlyFocusedTabItemInAdapter(poptabAdapter);
			tabFunction.setTitleLeft(poptabAdapter.getFocusedTabItem().getTitleLeft());
		}
	};

 	/**
 	 * A range matches when both ends are equal, or when one end is equal and both other ends are 0
 	 * or less, meaning open-ended. Filter (-1, 100) matches range (0, 100); filter (500, -1)
 	 * matches range (500, 0). With no match, the focus is cleared.
 	 */
 	private void highLightMatchedPriceItemInPriceRangeBar(double startPrice, double endPrice) {
 		List<View> itemList = priceRangeBarAdapter.getItemList();
 		View focusedItem = null;
 		for (View item : itemList) {
 			if (item.getTag() != null) {
 				PriceRangeBean range = (PriceRangeBean) item.getTag();
 				if (startPrice == range.startPrice && endPrice == range.endPrice
 						|| startPrice == range.startPrice && endPrice <= 0d && range.endPrice <= 0d
 						|| endPrice == range.endPrice && startPrice <= 0d && range.startPrice <= 0d) {
 					highLightSpecifiedRangeItemInPriceRangeBar(item, true);
 					focusedItem = item;
 				} else {
 					highLightSpecifiedRangeItemInPriceRangeBar(item, false);
 				}
 			}
 		}
 		priceRangeBarAdapter.setFocusedItem(focusedItem);
 	}

 	/**
 	 * Views that are not in the price bar are ignored.
 	 */
 	final void highLightSpecifiedRangeItemInPriceRangeBar(View targetView, boolean highLight) {
 		if (targetView == null) {
 			return;
		}
 		List<View> itemList = priceRangeBarAdapter.getItemList();
 		if (itemList == null || itemList.size() == 0 || itemList.indexOf(targetView) < 0) {
 			return;
		}
 		if (highLight) {
 			TextView textView = (TextView) targetView.findViewById(R.id.tm_search_title_price_range_item_text);
 			textView.setTextColor(getResources().getColor(R.color.tm_search_title_price_range_focused_color));
 			targetView.findViewById(R.id.tm_search_title_price_range_item_label).setVisibility(View.VISIBLE);
 			targetView.setBackgroundResource(R.drawable.tm_search_title_price_range_item_shape_highlight);
 		} else {
 			TextView textView = (TextView) targetView.findViewById(R.id.tm_search_title_price_range_item_text);
 			textView.setTextColor(getResources().getColor(R.color.tm_search_title_price_range_default_color));
 			targetView.findViewById(R.id.tm_search_title_price_range_item_label).setVisibility(View.GONE);
 			targetView.setBackgroundResource(R.drawable.tm_search_title_price_range_item_shape_selector);
 		}
 	}

 	final void resetViewStateOfPriceRangeItemsInPriceRangeBarToUnfocused() {
 		List<View> itemList = priceRangeBarAdapter.getItemList();
 		if (itemList == null || itemList.size() == 0) {
 			return;
		}
 		for (View item : itemList) {
 			highLightSpecifiedRangeItemInPriceRangeBar(item, false);
 		}
 		priceRangeBarAdapter.setFocusedNone();
 	}

 	/**
 	 * The bar needs at least three server ranges, and the three views take the first three. Labels
 	 * are "<" plus the unit and the end, ">" plus the unit and the start, or the unit and
 	 * "start-end", with decimals dropped by the int cast (99.9 shows as 99). The range the model
 	 * currently applies is then highlighted.
 	 */
 	private void updateContentOfPriceRangeItemsOnDataReceived() {
 		final PriceBean dataModel = searchResultModel.getDataModel().priceBean;
 		if (dataModel == null) {
 			return;
		}
 		if (dataModel.pricerange_list != null && dataModel.pricerange_list.length >= 3) {
 			List<View> itemList = priceRangeBarAdapter.getItemList();
 			String unit = getResources().getString(R.string.tm_search_price_unit);
 			for (int i = 0; i < itemList.size(); ++i) {
 				View item = itemList.get(i);
 				PriceRangeBean range = dataModel.pricerange_list[i];
 				TextView textView = (TextView) item.findViewById(R.id.tm_search_title_price_range_item_text);
 				item.setTag(range);
 				if (range.startPrice <= 0) {
 					textView.setText("<" + unit + (int) range.endPrice);
 				} else if (range.endPrice <= 0) {
 					textView.setText(">" + unit + (int) range.startPrice);
 				} else {
 					textView.setText(unit + (int) range.startPrice + "-" + (int) range.endPrice);
 				}
 			}
 		} else {
 			priceRangeBar.setVisibility(View.GONE);
 		}
 		highLightMatchedPriceItemInPriceRangeBar(searchResultModel.getStartPrice(), searchResultModel.getEndPrice());
 	}

 	/**
 	 * For item search with enough ranges: the bar shows under the sales or price tab, or when a
 	 * range is selected. Otherwise the sentinel keeps it as it is once and is cleared; with no
 	 * sentinel the bar hides. The parameter is the tab now being focused.
 	 */
 	private void updatePriceRangeBarVisibility(TMSearchTabItem tabItemBeforeFocus) {

 		final PriceBean dataModel = searchResultModel.getDataModel().priceBean;
 		if (dataModel == null) {
 			return;
		}
 		if (searchType == TMSearchType.itemSearch && dataModel.pricerange_list != null && dataModel.pricerange_list.length >= 3) {
 			if (tabItemBeforeFocus == tabSale || tabItemBeforeFocus == tabPrices) {
 				priceRangeBar.setVisibility(View.VISIBLE);
 			} else {
 				if (priceRangeBarAdapter.getFocusedItem() != null) {
 					priceRangeBar.setVisibility(View.VISIBLE);
 				} else {
 					if (leavePriceRangeBarWhatItWasNow == MAGIC_NUMBER_LEAVE_PRICE_RANGEBAR_WHAT_IT_WAS_NOW) {
 						leavePriceRangeBarWhatItWasNow = 0;
 					} else {
 						priceRangeBar.setVisibility(View.GONE);
 					}
 				}
 			}
 		} else {
 			priceRangeBar.setVisibility(View.GONE);
 		}
 	}

 	/**
 	 * Binds the no-result component as type 0 with this text, puts it in the empty view and locks
 	 * the filter drawer. If binding shows nothing, the component is returned to the pool.
 	 */
 	private void addDefaultNoResultTip(String tip) {
 		TMSearchComponent component = componentPool.getComponentByName("native_TMCNoOrLessResultComponent");
 		Map<String, Object> params = new HashMap<String, Object>();
 		params.put("newText", tip);
 		params.put("newTextType", 0);
 		JSONObject data = new JSONObject(params);
 		if (component != null) {
 			if (component.bindData(data) > 0) {
 				emptyView.addView(component.getContentView());
 				setDrawerEnable(false);
 			} else {
 				component.recycle();
 			}
 		}
 	}

 	/**
 	 * Reuses inflated tag views through a stack. A view is inflated only when the stack is empty.
 	 * Each view handed out is recolored with the current static tag colors, since a pooled view
 	 * may carry older colors.
 	 */
 	static class TagPool<T extends View> {
 		Stack<T> pool = new Stack<T>();
 		Context ctx = null;
 		int resId = 0;

 		TagPool(Context ctx, int resId) {
 			this.ctx = ctx;
 			this.resId = resId;
 		}

		View getTag() {
 			View value = null;
 			if (getNumIdle() == 0) {
 				value = LayoutInflater.from(ctx).inflate(resId, null);
 			} else {
 				value = pool.pop();
 			}

 			try {
 				Drawable tmpD = value.getBackground();
 				if (tmpD != null) {
 					tmpD.setColorFilter(tagBgColor, PorterDuff.Mode.OVERLAY);
 					value.setBackgroundDrawable(tmpD);
 				}
 				((TextView) value.findViewById(R.id.search_input_tag_view_minus)).setTextColor(tagFgColor);
 				((TextView) value.findViewById(R.id.search_input_tag_view_text)).setTextColor(tagFgColor);
 				((TextView) value.findViewById(R.id.search_input_tag_view_cross)).setTextColor(tagFgColor);
 			} catch (Exception e) {
 				e.printStackTrace();
 			}
 			return value;
 		}

 		/**
 		 * The view's tag is cleared so a pooled view no longer points at a removed tag object.
 		 */
 		void returnTag(T t) {
 			t.setTag(null);
 			pool.push(t);
 		}

 		int getNumIdle() {
 			return pool.size();
 		}
 	}

 	/**
 	 * The tag objects, in the same order as the tag views in inputTagVOList. Code that edits one
 	 * must edit the other at the same index.
 	 */
 	ArrayList<TMSearchInputTagDO> inputTagDOList = new ArrayList<TMSearchInputTagDO>();
 	TagPool<View> tagPool = new TagPool<View>(this, R.layout.tm_search_input_tag_item);

 	/**
 	 * Every scroll updates the page hint and moves the bubbles.
 	 */
 	private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

		@Override
		public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
			if(isDestroy()) {
				return;
			}
			updatePageIndexHintView();
			scrollBubbleAnimator.onScrolled(dx, dy);
		}
	};

 	/**
 	 * Applies the tapped range's start and end prices, highlights it and searches. The sentinel is
 	 * set so the bar stays visible through the update that follows.
 	 */
 	View.OnClickListener priceRangeItemClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if(isDestroy()) {
				return;
			}
			if (v.getTag() == null || !PriceRangeBean.class.isInstance(v.getTag())) {
				return;
			}
			PriceRangeBean range = (PriceRangeBean) v.getTag();
			searchResultModel.setStartPrice(range.startPrice);
			searchResultModel.setEndPrice(range.endPrice);
			highLightMatchedPriceItemInPriceRangeBar(range.startPrice, range.endPrice);
			doSearch();
			leavePriceRangeBarWhatItWasNow = MAGIC_NUMBER_LEAVE_PRICE_RANGEBAR_WHAT_IT_WAS_NOW;
			updateViewsWhenSearching();
		}
	};

 	/**
 	 * False while a no-result state has locked the filter; gotoSearchFilterActivity then ignores
 	 * the filter button.
 	 */
 	private boolean drawerEnable = true;

 	/**
 	 * Logout goes through the same path as a user-info change and leads to a search again.
 	 */
 	private ITMAccountListener accountListener = new ITMAccountListener() {
		@Override
		public void onUserInfoUpdate(int event, Object data) {
			if(isDestroy()) {
				return;
			}
			onLoginStatusChanged();
		}

		@Override
		public void onLogout() {
			onUserInfoUpdate(0, null);
		}
	};

 	/**
 	 * Keeps the flag and the drawer lock in step: unlocked when enabled, locked closed when not.
 	 */
 	private void setDrawerEnable(boolean enable) {
		drawerEnable = enable;
		if (enable) {
			mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, mFilterLayout);
		} else {
			mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, mFilterLayout);
		}
	}

 	/**
 	 * With the filter button gone, the input layout's right margin grows to 9 dp; showFilterBtn
 	 * sets it back to 0.
 	 */
 	private void hideFilterBtn() {
 		filterBtn.setVisibility(View.GONE);
 		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) inputLayout.getLayoutParams();
		params.rightMargin = (int) getResources().getDimension(R.dimen.tm_search_9dp);
 	}

 	private void showFilterBtn() {
 		filterBtn.setVisibility(View.VISIBLE);
 		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) inputLayout.getLayoutParams();
 		params.rightMargin = 0;
 	}

 	/**
 	 * Prompts of type 2 and 4 stay on screen through a sort-tab change.
 	 */
 	private void setNoNeedToHideNoOrLessResultView() {

 		if(noOrLessResultComponent != null &&
 				(noOrLessResultComponent.textType == 2 || noOrLessResultComponent.textType == 4)) {
 			noOrLessResultComponent.setNeedToHideView(false);
 		}
 	}

    /**
     * The loading overlay returns true for every touch, so the list under it cannot be touched
     * while loading.
     */
    private void initLoadingView() {
        insideLoadingView = (FrameLayout) findViewById(R.id.tm_search_inside_loading);
        insideloadingCat = (ImageView) findViewById(R.id.tm_search_loading_cat);
        insideLoadingView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * Runs only for results with a full-link mode. The controller is shared, and its click
     * listener is set only when it has none. Plus and label taps narrow the keyword; minus closes
     * the full-link view for the current mode.
     */
    private void initFullLinkView(){
        if ((null != searchResultModel &&
                (searchResultModel.getFullLinkType() != TMSearchFullLinkMode.NONE.value()))) {
            fullLink = TMSearchFullLinkController.getInstance();
            if (fullLink.isFullLinkClickListenerIsNull()) {
                fullLinkGuide =
                        new TMSearchFullLinkGuide(
                                this, goodSearchWaterfall, searchResultModel, fullLink);
                fullLink.setOnFullLinkClickListener(new TMSearchFullLinkController.FullLinkClickListener() {
                    @Override
                    public void onPlusClick(String label, String nid) {
                        refineSearchWithFullLinkLabel(label);
                    }

                    @Override
                    public void onMinusClick(String label, String nid) {
                        TMSearchUtUtil.commitClickEvent("LongPressExitSpecial", searchResultModel.getRn(), null);
                        fullLink.closeFullLinkView(TMSearchResultMode.getSearchMode(listMode));
                    }

                    @Override
                    public void onLabelClick(String label, String nid) {
                        refineSearchWithFullLinkLabel(label);
                    }
                });

            }
        }
    }

    /**
     * Creates the overlay on demand, hides the list, empty view and size tips, resets header and
     * bubbles, then shows the overlay and starts its frame animation.
     */
    private void showInsideLoading() {
        if(insideLoadingView == null){
            initLoadingView();
        }
        hideWaterfall();
        emptyView.setVisibility(View.GONE);
        hideSizePersonalMatchSizeInfoTip();
        hideSizePersonalNotSizeInfoTip();

        goodSearchWaterfall.resetHead();
        scrollBubbleAnimator.onScrolled(0, 0);

        insideLoadingView.setVisibility(View.VISIBLE);
        ((AnimationDrawable) insideloadingCat.getDrawable()).start();
    }

    private void dismissInsideLoading() {
        if (insideLoadingView != null && insideLoadingView.getVisibility() == View.VISIBLE) {
            insideLoadingView.setVisibility(View.GONE);
        }
    }

    /**
     * Back is ignored while paused. If the loading overlay is visible, back only hides it;
     * otherwise the page closes.
     */
    @Override
    public void onBackPressed() {
        if(isPause){
            return;
        }
        if (insideLoadingView == null) {
            super.onBackPressed();
        } else if (insideLoadingView.getVisibility() == View.VISIBLE) {
            dismissInsideLoading();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Does nothing until the model has a business object and list data. The adapter manager is
     * created once; each call wraps the same list in a new adapter for the given mode and sets it
     * on the list.
     */
    private void registerAdapter(int listMode) {
        if (searchResultModel != null && searchResultModel.getSearchBusiness() != null
                && searchResultModel.getListData() != null) {
            listData = searchResultModel.getListData();
            if (itemAdapterManager == null) {
                itemAdapterManager = new TMSearchItemAdapterManager(this, adapterListener, componentPool,
                        searchResultModel);
            }
            newWaterFallAdapter = new TMSearchTRecyclerViewAdapter<>(listData);
            itemAdapterManager.registerItemAdapter(newWaterFallAdapter, listMode);
            goodSearchWaterfall.setAdapter(newWaterFallAdapter);
        }
    }

    /**
     * Swaps the list for the empty view and hides the load-more footer.
     */
    private void prepareShowEmptyView() {
        hideWaterfall();
        goodSearchWaterfall.loadMoreHideFooter();
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setClickable(true);
    }

    /**
     * A full-link label narrows the search: it is added to the current keyword.
     */
    private void refineSearchWithFullLinkLabel(String label) {
        // A keyword "dress" with the label "red" becomes "dress red". An empty label only closes
        // the full-link view.
        fullLink.closeFullLinkView(TMSearchResultMode.getSearchMode(listMode));
        if (!TextUtils.isEmpty(label)) {
            searchResultModel.updateKeyword(searchResultModel.getKeyword() + " " + label);
            doSearch();
        }
    }

    /**
     * The long-press guide shows at most twice in total, since the count is saved across launches,
     * and only on the first result after opening the page. With count 0 it shows and saves 1; the
     * next launch shows and saves 2; after that it no longer shows.
     */
    private void showFullLinkGuild(){
        if(searchResultModel.getFullLinkSwitch() && searchResultModel.getFullLinkType() != TMSearchFullLinkMode.NONE.value()){
        	int count = sp.getInt("LONG_PRESS_GUIDE",0);
        	if(sp.getBoolean("FIRST_ENTER",false) && count<2){
				try{
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							if(!isDestroy() && fullLinkGuide != null){
								fullLinkGuide.longClickGuide(listMode);
							}
						}
					}, 500L);
				}
				catch(Exception e){
					e.printStackTrace();
				}
				sp.edit().putInt("LONG_PRESS_GUIDE",++count).apply();
        	}
			sp.edit().putBoolean("FIRST_ENTER",false).apply();
        }
    }

    /**
     * Only a full-link view that is showing is closed, with or without animation.
     */
    final void closeFullLinkView(boolean withAnimation){
        if(fullLink != null && fullLink.isShow()){
            if(withAnimation){
                fullLink.closeFullLinkView(TMSearchResultMode.getSearchMode(listMode));
            }else{
                fullLink.closeFullLinkViewWithoutAnimation();
            }
        }
    }

}
