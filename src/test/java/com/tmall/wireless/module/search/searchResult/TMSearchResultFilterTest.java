/*
 * Drives the search result screen through its filter drawer against the stub search server,
 * checking the list the model holds after each tap. Each test opens the screen for one keyword and
 * waits for the first answer. It then opens the drawer from the title bar, taps an entry by its
 * text, and waits on the model until it stops searching and holds the filtered count. The drawer
 * view is fetched again after an answer because the one held before would be stale.
 */
package com.tmall.wireless.module.search.searchResult;

import static com.tmall.wireless.plugin.module.search.SearchTestSupport.find;
import android.view.View;
import android.widget.ExpandableListView;

import com.tmall.wireless.module.search.SearchModuleTestSupport;
import com.tmall.wireless.module.search.dataobject.GoodsSearchDataObject;
import com.tmall.wireless.module.search.xmodel.xbase.dictylist.itemadapter.ItemBaseBean;
import com.tmall.wireless.plugin.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The result screen's filter drawer: a tapped brand or service shows the loading cat and searches again within it; a category then keeps the brand. */
@RunWith(RobolectricTestRunner.class)
public class TMSearchResultFilterTest {

    @Before
    public void setUp() {
        // Started before each test because the screen searches as soon as it opens.
        SearchModuleTestSupport.startServer();
    }

    @Test
    public void aTappedBrandSearchesAgainWithinItAndACategoryTappedThenKeepsTheBrand() throws Exception {
        final TMSearchResultActivity activity = SearchModuleTestSupport.open(TMSearchResultActivity.class, "search", "keyword=e");
        // Both conditions are needed: the count alone could be read while a search is still
        // running. More than five also means the later wait for exactly five can only be met by
        // the brand's answer.
        SearchModuleTestSupport.waitUntil("results", () -> !activity.searchResultModel.isSearching()
                && activity.searchResultModel.getItemCount() > 5);
        activity.findViewById(R.id.search_title_bar_filter).performClick();
        // The drawer is a fragment in the filter layout, and its view is the root in which find
        // looks for entry texts.
        View filter = activity.getSupportFragmentManager().findFragmentById(R.id.filter_fragment_layout).getView();

        tap(find(filter, "Northwind"));
        // Checked right after the tap with no waiting, because the loading view shows while the
        // new search is pending.
        assertEquals(View.VISIBLE, filter.findViewById(R.id.loadingView_cat).getVisibility());
        SearchModuleTestSupport.waitUntil("the brand's items", () -> !activity.searchResultModel.isSearching()
                && activity.searchResultModel.getItemCount() == 5);
        // Beans that are not goods, and goods without a title, are skipped. Every titled item must
        // belong to the brand, and its title is the failure message.
        for (ItemBaseBean bean : activity.searchResultModel.getListData()) {
            if (bean instanceof GoodsSearchDataObject && ((GoodsSearchDataObject) bean).title != null) {
                assertTrue(((GoodsSearchDataObject) bean).title, ((GoodsSearchDataObject) bean).title.startsWith("Northwind"));
            }
        }
        // the answer names the chosen brand selected, so the category's search keeps it
        // the drawer is made anew from the answer
        filter = activity.getSupportFragmentManager().findFragmentById(R.id.filter_fragment_layout).getView();
        // Tapping a category now narrows the brand's five items to one.
        tap(find(filter, "Beauty"));
        SearchModuleTestSupport.waitUntil("the brand's items in the category", () -> !activity.searchResultModel.isSearching()
                && activity.searchResultModel.getItemCount() == 1);
        assertEquals("Northwind silk scarf", ((GoodsSearchDataObject) activity.searchResultModel.getListData().get(0)).title);
    }

    @Test
    public void aTappedServiceSearchesAgainForTheItemsThatOfferIt() throws Exception {
        final TMSearchResultActivity activity = SearchModuleTestSupport.open(TMSearchResultActivity.class, "search", "keyword=e");
        SearchModuleTestSupport.waitUntil("results", () -> !activity.searchResultModel.isSearching()
                && activity.searchResultModel.getItemCount() > 6);
        activity.findViewById(R.id.search_title_bar_filter).performClick();
        View filter = activity.getSupportFragmentManager().findFragmentById(R.id.filter_fragment_layout).getView();

        ExpandableListView groups = (ExpandableListView) filter.findViewById(R.id.treeListView);
        // The service group sits at the bottom of the list, and a list only builds views for rows
        // on screen. Selecting the last row and laying out again makes those rows exist, so find
        // can reach the service entry.
        groups.setSelection(groups.getCount() - 1);
        groups.layout(0, 0, groups.getWidth(), groups.getHeight());
        tap(find(filter, "\u8d27\u5230\u4ed8\u6b3e")); // cash on delivery
        List<String> titles = new ArrayList<String>();
        SearchModuleTestSupport.waitUntil("the items with cash on delivery", () -> !activity.searchResultModel.isSearching()
                && activity.searchResultModel.getItemCount() < 10);
        for (ItemBaseBean bean : activity.searchResultModel.getListData()) {
            if (bean instanceof GoodsSearchDataObject && ((GoodsSearchDataObject) bean).title != null) {
                titles.add(((GoodsSearchDataObject) bean).title);
            }
        }
        // List.toString keeps list order, so the order of the answer is checked as well as its
        // contents.
        assertEquals("[Northwind running shoes, Bluepeak smart phone X2, Sunfield roasted nuts gift box, "
                + "Redleaf baby diapers, Redleaf baby stroller, Greenbay rice cooker]", titles.toString());
    }

    /**
     * Climbs from the text view to the first clickable ancestor, the view that owns the click. A
     * view with no clickable ancestor ends in a failed cast or a null.
     */
    private static void tap(View v) {
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }
}
