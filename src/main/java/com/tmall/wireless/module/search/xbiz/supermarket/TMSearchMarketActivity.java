/*
 * Drives a supermarket-channel search results page: a header of search tags, a sort bar, a result
 * list, a filter drawer and a cart-price badge. All search state lives in vmController's params;
 * sort tabs, tag removals, hot-navigation taps, filter changes and new input each edit those
 * params and then call doSearch. Each successful search response rebuilds the filter fragment and
 * unlocks the drawer, and the filter tab opens the drawer only once it is unlocked. An add-to-cart
 * tap adds the item through ShoppingService, queries the cart price, then flies an icon to the
 * cart button and updates the badge when that animation ends.
 */
package com.tmall.wireless.module.search.xbiz.supermarket;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taobao.android.nav.Nav;
import com.tmall.wireless.common.core.ITMAccountManager;
import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.common.datatype.TMTriggerResult;
import com.tmall.wireless.common.navigator.NavigatorParamUtil;
import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.common.util.ScreenUtil;
import com.tmall.wireless.core.TMBaseIntent;
import com.tmall.wireless.core.TMIntent;
import com.tmall.wireless.module.performance.TMPerformanceTrack;
import com.tmall.wireless.module.search.dataobject.GoodsSearchDataObject;
import com.tmall.wireless.module.search.dataobject.TMNaviHotInfo;
import com.tmall.wireless.module.search.dataobject.TMSearchInputTagDO;
import com.tmall.wireless.module.search.ui.TMSearchResultQuickReturnList;
import com.tmall.wireless.module.search.xbase.adapter.itemadapter.supermarket.TMSearchMarketItemAdapter;
import com.tmall.wireless.module.search.xbiz.TMSearchChannalBaseActivity;
import com.tmall.wireless.module.search.xbiz.component.BubbleContainerComponent;
import com.tmall.wireless.module.search.xbiz.component.LoadingComponent;
import com.tmall.wireless.module.search.xbiz.component.TMSearchHeadInputManager;
import com.tmall.wireless.module.search.xbiz.filter.FilterConditions;
import com.tmall.wireless.module.search.xbiz.filter.FilterFragment;
import com.tmall.wireless.module.search.xbiz.filter.FilterVMModel;
import com.tmall.wireless.module.search.xbiz.findsimilar.TMSearchSortBarComponent;
import com.tmall.wireless.module.search.xbiz.global.TMSearchInputCommonAction;
import com.tmall.wireless.module.search.xbiz.supermarket.bean.AddShoppingCartResponse;
import com.tmall.wireless.module.search.xbiz.supermarket.bean.CartModel;
import com.tmall.wireless.module.search.xbiz.supermarket.service.ShoppingService;
import com.tmall.wireless.module.search.xbiz.supermarket.vm.TMSearchMarketVM;
import com.tmall.wireless.module.search.xconstants.ITMSearchFrompage;
import com.tmall.wireless.module.search.xconstants.TMSearchSpm;
import com.tmall.wireless.module.search.xmodel.DataCallBack;
import com.tmall.wireless.module.search.xmodel.TMSearchResultDataModel;
import com.tmall.wireless.module.search.xmodel.xbase.dictylist.controller.ResultViewManager;
import com.tmall.wireless.module.search.xutils.TMSearchLocationServiceManager;
import com.tmall.wireless.module.search.xutils.TMSearchNavigatorUtil;
import com.tmall.wireless.module.search.xutils.TMSearchSkinUtil;
import com.tmall.wireless.module.search.xutils.userTrack.StrParams;
import com.tmall.wireless.module.search.xutils.userTrack.TMSearchUtUtil;
import com.tmall.wireless.module.search.xutils.userTrack.UtParams;
import com.tmall.wireless.mui.TMIconFontTextView;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.ui.widget.ToastUtil;
import com.tmall.wireless.util.PageStatistics;

import java.util.HashMap;

import mtopsdk.mtop.domain.MtopResponse;
import com.tmall.wireless.plugin.PluginResources;

/**
 * Serves as its own UI event listener (item and hot-nav taps), add-to-cart listener for the item
 * adapter and callback for the filter fragment.
 */
public class TMSearchMarketActivity extends TMSearchChannalBaseActivity implements ITMUIEventListener, TMSearchMarketItemAdapter.AddShoopingCartListener, FilterFragment.Callback {
    View goShopping;
    LoadingComponent loadingView;
    RelativeLayout mainView;
    TextView shoppingAllPrice;
    TMSearchSortBarComponent sortBar;
    TMSearchMarketVM vmController;
    /**
     * Reused buffer for the cart button's screen position, refilled on each add-to-cart animation.
     */
    int[] sLocation = new int[2];
    /**
     * For the popularity and sales tabs the whole change, tracking and re-search alike, happens
     * only when a result already exists; the two price tabs always re-sort and only skip tracking
     * when there is no result. Each sorting branch hides the waterfall list (GONE) after starting
     * the search.
     */
    TMSearchSortBarComponent.TabClickEventListener sortBarListener = new TMSearchSortBarComponent.TabClickEventListener() {
        @Override // com.tmall.wireless.module.search.xbiz.findsimilar.TMSearchSortBarComponent.TabClickEventListener
        public void tabEvent(TMSearchSortBarComponent.FwSortType action) {
            switch (action) {
                case POPULARITY:
                    if (TMSearchMarketActivity.this.vmController.getResult() != null) {
                        TMSearchUtUtil.commitClickEvent("SortByPopularity", TMSearchMarketActivity.this.vmController.getResult().rn, null);
                        TMSearchMarketActivity.this.vmController.getParams().sort = "s";
                        TMSearchMarketActivity.this.vmController.doSearch();
                        TMSearchMarketActivity.this.vmController.resultController.getWaterfallView().setVisibility(8);
                        return;
                    }
                    return;
                case SALES:
                    if (TMSearchMarketActivity.this.vmController.getResult() != null) {
                        TMSearchUtUtil.commitClickEvent("SortBySales", TMSearchMarketActivity.this.vmController.getResult().rn, null);
                        TMSearchMarketActivity.this.vmController.getParams().sort = "d";
                        TMSearchMarketActivity.this.vmController.doSearch();
                        TMSearchMarketActivity.this.vmController.resultController.getWaterfallView().setVisibility(8);
                        return;
                    }
                    return;
                case PRICE_ASC:
                    if (TMSearchMarketActivity.this.vmController.getResult() != null) {
                        TMSearchUtUtil.commitClickEvent("SortByPrice", TMSearchMarketActivity.this.vmController.getResult().rn, null);
                    }
                    TMSearchMarketActivity.this.vmController.getParams().sort = "p";
                    TMSearchMarketActivity.this.vmController.doSearch();
                    TMSearchMarketActivity.this.vmController.resultController.getWaterfallView().setVisibility(8);
                    return;
                case PRICE_DESC:
                    if (TMSearchMarketActivity.this.vmController.getResult() != null) {
                        TMSearchUtUtil.commitClickEvent("SortByPrice", TMSearchMarketActivity.this.vmController.getResult().rn, null);
                    }
                    TMSearchMarketActivity.this.vmController.getParams().sort = "pd";
                    TMSearchMarketActivity.this.vmController.doSearch();
                    TMSearchMarketActivity.this.vmController.resultController.getWaterfallView().setVisibility(8);
                    return;
                case FILTER:
                    if (TMSearchMarketActivity.this.vmController.getResult() != null) {
                        TMSearchUtUtil.commitClickEvent("SiftConfirm", TMSearchMarketActivity.this.vmController.getResult().rn, null);
                    }
                    // Lock mode 0 is DrawerLayout's unlocked mode, set by updateFilterInfo after a
                    // successful search; until then a filter tap only shows a no-data toast.
                    if (TMSearchMarketActivity.this.drawerLayout.getDrawerLockMode(TMSearchMarketActivity.this.filterLayout) != 0) {
                        ToastUtil.makeText(TMSearchMarketActivity.this.context, TMSearchMarketActivity.this.getString(R.string.tm_search_no_data), 0).show();
                        return;
                    } else {
                        TMSearchMarketActivity.this.drawerLayout.openDrawer(TMSearchMarketActivity.this.filterLayout);
                        return;
                    }
                default:
                    return;
            }
        }
    };
    /**
     * Feeds each vertical scroll delta to the bubble animator and keeps a running total of
     * scrolled pixels.
     */
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override // android.support.v7.widget.RecyclerView.OnScrollListener
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override // android.support.v7.widget.RecyclerView.OnScrollListener
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // The animator gets the current distance and dy before absScrolledPos is advanced by
            // dy.
            TMSearchMarketActivity.this.bubbleBuilder.scrollBubbleAnimator.onScrolled(TMSearchMarketActivity.this.bubbleBuilder.getDistToTop(), dy);
            TMSearchMarketActivity.this.bubbleBuilder.absScrolledPos += dy;
        }
    };
    /**
     * Created lazily by addShoppingCartClick or getShoppingCartPrice and then shared;
     * updateShoppingCart does nothing while it is still null.
     */
    ShoppingService service = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The push and pop calls bracket the whole setup, so the tracked load time covers
        // super.onCreate, layout inflation, view wiring and intent parsing.
        TMPerformanceTrack.pushProcess(65171, "Page_SuperMarket", "LoadTime", "0");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tm_search_market_main_layout);
        this.mainView = (RelativeLayout) findViewById(R.id.search_market_main_view);
        // The controller must exist before initView, because initResult and the listeners built
        // there read vmController.
        this.vmController = new TMSearchMarketVM();
        this.vmController.setAddShoopingCartListener(this);
        // Only success is handled: every successful load rebuilds the filter drawer from the
        // response.
        this.vmController.dataService.dataCallBack = new DataCallBack<TMSearchResultDataModel>() {
            @Override // com.tmall.wireless.module.search.xmodel.DataCallBack
            public void onLoadDataStart() {
            }

            @Override // com.tmall.wireless.module.search.xmodel.DataCallBack
            public void onSuccess(TMSearchResultDataModel response) {
                TMSearchMarketActivity.this.updateFilterInfo(response);
            }

            @Override // com.tmall.wireless.module.search.xmodel.DataCallBack
            public void onFailed(MtopResponse response, int type, String errorMsg) {
            }
        };
        initView();
        // Views and the result controller are wired before the intent is parsed.
        parseIntent(getIntent());
        TMPerformanceTrack.popProcess(65171, "Page_SuperMarket", "LoadTime", "0");
    }

    @Override
    public String createPageSpmB() {
        // The same page value is passed to every createSpmUrl call in this class.
        return "7757886";
    }

    private void initView() {
        initHead();
        initTab();
        initResult();
        initBubbleView();
        // 8 is View.GONE; the footprint bubble is built with the others and then hidden here.
        this.bubbleBuilder.footprintBubble.setVisibility(8);
        hideMeizuActionBar();
        initDrawerLayout();
    }

    @Override
    protected void changeAtmosphereWhen1111() {
        // Restyles only when TMSearchSkinUtil.isValid(): the title bar background, the back, cart
        // and category icon and text colours, and the input background.
        super.changeAtmosphereWhen1111();
        if (TMSearchSkinUtil.isValid()) {
            TMSearchSkinUtil.changeBarBackgroundDrawable(findViewById(R.id.search_title_bar));
            TMSearchSkinUtil.changeTextColor((TextView) findViewById(R.id.search_title_bar_back));
            TMSearchSkinUtil.changeTextColor((TextView) findViewById(R.id.tm_search_shopping_cart_icon));
            TMSearchSkinUtil.changeTextColor((TextView) findViewById(R.id.tm_search_market_category_icon));
            TMSearchSkinUtil.changeTextColor((TextView) findViewById(R.id.tm_search_market_category_text));
            TMSearchSkinUtil.changeInputBgColor(findViewById(R.id.tm_search_head_input_layout));
        }
    }

    private void initHead() {
        findViewById(R.id.search_title_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                TMSearchMarketActivity.this.finish();
            }
        });
        this.goShopping = findViewById(R.id.search_bar_go_shopping);
        this.goShopping.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                if (TMSearchMarketActivity.this.vmController.getResult() != null) {
                    TMSearchUtUtil.commitClickEvent("ChaoshiClickCart", TMSearchMarketActivity.this.vmController.getResult().rn, null);
                }
                // Opens the cart page with an spm value for the "cart" area appended as a query
                // parameter.
                Nav.from(TMSearchMarketActivity.this).b("http://cart.shop.example/cart/myCart.htm?spm=" + PageStatistics.createSpmUrl("7757886", "cart", 0));
            }
        });
        this.shoppingAllPrice = (TextView) findViewById(R.id.tm_searhc_head_shopping_all_price);
        findViewById(R.id.tm_search_category).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                // Opens the category page rooted at "chaoshi" for the current supermarket area
                // code, with request code 1001.
                HashMap<String, String> map = new HashMap<>();
                map.put("rootName", "chaoshi");
                map.put("area", TMSearchLocationServiceManager.areaCodeForSupermarket);
                map.put(TMSearchSpm.SPM_KEY, PageStatistics.createSpmUrl("7757886", "category", 0));
                TMBaseIntent intent = NavigatorParamUtil.createIntent(TMSearchMarketActivity.this.context, "category", map);
                TMSearchMarketActivity.this.startActivityForResult(intent, 1001);
            }
        });
        View headLayout = findViewById(R.id.tm_search_head_input_layout);
        this.tagManager = new TMSearchHeadInputManager(headLayout, this);
        this.tagManager.setEventListener(new TMSearchHeadInputManager.OnEventListener() {
            @Override // com.tmall.wireless.module.search.xbiz.component.TMSearchHeadInputManager.OnEventListener
            public boolean onDataChangedListener(boolean remove, TMSearchInputTagDO tag) {
                String prop;
                if (remove) {
                    if (tag != null) {
                        // Cat and brand are cleared entirely when they merely contain the removed
                        // tag's value, e.g. cat "12,34" is set to null when a tag with category
                        // "34" is removed.
                        if (!TextUtils.isEmpty(tag.category) && (prop = TMSearchMarketActivity.this.vmController.getParams().cat) != null && prop.contains(tag.category)) {
                            TMSearchMarketActivity.this.vmController.getParams().cat = null;
                        }
                        if (!TextUtils.isEmpty(tag.brand) && (prop = TMSearchMarketActivity.this.vmController.getParams().brand) != null && prop.contains(tag.brand)) {
                            TMSearchMarketActivity.this.vmController.getParams().brand = null;
                        }
                        if (!TextUtils.isEmpty(tag.property)) {
                            String prop2 = TMSearchMarketActivity.this.vmController.getParams().prop;
                            if (!TextUtils.isEmpty(prop2)) {
                                // Splitting on runs of semicolons drops empty segments between
                                // them; e.g. prop "a;;b;c" with tag property "b" gives
                                // ["a","b","c"] and rebuilds "a;c".
                                String[] props = prop2.split(";+");
                                String changedProps = "";
                                for (int i2 = 0; i2 < props.length; i2++) {
                                    if (props[i2].trim().length() > 0 && !props[i2].equals(tag.property)) {
                                        StringBuilder sb = new StringBuilder();
                                        sb.append(changedProps);
                                        String str = ";";
                                        // The separator is added only between kept entries, so the
                                        // rebuilt string never starts with ';'.
                                        if (changedProps.isEmpty()) {
                                            str = "";
                                        }
                                        sb.append(str);
                                        sb.append(props[i2]);
                                        changedProps = sb.toString();
                                    }
                                }
                                // prop2 is non-empty at this point, so prop becomes changedProps,
                                // which is "" when the removed property was the only one.
                                if (!TextUtils.isEmpty(prop2)) {
                                    TMSearchMarketActivity.this.vmController.getParams().prop = changedProps;
                                } else {
                                    TMSearchMarketActivity.this.vmController.getParams().prop = null;
                                }
                            }
                        }
                    }
                    // The query is rebuilt from the tags that remain, even when tag was null and
                    // no param was changed.
                    String q = TMSearchMarketActivity.this.tagManager.getAllKeyWorld();
                    TMSearchMarketActivity.this.vmController.getParams().q = q;
                    TMSearchMarketActivity.this.vmController.doSearch();
                    return true;
                }
                TMSearchMarketActivity.this.goInput(null, false);
                return false;
            }

            @Override // com.tmall.wireless.module.search.xbiz.component.TMSearchHeadInputManager.OnEventListener
            public void onHintClickListener() {
                TMSearchMarketActivity.this.goInput(null, false);
            }

            @Override // com.tmall.wireless.module.search.xbiz.component.TMSearchHeadInputManager.OnEventListener
            public void onBlankClickListener() {
                String s = TMSearchMarketActivity.this.tagManager.getAllShowName();
                TMSearchMarketActivity.this.goInput(s, false);
            }
        });
    }

    @Override
    protected void goInput(String keyword, boolean quitWithAnim) {
        // Request code 1000; keyword, rn and the quit-animation flag go into the intent only when
        // present, and overridePendingTransition(0, 0) turns off the default window animation.
        TMBaseIntent baseIntent = NavigatorParamUtil.createIntent(this, "inputsupermarket", StrParams.create().putParam(TMSearchSpm.SPM_KEY, PageStatistics.createSpmUrl("7757886", "querytag", 0)).putParam("fromPage", ITMSearchFrompage.FROM_SEARCH_RESULT_PAGE));
        TMIntent intent = new TMIntent(baseIntent);
        if (keyword != null) {
            intent.putModelData("keyword_from_pre_activity", keyword);
        }
        if (this.vmController.getResult() != null) {
            intent.putModelData("rn", this.vmController.getResult().rn);
        }
        if (quitWithAnim) {
            intent.putModelData("quit_with_anim", true);
        }
        startActivityForResult(intent, 1000);
        overridePendingTransition(0, 0);
    }

    private void initTab() {
        this.sortBar = (TMSearchSortBarComponent) findViewById(R.id.tm_search_market_sort_bar);
        // The sort bar reports tab taps to sortBarListener.
        this.sortBar.init(this.sortBarListener);
    }

    private void initResult() {
        // Hands the list, empty view and empty text to the controller, then gives the controller
        // the loading view and the bubble scroll listener; both need vmController to exist
        // already.
        ResultViewManager resultViewManager = new ResultViewManager();
        resultViewManager.setResultListView((TMSearchResultQuickReturnList) findViewById(R.id.search_goods_list_waterfall_new));
        resultViewManager.setEmptyView(findViewById(PluginResources.ViewIds.common_list_empty));
        resultViewManager.setEmptyText((TextView) findViewById(PluginResources.ViewIds.common_list_empty_content));
        this.vmController.initResultController(resultViewManager, this);
        this.loadingView = (LoadingComponent) findViewById(R.id.tm_search_loading_layout);
        this.vmController.resultController.setLoadingManager(this.loadingView);
        this.vmController.resultController.setScrollListener(this.scrollListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cart price is re-queried on every resume, so the badge reflects changes made on the
        // cart page.
        getShoppingCartPrice();
        openLocationService();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The controller is released after the base activity's teardown.
        this.vmController.onDestroy();
    }

    @Override // com.tmall.wireless.common.ui.ITMUIEventListener
    public TMTriggerResult onTrigger(int event, Object data) {
        // Event 101 opens a product's detail page and event 106 applies a hot-navigation item as a
        // filter tag; every path returns null.
        if (event == 101) {
            if (data == null || !(data instanceof GoodsSearchDataObject)) {
                return null;
            }
            // The tapped product's detail page gets the current result's rn.
            goDetail((GoodsSearchDataObject) data, this.vmController.getResult().rn);
            return null;
        } else if (event != 106 || data == null || !TMNaviHotInfo.class.isInstance(data)) {
            return null;
        } else {
            TMNaviHotInfo item = (TMNaviHotInfo) data;
            TMSearchUtUtil.commitClickEvent("NavHot", item.rn, UtParams.create().putUt("type", item.type));
            this.vmController.getParams().spos = "hotnav";
            TMSearchInputTagDO tag = new TMSearchInputTagDO();
            tag.setShow(item.name);
            // Type 0 sets the category, 1 sets the brand (an empty id clears it) and 2 appends a
            // property through addProp; any other type returns before a tag is added or a search
            // runs.
            int i = item.type;
            if (i != 0) {
                if (i == 1) {
                    tag.setBrand(item.id);
                    if (!TextUtils.isEmpty(item.id)) {
                        this.vmController.getParams().brand = item.id;
                    } else {
                        this.vmController.getParams().brand = null;
                    }
                } else if (i != 2) {
                    return null;
                } else {
                    tag.setProperty(item.id);
                    this.vmController.addProp(item.id);
                }
            } else {
                tag.setCategory(item.id);
                this.vmController.getParams().cat = item.id;
            }
            this.tagManager.addTagDo(tag);
            // The query is rebuilt after the new tag is added, so it includes the hot-nav item's
            // keyword.
            this.vmController.getParams().q = this.tagManager.getAllKeyWorld();
            this.vmController.doSearch();
            // The search has already started; any exception from the statistics call is printed
            // and ignored.
            try {
                this.model.getStaDataV2(true).addOtherParam("hot_navigation", true);
                return null;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    public void goDetail(GoodsSearchDataObject data, String rn) {
        // A null product is ignored; the spm position comes from data.index cast to int, and the
        // current q and cat go along to the detail page.
        if (data != null) {
            TMSearchNavigatorUtil.gotoDetail(this.context, data, null, this.vmController.getParams().q, this.vmController.getParams().cat, false, this.vmController.resultController.getModleStyle(), PageStatistics.createSpmUrl("7757886", "item", (int) data.index), rn);
        }
    }

    // Flies a cart icon from the tapped item towards the cart button, then refreshes the cart price.
    public void addShopping2CartAnimation(final CartModel model, final View shoppingLayout) {
        this.goShopping.getLocationOnScreen(this.sLocation);
        final int[] startLocation = new int[2];
        shoppingLayout.getLocationOnScreen(startLocation);
        // Offsets from the tapped item to the cart button, e.g. item at (100, 900) and button at
        // (600, 80) give deltX 500 and deltY -820.
        float deltY = this.sLocation[1] - startLocation[1];
        float deltX = this.sLocation[0] - startLocation[0];
        final TMIconFontTextView item = new TMIconFontTextView(this);
        // A 36dp square red oval showing the cart glyph in white; 17 is Gravity.CENTER.
        int size = ScreenUtil.dp2px(this, 36.0f);
        LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(size, size);
        itemParams.gravity = 17;
        item.setBackgroundResource(R.drawable.tm_search_red_oval_bg);
        item.setText(R.string.tm_search_shopping_cart);
        item.setTextSize(22.0f);
        item.setTextColor(getResources().getColor(PluginResources.Color2.white));
        item.setLayoutParams(itemParams);
        item.setGravity(17);
        item.setHeight(size);
        item.setWidth(size);
        // -2 is WRAP_CONTENT; the icon starts at the item's screen position, raised 24dp, inside
        // mainView.
        final RelativeLayout.LayoutParams mainParams = new RelativeLayout.LayoutParams(-2, -2);
        mainParams.setMargins(startLocation[0], startLocation[1] - ScreenUtil.dp2px(this, 24.0f), 0, 0);
        this.mainView.addView(item, mainParams);
        // Over the run the icon moves to deltX + 30 horizontally (530 in the example) and deltY
        // vertically while fading to half opacity and shrinking to half size.
        PropertyValuesHolder valuesHolder1 = PropertyValuesHolder.ofFloat("translationX", 0.0f, deltX + 30.0f);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(item, valuesHolder1, PropertyValuesHolder.ofFloat("translationY", 0.0f, deltY), PropertyValuesHolder.ofFloat("alpha", 1.0f, 0.5f), PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.5f), PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.5f));
        animator.addListener(new Animator.AnimatorListener() {
            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationStart(Animator animation) {
            }

            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationEnd(Animator animation) {
                // The temporary icon is removed before the badge is updated with the cart data
                // fetched before the animation started.
                TMSearchMarketActivity.this.mainView.removeView(item);
                TMSearchMarketActivity.this.updateShoppingCartPrice(model);
            }

            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationCancel(Animator animation) {
            }

            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.setInterpolator(new DecelerateInterpolator());
        // 750 ms with a decelerate curve, so the icon slows as it nears the cart button.
        animator.setDuration(750L).start();
    }

    @Override
    protected BubbleContainerComponent.BubbleOnClickListener getBubbleClickListener() {
        // Scroll-to-top jumps the list to its first item and returns false; the footprint bubble
        // opens the footprint page and returns true.
        return new BubbleContainerComponent.BubbleOnClickListener() {
            @Override // com.tmall.wireless.module.search.xbiz.component.BubbleContainerComponent.BubbleOnClickListener
            public boolean scrollToTopClick() {
                TMSearchMarketActivity.this.vmController.resultController.getWaterfallView().scrollToPosition(0);
                return false;
            }

            @Override // com.tmall.wireless.module.search.xbiz.component.BubbleContainerComponent.BubbleOnClickListener
            public boolean footPrintClick() {
                TMSearchNavigatorUtil.gotoFootprint(TMSearchMarketActivity.this.context, PageStatistics.createSpmUrl(TMSearchMarketActivity.this.createPageSpmB(), "footprint", 0));
                return true;
            }
        };
    }

    final void updateShoppingCartPrice(CartModel model) {
        // A null model or empty price leaves the badge untouched.
        if (model != null && !TextUtils.isEmpty(model.price)) {
            // Blue background when postFree is set, red otherwise.
            if (model.postFree) {
                this.shoppingAllPrice.setBackgroundResource(R.drawable.tm_search_blue_corner_bg);
            } else {
                this.shoppingAllPrice.setBackgroundResource(R.drawable.tm_search_red_corner_bg);
            }
            // An empty cart (num 0) hides the badge (GONE); any other count makes it visible (0 is
            // View.VISIBLE), and its text is the currency unit string followed by model.price.
            if (model.num == 0) {
                this.shoppingAllPrice.setVisibility(8);
            } else if (this.shoppingAllPrice.getVisibility() != 0) {
                this.shoppingAllPrice.setVisibility(0);
            }
            TextView textView = this.shoppingAllPrice;
            StringBuilder sb = new StringBuilder();
            sb.append(getString(R.string.tm_search_price_unit));
            sb.append(model.price);
            textView.setText(sb.toString());
        }
    }

    @Override // com.tmall.wireless.module.search.xbase.adapter.itemadapter.supermarket.TMSearchMarketItemAdapter.AddShoopingCartListener
    public void addShoppingCartClick(final View view, int viewType, final Object data) {
        // Only GoodsSearchDataObject items are handled; the item id is written onto the shared
        // service's request params before the call.
        if (data != null && (data instanceof GoodsSearchDataObject)) {
            if (this.service == null) {
                this.service = new ShoppingService();
            }
            this.service.addShoppingCartParams.itemId = Long.valueOf(((GoodsSearchDataObject) data).itemId);
            this.service.addShoppingCart(new DataCallBack<AddShoppingCartResponse>() {
                @Override // com.tmall.wireless.module.search.xmodel.DataCallBack
                public void onLoadDataStart() {
                    // The loading view stays visible through success, because updateShoppingCart
                    // hides it only after its price query finishes.
                    TMSearchMarketActivity.this.loadingView.setVisibility(0);
                }

                @Override // com.tmall.wireless.module.search.xmodel.DataCallBack
                public void onSuccess(AddShoppingCartResponse response) {
                    TMSearchMarketActivity.this.updateShoppingCart(view);
                }

                @Override // com.tmall.wireless.module.search.xmodel.DataCallBack
                public void onFailed(MtopResponse response, int type, String errorMsg) {
                    TMSearchMarketActivity.this.loadingView.setVisibility(8);
                    // A response with retCode ADD_CART_FAILURE opens the item's detail page
                    // instead of showing the error as a long toast.
                    if (response == null || !response.getRetCode().equals("ADD_CART_FAILURE")) {
                        ToastUtil.makeText(TMSearchMarketActivity.this.context, "" + errorMsg, 1).show();
                    } else {
                        if (TMSearchMarketActivity.this.vmController.getResult() != null) {
                            TMSearchMarketActivity.this.goDetail((GoodsSearchDataObject) data, TMSearchMarketActivity.this.vmController.getResult().rn);
                        } else {
                            TMSearchMarketActivity.this.goDetail((GoodsSearchDataObject) data, null);
                        }
                    }
                }
            });
            // The click is tracked as soon as the request is issued, whatever its outcome.
            if (this.vmController.getResult() != null) {
                TMSearchUtUtil.commitClickEvent("ChaoshiAddCart", this.vmController.getResult().rn, null);
            }
        }
    }

    final void updateShoppingCart(final View view) {
        if (this.service != null) {
            // Runs only after a successful add; it needs the service created by
            // addShoppingCartClick.
            this.service.queryCartPrice(new DataCallBack<CartModel>() {
                @Override // com.tmall.wireless.module.search.xmodel.DataCallBack
                public void onLoadDataStart() {
                }

                @Override // com.tmall.wireless.module.search.xmodel.DataCallBack
                public void onSuccess(CartModel model) {
                    // A null model skips the animation, but the loading view is hidden on every
                    // success.
                    if (model != null) {
                        TMSearchMarketActivity.this.addShopping2CartAnimation(model, view);
                    }
                    TMSearchMarketActivity.this.loadingView.setVisibility(8);
                }

                @Override // com.tmall.wireless.module.search.xmodel.DataCallBack
                public void onFailed(MtopResponse response, int type, String errorMsg) {
                    TMSearchMarketActivity.this.loadingView.setVisibility(8);
                    ToastUtil.makeText(TMSearchMarketActivity.this.context, errorMsg, 0).show();
                }
            });
        }
    }

    private void getShoppingCartPrice() {
        ITMAccountManager am = ProxyHolder.getProxy().getAccountManager();
        // The cart price is queried only for a logged-in user with a non-empty user id; failures
        // are ignored, so the badge keeps its last value.
        if (am.getAccountInfo() != null && !TextUtils.isEmpty(am.getAccountInfo().getUserId())) {
            if (this.service == null) {
                this.service = new ShoppingService();
            }
            this.service.queryCartPrice(new DataCallBack<CartModel>() {
                @Override // com.tmall.wireless.module.search.xmodel.DataCallBack
                public void onLoadDataStart() {
                }

                @Override // com.tmall.wireless.module.search.xmodel.DataCallBack
                public void onSuccess(CartModel model) {
                    TMSearchMarketActivity.this.updateShoppingCartPrice(model);
                }

                @Override // com.tmall.wireless.module.search.xmodel.DataCallBack
                public void onFailed(MtopResponse response, int type, String errorMsg) {
                }
            });
        }
    }

    final void updateFilterInfo(TMSearchResultDataModel result) {
        // Skipped once the activity is destroyed or when the response is null.
        if (!isDestroy() && result != null) {
            FilterFragment fragment = new FilterFragment();
            Bundle bundle = new Bundle();
            // The new fragment gets filter data built from this response plus the header's current
            // tag list.
            bundle.putSerializable("filter", FilterVMModel.Create(result));
            bundle.putSerializable("tag", this.tagManager.inputTagDOList);
            fragment.setArguments(bundle);
            FilterFragment pre_fragment = (FilterFragment) getSupportFragmentManager().findFragmentById(R.id.filter_fragment_layout);
            // The previous fragment's selected top group is carried over, so rebuilding after each
            // search keeps the user's place in the drawer.
            if (pre_fragment != null) {
                fragment.topSelectedGroupIndex = pre_fragment.topSelectedGroupIndex;
            }
            // commitAllowingStateLoss lets a response that arrives after the activity's state is
            // saved still replace the fragment without throwing.
            getSupportFragmentManager().beginTransaction().replace(R.id.filter_fragment_layout, fragment).commitAllowingStateLoss();
            // Unlocking the drawer is what lets the filter tab open it.
            this.drawerLayout.setDrawerLockMode(0);
        }
    }

    @Override // com.tmall.wireless.module.search.xbiz.filter.FilterFragment.Callback
    public void closeFilter() {
        this.drawerLayout.closeDrawer(this.filterLayout);
    }

    @Override // com.tmall.wireless.module.search.xbiz.filter.FilterFragment.Callback
    public void onFilterConditionsChanged(FilterConditions conditions) {
        // Conditions without a tag list are ignored; otherwise all header tags are replaced by the
        // filter's tags.
        if (conditions != null && conditions.filterInputTagDO != null) {
            this.tagManager.clearAllTagDo();
            if (conditions.filterInputTagDO.size() > 0) {
                this.tagManager.addTagDoList(conditions.filterInputTagDO);
            }
            // Every filter param is overwritten, nulls included, so the conditions object stands
            // for the full filter state rather than a change to it.
            this.vmController.getParams().brand = conditions.brand;
            this.vmController.getParams().cat = conditions.cat;
            this.vmController.getParams().prop = conditions.propertey;
            this.vmController.getParams().loc = conditions.loc;
            this.vmController.getParams().userloc = conditions.userloc;
            this.vmController.getParams().start_price = conditions.startPrice;
            this.vmController.getParams().end_price = conditions.endPrice;
            this.vmController.getParams().promo = conditions.prom;
            this.vmController.getParams().shop_type = conditions.shopType;
            this.vmController.getParams().auction_tag = conditions.auction_tag;
            this.vmController.getParams().post_fee = conditions.post_fee;
            this.vmController.getParams().miaosha = conditions.miaosha;
            this.vmController.getParams().combo = conditions.combo;
            this.vmController.getParams().wwonline = conditions.wwonline;
            this.vmController.getParams().many_points = conditions.many_points;
            this.vmController.doSearch();
        }
    }

    @Override
    protected void inputDoSearch(TMSearchInputCommonAction action) {
        if (action != null) {
            // Params and sort bar are reset first, so a new query drops earlier filters and sort
            // before keyword, prop, cat, brand and spos are applied.
            this.vmController.resetParams();
            this.sortBar.restoreState(null);
            this.vmController.getParams().q = action.getKeyword();
            this.vmController.getParams().prop = action.getProp();
            this.vmController.getParams().cat = action.getCategoryId();
            this.vmController.getParams().brand = action.getBrand();
            this.vmController.getParams().spos = action.getSpos();
            this.vmController.doSearch();
        }
    }
}
