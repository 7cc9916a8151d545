package com.tmall.wireless.module.search.xbiz.findsimilar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.tmall.wireless.module.search.components.tabs.TMSearchTabItem;
import com.tmall.wireless.module.search.components.tabs.TMSearchTabItemMode;
import com.tmall.wireless.module.search.components.tabs.TMSearchTabItemPopularity;
import com.tmall.wireless.module.search.components.tabs.TMSearchTabItemSales;
import com.tmall.wireless.module.search.xmodel.xbase.dictylist.ResultModleStyle;
import com.tmall.wireless.plugin.R;

import java.util.Arrays;

/**
 * Sort bar with three tabs: popularity, sales and a mode tab that toggles list and grid layout in
 * place.
 */
public class TMSearchSortBarForSimilar extends TMSearchSortBarComponent {
    public static final String TAG  = TMSearchSortBarForSimilar.class.getName();

    TMSearchTabItemPopularity tabPopularity = new TMSearchTabItemPopularity();
    TMSearchTabItemSales tabSale = new TMSearchTabItemSales();
    TMSearchTabItemMode tabMode = new TMSearchTabItemMode();

    public TMSearchSortBarForSimilar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    public TMSearchSortBarForSimilar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public TMSearchSortBarForSimilar(Context context) {
        super(context);
    }
    
    /**
     * The click listener for all the tab elements.
     * 
     * Based on the clicked tab item, the proper tab bar event handler is invoked.
     * 1. Popular and Sales tab elements have very simple events. 
     * 2. The Mode Tab has multi-state events, handled in onModeTabClicked(). 
     */
    private View.OnClickListener tabClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            if (v.getTag() instanceof TMSearchTabItem) {
                final TMSearchTabItem tappedItem = (TMSearchTabItem)v.getTag();
                if( tappedItem == tabPopularity ){
                    /**
                     *In popular tab mode
                     */
                    listener.tabEvent(FwSortType.POPULARITY);
                }
                else if( tappedItem == tabSale ){
                    /**
                     *In sale tab mode
                     */
                    listener.tabEvent(FwSortType.SALES);
                }                    
                else if( tappedItem == tabMode ){
                    /**
                     *In mode tab mode
                     */
                    onModeTabClicked();
                }                    
                
                // The mode tab never takes focus, so the focused tab stays on the current sort
                // order while only the layout toggles.
                if (tappedItem != tabMode) {
                    tabAdapter.setFocusedTabItem(tappedItem);
                }
                // Runs for every tapped tab, including the mode tab, so its new title is redrawn.
                highLightCurrentlyFocusedTabItemInAdapter(tabAdapter);
            }
        }
    };
    
    
    @Override
    public void init(TabClickEventListener listener) {
        if( listener != null )
            this.listener = listener;

        /**
         * First, 
         * we associate the TabClickEvent Handler to each TabItems in the TabBar
         */
        tabPopularity.setOnClickListener(tabClickListener);
        tabSale.setOnClickListener(tabClickListener);
        tabMode.setOnClickListener(tabClickListener);


        /**
         * Second,
         * create a TabBar Adapter for the Top Column
         */
        tabAdapter = buildTabBarAdapter(Arrays.asList(tabPopularity, 
                                                      tabSale,
                                                      tabMode));
        // Popularity is the initial sort, so it starts focused.
        tabAdapter.setFocusedTabItem(tabPopularity);

        super.setAdapter(tabAdapter);
        // Runs after setAdapter so the highlight is applied to the views the adapter now backs.
        highLightCurrentlyFocusedTabItemInAdapter(tabAdapter);
    }
    
    @Override
    public void restoreState(ResultModleStyle mode) {
        // Any mode other than GRID, including null, restores list layout with state code 0.
        if( mode == ResultModleStyle.GRID) {
            tabMode.setStateCode(1);
            tabMode.setTitleLeft(R.string.tm_search_tab_title_grid_mode_icon);
        }
        else {
            tabMode.setStateCode(0);
            tabMode.setTitleLeft(R.string.tm_search_tab_title_list_mode_icon);
        }
        // Restoring always resets the sort focus to popularity, dropping any earlier sales focus.
        tabAdapter.setFocusedTabItem(tabPopularity);
        highLightCurrentlyFocusedTabItemInAdapter(tabAdapter);
    }
    
    /**
     * Toggles the Mode TabItem between list and grid mode and notifies the listener
     */
    final void onModeTabClicked() {
        // State code 0 means list and 1 means grid; any other value is treated as list and flips
        // to 0.
        if( tabMode.getStateCode() == 0 ) {
            tabMode.setStateCode(1);
            tabMode.setTitleLeft(TMSearchTabItemMode.TITLE_ICON_GRID_MODE_ICON);
            listener.tabEvent(FwSortType.GRID_MODE);
        }
        else {
            tabMode.setStateCode(0);
            tabMode.setTitleLeft(TMSearchTabItemMode.TITLE_ICON_LIST_MODE_ICON);
            listener.tabEvent(FwSortType.LIST_MODE);
        }
        
    }

}
