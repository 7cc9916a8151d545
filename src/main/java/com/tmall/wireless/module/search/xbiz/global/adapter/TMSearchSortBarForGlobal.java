/*
 * Sort bar for global search with four tabs: popularity, sales, price, and a list/grid mode
 * toggle. init wires one shared click listener to all four tabs, builds the tab adapter and
 * focuses popularity. The click listener maps the clicked tab to a FwSortType event for the
 * TabClickEventListener and moves focus to it. The mode tab is the exception: it only flips the
 * layout and leaves focus on the current sort tab. The price tab keeps a state code, 1 for
 * ascending and 2 for descending, which toggles when the tab is already focused. init must run
 * before any click or restoreState, since both use tabAdapter and listener.
 */
package com.tmall.wireless.module.search.xbiz.global.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.tmall.wireless.module.search.components.tabs.TMSearchTabItem;
import com.tmall.wireless.module.search.components.tabs.TMSearchTabItemMode;
import com.tmall.wireless.module.search.components.tabs.TMSearchTabItemPopularity;
import com.tmall.wireless.module.search.components.tabs.TMSearchTabItemPrice;
import com.tmall.wireless.module.search.components.tabs.TMSearchTabItemSales;
import com.tmall.wireless.module.search.xbiz.findsimilar.TMSearchSortBarComponent;
import com.tmall.wireless.module.search.xmodel.xbase.dictylist.ResultModleStyle;
import com.tmall.wireless.plugin.R;

import java.util.Arrays;

public class TMSearchSortBarForGlobal extends TMSearchSortBarComponent {

    public static final String TAG = TMSearchSortBarForGlobal.class.getName();

    TMSearchTabItemPopularity tabPopularity = new TMSearchTabItemPopularity();
    TMSearchTabItemSales tabSale = new TMSearchTabItemSales();
    TMSearchTabItemPrice tabPrices = new TMSearchTabItemPrice();
    TMSearchTabItemMode tabMode = new TMSearchTabItemMode();

    private View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View tabView) {
            // Only views tagged with a TMSearchTabItem are handled, and the tab is matched by
            // reference against the four fields.
            if (tabView.getTag() instanceof TMSearchTabItem) {
                TMSearchTabItem curTab = (TMSearchTabItem) tabView.getTag();
                if (curTab == tabPopularity) {
                    listener.tabEvent(FwSortType.POPULARITY);

                } else if (curTab == tabSale) {
                    listener.tabEvent(FwSortType.SALES);

                } else if (curTab == tabPrices) {
                    onPriceTabClicked();

                } else if (curTab == tabMode) {
                    onModeTabClicked();
                }
                // The mode tab is a layout toggle, not a sort, so it never takes focus. The
                // highlight is refreshed after every handled click.
                if (curTab != tabMode) {
                    tabAdapter.setFocusedTabItem(curTab);
                }
                highLightCurrentlyFocusedTabItemInAdapter(tabAdapter);
            }
        }
    };

    public TMSearchSortBarForGlobal(Context context) {
        super(context);
    }

    public TMSearchSortBarForGlobal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TMSearchSortBarForGlobal(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void init(TabClickEventListener listener) {
        // A null argument keeps whatever listener the superclass already holds. Tab clicks later
        // call listener without a null check.
        if (listener != null) {
            this.listener = listener;
        }

        tabPopularity.setOnClickListener(tabClickListener);
        tabSale.setOnClickListener(tabClickListener);
        tabPrices.setOnClickListener(tabClickListener);
        tabMode.setOnClickListener(tabClickListener);

        tabAdapter = buildTabBarAdapter(Arrays.asList(new TMSearchTabItem[] {
            tabPopularity, tabSale, tabPrices, tabMode
        }));
        // Popularity is the default focused sort.
        tabAdapter.setFocusedTabItem(tabPopularity);
        super.setAdapter(tabAdapter);
        highLightCurrentlyFocusedTabItemInAdapter(tabAdapter);
    }


    @Override
    public void restoreState(ResultModleStyle style) {
        if (style != null) {
            // Syncs the mode tab with the restored layout: GRID gives state 1 and the grid icon,
            // and any other style gives state 0 and the list icon. A null style leaves the mode
            // tab unchanged. Focus always returns to popularity.
            if (style == ResultModleStyle.GRID) {
                tabMode.setStateCode(1);
                tabMode.setTitleLeft(R.string.tm_search_tab_title_grid_mode_icon);
            } else {
                tabMode.setStateCode(0);
                tabMode.setTitleLeft(R.string.tm_search_tab_title_list_mode_icon);
            }
        }
        tabAdapter.setFocusedTabItem(tabPopularity);
        highLightCurrentlyFocusedTabItemInAdapter(tabAdapter);
    }

    final void onModeTabClicked() {
        // State 0 means list layout. A click moves it to 1 (grid) and reports GRID_MODE, and any
        // other state goes back to 0 and reports LIST_MODE.
        if (tabMode.getStateCode() == 0) {
            tabMode.setStateCode(1);
            tabMode.setTitleLeft(TMSearchTabItemMode.TITLE_ICON_GRID_MODE_ICON);
            listener.tabEvent(FwSortType.GRID_MODE);
        } else {
            tabMode.setStateCode(0);
            tabMode.setTitleLeft(TMSearchTabItemMode.TITLE_ICON_LIST_MODE_ICON);
            listener.tabEvent(FwSortType.LIST_MODE);
        }
    }

    final void onPriceTabClicked() {
        // Runs before the click listener moves focus to the price tab. If price is already
        // focused, the direction flips, e.g. state 2 (descending) becomes 1 and sends PRICE_ASC.
        // If not, the stored direction is sent again, and any state other than 2 is treated as
        // ascending (1).
        if (tabAdapter.getFocusedTabItem() == tabPrices) {
            if (tabPrices.getStateCode() == 2) {
                tabPrices.setStateCode(1);
                listener.tabEvent(FwSortType.PRICE_ASC);
            } else {
                tabPrices.setStateCode(2);
                listener.tabEvent(FwSortType.PRICE_DESC);
            }
        } else {
            if (tabPrices.getStateCode() == 2) {
                tabPrices.setStateCode(2);
                listener.tabEvent(FwSortType.PRICE_DESC);
            } else {
                tabPrices.setStateCode(1);
                listener.tabEvent(FwSortType.PRICE_ASC);
            }
        }
    }
}
