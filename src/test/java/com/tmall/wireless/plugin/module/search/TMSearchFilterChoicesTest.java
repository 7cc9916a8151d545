/*
 * Checks that the search filter is offered only the brands and categories of the items a keyword
 * found. The test opens the result screen for a keyword, waits until its data logic has stopped
 * loading and holds items, taps the filter button, and reads the brand and category lists passed
 * as extras to the started filter screen.
 */
package com.tmall.wireless.plugin.module.search;

import android.content.Intent;

import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.search.dataobject.TMBrandObject;
import com.tmall.wireless.plugin.search.dataobject.TmallCatInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The filter offers the brands and categories of the items that the keyword found, not every one the shop knows. */
@RunWith(RobolectricTestRunner.class)
public class TMSearchFilterChoicesTest {

    @Test
    @SuppressWarnings("unchecked")
    public void filterOffersTheFoundItemsBrandsAndCategories() throws Exception {
        // Both loading states must be checked: items in memory alone could show a partial result
        // while loading continues.
        SearchTestSupport.startServer();
        final TMSearchResultActivity results = SearchTestSupport.openResults("Northwind").get();
        SearchTestSupport.waitUntil("results", () -> !results.searchBusiness.getDataLogic().isLoading()
                && results.searchBusiness.getDataLogic().getMemItemCount() > 0);

        // The filter button starts the filter screen with brand_list and cat_list as serializable
        // extras.
        results.findViewById(R.id.search_title_bar_filter).performClick();
        Intent toFilter = shadowOf(results).getNextStartedActivity();
        ArrayList<TMBrandObject> brands = (ArrayList<TMBrandObject>) toFilter.getSerializableExtra("brand_list");
        // All found items share one brand, so exactly one brand is offered.
        assertEquals(1, brands.size());
        assertEquals("Northwind", brands.get(0).getBrand_name());
        ArrayList<String> cats = new ArrayList<String>();
        for (TmallCatInfo cat : (ArrayList<TmallCatInfo>) toFilter.getSerializableExtra("cat_list")) {
            cats.add(cat.getCat_name());
        }
        // the coat and dress, the scarf, the shoes and boots
        assertEquals("[Women's Clothing, Men's Shoes, Beauty]", cats.toString());
    }
}
