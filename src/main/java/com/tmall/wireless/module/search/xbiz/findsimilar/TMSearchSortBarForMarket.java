/*
 * Concrete sort bar with four tabs: popularity, sales, price and filter. init installs one shared
 * click handler on every tab, builds the adapter and focuses popularity. A click maps the tapped
 * tab to an FwSortType sent to the listener, moves focus to that tab unless it is the filter tab,
 * and refreshes the highlights. The price tab switches between ascending and descending through
 * its state code.
 */
package com.tmall.wireless.module.search.xbiz.findsimilar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.tmall.wireless.module.search.components.tabs.TMSearchTabItem;
import com.tmall.wireless.module.search.components.tabs.TMSearchTabItemFilter;
import com.tmall.wireless.module.search.components.tabs.TMSearchTabItemPopularity;
import com.tmall.wireless.module.search.components.tabs.TMSearchTabItemPrice;
import com.tmall.wireless.module.search.components.tabs.TMSearchTabItemSales;
import com.tmall.wireless.module.search.xmodel.xbase.dictylist.ResultModleStyle;

import java.util.Arrays;

public class TMSearchSortBarForMarket extends TMSearchSortBarComponent {
    public static final String TAG = TMSearchSortBarForMarket.class.getName();

    public TMSearchSortBarForMarket(Context context) {
        super(context);
    }

    public TMSearchSortBarForMarket(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TMSearchSortBarForMarket(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    //----------------------------------------------------------------------------------------------------------//
    /**
     * Tabs
     */
    TMSearchTabItemPopularity tabPopularity = new TMSearchTabItemPopularity();
    TMSearchTabItemSales tabSale = new TMSearchTabItemSales();
    TMSearchTabItemPrice tabPrices = new TMSearchTabItemPrice();
    TMSearchTabItemFilter tabFilter = new TMSearchTabItemFilter();
    /////////////////////////////////////////////////////////////////////////////////

    @Override
    public void init(final TabClickEventListener listener) {
        // A null listener keeps the inherited default, so clicks are then ignored.
        if (listener != null) {
            this.listener = listener;
        }
        tabPopularity.setOnClickListener(tabClickListener);
        tabSale.setOnClickListener(tabClickListener);
        tabPrices.setOnClickListener(tabClickListener);
        tabFilter.setOnClickListener(tabClickListener);
        // With four tabs, buildTabBarAdapter never returns null here, which setFocusedTabItem
        // below relies on.
        tabAdapter = buildTabBarAdapter(Arrays.<TMSearchTabItem>asList(tabPopularity, tabSale,
                tabPrices, tabFilter));

        //设置一个初始的焦点元素（携带状态重启和正常情况下的待选中的tab）
        tabAdapter.setFocusedTabItem(tabPopularity);
        super.setAdapter(tabAdapter);

        //根据焦点元素高亮
        highLightCurrentlyFocusedTabItemInAdapter(tabAdapter);
    }

    /**
     * Ignores i2iType and always returns focus to popularity. tabAdapter must already have been
     * built by init.
     */
    @Override
    public void restoreState(ResultModleStyle i2iType) {

        //恢复其它元素状态
        tabAdapter.setFocusedTabItem(tabPopularity);

        //根据焦点元素高亮
        highLightCurrentlyFocusedTabItemInAdapter(tabAdapter);
    }

    private View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //统一入口处理综合、销量、筛选
            //价格单独处理
            //1.更改焦点tabAdapter.setFocusedTabItem(tabItem)
            //2.通知列表进行刷新listener.tabEvent(FwSortType.XXX)
            if (!(v.getTag() instanceof TMSearchTabItem)) {
                // Only views tagged with a tab item are handled; any other view returns here.
                return;
            }
            TMSearchTabItem tabItem = (TMSearchTabItem) v.getTag();

            if (tabItem == tabPopularity) {
                listener.tabEvent(FwSortType.POPULARITY);

            } else if (tabItem == tabSale) {
                listener.tabEvent(FwSortType.SALES);

            } else if (tabItem == tabPrices) {
                // Must run before focus moves below, because it checks whether price already had
                // focus.
                onPriceTabClicked();

            } else if (tabItem == tabFilter) {
                listener.tabEvent(FwSortType.FILTER);
            }
            // The filter tab sends its event but never takes focus, so the current sort tab stays
            // highlighted.
            if (tabItem != tabFilter) {
                tabAdapter.setFocusedTabItem(tabItem);
            }
            highLightCurrentlyFocusedTabItemInAdapter(tabAdapter);
        }
    };

    /**
     * 价格Tab点击函数
     */
    final void onPriceTabClicked() {
        // When price already has focus, each tap flips the direction: state 2 becomes 1 and sends
        // PRICE_ASC, and any other state becomes 2 and sends PRICE_DESC. When focus comes from
        // another tab, the last direction is kept: state 2 sends PRICE_DESC again, and otherwise
        // the state is set to 1 and PRICE_ASC is sent.
        if (tabAdapter.getFocusedTabItem() == tabPrices) {
            //本来是焦点元素了
            if (tabPrices.getStateCode() == 2) {
                tabPrices.setStateCode(1);
                listener.tabEvent(FwSortType.PRICE_ASC);
            } else {
                tabPrices.setStateCode(2);
                listener.tabEvent(FwSortType.PRICE_DESC);
            }

        } else {
            //如果从其它元素吧焦点元素拿了过来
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
