/*
 * Turns the page callbacks into view states: a full-screen loader while page 1 loads, the list
 * with a load-more footer afterwards, and an empty view when the first page finds nothing or
 * fails. Reaching the end of the list calls dataBusiness.loadNextPage, and tapping the empty view
 * calls refresh. The controller registers itself as the list's outer scroll listener and passes
 * scroll events on to an optional second listener. onDestroy turns auto-load off and drops the
 * business, after which the view callbacks do nothing.
 */
package com.tmall.wireless.module.search.xmodel.xbase.dictylist.controller;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;
import com.tmall.wireless.module.search.ui.TMSearchResultQuickReturnList;
import com.tmall.wireless.module.search.xmodel.xbase.dictylist.ResultModleStyle;
import com.tmall.wireless.module.search.xmodel.xbase.dictylist.itemadapter.ItemBaseBean;
import com.tmall.wireless.module.search.xmodel.xbase.pagemanager.DataBusiness;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.ui.widget.TMRecyclerView;

/**
 * 列表控制器: drives a result list from a DataBusiness. It switches the list between list and grid
 * layout, asks for the next page when the list nears its end, and shows the loading view, the
 * empty view or the load-more footer for the load callbacks that the page forwards to it.
 */
public class MultiDictyListController<T extends ItemBaseBean> extends RecyclerView.OnScrollListener {
    /**
     * Column count passed to change2WaterfallMode for GRID.
     */
    private static final int GRID_SPAN_COUNT = 2;

    private final ResultViewManager viewManager;
    private final TMSearchResultQuickReturnList listView;
    /**
     * Not final: onDestroy nulls it, and the load-more and empty-view listeners check it for null
     * before each use.
     */
    private DataBusiness<T> dataBusiness;
    /**
     * Starts as LIST in the field only; the list view changes layout only when setModleStyle is
     * called.
     */
    private ResultModleStyle modleStyle = ResultModleStyle.LIST;
    private ILoadingManager loadingManager;
    private RecyclerView.OnScrollListener scrollListener;
    private RecyclerView.ItemDecoration listItemDecoration;
    private RecyclerView.ItemDecoration waterFallItemDecoration;

    /**
     * Wires the list to this controller at once, so the view manager must already hold its list
     * view; the empty view, when present, becomes a retry button that calls refresh.
     */
    public MultiDictyListController(ResultViewManager viewManager, DataBusiness<T> dataBusiness) {
        this.viewManager = viewManager;
        this.listView = viewManager.getResultListView();
        this.dataBusiness = dataBusiness;
        listView.setOuterScrollListener(this);
        // The callback reads the field at call time rather than the constructor argument, so it
        // sees the null that onDestroy leaves.
        listView.enableAutoLoadMore(listView.getContext(), new TMRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (MultiDictyListController.this.dataBusiness != null) {
                    MultiDictyListController.this.dataBusiness.loadNextPage();
                }
            }
        });
        View emptyView = viewManager.getEmptyView();
        if (emptyView != null) {
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (MultiDictyListController.this.dataBusiness != null) {
                        MultiDictyListController.this.dataBusiness.refresh();
                    }
                }
            });
        }
    }

    public TMSearchResultQuickReturnList getWaterfallView() {
        return listView;
    }

    public ResultModleStyle getModleStyle() {
        return modleStyle;
    }

    /**
     * Example: GRID calls change2WaterfallMode with 2; any other value, null included, falls back
     * to list mode. The adapter is left in place.
     */
    public void setModleStyle(ResultModleStyle style) {
        this.modleStyle = style;
        if (style == ResultModleStyle.GRID) {
            listView.change2WaterfallMode(GRID_SPAN_COUNT);
        } else {
            listView.change2ListMode();
        }
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        listView.setAdapter(adapter);
    }

    /** Switches the layout and the adapter that draws the rows for it, keeping the rows loaded. */
    public void changeModeStyle(ResultModleStyle style, RecyclerView.Adapter adapter) {
        // The layout is switched before the new adapter is attached to it.
        setModleStyle(style);
        listView.setAdapter(adapter);
    }

    public void setListItemDecoration(RecyclerView.ItemDecoration decoration) {
        this.listItemDecoration = decoration;
    }

    public void setWaterFallItemDecoration(RecyclerView.ItemDecoration decoration) {
        this.waterFallItemDecoration = decoration;
    }

    /**
     * init runs here, once per installed manager; passing null leaves the load callbacks without a
     * loader.
     */
    public void setLoadingManager(ILoadingManager loadingManager) {
        this.loadingManager = loadingManager;
        if (loadingManager != null) {
            loadingManager.init();
        }
    }

    public void setScrollListener(RecyclerView.OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * Scroll events arrive because the constructor set this as the outer scroll listener; here
     * they are only forwarded.
     */
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(recyclerView, newState);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (scrollListener != null) {
            scrollListener.onScrolled(recyclerView, dx, dy);
        }
    }

    /**
     * Decides by loaded rows, not by page number: no business, no pager manager or an empty row
     * list all count as the first page, so the empty view is used.
     */
    private boolean isFirstPage() {
        return dataBusiness == null || dataBusiness.getPagerManager() == null
                || dataBusiness.getPagerManager().getDataList().isEmpty();
    }

    private void showList() {
        listView.setVisibility(View.VISIBLE);
        View emptyView = viewManager.getEmptyView();
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the list's layout space while the message shows; the
     * load-more footer is hidden as well.
     */
    private void showEmpty(String text, boolean clickable) {
        listView.setVisibility(View.INVISIBLE);
        listView.loadMoreHideFooter();
        View emptyView = viewManager.getEmptyView();
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
            // Only the error path passes true, so the no-result view cannot be tapped to refresh.
            emptyView.setClickable(clickable);
        }
        if (viewManager.getEmptyText() != null) {
            viewManager.getEmptyText().setText(text);
        }
    }

    /**
     * Example: currentPage 1 (a refresh) shows the full-screen loader; currentPage 3, already
     * advanced by loadNextPage, shows the footer's loading state instead. Without a business or
     * pager manager the loader is used.
     */
    public void onStartLoad() {
        if (dataBusiness == null || dataBusiness.getPagerManager() == null
                || dataBusiness.getPagerManager().getCurrentPage() == 1) {
            if (loadingManager != null) {
                loadingManager.show();
            }
        } else {
            listView.loadMoreOnSuccessWithMore();
        }
    }

    /**
     * A whole-set change is signalled, so refreshed and appended pages redraw the same way; the
     * footer returns to its has-more state, and an onLoadFinish that follows replaces it.
     */
    public void onPageDataLoaded() {
        showList();
        listView.stopScroll();
        if (listView.getAdapter() != null) {
            listView.getAdapter().notifyDataSetChanged();
        }
        if (loadingManager != null) {
            loadingManager.dismiss();
        }
        listView.loadMoreOnSuccessWithMore();
    }

    /**
     * Example: a search with no rows reaches here with an empty list and shows the
     * tm_search_no_result_notice text, not tappable; after 40 loaded rows it shows the list and
     * the footer's end state.
     */
    public void onLoadFinish() {
        if (loadingManager != null) {
            loadingManager.dismiss();
        }
        if (isFirstPage()) {
            showEmpty(listView.getContext().getString(R.string.tm_search_no_result_notice), false);
        } else {
            showList();
            listView.loadMoreOnFinish(true);
        }
    }

    /**
     * Example: msg "timeout" on the first page shows "timeout", a newline and the
     * tm_search_str_click_refresh text in a tappable empty view; on a later page it toasts
     * "timeout" and the footer shows its failure state.
     */
    public void onError(String code, String msg) {
        if (loadingManager != null) {
            loadingManager.dismiss();
        }
        if (isFirstPage()) {
            String text = listView.getContext().getString(R.string.tm_search_str_click_refresh);
            showEmpty(TextUtils.isEmpty(msg) ? text : msg + "\n" + text, true);
        } else {
            if (!TextUtils.isEmpty(msg)) {
                Toast.makeText(listView.getContext(), msg, Toast.LENGTH_SHORT).show();
            }
            listView.loadMoreOnFail();
        }
    }

    /**
     * The list view itself is kept; only auto-load is switched off and the business reference
     * dropped, so later taps on the empty view do nothing.
     */
    public void onDestroy() {
        if (loadingManager != null) {
            loadingManager.dismiss();
        }
        listView.disableAutoLoadMore();
        dataBusiness = null;
    }
}
