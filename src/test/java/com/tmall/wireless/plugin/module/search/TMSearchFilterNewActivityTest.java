/*
 * Drives the results screen against the stub server, opens the filter screen from the results
 * title bar, picks a brand, a location or a price range, and hands the filter's result intent back
 * to the results screen. The tests then check the search rules in `regulation` and the items that
 * the reload brings. Robolectric does not route a finished activity's result to its opener, so
 * each test calls `onActivityResult` itself with the intent read from the filter's shadow. Each
 * test waits for the first load to finish before pressing the filter button, because the filter is
 * handed data from the loaded results.
 */
package com.tmall.wireless.plugin.module.search;

import android.content.Intent;
import android.widget.ExpandableListView;

import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.search.dataobject.TMBrandObject;
import com.tmall.wireless.plugin.search.dataobject.TMGuideItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The filter screen, opened from the results: a chosen brand or location goes back and narrows the results. */
@RunWith(RobolectricTestRunner.class)
public class TMSearchFilterNewActivityTest {

    @Before
    public void setUp() {
        // A fresh stub server for every test, so each `openResults` call has something to answer.
        SearchTestSupport.startServer();
    }

    @Test
    public void chosenBrandIsAppliedToTheResults() throws Exception {
        final TMSearchResultActivity results = SearchTestSupport.openResults("e").get();
        // The wait needs loaded items as well as an idle loader, so the filter button is pressed
        // only once the results exist for the brand list.
        SearchTestSupport.waitUntil("results", () -> !results.searchBusiness.getDataLogic().isLoading()
                && results.searchBusiness.getDataLogic().getMemItemCount() > 0);

        results.findViewById(R.id.search_title_bar_filter).performClick();
        // The click only records the intent. `getNextStartedActivity` takes it off the queue, so
        // it is read once and kept.
        Intent toFilter = shadowOf(results).getNextStartedActivity();
        assertEquals(TMSearchFilterNewActivity.class.getName(), toFilter.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        ArrayList<TMBrandObject> brands = (ArrayList<TMBrandObject>) toFilter.getSerializableExtra("brand_list");
        // At least one brand is required, because the test picks child 1, the first real brand
        // after the "all brands" row.
        assertTrue(brands.size() > 0);

        // The filter is built from the exact intent the results screen sent, so it sees the same
        // extras.
        TMSearchFilterNewActivity filter = SearchTestSupport.open(TMSearchFilterNewActivity.class, toFilter).get();
        // The group is looked up by filter type rather than by a fixed index, so the test does not
        // depend on the order of the groups.
        int group = filter.adapter.getGroupByType(TMSearchFilterNewActivity.BRAND_FILTER);
        ExpandableListView list = filter.treeListView;
        // The group is expanded first, because a collapsed group's children have no flat list
        // position to click.
        list.expandGroup(group);
        // child 0 is "all brands"; child 1 is the first brand of the results
        TMBrandObject chosen = (TMBrandObject) filter.adapter.getChild(group, 1).data;
        // The flat position counts group headers and expanded children together. The packed child
        // position is turned into that index so that `performItemClick` hits the brand row.
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, 1));
        list.performItemClick(null, flat, 0);

        // One choice finishes the filter screen at once, with no separate confirm step.
        assertTrue(filter.isFinishing());
        Intent back = shadowOf(filter).getResultIntent();
        assertEquals(TMSearchResultActivity.RESULT_CODE_FILTER, shadowOf(filter).getResultCode());
        // Only the brand id travels back, under `brand_list_choose`.
        assertEquals(chosen.getBrand_id(), back.getStringExtra("brand_list_choose"));

        results.onActivityResult(101, TMSearchResultActivity.RESULT_CODE_FILTER, back);
        // The results screen copies the returned id into the `brand` rule before it reloads.
        assertEquals(chosen.getBrand_id(), results.regulation.get("brand"));
        SearchTestSupport.waitUntil("filtered results", () -> !results.searchBusiness.getDataLogic().isLoading()
                && results.searchBusiness.getDataLogic().getMemItemCount() > 0);
        // Every loaded item is checked, not just the first. The assertion message is the title, so
        // a failure shows the offending item.
        for (int i = 0; i < results.searchBusiness.getDataLogic().getMemItemCount(); i++) {
            TMGuideItem item = (TMGuideItem) results.searchBusiness.getDataLogic().getItem(i);
            assertNotNull(item.title);
            assertTrue(item.title, item.title.startsWith(chosen.getBrand_name()));
        }
    }

    @Test
    public void chosenLocationIsAppliedToTheResults() throws Exception {
        final TMSearchResultActivity results = SearchTestSupport.openResults("e").get();
        SearchTestSupport.waitUntil("results", () -> !results.searchBusiness.getDataLogic().isLoading()
                && results.searchBusiness.getDataLogic().getMemItemCount() > 0);
        results.findViewById(R.id.search_title_bar_filter).performClick();
        TMSearchFilterNewActivity filter = SearchTestSupport.open(TMSearchFilterNewActivity.class,
                shadowOf(results).getNextStartedActivity()).get();
        int group = filter.adapter.getGroupByType(TMSearchFilterNewActivity.LOCATION_FILTER);
        ExpandableListView list = filter.treeListView;
        list.expandGroup(group);
        // the provincial capitals come from the app's division table: "杭州市", where the items say "杭州"
        int child = 0;
        // The city is found by its text rather than by a fixed index, because its position depends
        // on the division table.
        while (!"杭州市".equals(filter.adapter.getChild(group, child).text)) {
            child++;
        }
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)), 0);

        Intent back = shadowOf(filter).getResultIntent();
        // The full division name comes back, while the check below compares items against the
        // short `seller_loc` form.
        assertEquals("杭州市", back.getStringExtra("location"));
        results.onActivityResult(101, TMSearchResultActivity.RESULT_CODE_FILTER, back);
        SearchTestSupport.waitUntil("filtered results", () -> !results.searchBusiness.getDataLogic().isLoading()
                && results.searchBusiness.getDataLogic().getMemItemCount() > 0);
        // the five items of the one shop in that city
        assertEquals(5, results.searchBusiness.getDataLogic().getMemItemCount());
        for (int i = 0; i < 5; i++) {
            assertEquals("杭州", ((TMGuideItem) results.searchBusiness.getDataLogic().getItem(i)).seller_loc);
        }
    }

    @Test
    public void anAppliedPriceRangeIsShownAndKeptWhenTheFilterOpensAgain() throws Exception {
        final TMSearchResultActivity results = SearchTestSupport.openResults("e").get();
        // This test waits only for an idle loader: the price filter needs no brand to pick.
        SearchTestSupport.waitUntil("results", () -> !results.searchBusiness.getDataLogic().isLoading());
        results.findViewById(R.id.search_title_bar_filter).performClick();
        TMSearchFilterNewActivity filter = SearchTestSupport.open(TMSearchFilterNewActivity.class,
                shadowOf(results).getNextStartedActivity()).get();
        // Called before `mFromEdit` and `mToEdit` are used, both here and on the reopened screen
        // below.
        filter.adapter.invaliteView(filter.adapter.getGroupByType(TMSearchFilterNewActivity.PRICE_AREA_FILTER));
        filter.adapter.mFromEdit.setText("500");
        filter.adapter.mToEdit.setText("100");
        // The search-filter event stands in for the confirm button. No payload is needed, so null
        // is passed.
        filter.onTrigger(TMSearchFilterNewActivity.EVENT_ACTION_SEARCH_FILTER, null);
        Intent back = shadowOf(filter).getResultIntent();
        assertEquals("100", back.getStringExtra("min_price")); // reversed bounds are swapped
        assertEquals("500", back.getStringExtra("max_price"));
        results.onActivityResult(101, TMSearchResultActivity.RESULT_CODE_FILTER, back);
        // The lower bound is stored under `start_price`.
        assertEquals("100", results.regulation.get("start_price"));
        // the reload fills the brand list that the next filter screen is handed
        SearchTestSupport.waitUntil("reload", () -> !results.searchBusiness.getDataLogic().isLoading());
        results.findViewById(R.id.search_title_bar_filter).performClick();
        TMSearchFilterNewActivity again = SearchTestSupport.open(TMSearchFilterNewActivity.class,
                shadowOf(results).getNextStartedActivity()).get();
        // The reopened screen is built from the current rules, so its "from" field shows the
        // applied 100.
        again.adapter.invaliteView(again.adapter.getGroupByType(TMSearchFilterNewActivity.PRICE_AREA_FILTER));
        assertEquals("100", again.adapter.mFromEdit.getText().toString());
        // Confirming without edits still returns 500 as the maximum, which shows both bounds
        // survived the round trip.
        again.onTrigger(TMSearchFilterNewActivity.EVENT_ACTION_SEARCH_FILTER, null);
        assertEquals("500", shadowOf(again).getResultIntent().getStringExtra("max_price"));
    }
}
