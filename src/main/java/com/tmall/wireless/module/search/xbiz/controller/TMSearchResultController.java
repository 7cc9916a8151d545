/*
 * Drives one search result RecyclerView for a data service and turns its load callbacks into
 * loading, empty, error and load-more footer states. Auto load-more asks the service for its next
 * page, and a tap on the empty view asks it to refresh. A linear manager and a staggered grid
 * manager are both built once in the constructor, and the current style picks which one is
 * installed. setAdapter must run before data arrives, because onPageDataLoaded notifies the stored
 * adapter. Scroll events go on to an optional external listener, and the latest scroll state is
 * kept in a public field.
 */
package com.tmall.wireless.module.search.xbiz.controller;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.tmall.wireless.module.search.xbase.adapter.recyclerviewadapter.TMSearchTRecyclerMultiViewAdapter;
import com.tmall.wireless.module.search.xmodel.base.ITMSearchDataService;
import com.tmall.wireless.module.search.xmodel.base.TMSearchBaseDataService;
import com.tmall.wireless.module.search.xmodel.xbase.dictylist.ResultModleStyle;
import com.tmall.wireless.module.search.xmodel.xbase.dictylist.itemadapter.ItemBaseBean;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.ui.widget.TMRecyclerView;
import com.tmall.wireless.ui.widget.ToastUtil;
import com.tmall.wireless.plugin.PluginResources;

/**
 * 搜索结果列表的controller层：管理RecyclerView的布局切换、加载更多、空页面和加载中视图，
 * 并把滚动回调转发给外部设置的监听
 */
@Deprecated
public class TMSearchResultController<T extends ItemBaseBean> extends RecyclerView.OnScrollListener implements ITMSearchDataService {

    public TMRecyclerView goodSearchWaterfall;
    /**
     * Starts as LIST, so the first setAdapter installs the linear manager and list decoration
     * unless this field is changed beforehand.
     */
    public ResultModleStyle curModeStyle = ResultModleStyle.LIST;
    public int orientation = LinearLayoutManager.VERTICAL;
    /**
     * Updated on each state change after the external listener has been told, so it holds the last
     * state RecyclerView reported.
     */
    public int scrollState = RecyclerView.SCROLL_STATE_IDLE;
    public RecyclerView.LayoutManager layoutManager;
    TMSearchBaseDataService<T> dataService;
    TMSearchTRecyclerMultiViewAdapter<T> viewAdapter;
    private Context context;
    private LinearLayoutManager linearLayoutManager;
    private StaggeredGridLayoutManager staggeredGridLayoutManager;
    /**
     * Used as the column count when the staggered grid manager is created in the constructor.
     */
    private int spanCount = 2;
    private View emptyView;
    private View loadingView;
    private TextView emptyText;
    private ImageView mCatWithBgLoadingView;
    private RecyclerView.ItemDecoration listItemDecoration;
    private RecyclerView.ItemDecoration waterFallItemDecoration;
    private RecyclerView.OnScrollListener scrollListener;

    public TMSearchResultController(View view, TMSearchBaseDataService<T> dataService) {
        this.goodSearchWaterfall = (TMRecyclerView) view.findViewById(R.id.search_goods_list_waterfall_new);
        this.goodSearchWaterfall.setOnScrollListener(this);
        context = view.getContext();
        this.dataService = dataService;
        // Claims the listener slot only when it is empty, so a listener set on the service
        // beforehand keeps receiving the callbacks instead of this controller.
        if (dataService.listener == null) {
            dataService.listener = this;
        }
        decorate();
        initEmpty(view);
        // The loading view is used directly by initLoadingView, so the root layout must contain
        // it.
        initLoadingView(view);

        goodSearchWaterfall.setHasFixedSize(true);
        // Both managers take the orientation value at this point; switching style swaps between
        // these two instances and never creates new ones.
        linearLayoutManager = new LinearLayoutManager(context, orientation, false);
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(spanCount, orientation);
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public void setListItemDecoration(RecyclerView.ItemDecoration listItemDecoration) {
        this.listItemDecoration = listItemDecoration;
    }

    public void setWaterFallItemDecoration(RecyclerView.ItemDecoration waterFallItemDecoration) {
        this.waterFallItemDecoration = waterFallItemDecoration;
    }

    public void setScrollListener(RecyclerView.OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * GRID selects the staggered grid manager; every other style selects the linear one.
     */
    private void initLayoutManager() {
        if (curModeStyle == ResultModleStyle.GRID) {
            layoutManager = staggeredGridLayoutManager;
        } else {
            layoutManager = linearLayoutManager;
        }
    }

    private void decorate() {
        goodSearchWaterfall.enableAutoLoadMore(context,
                new TMRecyclerView.LoadMoreListener() {

                    @Override
                    public void onLoadMore() {
                        // Load-more is silently skipped when there is no data service.
                        if (dataService != null) {
                            dataService.loadNextPage();
                        }
                    }
                });
        goodSearchWaterfall.setOnScrollListener(this);
    }

    /**
     * Installs the manager, adapter and decoration for the current style; the adapter stored here
     * is the one onPageDataLoaded notifies.
     */
    public void setAdapter(TMSearchTRecyclerMultiViewAdapter<T> adapter) {
        this.viewAdapter = adapter;
        initLayoutManager();
//        配置布局管理和adapter
        goodSearchWaterfall.setLayoutManager(layoutManager);
        goodSearchWaterfall.setAdapter(viewAdapter);
        setItemDecoration(curModeStyle);
    }

    private void initEmpty(View root) {
        emptyView = root.findViewById(PluginResources.ViewIds.common_list_empty);
        // The empty view is optional; when it is absent, emptyText stays null and no refresh click
        // is attached.
        if (emptyView != null) {
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (dataService != null) {
                        dataService.refresh();
                    }
                }
            });
            emptyView.setVisibility(View.GONE);
            emptyText = (TextView) root.findViewById(PluginResources.ViewIds.common_list_empty_content);
        }
    }

    public void setHeader(View headerView) {
        goodSearchWaterfall.addHeaderView(headerView);
    }

    public synchronized void setModeStyle(ResultModleStyle type, TMSearchTRecyclerMultiViewAdapter adapter) {
        // Wrapped in a catch-all, so any failure is printed and the remaining steps are skipped,
        // with curModeStyle already set to the new style.
        try {
//            切换布局时记住当前第一个可见位置，切换后滚动回去
            this.curModeStyle = type;
            int firstVisible;
            // The first visible position is read from the manager still installed, before it is
            // replaced.
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                firstVisible = manager.findFirstVisibleItemPosition();
            } else {
                StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) layoutManager;
                int[] firstIds = manager.findFirstVisibleItemPositions(null);
                // With the grid, the smaller first position of the first two spans is used; firsts
                // of 7 and 6 give 6, so the top item of either column is scrolled back into view.
                firstVisible = Math.min(firstIds[0], firstIds[1]);
            }
            // Any style other than LIST selects the grid manager here.
            layoutManager = (type == ResultModleStyle.LIST) ? linearLayoutManager : staggeredGridLayoutManager;
            goodSearchWaterfall.setLayoutManager(layoutManager);
            setItemDecoration(curModeStyle);
            this.viewAdapter = adapter;
            goodSearchWaterfall.setAdapter(adapter);
            // The remembered position is restored only after the new adapter is attached.
            goodSearchWaterfall.scrollToPosition(firstVisible);
        } catch (Exception oe) {
            oe.printStackTrace();
        }
    }

    /**
     * Both decorations are removed first so list and grid spacing never stack; then only the one
     * matching the style is added, and a null decoration is skipped.
     */
    private void setItemDecoration(ResultModleStyle style) {
        if (goodSearchWaterfall != null) {
            if (listItemDecoration != null) {
                goodSearchWaterfall.removeItemDecoration(listItemDecoration);
            }
            if (waterFallItemDecoration != null) {
                goodSearchWaterfall.removeItemDecoration(waterFallItemDecoration);
            }
            if (style == ResultModleStyle.LIST) {
                if (listItemDecoration != null) {
                    goodSearchWaterfall.addItemDecoration(listItemDecoration);
                }
            } else {
                if (waterFallItemDecoration != null) {
                    goodSearchWaterfall.addItemDecoration(waterFallItemDecoration);
                }
            }
        }
    }

    private void initLoadingView(View root) {
        loadingView = root.findViewById(R.id.tm_search_loading_layout);
        mCatWithBgLoadingView = (ImageView) root.findViewById(R.id.tm_search_loadingView_cat_with_bg);
        // Returning true consumes every touch on the loading overlay, so the list below cannot be
        // touched while it shows.
        loadingView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    private void showLoading() {
        if (loadingView != null && mCatWithBgLoadingView != null) {
            // The cat image's drawable must be an AnimationDrawable for this cast to succeed.
            loadingView.setVisibility(View.VISIBLE);
            ((AnimationDrawable) mCatWithBgLoadingView.getDrawable()).start();
        }
    }

    private void dismissLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onScrolled(RecyclerView rv, int dx, int dy) {
        super.onScrolled(rv, dx, dy);
        // Forwards to the listener set through setScrollListener, if any.
        if (scrollListener != null) {
            scrollListener.onScrolled(rv, dx, dy);
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView rv, int newState) {
        super.onScrollStateChanged(rv, newState);
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(rv, newState);
        }
        scrollState = newState;
    }

    public void onDestory() {
        // Stops the data service and hides the loading overlay; the list and empty view keep their
        // current state.
        if (dataService != null) {
            dataService.onDestory();
        }
        dismissLoading();
    }

    public void hideWaterfall() {
        // INVISIBLE keeps the list's layout space while the empty view takes its place.
        if (goodSearchWaterfall != null && goodSearchWaterfall.getVisibility() == View.VISIBLE) {
            goodSearchWaterfall.setVisibility(View.INVISIBLE);
        }
        if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
            emptyView.setVisibility(View.GONE);
        }
    }

    public void showWaterfall() {
        if (goodSearchWaterfall != null && goodSearchWaterfall.getVisibility() != View.VISIBLE) {
            goodSearchWaterfall.setVisibility(View.VISIBLE);
        }
        // Both showWaterfall and hideWaterfall hide the empty view, so onLoadFinish and onError
        // make it visible again only after calling them.
        if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStartLoad() {
        // Only the first page of a non-null service shows the full loading overlay; currentPage 1
        // starts the cat animation, while currentPage 3 or a missing service only resets the
        // load-more footer.
        if (dataService == null || dataService.currentPage != 1) {
            goodSearchWaterfall.loadMoreOnSuccessWithMore();
        } else {
            showLoading();
        }
    }

    @Override
    public void onPageDataLoaded() {
        // The list is made visible and its scrolling stopped before the adapter is notified; then
        // the overlay is hidden and the footer reset for more loading.
        showWaterfall();
        goodSearchWaterfall.stopScroll();
        viewAdapter.notifyDataSetChanged();
        dismissLoading();
        goodSearchWaterfall.loadMoreOnSuccessWithMore();
        // A fresh first page jumps back to the top so a new result set does not open at the old
        // scroll offset.
        if (dataService.currentPage == 1) {
            goodSearchWaterfall.scrollToPosition(0);
        }
    }

    @Override
    public void onLoadFinish() {
        // Null or empty results show the no-result notice with clicks disabled, so tapping it does
        // not refresh.
        if (dataService.dataList == null || dataService.dataList.size() <= 0) {
            hideWaterfall();
            emptyView.setClickable(false);
            emptyText.setText(R.string.tm_search_no_result_notice);
            emptyView.setVisibility(View.VISIBLE);
            emptyView.invalidate();
        } else {
            showWaterfall();

            // Three items or fewer hide the footer; for example a list of 3 hides it, while a list
            // of 4 calls loadMoreOnFinish(true).
            if (dataService.dataList != null && dataService.dataList.size() <= 3) {
                goodSearchWaterfall.loadMoreHideFooter();
            } else {
                goodSearchWaterfall.loadMoreOnFinish(true);
            }
        }
    }

    @Override
    public void onError(String errCode, String errInfo) {
        // A failure on page 2 or later keeps the loaded items on screen, toasts a non-empty
        // message and puts the footer into its failed state. A first page failure replaces the
        // list with a clickable empty view, so a tap retries through refresh.
        if (dataService.currentPage >= 2) {
            if (!TextUtils.isEmpty(errInfo)) {
                ToastUtil.makeText(context, errInfo, Toast.LENGTH_LONG).show();
            }
            showWaterfall();
            goodSearchWaterfall.loadMoreOnFail();
        } else {
            hideWaterfall();
            goodSearchWaterfall.loadMoreHideFooter();
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setClickable(true);
            // The error text is on the first line and the click-to-refresh prompt is on the
            // second.
            emptyText.setText(errInfo + "\n" + context.getString(R.string.tm_search_str_click_refresh));
        }
        // The overlay is hidden on both paths, which also covers a first page error that came
        // after showLoading.
        dismissLoading();
    }
}
