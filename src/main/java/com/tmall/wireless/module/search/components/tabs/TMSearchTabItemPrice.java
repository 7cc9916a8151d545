/*
 * Provides the price tab item, which pairs a text title with a TMSearchPriceView arrow from its
 * own layout. Its state code takes three values, and updateState copies that code to the arrow
 * with setPriceState, forcing 0 when the tab is not focused. updateState never sets the state
 * code, so the caller stores the new code first, and getView must have run, since only it assigns
 * priceArrow.
 */
package com.tmall.wireless.module.search.components.tabs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.tmall.wireless.mui.TMIconFontTextView;
import com.tmall.wireless.plugin.R;

public class TMSearchTabItemPrice extends TMSearchTabItem {
    
    /**
     * 默认状态
     */
    public final static int UNFOCUSED_STATE = 0;
    /**
     * 选中，升序
     */
    public final static int FOCUSED_STATE_AESC = 1;
    /**
     * 选中，降序
     */
    public final static int FOCUSED_STATE_DESC = 2;
    
    public final static int TITLE_TEXT_ID = R.string.tm_search_tab_title_price;

    private TMSearchPriceView priceArrow = null;

    public TMSearchTabItemPrice() {
        super();
        setTitleLeft(TITLE_TEXT_ID);
    }

    public View getView(Context context) {
        if(this.view == null || this.view.getParent() != null){
            View view = LayoutInflater.from(context).inflate(R.layout.tm_search_tab_item_price_layout, null);

            TMIconFontTextView titleLeftTxv = (TMIconFontTextView) view.findViewById(R.id.search_tab_item_title_left);

            priceArrow = (TMSearchPriceView) view.findViewById(R.id.search_tab_item_price_arrow);

            titleLeftTxv.setText(getTitleLeft());

            view.setOnClickListener(this.getListener());
            view.setTag(this);
            this.view = view;
        }

        // Either FOCUSED_STATE_AESC or FOCUSED_STATE_DESC counts as focused here, because any
        // nonzero code passes.
        refreshDefaultTabViewDisplay(getStateCode() != 0, true);

        return view;
    }


    @Override
    public void updateState(boolean focused) {
        switch (getStateCode()) {
        case UNFOCUSED_STATE:
            priceArrow.setPriceState(0);
            break;
        case FOCUSED_STATE_AESC:
            priceArrow.setPriceState(1);
            break;
        case FOCUSED_STATE_DESC:
            priceArrow.setPriceState(2);
            break;
        }
        // Losing focus resets the arrow to 0 whatever the state code holds; for example, code 2
        // with focused false ends at 0.
        if(!focused){
        	priceArrow.setPriceState(0);
        }
        refreshDefaultTabViewDisplay(focused, true);
    }

}
