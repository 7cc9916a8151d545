/*
 * Shows items similar to a source item. onCreate reads the source item id from the intent into the
 * view-model's params and starts a search, and the data callback fills the header card with the
 * source item that comes back in the result. The sort bar, the result adapter's events and the
 * reset-to-top bubble all change the params or list state held by vmController, then either run
 * the search again or reset the header. Scrolling drives the bubble animator, the visibility of
 * the action bar and source card through the header move callback, and the closing of every view
 * registered in reStoreView. initViews must run after vmController is built, because it wires the
 * result list into it.
 */
package com.tmall.wireless.module.search.xbiz.findsimilar;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.tmall.wireless.common.datatype.TMTriggerResult;
import com.tmall.wireless.common.navigator.NavigatorParamUtil;
import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.module.performance.TMPerformanceTrack;
import com.tmall.wireless.module.search.dataobject.GoodsSearchDataObject;
import com.tmall.wireless.module.search.ui.TMSearchImageView;
import com.tmall.wireless.module.search.ui.TMSearchResultQuickReturnList;
import com.tmall.wireless.module.search.ui.anim.ScrollBubbleAnimator;
import com.tmall.wireless.module.search.ui.mutitext.IconListUtil;
import com.tmall.wireless.module.search.xbiz.component.LoadingComponent;
import com.tmall.wireless.module.search.xmodel.DataCallBack;
import com.tmall.wireless.module.search.xmodel.TMSearchResultDataModel;
import com.tmall.wireless.module.search.xmodel.xbase.dictylist.ResultModleStyle;
import com.tmall.wireless.module.search.xmodel.xbase.dictylist.controller.ResultViewManager;
import com.tmall.wireless.module.search.xutils.TMSearchNavigatorUtil;
import com.tmall.wireless.module.search.xutils.TMSearchUtils;
import com.tmall.wireless.module.search.xutils.userTrack.TMSearchUtUtil;
import com.tmall.wireless.module.search.xutils.userTrack.UtParams;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.util.PageStatistics;

import java.util.HashSet;
import java.util.Iterator;

import mtopsdk.mtop.domain.MtopResponse;
import com.tmall.wireless.plugin.PluginResources;

/**
 * Find similar activity
 */
public class TMSearchFindSimilarActivity extends TMSearchActionbarBaseActivity {


    /**
     * Query parameter that carries the source item id in the launching intent; onCreate reads it
     * with "0" as the fallback.
     */
    public static final String KEY_SIMILAR_ITEM_NID = "key_similar_item_nid";
    TMSearchFindSimilarVM vmController;
    TMActivity activity;

    /**
     * Scroll listener handed to the result controller in initViews.
     */
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Starting a drag or coming to rest closes every view still registered in reStoreView,
            // so none stays open across a scroll.
            if (newState == ListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL ||
                    newState == ListView.OnScrollListener.SCROLL_STATE_IDLE) {
                closeAllOpenedDsrView();
            }
        }

        @Override
        public void onScrolled(RecyclerView view, int dx, int dy) {
            super.onScrolled(view, dx, dy);
            // The bubble animator gets the first visible position; it was configured with begin
            // position 1 in initBubbleView.
            scrollBubbleAnimator.onScrolled(goodSearchWaterfall.getScrollVisibleState().firstVisiblePosition, 0);
            // Shows the source card again once position 0 is fully visible; moveHeader hides it
            // when dis is -1.
            if (goodSearchWaterfall.getScrollVisibleState().firstCompletelyVisiblePositon == 0) {
                similarSourceItemView.setVisibility(View.VISIBLE);
            }

        }
    };
    TMSearchResultQuickReturnList goodSearchWaterfall;

    /**
     * A dis of -1 hides both the source card and the action bar, and 1 shows only the action bar;
     * any other value changes nothing. The card comes back through onScrolled or the reset-to-top
     * bubble.
     */
    TMSearchResultQuickReturnList.IMoveHeaderListener moveHeaderListener = new TMSearchResultQuickReturnList.IMoveHeaderListener() {
        @Override
        public void moveHeader(int dis) {
            // Uses the platform action bar from getActionBar, not the support bar shown in
            // onCreate, and that bar may be null.
            android.app.ActionBar bar = TMSearchFindSimilarActivity.this.getActionBar();
            if (dis == -1) {
                similarSourceItemView.setVisibility(View.GONE);
                if (bar != null)
                    bar.hide();
            } else {
                if (dis == 1 && bar != null)
                    bar.show();
            }
        }
    };
    View headerView;
    View actionbarPlaceholder;
    View similarSourceItemView;
    TMSearchSortBarComponent sortBar;
    /**
     * Each sort tab changes only params.sort, keeps the other params, searches again and resets
     * the header. Each mode tab switches the list layout without a new search.
     */
    private TMSearchSortBarComponent.TabClickEventListener sortBarListener = new TMSearchSortBarComponent.TabClickEventListener() {
        @Override
        public void tabEvent(TMSearchSortBarComponent.FwSortType type) {
            switch (type) {
                case POPULARITY:
                    vmController.getParams().sort = "s";
                    vmController.doSearch();
                    resetHeader();
                    TMSearchUtUtil.commitClickEvent("FsSortByPopularity", vmController.getRn(), null);
                    break;
                case SALES:
                    vmController.getParams().sort = "d";
                    vmController.doSearch();
                    resetHeader();
                    TMSearchUtUtil.commitClickEvent("FsSortBySale", vmController.getRn(), null);
                    break;
                case GRID_MODE:
                    vmController.changeWaterFallListByMode(ResultModleStyle.GRID);
                    // In the tracked event, click_id 1 marks the grid tab and 2 marks the list
                    // tab.
                    TMSearchUtUtil.commitClickEvent("FsModeClick", vmController.getRn(), UtParams.create().putUt("click_id", 1));
                    break;
                case LIST_MODE:
                    vmController.changeWaterFallListByMode(ResultModleStyle.LIST);
                    TMSearchUtUtil.commitClickEvent("FsModeClick", vmController.getRn(), UtParams.create().putUt("click_id", 2));
                    break;
            }
        }
    };
    ScrollBubbleAnimator scrollBubbleAnimator;
    /**
     * Passed to vmController along with the result view. Each case casts eventArg to the type that
     * case expects.
     */
    ITMUIEventListener adapterListener = new ITMUIEventListener() {

        @Override
        public TMTriggerResult onTrigger(int eventId, Object eventArg) {
                switch (eventId) {
                    // Item tap: logs the item id and index, then opens the detail page with the
                    // current keyword, category, CSPU flag, layout style and an spm url built from
                    // the item's index. An eventArg that is not a GoodsSearchDataObject is
                    // ignored.
                    case 101:
                        if (GoodsSearchDataObject.class.isInstance(eventArg)) {
                            GoodsSearchDataObject go = (GoodsSearchDataObject) eventArg;
                            TMSearchUtUtil.commitClickEvent("FsItemClick", go.rn, UtParams.create().putUt("click_id", go.itemId).putUt("pos", go.index));
                            TMSearchNavigatorUtil.gotoDetail(activity, go, null, vmController.getKeyword(), vmController.getCategoryId(),
                                    vmController.getDataModel().isCSPU, vmController.resultController.getModleStyle(), PageStatistics.createSpmUrl("7757884", "item", (int)go.index), vmController.getResult().rn);
                        }
                        break;
                    case 1100:
                        closeAllOpenedDsrView();
                        break;
                    case 1102:
                        // Events 1102 and 1103 add and remove a View in reStoreView, so eventArg
                        // must be a View for these ids.
                        reStoreView.add((View)eventArg);
                        break;
                    case 1103:
                        reStoreView.remove((View)eventArg);
                        break;
                    case 1104:
                        // Find-similar on a result item: restores the sort bar, clears the params
                        // and rebuilds them for the tapped item with sort "s", so the page starts
                        // over as a search for that item's similar items.
                        if (GoodsSearchDataObject.class.isInstance(eventArg)) {
                            GoodsSearchDataObject obj = (GoodsSearchDataObject) eventArg;
                            sortBar.restoreState(null);
                            vmController.resetParams();
                            vmController.getParams().spos = TMSearchUtUtil.getSpos("FSrpFindSimilar");
                            vmController.getParams().similar_id = obj.itemId;
                            vmController.getParams().sort = "s";
                            vmController.doSearch();
                            resetHeader();
                            TMSearchUtUtil.commitClickEvent("FSrpFindSimilar", obj.rn, null);
                        }
                        break;
                }
            // Returns null for every event, handled or not.
            return null;
        }
    };

    /**
     * Views the adapter reports through events 1102 and 1103; closeAllOpenedDsrView clicks each
     * one.
     */
    public volatile HashSet<View> reStoreView = new HashSet<View>();

    @Override
    protected void onCreate(Bundle bundle) {
        // The load-time measure opened here is closed at the end of onCreate, so it covers layout,
        // view setup and starting the first search.
        TMPerformanceTrack.pushProcess(65171, "Page_FindSimilar", "LoadTime", "0");
        // Must be requested before setContentView. With the overlay, the action bar sits over the
        // content, which is why initViews sizes a placeholder to the bar's height.
        requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        super.onCreate(bundle);
        setContentView(R.layout.tm_search_find_similar_activity_layout);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
        }

        activity = this;
        // Built before initViews, which hands it the result list and reads its resultController.
        vmController = new TMSearchFindSimilarVM(getIntent(), this.model);
        initViews();
        // Set after initViews and before the first doSearch, so the first result reaches
        // onUpdateHeaderSimilarSourceItem; only the success path does anything.
        vmController.dataService.dataCallBack = new DataCallBack<TMSearchResultDataModel>() {
            @Override
            public void onSuccess(TMSearchResultDataModel result) {
                onUpdateHeaderSimilarSourceItem(result);
            }
            @Override
            public void onFailed(MtopResponse responce, int code,String msg) {
            }

            @Override
            public void onLoadDataStart() {
            }
        };
        vmController.getParams().similar_id = NavigatorParamUtil.getQueryParameter(getIntent(), KEY_SIMILAR_ITEM_NID, "0");
        vmController.getParams().spos = TMSearchUtUtil.getSpos("SrpFindSimilar");
        vmController.doSearch();
        TMPerformanceTrack.popProcess(65171, "Page_FindSimilar", "LoadTime", "0");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view-model is torn down after the activity's own onDestroy.
        vmController.onDestroy();

    }

    /**
     * Wires the action bar, header, sort bar, result list and bubbles, in that order; vmController
     * must already exist.
     */
    private void initViews() {
        initActionBar();
        headerView = findViewById(R.id.tm_search_find_similar_header);
        actionbarPlaceholder = findViewById(R.id.tm_search_actionbar_placeholder);
        similarSourceItemView = findViewById(R.id.tm_search_find_similar_source_item);
        sortBar = (TMSearchSortBarComponent) findViewById(R.id.tm_search_sort_bar_component);
        sortBar.init(sortBarListener);
        final android.app.ActionBar actionBar = getActionBar();
        final ViewGroup.LayoutParams layoutParams = actionbarPlaceholder.getLayoutParams();
        if (actionBar != null) {
            // The bar's height is only known after layout, so the placeholder is sized on the
            // first global layout and the listener then removes itself to run once. For example, a
            // bar measured at 96 px gives a 96 px placeholder.
            headerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    layoutParams.height = actionBar.getHeight();
                    actionbarPlaceholder.setLayoutParams(layoutParams);
                    headerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            });
        } else {
            // With no action bar there is nothing to make room for, so the placeholder collapses
            // to zero height.
            layoutParams.height = 0;
            actionbarPlaceholder.setLayoutParams(layoutParams);
        }
        View item_list = findViewById(R.id.tm_search_find_similar_item_list);

        // The result list is looked up inside the item list container rather than from the
        // activity root.
        goodSearchWaterfall = (TMSearchResultQuickReturnList)item_list.findViewById(R.id.search_goods_list_waterfall_new);
        // Groups the list, the empty view and the empty text. The next lines use
        // vmController.resultController, so they must stay after initResultView.
        ResultViewManager viewManager = new ResultViewManager();
        viewManager.setResultListView(goodSearchWaterfall);
        viewManager.setEmptyView(findViewById(PluginResources.ViewIds.common_list_empty));
        viewManager.setEmptyText((TextView) findViewById(PluginResources.ViewIds.common_list_empty_content));

        vmController.initResultView(viewManager, adapterListener);
        vmController.resultController.setLoadingManager((LoadingComponent) findViewById(R.id.tm_search_loading_layout));
        vmController.resultController.setScrollListener(scrollListener);
        goodSearchWaterfall.setRealHeadView(headerView);
        goodSearchWaterfall.setMoveHeaderListener(moveHeaderListener);

        // The bubble views live inside item_list, so initBubbleView searches from that container.
        initBubbleView(item_list);
    }




    @Override
    protected void initActionBar() {
        android.app.ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            FrameLayout customLayout = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.tm_search_action_bar_custom_view, null, false);
            TextView title = (TextView) customLayout.findViewById(R.id.title_text);
            // Fixed page title text.
            title.setText("相似商品");
            android.app.ActionBar.LayoutParams layoutParams = new android.app.ActionBar.LayoutParams(android.app.ActionBar.LayoutParams.MATCH_PARENT, android.app.ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setCustomView(customLayout, layoutParams);
        }
    }

    @Override
    public String createPageSpmB() {
        // The same value is passed as the first argument to PageStatistics.createSpmUrl everywhere
        // in this class.
        return "7757884";
    }
    private void initBubbleView(final View rootView) {
        final View bubbleContainer = rootView.findViewById(R.id.tm_search_bubble_container);
        final View footprintView = rootView.findViewById(R.id.tm_search_footprint_bubble);
        View resetToTopView = rootView.findViewById(R.id.tm_search_reset_to_top_bubble);
        if (footprintView != null) {
            // The footprint bubble starts hidden.
            footprintView.setVisibility(View.GONE);
        }

        // Animator settings: vertical direction, 350 ms duration, begin position 1.
        scrollBubbleAnimator = new ScrollBubbleAnimator(bubbleContainer)
                .setOrientation(ScrollBubbleAnimator.Orientation.VERTICAL)
                .setDuration(350)
                .setBeginPos(1);
        bubbleContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // The travel length needs measured heights, so it is set on the first layout and
                // then the listener is removed. For example, a 300 px container and a 120 px
                // footprint bubble give 180 px.
                scrollBubbleAnimator.setTransLength(bubbleContainer.getHeight() - footprintView.getHeight());
                bubbleContainer.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });

		footprintView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 进入足迹
				TMSearchNavigatorUtil.gotoFootprint(TMSearchFindSimilarActivity.this, PageStatistics.createSpmUrl("7757884", "footprint", 0));
			}
		});
        resetToTopView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Jumping back to the top resets the animator to position 0 and resets the header.
                // It also shows the source card again, since moveHeader may have hidden it.
                vmController.resultController.getWaterfallView().scrollToPosition(0);
                scrollBubbleAnimator.onScrolled(0, 0);
                resetHeader();
                similarSourceItemView.setVisibility(View.VISIBLE);
            }
        });

    }

    final void resetHeader() {
        goodSearchWaterfall.resetHead();
    }

    /**
     * Closes open views by clicking each one. The loop runs over a copy because a click handler
     * that reports event 1103 removes its view from reStoreView while the loop is running.
     */
    final void closeAllOpenedDsrView() {
        if (reStoreView != null) {
            Iterator<View> it = new HashSet<View>(reStoreView).iterator();
            while (it.hasNext()) {
                View view = it.next();
                view.performClick();
            }
        }
    }

    /**
     * Fills the source card from data.similarItem, or hides the card when data or its similarItem
     * is null.
     */
    final void onUpdateHeaderSimilarSourceItem(TMSearchResultDataModel data) {
        if (data != null && data.similarItem != null) {
            similarSourceItemView.setVisibility(View.VISIBLE);
            View item = similarSourceItemView;
            TMSearchImageView thumb = (TMSearchImageView)item.findViewById(R.id.search_item_pic);
            TextView title = (TextView)item.findViewById(R.id.search_item_title);
            TextView price = (TextView)item.findViewById(R.id.search_item_price_with_rate);
            TextView shipping = (TextView)item.findViewById(R.id.search_item_shipping_label);
            TextView sales = (TextView)item.findViewById(R.id.search_item_number_buyed);
            LinearLayout icon_list = (LinearLayout)item.findViewById(R.id.search_icon_list);
            final GoodsSearchDataObject similarItem = data.similarItem;
            thumb.setImageUrl(similarItem.picUrl);

            String titleHint = similarItem.title;
            title.setText(titleHint);
            // Picks the price in this order: wm_price if it is non-empty, else priceWithRate if it
            // is non-empty, else price. For example, an empty wm_price and a priceWithRate of
            // "99.00" shows "99.00".
            String curr_price = similarItem.price;
            if (!TextUtils.isEmpty(similarItem.wm_price)) {
                curr_price = similarItem.wm_price;
            } else  if (!TextUtils.isEmpty(similarItem.priceWithRate)) {
                curr_price = similarItem.priceWithRate;
            }
            price.setText(TMSearchUtils.formatHtmlPrice(curr_price));
            // A shipping value of "-1" shows a fixed label. Otherwise a non-empty fast_post_fee is
            // shown with the currency unit, and with neither the label is hidden.
            if ("-1".equals(similarItem.shipping)) {
                shipping.setText("免运费");
                shipping.setVisibility(View.VISIBLE);
            } else {
                if (!TextUtils.isEmpty(similarItem.fast_post_fee)) {
                    shipping.setText("运费" + getString(R.string.tm_search_price_unit) + TMSearchUtils.formatStandardPrice(similarItem.fast_post_fee));
                    shipping.setVisibility(View.VISIBLE);
                } else {
                    shipping.setVisibility(View.GONE);
                }

            }
            // A sold count that is empty or contains "*" is made INVISIBLE, which keeps its space;
            // otherwise the count is shown with a fixed suffix.
            if (TextUtils.isEmpty(similarItem.selled)||similarItem.selled.contains("*")) {
                sales.setVisibility(View.INVISIBLE);
            } else {
                sales.setVisibility(View.VISIBLE);
                sales.setText(similarItem.selled + "人已购买");
            }
            // When parseIcons returns false, the icon row is cleared so icons from an earlier
            // result do not remain.
            if (!IconListUtil.parseIcons(this, icon_list, similarItem.listIcon, 14)) {
                icon_list.removeAllViews();
            }
            // The click listener is replaced on each update, so it always opens the similarItem
            // from the latest result.
            similarSourceItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TMSearchUtUtil.commitClickEvent("SimilarItemClick", similarItem.rn, UtParams.create().putUt("click_id", similarItem.itemId));
                    TMSearchNavigatorUtil.gotoDetail(activity, similarItem, null, vmController.getKeyword(), vmController.getCategoryId(),
                            vmController.getDataModel().isCSPU, vmController.resultController.getModleStyle(), PageStatistics.createSpmUrl("7757884", "similaritem", 0), vmController.getResult().rn);
                }
            });
        } else {
            similarSourceItemView.setVisibility(View.GONE);
        }
    }
}
