package com.tmall.wireless.module.search.searchResult;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tmall.wireless.module.search.SearchModuleTestSupport;
import com.tmall.wireless.module.search.dataobject.GoodsSearchDataObject;
import com.tmall.wireless.module.search.xmodel.xbase.dictylist.itemadapter.ItemBaseBean;
import com.tmall.wireless.plugin.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The result screen's filter drawer: a tapped brand shows the loading cat and searches again within that brand. */
@RunWith(RobolectricTestRunner.class)
public class TMSearchResultFilterTest {

    @Before
    public void setUp() {
        SearchModuleTestSupport.startServer();
    }

    @Test
    public void aTappedBrandSearchesAgainWithinIt() throws Exception {
        final TMSearchResultActivity activity = SearchModuleTestSupport.open(TMSearchResultActivity.class, "search", "keyword=e");
        SearchModuleTestSupport.waitUntil("results", () -> !activity.searchResultModel.isSearching()
                && activity.searchResultModel.getItemCount() > 4);
        activity.findViewById(R.id.search_title_bar_filter).performClick();
        View filter = activity.getSupportFragmentManager().findFragmentById(R.id.filter_fragment_layout).getView();

        View brand = find(filter, "Sunfield");
        while (!brand.isClickable()) {
            brand = (View) brand.getParent();
        }
        brand.performClick();
        assertEquals(View.VISIBLE, filter.findViewById(R.id.loadingView_cat).getVisibility());
        SearchModuleTestSupport.waitUntil("the brand's items", () -> !activity.searchResultModel.isSearching()
                && activity.searchResultModel.getItemCount() == 4);
        for (ItemBaseBean bean : activity.searchResultModel.getListData()) {
            if (bean instanceof GoodsSearchDataObject && ((GoodsSearchDataObject) bean).title != null) {
                assertTrue(((GoodsSearchDataObject) bean).title, ((GoodsSearchDataObject) bean).title.startsWith("Sunfield"));
            }
        }
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
