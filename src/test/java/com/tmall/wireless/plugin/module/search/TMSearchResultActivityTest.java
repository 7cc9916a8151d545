/*
 * Drives the search result activity against the server started before each test. Most tests open
 * it for a keyword and poll until the first page is in memory, while some build a TMIntent with
 * the search extras themselves. Each then acts through clicks, onActivityResult or direct calls.
 * The results are read from the session's data logic, its regulation map and the intents the
 * activity started. The item and price helpers read items by position from the data logic. The
 * last test parses a shop item answer on its own, without the activity.
 */
package com.tmall.wireless.plugin.module.search;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.core.TMIntent;
import com.tmall.wireless.plugin.network.search.ShopSearchResponse;
import com.tmall.wireless.plugin.search.dataobject.TMGuideItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The result screen: items from the server, list / grid, sort, next page, tapping an item, and its rules. */
@RunWith(RobolectricTestRunner.class)
public class TMSearchResultActivityTest {

    @Before
    public void setUp() {
        // Runs before every test, so each activity that is opened has answers to fetch.
        SearchTestSupport.startServer();
    }

    private static TMSearchResultActivity loaded(String keyword) throws Exception {
        final TMSearchResultActivity activity = SearchTestSupport.openResults(keyword).get();
        // Waiting for both no load and at least one item lets callers index item 0 right away.
        SearchTestSupport.waitUntil("results", () -> !activity.searchBusiness.getDataLogic().isLoading()
                && activity.searchBusiness.getDataLogic().getMemItemCount() > 0);
        return activity;
    }

    private static TMGuideItem item(TMSearchResultActivity activity, int i) {
        return (TMGuideItem) activity.searchBusiness.getDataLogic().getItem(i);
    }

    private static double price(TMSearchResultActivity activity, int i) {
        // Prices arrive as strings, and parseDouble throws for a non-number, which fails the test.
        return Double.parseDouble(item(activity, i).price);
    }

    @Test
    public void resultsComeFromTheServerAndATapOpensTheItem() throws Exception {
        TMSearchResultActivity activity = loaded("coat");
        assertEquals(1, activity.searchBusiness.getDataLogic().getMemItemCount());
        assertEquals("Northwind wool winter coat", item(activity, 0).title);
        assertEquals("coat", activity.input.getText().toString());

        ListView list = activity.goodSearchList;
        // Adapter positions count the list's header views first, so the first item sits at
        // getHeaderViewsCount(); with one header that is position 1.
        int row = list.getHeaderViewsCount();
        list.getAdapter().getView(row, null, list).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        // The started intent's URI must contain the item's id, and the intent is printed as the
        // failure message.
        assertTrue(String.valueOf(next), next.toUri(0).contains(item(activity, 0).itemId));
    }

    @Test
    public void patternButtonSwitchesListGridAndBigPicture() throws Exception {
        TMSearchResultActivity activity = loaded("e");
        activity.findViewById(PluginResources.ViewIds.ib_search_pattern).performClick();
        ListAdapter grid = activity.goodSearchList.getAdapter();
        // unwrap removes the header wrapper, so the type and count checked are those of the item
        // adapter.
        assertTrue(String.valueOf(grid), unwrap(grid) instanceof TMSearchGridBaseAdapter);
        // two items a row
        assertEquals(10, unwrap(grid).getCount());
        // Presses cycle list, grid, big picture and back to list, so three presses return to the
        // start.
        activity.findViewById(PluginResources.ViewIds.ib_search_pattern).performClick();
        assertTrue(unwrap(activity.goodSearchList.getAdapter()) instanceof TMSearchBigPicAdapter);
        activity.findViewById(PluginResources.ViewIds.ib_search_pattern).performClick();
        assertTrue(unwrap(activity.goodSearchList.getAdapter()) instanceof TMSearchListBaseAdapter);
    }

    @Test
    public void priceTabSortsUpThenDown() throws Exception {
        final TMSearchResultActivity activity = loaded("phone");
        activity.findViewById(R.id.search_tab_price).performClick();
        // The sort rule is set as soon as the tab is pressed, before the reload finishes. A first
        // press gives p and a second gives pd.
        assertEquals("p", activity.regulation.get("sort"));
        SearchTestSupport.waitUntil("sorted results", () -> !activity.searchBusiness.getDataLogic().isLoading()
                && activity.searchBusiness.getDataLogic().getMemItemCount() > 1);
        // Comparing the first two prices is enough to show that the ascending order took effect.
        assertTrue(price(activity, 0) <= price(activity, 1));
        // the selected-tab bar shows under the price tab, the third of four
        ViewGroup tabs = (ViewGroup) activity.findViewById(R.id.search_tab_indicator);
        assertNotNull(((ImageView) tabs.getChildAt(0)).getDrawable());
        // The bar's first child starts at half the bar's width. For a 480-pixel bar that is 240,
        // the width of two of the four tabs.
        assertEquals(tabs.getWidth() / 2, tabs.getChildAt(0).getLeft());

        activity.findViewById(R.id.search_tab_price).performClick();
        assertEquals("pd", activity.regulation.get("sort"));
        // The descending check sits inside the wait because the old ascending items already
        // satisfy count > 1. Waiting on the count alone would pass at once.
        SearchTestSupport.waitUntil("sorted results", () -> !activity.searchBusiness.getDataLogic().isLoading()
                && activity.searchBusiness.getDataLogic().getMemItemCount() > 1
                && price(activity, 0) >= price(activity, 1));
    }

    @Test
    public void nextPageAddsTheRestAndThenStops() throws Exception {
        final TMSearchResultActivity activity = loaded("e");
        // For e the server gives 20 items on page one of two. The next page adds the remaining 4,
        // for 24.
        assertEquals(20, activity.searchBusiness.getDataLogic().getMemItemCount());
        assertEquals(2, activity.searchBusiness.getTotalPage());
        activity.onLoadMoreListener();
        // Waiting for exactly 24 shows that page 2 was appended to page one, not swapped in for
        // it.
        SearchTestSupport.waitUntil("page 2", () -> activity.searchBusiness.getDataLogic().getMemItemCount() == 24);
        assertEquals(2, activity.searchBusiness.pageNumber);
    }

    @Test
    public void emptySecondSearchKeepsTheResults() throws Exception {
        TMSearchResultActivity activity = loaded("coat");
        // A keyword of only spaces is refused with a toast, and the old keyword and its one item
        // stay.
        activity.input.setText("  ");
        activity.secondSearch();
        SearchTestSupport.assertToast(activity.getString(com.tmall.wireless.plugin.PluginResources.StringIds.tm_str_search_keyword_empty));
        assertEquals("coat", activity.searchBusiness.getKeyWord());
        assertEquals(1, activity.searchBusiness.getDataLogic().getMemItemCount());
    }

    @Test
    public void freePostageFromTheCallerAddsOnlyItsOwnRule() throws Exception {
        // The caller's intent itself carries the free-postage flag, and the activity is opened
        // from it directly.
        TMIntent intent = new TMIntent(RuntimeEnvironment.getApplication(), TMSearchResultActivity.class);
        intent.putModelData("key_intent_search_key", "e");
        intent.putModelData("key_intent_search_type", "item");
        intent.putModelData("key_intent_search_post_fee", true);
        TMSearchResultActivity activity = SearchTestSupport.open(TMSearchResultActivity.class, intent).get();
        // The flag sets post_fee to -1 and adds no other promotion rule such as many_points.
        assertEquals("-1", activity.regulation.get("post_fee"));
        assertFalse(activity.regulation.containsKey("many_points"));
    }

    @Test
    public void shopItemSearchListsThatShopsItemsUnderItsName() throws Exception {
        TMIntent intent = new TMIntent(RuntimeEnvironment.getApplication(), TMSearchResultActivity.class);
        intent.putModelData("key_intent_search_key", "phone");
        intent.putModelData("key_intent_search_type", "shopItem");
        intent.putModelData("key_intent_search_shop_id", "30002");
        final TMSearchResultActivity activity = SearchTestSupport.open(TMSearchResultActivity.class, intent).get();
        SearchTestSupport.waitUntil("shop items", () -> !activity.searchBusiness.getDataLogic().isLoading()
                && activity.searchBusiness.getDataLogic().getMemItemCount() > 0);
        // The search is limited to shop 30002, whose four matching items each carry the shop's
        // title as nick.
        assertEquals(4, activity.searchBusiness.getDataLogic().getMemItemCount());
        assertEquals("Bluepeak smart phone X2", item(activity, 0).title);
        assertEquals("Bluepeak Digital Store", item(activity, 0).nick);
    }

    @Test
    public void filterResultBitsAndPricesGoIntoTheSearchRules() throws Exception {
        final TMSearchResultActivity activity = loaded("e");
        Intent data = new Intent();
        // promotion bits follow the order post_fee, miaosha, many_points, support_cod, vip
        data.putExtra("promotion", 5);
        data.putExtra("min_price", "100");
        // With RESULT_CODE_FILTER the extras become search rules: the promotion bits each become a
        // rule set to 1, and min_price becomes start_price. A new search then runs.
        activity.onActivityResult(101, TMSearchResultActivity.RESULT_CODE_FILTER, data);
        assertEquals("1", activity.regulation.get("post_fee"));
        assertEquals("1", activity.regulation.get("many_points"));
        assertFalse(activity.regulation.containsKey("miaosha"));
        assertEquals("100", activity.regulation.get("start_price"));
        SearchTestSupport.waitUntil("filtered results", () -> !activity.searchBusiness.getDataLogic().isLoading()
                && activity.searchBusiness.getDataLogic().getMemItemCount() > 0);
        // Every item held after the filtered reload must cost at least the 100 minimum.
        for (int i = 0; i < activity.searchBusiness.getDataLogic().getMemItemCount(); i++) {
            assertTrue(price(activity, i) >= 100);
        }

        // a cancelled filter screen changes nothing
        activity.onActivityResult(101, 0, new Intent());
        // Result code 0 is Activity.RESULT_CANCELED, so start_price keeps its value of 100.
        assertEquals("100", activity.regulation.get("start_price"));
    }

    private static ListAdapter unwrap(ListAdapter adapter) {
        // ListView wraps its adapter in a HeaderViewListAdapter when header or footer views exist.
        // Any other adapter is returned unchanged.
        return adapter instanceof android.widget.HeaderViewListAdapter
                ? ((android.widget.HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    @Test
    public void shopItemAnswerKeepsTheShopIdApartFromTheShopTitle() throws Exception {
        // The answer is parsed from the UTF-8 bytes of a JSON body with an empty itemsArray.
        // shopId and shopTitle come from its data object as separate values.
        ShopSearchResponse response = new ShopSearchResponse(("{\"api\":\"shopAuctionSearch.getShopItemList\",\"v\":\"1.0\",\"ret\":{\"retCod\":0},"
                + "\"data\":{\"shopId\":\"30002\",\"shopTitle\":\"Bluepeak Digital Store\",\"itemsArray\":[]}}").getBytes("UTF-8"));
        assertEquals("30002", response.getShopId());
        assertEquals("Bluepeak Digital Store", response.getShopTitle());
    }
}
