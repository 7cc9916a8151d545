/*
 * Tests the three tabs of TMNewProductActivity against the stub server. Lists are counted through
 * rows(), which leaves out header and footer views, and waitUntil polls the main looper until the
 * server's answers are bound. A tapped brand produces an intent, which is then used to build
 * TMShopNewProductActivity. The shop's list is found by walking the view tree. The mine-tab tests
 * set a Login session before tapping sign-in, so teardown clears that session and logs the account
 * manager out. This keeps later tests from starting signed in.
 */
package com.tmall.wireless.plugin.module.newproduct;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.taobao.login4android.api.Login;
import com.tmall.stub.server.StubServer;
import com.tmall.wireless.common.core.CoreProxy;
import com.tmall.wireless.plugin.core.impl.TMAccountManager;
import com.tmall.wireless.plugin.R;
import com.tmall.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Brand new arrivals come from the server; a tapped brand opens that shop's new products, loaded by seller; the mine and topic tabs open their pages. */
@RunWith(RobolectricTestRunner.class)
public class TMNewProductActivityTest {

    @Before
    public void setUp() {
        // Each test loads its lists from the stub server, so the server is started first.
        StubServer.start();
    }

    @After
    public void signOut() {
        // Clears the session set by the mine-tab tests. The account manager is also logged out, so
        // the next test starts signed out.
        Login.setSession(null, null, null, null, null);
        ((TMAccountManager) CoreProxy.getProxy().getAccountManager()).baseLogout();
    }

    /**
     * Polls up to 200 times, 50 ms apart, draining the main looper each round so that posted
     * server answers are bound.
     */
    private static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /**
     * Counts data rows only. For example, an adapter count of 5 with one header and one footer
     * gives 3.
     */
    private static int rows(ListView list) {
        ListAdapter a = list.getAdapter();
        // A null adapter counts as 0, so waitUntil can poll before the list has been filled.
        return a == null ? 0 : a.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    @Test
    public void brandListFromServerOpensShopNewProducts() throws Exception {
        TMNewProductActivity activity = Robolectric.buildActivity(TMNewProductActivity.class).setup().get();
        // getRefreshableView gives the inner ListView that actually holds the adapter.
        final ListView list = ((PullToRefreshListView) activity.findViewById(R.id.brand_new_list)).getRefreshableView();
        waitUntil("brands", () -> rows(list) > 0);
        assertEquals(3, rows(list)); // six shops, two to a row

        // The first data row is built straight from the adapter at the first position after the
        // headers, without relying on the on-screen layout.
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        // Taps the left shop of the first pair.
        row.findViewById(R.id.left_container).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(TMShopNewProductActivity.class.getName(), next.getComponent().getClassName());

        // The shop screen is built from the intent the tap produced, so it receives whatever that
        // tap put into it.
        TMShopNewProductActivity shop = Robolectric.buildActivity(TMShopNewProductActivity.class, next).setup().get();
        // The product list is found by searching the content view for its first ListView.
        final ListView products = findList(shop.findViewById(android.R.id.content));
        // Its adapter count is taken as is, with no header or footer subtraction.
        waitUntil("shop products", () -> products.getAdapter().getCount() > 0);
        assertEquals(3, products.getAdapter().getCount()); // the first shop has five items, two to a row, the fifth alone
    }

    @Test
    public void mineAndTopicTabsShowTheirPages() throws Exception {
        TMNewProductActivity activity = Robolectric.buildActivity(TMNewProductActivity.class).setup().get();
        // Switches to the mine tab, which shows its sign-in entry inside the list.
        activity.findViewById(R.id.tab_2_parent).performClick();
        final ListView mine = ((PullToRefreshListView) activity.findViewById(R.id.my_new_list)).getRefreshableView();
        Login.setSession("carol_li", "sid-carol", "ecode-carol", "1003", "token-carol"); // the host's sign-in answers
        // The session is set before this tap, so the sign-in completes and the followed shops are
        // requested.
        mine.findViewById(R.id.login).performClick();
        waitUntil("followed shops", () -> rows(mine) > 0);
        assertEquals(6, rows(mine)); // the six shops of the signed-in user

        activity.findViewById(R.id.tab_3_parent).performClick(); // builds the topic page and its sticky tabs
        final ListView topic = ((PullToRefreshListView) activity.findViewById(R.id.topic_new_list)).getRefreshableView();
        waitUntil("topic items", () -> rows(topic) > 0);
        // The first sticky tab shows the first tag's title.
        assertEquals("Women's Clothing", ((TextView) activity.findViewById(R.id.top_item1_tv)).getText().toString());
        assertEquals(1, rows(topic)); // the first tag's two items, two to a row
    }

    /** Rebuilt by the system (a rotation), the mine tab still signs in and lists the followed shops. */
    @Test
    public void recreatedMineTabSignsInAndLists() throws Exception {
        ActivityController<TMNewProductActivity> controller = Robolectric.buildActivity(TMNewProductActivity.class).setup();
        controller.get().findViewById(R.id.tab_2_parent).performClick();
        // recreate() hands back the controller, and get() gives the new activity. Every view below
        // is looked up again from it.
        TMNewProductActivity activity = controller.recreate().get();
        final ListView mine = ((PullToRefreshListView) activity.findViewById(R.id.my_new_list)).getRefreshableView();
        Login.setSession("carol_li", "sid-carol", "ecode-carol", "1003", "token-carol");
        mine.findViewById(R.id.login).performClick();
        waitUntil("followed shops", () -> rows(mine) > 0);
        // Builds the first data row of the recreated list, so that its binding runs once the shops
        // have arrived.
        mine.getAdapter().getView(mine.getHeaderViewsCount(), null, mine);
        assertEquals(6, rows(mine));
    }

    /**
     * Depth-first search that returns the first ListView in child order, counting the view itself,
     * or null when there is none.
     */
    private static ListView findList(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                ListView found = findList(g.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
