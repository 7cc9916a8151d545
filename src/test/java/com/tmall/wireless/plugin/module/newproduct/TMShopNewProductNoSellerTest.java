/*
 * Opens the new-product screen with no seller in its intent, against the local server started by
 * StubServer, and checks that the empty text appears instead of a product list. The content root
 * is read by position, so the test needs the list to be its first child and the empty text its
 * second. The main looper is polled because the load answers from the background.
 */
package com.tmall.wireless.plugin.module.newproduct;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.tmall.stub.server.StubServer;
import com.tmall.wireless.plugin.PluginResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A shop's new products need the shop: opened without a seller the screen shows its empty text, not every shop's items. */
@RunWith(RobolectricTestRunner.class)
public class TMShopNewProductNoSellerTest {

    @Test
    public void withoutASellerNothingIsListed() throws Exception {
        StubServer.start();
        TMShopNewProductActivity shop = Robolectric.buildActivity(TMShopNewProductActivity.class).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) shop.findViewById(android.R.id.content)).getChildAt(0);
        ListView list = (ListView) root.getChildAt(0);
        TextView empty = (TextView) root.getChildAt(1);
        // At most 200 rounds of 50 ms, about ten seconds, after which the assertions run whatever
        // the state.
        for (int i = 0; i < 200 && empty.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(shop.getString(PluginResources.StringIds.tm_str_reponse_emtpy), empty.getText().toString());
        // The adapter must hold no rows; a visible empty text alone would not prove that nothing
        // was listed.
        assertTrue(list.getAdapter().isEmpty());
    }
}
