/*
 * Checks paging in a recommend tab whose params join three categories with "|". The activity is
 * built with that category JSON; the first tab's fragment is found through the ViewPager's
 * fragment tag, and shown() reads the items its adapter holds. The test waits for the first page
 * of nine items, triggers the fragment's pull-up handler directly, then waits for the list to grow
 * and checks that exactly twelve items are shown, all from the three categories.
 */
package com.tmall.wireless.plugin.module.recommend;

import android.os.Looper;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import com.tmall.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tmall.stub.server.StubServer;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.core.TMIntent;
import com.tmall.wireless.plugin.datatype.ItemTrackInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A tab shows its categories' items nine at a time, and a pull-up loads the rest. */
@RunWith(RobolectricTestRunner.class)
public class TMRecommendPagingTest {

    /**
     * Polls up to 200 times, 50 ms apart, idling the main looper before each check so that server
     * answers posted to it get delivered.
     */
    private static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /**
     * Returns null until the list has an adapter, so callers check for null before size.
     */
    private static List<ItemTrackInfo> shown(PullToRefreshListView list) {
        ListAdapter adapter = list.getRefreshableView().getAdapter();
        // A list with headers or footers wraps its adapter in a HeaderViewListAdapter; unwrapping
        // reaches the TMRecommendAdapter that holds the items.
        adapter = adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
        return adapter == null ? null : ((TMRecommendAdapter) adapter).getRecommendInfos();
    }

    @Test
    public void pullUpLoadsTheTabsNextPage() throws Exception {
        StubServer.start();
        TMIntent intent = new TMIntent(RuntimeEnvironment.getApplication(), TMRecommendActivity.class);
        intent.putModelData("key_intent_recommend_appid", "1001");
        // one tab over three categories, its parameter written as the "all" tab joins them
        intent.putModelData("key_intent_recommend_catedata", "{\"catName\":\"Guess\",\"child\":["
                + "{\"params\":\"cat=50010003|cat=50010004|cat=50010008\",\"catName\":\"Gadgets, snacks and sports\"}]}");
        TMRecommendActivity activity = Robolectric.buildActivity(TMRecommendActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The tag follows the "android:switcher:<pager id>:<position>" pattern that
        // FragmentPagerAdapter gives its fragments, and position 0 is the first tab.
        final TMRecommendFragment all = (TMRecommendFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + PluginResources.ViewIds.view_pager + ":0");
        final PullToRefreshListView list = (PullToRefreshListView) all.getView().findViewById(PluginResources.ViewIds.ptr_lv_fm_index_find);
        waitUntil("first page", () -> shown(list) != null && shown(list).size() > 0);
        // The first page holds nine items even though the categories hold more.
        assertEquals(9, shown(list).size());

        // Calling the handler stands in for the pull-up gesture.
        all.onPullUpToRefresh(list);
        // Waiting only for growth past nine; the exact total is checked after.
        waitUntil("next page", () -> shown(list).size() > 9);
        // Phones, Snacks and Sports hold twelve items
        List<String> ids = Arrays.asList("1000006", "1000007", "1000008", "1000009", "1000010", "1000011", "1000012",
                "1000013", "1000021", "1000022", "1000023", "1000024");
        // Twelve in all: the next page added the remaining three items.
        assertEquals(12, shown(list).size());
        // Each id is the message, so a stray item names itself; every shown item must come from
        // the three categories.
        for (ItemTrackInfo info : shown(list)) {
            assertTrue(info.getItemId(), ids.contains(info.getItemId()));
        }
    }
}
