/*
 * Shows a two-pane category browser: a side list of top categories and a main list of banner,
 * category, brand and channel rows. GetCatDataTask loads the data for the current top category id
 * in the background, serving cached main rows by id when it can, flattens the response bean into
 * MainListData rows through makeSortMainList and the arrayAppendedWith helpers, and hands the
 * result to onDataReceived, which installs the adapters or shows the error mask. refresh cancels
 * the pending load and starts a new one, and only the task stored in mAsyncTask may deliver its
 * result. A second task fetches a search hint for the input field, and an ImageFetcher with a PNG
 * cache loads pictures, pausing while the main list flings and between pause and resume. The row
 * builders read mTopCatId, mModelsId and mSectionIndex as shared state to build each row's
 * statistics fields.
 */
package com.tmall.wireless.module.category;

import android.app.ActionBar;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.tmall.wireless.common.compat.AliAdapterCompat;
import com.tmall.wireless.common.navigator.NavigatorParamUtil;
import com.tmall.wireless.common.network.NetworkUtil;
import com.tmall.wireless.core.TMBaseIntent;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.module.category.adapter.MainListData;
import com.tmall.wireless.module.category.adapter.MultiTypeBaseAdapter;
import com.tmall.wireless.module.category.adapter.SimpleSelectedAdapter;
import com.tmall.wireless.module.category.beans.EntryItemBean;
import com.tmall.wireless.module.category.beans.ModelItemBean;
import com.tmall.wireless.module.category.beans.SideItemBean;
import com.tmall.wireless.module.category.beans.TMCategoryBean;
import com.tmall.wireless.module.category.ui.netimage.util.ImageCache;
import com.tmall.wireless.module.category.ui.TMCategoryActionBar;
import com.tmall.wireless.module.category.ui.netimage.util.ImageFetcher;
import com.tmall.wireless.module.category.utils.TMCategoryChannelUtil;
import com.tmall.wireless.module.category.utils.TMCategorySkinUtils;
import com.tmall.wireless.mui.TMIconFontTextView;
import com.tmall.wireless.mui.component.loadingview.TMFlexibleLoadingView;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.ui.widget.TMListView;
import com.tmall.wireless.util.PageStatistics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;
import com.tmall.wireless.plugin.PluginResources;

public class TMNewCategoryActivity extends TMActivity {
    private TMIconFontTextView backBtn;
    public TMIconFontTextView menu;
    public static final String SEARCH_JPG_IMAGE_CACHE_DIRECTION = "category_jpg";
    /**
     * Used both as the cache directory name in the cache params and as the cache tag passed to
     * addImageCache in initImageFetcher.
     */
    public static final String SEARCH_PNG_IMAGE_CACHE_DIRECTION = "category_png";
    ImageFetcher mImageFetcher;
    /**
     * Mode for decideUrl: IMG_BANNER1 keeps a picture URL unchanged, while any other mode, such as
     * IMG_BANNER2, gets the 200x200 suffix appended; IMG_BANNER1 is also handed to the main
     * adapter.
     */
    public static final int IMG_BANNER1 = 6;
    public static final int IMG_BANNER2 = 50;
    /**
     * Index of the highlighted side list entry; it is passed to each new SimpleSelectedAdapter and
     * scrolled to by refresh, and refresh keeps it when called with -1.
     */
    public int mSelectPos = 0;
    private ListView mListView = null;
    private SimpleSelectedAdapter mSimpleSelectAdapter = null;
    private ListView mMainListView = null;
    private View empty;
    private TMFlexibleLoadingView loadingView;
    /**
     * Category id sent with each data request and used as the cache key; it is null on the first
     * load, so that request has no catId, and makeAdapterToLeftList then fills it from the first
     * side item; it also prefixes every statistics id.
     */
    public String mTopCatId = null;
    /**
     * Id of the model makeSortMainList is flattening, read by the row builders for sPos and
     * contentId; it is "" when the model has no id.
     */
    private String mModelsId = null;
    public LinearLayout mMainContainer = null;
    /**
     * Time in milliseconds of the last click isTooFast accepted; 0 lets the first click through.
     */
    public long timeInterval = 0L;
    /**
     * Delay in milliseconds before the loading mask is shown while a request is still running.
     */
    public final long MINI_TIME = 500L;
    public String rootName;
    public String area;
    /**
     * Set true only when the name came from the "rootName" parameter because "businessName" was
     * empty.
     */
    public boolean shouldClose;
    public ColorStateList mListItemCsl;
    /**
     * Timer of the most recent data task; each task that sends a request overwrites it and cancels
     * it when its background work ends.
     */
    private Timer mTimer;
    EditText inputEditText;
    private LocalCookieSync localCookieSync;
    private TMIconFontTextView scanBtn;

    /**
     * Throttles clicks: a click less than 500 ms after the last accepted one is rejected, and the
     * timestamp is left unchanged. For example, clicks at 1000, 1300 and 1600 ms give false
     * (stored), true (300 < 500) and false (600 since 1000).
     */
    public synchronized boolean isTooFast() {
        long current = System.currentTimeMillis();
        if (500L > current - timeInterval) {
            return true;
        } else {
            timeInterval = current;
            return false;
        }
    }

    /**
     * Main rows per category id, written only for successful loads that carried a catId and read
     * back in doInBackground; cached entries carry no side list.
     */
    private HashMap<String, ArrayList<MainListData>> mCacheMainResult = new HashMap();
    private GetCatDataTask mAsyncTask = null;
    /**
     * One-based position of the model being flattened; it becomes the first half of each
     * statistics index, "section_position".
     */
    int mSectionIndex;
    public GetSearchHintTask mHintTask = null;

    /**
     * Starts the category load with the current mTopCatId, which may be null on a first load, and
     * fetches the hint only when the network is connected. Both tasks deliver on the main thread
     * after onCreate has returned, so the views they touch are bound by then.
     */
    private void initAsyncTask() {
        mAsyncTask = new GetCatDataTask();
        mAsyncTask.execute(mTopCatId);
        if (NetworkUtil.isNetworkConnected(this)) {
            mHintTask = new GetSearchHintTask();
            mHintTask.execute();
        }
    }

    /**
     * A cat of -1 keeps the current side selection; the retry button uses this. Cancelling the old
     * task and replacing mAsyncTask means only the new task's result reaches onDataReceived.
     */
    public void refresh(int cat, String catId) {
        if (mAsyncTask != null) {
            mAsyncTask.cancel(true);
        }
        mTopCatId = catId;
        mAsyncTask = new GetCatDataTask();
        mAsyncTask.execute(mTopCatId);
        mSelectPos = cat == -1 ? mSelectPos : cat;
        mListView.smoothScrollToPosition(mSelectPos);
    }
    /**
     * 获取错误的message string
     */
    private String getUtilResponseErrMsg(String errmsg) {
        String emptyStr = "";
        String ret = errmsg;
        // Null becomes "", the two known response messages are matched ignoring case and replaced
        // with user-facing text, and any other message passes through unchanged.
        if (ret == null) {
            ret = emptyStr;
        } else if ("Response empty".equalsIgnoreCase(ret)) {
            ret = "啊哦～，没有收到数据";
        }else  if ("Response parsing error".equalsIgnoreCase(ret)) {
            ret = "啊哦～，数据解析失败";
        }
        return ret;
    }

    /**
     * The mask is inflated once and appended to mMainContainer with weight 3, and later calls
     * reuse it. With showError it shows an error text chosen by connectivity; otherwise it shows
     * the loading spinner.
     */
    private void showEmpty(String errMsg, boolean showError) {
        errMsg = getUtilResponseErrMsg(errMsg);
        if (empty == null) {
            LinearLayout.LayoutParams emptyParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            emptyParams.weight = 3.0F;
            empty = LayoutInflater.from(this).inflate(R.layout.tm_category_view_mask,null);
            loadingView = (TMFlexibleLoadingView) empty.findViewById(R.id.tm_category_error_view);
            empty.setLayoutParams(emptyParams);
            mMainContainer.addView(empty);
        }
        // Color 0 is fully transparent, so the mask's background shows nothing behind the loading
        // or error view.
        empty.findViewById(PluginResources.ViewIds.common_mask).setBackgroundColor(0);
        empty.setVisibility(View.VISIBLE);
        // The listener is set again on every call; a retry shows the spinner and reloads the same
        // top category while keeping the side selection.
        loadingView.setErrorViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRefreshing();
                refresh(-1, mTopCatId);
            }
        });
        if (showError) {
            if (!NetworkUtil.isNetworkConnected(this)) {
                loadingView.showErrorView("喵呜～网络不给力啊," + "\n" + "刷新下试试吧");
            } else {
                loadingView.showErrorView("喵呜～程序猿GG开了个小差," + "\n" + "刷新下试试吧");
            }
        } else {
            loadingView.showLoading();
        }
    }

    /**
     * Does nothing before the first showEmpty, because loadingView is created together with the
     * mask.
     */
    final void showRefreshing() {
        if (empty != null) {
            loadingView.showLoading();
            empty.setClickable(false);
        }
    }

    public TMNewCategoryActivity() {
        super();
    }

    /**
     * Nothing is written to the bundle and super is not called, so no view or fragment state is
     * saved here.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public ActionBar getActionBar() {
        return new TMCategoryActionBar(this);
    }

    /**
     * Returns the trimmed text after the first "=", or null when there is no "=" or nothing
     * follows it: "sm4= 330100 " gives "330100", and "sm4=" gives null.
     */
    private String getStringValue(String s) {
        String v = null;
        int index = s.indexOf("=");
        if (index != -1) {
            s = s.substring(index + 1);
            s = s.trim();
            if (!TextUtils.isEmpty(s)) {
                v = s;
            }
        }
        return v;
    }

    /**
     * Scans the cookie string CookieManager holds for the domain passed in, split on ";", and
     * returns the value of the first "sm4=" entry that has a non-empty value, or null when there
     * is none or no cookie at all.
     */
    private String getAreaCode() throws NoCookieException {
        String areaCode = null;
        try {
            String cookie = CookieManager.getInstance()
                    .getCookie("tmall.com");
            if (null != cookie) {
                String[] cookieStr = cookie.split(";");
                boolean foundCode = false;
                for (String str : cookieStr) {
                    str = str.trim();
                    if (str.startsWith("sm4=")) {
                        areaCode = getStringValue(str);
                        if (null != areaCode) {
                            foundCode = true;
                            break;
                        }
                    }
                }
                if (!foundCode) {
                    return areaCode;
                }
            }
        } catch (IllegalStateException e) {
            // CookieManager.getInstance throws IllegalStateException when WebView support is
            // unavailable; it is rethrown as NoCookieException, which onCreate logs and ignores.
            throw new NoCookieException("No cookie cause no webview.");
        }
        return areaCode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // rootName and area must be set before initAsyncTask, because the background request reads
        // both.
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(android.R.color.white);
        if (AliAdapterCompat.isHardwareAccEnable(9)) {
            openHardwareAccelerated();
        }
        localCookieSync = new LocalCookieSync();
        localCookieSync.onCreate(this);
        Intent intent = getIntent();
        if (null != intent) {
            // "businessName" wins; "rootName" is only a fallback, and using it marks shouldClose.
            rootName = NavigatorParamUtil.getQueryParameter(intent, "businessName");
            if (TextUtils.isEmpty(rootName)) {
                rootName = NavigatorParamUtil.getQueryParameter(intent, "rootName");
                if (!TextUtils.isEmpty(rootName)) {
                    shouldClose = true;
                }
            }
            area = NavigatorParamUtil.getQueryParameter(intent, "area");
        }
        String areaCode = null;
        try {
            areaCode = getAreaCode();
        } catch (NoCookieException e) {
            e.printStackTrace();
        }
        // A cookie area code overrides the "area" parameter from the intent.
        if (areaCode != null) {
            area = areaCode;
        }
        initAsyncTask();
        setContentView(R.layout.tm_category_activity);
        // hide the ActionBar in category activity
        ActionBar actionBar = super.getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        mMainContainer = (LinearLayout) findViewById(R.id.main_container);
        initImageFetcher();

        mListView = (ListView) findViewById(R.id.cat_list);
        mMainListView = (ListView) findViewById(R.id.cat_main);
        // Auto load-more is turned off when the main list is a TMListView.
        if (mMainListView instanceof TMListView) {
            ((TMListView) mMainListView).disableAutoLoadMore();
        }

        // Color states for side item text, passed to each SimpleSelectedAdapter that
        // onDataReceived creates.
        mListItemCsl = getBaseContext().getResources().getColorStateList(R.drawable.tm_category_left_list_item_fg_style);

        /**
         * Add scroll listener to listview. If listview is flinging, disable mImageFetcher.
         */
        mMainListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Image loading pauses only while the list flings and resumes on idle or touch
                // scrolling.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
                    mImageFetcher.setPauseWork(true);
                } else {
                    mImageFetcher.setPauseWork(false);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
            }
        });


        scanBtn = (TMIconFontTextView) findViewById(R.id.scan_icon);
        scanBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (isTooFast()) {
                    return;
                }
                TMBaseIntent intent = NavigatorParamUtil.createIntent(TMNewCategoryActivity.this, "scan", null);
                if (intent != null) {
                    startActivity(intent);
                }

            }
        });
        // Invisible still keeps the button's layout space and its click listener.
        scanBtn.setVisibility(View.INVISIBLE);
        inputEditText = (EditText) findViewById(R.id.tm_search_hint_input_new);
        inputEditText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (isTooFast()) {
                    return;
                }
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("noRegulation", "true");
                // The tag holds the query of the last fetched hint, set by GetSearchHintTask; it
                // is empty until a hint arrives.
                params.put("searchHint", inputEditText.getTag() != null ? inputEditText.getTag().toString() : "");
                params.put("spm", PageStatistics.createSpmUrl("7762545", "input", 0));
                // searchType is passed only when the channel util recognises rootName.
                if (TMCategoryChannelUtil.getInstance().containSearchType(rootName)) {
                    params.put("searchType", rootName);
                }
                TMBaseIntent intent = NavigatorParamUtil.createIntent(TMNewCategoryActivity.this, "searchinput", params);
                if (intent != null) {
                    PageStatistics.commitCtrlEvent("Button-CategorySearch", new HashMap<String, Object>());
                    startActivity(intent);
                }
            }
        });
        backBtn = (TMIconFontTextView) findViewById(R.id.search_title_bar_back);
        backBtn.setGravity(Gravity.CENTER);
        // ARGB value: fully opaque grey.
        backBtn.setTextColor(0xff666666);
        backBtn.setSingleLine();
        backBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        backBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        menu = (TMIconFontTextView) findViewById(R.id.search_bar_popup_menu);
        menu.setGravity(Gravity.CENTER);
        menu.setTextColor(0xff666666);
        menu.setSingleLine();
        menu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        menu.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ((TMNewCategoryModel) model).showNavigationMenu();
            }
        });
    }

    /**
     * Decodes bitmaps as ARGB_8888 and stores them as PNG, which ignores the compress quality,
     * with a memory cache share of 0.04.
     */
    private void initImageFetcher() {
        mImageFetcher = new ImageFetcher(this);
        mImageFetcher.setConfig(Bitmap.Config.ARGB_8888);
        ImageCache.ImageCacheParams cacheParams = new ImageCache.ImageCacheParams(this, SEARCH_PNG_IMAGE_CACHE_DIRECTION);
        cacheParams.setMemCacheSizePercent(0.04f);
        cacheParams.compressQuality = 100;
        cacheParams.compressFormat = Bitmap.CompressFormat.PNG;
        mImageFetcher.addImageCache(getSupportFragmentManager(), cacheParams, SEARCH_PNG_IMAGE_CACHE_DIRECTION);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // This calls the override, so the title goes on a new TMCategoryActionBar rather than the
        // hidden platform bar.
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.tm_category_actionbar_title);
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Signals that no cookie could be read because CookieManager was unavailable.
     */
    static class NoCookieException extends Exception {
        public NoCookieException(String exceptionString) {
            super(exceptionString);
        }
    }

    /**
     * cancel(false) lets running background work finish but prevents onPostExecute, so no result
     * reaches a destroyed activity; the image caches are released after super.
     */
    @Override
    protected void onDestroy() {
        if (mAsyncTask != null) {
            mAsyncTask.cancel(false);
            mAsyncTask = null;
        }
        super.onDestroy();
        mImageFetcher.clearLruMemoryCache();
        mImageFetcher.closeCache();
    }

    @Override
    public void createModelDelegate() {
        // Supplies the model that the menu click casts to TMNewCategoryModel.
        model = new TMNewCategoryModel(this);
    }

    @Override
    protected boolean handleMessageDelegate(int msgId, Object param) {
        // Handles no messages and returns false for every id.
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Undoes the setExitTasksEarly(true) from onPause so images load again.
        mImageFetcher.setExitTasksEarly(false);
        localCookieSync.onResume();
        changeAtmosphereWhen1111();
    }

    /**
     * Restyles the title bar, its buttons, the search frame and the hint texts only when
     * TMCategorySkinUtils.isValid; it runs on every resume.
     */
    private void changeAtmosphereWhen1111() {
        if (TMCategorySkinUtils.isValid()) {
            TMCategorySkinUtils.changeBarBackgroundDrawable(findViewById(R.id.search_title_bar));
            TMCategorySkinUtils.changeTextColor((TextView) findViewById(R.id.search_title_bar_back));
            TMCategorySkinUtils.changeTextColor((TextView) findViewById(R.id.search_bar_popup_menu));
            TMCategorySkinUtils.changeInputBgColor(findViewById(PluginResources.ViewIds.banner_search_frame));
            TMCategorySkinUtils.changeInputHintColor((TextView) findViewById(R.id.tm_search_hint_input_new));
            TMCategorySkinUtils.changeInputHintColor((TextView) findViewById(PluginResources.ViewIds.banner_search_icon));
            TMCategorySkinUtils.changeInputHintColor((TextView) findViewById(R.id.scan_icon));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Work is unpaused before early exit is set so waiting loads can finish, then the cache is
        // flushed.
        mImageFetcher.setPauseWork(false);
        mImageFetcher.setExitTasksEarly(true);
        mImageFetcher.flushCache();
        localCookieSync.onPause();
    }

    /**
     * Ignored after destroy or when the task returned null, which happens after a Throwable in
     * doInBackground. An error hides both lists and shows the error mask with retry; otherwise
     * both lists become visible and the mask is hidden.
     */
    public void onDataReceived(DataHolder dh) {
        if (!isDestroy()) {
            if (dh != null) {
                if (dh.err == 1) {
                    mListView.setVisibility(View.GONE);
                    mMainListView.setVisibility(View.GONE);
                    showEmpty("服务器无响应", true);
                } else {
                    mListView.setVisibility(View.VISIBLE);
                    mMainListView.setVisibility(View.VISIBLE);
                    if (empty != null) {
                        empty.setVisibility(View.GONE);
                    }
                    // The side adapter is replaced only when side items arrived; a cache hit
                    // carries none and keeps the current side list, while the main adapter is
                    // always replaced.
                    if (dh.left != null && dh.left.size() > 0) {
                        mSimpleSelectAdapter = new SimpleSelectedAdapter(this,
                                mListItemCsl, dh.left, mSelectPos);
                        mListView.setAdapter(mSimpleSelectAdapter);
                    }
                    MultiTypeBaseAdapter mainAdapter = new MultiTypeBaseAdapter(
                            this, dh.main, mImageFetcher, IMG_BANNER1);
                    mMainListView.setAdapter(mainAdapter);
                }
            }
        }
    }

    /**
     * Copies the side items into a new list, empty when any level of the bean is null, and on a
     * first load sets mTopCatId from the first item so later cache keys and statistics ids use it.
     */
    private ArrayList<SideItemBean> makeAdapterToLeftList(TMCategoryBean bean) {
        ArrayList<SideItemBean> list = new ArrayList<SideItemBean>();
        if (bean != null && bean.sideBlock != null && bean.sideBlock.list != null) {
            for (SideItemBean item : bean.sideBlock.list) {
                list.add(item);
            }
        }
        if (mTopCatId == null && list.size() > 0) {
            mTopCatId = list.get(0).id;
        }
        return list;
    }

    /**
     * rebuild list & setup data
     */
    private ArrayList<MainListData> makeSortMainList(TMCategoryBean bean) {
        ArrayList<MainListData> ret = new ArrayList<MainListData>();
        if (bean != null && bean.mainBlock != null && bean.mainBlock.models != null) {
            mSectionIndex = 1;
            for (ModelItemBean item : bean.mainBlock.models) {
                // Set before the builder call because every builder reads mModelsId for its
                // statistics fields.
                mModelsId = item.id;
                if (mModelsId == null) {
                    mModelsId = "";
                }
                if ("bannerThinRect".equals(item.type)) {
                    arrayAppendedWithBannerThinRect(ret, item.list);
                } else if ("bannerMiniSqua".equals(item.type)) {
                    arrayAppendedWithBannerMiniSqua(ret, item.list);
                } else if ("cat".equals(item.type)) {
                    this.arrayAppendedWithCat(ret, item.list, item.name);
                } else if ("brand".equals(item.type)) {
                    this.arrayAppendedWithBrand(ret, item.list, item.name);
                } else if ("channel".equals(item.type)) {
                    this.arrayAppendedWithChannel(ret, item.list);
                }
                ++mSectionIndex;
            }
        }
        return ret;
    }

    /**
     * Adds one full-width row of type 0 per entry that has a URL, keeping the picture URL as is;
     * the index is always "section_1".
     */
    private void arrayAppendedWithBannerThinRect(ArrayList<MainListData> ret,
                                                 ArrayList<EntryItemBean> list) {
        MainListData mld;
        if (list != null) {
            for (EntryItemBean item : list) {
                if (TextUtils.isEmpty(item.url)) {
                    continue;
                }
                mld = new MainListData();
                mld.type = 0;
                mld.itemsData[0].linkUrl = item.url;
                mld.itemsData[0].picUrl = decideUrl(item.pic, IMG_BANNER1);
                mld.itemsData[0].hasItem = true;

                mld.itemsData[0].tmStaItem.name = "Category-Cell-BannerOne";
                // For mTopCatId "50" and item id "7" this gives "50_7"; a null item id gives
                // "50_".
                final String idStr = String.format("%s_%s", mTopCatId, item.id != null ? item.id : "");
                mld.itemsData[0].tmStaItem.contentId = idStr;
                mld.itemsData[0].tmStaItem.index = String.format("%d_%d", mSectionIndex, 1);
                mld.itemsData[0].tmStaItem.type = "bannerThinRect";
                // For type "bannerThinRect" the first and last letters make the prefix "nav_bt_".
                mld.itemsData[0].tmStaItem.sPos = mkSpos(mld.itemsData[0].tmStaItem.type, mTopCatId, mModelsId, item.id);
                ret.add(mld);
            }
        }
    }

    /**
     * Packs entries into rows of type 1 with up to 3 slots. Five entries give rows [1,2,3] and
     * [4,5,empty]; the index uses the entry's position n+1 in the whole list, so positions keep
     * counting across rows.
     */
    private void arrayAppendedWithBannerMiniSqua(ArrayList<MainListData> ret,
                                                 ArrayList<EntryItemBean> list) {
        MainListData mld;
        int onceTakeRow = 3;
        int n = 0, m = 0;
        if (list != null) {
            while (n < list.size()) {
                mld = new MainListData();
                mld.type = 1;
                m = 0;
                while (m < onceTakeRow && n < list.size()) {
                    // an entry without a picture leaves its slot in the row empty
                    if (!TextUtils.isEmpty(list.get(n).pic)) {
                        mld.itemsData[m].linkUrl = list.get(n).url;
                        mld.itemsData[m].picUrl = decideUrl(list.get(n).pic, IMG_BANNER2);
                        mld.itemsData[m].hasItem = true;
                        mld.itemsData[m].tmStaItem.name = "Category-Cell-BannerTwo";
                        final String idStr = String.format("%s_%s", mTopCatId, getNoneNullString(list.get(n).id));
                        mld.itemsData[m].tmStaItem.contentId = idStr;
                        mld.itemsData[m].tmStaItem.index = String.format("%d_%d", mSectionIndex, n + 1);
                        mld.itemsData[m].tmStaItem.type = "bannerMiniSqua";
                        mld.itemsData[m].tmStaItem.sPos = mkSpos(mld.itemsData[m].tmStaItem.type, mTopCatId, mModelsId, list.get(n).id);
                    }
                    ++m;
                    ++n;
                }
                ret.add(mld);
            }
        }
    }

    /**
     * Adds a header row of type 2 with the model name, "" when null, then rows of type 3 with up
     * to 3 entries each. Empty names are set to "" on the source entries themselves. contentId
     * includes the model id, so top "50", model "m" and item "9" give "50_m_9".
     */
    private void arrayAppendedWithCat(ArrayList<MainListData> ret,
                                      ArrayList<EntryItemBean> list, String modelName) {
        MainListData rowData;
        int takeNum = 3;
        int n = 0, m = 0;
        if (list != null) {
            rowData = new MainListData();
            rowData.type = 2;
            rowData.itemsData[0].name = modelName == null ? "" : modelName;
            rowData.itemsData[0].hasItem = true;
            ret.add(rowData);

            while (n < list.size()) {
                rowData = new MainListData();
                rowData.type = 3;
                m = 0;
                while (m < takeNum && n < list.size()) {
                    if (TextUtils.isEmpty(list.get(n).name)) {
                        list.get(n).name = "";
                    }
                    rowData.itemsData[m].name = list.get(n).name;
                    rowData.itemsData[m].linkUrl = list.get(n).url;
                    rowData.itemsData[m].picUrl = decideUrl(list.get(n).pic, IMG_BANNER2);
                    rowData.itemsData[m].hasItem = true;
                    rowData.itemsData[m].tmStaItem.name = "Category-Cell-CategorySub";
                    final String idStr = String.format("%s_%s_%s", mTopCatId, mModelsId, getNoneNullString(list.get(n).id));
                    rowData.itemsData[m].tmStaItem.contentId = idStr;
                    rowData.itemsData[m].tmStaItem.index = String.format("%d_%d", mSectionIndex, n + 1);
                    rowData.itemsData[m].tmStaItem.type = "cat";
                    rowData.itemsData[m].tmStaItem.sPos = mkSpos(rowData.itemsData[m].tmStaItem.type, mTopCatId, mModelsId, list.get(n).id);
                    ++m;
                    ++n;
                }
                ret.add(rowData);
            }
        }
    }

    /**
     * Same layout as the cat builder, with rows of type 4, but the header falls back to a "no
     * title" text, no entry names are copied, and contentId omits the model id.
     */
    private void arrayAppendedWithBrand(ArrayList<MainListData> ret,
                                        ArrayList<EntryItemBean> list, String modelName) {
        MainListData rowData;
        int takeNum = 3;
        int n = 0, m = 0;
        if (list != null) {
            rowData = new MainListData();
            rowData.type = 2;
            rowData.itemsData[0].name = modelName == null ? "没有标题" : modelName;
            rowData.itemsData[0].hasItem = true;
            ret.add(rowData);

            while (n < list.size()) {
                rowData = new MainListData();
                rowData.type = 4;
                m = 0;
                while (m < takeNum && n < list.size()) {
                    rowData.itemsData[m].linkUrl = list.get(n).url;
                    rowData.itemsData[m].picUrl = decideUrl(list.get(n).pic, IMG_BANNER2);
                    rowData.itemsData[m].hasItem = true;
                    rowData.itemsData[m].tmStaItem.name = "Category-Cell-Brand";
                    final String idStr = String.format("%s_%s", mTopCatId, getNoneNullString(list.get(n).id));
                    rowData.itemsData[m].tmStaItem.contentId = idStr;
                    rowData.itemsData[m].tmStaItem.index = String.format("%d_%d", mSectionIndex, n + 1);
                    rowData.itemsData[m].tmStaItem.type = "brand";
                    rowData.itemsData[m].tmStaItem.sPos = mkSpos(rowData.itemsData[m].tmStaItem.type, mTopCatId, mModelsId, list.get(n).id);
                    ++m;
                    ++n;
                }
                ret.add(rowData);
            }
        }
    }

    /**
     * Adds one row of type 5 per entry, with a name and link but no picture; the index is always
     * "section_1" and sPos starts with "nav_cl_".
     */
    private void arrayAppendedWithChannel(ArrayList<MainListData> ret,
                                          ArrayList<EntryItemBean> list) {
        MainListData rowData;
        if (list != null) {
            for (EntryItemBean item : list) {
                rowData = new MainListData();
                rowData.type = 5;
                rowData.itemsData[0].name = item.name != null ? item.name : "";
                rowData.itemsData[0].linkUrl = item.url;
                rowData.itemsData[0].hasItem = true;
                rowData.itemsData[0].tmStaItem.name = "Category-Cell-Channel";
                final String idStr = String.format("%s_%s", mTopCatId, getNoneNullString(item.id));
                rowData.itemsData[0].tmStaItem.contentId = idStr;
                rowData.itemsData[0].tmStaItem.index = String.format("%d_%d", mSectionIndex, 1);
                rowData.itemsData[0].tmStaItem.type = "channel";
                rowData.itemsData[0].tmStaItem.sPos = mkSpos(rowData.itemsData[0].tmStaItem.type, mTopCatId, mModelsId, item.id);
                ret.add(rowData);
            }
        }
    }

    /**
     * Builds "nav_" plus the first and last letters of type, then the three ids with null or empty
     * as "": ("cat", "50", null, "9") gives "nav_ct_50__9". type must be non-empty, and it is
     * joined into the format string itself.
     */
    private String mkSpos(String type, String id1, String id2, String id3) {
        return String.format("nav_" + type.charAt(0) + type.charAt(type.length() - 1)
                        + "_%s_%s_%s", getNoneNullString(id1),
                getNoneNullString(id2), getNoneNullString(id3));
    }

    /**
     * With IMG_BANNER1 the URL is returned unchanged; otherwise "a.jpg" becomes
     * "a.jpg_200x200.jpg".
     */
    private String decideUrl(String originPicUrl, int mode) {
        String ret = originPicUrl;
        if (mode == IMG_BANNER1) {
            ret = originPicUrl;
        } else {
            ret = originPicUrl + "_200x200.jpg";
        }
        return ret;
    }

    /**
     * Both null and "" become "".
     */
    private String getNoneNullString(String str) {
        return TextUtils.isEmpty(str) ? "" : str;
    }

    /**
     * 获取数据的内部类
     */
    class GetCatDataTask extends AsyncTask<String, Integer, DataHolder> {
        private GetCatDataTask() {
            super();
        }

        /**
         * A missing adapter counts as empty.
         */
        private boolean isEmptyAdapter(ListAdapter adpter) {
            return adpter == null || adpter.getCount() == 0;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            mMainListView.setVisibility(View.GONE);
            if (isEmptyAdapter(mListView.getAdapter())) {
                mListView.setVisibility(View.GONE);
            } else {
                mListView.setVisibility(View.VISIBLE);
            }
            showEmpty("喵！请稍等", false);
        }

        @Override
        protected void onCancelled(DataHolder result) {
            super.onCancelled(result);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected DataHolder doInBackground(String... params) {
            DataHolder ret;
            try {
                TMCategoryBean bean = new TMCategoryBean();
                ret = new DataHolder();
                String catId = null;
                if (params.length > 0) {
                    catId = params[0];
                }
                if (catId != null) {
                    if (!NetworkUtil.isNetworkConnected(TMNewCategoryActivity.this)) {
                        ret.err = 1;
                        return ret;
                    }
                    if (mCacheMainResult.containsKey(catId)) {
                        ret.main = mCacheMainResult.get(catId);
                        return ret;
                    }
                }
                try {
                    if (NetworkUtil.isNetworkConnected(TMNewCategoryActivity.this)) {
                        // The timer runs on its own thread; publishProgress posts the update to
                        // the main thread.
                        mTimer = new Timer();
                        mTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                publishProgress();
                            }
                        }, MINI_TIME);

                        TMNewCategoryRequest request = new TMNewCategoryRequest();
                        // The request's rootName is the channel util's mapping of rootName; area
                        // and catId are added only when present.
                        String category = TMCategoryChannelUtil.getInstance().getCatetoryRootName(rootName);
                        request.addParam("rootName", category);
                        if (!TextUtils.isEmpty(area)) {
                            request.addParam("area", area);
                        }
                        if (catId != null) {
                            request.addParam("catId", catId);
                        }
                        TMNewCategoryResponse response = request.sendRequest();

                        bean = response.mBean;
                        if (!response.isSuccess()) {
                            ret.err = 1;
                            ret.errMsg = response.getErrorMsg();
                        }

                    } else {
                        ret.errMsg = "服务器无响应";
                        ret.err = 1;
                    }
                } catch (Exception e) {
                    ret.err = 1;
                    ret.errMsg = "数据解析异常";
                }
                ret.left = makeAdapterToLeftList(bean);
                ret.main = makeSortMainList(bean);
                // Only error-free results for an explicit catId are cached, under the id that was
                // requested.
                if (ret.err == 0 && catId != null) {
                    mCacheMainResult.put(catId, ret.main);
                }
                if (mTimer != null) {
                    mTimer.cancel();
                }
            } catch (Throwable e) {
                ret = null;
            }
            return ret;
        }

        @Override
        protected void onPostExecute(DataHolder result) {
            // Results from a task that refresh has replaced are dropped; clearing the field
            // afterwards leaves onDestroy nothing to cancel.
            if (mAsyncTask == this) {
                onDataReceived(result);
                mAsyncTask = null;
            }
        }
    }

    /**
     * Fetches the search hint from a suggestion service, with a source taken from the channel util
     * for rootName or a default source when it gives null.
     */
    class GetSearchHintTask extends AsyncTask<Void, Integer, TMShardHintQueryResponse> {

        @Override
        protected TMShardHintQueryResponse doInBackground(Void... params) {
            TMShardHintQueryRequest request = new TMShardHintQueryRequest();
            String src = TMCategoryChannelUtil.getInstance().getHotSuggestSrc(rootName);
            String url = "https://suggest.shop.example/sug?area=tmall-hq&code=utf-8"
                    + "&src=" + (src == null ? "tmall_app" : src);
            request.setApiUrl(url);
            return request.sendRequest();
        }

        @Override
        protected void onPostExecute(TMShardHintQueryResponse result) {
            if (!isDestroy()) {
                // On success the hint text is shown and its query is stored in the tag, which the
                // input click sends as searchHint.
                if (result.isSuccess()) {
                    inputEditText.setHint(result.hint.text);
                    inputEditText.setTag(result.hint.query);
                }
            }
        }
    }

    @Override
    public String createPageSpmB() {
        return "7762545";
    }
}
