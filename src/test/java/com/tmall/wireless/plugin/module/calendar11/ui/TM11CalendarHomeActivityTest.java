package com.tmall.wireless.plugin.module.calendar11.ui;

import android.os.Looper;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.tmall.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.tmall.stub.server.StubServer;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.ui.widget.TMLeftTimeTextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 11.11 calendar groups the server's schedule by half hour (after the day: an "earlier" group first). */
@RunWith(RobolectricTestRunner.class)
public class TM11CalendarHomeActivityTest {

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
    public void scheduleFromServerIsGroupedByHalfHour() throws Exception {
        TM11CalendarHomeActivity activity = Robolectric.buildActivity(TM11CalendarHomeActivity.class).setup().get();
        final ExpandableListView list = ((PullToRefreshExpandableListView) activity
                .findViewById(PluginResources.ViewIds.tm_calendar11_listView_sales)).getRefreshableView();
        waitUntil("schedule", () -> list.getExpandableListAdapter() != null
                && list.getExpandableListAdapter().getGroupCount() >= 2);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // the server's sales start on ten hours around now: an "earlier" group and one per hour
        assertEquals(11, adapter.getGroupCount());
        assertEquals(0, adapter.getChildrenCount(0)); // nothing starts before the day
        int items = 0;
        for (int g = 1; g < 11; g++) {
            items += adapter.getChildrenCount(g);
        }
        assertEquals(24, items);
    }

    /** The sale countdown text counts whole hours: a sale that ends 26.5 hours on does not show 02:30. */
    @Test
    public void leftTimeShowsHoursPastADay() throws Exception {
        final TMLeftTimeTextView view = new TMLeftTimeTextView(RuntimeEnvironment.getApplication());
        view.init("2014-11-10 22:00", "2014-11-12 00:30", "left ");
        waitUntil("countdown", () -> view.getText().length() > 0);
        String text = view.getText().toString();
        view.init("2014-11-10 22:00", "2014-11-10 22:00", ""); // stops the timer
        assertTrue(text, text.startsWith("left 26:29:"));
    }
}
