/*
 * Checks the fm theme page against the stub server. open starts the activity with the theme id in
 * "key_intent_id", and waitUntil advances the main looper until the theme has loaded. The tests
 * cover the header, the items and the recommended themes of a known theme, the no-item tip for an
 * unknown id, and an immediate finish when no id is given. They also cover a pull-up that moves to
 * the next theme from a list passed in the intent, followed by a pull-down that reloads the theme
 * now shown.
 */
package com.tmall.wireless.plugin.module.fmtheme;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.tmall.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tmall.stub.server.StubServer;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.utils.DataUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A theme page: its header, items and recommended themes come from the server. */
@RunWith(RobolectricTestRunner.class)
public class TMFMThemeDetailActivityTest {

    @Before
    public void setUp() {
        // Every theme page loads from the stub server when it starts.
        StubServer.start();
    }

    /**
     * Up to 200 rounds, each advancing the main looper 50 ms and sleeping 50 ms. It then asserts
     * the condition, with the awaited thing named in the failure message.
     */
    private static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** The texts of the text views that are shown: visible, with every parent visible, in the window. */
    private static List<String> shownTexts(View v) {
        List<String> out = new ArrayList<String>();
        // isShown is true only when the view and all its parents are visible and attached. A view
        // hidden anywhere up the tree therefore adds no text.
        if (v.isShown() && v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        // The recursion walks every child of a ViewGroup. Other views end the walk after their own
        // text.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            out.addAll(shownTexts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    private static TMFMThemeDetailActivity open(long themeId) {
        // The id goes in as a long, so the activity must read it as a long extra.
        Intent intent = new Intent().putExtra("key_intent_id", themeId);
        return Robolectric.buildActivity(TMFMThemeDetailActivity.class, intent).setup().get();
    }

    @Test
    public void themeShowsItsItemsAndRecommendedThemes() throws Exception {
        TMFMThemeDetailActivity activity = open(70003L);
        waitUntil("theme", () -> activity.getThemeInfo() != null);
        assertEquals("New phones", activity.getSupportActionBar().getTitle());
        assertEquals("This season's phones", ((TextView) activity.findViewById(R.id.fm_theme_desc)).getText().toString());
        ListView list = ((PullToRefreshListView) activity.findViewById(R.id.pull_refresh_theme)).getRefreshableView();
        // the theme's items are the phones of the data: 4 rows between header and footer
        assertEquals(4, list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        LinearLayout recommended = (LinearLayout) activity.findViewById(R.id.tm_fm_theme_recommend_line);
        // Each recommended theme adds one child to the line: 8 in all.
        assertEquals(8, recommended.getChildCount());

        recommended.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(TMFMThemeDetailActivity.class.getName(), next.getComponent().getClassName());
        // The first recommended theme opens another theme page for 70001.
        assertEquals(70001L, next.getLongExtra("key_intent_id", 0));
    }

    @Test
    public void unknownThemeShowsNoItemTipAndMissingIdCloses() throws Exception {
        // The stub server has no theme 99, so the page ends up showing the no-item tip.
        TMFMThemeDetailActivity activity = open(99L);
        String noItem = activity.getString(PluginResources.StringIds.tm_str_no_item);
        // The tip must actually be on screen, not merely in the layout.
        waitUntil("no-item tip on screen", () -> shownTexts(activity.getWindow().getDecorView()).contains(noItem));

        // Without an id extra, the page finishes during setup.
        TMFMThemeDetailActivity closed = Robolectric.buildActivity(TMFMThemeDetailActivity.class, new Intent()).setup().get();
        assertTrue(closed.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(closed).getResultCode());
        // The default given here is 0, so -1 can only come from the result intent.
        assertEquals(-1L, shadowOf(closed).getResultIntent().getLongExtra("id", 0));
    }

    @Test
    public void pullDownAfterPullUpRefreshesTheShownTheme() throws Exception {
        // The first page is opened only to obtain the theme's recommended list.
        TMFMThemeDetailActivity first = open(70003L);
        waitUntil("theme", () -> first.getThemeInfo() != null);
        // opened as from the index, with the list of themes to go on to
        Intent intent = new Intent().putExtra("key_intent_id", 70003L);
        // The intent carries that list, so the page has themes to go on to.
        DataUtils.putData(intent, first.getThemeInfo().getRecommendThemeList());
        TMFMThemeDetailActivity activity = Robolectric.buildActivity(TMFMThemeDetailActivity.class, intent).setup().get();
        waitUntil("theme", () -> activity.getThemeInfo() != null);

        activity.onPullUpToRefresh(null);
        // Pull-up moves from 70003 to the next theme in the list, 70004.
        waitUntil("next theme", () -> activity.getThemeInfo().getId() == 70004L);
        // The shown theme object is kept so the refresh can be detected by a change of reference.
        Object shown = activity.getThemeInfo();
        activity.onPullDownToRefresh(null);
        // Compares references: the wait ends when the refresh puts a new theme object in place.
        waitUntil("refresh", () -> activity.getThemeInfo() != shown);
        // The refresh reloads the theme now shown, 70004, not the theme the page was opened with.
        assertEquals(70004L, activity.getThemeInfo().getId());
        assertEquals("Snack box", activity.getSupportActionBar().getTitle());
    }
}
