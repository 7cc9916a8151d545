/*
 * Runs the search results screen for item, shop, in-shop item and promotion searches. init reads
 * the entry parameters from the model, builds the views, then initSearchBusiness pairs a list
 * adapter with a SearchSession bound to the result list. Every query parameter lives in the shared
 * regulation map, which tab clicks, the filter screen round trip (gotoSearchFilterActivity, then
 * onActivityResult) and secondSearch rewrite before calling doSearch again. Results come back
 * through the StateListener callbacks startReceive, dataReceived, loadFinish and error. Keyword
 * suggestions go through the model and arrive in onNetDataReceiver, which drops any reply older
 * than requestTime. onScroll slides the floating header in and out.
 */
package com.tmall.wireless.plugin.module.search;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.taobao.common.dataobject.ItemDataObject;
import android.taobao.datalogic.ListBaseAdapter;
import android.taobao.datalogic.ListDataLogic;
import android.taobao.datalogic.StateListener;
import android.taobao.imagebinder.ImagePoolBinder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.taobao.statistic.TBS;
import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.common.datatype.TMFavoriteItem;
import com.tmall.wireless.common.datatype.SearchWord;
import com.tmall.wireless.common.datatype.TMSearchType;
import com.tmall.wireless.common.network.NetworkUtils;
import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.config.AppConfig;
import com.tmall.wireless.plugin.core.ITMDataManager;
import com.tmall.wireless.plugin.core.ITMParametersProxy;
import com.tmall.wireless.plugin.core.TMIntent;
import com.tmall.wireless.plugin.datatype.TMStaRecord;
import com.tmall.wireless.plugin.adapter.TMSearchSuggestAdapter;
import com.tmall.wireless.plugin.model.TMSearchModel;
import com.tmall.wireless.plugin.module.TMActivity;
import com.tmall.wireless.plugin.network.search.SearchTrickItem;
import com.tmall.wireless.plugin.search.SearchSession;
import com.tmall.wireless.plugin.search.dataobject.TMGuideItem;
import com.tmall.wireless.plugin.search.dataobject.TMShopSearchResult;
import com.tmall.wireless.plugin.search.dataobject.TMPropObject;
import com.tmall.wireless.plugin.search.dataobject.TMSearchPropValue;
import com.tmall.wireless.plugin.search.dataobject.TmallCatInfo;
import com.tmall.wireless.plugin.ui.TMCommonFallingFlakeView;
import com.tmall.wireless.plugin.ui.TMListRichView;
import com.tmall.wireless.plugin.ui.TMListRichViewListener;
import com.tmall.wireless.plugin.ui.widget.TMTabIndicatorWidget;
import com.tmall.wireless.plugin.ui.widget.TMToast;
import com.tmall.wireless.plugin.ui.widget.dialog.DialogBuilder;
import com.tmall.wireless.plugin.utils.TMStaUtil;
import com.tmall.wireless.plugin.utils.NavigationHelper;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import com.tmall.wireless.plugin.PluginResources;

/**
 * 搜索结果页.
 */

public class TMSearchResultActivity extends TMActivity implements
		StateListener, View.OnClickListener, AbsListView.OnScrollListener,
		TMSearchModel.NetDataListener, TMSearchSuggestAdapter.ItemClickListener,
		TMListRichViewListener {
	/**
	 * Number of list modes cycled by changeModel_and_addListMode: (listMode + 1) % 3 steps 0 → 1 →
	 * 2 → 0.
	 */
	static private final int COUNT_OF_MODE = 3;
	/**
	 * Model key read in init; a false value stops doSearch from adding keywords to history until
	 * checkSuggestion sets saveKeyword back to true.
	 */
	public static String SAVE_KEYWORD_TAG = "isSaveKeyWord";

	/** 是否添加到搜索历史 */
	private boolean saveKeyword = true;
	// 图片Binder逻辑关键字
	static private final String DATA_LOGIC_NAME = "search_good_list";
	/**
	 * Boolean result extra that processItemFilterResult reads only when parserRegulation found
	 * none of its compared strings changed.
	 */
	public static final String FILTER_CHANGED_KEY = "filter_changed_key";

	public static final String DATA_SEARCH_BRAND_INFO = "search_brand_info";
	public static final String DATA_SEARCH_SHOP_NAME = "search_shop_name";
	public static final String DATA_SEARCH_ITEM_NAME = "search_item_name";

	public static final String LEVEL_KEY = "current_category_level_key";

	/**
	 * Values of listMode; changeMode builds a different adapter for each: rows, two items per row,
	 * or large pictures.
	 */
	public static final int MODE_LIST = 0;
	public static final int MODE_GRID = 1;
	public static final int MODE_BIG_PIC = 2;

	/**
	 * onActivityResult handles only this request code, and only when the result code is
	 * RESULT_CODE_FILTER.
	 */
	private static final int REQUEST_CODE_FILTER = 101;
	public static final int RESULT_CODE_FILTER = 100;

	/**
	 * Request codes for gotoLoginActivity; onActivityResult does not branch on them, so their
	 * results go straight to the superclass.
	 */
	private final int REQUEST_CODE_LOGIN_TO_FAVORITE = 102;
	private final int REQUEST_CODE_LOGIN_TO_UNFAVORITE = 103;
	private final int REQUEST_CODE_LOGIN_FAVORITE_RELOAD = 104;

	// 显示商品搜索结果ListView
	TMListRichView goodSearchList;
	// 自定义 List项的Adapter
	private ListBaseAdapter adapter;
	// 搜索内容输入框
	EditText input;
	// 列表模式切换按钮
	private ImageButton ibPattern;
	// tab指示器微件
	private TMTabIndicatorWidget indicator;
	// 人气tab
	private View tabPopularity;
	// 销量tab
	private View tabSales;
	// 价格tab
	private View tabPrice;
	/**
	 * Divider next to ibPattern; setShopMode always shows or hides the two together.
	 */
	private View titleDivider;
	// 新品tab
	private View tabNew;
	private View tabNewDevider;
	private View tabShopDevider;
	// 店铺tab
	private View tabShop;
	// 清除输入内容按钮
	ImageButton inputClear;
	private View back;
	private TextView textTabNew;

	/**
	 * Title text of the sales tab, greyed or reddened by highLightTab.
	 */
	private TextView textTabSalesDevider;
	private TextView textTabPrice;
	private TextView textTabPopularity;
	private TextView textTabShop;
	/**
	 * Shows the price sort direction: modifySearchOrderByPrice sets the up or down image, and
	 * highLightTab resets it to the neutral image whenever another tab takes focus.
	 */
	private ImageView priceArrow;
	private ImageView popuArrow;
	private ImageView salesArrow;
	private ImageView newArrow;
	/**
	 * Tab strip container; managerView hides it for shop search only.
	 */
	private View searchTabView;
	private RelativeLayout searchTitle;
	// 无搜索商品
	private View emptyView;
	/**
	 * Parts of the empty view that loadFinish fills per search type; the promotion case also shows
	 * emptyBt, whose click ends the activity.
	 */
	private ImageView emptyIcon;
	private TextView emptyText;
	private Button emptyBt;
	// 搜索/筛选按钮
	private Button searchOrFilterBtn;
	// 列表模式
	private int listMode;

	// 搜索类型
	TMSearchType searchType = TMSearchType.itemSearch;
	// 初始搜索类型(为了切换标题)
	private TMSearchType initSearchType = TMSearchType.itemSearch;
	/**
	 * True from doSearch until the user taps the input box; checkSuggestion shows suggestions only
	 * while it is false. Both writers change it inside synchronized (this).
	 */
	private boolean isSearch = false;

	// 促销筛选值
	private int promotionFilter = 0;
	// 默认图片是否需要展示
	private Boolean defaultPicShow = false;
	// 品牌名称
	private String brandName = null;
	/**
	 * Brand ID from the entry parameters, added as "brand" for item searches only.
	 */
	private String brandId;
	private String categoryId = null;
	// 品类
	private String category;
	/**
	 * Hint from the entry parameters; changeHint uses it for item search until the first
	 * secondSearch, and formats it into the result hint for the other non-shop types.
	 */
	private String searchHint;
	/**
	 * Buffer of category info sent to the filter screen; gotoSearchFilterActivity clears and
	 * refills it from the session each time.
	 */
	private final ArrayList<TmallCatInfo> infoList = new ArrayList<TmallCatInfo>();
	// 用户品类选择列表
	private final ArrayList<TmallCatInfo> currentChoooseCatList = new ArrayList<TmallCatInfo>();
	// 当前品类层级
	private ArrayList<TmallCatInfo> currentLevelParents = new ArrayList<TmallCatInfo>();

	/**
	 * When non-empty, init writes it over any "auction_tag", and each doSearch puts it back if the
	 * map has lost that key.
	 */
	private String auctionTag = null;
	private String taokeUnid = null;
	/**
	 * Filters from the entry parameters, read with "" or false defaults; addItemSearchParam copies
	 * only the non-empty or true ones into regulation for item search.
	 */
	private String loc = null;
	private String prop = null;
	private boolean postFee = false;
	private String startPrice = null;
	private String endPrice = null;
	private boolean manyPoints = false;
	private String sort = null;
	private String combo = null;
	// 秒杀
	private String miaosha = null;

	/**
	 * -1 means no count known; clearCountNumbers resets both, and dataReceived sets itemCount to
	 * the session's total.
	 */
	private int itemCount = -1;
	private int shopCount = -1;

	private Handler handler = new Handler();

	/**
	 * Only the first dataReceived outside the shop tab picks the list mode from the server style;
	 * later pages keep whatever mode the user chose.
	 */
	private boolean isFirstEnter = true;

	// Fields refresh when list scroll
	// ----------------------------------------------------------
	private static final int STATE_ONSCREEN = 0;
	/**
	 * Quick-return header states used by onScroll: following the list, scrolled fully away, and
	 * sliding back after the user scrolls up.
	 */
	private static final int STATE_OFFSCREEN = 1;
	private static final int STATE_RETURNING = 2;
	private int mState = STATE_ONSCREEN;
	/**
	 * Scroll offset where the header last left the screen or last stopped going down; onScroll
	 * compares the new offset with it to detect a change of direction.
	 */
	private int mMinRawY = 0;
	/**
	 * Scroll distance after which onScroll treats the header as gone; no method of this class
	 * assigns it.
	 */
	int mQuickReturnHeight;
	/**
	 * Floating header moved by onScroll; getScrollY adds its height once the first visible row is
	 * past the fake list header.
	 */
	View mQuickReturnView;
	/**
	 * Placeholder inside the fake header that init adds as the first list row.
	 */
	View mPlaceHolder;
	// Read by ResultHandler, PageHintAnimationListener, UnlockHeaderRunnable and
	// QuickReturnLayoutListener, which this screen does not create: it has no page-index hint,
	// header lock or waterfall list.
	View pageHintParentView;
	boolean lockHeaderMove;
	View mPlaceHolderWaterfall;
	// ----------------------------------------------------------

	private int TAB_INDEX_POPULARITY = 0;// 人气
	/**
	 * initViews reassigns all five indices for the current search type, using 255 for a tab that
	 * layout does not have. Until then NEW and SALES are both 1.
	 */
	private int TAB_INDEX_SALES = 1;// 销量
	private int TAB_INDEX_PRICE = 2;// 价格
	private int TAB_INDEX_SHOP = 3;// 店铺搜索
	private int TAB_INDEX_NEW = 1;// 新品

	/**
	 * Divider height for list mode, set to 1 in init; grid and big-picture modes use 0.
	 */
	private int divideHeight;
	/**
	 * Merge modes for addAuctionTagRegulation: append to the comma list, replace, or keep a
	 * non-empty old value.
	 */
	private final int TYPE_CONNECT = 1;
	private final int TYPE_OVERRIDE = 2;
	private final int TYPE_ADD_IF_EMPTY = 3;

	/**
	 * Suggestion and history list shown over the results while the user edits; onKeyDown and
	 * finish close it before leaving.
	 */
	private ListView suggestList;
	private TextView listEmpty;

	private TMSearchSuggestAdapter suggestAdapter;

	/**
	 * Footer that holds the clear-history button; shown only when the current type has saved
	 * history.
	 */
	private View listFooter;
	private Button clearBtn;

	/**
	 * Current session. initSearchBusiness and the shop tab replace it, and every method reads it
	 * through this field, so the new instance is used from then on.
	 */
	SearchSession searchBusiness;

	/**
	 * Query parameters shared by reference with each SearchSession. addSearchRegulation creates
	 * the map on first call even for an empty value, so it is non-null after init.
	 */
	Map<String, String> regulation;

	/** headerView */
	private View mHeader;
	/**
	 * Page number of the first result page; dataReceived shows the falling-image effect and
	 * scrolls to the top only for it.
	 */
	private static final int FIRST_PAGE = 1;
	/** 最后列表位置值存储 */
	private int TopItemPos;
	/**
	 * Grid position and pixel offset saved by memoryUtilOnStop; memoryUtilOnStart restores them
	 * only when this is non-null.
	 */
	private Point TopItemoffset;

	/**
	 * Name of the last non-"0" category the filter screen returned; clickPatternStatistic reports
	 * it in place of category when set.
	 */
	private String filteredCategoryName;
	// 筛选页选中的属性值
	private ArrayList<TMSearchPropValue> propChoose;

	/**
	 * For in-shop search, shopId is sent as "shopId" when non-empty, otherwise sellerId is sent as
	 * "uid".
	 */
	String shopId;
	String sellerId;
	/**
	 * Last sort value passed to setSearchRegulationSortType.
	 */
	private String itemSortType;

	long favoriteId;


	private ImagePoolBinder binderShop;

	/**
	 * Created on the first showProgressDialog call and reused after that.
	 */
	protected ProgressDialog loadingDialog;

	/**
	 * 请求刷新的时间，由于目前的是同一个Model可能同时被多个Activity接受数据，需要一个标识位。
	 * 现在是取提交搜索时的客户端时间。
	 */
	long requestTime;

	/**
	 * Assigned in onCreate only after init returns, so methods that run inside init must not use
	 * it; doSearch fetches its own manager for this reason.
	 */
	ITMDataManager dataManager;

	/**
	 * Trick data taken from the session on each dataReceived; it gives the image URL and the flake
	 * count for the falling view.
	 */
	private SearchTrickItem trickItem;
	private TMCommonFallingFlakeView fallingAnimView;

	/**
	 * Zero-length animation that positions the header on Honeycomb and older, where onScroll does
	 * not use setTranslationY.
	 */
	private TranslateAnimation anim;

	private TextWatcher watcher = new SearchTextWatcher(this);

	/**
	 * resetInput sets this to true right before writing the keyword into the box, which fires the
	 * text watcher.
	 */
	boolean noGetSuggest = false;
	/**
	 * Set by the first non-empty secondSearch; changeHint then shows the generic hint for item
	 * search instead of searchHint.
	 */
	private boolean hasSecondSearch = false;

	/**
	 * One listener shared by every adapter this activity builds, so rows in any mode report events
	 * to the same place.
	 */
	private ITMUIEventListener adapterListener = new SearchResultEventListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(PluginResources.LayoutIds.tm_activity_search_result);
		// keep the soft keyboard hidden when the page opens
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		// Stamping the time before any search lets onNetDataReceiver ignore suggestion replies
		// from requests made before this screen opened.
		requestTime = System.currentTimeMillis();
		// init runs before dataManager is set, so the first search and history save inside it go
		// through doSearch's own lookup.
		init();
		dataManager = ((ITMParametersProxy) ProxyHolder.getProxy())
				.getDataManager();
		initActionBar();
	}

	private void initActionBar() {
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setTitle("天猫搜索");
		}
	}

	@Override
	protected void onResume() {
		TMStaRecord record = model.getStaDataV2();
		if (record != null) {
			record.setAction("kpv");
			record.setObjectType("list_id");
		}
		// Commits the page view with the kpv action, then registers for suggestion replies;
		// onPause unregisters, so replies are only taken while the screen is resumed.
		TMStaUtil.commitPageEvent(this.getPageName(), record);
		((TMSearchModel) model).registerDataReceiver(this);

		super.onResume();
	}

	@Override
	protected void onPause() {
		((TMSearchModel) model).unregisterDataReceiver(this);

		super.onPause();
	}

	@Override
	protected void onDestroy() {
		searchBusiness.destroy();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// Activity's default back handling calls finish(), which this class overrides to close the
		// suggestion list first instead of leaving.
		super.onBackPressed();
	}

	@Override
	protected void doEnterPageStatistic() {
		// Sends the enter event with the shop ID only when the statistics record holds one;
		// otherwise nothing is sent.
		TMStaRecord record = model.getStaDataV2();
		if (record != null) {
			Object shopId = record.getMiddleParam("shop_id");
			if (shopId != null) {
				TMStaUtil.commitPageEnterEvent(this.pageName, "shop_id",
						shopId);
			}
		}
	}

	private void initSta() {
		// Fills the statistics record: the list type defaults to "搜索宝贝", slot 0 marks shop
		// searches or falls back to "默认", and slot 1 holds the keyword or "无". init calls it after
		// doSearch, so the keyword is already in the session.
		TMStaRecord record = model.getStaDataV2(true);
		if (TextUtils.isEmpty(record.getListType())) {
			record.setListType("搜索宝贝");
		}
		if (searchType == TMSearchType.shopItemSearch) {
			record.setParam("店铺", 0);
		}
		if ((record.getParamList() == null)
				|| (record.getParamList().size() == 0)) {
			record.addParam("默认");
		}
		if (TextUtils.isEmpty(searchBusiness.getKeyWord())) {
			record.setParam("无", 1);
		} else {
			record.setParam(searchBusiness.getKeyWord(), 1);
		}
	}

	private void init() {
		// Reads entry parameters from the model; keys without a default come back null, and the
		// Boolean casts only change the field when a value exists.
		Boolean ret = (Boolean) model.get(SAVE_KEYWORD_TAG);
		if (null != ret) {
			saveKeyword = ret;
		}
		taokeUnid = (String) model.get("key_intent_unid");
		auctionTag = (String) model.get("key_intent_search_auction_tag");
		String startKeyWord = (String) model.get("key_intent_search_key");
		brandId = (String) model.get("key_intent_search_brand_id");
		category = (String) model.get("key_intent_search_category");
		categoryId = (String) model.get("key_intent_search_category_id");
		sellerId = (String) model.get("key_intent_search_seller_id");
		shopId = (String) model.get("key_intent_search_shop_id");
		String tempStr = (String) model.get("key_intent_search_type");
		loc = (String) model.get("key_intent_search_loc", "");
		prop = (String) model.get("key_intent_search_prop", "");
		postFee = (Boolean) model.get("key_intent_search_post_fee", false);
		startPrice = (String) model.get("key_intent_search_start_price", "");
		endPrice = (String) model.get("key_intent_search_end_price", "");
		sort = (String) model.get("key_intent_search_sort", "");
		// Reads its own key, independent of postFee.
		manyPoints = (Boolean) model.get("key_intent_search_many_points", false);
		miaosha = (String) model.get("key_intent_search_miaosha", "");
		combo = (String) model.get("key_intent_search_combo", "");
		searchHint = (String) model.get("key_intent_search_hint");
		// A missing type string keeps item search; otherwise the parsed type becomes both the
		// initial and current type, which tab clicks later return to.
		if (tempStr != null) {
			initSearchType = TMSearchType.getSearchType(tempStr);
			searchType = initSearchType;
		}
		((TMSearchModel) model).setSearchType(searchType);
		// A missing picture flag becomes false, so later code never sees null.
		defaultPicShow = (Boolean) model.get("key_intent_search_picshow");

		if (defaultPicShow == null) {
			defaultPicShow = false;
		}
		// Must run before initSearchBusiness, which calls addItemSearchParam and touches the tab
		// views and arrows that initViews looks up.
		initViews();

		// List Mode
		goodSearchList = (TMListRichView) findViewById(R.id.search_goods_list);

		// The fake header is added as the list's first row; its placeholder reserves room for the
		// floating header, and getScrollY counts the header height once this row scrolls past.
		LayoutInflater inflater = getLayoutInflater();
		mHeader = inflater.inflate(R.layout.tm_search_fake_header, null, false);
		mPlaceHolder = mHeader.findViewById(R.id.placeholder);
		goodSearchList.addHeaderView(mHeader);

		goodSearchList.getViewTreeObserver().addOnGlobalLayoutListener(
				new PlaceHolderLayoutListener(this));

		// List mode from the entry parameters, defaulting to plain rows; changeSpcificModel may
		// replace it on the first results.
		listMode = (Integer) model.get("key_intent_search_list_mode",
				TMSearchResultActivity.MODE_LIST);

		divideHeight = 1;

		// 无搜索商品
		emptyView = findViewById(PluginResources.ViewIds.common_list_empty);
		// Hidden until loadFinish or error decides there is nothing to show.
		emptyView.setVisibility(View.GONE);
		emptyIcon = (ImageView) findViewById(PluginResources.ViewIds.common_list_empty_icon);
		emptyText = (TextView) findViewById(PluginResources.ViewIds.common_list_empty_content);
		emptyBt = (Button) findViewById(PluginResources.ViewIds.search_result_empty_btn_tips);
		// Needs goodSearchList, regulation setup and the tab views in place; for in-shop search it
		// also starts a search through setSearchRegulationSortType.
		initSearchBusiness(true);

		// Further pages are fetched by onScrollStateChanged and the footer click listener, not by
		// the list itself.
		goodSearchList.enableAutoLoad(false);
		goodSearchList.enablePageIndexTip(false);
		goodSearchList.setOnScrollListener(this);
		goodSearchList.setFooterClickListener(this);
		// Replaces any auction tag before the first search; later doSearch calls only restore it
		// if missing.
		if (!TextUtils.isEmpty(auctionTag)) {
			this.addAuctionTagRegulation(auctionTag, TYPE_OVERRIDE);
		}
		// The entry keyword serves as both the query and the text shown in the box.
		doSearch(startKeyWord, startKeyWord);
		initSta();
	}

	/**
	 * Rebuilds the adapter and SearchSession for the current searchType; the last constructor
	 * argument selects the kind of search (3 for shop items, 4 for promotions, 1 for items, and 2
	 * for shops in onClick). The keyword is carried over from the old instance. Regulations are
	 * added only when addRegulations is true; otherwise the existing map is reused as is.
	 */
	private void initSearchBusiness(boolean addRegulations) {
		String keyWord = "";
		String showKeyWord = "";
		// On the first call there is no old session, so both keywords start as empty strings.
		if (searchBusiness != null) {
			keyWord = searchBusiness.getKeyWord();
			showKeyWord = searchBusiness.getShowKeyWord();
		}
		if (searchType == TMSearchType.shopItemSearch) {
			adapter = new TMSearchListBaseAdapter(this.getApplicationContext(),
					adapterListener);
			searchBusiness = new SearchSession(this.getApplicationContext(),
					binder, adapter, 3);
			if (addRegulations) {
				// An empty shopId falls back to the seller ID; addSearchRegulation drops a null or
				// empty value, so neither may be sent.
				if (!TextUtils.isEmpty(shopId)) {
					addSearchRegulation("shopId", shopId);
				} else {
					addSearchRegulation("uid", sellerId);
				}
				addSearchRegulation("catId", categoryId);
				// Besides storing "default" under "sort", this runs doSearch, so a request starts
				// inside this branch.
				setSearchRegulationSortType("default");
			}
		} else if (searchType == TMSearchType.promotionSearch) {
			adapter = new TMSearchListBaseAdapter(this.getApplicationContext(),
					adapterListener);
			searchBusiness = new SearchSession(this.getApplicationContext(),
					binder, adapter, 4);
			if (addRegulations) {
				// Promotion search fixes the seller, an auction tag and the "s" sort that the
				// popularity tab also uses.
				addSearchRegulation("user_id", sellerId);
				addSearchRegulation("auction_tag", "7810");
				addSearchRegulation("sort", "s");
			}
		} else {
			adapter = new TMSearchListBaseAdapter(this.getApplicationContext(),
					adapterListener);
			searchBusiness = new SearchSession(getApplicationContext(),
					binder, adapter, 1);
			if (addRegulations) {
				// Item search sends the category ID plus every entry filter.
				addSearchRegulation("cat", categoryId);
				addItemSearchParam();
			}
		}
		// The same map instance is shared with SearchSession, so later put/remove calls on
		// regulation affect the next search without another set call.
		searchBusiness.setSearchRegulation(regulation);
		searchBusiness.setKeyWord(keyWord);
		searchBusiness.setShowKeyWord(showKeyWord);
		// Binding the list to the new data logic makes it show this session's pages instead of the
		// old one's.
		goodSearchList.bindDataLogic(searchBusiness.getDataLogic(), this);
	}

	/**
	 * Copies non-empty entry filters into regulation, then focuses the tab that matches the entry
	 * sort so the strip agrees with the first query.
	 */
	private void addItemSearchParam() {
		if (!TextUtils.isEmpty(loc)) {
			addSearchRegulation("loc", loc);
		}
		if (!TextUtils.isEmpty(prop)) {
			addSearchRegulation("prop", prop);
		}
		if (!TextUtils.isEmpty(startPrice)) {
			addSearchRegulation("start_price", startPrice);
		}
		if (!TextUtils.isEmpty(brandId)) {
			addSearchRegulation("brand", brandId);
		}
		// Checked only for null; an empty seller ID is still dropped inside addSearchRegulation.
		if (sellerId != null) {
			addSearchRegulation("user_id", sellerId);
		}
		if (!TextUtils.isEmpty(endPrice)) {
			addSearchRegulation("end_price", endPrice);
		}
		if (manyPoints) {
			addSearchRegulation("many_points", "1");
		}
		if (postFee) {
			// A true postFee flag is always sent as "-1", and manyPoints as "1".
			addSearchRegulation("post_fee", "-1");
		}
		if (!TextUtils.isEmpty(combo)) {
			addSearchRegulation("combo", combo);
		}
		if (!TextUtils.isEmpty(miaosha)) {
			addSearchRegulation("miaosha", miaosha);
		}
		// "s" maps to popularity, "d" to sales, "p" and "pd" to price with up and down arrows, and
		// any other value to the shop tab. For example sort "pd" shows the down arrow and
		// highlights price while leaving every tab enabled.
		if (!TextUtils.isEmpty(sort)) {
			addSearchRegulation("sort", sort);
			if (sort.equals("s")) {
				setTabStatusFalse(tabPopularity);
				highLightTab(TAB_INDEX_POPULARITY);
			} else if (sort.equals("d")) {
				setTabStatusFalse(tabSales);
				highLightTab(TAB_INDEX_SALES);
			} else if (sort.equals("p") || sort.equals("pd")) {
				if ((sort != null) && sort.equals("pd")) {
					priceArrow
							.setImageResource(R.drawable.tm_search_result_price_down);
				} else {
					priceArrow
							.setImageResource(PluginResources.DrawableIds.tm_search_result_price_up);
				}
				setTabStatusFalse(null);
				highLightTab(TAB_INDEX_PRICE);
			} else {
				setTabStatusFalse(tabShop);
				highLightTab(TAB_INDEX_SHOP);
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back key-down (action 0 is ACTION_DOWN) while suggestions are open only closes them and
		// consumes the event; any other key goes to the superclass.
		boolean ret;
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == 0)
				&& ((suggestList.getVisibility() == View.VISIBLE) || (listEmpty
						.getVisibility() == View.VISIBLE))) {
			suggestList.setVisibility(View.GONE);
			listEmpty.setVisibility(View.GONE);
			setShopMode(false);
			ret = true;
		} else {
			ret = super.onKeyDown(keyCode, event);
		}

		return ret;
	}

	/**
	 * The first call creates an indeterminate, cancelable dialog; later calls attach
	 * DialogCancelListener and show the existing dialog again if it is hidden.
	 */
	private void showProgressDialog() {
		if (loadingDialog == null) {
			loadingDialog = ProgressDialog.show(this, null, getString(PluginResources.StringIds.tm_str_search_progress), true, true);
		} else {
			loadingDialog.setOnCancelListener(new DialogCancelListener(this));
			if (!loadingDialog.isShowing()) {
				loadingDialog.show();
			}
		}
	}

	private void hideProgressDialog() {
		// Safe to call when no dialog was ever created or it is already gone.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		// Only grid mode in item search or promotion search gets entries: details (ID 1) and a web
		// view (ID 3). Shop and in-shop searches get an empty menu.
		super.onCreateContextMenu(menu, v, menuInfo);
		if (listMode == MODE_GRID) {
			if (searchType == TMSearchType.shopSearch) {
			} else if (searchType == TMSearchType.shopItemSearch) {
			} else {
				menu.setHeaderTitle(PluginResources.StringIds.tm_str_search_context_menu_title);
				menu.add(0, 1, 0, getResources().getString(
						PluginResources.StringIds.tm_str_search_context_menu_detail));
				menu.add(0, 3, 0, getResources().getString(
						PluginResources.StringIds.tm_str_search_context_menu_wap_view));
			}
		}
	}

	private void addSearchRegulation(String key, String value) {
		// Null or empty values are never stored, so they cannot clear an existing key. For example
		// addSearchRegulation("cat", null) leaves an old "cat" in place.
		if (regulation == null) {
			regulation = new HashMap<String, String>();
		}
		if (value != null && value.length() > 0) {
			regulation.put(key, value);
		}
	}

	/**
	 * Merges an auction tag into regulation. With no map yet the value is stored whatever the
	 * mode. Connect: old "a,b" plus "B" stays "a,b" (case-insensitive match), plus "c" becomes
	 * "a,b,c". Override always replaces. Add-if-empty keeps a non-empty old value. An unknown mode
	 * writes the old value back.
	 */
	private void addAuctionTagRegulation(String value, int addType) {
		if (!TextUtils.isEmpty(value)) {
			if (regulation == null) {
				regulation = new HashMap<String, String>();
				regulation.put("auction_tag", value);
			} else {
				String oldValue = regulation.get("auction_tag");
				String newValue = oldValue;
				switch (addType) {
				case TYPE_ADD_IF_EMPTY:
					newValue = value;
					if (!TextUtils.isEmpty(oldValue)) {
						newValue = oldValue;
					}
					break;
				case TYPE_CONNECT:
					if (!TextUtils.isEmpty(oldValue)) {
						boolean isExist = false;
						newValue = oldValue;
						String[] valueArray = oldValue.split(",");
						if (valueArray != null) {
							for (String item : valueArray) {
								if (value.equalsIgnoreCase(item)) {
									isExist = true;
									break;
								}
							}
							if (!isExist) {
								newValue = oldValue + "," + value;
							}
						}

					} else {
						newValue = value;
					}
					break;
				case TYPE_OVERRIDE:
					newValue = value;
					break;
				}
				regulation.put("auction_tag", newValue);
			}
		}
	}

	/**
	 * Item search shows searchHint until a second search has happened, shop search a fixed hint,
	 * and the other types format searchHint, or the word for shop, into the result hint.
	 */
	private void changeHint() {
		if (searchType == TMSearchType.itemSearch) {
			if (hasSecondSearch) {
				input.setHint(getString(PluginResources.StringIds.tm_str_banner_search_hint));
			} else {
				if (!TextUtils.isEmpty(searchHint)) {
					input.setHint(searchHint);
				} else {
					input.setHint(getString(PluginResources.StringIds.tm_str_banner_search_hint));
				}
			}
		} else if (searchType == TMSearchType.shopSearch) {
			input.setHint(PluginResources.StringIds.tm_str_search_shop_hint);
		} else {
			if (!TextUtils.isEmpty(searchHint)) {
				input.setHint(String.format(
						getString(PluginResources.StringIds.tm_str_search_result_hint),
						searchHint));
			} else {
				input.setHint(String.format(
						getString(PluginResources.StringIds.tm_str_search_result_hint),
						getString(PluginResources.StringIds.tm_str_shop)));
			}
		}
	}

	/**
	 * Starts a search: restores the auction tag if needed, stamps requestTime so older suggestion
	 * replies are dropped, shows the dialog and hides the list until results arrive, saves
	 * history, switches the input back to result mode, sends the request, and closes the
	 * suggestion UI and keyboard.
	 */
	final void doSearch(String keyWord, String keyWordShow) {
		if (keyWord == null) {
			keyWord = "";
		}

		if (!TextUtils.isEmpty(auctionTag)) {
			this.addAuctionTagRegulation(auctionTag, TYPE_ADD_IF_EMPTY);
		}
		requestTime = System.currentTimeMillis();

		showProgressDialog();
		goodSearchList.setVisibility(View.INVISIBLE);
		// History is saved under the current search type, even for an empty keyword.
		if (saveKeyword) {
			ITMDataManager dataManager = ((ITMParametersProxy) ProxyHolder
					.getProxy()).getDataManager();
			dataManager.addSearchKeyword(keyWord, searchType);
		}
		// Same monitor as onEditorGetFocus, so setting isSearch and the title-bar state cannot
		// interleave with a tap on the box.
		synchronized (this) {
			isSearch = true;
			setKeyword(keyWord, keyWordShow);
			setShopMode(false);
			changeHint();
		}
		// Sent after the keyword is in the session, because setKeyword above writes it there.
		searchBusiness.doSearchR();
		suggestList.setVisibility(View.GONE);
		listEmpty.setVisibility(View.GONE);
		emptyView.setVisibility(View.GONE);
		disableInputDialog();
	}

	/**
	 * True means the user is editing: the title button becomes "search". On the shop tab the
	 * pattern button is always hidden and the title button appears only while editing. For in-shop
	 * search the button replaces the pattern button only while editing. Other types always show
	 * the button, labelled filter unless editing. onClick later tells search from filter by this
	 * label.
	 */
	final void setShopMode(boolean value) {
		if (indicator.getFocusTab() == TAB_INDEX_SHOP) {
			ibPattern.setVisibility(View.GONE);
			titleDivider.setVisibility(View.GONE);
			if (value) {
				searchOrFilterBtn.setVisibility(View.VISIBLE);
				searchOrFilterBtn.setText(PluginResources.StringIds.tm_str_search_title);
			} else {
				searchOrFilterBtn.setVisibility(View.GONE);
			}
		} else {
			ibPattern.setVisibility(View.VISIBLE);
			titleDivider.setVisibility(View.VISIBLE);
			if (searchType == TMSearchType.shopItemSearch) {
				if (value) {
					ibPattern.setVisibility(View.GONE);
					titleDivider.setVisibility(View.GONE);
					searchOrFilterBtn.setVisibility(View.VISIBLE);
					searchOrFilterBtn.setText(PluginResources.StringIds.tm_str_search_title);
				} else {
					searchOrFilterBtn.setVisibility(View.GONE);
				}
			} else {
				searchOrFilterBtn.setVisibility(View.VISIBLE);
				if (value) {
					ibPattern.setVisibility(View.GONE);
					titleDivider.setVisibility(View.GONE);
					searchOrFilterBtn.setText(PluginResources.StringIds.tm_str_search_title);
				} else {
					searchOrFilterBtn.setText(PluginResources.StringIds.tm_str_search_filter);
				}
			}
		}
	}

	/**
	 * Uses the input's window token, so the keyboard closes whichever view holds focus in that
	 * window.
	 */
	final void disableInputDialog() {
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(this.input.getWindowToken(), 0);
	}

	final void showInputDialog() {
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		imm.showSoftInput(this.input, 0);
	}

	/**
	 * Init
	 */
	private void initViews() {

		// Title bar that managerView hides for promotion search.
		searchTitle = (RelativeLayout) findViewById(R.id.search_title_bar);

		mQuickReturnView = findViewById(R.id.search_header);

		searchTabView = findViewById(R.id.search_tab_category);
		indicator = (TMTabIndicatorWidget) findViewById(R.id.search_tab_indicator);
		tabPopularity = findViewById(R.id.search_tab_popularity);
		tabPopularity.setOnClickListener(this);
		tabSales = findViewById(R.id.search_tab_sales);
		tabSales.setOnClickListener(this);
		tabPrice = findViewById(R.id.search_tab_price);
		tabPrice.setOnClickListener(this);

		tabShopDevider = findViewById(PluginResources.ViewIds.search_tab_shop_devider);
		tabShop = findViewById(PluginResources.ViewIds.search_tab_shop);
		tabShop.setOnClickListener(this);

		tabNewDevider = findViewById(PluginResources.ViewIds.search_tab_new_devider);
		tabNew = findViewById(PluginResources.ViewIds.search_tab_new);
		tabNew.setOnClickListener(this);

		textTabPopularity = (TextView) findViewById(R.id.search_tab_popularity_title);
		textTabPrice = (TextView) findViewById(R.id.search_tab_price_title);
		textTabSalesDevider = (TextView) findViewById(R.id.search_tab_sales_title);
		textTabNew = (TextView) findViewById(PluginResources.ViewIds.search_tab_new_title);
		textTabShop = (TextView) findViewById(PluginResources.ViewIds.search_tab_shop_title);
		priceArrow = (ImageView) findViewById(R.id.search_tab_price_arrow);
		popuArrow = (ImageView) findViewById(R.id.search_tab_popularity_arrow);
		salesArrow = (ImageView) findViewById(R.id.search_tab_sales_arrow);
		newArrow = (ImageView) findViewById(PluginResources.ViewIds.search_tab_new_arrow);

		// Sets each tab's index for this type's layout; 255 marks a tab that is absent there, so
		// the indicator's focus is never expected to equal it.
		if (searchType == TMSearchType.shopItemSearch) {
			// 店内搜索
			tabShopDevider.setVisibility(View.GONE);
			tabShop.setVisibility(View.GONE);
			tabNewDevider.setVisibility(View.VISIBLE);
			tabNew.setVisibility(View.VISIBLE);

			TAB_INDEX_POPULARITY = 0;// 人气
			TAB_INDEX_NEW = 1;// 新品

			TAB_INDEX_SALES = 2;// 销量
			TAB_INDEX_PRICE = 3;// 价格

			TAB_INDEX_SHOP = 255;// 店铺搜索
		} else if (searchType == TMSearchType.promotionSearch) {
			// Promotion search hides both the shop and new tabs but lowers the indicator's count
			// by one.
			indicator.setTabNum(indicator.getTabNum() - 1);
			tabShopDevider.setVisibility(View.GONE);
			tabShop.setVisibility(View.GONE);
			tabNewDevider.setVisibility(View.GONE);
			tabNew.setVisibility(View.GONE);

			TAB_INDEX_POPULARITY = 0;// 人气
			TAB_INDEX_SALES = 1;// 销量
			TAB_INDEX_PRICE = 2;// 价格

			TAB_INDEX_NEW = 255;// 新品
			TAB_INDEX_SHOP = 255;// 店铺搜索
		} else {
			// 宝贝搜索
			tabNewDevider.setVisibility(View.GONE);
			tabNew.setVisibility(View.GONE);

			TAB_INDEX_POPULARITY = 0;// 人气
			TAB_INDEX_SALES = 1;// 销量
			TAB_INDEX_PRICE = 2;// 价格
			TAB_INDEX_SHOP = 3;// 店铺搜索
			TAB_INDEX_NEW = 255;// 新品
		}

		input = (EditText) findViewById(R.id.search_bar_input);
		input.addTextChangedListener(watcher);
		input.setOnClickListener(this);
		// The box starts unfocused; a tap routes through onClick to onEditorGetFocus.
		input.clearFocus();
		input.setOnKeyListener(new SearchInputKeyListener(this));
		inputClear = (ImageButton) findViewById(R.id.search_bar_clear_input);
		inputClear.setOnClickListener(this);
		titleDivider = findViewById(PluginResources.ViewIds.iv_search_divider);
		ibPattern = (ImageButton) findViewById(PluginResources.ViewIds.ib_search_pattern);
		ibPattern.setOnClickListener(this);
		searchOrFilterBtn = (Button) findViewById(R.id.search_title_bar_filter);
		searchOrFilterBtn.setOnClickListener(this);
		// Needs indicator, ibPattern, titleDivider and searchOrFilterBtn, all looked up above.
		setShopMode(false);

		// Popularity is the default focus; addItemSearchParam may move it if the entry sort says
		// otherwise.
		setTabStatusFalse(tabPopularity);
		highLightTab(TAB_INDEX_POPULARITY);
		suggestList = (ListView) findViewById(R.id.search_suggestion_list);
		listFooter = LayoutInflater.from(this).inflate(
				PluginResources.LayoutIds.tm_view_bt_clear_history, null);
		clearBtn = (Button) listFooter.findViewById(R.id.search_suggestion_clear);
		clearBtn.setOnClickListener(this);

		// The footer goes in before setAdapter, which older ListView versions require.
		suggestList.addFooterView(listFooter);
		listEmpty = (TextView) findViewById(R.id.search_suggestion_list_empty);
		// The empty view appears whenever the suggestion adapter has no rows.
		suggestList.setEmptyView(listEmpty);
		suggestAdapter = new TMSearchSuggestAdapter(this, this);
		suggestList.setAdapter(suggestAdapter);
		((TMSearchModel) model).setAdapter(suggestAdapter);
		// A tap on a suggestion or history row runs a full search through searchFormSuggest.
		suggestList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapterView, View view,
					int position, long id) {
				searchFormSuggest(position);
			}
		});
		managerView(searchType);
		fallingAnimView = (TMCommonFallingFlakeView) findViewById(PluginResources.ViewIds.falling_view_search_result);
	}

	/**
	 * Shows the clear-history footer only when the current type has at least one saved keyword.
	 */
	final void setClearButtonVisibility() {
		ArrayList<SearchWord> searchHistory = dataManager
				.getSearchHistory(searchType);
		if (null != searchHistory && searchHistory.size() > 0) {
			listFooter.setVisibility(View.VISIBLE);
		} else {
			listFooter.setVisibility(View.GONE);
		}
	}

	/** 根据searchType控制界面view */
	private void managerView(TMSearchType type) {
		// Item and in-shop searches show both bars, shop search hides the tabs, and promotion
		// search hides the title bar.
		switch (type) {
		case itemSearch:
			searchTitle.setVisibility(View.VISIBLE);
			searchTabView.setVisibility(View.VISIBLE);
			break;
		case shopSearch:
			searchTitle.setVisibility(View.VISIBLE);
			searchTabView.setVisibility(View.GONE);
			break;
		case shopItemSearch:
			searchTitle.setVisibility(View.VISIBLE);
			searchTabView.setVisibility(View.VISIBLE);
			break;
		case promotionSearch:
			searchTitle.setVisibility(View.GONE);
			searchTabView.setVisibility(View.VISIBLE);
			break;
		}
	}

	/** 高亮tab */
	private void highLightTab(int index) {
		// Greys every tab and resets the arrows, then reddens the one at index. The price arrow is
		// reset for every other tab but left alone for price, so its direction image survives. The
		// first matching branch wins when two indices are equal.
		textTabPopularity.setTextColor(0xFF888888);
		textTabPrice.setTextColor(0xFF888888);
		textTabSalesDevider.setTextColor(0xFF888888);
		textTabNew.setTextColor(0xFF888888);
		textTabShop.setTextColor(0xFF888888);
		popuArrow.setImageResource(PluginResources.DrawableIds.tm_search_result_arrow_down);
		salesArrow.setImageResource(PluginResources.DrawableIds.tm_search_result_arrow_down);
		newArrow.setImageResource(PluginResources.DrawableIds.tm_search_result_arrow_down);

		if (index == TAB_INDEX_POPULARITY) {
			indicator.setFocusTab(TAB_INDEX_POPULARITY);
			textTabPopularity.setTextColor(0xFFD10000);
			popuArrow
					.setImageResource(PluginResources.DrawableIds.tm_search_result_arrow_down_highlight);
			priceArrow.setImageResource(PluginResources.DrawableIds.tm_search_result_price);
		} else if (index == TAB_INDEX_SALES) {
			indicator.setFocusTab(TAB_INDEX_SALES);
			textTabSalesDevider.setTextColor(0xFFD10000);
			salesArrow
					.setImageResource(PluginResources.DrawableIds.tm_search_result_arrow_down_highlight);
			priceArrow.setImageResource(PluginResources.DrawableIds.tm_search_result_price);
		} else if (index == TAB_INDEX_PRICE) {
			indicator.setFocusTab(TAB_INDEX_PRICE);
			textTabPrice.setTextColor(0xFFD10000);
		} else if (index == TAB_INDEX_SHOP) {
			indicator.setFocusTab(TAB_INDEX_SHOP);
			textTabShop.setTextColor(0xFFD10000);
			priceArrow.setImageResource(PluginResources.DrawableIds.tm_search_result_price);
		} else if (index == TAB_INDEX_NEW) {
			indicator.setFocusTab(TAB_INDEX_NEW);
			textTabNew.setTextColor(0xFFD10000);
			newArrow
					.setImageResource(PluginResources.DrawableIds.tm_search_result_arrow_down_highlight);
			priceArrow.setImageResource(PluginResources.DrawableIds.tm_search_result_price);
		}
	}

	/**
	 * Only asks for confirmation; ClearHistoryDialogListener handles the chosen button.
	 */
	private void clearSearchHistory() {
		disableInputDialog();
		String[] buttons = new String[] { getString(PluginResources.StringIds.tm_str_ok),
				getString(PluginResources.StringIds.tm_str_cancel) };
		DialogBuilder builder = new DialogBuilder(this);
		builder.setTitle(PluginResources.StringIds.app_name);
		builder.setMessage(PluginResources.StringIds.tm_str_search_clear_suggestion_confirm);
		builder.setDialogButtons(buttons, new ClearHistoryDialogListener(this));
		builder.create().show();
	}

	/**
	 * Dispatches clicks by view ID. Sort tabs change the "sort" regulation, and each change runs a
	 * new search through setSearchRegulationSortType.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.search_suggestion_clear) {
			clearSearchHistory();
		} else if (v.getId() == PluginResources.ViewIds.ib_search_pattern) {
			changeModel_and_addListMode();
		} else if (v.getId() == R.id.search_tab_popularity) {

			// Ignored when popularity already has focus, because setTabStatusFalse disables the
			// focused tab.
			HashMap<String, Object> param = new HashMap<String, Object>();
			param.put("combo", "sort");
			if (indicator.getFocusTab() != TAB_INDEX_POPULARITY) {
				// The shop tab does not change searchType, but the type is reset to the initial
				// one anyway before re-sorting.
				searchType = initSearchType;
				// Leaving the shop tab rebuilds the item session and adapter without re-adding
				// regulations, since the shared map still holds them, then rebinds the adapter for
				// the current list mode.
				if (indicator.getFocusTab() == TAB_INDEX_SHOP) {
					initSearchBusiness(false);
					changeMode(listMode);
				}
				changeHint();
				String sortType = null;
				if (searchType == TMSearchType.itemSearch) {
					TMStaUtil.commitCtrlEvent("Tab-SortByPopularity", param);
					sortType = "s";
					setSearchRegulationSortType(sortType);
				} else if (searchType == TMSearchType.shopItemSearch) {
					TMStaUtil.commitCtrlEvent("Tab-SortByHotShopItem", param);
					sortType = "default";
					setSearchRegulationSortType(sortType);
				} else if (searchType == TMSearchType.promotionSearch) {
					sortType = "s";
					setSearchRegulationSortType(sortType);
				}
				setTabStatusFalse(tabPopularity);
				highLightTab(TAB_INDEX_POPULARITY);
				setShopMode(false);
			}
		} else if (v.getId() == PluginResources.ViewIds.search_tab_new) {
			// Only in-shop search has this tab; it sorts by "oldstarts".
			if (indicator.getFocusTab() != TAB_INDEX_NEW
					&& searchType == TMSearchType.shopItemSearch) {
				searchType = initSearchType;
				if (indicator.getFocusTab() == TAB_INDEX_SHOP) {
					initSearchBusiness(false);
					changeMode(listMode);
				}
				changeHint();
				HashMap<String, Object> param = new HashMap<String, Object>();
				param.put("combo", "sort");
				TMStaUtil.commitCtrlEvent("Tab-SortByNewShopItem", param);
				String sortType = "oldstarts";
				setSearchRegulationSortType(sortType);
				setTabStatusFalse(tabNew);
				highLightTab(TAB_INDEX_NEW);
				setShopMode(false);
			}
		} else if (v.getId() == R.id.search_tab_sales) {
			// Item and promotion searches sort sales by "d", in-shop search by "hotsell".
			if (indicator.getFocusTab() != TAB_INDEX_SALES) {
				searchType = initSearchType;
				if (indicator.getFocusTab() == TAB_INDEX_SHOP) {
					initSearchBusiness(false);
					changeMode(listMode);
				}
				changeHint();
				emptyView.setVisibility(View.GONE);
				String sortType = null;
				HashMap<String, Object> param = new HashMap<String, Object>();
				param.put("combo", "sort");
				if (searchType == TMSearchType.itemSearch) {
					TMStaUtil.commitCtrlEvent("Tab-SortBySales", param);
					sortType = "d";
					setSearchRegulationSortType(sortType);
				} else if (searchType == TMSearchType.shopItemSearch) {
					TMStaUtil.commitCtrlEvent("Tab-SortBySalesShopItem", param);
					sortType = "hotsell";
					setSearchRegulationSortType(sortType);
				} else if (searchType == TMSearchType.promotionSearch) {
					sortType = "d";
					setSearchRegulationSortType(sortType);
				}
				setTabStatusFalse(tabSales);
				highLightTab(TAB_INDEX_SALES);
				setShopMode(false);
			}
		} else if (v.getId() == R.id.search_tab_price) {
			// No focus check: the price tab is never disabled, so each tap flips the price
			// direction and searches again.
			searchType = initSearchType;
			if (indicator.getFocusTab() == TAB_INDEX_SHOP) {
				initSearchBusiness(false);
				changeMode(listMode);
			}
			changeHint();
			emptyView.setVisibility(View.GONE);
			HashMap<String, Object> param = new HashMap<String, Object>();
			param.put("combo", "sort");
			if (searchType == TMSearchType.itemSearch) {
				TMStaUtil.commitCtrlEvent("Tab-SortByPrice", param);
			} else if (searchType == TMSearchType.shopItemSearch) {
				TMStaUtil.commitCtrlEvent("Tab-SortByPriceShopItem", param);
			} else if (searchType == TMSearchType.promotionSearch) {

			}
			modifySearchOrderByPrice();
			setTabStatusFalse(null);
			highLightTab(TAB_INDEX_PRICE);
			setShopMode(false);
		} else if (v.getId() == PluginResources.ViewIds.search_tab_shop) {
			// Shop results need their own adapter and a session of kind 2.
			if (indicator.getFocusTab() != TAB_INDEX_SHOP) {
				HashMap<String, Object> param = new HashMap<String, Object>();
				param.put("combo", "sort");
				TMStaUtil.commitCtrlEvent("Tab-SearchShop", param);
				emptyView.setVisibility(View.GONE);
				// The shop tab swaps in a shop adapter and a SearchSession of kind 2 that shares
				// the current regulation map. The old keywords are read before the business is
				// replaced, since the new instance starts empty.
				adapter = new TMSearchShopListAdapter(
						this.getApplicationContext(),
						PluginResources.LayoutIds.tm_view_search_shop_item, adapterListener);
				adapter.setImgBinder(binder);
				String oldKeyword = searchBusiness.getKeyWord();
				String oldShowKeyword = searchBusiness.getShowKeyWord();
				searchBusiness = new SearchSession(this.getApplicationContext(),
						binder, adapter, 2);
				searchBusiness.setSearchRegulation(regulation);
				ListDataLogic dataLogic = searchBusiness.getDataLogic();
				dataLogic.setAdapter(adapter);
				goodSearchList.bindDataLogic(dataLogic, this);
				// Puts the kept keyword back in the box before doSearch runs on the new session.
				resetInput();
				doSearch(oldKeyword, oldShowKeyword);
				// Shop rows have no divider.
				goodSearchList.setDividerHeight(0);
				setTabStatusFalse(tabShop);
				highLightTab(TAB_INDEX_SHOP);
				setShopMode(false);
			}
		} else if (v.getId() == R.id.search_bar_clear_input) {
			// A new timestamp makes onNetDataReceiver drop replies to suggestion requests still in
			// flight.
			requestTime = System.currentTimeMillis();
			input.setText("");
			input.setSelection(0);
			inputClear.setVisibility(View.GONE);
			listEmpty.setVisibility(View.GONE);
			suggestList.setVisibility(View.GONE);
		} else if (v.getId() == R.id.search_bar_input) {
			onEditorGetFocus();
		} else if (v.getId() == R.id.search_title_bar_filter) {
			// The label written by setShopMode decides the action: "search" runs secondSearch,
			// anything else opens the filter screen.
			if (searchOrFilterBtn.getText().toString()
					.equals(getString(PluginResources.StringIds.tm_str_search_title))) {
				secondSearch();

				clearCountNumbers();
			} else {
				// The filter screen opens only when a session with data logic exists, and the
				// statistics event is sent only when it does.
				if ((searchBusiness != null)
						&& (searchBusiness.getDataLogic() != null)) {
					gotoSearchFilterActivity();
					HashMap<String, Object> param = new HashMap<String, Object>();
					if (searchType == TMSearchType.itemSearch) {
						param.put("rn", searchBusiness.getRn());
						TMStaUtil.commitCtrlEvent("ItemFilter", param);
					} else if (searchType == TMSearchType.shopSearch) {
						TMStaUtil.commitCtrlEvent("ShopSift", null);
					} else if (searchType == TMSearchType.shopItemSearch) {
						TMStaUtil.commitCtrlEvent("Button-ShopItemFilter", null);
					}
				}
			}
		} else if (v.getId() == PluginResources.ViewIds.search_result_empty_btn_tips) {
			// This button is only set up in loadFinish's promotion empty state.
			finish();
		}
	}

	/**
	 * Marks editing mode before checkSuggestion, which shows nothing while isSearch is true.
	 */
	private void onEditorGetFocus() {
		synchronized (this) {
			isSearch = false;
			checkSuggestion();
			setShopMode(true);
		}
	}

	/**
	 * Toggles the price sort. Item and promotion use "p" and "pd", in-shop uses "bid" and "_bid".
	 * For example sort "s" becomes "p" with the up arrow, and a second tap makes "pd" with the
	 * down arrow. Each set runs a search.
	 */
	private void modifySearchOrderByPrice() {
		if (searchType == TMSearchType.itemSearch) {
			String sortType = regulation.get("sort");
			if ((sortType != null) && sortType.equals("p")) {
				setSearchRegulationSortType("pd");
				priceArrow
						.setImageResource(R.drawable.tm_search_result_price_down);
			} else {
				setSearchRegulationSortType("p");
				priceArrow
						.setImageResource(PluginResources.DrawableIds.tm_search_result_price_up);
			}
		} else if (searchType == TMSearchType.shopItemSearch) {
			String sortType = regulation.get("sort");
			if ((sortType != null) && sortType.equals("bid")) {
				setSearchRegulationSortType("_bid");
				priceArrow
						.setImageResource(R.drawable.tm_search_result_price_down);
			} else {
				setSearchRegulationSortType("bid");
				priceArrow
						.setImageResource(PluginResources.DrawableIds.tm_search_result_price_up);
			}
		} else if (searchType == TMSearchType.promotionSearch) {
			String sortType = regulation.get("sort");
			if ((sortType != null) && sortType.equals("p")) {
				setSearchRegulationSortType("pd");
				priceArrow
						.setImageResource(R.drawable.tm_search_result_price_down);
			} else {
				setSearchRegulationSortType("p");
				priceArrow
						.setImageResource(PluginResources.DrawableIds.tm_search_result_price_up);
			}
		}
	}

	/**
	 * Sends the current filter state to the filter screen; onActivityResult compares the reply
	 * against the same regulation keys.
	 */
	private void gotoSearchFilterActivity() {
		requestTime = System.currentTimeMillis();
		Intent intent = new Intent();
		intent.setClass(TMSearchResultActivity.this,
				TMSearchFilterNewActivity.class);

		intent.putExtra("key_intent_search_type", searchType);
		if (searchType == TMSearchType.shopSearch) {
			// Packs the four shop promotion keys into bits; for example filter_promotion_1 and
			// filter_promotion_3 present give 2 + 8 = 10. promotionFilter keeps the sent value for
			// comparison on return.
			int filterValue = getCombinationValue(new String[] {
					"filter_promotion_4", "filter_promotion_1",
					"filter_promotion_2", "filter_promotion_3" });
			intent.putExtra("promotion", filterValue);
			promotionFilter = filterValue;
		} else if (searchType == TMSearchType.shopItemSearch) {
			// In-shop search stores prices under "startPrice" and "endPrice", unlike "start_price"
			// and "end_price" for item search.
			String min_price = regulation.get("startPrice");
			String max_price = regulation.get("endPrice");
			if (min_price != null) {
				intent.putExtra("min_price", min_price);
			}
			if (max_price != null) {
				intent.putExtra("max_price", max_price);
			}
		} else {

			String location = regulation.get("loc");
			if (location != null) {
				intent.putExtra("location", location);
			}

			// The auction tag goes out under another extra name and comes back the same way, so
			// processItemFilterResult maps it back to "auction_tag".
			String shuangshiyi = regulation.get("auction_tag");
			if (!TextUtils.isEmpty(shuangshiyi)) {
				intent.putExtra("search_key_shuangshiyi", shuangshiyi);
			}
			intent.putExtra("brand_list", searchBusiness.getBrandList());
			String brandList = regulation.get("brand");
			if (brandList != null) {
				intent.putExtra("brand_list_choose", brandList);
				intent.putExtra("brand_name_choose", brandName);
			}
			String min_price = regulation.get("start_price");
			String max_price = regulation.get("end_price");
			if (min_price != null) {
				intent.putExtra("min_price", min_price);
			}
			if (max_price != null) {
				intent.putExtra("max_price", max_price);
			}
			// Bit 0 post_fee, bit 1 miaosha, bit 2 many_points, bit 3 support_cod, bit 4 vip;
			// post_fee and vip present give 1 + 16 = 17.
			int filterValue = getCombinationValue(new String[] { "post_fee",
					"miaosha", "many_points", "support_cod", "vip" });
			intent.putExtra("promotion", filterValue);
			promotionFilter = filterValue;

		}
		// A null category list from the session sends an empty list rather than the previous one.
		ArrayList<TmallCatInfo> catList = searchBusiness.getCatInfoList();

		infoList.clear();
		if (catList != null) {
			infoList.addAll(catList);

		}

		intent.putExtra("prop_list", getCheckPropInfo());
		intent.putExtra("cat_list", infoList);

		intent.putExtra("current_cat_list", currentChoooseCatList);

		intent.putExtra("level_parents", currentLevelParents);
		intent.putExtra("rn", searchBusiness.getRn());
		startActivityForResult(intent, REQUEST_CODE_FILTER);
	}

	/**
	 * Builds the property list for the filter screen: each chosen value with a non-zero ID becomes
	 * its own property holding just that value, marked checked, followed by the session's
	 * properties whose ID does not match a chosen value's parent.
	 */
	private ArrayList<TMPropObject> getCheckPropInfo() {
		ArrayList<TMPropObject> checkPropList = new ArrayList<TMPropObject>();
		ArrayList<TMPropObject> propList = searchBusiness.getPropList();

		ArrayList<TMPropObject> noCheckPropList = new ArrayList<TMPropObject>();
		if (propList != null) {
			noCheckPropList.addAll(propList);
		}
		if (propChoose != null && propChoose.size() > 0) {
			for (TMSearchPropValue propValue : propChoose) {
				if (propValue.getId() != 0) {
					if (noCheckPropList != null) {
						// 已选中的属性不再作为未选属性返回
						for (int i = 0; i < noCheckPropList.size(); i++) {
							if (noCheckPropList.get(i).getId() == propValue
									.getParentId()) {
								noCheckPropList.remove(i);
							}
						}
					}
					TMPropObject propObject = new TMPropObject(null);
					propObject.setId(propValue.getParentId());
					propObject.setName(propValue.getParentName());
					ArrayList<TMSearchPropValue> valueList = new ArrayList<TMSearchPropValue>();
					// This marks the chosen value object itself, so the flag stays set on the
					// entries held in propChoose.
					propValue.setChecked(true);
					valueList.add(propValue);
					propObject.setValues(valueList);
					checkPropList.add(propObject);
				}
			}
		}
		if (noCheckPropList != null) {
			checkPropList.addAll(noCheckPropList);
		}

		return checkPropList;
	}

	/**
	 * Sets bit i when key i is present in regulation, whatever its value; parserPromotionValue
	 * decodes the same layout.
	 */
	private int getCombinationValue(String[] filterValues) {
		int curValue = 0;
		for (int i = 0; i < filterValues.length; i++) {
			if (regulation.containsKey(filterValues[i])) {
				curValue = curValue | (1 << i);
			}
		}

		return curValue;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == REQUEST_CODE_FILTER) {
			String resultInfo = "requestCode: " + requestCode + ", resultCode: "
					+ resultCode;
			if (resultCode == RESULT_CODE_FILTER) {
				processTMCatInfo(data);
				if (searchType == TMSearchType.shopSearch) {
					processShopFilterResult(data);
				} else if (searchType == TMSearchType.shopItemSearch) {
					processShopItemFilterResult(data);
				} else {
					processItemFilterResult(data);
				}
			}
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Keeps returned categories whose ID is not "0" and joins their IDs into "cat". For example
	 * IDs 12 and 34 build "12,34," and store "12,34". filteredCategoryName ends as the last kept
	 * name. When nothing is kept, "cat" is left as it was.
	 */
	private void processTMCatInfo(Intent data) {
		ArrayList<TmallCatInfo> curCatList = (ArrayList<TmallCatInfo>) data
				.getSerializableExtra("current_cat_list");
		if (currentChoooseCatList != null) {
			currentChoooseCatList.clear();
		}
		if (curCatList != null && !curCatList.isEmpty()) {
			for (TmallCatInfo catInfo : curCatList) {
				if (!"0".equals(catInfo.getCat_id())) {
					currentChoooseCatList.add(catInfo);
					filteredCategoryName = catInfo.getCat_name();
				}
			}
		}
		if (currentChoooseCatList != null && !currentChoooseCatList.isEmpty()) {
			String cat = "";
			boolean isAll = false;
			for (TmallCatInfo catInfo : currentChoooseCatList) {
				if ("0".equals(cat)) {
					isAll = true;
				}
				cat += catInfo.getCat_id() + ",";
			}
			if (isAll) {
				regulation.put("cat", "2");
			} else {
				if (!TextUtils.isEmpty(cat)) {
					cat = cat.substring(0, cat.length() - 1);
					regulation.put("cat", cat);
				}
			}
		}
		// Replaced by whatever list came back, even null, and sent out again on the next filter
		// visit.
		currentLevelParents = (ArrayList<TmallCatInfo>) data
				.getSerializableExtra("level_parents");
	}

	/**
	 * Writes the returned bits into regulation and searches only when they differ from the value
	 * sent; sent 10 and returned 10 means no new search.
	 */
	private void processShopFilterResult(Intent data) {
		int promotion = data.getIntExtra("promotion", 0);
		parserPromotionValue(promotion, new String[] { "filter_promotion_4",
				"filter_promotion_1", "filter_promotion_2", "filter_promotion_3" });
		if (promotionFilter != promotion) {
			doSearch(searchBusiness.getKeyWord(), searchBusiness.getShowKeyWord());
		}
	}

	/**
	 * Reverse of getCombinationValue: set bits store "1", clear bits remove the key. For example 5
	 * with the item keys sets post_fee and many_points and removes miaosha, support_cod and vip.
	 */
	private void parserPromotionValue(int promotion, String[] typeValues) {
		for (int i = 0; i < typeValues.length; i++) {
			if (((1 << i) & promotion) != 0) {
				regulation.put(typeValues[i], String.valueOf(1));
			} else {
				regulation.remove(typeValues[i]);
			}
		}
	}

	/**
	 * Maps the price range onto the in-shop keys and searches only when parserRegulation reports a
	 * change.
	 */
	private void processShopItemFilterResult(Intent data) {
		if (parserRegulation(data,
				new String[] { "min_price", "max_price" }, new String[] {
						"startPrice", "endPrice" })) {
			doSearch(searchBusiness.getKeyWord(), searchBusiness.getShowKeyWord());
		}
	}

	/**
	 * Applies the item filter result: location, prices and auction tag by comparison, then brand,
	 * promotion bits and properties, and ends with a new search.
	 */
	private void processItemFilterResult(Intent data) {
		boolean filterChanged = parserRegulation(data, new String[] {
				"location", "min_price", "max_price", "search_key_shuangshiyi" },
				new String[] { "loc", "start_price", "end_price", "auction_tag" });

		if (!filterChanged) {
			filterChanged = data.getBooleanExtra(FILTER_CHANGED_KEY, false);
		}

		// An empty brand extra leaves "brand" unchanged, "0" removes it, and any other value
		// replaces it.
		String brandList = data.getStringExtra("brand_list_choose");
		brandName = data.getStringExtra("brand_name_choose");
		if (!TextUtils.isEmpty(brandList)) {
			if ("0".equals(brandList)) {
				regulation.remove("brand");
			} else {
				regulation.put("brand", brandList);
			}
		}
		int promotion = data.getIntExtra("promotion", 0);
		parserPromotionValue(promotion, new String[] { "post_fee", "miaosha",
				"many_points", "support_cod", "vip" });

		propChoose = (ArrayList<TMSearchPropValue>) data
				.getSerializableExtra("prop_choose");
		// Rebuilds "prop": old "parent:value" entries whose parent matches a chosen value's parent
		// are dropped, the rest kept, then the chosen pairs appended. Old "20:1;30:2" with a
		// choice 20:5 gives "30:2;20:5". With no choices "prop" is left alone.
		if (propChoose != null && propChoose.size() != 0) {
			String propStr = "";
			String oldPropStr = regulation.get("prop");
			if (!TextUtils.isEmpty(oldPropStr)) {
				String[] propStrs = oldPropStr.split(";");
				for (String temp : propStrs) {
					if (!TextUtils.isEmpty(temp)) {
						String[] valueStrs = temp.split(":");
						if (valueStrs != null && valueStrs.length > 1) {
							boolean exist = false;
							for (TMSearchPropValue chooseValue : propChoose) {
								exist = (chooseValue.getParentId() == Long
										.parseLong(valueStrs[0]) ? true : exist);
							}
							if (!exist) {
								propStr += temp + ";";
							}
						}
					}
				}
			}
			propStr += getValueString(propChoose);
			regulation.put("prop", propStr);
		}
		doSearch(searchBusiness.getKeyWord(), searchBusiness.getShowKeyWord());
	}

	/**
	 * Joins values as "parentId:id" with ";", skipping ID 0: values 20:5 and 30:7 give
	 * "20:5;30:7". Returns null for a null or empty list and "" when every ID is 0.
	 */
	private String getValueString(ArrayList<TMSearchPropValue> valueList) {
		String value = "";
		if (valueList == null || valueList.size() == 0) {
			value = null;
		} else {
			for (TMSearchPropValue temp : valueList) {
				if (temp.getId() != 0) {
					if (value.length() > 0) {
						value += ";";
					}
					value += temp.getParentId() + ":" + temp.getId();
				}
			}
		}
		return value;
	}

	/**
	 * Pairs intentKeys[i] with regulationKeys[i]: a non-empty new value that differs is stored, an
	 * empty one removes an old value. For example an empty "location" with old loc "x" removes loc
	 * and returns true. Returns whether anything changed.
	 */
	private boolean parserRegulation(Intent data, String[] intentKeys,
			String[] regulationKeys) {
		boolean regulationChanged = false;
		for (int i = 0; i < intentKeys.length; i++) {
			String value = data.getStringExtra(intentKeys[i]);
			String oldValue = regulation.get(regulationKeys[i]);
			if (!TextUtils.isEmpty(value)) {
				if (TextUtils.isEmpty(oldValue) || !oldValue.equals(value)) {
					this.addSearchRegulation(regulationKeys[i], value);
					regulationChanged = true;
				}
			} else if (!TextUtils.isEmpty(oldValue)) {
				regulation.remove(regulationKeys[i]);
				regulationChanged = true;
			}
		}
		return regulationChanged;
	}

	/**
	 * Runs only while editing. Non-empty trimmed text asks the model for suggestions and hides the
	 * clear footer; empty text shows item-search history, but only when the current type is item
	 * search.
	 */
	final void checkSuggestion() {
		if (!isSearch) {
			suggestList.setVisibility(View.VISIBLE);
			listEmpty.setVisibility(View.VISIBLE);
			String key = this.input.getText().toString().trim();
			// Editing here always turns history saving back on, even if the entry parameters
			// disabled it.
			saveKeyword = true;
			if (key.length() > 0) {
				requestTime = System.currentTimeMillis();
				getSearchSuggest(key);
				listFooter.setVisibility(View.GONE);
			} else {
				// 展示历史记录
				ArrayList<SearchWord> searchHistory = dataManager
						.getSearchHistory(TMSearchType.itemSearch);
				if (searchType == TMSearchType.itemSearch && null != searchHistory
						&& searchHistory.size() > 0) {
					suggestAdapter.setListData(searchHistory);
					suggestAdapter.notifyDataSetChanged();

				} else {
					listEmpty.setText("");
					inputClear.setVisibility(View.GONE);
				}
				setClearButtonVisibility();
			}
		}
	}

	/**
	 * Disables the given tab so a second tap does nothing, and enables the others. The price tab
	 * is not handled here, so it stays enabled, and passing null enables every other tab.
	 */
	private void setTabStatusFalse(View tab) {
		if (tab != null) {
			tab.setEnabled(false);
		}
		if (!tabPopularity.equals(tab)) {
			tabPopularity.setEnabled(true);
		}
		if (!tabSales.equals(tab)) {
			tabSales.setEnabled(true);
		}
		if (!tabShop.equals(tab)) {
			tabShop.setEnabled(true);
		}
		if (!tabNew.equals(tab)) {
			tabNew.setEnabled(true);
		}
	}

	/**
	 * The model fetches suggestions for a non-empty key; replies come back in onNetDataReceiver.
	 */
	protected void getSearchSuggest(String key) {
		if (key.length() > 0) {
			((TMSearchModel) model).setKeyword(key);
		}
	}

	/**
	 * Stores a new sort and searches at once with the session's keywords; callers get a new
	 * request from every call.
	 */
	private void setSearchRegulationSortType(String type) {
		disableInputDialog();
		setShopMode(false);

		showProgressDialog();
		itemSortType = type;
		requestTime = System.currentTimeMillis();
		goodSearchList.setVisibility(View.INVISIBLE);
		addSearchRegulation("sort", type);
		resetInput();
		this.doSearch(searchBusiness.getKeyWord(),
				searchBusiness.getShowKeyWord());
	}

	/**
	 * Puts the session's shown keyword back into the box with the cursor at the end; does nothing
	 * when the session keyword is empty.
	 */
	private void resetInput() {
		if (!TextUtils.isEmpty(searchBusiness.getKeyWord())) {
			noGetSuggest = true;
			input.setText(searchBusiness.getShowKeyWord());
			input.setSelection(searchBusiness.getShowKeyWord().length());
		}

	}

	@Override
	public void createModelDelegate() {
		model = new TMSearchModel(this, this);
	}

	@Override
	public void onNetDataReceiver(ArrayList<SearchWord> result,
			long requestTime, String key) {
		// Drops replies stamped before the latest requestTime: a request made at 100 after the
		// user cleared the box at 150 is ignored. A null result still reaches the adapter.
		if (requestTime < this.requestTime) {
			return;
		}
		boolean hasSuggestion = (result != null && result.size() > 0);

		if (null != suggestAdapter) {

			suggestAdapter.setListData(result);
			suggestAdapter.notifyDataSetChanged();
		}
		if (hasSuggestion) {
			listEmpty.setText("");
		}
	}

	@Override
	public void onClickItem(int position, String key) {
		// Fills the box with the chosen text without searching; the new timestamp drops suggestion
		// replies that are still pending.
		requestTime = System.currentTimeMillis();
		input.setText(key);
		input.setSelection(key.length());
	}

	/**
	 * Logs the click with list position and seller, then opens the shop by seller ID.
	 */
	final void gotoShopActivity(TMShopSearchResult item) {
		if (item != null) {
			HashMap<String, Object> param = new HashMap<String, Object>();
			param.put("rn", item.rn);
			param.put("List-Item-Index", item.index);
			param.put("seller_id", item.uid);
			TMStaUtil.commitCtrlEvent("Search-Result-Shop-Click", param);
			NavigationHelper.gotoTaobaoShopDetailWithSellerId(item.uid,
					TMSearchResultActivity.this);

		}
	}

	/**
	 * The item ID must be a decimal number; Long.parseLong throws NumberFormatException otherwise.
	 */
	final void gotoDetailsActivity(String itemId, String rn, long index,
			boolean isShopItem) {
		if (itemId != null) {
			HashMap<String, Object> param = new HashMap<String, Object>();
			param.put("rn", rn);
			param.put("List-Item-Index", index);
			param.put("item_id", itemId);
			if (isShopItem) {
				TMStaUtil.commitCtrlEvent("Search-Result-ShopItem-Click", param);
			} else {
				TMStaUtil.commitCtrlEvent("Search-Result-Item-Click", param);
			}
			NavigationHelper.gotoTaobaoItemDetail(Long.parseLong(itemId),
					TMSearchResultActivity.this);
		}
	}

	/**
	 * The "gccpm" parameter of an activity tag's action URL, or "" when it has none.
	 */
	final String getGccpmFromUrl(String url) {
		if (url != null) {
			String gccpm = android.net.Uri.parse(url).getQueryParameter("gccpm");
			if (gccpm != null) {
				return gccpm;
			}
		}
		return "";
	}

	/**
	 * Called by the model when the user signs in or out: the rows redraw with the new
	 * favourite state.
	 */
	public void onLoginChanged() {
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Clones the statistics record before setting slots 2 and 3, so the record shared through the
	 * model is not changed; if cloning fails the original is used.
	 */
	private void gotoDetailInFavorite(TMFavoriteItem item) {
		if (item != null) {
			TMIntent intent = model.createIntent();

			try {
				intent.setStaData((TMStaRecord) (intent.getStaData().clone()));
			} catch (CloneNotSupportedException e) {
				e.printStackTrace();
			}
			intent.setStaParam("收藏夹", 2);
			intent.setStaParam("0", 3);
			intent.putModelData("key_intent_item_id", item.getItemNumId());
			startActivity(intent);
		}
	}

	/**
	 * Downloads the trick image off the main thread only when the trick has an image URL.
	 */
	private void displayTrick() {
		if (trickItem != null && (!TextUtils.isEmpty(trickItem.trickImage))) {
			new TrickImageTask().execute();
		}
	}

	/**
	 * The bitmap is null when the download failed; fallingAnimView gets it as is.
	 */
	private void refreshTrick(Bitmap bitmap) {
		fallingAnimView.init(trickItem.trickImageNum, bitmap);
		fallingAnimView.resume();
	}

	/**
	 * AsyncTask runs doInBackground on a worker thread and onPostExecute on the main thread, so
	 * the falling view is only touched from the main thread.
	 */
	public class TrickImageTask extends AsyncTask<Void, Void, Bitmap> {
		@Override
		protected Bitmap doInBackground(Void... params) {
			return downloadTrickImage(params);
		}

		@Override
		protected void onPostExecute(Bitmap bitmap) {
			showTrickImage(bitmap);
		}

		protected Bitmap downloadTrickImage(Void... params) {
			Bitmap bitmap = null;
			try {
				// Waits up to 3000 ms to connect; an IOException gives a null bitmap instead of an
				// error.
				URL url = new URL(trickItem.trickImage);
				HttpURLConnection conn = (HttpURLConnection) url
						.openConnection();
				conn.setConnectTimeout(3000);
				conn.setDoInput(true);
				conn.setUseCaches(true);
				InputStream is = conn.getInputStream();
				bitmap = BitmapFactory.decodeStream(is);
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			return bitmap;
		}

		protected void showTrickImage(Bitmap bitmap) {
			refreshTrick(bitmap);
		}
	}

	/**
	 * Handles each loaded page: shows the trick on page one, picks the list mode on the first
	 * results, numbers the rows, refreshes the grid copy, then sets the footer.
	 */
	public void dataReceived() {
		hideProgressDialog();
		goodSearchList.enableAutoLoad(false);
		if (searchType != TMSearchType.shopSearch) {
			trickItem = searchBusiness.trickItem;
			if (searchBusiness.pageNumber == FIRST_PAGE) {
				displayTrick();
			}

			boolean searchRecommend = searchBusiness.isJudgeNetState();
			String style = searchBusiness.getStyle();
			// Shop-tab results use TMShopSearchResult rows instead of guide items.
			if (indicator.getFocusTab() != TAB_INDEX_SHOP) {
				if (isFirstEnter) {
					// When the session asks for a network check, the server style is used only on
					// Wi-Fi and plain rows otherwise.
					if (searchRecommend) {
						if (NetworkUtils.IsWifiNetwork(this)) {
							changeSpcificModel(style);
						} else {
							changeSpcificModel("list");
						}
					} else {
						changeSpcificModel(style);
					}
					isFirstEnter = false;
				}

				// Guide rows with guideType 1 get no index, so types 0, 1, 0 are numbered 0,
				// skipped, 1.
				int index = 0;
				for (int idx = 0; idx < searchBusiness.getDataLogic()
						.getMemItemCount(); idx++) {
					TMGuideItem item = (TMGuideItem) searchBusiness
							.getDataLogic().getItem(idx);
					if (item.guideType != 1) {
						item.index = index++;
					}
				}
				// The grid adapter holds its own copy of the items, so every page is copied in
				// again; scrolling to the top happens only while everything fits in one page.
				if (listMode == MODE_GRID) {

					ArrayList<ItemDataObject> data = new ArrayList<ItemDataObject>();
					for (int i = 0; i < searchBusiness.getDataLogic()
							.getMemItemCount(); i++) {
						data.add((TMGuideItem) searchBusiness.getDataLogic()
								.getItem(i));
					}
					((TMSearchGridBaseAdapter) adapter).setData(data);
					adapter.notifyDataSetChanged();
					if (data.size() <= searchBusiness.getDataLogic()
							.getPageSize()) {
						goodSearchList.setSelection(0);
					}
				} else if (listMode == MODE_BIG_PIC) {

				}
			} else {
				for (int idx = 0; idx < searchBusiness.getDataLogic()
						.getMemItemCount(); idx++) {
					((TMShopSearchResult) searchBusiness.getDataLogic().getItem(idx)).index = idx;
				}
			}
		}
		goodSearchList.setScrollIsComputed(false);
		goodSearchList.setVisibility(View.VISIBLE);

		// Shows the finished footer once pageNumber reaches PAGE_CAPACITY or the total page count,
		// otherwise the load-more footer.
		if ((searchBusiness.pageNumber >= SearchSession.PAGE_CAPACITY)
				|| (searchBusiness.pageNumber >= searchBusiness.getTotalPage())) {
			showFinishFooterUtil();
		} else {
			goodSearchList.setLoadMoreVisibility();
		}
		if (searchBusiness.pageNumber == FIRST_PAGE) {
			goodSearchList.setSelectionFromTop(0, 0);
		}
		// The total from the data logic replaces any earlier count, including the -1 set by
		// clearCountNumbers.
		this.itemCount = searchBusiness.getDataLogic().getTotalNum();
	}

	// 出错信息
	public void error(String code, String msg) {
		hideProgressDialog();
		String logMsg = "search error: code=%s, msg=%s.";
		String.format(logMsg, code, msg);
		if (AppConfig.getInstance().noErrorDialog) {
			if (TextUtils.isEmpty(input.getText().toString().trim())) {
				suggestList.setVisibility(View.GONE);
				listEmpty.setVisibility(View.GONE);
				emptyView.setVisibility(View.VISIBLE);
				emptyText
						.setText(PluginResources.StringIds.tm_str_search_shop_empty_result);
			}
		} else {
			showFailTips();
		}
	}

	private void showFailTips() {
		String[] buttons = new String[] { getString(PluginResources.StringIds.tm_str_ok) };
		DialogBuilder builder = new DialogBuilder(this);
		builder.setTitle(PluginResources.StringIds.app_name);
		builder.setMessage(PluginResources.StringIds.tm_str_search_failed_tips);
		builder.setDialogButtons(buttons, new DialogClickListener(this));
		builder.create().show();
	}

	/**
	 * No rows shows a type-specific empty message, the promotion case with a button that ends the
	 * activity; otherwise the finished footer appears when no more pages remain.
	 */
	public void loadFinish() {
		hideProgressDialog();
		if (searchBusiness.getDataLogic().getMemItemCount() == 0) {
			goodSearchList.setVisibility(View.GONE);
			if (searchType == TMSearchType.shopSearch) {
				emptyText
						.setText(PluginResources.StringIds.tm_str_search_shop_empty_result);
			} else if (searchType == TMSearchType.promotionSearch) {
				emptyView.setBackgroundResource(PluginResources.Color2.like_background_color);
				emptyIcon
						.setImageResource(PluginResources.DrawableIds.tmall_icon_favorite_empty);
				emptyText.setText(getString(PluginResources.StringIds.tm_str_shop_not_jion_1111));
				emptyBt.setVisibility(View.VISIBLE);
				emptyBt.setText(getString(PluginResources.StringIds.tm_str_i_know));
				emptyBt.setOnClickListener(this);
			} else {
				emptyText.setText(PluginResources.StringIds.tm_str_search_empty_result);
			}
			emptyView.setVisibility(View.VISIBLE);
		} else {
			goodSearchList.setVisibility(View.VISIBLE);
			if ((searchBusiness.pageNumber >= SearchSession.PAGE_CAPACITY)
					|| (searchBusiness.pageNumber >= searchBusiness
							.getTotalPage())) {
				showFinishFooterUtil();
			}
		}
	}

	public void needUpdateSelection(int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}

	/**
	 * Shows the list's loading indicator while a page downloads.
	 */
	public void startReceive() {
		goodSearchList.setProgressVisibility();
	}

	@Override
	public void onLoadMoreListener() {
		loadMore();
	}

	@Override
	protected void createImagePoolBinderDelegate() {
		binder = createBinder(DATA_LOGIC_NAME, 1, 0);
	}

	/**
	 * Three items or fewer hide the footer completely rather than showing the finished label.
	 */
	private void showFinishFooterUtil() {
		if (searchBusiness.getDataLogic().getMemItemCount() <= 3) {
			goodSearchList.hideTipFooterView();

		} else {
			goodSearchList.setLoadFinishedVisibility();

		}
	}

	/**
	 * Asks the session's data logic for the next page; results come back through dataReceived.
	 */
	private void loadMore() {
		searchBusiness.getDataLogic().nextPage();
	}

	/**
	 * Item search only: clears the shared map in place so the session sees the change, and forgets
	 * category, brand and property choices. doSearch restores the auction tag afterwards.
	 */
	private void clearCustomRegulation() {
		if (searchType == TMSearchType.itemSearch) {
			if (regulation != null) {
				regulation.clear();
				searchBusiness.setSearchRegulation(regulation);
			}
			if (currentChoooseCatList != null) {
				currentChoooseCatList.clear();
			}
			if (currentLevelParents != null) {
				currentLevelParents.clear();
			}
			brandName = null;
			propChoose = null;
		}
	}

	/**
	 * Searches with the typed text. Blank text only shows a toast and the old results; otherwise
	 * it logs the search per type, updates statistics slots 0 and 1, and calls doSearch with the
	 * text as both query and display.
	 */
	final void secondSearch() {
		requestTime = System.currentTimeMillis();
		String searchString = input.getText().toString().trim();

		clearCustomRegulation();
		setShopMode(false);
		if (TextUtils.isEmpty(searchString)) {
			TMToast.makeText(this, PluginResources.StringIds.tm_str_search_keyword_empty,
					Toast.LENGTH_LONG).show();
			suggestList.setVisibility(View.GONE);
			goodSearchList.setVisibility(View.VISIBLE);
			listEmpty.setVisibility(View.INVISIBLE);
			disableInputDialog();
		} else {
			hasSecondSearch = true;

			HashMap<String, Object> param = new HashMap<String, Object>();
			param.put("combo", "searchbuttom");
			if (searchType == TMSearchType.itemSearch) {
				TMStaUtil.commitCtrlEvent("SecondSearchItem", param);
				TBS.Network
				.searchKeyword("item", searchString);
			} else if (searchType == TMSearchType.shopSearch) {
				TMStaUtil
						.commitCtrlEvent("TextField-SecondSearchShop",
								param);
				TBS.Network
						.searchKeyword("shop", searchString);
			} else if (searchType == TMSearchType.shopItemSearch) {
				TMStaUtil
				.commitCtrlEvent("Button-SecondSearchShopItem",
						param);
				TBS.Network
				.searchKeyword("item", searchString);
			}
			TMStaRecord record = model.getStaDataV2(true);
			if (searchType != TMSearchType.shopItemSearch) {
				record.setParam("默认", 0);
			}
			record.setParam(searchString, 1);
			doSearch(searchString, searchString);
		}
	}

	/**
	 * The icon shows the next mode: list shows the grid icon, grid the big-picture icon, big
	 * picture the list icon.
	 */
	private void changeListModeIcon(int listMode) {
		if (listMode == MODE_LIST) {
			ibPattern
					.setImageResource(PluginResources.DrawableIds.tm_icon_grid_picture);
		} else if (listMode == MODE_GRID) {
			ibPattern.setImageResource(R.drawable.tm_icon_big_picture);
		} else if (listMode == MODE_BIG_PIC) {
			ibPattern
					.setImageResource(PluginResources.DrawableIds.tm_icon_list_picture);
		}
	}

	/**
	 * Cycles the mode, rebuilds the adapter, updates the icon and logs the chosen style.
	 */
	private void changeModel_and_addListMode() {
		listMode = (listMode + 1) % COUNT_OF_MODE;
		changeMode(listMode);
		changeListModeIcon(listMode);
		goodSearchList.setScrollIsComputed(false);
		clickPatternStatistic();
	}

	/**
	 * An explicit mode from the entry parameters wins; otherwise "tile" means grid, "slide" means
	 * big picture, and any other style, including null, means list.
	 */
	private void changeSpcificModel(String style) {
		if (model.containsKey("key_intent_search_list_mode")) {
			listMode = (Integer) model.get("key_intent_search_list_mode",
					TMSearchResultActivity.MODE_LIST);
			changeMode(listMode);
		} else if ("tile".equalsIgnoreCase(style)) {// 双列模式
			listMode = TMSearchResultActivity.MODE_GRID;
			changeMode(listMode);
		} else if ("slide".equalsIgnoreCase(style)) {// 大图模式
			listMode = TMSearchResultActivity.MODE_BIG_PIC;
			changeMode(listMode);
		} else {
			listMode = TMSearchResultActivity.MODE_LIST;
			changeMode(listMode);
		}
		changeListModeIcon(listMode);
	}

	/**
	 * Writes the suggestion into the box first, because secondSearch reads its text from there.
	 */
	final void searchFormSuggest(int position) {
		SearchWord item = (SearchWord) suggestAdapter.getItem(position);
		if (item != null) {
			String key = item.getKeyword();
			input.setText(key);
			secondSearch();
		}
	}

	/**
	 * The shown keyword goes into the box with the cursor at its end; the query keyword is stored
	 * separately.
	 */
	private void setKeyword(String keyWord, String keyWordShow) {
		searchBusiness.setShowKeyWord(keyWordShow);
		input.setText(searchBusiness.getShowKeyWord());
		if (null != searchBusiness.getShowKeyWord()) {
			input.setSelection(searchBusiness.getShowKeyWord().length());
		}
		searchBusiness.setKeyWord(keyWord);
	}

	@Override
	protected boolean handleMessageDelegate(int what,
			Object obj) {
		return false;
	}

	/**
	 * Rebuilds the adapter for a mode and keeps roughly the same place. Grid rows hold two items,
	 * so first visible 7 becomes row 3; big picture doubles it and clamps to the last item, so 4
	 * with 6 items becomes 5. The grid adapter is set directly on the list rather than bound to
	 * the data logic, which is why dataReceived copies items into it.
	 */
	private void changeMode(int listMode) {
		int curFirstVisible = goodSearchList.getFirstVisiblePosition();
		if (listMode == MODE_LIST) {

			adapter = new TMSearchListBaseAdapter(
					this.getApplicationContext(), adapterListener);
			adapter.setImgBinder(binder);
			ListDataLogic dataLogic = searchBusiness.getDataLogic();
			dataLogic.setAdapter(adapter);
			goodSearchList.bindDataLogic(dataLogic, this);
			goodSearchList.setDividerHeight(divideHeight);
			goodSearchList.setSelection(curFirstVisible);
		} else if (listMode == MODE_GRID) {
			int firstItem = curFirstVisible / 2;
			ArrayList<ItemDataObject> data = new ArrayList<ItemDataObject>();
			for (int i = 0; i < searchBusiness.getDataLogic().getMemItemCount(); i++) {
				data.add((TMGuideItem) searchBusiness.getDataLogic().getItem(i));
			}
			adapter = new TMSearchGridBaseAdapter(this.getApplicationContext(),
					binder, data, adapterListener, true);
			goodSearchList.setAdapter(adapter);
			goodSearchList.setDividerHeight(0);
			goodSearchList.setFooterClickListener(this);
			goodSearchList.setSelection(firstItem);

		} else if (listMode == MODE_BIG_PIC) {
			ListDataLogic dataLogic = searchBusiness.getDataLogic();
			int count = dataLogic.getMemItemCount();
			adapter = new TMSearchBigPicAdapter(this.getApplicationContext(),
					adapterListener);
			adapter.setImgBinder(binder);
			int firstItem = curFirstVisible * 2;
			if (firstItem >= count) {
				firstItem = count - 1;
			}
			firstItem = firstItem < 0 ? 0 : firstItem;
			goodSearchList.setAdapter(adapter);
			dataLogic.setAdapter(adapter);
			goodSearchList.setDividerHeight(0);
			goodSearchList.bindDataLogic(searchBusiness.getDataLogic(), this);
			goodSearchList.setSelection(firstItem);
			adapter.notifyDataSetChanged();
		}
		goodSearchList.setOnTouchListener(new ResultTouchListener(this));
	}

	/**
	 * Logs the new style with the filtered category name, or the entry category, or "".
	 */
	private void clickPatternStatistic() {
		HashMap<String, Object> param = new HashMap<String, Object>();
		String style = "小图";
		switch (listMode) {
		case MODE_LIST:
			style = "小图";
			break;
		case MODE_GRID:
			style = "双列";
			break;
		case MODE_BIG_PIC:
			style = "大图";
			break;
		}
		String catName = "";
		if (!TextUtils.isEmpty(filteredCategoryName)) {
			catName = filteredCategoryName;
		} else if (!TextUtils.isEmpty(category)) {
			catName = category;
		}

		param.put("style", style);
		param.put("catName", catName);
		param.put("combo", "modus");
		TMStaUtil.commitCtrlEvent("ListStyleSelector", param);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (0 == scrollState) {
			if (null != binder) {
				binder.resumeDownload();
			}
			int base = 6;
			if (listMode == MODE_GRID) {
				base = 3;
			}
			if ((goodSearchList.getLastVisiblePosition() >= goodSearchList
					.getCount() - base) && !goodSearchList.isLoading()
					&& ((searchBusiness.pageNumber < SearchSession.PAGE_CAPACITY))
					&& searchBusiness.pageNumber < searchBusiness.getTotalPage()) {
				loadMore();
			}
		} else if (null != binder) {
			binder.pauseDownload();
		}
	}

	/**
	 * Estimates the scroll offset by assuming every row is as tall as the first visible one: first
	 * visible 3, top -20, height 100 and header 50 give 20 + 300 + 50 = 370.
	 */
	public int getScrollY() {
		View c = goodSearchList.getChildAt(0);
		if (c == null) {
			return 0;
		}

		int firstVisiblePosition = goodSearchList.getFirstVisiblePosition();
		int top = c.getTop();

		int headerHeight = 0;
		if (firstVisiblePosition >= 1) {
			headerHeight = mQuickReturnView.getHeight();
		}

		return -top + firstVisiblePosition * c.getHeight() + headerHeight;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

		// While the header is on screen or gone it moves up by the full scroll offset. In the
		// returning state translationY stays 0, so the header sits at its original spot; scrolling
		// down again sends it back to the gone state.
		int rawY = getScrollY();
		int translationY = 0;

		// quick return header: follow the list, then slide back in when scrolling up
		switch (mState) {
		case STATE_ONSCREEN:
			if (rawY >= mQuickReturnHeight) {
				mState = STATE_OFFSCREEN;
				mMinRawY = rawY;
			}
			translationY = 0 - rawY;
			break;

		case STATE_OFFSCREEN:
			if (rawY >= mMinRawY) {
				mMinRawY = rawY;
			} else {
				mState = STATE_RETURNING;
			}
			translationY = 0 - rawY;
			break;

		case STATE_RETURNING:
			if (rawY - mMinRawY > 0) {
				mState = STATE_OFFSCREEN;
			}
			mMinRawY = rawY;
			break;
		}

		if (translationY > 0) {
			return;
		}

		// Honeycomb and older fix the position with a zero-length TranslateAnimation that keeps
		// its end state; newer versions call setTranslationY through reflection, and any
		// reflection failure is only printed.
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.HONEYCOMB) {
			anim = new TranslateAnimation(0, 0, translationY, translationY);
			anim.setFillAfter(true);
			anim.setDuration(0);
			mQuickReturnView.startAnimation(anim);
		} else {
			try {
				Method m = mQuickReturnView.getClass()
						.getMethod("setTranslationY", float.class);
				try {
					m.invoke(mQuickReturnView, (float) translationY);
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (InvocationTargetException e) {
					e.printStackTrace();
				}
			} catch (NoSuchMethodException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * -1 marks both counts unknown until the next result.
	 */
	final void clearCountNumbers() {
		itemCount = -1;
		shopCount = -1;
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Refills the grid emptied in onStop.
		memoryUtilOnStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
		memoryUtilOnStop();
	}

	/**
	 * Grid mode only: saves the first visible position and its offset, then empties the grid
	 * adapter so it drops its item references while the screen is stopped.
	 */
	private void memoryUtilOnStop() {
		if ((listMode == MODE_GRID)
				&& ((searchType == TMSearchType.itemSearch) || (searchType == TMSearchType.shopItemSearch))) {
			if ((goodSearchList != null) && goodSearchList.getChildCount() > 0) {
				if (searchBusiness.getDataLogic().getMemItemCount() > 0) {
					TopItemPos = goodSearchList.getFirstVisiblePosition();
					Rect r = new Rect();
					TopItemoffset = new Point();
					goodSearchList.getChildVisibleRect(
							goodSearchList.getChildAt(0), r, TopItemoffset);
					if (adapter instanceof TMSearchGridBaseAdapter) {
						((TMSearchGridBaseAdapter) adapter)
								.setData(new ArrayList<ItemDataObject>());
						goodSearchList.setAdapter(adapter);
					}
				}
			}
		}
	}

	/**
	 * Refills the grid from the data logic and returns to the saved position if it still exists;
	 * on the first start nothing has been saved, so it does nothing.
	 */
	private void memoryUtilOnStart() {
		if ((listMode == MODE_GRID)
				&& ((searchType == TMSearchType.itemSearch) || (searchType == TMSearchType.shopItemSearch))) {
			ArrayList<ItemDataObject> data = new ArrayList<ItemDataObject>();
			for (int i = 0; i < searchBusiness.getDataLogic().getMemItemCount(); i++) {
				data.add((TMGuideItem) searchBusiness.getDataLogic().getItem(i));
			}
			if ((data.size() > 0) && (TopItemoffset != null)) {
				if (adapter instanceof TMSearchGridBaseAdapter) {
					((TMSearchGridBaseAdapter) adapter).setData(data);
					goodSearchList.setAdapter(adapter);
					if (TopItemPos < goodSearchList.getCount()) {
						goodSearchList.setSelectionFromTop(TopItemPos,
								TopItemoffset.y);
					}
				}
			}
		}
	}

	/**
	 * Reattaches the adapter while keeping the first visible row and its pixel offset; does
	 * nothing when the list has no children.
	 */
	private void resetList() {
		int curFirstVisibleItemPos = goodSearchList.getFirstVisiblePosition();
		if (curFirstVisibleItemPos < 0 || goodSearchList.getChildCount() <= 0) {
			return;
		}
		Rect r = new Rect();
		Point offset = new Point();
		goodSearchList.getChildVisibleRect(goodSearchList.getChildAt(0), r,
				offset);
		goodSearchList.setAdapter(adapter);
		goodSearchList.setSelectionFromTop(curFirstVisibleItemPos, offset.y);
	}

	private void gotoLoginActivity(int requestCode) {
		startActivityForResult(new Intent(), requestCode);
	}

	@Override
	public void finish() {
		if ((suggestList.getVisibility() == View.VISIBLE)
				|| (listEmpty.getVisibility() == View.VISIBLE)) {
			suggestList.setVisibility(View.GONE);
			listEmpty.setVisibility(View.GONE);
			setShopMode(false);
		} else {
			super.finish();
		}

	}

}
