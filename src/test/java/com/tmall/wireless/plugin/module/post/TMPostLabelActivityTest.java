/*
 * Tests the label picker against the local server. setUp clears the LocateManagerImpl singleton by
 * reflection. open passes a context allowing three labels of types STYLE and BRAND. type enters a
 * keyword, moves the looper 300 ms past the typing pause and waits until the first row shows the
 * expected text. Rows are read from freshly built adapter views: the first is the offer to create
 * a label named after the keyword, followed by the server's matches.
 */
package com.tmall.wireless.plugin.module.post;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.taobao.locate.LocateManagerImpl;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.core.TMIntent;
import com.tmall.wireless.plugin.datatype.post.TMLabelInfo;
import com.tmall.wireless.plugin.datatype.post.TMPostContext;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Choosing a label for a new post: search on the server by keyword and type, pick one, or create one. */
@RunWith(RobolectricTestRunner.class)
public class TMPostLabelActivityTest {

    @Before
    public void setUp() throws Exception {
        PostTestSupport.startServer();
        // the locate stand-in is a singleton: it must broadcast to this test's application
        Field instance = LocateManagerImpl.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private static TMPostLabelActivity open() throws Exception {
        // maxLabels is 3 and two types are allowed, which yields three tabs, the first covering
        // all types.
        JSONObject context = new JSONObject().put("maxLabels", 3).put("allowedLabelTypes", new JSONArray()
                .put(new JSONObject().put("name", "STYLE").put("text", "Style"))
                .put(new JSONObject().put("name", "BRAND").put("text", "Brand")));
        TMIntent intent = new TMIntent(RuntimeEnvironment.getApplication(), TMPostLabelActivity.class);
        intent.putModelData("intent_post_label_info", new TMPostContext(context));
        return Robolectric.buildActivity(TMPostLabelActivity.class, intent).setup().get();
    }

    private static ListView list(Activity activity) {
        return (ListView) activity.findViewById(PluginResources.ViewIds.label_list_view);
    }

    private static String row(ListView list, int i) {
        // getView with no recycled view inflates a new row, so the read does not depend on what
        // the list has laid out.
        TextView title = (TextView) list.getAdapter().getView(i, null, list).findViewById(PluginResources.ViewIds.post_label_hint_title);
        return title.getText().toString();
    }

    /** Types a keyword; the screen searches once typing pauses for 300 ms. */
    private static void type(Activity activity, String keyword, final String firstRow) throws InterruptedException {
        ((EditText) activity.findViewById(PluginResources.ViewIds.tag_name_input)).setText(keyword);
        // Moving the clock 300 ms fires the delayed search; the wait then covers the server's
        // answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        final ListView list = list(activity);
        // Matching the first row's text, not only a count, keeps rows left from an earlier keyword
        // from passing.
        PostTestSupport.waitUntil("labels for " + keyword, () -> list.getAdapter().getCount() > 0 && row(list, 0).equals(firstRow));
    }

    @Test
    public void searchedLabelIsPickedAndReturnedWithWhereTheUserIs() throws Exception {
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(30.27);
        here.setLongitude(120.15);
        here.setTime(System.currentTimeMillis());
        // The granted fine-location permission, the enabled network provider and a simulated fix
        // with the current time give the screen a position to return with the label.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(locations).simulateLocation(here);
        TMPostLabelActivity activity = open();
        // "all" and one tab per allowed type
        assertEquals(3, ((LinearLayout) activity.findViewById(PluginResources.ViewIds.tabs)).getChildCount());
        // the typed name is no label yet, so it can be created; the server's match follows
        type(activity, "Winter", "创建标签“Winter”");
        ListView list = list(activity);
        // Row 1, after the create offer, is the server's match.
        assertEquals("Winter outfits", row(list, 1));

        // Picking an existing label finishes at once and returns label 70001 together with a
        // location.
        list.getAdapter().getView(1, null, list).performClick();
        assertTrue(activity.isFinishing());
        TMLabelInfo label = shadowOf(activity).getResultIntent().getParcelableExtra("intent_extra_post_label");
        assertEquals(70001L, label.getLabelId());
        assertNotNull(shadowOf(activity).getResultIntent().getParcelableExtra("intent_extra_label_loc"));
    }

    @Test
    public void typeTabFiltersAndCreatesLabelOfThatType() throws Exception {
        PostTestSupport.signIn();
        TMPostLabelActivity activity = open();
        LinearLayout tabs = (LinearLayout) activity.findViewById(PluginResources.ViewIds.tabs);
        // Child 2 is the Brand tab, so the create offer carries "(Brand)" and the search covers
        // only that type.
        tabs.getChildAt(2).performClick();
        type(activity, "Ski boots", "创建标签“Ski boots” (Brand)");
        ListView list = list(activity);
        // Only the create offer is listed: no Brand label matches.
        assertEquals(1, list.getAdapter().getCount());

        list.getAdapter().getView(0, null, list).performClick();
        // Creating takes a server round trip, so finishing is waited for; the label returned has
        // the typed name, type BRAND and a new positive id.
        PostTestSupport.waitUntil("label created", activity::isFinishing);
        TMLabelInfo label = shadowOf(activity).getResultIntent().getParcelableExtra("intent_extra_post_label");
        assertEquals("Ski boots", label.getName());
        assertEquals("BRAND", label.getType());
        assertTrue(label.getLabelId() > 0);
    }

    @Test
    public void creatingLabelSignedOutShowsServerRefusal() throws Exception {
        PostTestSupport.signOut();
        TMPostLabelActivity activity = open();
        ((LinearLayout) activity.findViewById(PluginResources.ViewIds.tabs)).getChildAt(1).performClick();
        type(activity, "Ski boots", "创建标签“Ski boots” (Style)");
        ListView list = list(activity);
        list.getAdapter().getView(0, null, list).performClick();
        // Signed out, the server refuses the creation; the refusal shows as a toast and the screen
        // stays open.
        PostTestSupport.waitUntil("refusal", () -> PostTestSupport.latestToastText() != null);
        assertFalse(activity.isFinishing());
    }
}
