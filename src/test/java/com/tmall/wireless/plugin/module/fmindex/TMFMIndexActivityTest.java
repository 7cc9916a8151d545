/*
 * Runs TMFMIndexActivity under Robolectric against StubServer. It checks that the find feed loads,
 * that the get-more footer fetches the remaining themes and then leaves the list, and that a big
 * cover opens the theme detail screen with its id. It also checks how a feed item's theme id is
 * read from its link.
 */
package com.tmall.wireless.plugin.module.fmindex;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.tmall.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tmall.stub.server.StubServer;
import com.tmall.wireless.common.datatype.fm.FmFindItem;
import com.tmall.wireless.common.datatype.fm.ITMFMBaseData;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.core.ITMConstants;
import com.tmall.wireless.plugin.module.fmtheme.TMFMThemeDetailActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.HashMap;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The fm index: the find feed comes from the server, get-more details the rest, a cover opens its theme. */
@RunWith(RobolectricTestRunner.class)
public class TMFMIndexActivityTest {

    @Before
    public void setUp() {
        StubServer.start();
    }

    /**
     * Each round advances the main looper's clock by 50 ms so delayed posts run, then sleeps so
     * background requests can finish. After 200 rounds, about 10 seconds, the condition is
     * asserted one last time.
     */
    private static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    @Test
    public void feedFromServerThenGetMoreDetailsTheRest() throws Exception {
        TMFMIndexActivity activity = Robolectric.buildActivity(TMFMIndexActivity.class).setup().get();
        // the feed lists 8 themes; the first 5 come with their cover, the other 3 by id only
        waitUntil("feed", () -> activity.getDataList() != null && activity.getDataList().size() == 5);
        assertEquals("Winter warm-up", activity.getDataList().get(0).getTheName());
        // The name and count come straight from the stub feed's first theme.
        assertEquals(2, activity.getDataList().get(0).getTheCount());
        View footer = activity.findViewById(PluginResources.ViewIds.list_getmore_foot);
        // The footer shows while themes remain without details; clicking it fetches the other 3
        // and brings the list to 8.
        assertEquals(View.VISIBLE, footer.getVisibility());

        footer.performClick();
        waitUntil("details", () -> activity.getDataList().size() == 8);
        ITMFMBaseData last = activity.getDataList().get(7);
        assertEquals("Move more", last.getTheName());
        // The eighth theme's image comes from its fetched details.
        assertTrue(last.getTheImageUrl().endsWith("/img/fm-theme-70008.png"));
        // nothing left to detail: the footer leaves the list
        ListView list = ((PullToRefreshListView) activity.findViewById(PluginResources.ViewIds.ptr_lv_fm_index_find))
                .getRefreshableView();
        // A footer count of 0 shows the footer was removed from the list, not just hidden.
        assertEquals(0, list.getFooterViewsCount());
    }

    @Test
    public void coverOpensItsTheme() throws Exception {
        TMFMIndexActivity activity = Robolectric.buildActivity(TMFMIndexActivity.class).setup().get();
        waitUntil("feed", () -> activity.getDataList() != null && activity.getDataList().size() == 5);
        ListView list = ((PullToRefreshListView) activity.findViewById(PluginResources.ViewIds.ptr_lv_fm_index_find))
                .getRefreshableView();
        // the second row puts its middle entry (the fifth theme) in the big cover
        View row = list.getAdapter().getView(list.getHeaderViewsCount() + 1, null, list);
        row.findViewById(R.id.iv_fm_index_find02_big).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the cover's page link names no page of assets/appconfig.dat", next);
        assertEquals(TMFMThemeDetailActivity.class.getName(), next.getComponent().getClassName());
        HashMap<?, ?> model = (HashMap<?, ?>) next.getSerializableExtra(ITMConstants.KEY_MODEL_DATA);
        // The id travels as a Long in the model map, so it is compared with 70005L; an Integer
        // would not equal it.
        assertEquals(70005L, model.get(ITMConstants.KEY_INTENT_ID));
    }

    /** A feed item's theme id is its link's themeId parameter, whatever follows it; a link without one keeps the item's id. */
    @Test
    public void themeIdIsTheLinkParameter() throws Exception {
        // Built without setup, so onCreate never runs and no feed is requested; only the private
        // method is exercised.
        TMFMIndexActivity activity = Robolectric.buildActivity(TMFMIndexActivity.class).get();
        FmFindItem item = new FmFindItem(new JSONObject("{\"themeId\":7,"
                + "\"action\":\"internal:url=tmall://mobile.tmall.com/page/fmThemeDetail?themeId=42&from=home\"}"));
        // utilItemForTheme is private, so it is called through reflection.
        ReflectionHelpers.callInstanceMethod(activity, "utilItemForTheme", ClassParameter.from(FmFindItem.class, item));
        assertEquals(42L, item.getThemeId());
        item.setAction("internal:url=tmall://mobile.tmall.com/page/fmThemeDetail?from=home");
        ReflectionHelpers.callInstanceMethod(activity, "utilItemForTheme", ClassParameter.from(FmFindItem.class, item));
        // Worked case: the first call moves the id from 7 to 42. The second link has no themeId,
        // so the item keeps 42 rather than going back to 7.
        assertEquals(42L, item.getThemeId());
    }
}
