/*
 * Runs a search results screen with a tag-style search head, a sort bar, a waterfall result list,
 * a filter drawer and server-driven component slots above and below the segment bar. Each user
 * action writes fields into the params held by vmController and then calls doSearch: submitting
 * the head input, tapping a sort tab, applying filter conditions, or a component message carrying
 * a searchClear or searchModify URL. Each successful load comes back through the DataCallBack
 * registered in onCreate. That callback rebuilds the component containers, replaces the filter
 * fragment and unlocks the drawer, then stores the result's rn on the common action. vmController
 * must exist before initView runs, because the view setup and listeners reach into it and its
 * result controller.
 */
package com.tmall.wireless.module.search.xbiz.global;

import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tmall.wireless.common.datatype.TMTriggerResult;
import com.tmall.wireless.common.navigator.NavigatorParamUtil;
import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.core.TMBaseIntent;
import com.tmall.wireless.core.TMIntent;
import com.tmall.wireless.module.search.components.TMSearchCmMessage;
import com.tmall.wireless.module.search.dataobject.TMSearchInputTagDO;
import com.tmall.wireless.module.search.ui.TMSearchResultQuickReturnList;
import com.tmall.wireless.module.search.weapp.TMSearchWeAppListenerParam;
import com.tmall.wireless.module.search.xbase.resultbean.ModuleItem;
import com.tmall.wireless.module.search.xbiz.TMSearchChannalBaseActivity;
import com.tmall.wireless.module.search.xbiz.component.BubbleContainerComponent;
import com.tmall.wireless.module.search.xbiz.component.LoadingComponent;
import com.tmall.wireless.module.search.xbiz.component.TMSearchHeadInputManager;
import com.tmall.wireless.module.search.xbiz.filter.FilterConditions;
import com.tmall.wireless.module.search.xbiz.filter.FilterFragment;
import com.tmall.wireless.module.search.xbiz.filter.FilterVMModel;
import com.tmall.wireless.module.search.xbiz.findsimilar.TMSearchSortBarComponent;
import com.tmall.wireless.module.search.xbiz.global.util.DsrAction;
import com.tmall.wireless.module.search.xconstants.ITMSearchFrompage;
import com.tmall.wireless.module.search.xconstants.TMSearchSpm;
import com.tmall.wireless.module.search.xmodel.DataCallBack;
import com.tmall.wireless.module.search.xmodel.TMSearchResultDataModel;
import com.tmall.wireless.module.search.xmodel.xbase.dictylist.ResultModleStyle;
import com.tmall.wireless.module.search.xmodel.xbase.dictylist.controller.ResultViewManager;
import com.tmall.wireless.module.search.xutils.TMSearchNavigatorUtil;
import com.tmall.wireless.module.search.xutils.TMSearchSkinUtil;
import com.tmall.wireless.module.search.xutils.userTrack.StrParams;
import com.tmall.wireless.module.search.xutils.userTrack.TMSearchUtUtil;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.ui.widget.ToastUtil;
import com.tmall.wireless.util.PageStatistics;

import java.util.HashMap;
import java.util.Map;

import mtopsdk.mtop.domain.MtopResponse;
import com.tmall.wireless.plugin.PluginResources;

public class TMSearchGlobalActivity extends TMSearchChannalBaseActivity implements ITMUIEventListener, FilterFragment.Callback {

    /**
     * Appended to "input" to build the navigator target for goInput, giving "inputtmallhk".
     */
    private static final String TMALL_HK = "tmallhk";
    /**
     * Holds the search params, the last result and the result controller; created in onCreate and
     * set to null in onDestroy.
     */
    TMSearchGlobalVM vmController;
    TMSearchSortBarComponent sortBar;

    /**
     * Collects opened views added and removed through trigger ids 1102 and 1103. They are all
     * closed on id 1100 and whenever the list starts dragging or comes to rest.
     */
    DsrAction dsrAction;
    LoadingComponent loadingView;

    /**
     * Stays null until the first result that carries at least one component bean, which is why
     * every lifecycle method checks it before use.
     */
    SegmentModuleContainerController componentController = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before parseStyle and initView, since everything after looks
        // views up by id.
        setContentView(R.layout.tm_search_global);
        parseStyle();
        vmController = new TMSearchGlobalVM();
        // Registered before initView and parseIntent, so any load those steps cause already
        // reports here.
        vmController.dataBusiness.setCallBack(new DataCallBack<TMSearchResultDataModel>() {
            @Override
            public void onLoadDataStart() {
            }

            @Override
            public void onSuccess(TMSearchResultDataModel result) {
                // Containers are rebuilt first, then the filter drawer is refreshed, then rn is
                // saved. The onFailed branch does nothing, so a failed load leaves the previous
                // screen content in place.
                initComponentContainers(result);
                updateFilterInfo(result);
                getCommonAction().setRn(result.rn);
            }

            @Override
            public void onFailed(MtopResponse response, int errorCode, String msg) {

            }
        });
        initView();
        parseIntent(getIntent());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume and pause are only forwarded once componentController has been created by a
        // result with components.
        if (componentController != null) {
            componentController.onActivityResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (componentController != null) {
            componentController.onActivityPause();
        }
    }

    @Override
    protected void goInput(String keyword,boolean animation) {
        // Opens the input page for this channel with a fixed spm and the search-result fromPage
        // marker. The request code is 1000, and overridePendingTransition(0, 0) suppresses the
        // default activity transition. For example, the hint click passes a null keyword, so the
        // input page opens with no keyword extra. A blank-area click passes the current joined tag
        // keyword.
        TMBaseIntent goUrl = NavigatorParamUtil.createIntent(this, "input" + TMALL_HK, StrParams.create()
                .putParam(TMSearchSpm.SPM_KEY, PageStatistics.createSpmUrl("7757886", "querytag", 0))
                .putParam("fromPage", ITMSearchFrompage.FROM_SEARCH_RESULT_PAGE));
        TMIntent intent = new TMIntent(goUrl);
        if (keyword != null) {
            intent.putModelData("keyword_from_pre_activity", keyword);
        }
        // rn is forwarded only after a result has arrived; before the first load the extra is
        // omitted.
        if (vmController.getResult() != null) {
            intent.putModelData("rn", vmController.getResult().rn);
        }
        if (animation) {
            intent.putModelData("quit_with_anim", Boolean.valueOf(true));
        }
        startActivityForResult(intent, 1000);
        overridePendingTransition(0, 0);
    }

    private void initView() {
        // initHead runs first because it creates tagManager, which updateFilterInfo later reads.
        // initResult must come after vmController exists because it wires the result controller
        // into it.
        initHead();
        initTab();
        initResult();
        initBubbleView();
        hideMeizuActionBar();
        initDrawerLayout();
        initAction();
    }

    @Override
    protected void changeAtmosphereWhen1111() {
        super.changeAtmosphereWhen1111();
        // Restyling happens only when the skin utility reports a valid skin. It then recolours the
        // title bar, the input background, and the back and filter labels.
        if (TMSearchSkinUtil.isValid()) {
            TMSearchSkinUtil.changeBarBackgroundDrawable(findViewById(R.id.search_title_bar));
            TMSearchSkinUtil.changeInputBgColor(findViewById(R.id.tm_search_head_input_layout));
            TMSearchSkinUtil.changeTextColor((TextView) findViewById(R.id.search_title_bar_back));
            TMSearchSkinUtil.changeTextColor((TextView) findViewById(R.id.search_title_bar_filter));
        }
    }

    public void initComponentContainers(TMSearchResultDataModel model) {
        // When a result has none of the three component beans, components already on screen are
        // recycled and the controller is kept for later results. For example, a first result with
        // only cmSrpAboveResult creates the controller, and a later result with all three null
        // just clears it.
        if (model.cmAboveSegmentBean == null && model.cmBelowSegmentBean == null && model.cmSrpAboveResult == null) {
            if (null != componentController) {
                componentController.recycleAllComponentOnScreen();
            }
            return;
        }
        if (null == componentController) {
            // The controller and its three containers are bound once. Two containers come from the
            // activity layout and the third from the waterfall view's header, so initResult must
            // already have run.
            componentController = new SegmentModuleContainerController(this, componeListener);
            componentController.cmAboveSegmentModuleContainer = (LinearLayout) findViewById(R.id.tm_search_component_cm_above_segment_module_container);
            componentController.cmBelowSegmentModuleContainer = (LinearLayout) findViewById(R.id.tm_search_component_cm_below_segment_module_container);
            componentController.cmSrpAboveResultContainer = vmController.resultController.getWaterfallView().getCmSrpAboveResultContainer();
        }
        // Each result overwrites all three beans, including with null, before build() lays the
        // components out again.
        componentController.cmAboveSegmentBean = model.cmAboveSegmentBean;
        componentController.cmBelowSegmentBean = model.cmBelowSegmentBean;
        componentController.cmSrpAboveResult = model.cmSrpAboveResult;
        componentController.build();
    }

    public void initAction() {
        dsrAction = new DsrAction();
    }

    private void initResult() {
        ResultViewManager resultViewController = new ResultViewManager();
        // The result manager gets the waterfall list, the empty view and the empty text.
        // vmController then receives it, and the loading view, the scroll listener and the real
        // head view are attached to the resulting resultController.
        resultViewController.setResultListView((TMSearchResultQuickReturnList) findViewById(R.id.search_goods_list_waterfall_new));
        resultViewController.setEmptyView(findViewById(PluginResources.ViewIds.common_list_empty));
        resultViewController.setEmptyText((TextView) findViewById(PluginResources.ViewIds.common_list_empty_content));
        vmController.initResultController(resultViewController,this);

        loadingView = (LoadingComponent) findViewById(R.id.tm_search_loading_layout);
        vmController.resultController.setLoadingManager(loadingView);
        vmController.resultController.setScrollListener(scrollListener);
        vmController.resultController.getWaterfallView().setRealHeadView(findViewById(R.id.search_real_head));
    }

    private void initHead() {
        findViewById(R.id.search_title_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back simply finishes the activity without returning a result.
                finish();
            }
        });
        View searchInputLayout = findViewById(R.id.tm_search_head_input_layout);

        tagManager = new TMSearchHeadInputManager(searchInputLayout, this);
        tagManager.setEventListener(new TMSearchHeadInputManager.OnEventListener() {
            @Override
            public boolean onDataChangedListener(boolean isEnter, final TMSearchInputTagDO inputTagDO) {
                // On enter, the joined tag keyword becomes q and a new search runs, returning
                // true. Any other data change sends the user to the input page and returns false.
                boolean execute = false;
                if (isEnter) {
                    String searchKey = tagManager.getAllKeyWorld();
                    vmController.getParams().q = searchKey;
                    vmController.doSearch();
                    execute = true;
                } else {
                    goInput(null,false);
                }
                return execute;
            }

            @Override
            public void onHintClickListener() {
                goInput(null,false);
            }

            @Override
            public void onBlankClickListener() {
                String keyWorld = tagManager.getAllKeyWorld();
                goInput(keyWorld,false);
            }
        });
        // The head input starts with a hint formatted from a template and the international
        // channel name.
        tagManager.setInput(String.format(context.getString(R.string.tm_search_result_hint_2), context.getString(R.string.tm_search_tmall_international)));

        findViewById(R.id.search_title_bar_filter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is logged only once a result exists, because the event needs its rn.
                if (vmController.getResult() != null) {
                    TMSearchUtUtil.commitClickEvent("SiftConfirm", vmController.getResult().rn, null);
                }
                // The drawer opens only when unlocked, and updateFilterInfo unlocks it after
                // processing a result. In any other lock mode a "no data" toast is shown instead.
                if (drawerLayout.getDrawerLockMode(filterLayout) == DrawerLayout.LOCK_MODE_UNLOCKED) {
                    drawerLayout.openDrawer(filterLayout);
                } else {
                    ToastUtil.makeText(context, getString(R.string.tm_search_no_data), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected BubbleContainerComponent.BubbleOnClickListener getBubbleClickListener() {
        // Footprint navigation builds its spm from this page's B segment; scroll-to-top moves the
        // waterfall to position 0 and resets its head.
        return new BubbleContainerComponent.BubbleOnClickListener() {
            @Override
            public boolean footPrintClick() {
                TMSearchNavigatorUtil.gotoFootprint(context, PageStatistics.createSpmUrl(createPageSpmB(), "footprint", 0));
                return true;
            }

            @Override
            public boolean scrollToTopClick() {
                vmController.resultController.getWaterfallView().scrollToPosition(0);
                vmController.resultController.getWaterfallView().resetHead();
                return false;
            }
        };
    }

    private void initTab() {
        // The sort bar starts in grid style to match the initial result style.
        sortBar = (TMSearchSortBarComponent) findViewById(R.id.tm_search_market_sort_bar);
        sortBar.init(sortBarListener);
        sortBar.restoreState(ResultModleStyle.GRID);
    }

    TMSearchSortBarComponent.TabClickEventListener sortBarListener = new TMSearchSortBarComponent.TabClickEventListener() {

        @Override
        public void tabEvent(TMSearchSortBarComponent.FwSortType type) {
            // Each sort tab logs a click when a result exists, sets the sort code and searches
            // again. Both price tabs log the same "SortByPrice" event and differ only in sort, "p"
            // or "pd". The grid and list tabs only switch the result style and start no search.
            switch (type) {
                case POPULARITY:
                    //search ut track
                    if (vmController.getResult() != null) {
                        TMSearchUtUtil.commitClickEvent("SortByPopularity", vmController.getResult().rn, null);
                    }
                    vmController.getParams().sort = "s";
                    vmController.doSearch();
                    break;
                case SALES:
                    //search ut track
                    if (vmController.getResult() != null) {
                        TMSearchUtUtil.commitClickEvent("SortBySales", vmController.getResult().rn, null);
                    }
                    vmController.getParams().sort = "d";
                    vmController.doSearch();
                    break;
                case PRICE_ASC:
                    //search ut track
                    if (vmController.getResult() != null) {
                        TMSearchUtUtil.commitClickEvent("SortByPrice", vmController.getResult().rn, null);
                    }
                    vmController.getParams().sort = "p";
                    vmController.doSearch();
                    break;
                case PRICE_DESC:
                    //search ut track
                    if (vmController.getResult() != null) {
                        TMSearchUtUtil.commitClickEvent("SortByPrice", vmController.getResult().rn, null);
                    }
                    vmController.getParams().sort = "pd";
                    vmController.doSearch();
                    break;
                case GRID_MODE:
                    vmController.changerStyle(ResultModleStyle.GRID);
                    break;
                case LIST_MODE:
                    vmController.changerStyle(ResultModleStyle.LIST);
                    break;
                default:
                    break;
            }
        }
    };


    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Open views are closed when a drag begins or scrolling stops. The isDestroy guard
            // keeps late scroll callbacks from touching released objects.
            if (!isDestroy() && (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_IDLE)) {
                dsrAction.closeAllOpenedDsrView();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (!isDestroy()) {
                // The bubble animator is fed the distance to top and this step's dy, then dy is
                // added to the running absScrolledPos total.
                bubbleBuilder.scrollBubbleAnimator.onScrolled(bubbleBuilder.getDistToTop(),dy);
                bubbleBuilder.absScrolledPos += dy;
            }
        }
    };

    ITMUIEventListener componeListener = new ITMUIEventListener() {
        @Override
        public TMTriggerResult onTrigger(int componentevent, Object params) {
            // The event int is used as an index into TMSearchCmMessage.values(), and every message
            // other than the modify-and-search one returns null at once.
            switch (TMSearchCmMessage.values()[componentevent]) {
                case CM_MSG_WEAPP_MODIFY_PARAM_AND_SEARCH:
                    if (TMSearchWeAppListenerParam.class.isInstance(params)) {
                        TMSearchWeAppListenerParam tmSearchWeAppListenerParam = (TMSearchWeAppListenerParam) params;
                        if (!TextUtils.isEmpty(tmSearchWeAppListenerParam.url)) {
                            String[] resultArray = tmSearchWeAppListenerParam.url.split("://");
                            //按照流程,url解析后，resultArray的length为2
                            if (resultArray.length == 2) {
                                if ("searchClear".equals(resultArray[0])) {
                                    if (!TextUtils.isEmpty(resultArray[1])) {
                                        Map<String, String> paramsMap = new HashMap<String, String>();
                                        String tmp[] = resultArray[1].split("&");
                                        for (String str : tmp) {
                                            // Only exact key=value pairs are kept. "flag" or
                                            // "q=a=b" is dropped, and a repeated key keeps its
                                            // last value.
                                            String tmp1[] = str.split("=");
                                            if (tmp1.length == 2) {
                                                paramsMap.put(tmp1[0], tmp1[1]);
                                            }
                                        }
                                        // searchClear starts from a fresh common action and goes
                                        // through inputDoSearch, which resets all params first.
                                        setCommonAction(new TMSearchInputCommonAction());
                                        getCommonAction().parseMap(paramsMap);
                                        inputDoSearch(getCommonAction());
                                    }
                                } else if ("searchModify".equals(resultArray[0])) {
                                    if (!TextUtils.isEmpty(resultArray[1])) {
                                        Map<String, String> paramsMap = new HashMap<String, String>();
                                        String tmp[] = resultArray[1].split("&");
                                        for (String str : tmp) {
                                            String tmp1[] = str.split("=");
                                            if (tmp1.length == 2) {
                                                paramsMap.put(tmp1[0], tmp1[1]);
                                            }
                                        }
                                        // searchModify merges into the existing common action and
                                        // goes through modifyDoSearch, so sort and filter params
                                        // survive.
                                        getCommonAction().parseMap(paramsMap);
                                        modifyDoSearch(getCommonAction());
                                    }
                                }
                            }
                        }
                    }
                    break;
                default:
                    return null;

            }
            return null;
        }
    };

    @Override
    public TMTriggerResult onTrigger(int id, Object param) {
        switch (id) {
            case 101:
                // Id 101 opens item detail with the current q, cat and list style, and an spm
                // whose position is the item's position.
                if (ModuleItem.class.isInstance(param) && param != null) {
                    ModuleItem item = (ModuleItem) param;
                    TMSearchNavigatorUtil.gotoDetail(context, item, null,
                            vmController.getParams().q, vmController.getParams().cat, false,
                            vmController.resultController.getModleStyle(),
                            PageStatistics.createSpmUrl("7771942", "item", item.position),
                            vmController.getResult().rn);
                }
                break;
            case 1100:
                // Ids 1100, 1102 and 1103 maintain dsrAction's set of open views; param must be a
                // View for 1102 and 1103. Every id ends by returning null.
                dsrAction.closeAllOpenedDsrView();
                break;
            case 1102: {
                View openTmp = (View) param;
                dsrAction.getReStoreView().add(openTmp);
                break;
            }
            case 1103: {
                View closeTmp = (View) param;
                dsrAction.getReStoreView().remove(closeTmp);
                break;
            }
            default:
                break;
        }
        return null;
    }

    @Override
    protected void inputDoSearch(TMSearchInputCommonAction commonAction) {
        if (commonAction != null) {
            // Params and the sort bar are reset before the six fields are copied, so a new input
            // search drops any earlier sort, price range or other filter.
            vmController.resetParams();
            sortBar.restoreState(null);
            vmController.getParams().q = commonAction.getKeyword();
            vmController.getParams().prop = commonAction.getProp();
            vmController.getParams().cat = commonAction.getCategoryId();
            vmController.getParams().brand = commonAction.getBrand();
            vmController.getParams().spos = commonAction.getSpos();
            vmController.getParams().auction_tag = commonAction.getAuctionTag();
            vmController.doSearch();
        }
    }


    public void modifyDoSearch(TMSearchInputCommonAction commonAction) {
        if (commonAction != null) {
            // Unlike inputDoSearch there is no reset: only these six fields change and every other
            // param, including sort, carries over.
            vmController.getParams().q = commonAction.getKeyword();
            vmController.getParams().prop = commonAction.getProp();
            vmController.getParams().cat = commonAction.getCategoryId();
            vmController.getParams().brand = commonAction.getBrand();
            vmController.getParams().spos = commonAction.getSpos();
            vmController.getParams().auction_tag = commonAction.getAuctionTag();
            vmController.doSearch();
        }

    }

    protected void updateFilterInfo(TMSearchResultDataModel dataModel) {
        // When paused, destroyed or given null, the old fragment and the drawer's lock mode stay
        // as they were.
        if (isPause() || isDestroy() || dataModel == null) {
            return;
        }

        // A new fragment is built for every result from the serialized filter model and the
        // current input tags.
        FilterFragment filterFragment = new FilterFragment();
        FilterVMModel filterVMModel = null;
        Bundle fragmentData = new Bundle();
        filterVMModel = FilterVMModel.Create(dataModel);
        fragmentData.putSerializable("filter", filterVMModel);
        fragmentData.putSerializable("tag", tagManager.inputTagDOList);
        filterFragment.setArguments(fragmentData);
        // keep the group selected in the previous filter fragment
        FilterFragment pre = (FilterFragment) getSupportFragmentManager().findFragmentById(R.id.filter_fragment_layout);
        // Carrying topSelectedGroupIndex over keeps the user on the same filter group across
        // reloads.
        if(pre != null){
            filterFragment.topSelectedGroupIndex = pre.topSelectedGroupIndex;
        }
        // commitAllowingStateLoss lets the replace go through even if the activity state has
        // already been saved. The drawer is then unlocked, and the list scrolls to the top with
        // its head reset.
        getSupportFragmentManager().beginTransaction().replace(R.id.filter_fragment_layout, filterFragment).commitAllowingStateLoss();
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);

        vmController.resultController.getWaterfallView().scrollToPosition(0);
        vmController.resultController.getWaterfallView().resetHead();
    }

    @Override
    protected void onDestroy() {
        // vmController is released and nulled. dsrAction and componentController are told to clean
        // up, each only if it was created.
        super.onDestroy();
        if (vmController != null) {
            vmController.onDestroy();
            vmController = null;
        }
        if (dsrAction != null) {
            dsrAction.onDestroy();
        }
        if (componentController != null) {
            componentController.onActivityDestroy();
        }
    }

    @Override
    public void closeFilter() {
        // Called by FilterFragment to close the drawer.
        drawerLayout.closeDrawer(filterLayout);
    }

    @Override
    public void onFilterConditionsChanged(FilterConditions mConditions) {
        // Conditions are applied only when they carry a tag list. The head tags are cleared and
        // then refilled, or left empty if the list is empty.
        if (mConditions != null && mConditions.filterInputTagDO != null) {
            tagManager.clearAllTagDo();
            if (mConditions.filterInputTagDO.size() > 0) {
                tagManager.addTagDoList(mConditions.filterInputTagDO);
            }
            // Every filter param is overwritten, including with null, so a cleared condition
            // removes the old value; q is left unchanged.
            vmController.getParams().brand = mConditions.brand;
            vmController.getParams().cat = mConditions.cat;
            vmController.getParams().prop = mConditions.propertey;
            vmController.getParams().loc = mConditions.loc;
            vmController.getParams().userloc = mConditions.userloc;
            vmController.getParams().start_price = mConditions.startPrice;
            vmController.getParams().end_price = mConditions.endPrice;
            vmController.getParams().promo = mConditions.prom;
            vmController.getParams().shop_type = mConditions.shopType;
            vmController.getParams().auction_tag = mConditions.auction_tag;
            vmController.getParams().post_fee = mConditions.post_fee;
            vmController.getParams().miaosha = mConditions.miaosha;
            vmController.getParams().combo = mConditions.combo;
            vmController.getParams().wwonline = mConditions.wwonline;
            vmController.getParams().many_points = mConditions.many_points;
            vmController.doSearch();
        }
    }


    @Override
    public String createPageSpmB() {
        return "7771942";
    }

    private void parseStyle() {

    }
}
