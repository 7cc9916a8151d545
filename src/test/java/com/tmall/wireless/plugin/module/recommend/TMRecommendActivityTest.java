/*
 * Checks the recommend screen, which is opened with an app id, an item id and category JSON in a
 * TMIntent's model data. A local waitUntil polls while idling the main looper, because the stub
 * server's answers are posted back to it. The first test waits for data rows in the
 * pull-to-refresh list. The second passes unreadable category text and expects the activity to
 * finish during create.
 */
package com.tmall.wireless.plugin.module.recommend;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.tmall.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tmall.stub.server.StubServer;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.core.TMIntent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The recommend list, opened with the data the home page's guess-like block hands it, shows the server's items; bad data closes it. */
@RunWith(RobolectricTestRunner.class)
public class TMRecommendActivityTest {

    @Before
    public void setUp() {
        StubServer.start();
    }

    /**
     * Up to 200 checks 50 ms apart, about 10 seconds, each preceded by idling the main looper so
     * that posted callbacks run; the final assert reports which wait timed out.
     */
    private static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    private static Intent intent(String catData) {
        TMIntent intent = new TMIntent(RuntimeEnvironment.getApplication(), TMRecommendActivity.class);
        intent.putModelData("key_intent_recommend_appid", "1001");
        intent.putModelData("key_intent_recommend_itemid", "1000001");
        intent.putModelData("key_intent_recommend_catedata", catData);
        return intent;
    }

    @Test
    public void listShowsRecommendedItemsFromServer() throws Exception {
        // One top category with one child whose params select a single category.
        TMRecommendActivity activity = Robolectric.buildActivity(TMRecommendActivity.class,
                intent("{\"catName\":\"Guess\",\"child\":[{\"params\":\"cat=50010001\",\"catName\":\"Guess\"}]}"))
                .setup().get();
        // A readable category payload must keep the activity open.
        assertTrue(!activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        final ListView list = ((PullToRefreshListView) activity.findViewById(PluginResources.ViewIds.ptr_lv_fm_index_find))
                .getRefreshableView();
        // Header and footer views are counted by a wrapped adapter, so they are subtracted to
        // count only item rows.
        waitUntil("recommended items", () -> list.getAdapter() != null
                && list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() > 0);
    }

    @Test
    public void unreadableCategoryDataClosesTheScreen() {
        // Only create() runs: text that is not JSON makes the activity finish while creating.
        TMRecommendActivity activity = Robolectric.buildActivity(TMRecommendActivity.class, intent("not json")).create().get();
        assertTrue(activity.isFinishing());
    }
}
