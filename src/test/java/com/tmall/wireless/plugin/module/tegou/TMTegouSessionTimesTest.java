/*
 * Starts the stub server, builds the tegou screen and polls the main looper until the expandable
 * list has groups, then compares each group label's leading "yyyy-MM-dd HH:mm" stamp with the
 * current minute. A group stamped at or before now must end with "抢购中", and a later one must not.
 * Exactly four groups must be running. The menu list must hold eight entries, and entry 4 must
 * read as a whole hour.
 */
package com.tmall.wireless.plugin.module.tegou;

import android.os.Looper;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.tmall.stub.server.StubServer;
import com.tmall.wireless.plugin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The sessions' start times come from the server's clock: those started by now run, the later ones wait. */
@RunWith(RobolectricTestRunner.class)
public class TMTegouSessionTimesTest {

    @Test
    public void sessionsStartedByNowAreRunningAndTheMenuListsEachStart() throws Exception {
        StubServer.start();
        TMTegouActivity activity = Robolectric.buildActivity(TMTegouActivity.class).setup().get();
        ExpandableListView list = (ExpandableListView) activity.findViewById(R.id.elv_tegou_main);
        // Groups arrive from the server asynchronously, so this runs up to 200 rounds of looper
        // idle plus a 50 ms sleep, about ten seconds; if nothing arrives the loop just ends and
        // the count checks below fail.
        for (int i = 0; i < 200 && list.getExpandableListAdapter().getGroupCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Formatted to the minute so it lines up with the first 16 characters of each label;
        // fields are zero-padded and ordered most significant first, so string order is time
        // order, e.g. "…09:59" sorts before "…10:00".
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        int running = 0;
        for (int g = 0; g < list.getExpandableListAdapter().getGroupCount(); g++) {
            String group = ((TextView) list.getExpandableListAdapter().getGroupView(g, true, null, list)).getText().toString();
            // Equal stamps count as started, so a session beginning in the current minute must
            // already show the running marker.
            boolean started = group.substring(0, 16).compareTo(now) <= 0;
            // The label is the failure message, so a mismatch shows which group broke the rule.
            assertEquals(group, started, group.endsWith("抢购中"));
            running += started ? 1 : 0;
        }
        assertEquals(4, running);
        ListView menu = (ListView) activity.findViewById(R.id.lv_tegou_menu);
        assertEquals(8, menu.getAdapter().getCount());
        // The item's text doubles as the message, so a failed match prints what the menu actually
        // held.
        assertTrue(String.valueOf(menu.getAdapter().getItem(4)), String.valueOf(menu.getAdapter().getItem(4)).matches("\\d\\d:00"));
    }
}
