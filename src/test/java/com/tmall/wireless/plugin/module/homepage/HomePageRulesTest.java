/*
 * Checks two home page rules: which item a countdown row shows, judged by the time-of-day stage
 * values of its items, and which modules and flags the home setting document keeps. The countdown
 * test starts the stub server and sets up a real home activity, because the row builder takes that
 * activity's model and its default binder. The setting test only parses a JSON object.
 */
package com.tmall.wireless.plugin.module.homepage;

import android.view.View;
import android.widget.TextView;

import com.tmall.stub.server.StubServer;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.datatype.home.CountdownRowModule;
import com.tmall.wireless.plugin.datatype.home.HomeSetting;
import com.tmall.wireless.plugin.module.homepage.layoutbuilder.CountdownRowBuilder;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules the home page's blocks rest on: which modules of the home document are kept, and which countdown item shows. */
@RunWith(RobolectricTestRunner.class)
public class HomePageRulesTest {

    /** The countdown row shows the item whose stage (time of day, HHmm) was last reached, or the last one outside all stages. */
    @Test
    public void countdownRowPicksTheItemOfTheCurrentStage() throws Exception {
        // Started before the activity is built, so that whatever the page asks for during setup
        // has a server to answer.
        StubServer.start();
        TMHomePageActivity activity = Robolectric.buildActivity(TMHomePageActivity.class).setup().get();
        TMHomePageModel model = (TMHomePageModel) activity.model;
        // Stage 2400 can never have been reached on any day, and stage 0 always has. So whatever
        // the clock says, the early item is the one whose stage was last reached.
        String items = "{\"name\":\"late\",\"stage\":\"2400\",\"endDate\":\"29991231000000\"},"
                + "{\"name\":\"early\",\"stage\":\"0\",\"endDate\":\"29991231000000\"}";
        View row = new CountdownRowBuilder(model).getView(activity,
                new CountdownRowModule(new JSONObject("{\"style\":15,\"title\":\"T\",\"itemList\":[" + items + "]}")),
                model.getDefaultBinder());
        assertEquals("early", ((TextView) row.findViewById(PluginResources.ViewIds.name)).getText().toString());

        // Here the early item's stage becomes 2500, so neither stage has been reached and the row
        // falls back to the last item, which is again the early one. The replace touches only the
        // quoted "0", not the dates, and this module has no title.
        row = new CountdownRowBuilder(model).getView(activity, new CountdownRowModule(new JSONObject("{\"style\":15,\"itemList\":["
                + items.replace("\"0\"", "\"2500\"") + "]}")), model.getDefaultBinder());
        assertEquals("early", ((TextView) row.findViewById(PluginResources.ViewIds.name)).getText().toString());
    }

    @Test
    public void homeSettingKeepsKnownStylesOnly() throws Exception {
        // Four content entries go in (styles 16, 7 and 5 and a bare string) and two modules come
        // out. The style 16 one comes first, with its id and title as a string pair. The flags
        // asserted next are read from the same document, and refund comes from its config object.
        HomeSetting setting = new HomeSetting(new JSONObject("{\"content\":[{\"style\":16,\"id\":\"g\",\"title\":\"Guess\"},"
                + "{\"style\":7},\"x\",{\"style\":5,\"id\":\"n\"}],\"config\":{\"refund\":true}}"));
        assertEquals(2, setting.getModuleItemList().size());
        assertArrayEquals(new String[] {"g", "Guess"}, (String[]) setting.getModuleItemList().get(0).item);
        assertTrue(setting.showSupriseItems());
        assertTrue(setting.showNewArrival());
        assertTrue(setting.isRefund());
        // A null document does not throw, and the flag stays false.
        assertFalse(new HomeSetting(null).showSupriseItems());
    }
}
