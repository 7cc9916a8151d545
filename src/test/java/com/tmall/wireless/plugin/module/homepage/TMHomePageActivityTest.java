package com.tmall.wireless.plugin.module.homepage;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tmall.stub.server.StubServer;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.module.recommend.TMRecommendActivity;
import com.tmall.wireless.plugin.module.search.TMSearchActivity;
import com.tmall.wireless.plugin.widget.multiscreenview.TMMultiScreenView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher home page: its blocks come from the server's home document; a channel cell and the banner open their links, the guess-like block the recommend list, the search frame search; the banner strip keeps its page over a stop. */
@RunWith(RobolectricTestRunner.class)
public class TMHomePageActivityTest {

    @Before
    public void setUp() {
        StubServer.start();
    }

    private static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    @Test
    public void homePageBuildsBlocksFromServerAndTapsOpenTargets() throws Exception {
        ActivityController<TMHomePageActivity> controller = Robolectric.buildActivity(TMHomePageActivity.class).setup();
        TMHomePageActivity activity = controller.get();
        final LinearLayout container = (LinearLayout) activity.findViewById(PluginResources.ViewIds.homepage_container);
        waitUntil("home blocks", () -> container.getChildCount() >= 3);
        assertEquals(View.GONE, activity.findViewById(PluginResources.ViewIds.common_mask).getVisibility());

        // the area row's cells wait for the server's support answer, then show
        waitUntil("area cells shown", () -> ((ViewGroup) container.getChildAt(4)).getChildAt(0).getVisibility() == View.VISIBLE);
        // pulling down asks the server again and builds the blocks anew
        final View firstBlock = container.getChildAt(0);
        ((TMHomePageModel) activity.model).onPullDownToRefresh(null);
        waitUntil("blocks rebuilt", () -> container.getChildCount() > 4 && container.getChildAt(0) != firstBlock);

        // the guess-like block (style 16) fills with the server's items
        waitUntil("guess-like block", () -> container.findViewById(-1717986920) != null);

        // a channel cell opens the action the server gave it (a link trigger: the brand's page)
        container.getChildAt(3).findViewById(PluginResources.ViewIds.homepage_channel_2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertNotNull(link);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(StubServer.baseUrl() + "/brand.htm?brand=8002", link.getDataString());
        // back on the home page (messages posted while another page was opening are dropped until it resumes)
        controller.pause().resume();

        // the banner strip opens its current banner's link (the first banner's search page)
        container.getChildAt(0).findViewById(PluginResources.ViewIds.scroll_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        link = shadowOf(activity).getNextStartedActivity();
        assertNotNull(link);
        assertEquals(StubServer.baseUrl() + "/search.htm?q=coat", link.getDataString());
        controller.pause().resume();

        // the guess-like block's big picture opens the recommend list
        container.findViewById(-1717986920).findViewById(PluginResources.ViewIds.big_pic_container).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent recommend = shadowOf(activity).getNextStartedActivity();
        assertNotNull(recommend);
        assertEquals(TMRecommendActivity.class.getName(), recommend.getComponent().getClassName());

        controller.pause().resume();

        activity.findViewById(PluginResources.ViewIds.banner_search_frame).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(TMSearchActivity.class.getName(), next.getComponent().getClassName());

        // stopped and started again, the page builds its blocks anew: the banner strip comes back on the page it showed
        ((TMMultiScreenView) container.getChildAt(0).findViewById(PluginResources.ViewIds.scroll_view)).snapToScreen(2);
        assertEquals(2, stripPage(container));
        controller.pause().stop().restart().resume();
        assertEquals(2, stripPage(container));
    }

    /** Ends the strip's page animation and gives the page it shows. */
    private static int stripPage(LinearLayout container) {
        TMMultiScreenView strip = (TMMultiScreenView) container.getChildAt(0).findViewById(PluginResources.ViewIds.scroll_view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        strip.computeScroll();
        strip.computeScroll();
        return strip.getCurrentScreen();
    }
}
