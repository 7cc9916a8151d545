/*
 * Checks taps on the calendar's sales once the schedule from the stub server is grouped. tap
 * searches the adapter for the first running sale, optionally moves its end to its start, clicks
 * its child row and returns the activity that was started. The first call ends a sale in place, so
 * the second call finds a different sale that is still running.
 */
package com.tmall.wireless.plugin.module.calendar11.ui;

import android.content.Intent;
import android.os.Looper;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.tmall.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.tmall.stub.server.StubServer;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.module.calendar11.data.CalendarItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The sales' end times come from the server's clock: a tap on a running sale opens it, one on an ended sale does nothing. */
@RunWith(RobolectricTestRunner.class)
public class TM11CalendarTapTest {

    /**
     * Taps the first running sale, when over after ending it at its start (the server's day has no
     * ended sale before 02:00); returns what it started.
     */
    private static Intent tap(ExpandableListView list, boolean over) {
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // Now is read once, so every item is judged against the same moment.
        Date now = new Date();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                CalendarItem item = (CalendarItem) adapter.getChild(g, c);
                // A sale is running when it started before now and now is not after its end; an
                // end equal to now still counts as running.
                if (!now.after(item.endDate) && item.startDate.before(now)) {
                    // The item's start is before now, so moving its end to its start makes the
                    // sale already ended when the click is handled. An ended item also fails the
                    // check above, so later calls skip it.
                    item.endDate = over ? item.startDate : item.endDate;
                    // The group must be expanded so that the child has a flat list position to
                    // click.
                    list.expandGroup(g);
                    // The packed child position is turned into the list's flat position, and the
                    // row is clicked with no view.
                    list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, c)), 0);
                    shadowOf(Looper.getMainLooper()).idle();
                    // Returns null when the click started nothing.
                    return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                }
            }
        }
        throw new AssertionError("no running sale");
    }

    @Test
    public void runningSaleOpensAndEndedSaleStaysShut() throws Exception {
        StubServer.start();
        TM11CalendarHomeActivity activity = Robolectric.buildActivity(TM11CalendarHomeActivity.class).setup().get();
        final ExpandableListView list = ((PullToRefreshExpandableListView) activity
                .findViewById(PluginResources.ViewIds.tm_calendar11_listView_sales)).getRefreshableView();
        for (int i = 0; i < 200 && (list.getExpandableListAdapter() == null || list.getExpandableListAdapter().getGroupCount() < 2); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Activities started while loading are cleared, so tap sees only what its click started.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        // The ended sale opens nothing.
        assertEquals(null, tap(list, true));
        Intent opened = tap(list, false);
        assertNotNull(opened);
        // On failure, the message shows the opened intent's URI.
        assertTrue(opened.toUri(0), opened.toUri(0).contains("100000"));
    }
}
