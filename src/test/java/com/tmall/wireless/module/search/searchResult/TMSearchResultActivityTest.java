/*
 * Runs TMSearchResultActivity under Robolectric against the local server that
 * SearchModuleTestSupport starts before each test, waiting on searchResultModel rather than on the
 * views. The tests cover keyword results and the tap that opens an item, paging and a failed page
 * that is retried, and price, sales and popularity sorting. They also cover an empty result,
 * decoding the keyword from the link, a screen opened without a link, and Java serialization of an
 * item bean.
 */
package com.tmall.wireless.module.search.searchResult;

import com.tmall.wireless.module.search.SearchModuleTestSupport;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.tmall.wireless.module.search.dataobject.GoodsSearchDataObject;
import com.tmall.wireless.module.search.xbase.beans.ItemBean;
import com.tmall.wireless.module.search.xmodel.xbase.dictylist.itemadapter.ItemBaseBean;
import com.tmall.wireless.plugin.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The module's result screen: items from the server for the keyword, the next page, sorting, and tapping an item. */
@RunWith(RobolectricTestRunner.class)
public class TMSearchResultActivityTest {

    @Before
    public void setUp() {
        SearchModuleTestSupport.startServer();
    }

    private static TMSearchResultActivity loaded(String keyword) throws Exception {
        final TMSearchResultActivity activity = SearchModuleTestSupport.open(TMSearchResultActivity.class, "search", "keyword=" + keyword);
        // Waiting for both the end of the search and at least one row keeps callers from reading
        // an empty list. A keyword with no matches never meets this, so that case opens the screen
        // directly.
        SearchModuleTestSupport.waitUntil("results", () -> !activity.searchResultModel.isSearching()
                && activity.searchResultModel.getItemCount() > 0);
        return activity;
    }

    private static GoodsSearchDataObject firstItem(TMSearchResultActivity activity) {
        for (ItemBaseBean bean : activity.searchResultModel.getListData()) {
            // The list data mixes kinds of bean: the first goods bean with an item id is taken,
            // and null comes back if none has one.
            if (bean instanceof GoodsSearchDataObject && ((GoodsSearchDataObject) bean).itemId != null) {
                return (GoodsSearchDataObject) bean;
            }
        }
        return null;
    }

    @Test
    public void itemsForTheKeywordComeFromTheServerAndATapOpensTheItem() throws Exception {
        TMSearchResultActivity activity = loaded("phone");
        GoodsSearchDataObject item = firstItem(activity);
        assertNotNull(item);
        assertTrue(item.title, item.title.toLowerCase().contains("phone"));

        RecyclerView list = activity.goodSearchWaterfall;
        RecyclerView.Adapter adapter = list.getAdapter();
        // The adapter may show more rows than the model has items, so only a lower bound is
        // checked.
        assertTrue(adapter.getItemCount() >= activity.searchResultModel.getItemCount());
        activity.gotoDetail(item);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        // The tap must start an activity whose intent URI carries the tapped item's id.
        assertTrue(String.valueOf(next), next.toUri(0).contains(item.itemId));
    }

    @Test
    public void nextPageAppendsTheServersNextItems() throws Exception {
        // The broad keyword e is used wherever a test needs more than one page of results; pages
        // count from 1.
        final TMSearchResultActivity activity = loaded("e");
        final int first = activity.searchResultModel.getItemCount();
        assertEquals(1, activity.searchResultModel.getCurPageIndex());
        assertTrue(activity.searchResultModel.getTotalPageNum() > 1);
        activity.loadMore();
        SearchModuleTestSupport.waitUntil("page 2", () -> activity.searchResultModel.getItemCount() > first);
        assertEquals(2, activity.searchResultModel.getCurPageIndex());
    }

    @Test
    public void priceTabSortsTheServersItemsByPrice() throws Exception {
        final TMSearchResultActivity activity = loaded("Northwind");
        activity.onPriceTabClicked();
        assertEquals("p", activity.searchResultModel.getSort());
        SearchModuleTestSupport.waitUntil("sorted results", () -> !activity.searchResultModel.isSearching()
                && activity.searchResultModel.getItemCount() > 0);
        // Starting at -1 lets the first price pass, and each later price must be no lower, so the
        // order is ascending. A last price above 0 shows that at least one priced item was
        // checked.
        double last = -1;
        for (ItemBaseBean bean : activity.searchResultModel.getListData()) {
            if (bean instanceof GoodsSearchDataObject && ((GoodsSearchDataObject) bean).price != null) {
                double price = Double.parseDouble(((GoodsSearchDataObject) bean).price);
                assertTrue(price + " after " + last, price >= last);
                last = price;
            }
        }
        assertTrue(last > 0);
    }

    @Test
    public void popularityAndSalesTabsSortByTheirOwnFields() throws Exception {
        final TMSearchResultActivity activity = loaded("e");
        activity.onSalesTabClicked();
        SearchModuleTestSupport.waitUntil("by sales", () -> !activity.searchResultModel.isSearching()
                && "Sunfield dried mango".equals(firstItem(activity).title));
        activity.onPopularityTabClicked();
        // the items of the highest score (4.9) lead, in the data's order
        SearchModuleTestSupport.waitUntil("by popularity", () -> !activity.searchResultModel.isSearching()
                && "Northwind leather boots".equals(firstItem(activity).title));
    }

    @Test
    public void aFailedNextPageKeepsTheLoadedPageAndTheNextTryLoadsIt() throws Exception {
        final TMSearchResultActivity activity = loaded("e");
        final int first = activity.searchResultModel.getItemCount();
        // The server property is pointed at a local port so the next page fails. It is restored in
        // finally so the retry and later tests reach the stub server again.
        String server = System.getProperty("tmall.server");
        System.setProperty("tmall.server", "http://127.0.0.1:9");
        try {
            activity.loadMore();
            SearchModuleTestSupport.waitUntil("failure", () -> !activity.searchResultModel.isSearching());
        } finally {
            System.setProperty("tmall.server", server);
        }
        // A failed page must leave both the rows and the page index as they were, so the retry
        // asks for page 2 again.
        assertEquals(first, activity.searchResultModel.getItemCount());
        assertEquals(1, activity.searchResultModel.getCurPageIndex());

        activity.loadMore();
        SearchModuleTestSupport.waitUntil("page 2", () -> activity.searchResultModel.getItemCount() > first);
        assertEquals(2, activity.searchResultModel.getCurPageIndex());
    }

    @Test
    public void aKeywordWithoutMatchesEndsTheLoadingWithNoRows() throws Exception {
        final TMSearchResultActivity activity = SearchModuleTestSupport.open(TMSearchResultActivity.class, "search", "keyword=zzzznothing");
        SearchModuleTestSupport.waitUntil("answer", () -> !activity.searchResultModel.isSearching());
        assertEquals(0, activity.searchResultModel.getItemCount());
        // With no matches the loading indicator must be GONE rather than left showing.
        assertEquals(View.GONE, activity.findViewById(R.id.tm_search_inside_loading).getVisibility());
    }

    @Test
    public void anEncodedAmpersandInTheLinksKeywordStaysInTheKeyword() throws Exception {
        // The link's %26 is decoded once into a literal &, so the keyword is Tom&Jerry and is not
        // cut at the ampersand.
        final TMSearchResultActivity activity = SearchModuleTestSupport.open(TMSearchResultActivity.class, "search", "q=Tom%26Jerry");
        SearchModuleTestSupport.waitUntil("answer", () -> !activity.searchResultModel.isSearching());
        assertEquals("Tom&Jerry", activity.searchResultModel.getKeyword());
    }

    @Test
    public void openedWithoutALinkTheScreenCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TMSearchResultActivity.class);
        // Without link data the activity finishes itself during create.
        assertTrue(Robolectric.buildActivity(TMSearchResultActivity.class, intent).create().get().isFinishing());
    }

    @Test
    public void anItemWithIconsGoesThroughJavaSerialization() throws Exception {
        ItemBean item = JSON.parseObject("{\"title\":\"Sunfield dried mango\",\"iconChaoshiList\":[{\"imgUrl\":\"http://127.0.0.1/i.png\"}]}", ItemBean.class);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // A round trip through Java serialization: a field in ItemBean or its icon beans that
        // cannot be serialized would throw here. The image URL parsed from iconChaoshiList must
        // survive in iconBeans.
        new ObjectOutputStream(bytes).writeObject(item);
        ItemBean back = (ItemBean) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("http://127.0.0.1/i.png", back.iconBeans.get(0).img);
    }
}
