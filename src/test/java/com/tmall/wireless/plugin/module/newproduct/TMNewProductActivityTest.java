package com.tmall.wireless.plugin.module.newproduct;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.tmall.stub.server.StubServer;
import com.tmall.wireless.plugin.R;
import com.tmall.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Brand new arrivals come from the server; a tapped brand opens that shop's new products, loaded by seller. */
@RunWith(RobolectricTestRunner.class)
public class TMNewProductActivityTest {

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

    private static int rows(ListView list) {
        ListAdapter a = list.getAdapter();
        return a == null ? 0 : a.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    @Test
    public void brandListFromServerOpensShopNewProducts() throws Exception {
        TMNewProductActivity activity = Robolectric.buildActivity(TMNewProductActivity.class).setup().get();
        final ListView list = ((PullToRefreshListView) activity.findViewById(R.id.brand_new_list)).getRefreshableView();
        waitUntil("brands", () -> rows(list) > 0);
        assertEquals(3, rows(list)); // six shops, two to a row

        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        row.findViewById(R.id.left_container).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(TMShopNewProductActivity.class.getName(), next.getComponent().getClassName());

        TMShopNewProductActivity shop = Robolectric.buildActivity(TMShopNewProductActivity.class, next).setup().get();
        final ListView products = findList(shop.findViewById(android.R.id.content));
        waitUntil("shop products", () -> products.getAdapter().getCount() > 0);
        assertEquals(2, products.getAdapter().getCount()); // the first shop has five items, two to a row
    }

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
