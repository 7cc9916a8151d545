/*
 * Checks two home-page rules on their own. The first is which countdown item a CountdownRowBuilder
 * row shows in its name view. The second is how HomeSetting filters the content array of the home
 * document and reads its config flags. The countdown tests build a TMHomePageActivity only to
 * reach its TMHomePageModel, because the builder takes that model and getView needs the model's
 * default binder. Each row is then built straight from a JSONObject rather than from a server
 * answer. The HomeSetting test needs no activity at all.
 */
package com.tmall.wireless.plugin.module.homepage;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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

import java.time.Duration;
import java.util.concurrent.FutureTask;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the home page's blocks rest on: which modules of the home document are kept, and which countdown item shows. */
@RunWith(RobolectricTestRunner.class)
public class HomePageRulesTest {

    /** The countdown row shows the item whose stage (time of day, HHmm) was last reached, or the last one outside all stages. */
    @Test
    public void countdownRowPicksTheItemOfTheCurrentStage() throws Exception {
        // setup() runs the activity through create, start and resume, so the stub server is
        // started before it.
        StubServer.start();
        TMHomePageActivity activity = Robolectric.buildActivity(TMHomePageActivity.class).setup().get();
        // The builder and the binder both come from this one model, so the rows are built as the
        // page itself would build them.
        TMHomePageModel model = (TMHomePageModel) activity.model;
        // Neither item has ended, because both end dates lie far ahead. HHmm stops at 2359, so
        // stage 2400 is never reached, while stage 0 always is. At 14:30, for example, 0 ≤ 1430 <
        // 2400, so "early" is the stage last reached, although it is listed second.
        String items = "{\"name\":\"late\",\"stage\":\"2400\",\"endDate\":\"29991231000000\"},"
                + "{\"name\":\"early\",\"stage\":\"0\",\"endDate\":\"29991231000000\"}";
        // Style 15 with a title and the two items above.
        View row = new CountdownRowBuilder(model).getView(activity,
                new CountdownRowModule(new JSONObject("{\"style\":15,\"title\":\"T\",\"itemList\":[" + items + "]}")),
                model.getDefaultBinder());
        assertEquals("early", ((TextView) row.findViewById(PluginResources.ViewIds.name)).getText().toString());

        // The replace touches only the quoted stage value "0", since no end date is the bare
        // string "0". Both stages (2500 and 2400) now lie past 2359, so no stage is reached and
        // the row falls back to the last item in list order, which is "early" again.
        row = new CountdownRowBuilder(model).getView(activity, new CountdownRowModule(new JSONObject("{\"style\":15,\"itemList\":["
                + items.replace("\"0\"", "\"2500\"") + "]}")), model.getDefaultBinder());
        assertEquals("early", ((TextView) row.findViewById(PluginResources.ViewIds.name)).getText().toString());
    }

    /** A shown item that has already ended, before the next stage, stays shown as ended: the row is not bound again and again. */
    @Test
    public void endedItemBeforeTheNextStageIsNotRebound() throws Exception {
        StubServer.start();
        TMHomePageActivity activity = Robolectric.buildActivity(TMHomePageActivity.class).setup().get();
        TMHomePageModel model = (TMHomePageModel) activity.model;
        // One builder is kept for the whole test so that the task it schedules can be read back
        // and compared later.
        CountdownRowBuilder builder = new CountdownRowBuilder(model);
        // Stage 0 is always reached, but its end date has already passed. Stage 2400 is never
        // reached, so the shown item is one that has already ended.
        View row = builder.getView(activity, new CountdownRowModule(new JSONObject("{\"style\":15,\"itemList\":["
                + "{\"name\":\"ended\",\"stage\":\"0\",\"endDate\":\"20000101000000\"},"
                + "{\"name\":\"next\",\"stage\":\"2400\",\"endDate\":\"29991231000000\"}]}")), model.getDefaultBinder());
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(row); // the finish step runs on a shown row
        // This is the FutureTask the builder scheduled for the shown row. get() blocks until it
        // has run.
        FutureTask<?> first = builder.getCountdownTask();
        first.get();
        // Advancing the main looper by a second of virtual time lets anything the task posted to
        // the main thread run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The builder still holds the same task object, so the row was not bound again and no new
        // countdown was started.
        assertSame(first, builder.getCountdownTask());
        assertEquals("ended", ((TextView) row.findViewById(PluginResources.ViewIds.name)).getText().toString());
    }

    @Test
    public void homeSettingKeepsKnownStylesOnly() throws Exception {
        // Four content entries go in: a style-16 entry with an id and a title, a style-7 entry, a
        // bare string and a style-5 entry. The config object carries the refund flag.
        HomeSetting setting = new HomeSetting(new JSONObject("{\"content\":[{\"style\":16,\"id\":\"g\",\"title\":\"Guess\"},"
                + "{\"style\":7},\"x\",{\"style\":5,\"id\":\"n\"}],\"config\":{\"refund\":true}}"));
        // Only two entries are kept.
        assertEquals(2, setting.getModuleItemList().size());
        // The first one kept is the style-16 entry, and its item is its id and title as a String
        // array.
        assertArrayEquals(new String[] {"g", "Guess"}, (String[]) setting.getModuleItemList().get(0).item);
        assertTrue(setting.showSupriseItems());
        assertTrue(setting.showNewArrival());
        assertTrue(setting.isRefund());
        // A null document is accepted and reports no surprise items.
        assertFalse(new HomeSetting(null).showSupriseItems());
    }
}
