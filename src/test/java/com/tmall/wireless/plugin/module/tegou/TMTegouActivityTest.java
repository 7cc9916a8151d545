/*
 * Opens the special-offer screen against the stub server and waits until its expandable list's
 * adapter has groups. It then checks that there are 8 sessions holding 24 items in total.
 */
package com.tmall.wireless.plugin.module.tegou;

import android.os.Looper;
import android.widget.ExpandableListView;

import com.tmall.stub.server.StubServer;
import com.tmall.wireless.plugin.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The special-offer sessions come from the server, one group per session with its items. */
@RunWith(RobolectricTestRunner.class)
public class TMTegouActivityTest {

    @Before
    public void setUp() {
        StubServer.start();
    }

    private static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        // Up to 200 rounds of 50 ms, about 10 seconds, running the looper while the request
        // completes.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    @Test
    public void sessionsFromServerWithTheirItems() throws Exception {
        TMTegouActivity activity = Robolectric.buildActivity(TMTegouActivity.class).setup().get();
        final ExpandableListView list = (ExpandableListView) activity.findViewById(R.id.elv_tegou_main);
        // The adapter starts empty, so any group at all means the server's answer has been
        // applied.
        waitUntil("sessions", () -> list.getExpandableListAdapter().getGroupCount() > 0);
        assertEquals(8, list.getExpandableListAdapter().getGroupCount()); // one session per category
        int items = 0;
        // The children are counted from the adapter, so collapsed groups count too.
        for (int g = 0; g < 8; g++) {
            items += list.getExpandableListAdapter().getChildrenCount(g);
        }
        assertEquals(24, items);
    }
}
