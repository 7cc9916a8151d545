/*
 * Builds the item adapters that render each search-result row type and registers them on a
 * TMSearchTRecyclerViewAdapter, keyed by view-type codes from TMSearchViewTypeMapping. The
 * constructor only stores the context, event listener, component pool and result model. The
 * private init methods create each adapter lazily, at most once per manager, with just the
 * dependencies it uses. registerItemAdapter picks between a list set and a waterfall set of six
 * adapters by search mode, while the shop adapter serves both modes.
 */
package com.tmall.wireless.module.search.xbase.adapter.itemadapter;

import android.content.Context;

import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.module.search.components.manager.TMSearchComponentPool;
import com.tmall.wireless.module.search.searchResult.ITMSearchResultModel;
import com.tmall.wireless.module.search.xbase.adapter.itemadapter.searchitem.TMSearchListActivityAdapter;
import com.tmall.wireless.module.search.xbase.adapter.itemadapter.searchitem.TMSearchListDynamicComponentAdapter;
import com.tmall.wireless.module.search.xbase.adapter.itemadapter.searchitem.TMSearchListNavigationAdapter;
import com.tmall.wireless.module.search.xbase.adapter.itemadapter.searchitem.TMSearchListNewTipsAdapter;
import com.tmall.wireless.module.search.xbase.adapter.itemadapter.searchitem.TMSearchListNormalItemAdapter;
import com.tmall.wireless.module.search.xbase.adapter.itemadapter.searchitem.TMSearchListSubscriptionAdapter;
import com.tmall.wireless.module.search.xbase.adapter.itemadapter.searchitem.TMSearchWaterfallActivityAdapter;
import com.tmall.wireless.module.search.xbase.adapter.itemadapter.searchitem.TMSearchWaterfallDynamicComponentAdapter;
import com.tmall.wireless.module.search.xbase.adapter.itemadapter.searchitem.TMSearchWaterfallNavigationAdapter;
import com.tmall.wireless.module.search.xbase.adapter.itemadapter.searchitem.TMSearchWaterfallNewTipsAdapter;
import com.tmall.wireless.module.search.xbase.adapter.itemadapter.searchitem.TMSearchWaterfallNormalItemAdapter;
import com.tmall.wireless.module.search.xbase.adapter.itemadapter.searchitem.TMSearchWaterfallSubscriptionAdapter;
import com.tmall.wireless.module.search.xbase.adapter.itemadapter.searchshop.TMSearchShopItemAdapter;
import com.tmall.wireless.module.search.xbase.adapter.recyclerviewadapter.TMSearchTRecyclerViewAdapter;
import com.tmall.wireless.module.search.xconstants.enumMapping.TMSearchResultMode;
import com.tmall.wireless.module.search.xconstants.enumMapping.TMSearchViewTypeMapping;

public class TMSearchItemAdapterManager {

    /**
     * Dependencies handed to the adapter constructors; they are assigned only in the constructor,
     * so every adapter built by this manager shares the same instances.
     */
    private Context context;
    private ITMUIEventListener adapterListener;
    private TMSearchComponentPool componentPool;
    private ITMSearchResultModel searchResultModel;

    /**
     * Serves the shop item type in every search mode and is created on the first
     * registerItemAdapter call with a non-null adapter.
     */
    private TMSearchShopItemAdapter shopItemAdapter;

    // list adapters
    private TMSearchListActivityAdapter listActivityAdapter;
    /**
     * Like the activity adapter above, these list fields stay null until the first registration in
     * list mode runs initListItemAdapter.
     */
    private TMSearchListDynamicComponentAdapter listDynamicComponentAdapter;
    private TMSearchListNormalItemAdapter listNormalItemAdapter;
    private TMSearchListNavigationAdapter listNavigationAdapter;

    private TMSearchListNewTipsAdapter listNewTipsAdapter;
    private TMSearchListSubscriptionAdapter listSubscriptionAdapter;

    // waterfall adapters
    private TMSearchWaterfallActivityAdapter waterfallActivityAdapter;
    /**
     * Waterfall fields stay null until the first registration in grid mode runs
     * initWaterfallItemAdapter.
     */
    private TMSearchWaterfallDynamicComponentAdapter waterfallDynamicComponentAdapter;
    private TMSearchWaterfallNormalItemAdapter waterfallNormalItemAdapter;
    private TMSearchWaterfallNavigationAdapter waterfallNavigationAdapter;

    private TMSearchWaterfallNewTipsAdapter waterfallNewTipsAdapter;
    private TMSearchWaterfallSubscriptionAdapter waterfallSubscriptionAdapter;

    /**
     * Only stores its arguments; no item adapter is created until registerItemAdapter is called.
     */
    public TMSearchItemAdapterManager(Context context, ITMUIEventListener adapterListener, TMSearchComponentPool componentPool, ITMSearchResultModel searchResultModel){
        this.context = context;
        this.adapterListener = adapterListener;
        this.componentPool = componentPool;
        this.searchResultModel = searchResultModel;
    }

    /**
     * The null check makes the shop adapter a single instance, reused by every later registration
     * whatever the mode.
     */
    private void initShopItemAdapter() {
        if(shopItemAdapter == null) {
            shopItemAdapter = new TMSearchShopItemAdapter(context, adapterListener);
        }
    }

    /**
     * Creates only the list adapters that are still null, so a second list-mode registration
     * reuses all six. Each gets just what it needs: the dynamic component adapter takes the
     * component pool, the normal item adapter takes the result model, and the new-tips and
     * subscription adapters take nothing.
     */
    private void initListItemAdapter() {
        if(listActivityAdapter == null) {
            listActivityAdapter = new TMSearchListActivityAdapter(context, adapterListener);
        }
        if(listDynamicComponentAdapter == null) {
            listDynamicComponentAdapter = new TMSearchListDynamicComponentAdapter(context, componentPool);
        }
        if(listNormalItemAdapter == null) {
            listNormalItemAdapter = new TMSearchListNormalItemAdapter(context, searchResultModel, adapterListener);
        }
        if(listNavigationAdapter == null){
            listNavigationAdapter = new TMSearchListNavigationAdapter(context, adapterListener);
        }
        if(listNewTipsAdapter == null){
            listNewTipsAdapter = new TMSearchListNewTipsAdapter();
        }
        if(listSubscriptionAdapter == null){
            listSubscriptionAdapter = new TMSearchListSubscriptionAdapter();
        }
    }

    /**
     * Same lazy creation for the grid set. The arguments differ from the list set: the normal item
     * adapter takes listener, model and context in that order, and the subscription adapter here
     * needs context, model and listener.
     */
    private void initWaterfallItemAdapter() {
        if(waterfallActivityAdapter == null) {
            waterfallActivityAdapter = new TMSearchWaterfallActivityAdapter(context, adapterListener);
        }
        if(waterfallDynamicComponentAdapter == null) {
            waterfallDynamicComponentAdapter = new TMSearchWaterfallDynamicComponentAdapter(context, componentPool);
        }
        if(waterfallNormalItemAdapter == null) {
            waterfallNormalItemAdapter = new TMSearchWaterfallNormalItemAdapter(adapterListener, searchResultModel, context);
        }
        if(waterfallNavigationAdapter == null){
            waterfallNavigationAdapter = new TMSearchWaterfallNavigationAdapter(context, adapterListener);
        }
        if(waterfallNewTipsAdapter == null){
            waterfallNewTipsAdapter = new TMSearchWaterfallNewTipsAdapter();
        }
        if(waterfallSubscriptionAdapter == null){
            waterfallSubscriptionAdapter = new TMSearchWaterfallSubscriptionAdapter(context, searchResultModel, adapterListener);
        }
    }

    /**
     * Does nothing, and creates no adapters, when adapter is null. The shop adapter is registered
     * first for any searchMode. MODE_LIST then adds the six list adapters and MODE_GRID the six
     * waterfall ones, for seven registrations either way. Any other mode value leaves only the
     * shop type registered.
     */
    public void registerItemAdapter(TMSearchTRecyclerViewAdapter adapter, int searchMode) {
        if(adapter != null){
            initShopItemAdapter();
            adapter.registerItemAdapterWithType(TMSearchViewTypeMapping.GUIDE_TYPE_SHOP_NORMAL_ITEM.getType(), shopItemAdapter);
            // Adapters are created just before they are registered, so only the set for the
            // requested mode is built.
            if(searchMode == TMSearchResultMode.MODE_LIST.getMode()) {
                initListItemAdapter();
                adapter.registerItemAdapterWithType(TMSearchViewTypeMapping.GUIDE_TYPE_ACTIVITY.getType(), listActivityAdapter);
                adapter.registerItemAdapterWithType(TMSearchViewTypeMapping.GUIDE_TYPE_DYNAMIC_COMPONENT.getType(), listDynamicComponentAdapter);
                adapter.registerItemAdapterWithType(TMSearchViewTypeMapping.GUIDE_TYPE_ITEM.getType(), listNormalItemAdapter);
                adapter.registerItemAdapterWithType(TMSearchViewTypeMapping.GUIDE_TYPE_NAVI_HOT.getType(), listNavigationAdapter);
                adapter.registerItemAdapterWithType(TMSearchViewTypeMapping.GUIDE_TYPE_NEW_TIPS.getType(), listNewTipsAdapter);
                adapter.registerItemAdapterWithType(TMSearchViewTypeMapping.GUIDE_TYPE_SUBSCRIPTION.getType(), listSubscriptionAdapter);
            }else if(searchMode == TMSearchResultMode.MODE_GRID.getMode()) {
                initWaterfallItemAdapter();
                adapter.registerItemAdapterWithType(TMSearchViewTypeMapping.GUIDE_TYPE_ACTIVITY.getType(), waterfallActivityAdapter);
                adapter.registerItemAdapterWithType(TMSearchViewTypeMapping.GUIDE_TYPE_DYNAMIC_COMPONENT.getType(), waterfallDynamicComponentAdapter);
                adapter.registerItemAdapterWithType(TMSearchViewTypeMapping.GUIDE_TYPE_ITEM.getType(), waterfallNormalItemAdapter);
                adapter.registerItemAdapterWithType(TMSearchViewTypeMapping.GUIDE_TYPE_NAVI_HOT.getType(), waterfallNavigationAdapter);
                adapter.registerItemAdapterWithType(TMSearchViewTypeMapping.GUIDE_TYPE_NEW_TIPS.getType(), waterfallNewTipsAdapter);
                adapter.registerItemAdapterWithType(TMSearchViewTypeMapping.GUIDE_TYPE_SUBSCRIPTION.getType(), waterfallSubscriptionAdapter);
            }
        }
    }
}
