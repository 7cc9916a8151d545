/*
 * Opens TMMotherBabyHomeActivity against the stub server and polls the main looper until the
 * server's answers have filled its views. One test counts the banner pages and checks the
 * signed-out plan entry. The other waits for the grow-find grid inside the view pager, recreates
 * the activity and waits again. It then taps the first grid icon and expects a TMWebViewActivity
 * to start. Both tests share the same wait helper, and each starts the server before it runs.
 */
package com.tmall.wireless.plugin.module.motherbaby;

import android.os.Looper;
import android.widget.GridView;

import com.tmall.stub.server.StubServer;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.module.webview.TMWebViewActivity;
import com.tmall.wireless.plugin.widget.multiscreenview.TMMultiScreenView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mother and baby home shows the banners of the server's grow-find document. */
@RunWith(RobolectricTestRunner.class)
public class TMMotherBabyHomeActivityTest {

    @Before
    public void setUp() {
        // Each test opens a screen that loads its data from the stub server, so the server is
        // started first.
        StubServer.start();
    }

    /**
     * Polls up to 200 times, 50 ms apart, which comes to about ten seconds. It drains the main
     * looper before each sleep so that answers posted back to the main thread get bound. The final
     * assert fails with the name of the thing that never appeared.
     */
    private static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    @Test
    public void homeShowsBannersFromServer() throws Exception {
        TMMotherBabyHomeActivity activity = Robolectric.buildActivity(TMMotherBabyHomeActivity.class).setup().get();
        final TMMultiScreenView banners = (TMMultiScreenView) activity.findViewById(R.id.banner_scroll_view);
        waitUntil("banners", () -> banners.getChildCount() > 0);
        // The strip shows exactly four banner pages once loading has finished.
        assertEquals(4, banners.getChildCount());
        // not signed in: the plan entry shows instead of the baby's info
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.baby_plan).getVisibility());
    }

    @Test
    public void growFindItemOpensItsPageAfterScreenIsRecreated() throws Exception {
        // The controller is kept rather than the activity, because recreate() replaces the
        // activity instance behind it.
        ActivityController<TMMotherBabyHomeActivity> screen = Robolectric.buildActivity(TMMotherBabyHomeActivity.class).setup();
        waitUntil("grow-find items", () -> growFind(screen.get()).getChildCount() > 0);
        // After recreate, screen.get() returns a new activity. That is why growFind is always
        // called on screen.get() and never on a saved reference.
        screen.recreate();
        // The new instance has to load and fill its grid on its own before the tap can reach a
        // cell.
        waitUntil("grow-find items again", () -> growFind(screen.get()).getChildCount() > 0);

        // Taps the icon of the first grid cell.
        growFind(screen.get()).getChildAt(0).findViewById(R.id.item_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TMWebViewActivity.class.getName(), shadowOf(screen.get()).getNextStartedActivity().getComponent().getClassName());
    }

    private static GridView growFind(TMMotherBabyHomeActivity activity) {
        // The grid is looked up inside the view pager rather than from the activity root.
        return (GridView) activity.findViewById(PluginResources.ViewIds.view_pager).findViewById(R.id.gridView1);
    }
}
