/*
 * Shows the FM home list in a pull-to-refresh list with a right-side menu drawer, and loads it in
 * two stages. A find-list request fetches up to 15 items: those that already carry detail are
 * shown at once, and the rest wait in a queue. The footer button or a scroll near the end drains
 * that queue in batches of up to 15 through detail requests, appending each result and rebuilding
 * the adapter list. The queue is shared by the UI thread and the detail task's background thread,
 * and it is locked on itself. The goto methods open a detail screen whose returned id scrolls the
 * list back to that theme, and stop/start empty and then restore the adapter.
 */
package com.tmall.wireless.plugin.module.fmindex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.taobao.imagebinder.ImagePoolBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tmall.handmark.pulltorefresh.library.PullToRefreshBase;
import com.tmall.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tmall.net.simonvt.menudrawer.MenuDrawer;
import com.tmall.net.simonvt.menudrawer.Position;
import com.tmall.wireless.common.datatype.TMTrigger;
import com.tmall.wireless.common.datatype.TMResult;
import com.tmall.wireless.common.datatype.fm.ITMFMBaseData;
import com.tmall.wireless.common.datatype.fm.FmFindItem;
import com.tmall.wireless.common.datatype.fm.FmMenuItem;
import com.tmall.wireless.common.datatype.fm.FmThemeItem;
import com.tmall.wireless.common.network.request.fm.DetailRequest;
import com.tmall.wireless.common.network.request.fm.DetailResponse;
import com.tmall.wireless.common.network.request.fm.FindListRequest;
import com.tmall.wireless.common.network.request.fm.FindListResponse;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.module.TMActivity;
import com.tmall.wireless.plugin.module.fmtheme.TMFMThemeDetailActivity;
import com.tmall.wireless.plugin.utils.DataUtils;
import com.tmall.wireless.plugin.utils.NavigationHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @fileName TMFMIndexActivity.java
 * @description fm首页面
 */
public class TMFMIndexActivity extends TMActivity implements View.OnClickListener, AbsListView.OnScrollListener, PullToRefreshBase.OnRefreshListener2<ListView> {

    /**
     * Handed to TMThreeCoverAdapter in init, so the adapter can report events back to this screen
     * through callBack.
     */
    public ActivityCallBack activityCallBack = new FmIndexCallBack(this);

    private static final int ACTION_BAR_EVENT_OPEN_MENU = 2;
    public static final int EVENT_CLICK_LATEST_BANNER = 5;
    public static final int EVENT_CLICK_LATEST_COVER = 6;
    public static final int EVENT_CLICK_CATEGORY = 7;
    public static final int EVENT_CLICK_HOT_THEME = 8;
    public static final int EVENT_CLICK_BRAND = 9;
    private static final String DEFAULT_DATA_LOGIC_NAME = "TMFMIndexModel";
    private static final String PERSIST_DATA_LOGIC_NAME = "TMFMIndexModelP";
    private static final String BINDER_DEFAULT = "binder_default";
    /**
     * Used both as the count asked of the find-list request and as the most items taken from the
     * queue per detail request; 40 queued items go out as batches of 15, 15 and 10.
     */
    private static final int UPDATE_SIZE = 15;
    private static final int HOT_THEME_SIZE = 15;
    /**
     * Value held by the type field; onPullDownRefreshDetail and onGetMore have branches only for
     * TYPE_FIND, so any other type makes both do nothing.
     */
    public static final int TYPE_FIND = 1;
    public static final int TYPE_HOT = 2;
    public static final int TYPE_CATEGORY = 3;
    public static final int TYPE_BRAND = 4;
    public static final int DEFAULT_BINDER_ID_FM = 1558;
    public static final int PERSIST_BINDER_ID_FM = 1559;

    /**
     * Self reference set in onCreate before init, used by the inner tasks and when building the
     * adapter and labels.
     */
    private TMFMIndexActivity activity;
    private long channelId;
    /**
     * First visible position and its offset, saved by memoryUtilOnStop and given back to
     * setSelectionFromTop in memoryUtilOnStart.
     */
    private int TopItemPos;
    private Point TopItemoffset;
    private View backView;
    private View menuView;
    private View btFooter;
    private ListView listView;
    private MenuDrawer drawer;
    private RelativeLayout rlayAll;
    private TextView actionBarTitle;
    private PullToRefreshListView ptrListView;

    private ImageView icFooter;
    private TextView tvFooter;
    private ProgressBar progFooter;

    private TextView tvMaskTip;

    private TMThreeCoverAdapter adapter;
    private TMFmMenuCategoryAdapter menuCategoryAdapter;
    private TMFmMenuBrandAdapter menuBrandAdapter;
    private ImagePoolBinder binder;
    /**
     * Adapter data kept aside while the list is emptied between onStop and onStart.
     */
    private List info;
    /**
     * Request code for every detail screen opened here; onActivityResult acts only on this code.
     */
    private final int FLAG_GOTO_THEME_DETAIL = 100;
    private long channelThemmePosition = 0;
    private View maskView;
    private int loadSize = UPDATE_SIZE;

    private LayoutInflater inflater;
    /**
     * Items with detail, in display order; the adapter list is rebuilt from this after each load.
     */
    private List<FmFindItem> detailedFindData;
    /**
     * Queue of find items still lacking detail, drained from the head by DetailLoadTask; empty
     * means the list is complete.
     */
    private List<FmFindItem> incompleteFindData;
    /**
     * Last successful find-list response; it stays null until one arrives, and on a failed reload
     * it decides whether the empty mask is shown.
     */
    private List<FmFindItem> allFindData;
    private List<FmThemeItem> allThemeData;

    private ImagePoolBinder menuBrandBinder;
    private GridView gvMenuCategory;
    private int lastCheckedPosition = 0;
    private List<FmMenuItem> menuCategoryData;
    private List<FmMenuItem> menuBrandData;
    private List<Boolean> isMenuCategoryItemCheckedList;

    private int type = TYPE_FIND;
    private boolean isAddedFootView = false;
    /**
     * Kept current by onScroll and read by onFmTabClickTwice to choose between scrolling up and
     * refreshing.
     */
    private boolean isListViewAtTop = false;
    private ArrayList<ITMFMBaseData> DataList = new ArrayList<ITMFMBaseData>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;

        // Must run after activity is assigned, since init builds the adapter and labels from it.
        init();
    }

    /**
     * Builds the views, the footer and the adapter, then starts the first find-list load; the
     * drawer content must be set before any findViewById call below.
     */
    public void init() {
        binder = new ImagePoolBinder(BINDER_DEFAULT, this.getApplication(), 1, 2);
        menuBrandBinder = new ImagePoolBinder(BINDER_DEFAULT, this.getApplication(), 1, 1);
        inflater = TMFMIndexActivity.this.getLayoutInflater();
        detailedFindData = new ArrayList<FmFindItem>();
        incompleteFindData = new ArrayList<FmFindItem>();
        allThemeData = new ArrayList<FmThemeItem>();

        // The drawer takes over the activity content, so the layout is set through it and the
        // lookups below search that layout.
        drawer = MenuDrawer.attach(this, Position.RIGHT);
        drawer.setTouchMode(0);
        drawer.setContentView(R.layout.tm_activity_fm_index);
        drawer.setMenuView(R.layout.tm_view_fm_menu);

        rlayAll = (RelativeLayout) this.findViewById(R.id.rlay_fm_index_all);
        rlayAll.setBackgroundColor(this.getResources().getColor(PluginResources.Color2.common_background_color));

        ptrListView = (PullToRefreshListView) this.findViewById(PluginResources.ViewIds.ptr_lv_fm_index_find);
        // Inflated without a parent and set as the list's empty view, so it shows whenever the
        // adapter has no items.
        maskView = this.getLayoutInflater().inflate(PluginResources.LayoutIds.tm_view_common_mask, null);
        tvMaskTip = (TextView) maskView.findViewById(PluginResources.ViewIds.common_mask_tips);
        gvMenuCategory = (GridView) this.findViewById(R.id.gv_fm_menu_category);

        // Only pull-down at first; showFinish switches to both directions and showGetMore switches
        // back.
        ptrListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView = ptrListView.getRefreshableView();
        listView.setOnScrollListener(this);
        listView.setEmptyView(maskView);

        /**
         * Add Footer children
         */
        btFooter = inflater.inflate(PluginResources.LayoutIds.tm_view_getmore_footer, null);
        // The footer becomes the inner RelativeLayout, so its id list_getmore_foot is the one
        // onClick matches and the view added to the list.
        btFooter = (RelativeLayout) btFooter.findViewById(PluginResources.ViewIds.list_getmore_foot);
        btFooter.setVisibility(View.VISIBLE);
        btFooter.findViewById(PluginResources.ViewIds.getmore_bg).setBackgroundDrawable(null);
        btFooter.setOnClickListener(this);
        tvFooter = (TextView) btFooter.findViewById(PluginResources.ViewIds.list_getmore_foot_tv);
        icFooter = (ImageView) btFooter.findViewById(PluginResources.ViewIds.list_getmore_image);
        progFooter = (ProgressBar) btFooter.findViewById(PluginResources.ViewIds.list_getmore_progress);
        progFooter.setVisibility(View.GONE);
        // Added before setAdapter, which older ListView versions require; showFinish then hides it
        // until a load shows there is more.
        addFooterView();
        this.showFinish();

        /**
         * Initialize adapter
         */
        adapter = new TMThreeCoverAdapter(activity, this.activityCallBack, binder);
        adapter.setType(1);
        listView.setAdapter(adapter);

        ptrListView.setOnRefreshListener(this);
        ptrListView.setRefreshingLabel(activity.getString(PluginResources.StringIds.tm_str_timeline_loading_text));
        ptrListView.setPullLabel(activity.getString(PluginResources.StringIds.tm_str_timeline_pulldown_text), PullToRefreshBase.Mode.PULL_FROM_START);
        ptrListView.setReleaseLabel(activity.getString(PluginResources.StringIds.tm_str_timeline_pulldown_refresh), PullToRefreshBase.Mode.PULL_FROM_START);
        // These pull-up labels are replaced by refreshPullRefreshHint once the first load
        // finishes.
        ptrListView.setPullLabel(activity.getString(PluginResources.StringIds.tm_str_timeline_pullup_text), PullToRefreshBase.Mode.PULL_FROM_END);
        ptrListView.setReleaseLabel(activity.getString(PluginResources.StringIds.tm_str_timeline_pullup_refresh), PullToRefreshBase.Mode.PULL_FROM_END);

        actionBarTitle = (TextView) findViewById(PluginResources.ViewIds.actionbar_title);
        setActionBarTitle(getString(PluginResources.StringIds.fm_index_title_recommand));
        backView = findViewById(PluginResources.ViewIds.actionbar_home_left);
        menuView = findViewById(PluginResources.ViewIds.actionbar_plus);
        backView.setOnClickListener(this);
        menuView.setOnClickListener(this);

        // The argument must be a Void array, because doInBackground casts its params to Void[].
        new FindListLoadTask().execute(new Void[0]);
    }

    /**
     * Sets the title only when the support action bar exists; otherwise the call does nothing.
     */
    private void setActionBarTitle(String title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    @Override
    protected void onDestroy() {
        binder.destroy();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The background is reapplied and an open drawer is closed, so returning from a detail
        // screen shows the list; image downloads paused in onPause resume.
        setBackground();

        if (isMenuOpen()) {
            closeMenu();
        }

        binder.resumeDownload();
    }

    @Override
    protected void onPause() {
        binder.pauseDownload();
        super.onPause();
    }

    /**
     * Resolves the item's action through NavigationHelper; on success the returned Intent gets the
     * current adapter list and is started for a result, and on failure nothing happens.
     */
    final void gotoLatestCover(ITMFMBaseData item) {
        TMResult result = NavigationHelper.pullTheTrigger(new TMTrigger(item.getTheAction()), activity, null, (HashMap) null, FLAG_GOTO_THEME_DETAIL, false, 0);
        if (result.isSuccess() == true) {
            Intent intent = (Intent) result.getData();
            if (intent != null) {
                DataUtils.putData(intent, getDataList());
            }
            startActivityForResult(intent, FLAG_GOTO_THEME_DETAIL);
            return;
        }

    }

    /**
     * Opens the theme detail for the item's id under key_intent_id, passing along the current
     * adapter list.
     */
    final void gotoHotTheme(ITMFMBaseData item) {
        Intent intent = new Intent(this, TMFMThemeDetailActivity.class);
        intent.putExtra("key_intent_id", item.getTheId());
        DataUtils.putData(intent, getDataList());
        startActivityForResult(intent, FLAG_GOTO_THEME_DETAIL);
    }

    /**
     * Same launch as gotoHotTheme, for an item picked from a category.
     */
    final void gotoChannelFromCategory(ITMFMBaseData item) {
        Intent intent = new Intent(this, TMFMThemeDetailActivity.class);
        intent.putExtra("key_intent_id", item.getTheId());
        DataUtils.putData(intent, getDataList());
        startActivityForResult(intent, FLAG_GOTO_THEME_DETAIL);
    }

    /**
     * Same launch as gotoHotTheme, for an item picked from a brand.
     */
    final void gotoChannelFromBrand(ITMFMBaseData item) {
        Intent intent = new Intent(this, TMFMThemeDetailActivity.class);
        intent.putExtra("key_intent_id", item.getTheId());
        DataUtils.putData(intent, getDataList());
        startActivityForResult(intent, FLAG_GOTO_THEME_DETAIL);
    }

    @Override
    public void onBackPressed() {
        // While the drawer is open, back closes it instead of leaving the screen.
        if (isMenuOpen()) {
            closeMenu();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for the theme-detail request scrolls; a missing id extra reads as 0
        // and is looked up like any other id.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case FLAG_GOTO_THEME_DETAIL:
                    long tId = data.getLongExtra("id", 0);
                    scrollToTheme(tId);
                    break;
            }
        }
    }

    public void setBackground() {
        rlayAll.setBackgroundColor(this.getResources().getColor(PluginResources.Color2.common_background_color));
        rlayAll.invalidate();
    }

    private void addFooterView() {
        listView.addFooterView(btFooter);
        isAddedFootView = true;

    }

    private void removeFooterView() {
        listView.removeFooterView(btFooter);
        isAddedFootView = false;
    }

    /**
     * isFinished is true when no queued items remain; it chooses between the tail labels and the
     * load-more footer.
     */
    private void refreshPullRefreshHint(boolean isFinished) {
        if (isFinished) {
            refreshPullRefreshHintOnFinish();
        } else {
            refreshPullRefreshHintOnHasMore();
        }
    }

    private void refreshPullRefreshHintOnHasMore() {
        // The format argument in each pull-up string is filled with an empty string.
        String pullLabel = String.format(activity.getString(PluginResources.StringIds.tm_str_pullup_text), "");
        String releaseLabel = String.format(activity.getString(PluginResources.StringIds.tm_str_pullup_refresh), "");
        ptrListView.setPullLabel(pullLabel, PullToRefreshBase.Mode.PULL_FROM_END);
        ptrListView.setReleaseLabel(releaseLabel, PullToRefreshBase.Mode.PULL_FROM_END);

        showGetMore();
    }

    /**
     * At the end of the list, pull-up shows the tail label, and the footer is hidden and taken off
     * the list.
     */
    private void refreshPullRefreshHintOnFinish() {
        String tail = String.format(activity.getString(PluginResources.StringIds.tm_str_pullup_tail), "");
        ptrListView.setPullLabel(tail, PullToRefreshBase.Mode.PULL_FROM_END);
        ptrListView.setReleaseLabel(tail, PullToRefreshBase.Mode.PULL_FROM_END);

        showFinish();
        removeFooterView();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == PluginResources.ViewIds.list_getmore_foot) {
            onGetMore();
        } else if (id == PluginResources.ViewIds.actionbar_home_left) {
            onBackPressed();
        } else if (id == PluginResources.ViewIds.actionbar_plus) {
            drawer.toggleMenu();
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        onPullDownRefreshDetail();
    }

    /**
     * Shows a toast, then reloads the find list from scratch; the load replaces all shown and
     * queued items.
     */
    private void onPullDownRefreshDetail() {
        Toast.makeText(activity, PluginResources.StringIds.tm_appwidget_timeline_toast_is_refreshing, Toast.LENGTH_SHORT).show();
        switch (type) {
            case TYPE_FIND:
                new FindListLoadTask().execute(new Void[0]);
                break;
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull-up only ends the refresh animation; more items come from the footer or from
        // scrolling.
        ptrListView.onRefreshComplete();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Loads more once scrolling stops past the headers and the last visible position is within
        // two of the count, which includes headers and footer; with a count of 12, a last visible
        // position of 10 triggers it.
        if (scrollState == SCROLL_STATE_IDLE && listView.getFirstVisiblePosition() > listView.getHeaderViewsCount()
                && listView.getLastVisiblePosition() >= listView.getCount() - 2) {
            onGetMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (firstVisibleItem == 0) {
            isListViewAtTop = true;
        } else {
            isListViewAtTop = false;
        }
    }

    /**
     * Starts a detail load only when the queue has items.
     */
    private void onGetMore() {
        switch (type) {
            case TYPE_FIND:
                boolean isCompleted = incompleteFindData.size() > 0 ? false : true;
                if (!isCompleted) {
                    new DetailLoadTask().execute(new Void[0]);
                }
                break;
        }
    }

    /**
     * Makes the footer unclickable and shows the progress bar while a detail request runs;
     * showGetMore re-enables it.
     */
    private void showWait() {
        if (btFooter != null) {
            btFooter.setClickable(false);
            btFooter.setVisibility(View.VISIBLE);
            progFooter.setVisibility(View.VISIBLE);
            icFooter.setVisibility(View.INVISIBLE);
            tvFooter.setText(PluginResources.StringIds.tm_str_search_load_progress);
        }
    }

    private void showGetMore() {
        if (btFooter != null) {
            btFooter.setClickable(true);
            btFooter.setVisibility(View.VISIBLE);
            icFooter.setVisibility(View.VISIBLE);
            progFooter.setVisibility(View.INVISIBLE);
            tvFooter.setText(PluginResources.StringIds.tm_str_search_load_more);
            ptrListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
    }

    /**
     * Also allows pulling from the end, so pull-up shows the labels set by
     * refreshPullRefreshHintOnFinish.
     */
    private void showFinish() {
        if (btFooter != null) {
            progFooter.setVisibility(View.GONE);
            icFooter.setVisibility(View.GONE);
            tvFooter.setText(PluginResources.StringIds.tm_str_search_load_finish);
            btFooter.setClickable(false);
            btFooter.setVisibility(View.GONE);
            ptrListView.setMode(PullToRefreshBase.Mode.BOTH);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        memoryUtilOnStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        memoryUtilOnStart();
    }

    /**
     * When the list has rows, it keeps the adapter data and the first row's position and offset,
     * then sets an empty list so the item views let go of their images; the binder is recycled in
     * any case.
     */
    void memoryUtilOnStop() {
        if (listView != null && listView.getChildCount() > 0) {
            info = adapter.getData();
            TopItemPos = listView.getFirstVisiblePosition();
            Rect mRect = new Rect();
            TopItemoffset = new Point();
            // The Point argument receives the child's offset, and its y value is later passed to
            // setSelectionFromTop.
            listView.getChildVisibleRect(listView.getChildAt(0), mRect, TopItemoffset);
            adapter.setData(new ArrayList());
            listView.setAdapter(adapter);
        }
        if (binder != null)
            binder.recycle();
    }

    void memoryUtilOnStart() {
        // Restores only when data was saved; the adapter is set again and the list returns to the
        // saved row and offset.
        if (info != null && info.size() > 0 && adapter != null) {
            adapter.setData(info);
            listView.setAdapter(adapter);
            listView.setSelectionFromTop(TopItemPos, TopItemoffset.y);
        }
    }

    /**
     * First press scrolls to the top; a press while already at the top refreshes.
     */
    public void onFmTabClickTwice() {
        if (!isListViewAtTop) {
            listView.setSelection(0);
        } else {
            onPullDownRefreshDetail();
        }
    }

    public boolean isMenuOpen() {
        return drawer.isMenuVisible();
    }

    public void closeMenu() {
        drawer.closeMenu();
    }

    private FmFindItem utilItemForTheme(FmFindItem item) {
        // Only actions containing fmThemeDetail are parsed; the same item is changed in place and
        // returned.
        if (item.getAction().contains("fmThemeDetail")) {
            String content = new TMTrigger(item.getAction()).getContent();
            // The id is the link's themeId parameter: "x?themeId=42&from=home" gives 42. A link
            // without the parameter keeps the id the item came with.
            String themeId = Uri.parse(content).getQueryParameter("themeId");
            if (themeId != null) {
                item.setThemeId(Long.parseLong(themeId));
            }
        }
        return item;
    }

    /**
     * Returns null when there is no adapter; this list is attached to each detail screen it opens.
     */
    public List<ITMFMBaseData> getDataList() {
        return adapter != null ? adapter.getData() : null;
    }

    private class FindListLoadTask extends AsyncTask {

        @Override
        protected Object doInBackground(Object[] params) {
            return loadFindList((Void[]) params);
        }

        @Override
        protected void onPostExecute(Object result) {
            showFindList((FindListResponse) result);
        }

        @Override
        protected void onPreExecute() {
            // Resets the empty-mask tip before loading, so a previous failure message does not
            // stay.
            tvMaskTip.setText(activity.getString(PluginResources.StringIds.tm_str_empty_result_tip));
        }

        /**
         * Runs on the background thread and asks for UPDATE_SIZE items in one blocking request.
         */
        protected FindListResponse loadFindList(Void... params) {
            FindListRequest request = new FindListRequest();
            request.setCount(UPDATE_SIZE);
            return request.sendRequest();
        }

        /**
         * On a non-empty successful response it rebuilds both lists; for 15 items of which 6 have
         * detail, 6 are shown and 9 are queued, and the footer offers more. On failure the old
         * items stay, and the mask with the pull-down tip appears only if nothing was ever loaded.
         */
        protected void showFindList(FindListResponse resp) {
            ptrListView.setVisibility(View.VISIBLE);
            maskView.setVisibility(View.GONE);
            if (resp != null && resp.isSuccess() && resp.getFindData() != null && resp.getFindData().size() > 0) {
                allFindData = resp.getFindData();
                detailedFindData.clear();
                // Locked against a detail load that takes items off the queue in the background.
                synchronized (incompleteFindData) {
                    incompleteFindData.clear();
                    for (FmFindItem item : allFindData) {
                        if (item.isDetailItem()) {
                            detailedFindData.add(utilItemForTheme(item));
                        } else {
                            incompleteFindData.add(item);
                        }
                    }
                }

                // Copied into a list of ITMFMBaseData, the type the adapter holds.
                List<ITMFMBaseData> tempList = new ArrayList<ITMFMBaseData>();
                for (FmFindItem i : detailedFindData) {
                    tempList.add(i);
                }
                adapter.setData(tempList);
                adapter.notifyDataSetChanged();
                refreshPullRefreshHint(incompleteFindData.isEmpty());
            } else {
                if (allFindData == null || allFindData.size() == 0) {
                    tvMaskTip.setText(activity.getString(PluginResources.StringIds.tm_str_empty_result_pulldown_refresh));
                    maskView.setVisibility(View.VISIBLE);
                } else {
                    maskView.setVisibility(View.GONE);
                }
            }
            // Runs on every path so the pull-down spinner always stops.
            ptrListView.onRefreshComplete();
        }
    }

    private class DetailLoadTask extends AsyncTask {
        @Override
        protected Object doInBackground(Object[] params) {
            return loadDetails((Void[]) params);
        }

        @Override
        protected void onPostExecute(Object result) {
            showDetails((DetailResponse) result);
        }

        @Override
        protected void onPreExecute() {
            showWait();
        }

        /**
         * Takes min(queue size, 15) items from the head of the queue: with 20 queued, 15 are sent
         * and 5 remain. It returns null, without any request, when the queue is empty.
         */
        protected DetailResponse loadDetails(Void... params) {
            DetailRequest request = null;
            // The queue is taken under the lock that a pull-down refresh refills it under on the
            // UI thread.
            synchronized (incompleteFindData) {
                int detailSize = (incompleteFindData.size() > UPDATE_SIZE ? UPDATE_SIZE : incompleteFindData.size());
                if (incompleteFindData.size() > 0) {
                    request = new DetailRequest();
                    for (int i = 0; i < detailSize; i++) {
                        FmFindItem item = incompleteFindData.get(0);
                        request.addItem(item.getContentType(), item.getId());
                        incompleteFindData.remove(0);
                    }
                }
            }
            return request != null ? request.sendRequest() : null;
        }

        /**
         * Appends the new detail items, then rebuilds the adapter list from all of them, running
         * utilItemForTheme again on each; a null or failed response only restores the load-more
         * footer.
         */
        protected void showDetails(DetailResponse resp) {
            if (resp != null && resp.isSuccess()) {
                List<FmFindItem> list = resp.getData();
                detailedFindData.addAll(list);

                List tempList = new ArrayList();

                for (FmFindItem item : detailedFindData) {
                    tempList.add(utilItemForTheme(item));

                }
                adapter.setData(tempList);
                adapter.notifyDataSetChanged();

                // 刷新，根据数据源情况
                boolean isCompleted = (incompleteFindData.size() > 0 ? false : true);
                refreshPullRefreshHint(isCompleted);
            } else {
                showGetMore();
            }
        }
    }

    /**
     * Channel from the adapter back to the screen: an int type code and a payload.
     */
    public interface ActivityCallBack {

        void callBack(int type, Object data);
    }

    @Override
    public void createModelDelegate() {

    }

    @Override
    protected boolean handleMessageDelegate(int what, Object obj) {
        return false;
    }

    /**
     * Finds the first adapter item with the id and scrolls to its row only when that row is off
     * screen. With one header, item 7 maps to row 7 / 3 + 1 = 3. When no item matches, nothing
     * happens.
     */
    public void scrollToTheme(long themeId) {
        if (adapter != null && adapter.getData() != null) {
            int position = 0;
            if (this.listView == null) {
                return;
            }
            for (position = 0; position < adapter.getData().size(); position++) {
                if ((adapter.getData().get(position)).getTheId() == themeId) {
                    // three covers per list row
                    position = (position / 3) + listView.getHeaderViewsCount();
                    if (position < listView.getCount() && ((position > listView.getLastVisiblePosition()) || position < listView.getFirstVisiblePosition())) {
                        listView.setSelection(position);
                    }
                    return;
                }
            }
        }
    }

    /**
     * On the action_refresh_fm_index broadcast it runs the same top-or-refresh step as a second
     * tab press on its activity field.
     */
    private class FmIndexReceiver extends BroadcastReceiver {
        TMFMIndexActivity activity;

        @Override
        public void onReceive(Context c, Intent intent) {
            if (intent.getAction().equals("action_refresh_fm_index")) {
                activity.onFmTabClickTwice();
            }
        }
    }
}
