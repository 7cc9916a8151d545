/*
 * Opens the grow-need list with a MotherBabyInfo put into the intent by IntentDataHelper, and
 * checks the header texts, the item grid filled from the stub server, and the link a tapped item
 * opens. Without that info the screen shows a toast and finishes during setup. The grid fills
 * asynchronously, so the test pumps the main looper until it has items. It then measures and lays
 * the grid out so that its child views exist.
 */
package com.tmall.wireless.plugin.module.motherbaby;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.tmall.stub.server.StubServer;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.core.CoreInitializer;
import com.tmall.wireless.plugin.core.IntentDataHelper;
import com.tmall.wireless.plugin.datatype.motherbaby.MotherBabyInfo;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The grow-need list opened from the mother and baby home: the baby's info, the server's items, a tap opens the item. */
@RunWith(RobolectricTestRunner.class)
public class TMMotherBabyGrowNeedExpandActivityTest {

    @Before
    public void setUp() {
        StubServer.start();
        CoreInitializer.init();
    }

    @Test
    public void showsBabyAndServerItemsAndOpensTappedItem() throws Exception {
        // the extras that the home's "more" cell hands on: the joined baby plan
        MotherBabyInfo info = new MotherBabyInfo(new JSONObject("{\"join\":true,\"baby\":{\"name\":\"Lily\",\"gender\":2,"
                + "\"ageDetail\":\"1y2m\"},\"tip\":{\"heightRange\":\"75-80cm\",\"weightRange\":\"9-11kg\",\"tip\":\"Walks\"}}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TMMotherBabyGrowNeedExpandActivity.class);
        // The info travels in the intent, and the screen reads it back when it is created.
        IntentDataHelper.putData(intent, info);
        TMMotherBabyGrowNeedExpandActivity activity = Robolectric.buildActivity(TMMotherBabyGrowNeedExpandActivity.class, intent).setup().get();

        // The title is the baby's name followed directly by the title string resource, with
        // nothing between.
        assertEquals("Lily" + activity.getString(PluginResources.StringIds.mother_baby_grow_need_actionbar_title),
                activity.getSupportActionBar().getTitle().toString());
        // The name and the age detail are joined with a comma and no space.
        assertEquals("Lily,1y2m", ((TextView) activity.findViewById(R.id.age_desc)).getText().toString());
        assertEquals("75-80cm", ((TextView) activity.findViewById(R.id.baby_info_body_height)).getText().toString());

        final GridView grid = (GridView) activity.findViewById(R.id.gridView1);
        for (int i = 0; i < 200 && grid.getCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Nine items are expected from the stub server's answer.
        assertEquals(9, grid.getCount());
        // An unattached grid has no children until it is measured and laid out. The raw ints
        // passed here act as measure specs of unspecified mode with those sizes.
        grid.measure(480, 800);
        grid.layout(0, 0, 480, 800);
        assertTrue(grid.getChildCount() > 0);
        // The price is shown after the fullwidth yen sign, with two decimals.
        assertEquals("\uffe5599.00", ((TextView) grid.getChildAt(0).findViewById(R.id.item_price)).getText().toString());

        grid.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The tapped item opens the first item's page, recorded on the application's shadow.
        assertEquals("http://a.m.taobao.com/i1000001.htm", next.getDataString());
    }

    @Test
    public void withoutBabyInfoSaysNoPlanAndCloses() {
        // Built with no extras, so there is no baby info to show.
        TMMotherBabyGrowNeedExpandActivity activity = Robolectric.buildActivity(TMMotherBabyGrowNeedExpandActivity.class).setup().get();
        Toast toast = ShadowToast.getLatestToast();
        assertEquals(activity.getString(PluginResources.StringIds.mother_baby_no_join_baby_plan),
                ((TextView) toast.getView().findViewById(PluginResources.ViewIds.toast_msg)).getText().toString());
        // The screen closes itself during setup, after the toast.
        assertTrue(activity.isFinishing());
    }
}
