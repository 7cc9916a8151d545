/*
 * Runs a product sort bar with four top tabs (popularity, sales, price, function) and a pop-up sub
 * bar that picks grid or list display. Top-tab clicks go through tabClickListener, which reports a
 * FwSortType to the listener directly or through onPriceTabClicked and onFunctionTabClicked. The
 * function tab opens a TMSearchTabPopBar over poptabAdapter; clicks there send GRID_MODE or
 * LIST_MODE, and the focus observer copies the chosen mode's icon onto the function tab. init must
 * run before any click or restoreState, since it builds both adapters.
 */
package com.tmall.wireless.module.search.xbiz.findsimilar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.tmall.wireless.module.search.components.tabs.TMSearchTabAdapter;
import com.tmall.wireless.module.search.components.tabs.TMSearchTabItem;
import com.tmall.wireless.module.search.components.tabs.TMSearchTabItemFunction;
import com.tmall.wireless.module.search.components.tabs.TMSearchTabItemGridMode;
import com.tmall.wireless.module.search.components.tabs.TMSearchTabItemListMode;
import com.tmall.wireless.module.search.components.tabs.TMSearchTabItemPopularity;
import com.tmall.wireless.module.search.components.tabs.TMSearchTabItemPrice;
import com.tmall.wireless.module.search.components.tabs.TMSearchTabItemSales;
import com.tmall.wireless.module.search.components.tabs.TMSearchTabPopBar;
import com.tmall.wireless.module.search.xmodel.xbase.dictylist.ResultModleStyle;
import com.tmall.wireless.plugin.R;

import java.util.Arrays;

public class TMSearchSortBarPopExample extends TMSearchSortBarComponent {    
    public static final String TAG  = TMSearchSortBarPopExample.class.getName();
    
    TMSearchTabItemPopularity tabPopularity = new TMSearchTabItemPopularity();
    TMSearchTabItemSales tabSale            = new TMSearchTabItemSales();
    TMSearchTabItemPrice tabPrices          = new TMSearchTabItemPrice();
    TMSearchTabItemFunction tabFunction     = new TMSearchTabItemFunction();
    
    TMSearchTabItemGridMode tabGridMode       = new TMSearchTabItemGridMode();
    TMSearchTabItemListMode tabListMode       = new TMSearchTabItemListMode();
    /**
     * Null until the first function-tab click; each click dismisses any previous bar and replaces
     * it with a new one.
     */
    private TMSearchTabPopBar poptabBar = null;
    /**
     * Stays null until init builds it, and restoreState and the pop-up click listener dereference
     * it without a check.
     */
    TMSearchTabAdapter poptabAdapter  = null;

    TabClickEventListener listener = new TabClickEventListener() {
        /**
         * Default listener, used until init() is given another one; it ignores the event.
         */
        public void tabEvent(FwSortType type) {
            String.valueOf(type);
        }
    };
    
    public TMSearchSortBarPopExample(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TMSearchSortBarPopExample(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TMSearchSortBarPopExample(Context context) {
        super(context);
    }
    
    /**
     * The click listener for all the tab elements.
     * 
     * Based on the clicked tab item, the proper tab bar event handler is invoked.
     * 1. Popular and Sales tab elements have very simple events. 
     * 2. The Price and Function Tab have multi-state events,  handled in onPriceTabClicked() and onFunctionTabClicked() respectively. 
     */
    private View.OnClickListener tabClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            // Views whose tag is not a TMSearchTabItem are ignored.
            if (v.getTag() instanceof TMSearchTabItem) {
                final TMSearchTabItem tappedItem = (TMSearchTabItem)v.getTag();
                // Matches by identity against the tab fields, so only these exact instances
                // trigger events.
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
                else if( tappedItem == tabPrices ){
                    /**
                     *In Price tab mode
                     */
                    onPriceTabClicked();
                }
                else if( tappedItem == tabFunction ) {
                    /**
                     *In mode tab mode
                     */
                    onFunctionTabClicked(v);
                }
                
               
                // The function tab never takes top focus; it only opens the pop-up bar. A price
                // click was already focused and highlighted in onPriceTabClicked, so this sets the
                // same focus again.
                if (tappedItem != tabFunction) {
                    tabAdapter.setFocusedTabItem(tappedItem);
                    highLightCurrentlyFocusedTabItemInAdapter(tabAdapter);
                }
            }
        }
    };
    
    /**
     * The click listener for the subtab elements which belong to FUNCTION Tab. 
     */
    private View.OnClickListener poptabClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            if (v.getTag() instanceof TMSearchTabItem) {
                final TMSearchTabItem tappedItem = (TMSearchTabItem)v.getTag();
                if (tappedItem == tabGridMode) {
                    listener.tabEvent(FwSortType.GRID_MODE);
                }
                else if(tappedItem == tabListMode ) {
                    listener.tabEvent(FwSortType.LIST_MODE);
                }
                // Focus moves inside the pop-up adapter even for an item that is neither grid nor
                // list; in that case no event is sent.
                poptabAdapter.setFocusedTabItem(tappedItem);
                highLightCurrentlyFocusedTabItemInAdapter(poptabAdapter);
            }
        }
    };
    
    private TMSearchTabPopBar.OnDismissListener poptabBarDismissListener = new TMSearchTabPopBar.OnDismissListener() {
        public void onDismiss() {
            // Sets the arrow back to down and clears the open state that onFunctionTabClicked set.
            tabFunction.setTitleRight(R.string.tm_search_tab_title_mode_arrow_down);
            tabFunction.updateState(false);
        }
    };
    
    private TMSearchTabAdapter.FocuseChangedObserver popTabFocusedChangedObserver = new TMSearchTabAdapter.FocuseChangedObserver() {
        public void notifiyFocuseChanged() {
            // Keeps the function tab's left icon in step with the focused sub item. For example,
            // choosing the grid item shows the grid icon on the top bar.
            tabFunction.setTitleLeft(poptabAdapter.getFocusedTabItem().getTitleLeft());
            // Re-highlights the top bar so the function tab's new title is redrawn, while focus
            // stays on the current top tab.
            highLightCurrentlyFocusedTabItemInAdapter(tabAdapter);
        }
    };
    
    @Override
    public void init(TabClickEventListener listener) {
        // A null argument keeps the current listener instead of clearing it.
        if( listener != null )
            this.listener = listener;

        /**
         * First,
         * we associate the TabClickEvent Handler to each TabItems in the TabBar
         */
        tabPopularity.setOnClickListener(tabClickListener);
        tabSale.setOnClickListener(tabClickListener);
        tabPrices.setOnClickListener(tabClickListener);
        tabFunction.setOnClickListener(tabClickListener);
        
        // Sub items get their own listener, because their events are display modes rather than
        // sort orders.
        tabGridMode.setOnClickListener(poptabClickListener);
        tabListMode.setOnClickListener(poptabClickListener);


        /**
         * Second,
         * create a TabBar Adapter for the Top Column
         */
        tabAdapter = buildTabBarAdapter(Arrays.asList(tabPopularity,
                                                      tabSale,
                                                      tabPrices,
                                                      tabFunction));
        // Popularity starts focused, matching the reset that restoreState performs.
        tabAdapter.setFocusedTabItem(tabPopularity);
        super.setAdapter(tabAdapter);
        // The list icon matches the list item focused in the pop-up adapter at the end of init.
        tabFunction.setTitleLeft(R.string.tm_search_tab_title_list_mode_icon);
        highLightCurrentlyFocusedTabItemInAdapter(tabAdapter);
        
        /**
         * Finally,
         * create a TabBar Adapter for the Sub Column
         */
        poptabAdapter = buildTabBarAdapter(Arrays.asList(tabGridMode,
                                                         tabListMode));
        // Only focus is set here. The pop-up adapter is highlighted when the bar is first opened.
        poptabAdapter.setFocusedTabItem(tabListMode);
    }
    
    @Override
    public void restoreState(ResultModleStyle mode) {
        // Closes any open pop-up first, so the bar is not left showing the old mode.
        if( this.poptabBar != null ) 
            poptabBar.dismiss();
        
        if( mode == ResultModleStyle.GRID) {
            poptabAdapter.setFocusedTabItem(tabGridMode);
            tabFunction.setTitleLeft(R.string.tm_search_tab_title_grid_mode_icon);
        }
        else if( mode == ResultModleStyle.LIST ){
            poptabAdapter.setFocusedTabItem(tabListMode);
            tabFunction.setTitleLeft(R.string.tm_search_tab_title_list_mode_icon);
        }
        else { //default case, list mode
            poptabAdapter.setFocusedTabItem(tabListMode);
            tabFunction.setTitleLeft(R.string.tm_search_tab_title_list_mode_icon);
        }
        // The top bar always returns to popularity, whatever the mode was.
        tabAdapter.setFocusedTabItem(tabPopularity);
        highLightCurrentlyFocusedTabItemInAdapter(tabAdapter);
    }
    
    /**
     * Toggles the price order when the Price tab is already focused; otherwise re-applies its current order
     */
    final void onPriceTabClicked() {
        // When price is already focused, each click flips the order. State 2 becomes 1 and sends
        // PRICE_ASC, then the next click makes state 2 and sends PRICE_DESC.
        if( tabAdapter.getFocusedTabItem() == tabPrices ) {
            if( tabPrices.getStateCode() == 2 ){
                //state down arrow
                tabPrices.setStateCode(1);
                listener.tabEvent(FwSortType.PRICE_ASC);
            }
            else {
                //state up arrow
                tabPrices.setStateCode(2);
                listener.tabEvent(FwSortType.PRICE_DESC);
            }
        } 
        else {
            // Coming from another tab, the last order is kept. State 2 stays descending, and any
            // other state (for example an unset 0) becomes 1, ascending.
            if( tabPrices.getStateCode() == 2 ) {
                //state down arrow
                tabPrices.setStateCode(2);
                listener.tabEvent(FwSortType.PRICE_DESC);
            }
            else {
                //state default arrow
                tabPrices.setStateCode(1);
                listener.tabEvent(FwSortType.PRICE_ASC);
            }

        }       
        
        // Focusing price here is what makes the next price click count as a toggle in the branch
        // above.
        tabAdapter.setFocusedTabItem(tabPrices);
        highLightCurrentlyFocusedTabItemInAdapter(tabAdapter);
    }
    
    final void onFunctionTabClicked(View v) {
        // The up arrow and the true state mark the bar as open until the dismiss listener restores
        // them.
        tabFunction.setTitleRight(R.string.tm_search_tab_title_mode_arrow_up);
        tabFunction.updateState(true);
        // Highlights the current mode in the pop-up adapter before the bar shows it.
        highLightCurrentlyFocusedTabItemInAdapter(poptabAdapter);
       
        // Runs on every function-tab click, before the bar is built, so focus changes made in this
        // bar reach the function tab.
        poptabAdapter.registerFocuseChangedObserver(popTabFocusedChangedObserver);
        
        if( poptabBar != null )
            poptabBar.dismiss();
        poptabBar = new TMSearchTabPopBar(getContext(), 1);
        poptabBar.setAdapter(poptabAdapter);
        poptabBar.setOnDismissListener(poptabBarDismissListener);
        // Anchors the new pop-up at the clicked function-tab view passed in from tabClickListener.
        poptabBar.show(v);
    }
}
