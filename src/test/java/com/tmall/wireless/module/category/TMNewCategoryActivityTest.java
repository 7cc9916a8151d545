/*
 * Runs TMNewCategoryActivity against StubServer and follows a user through it. The side list fills
 * with top categories, tapping one reloads the main list, and tapping a child starts a search link
 * that resolves to TMSearchResultActivity, which then shows results. Other tests cover the channel
 * search box, spm rewriting of links, hint replies and the offline path. waitUntil pumps the main
 * looper so background requests can post their results, and count leaves out list header and
 * footer views.
 */
package com.tmall.wireless.module.category;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.tmall.stub.server.StubServer;
import com.tmall.wireless.module.category.adapter.MainListData;
import com.tmall.wireless.module.category.adapter.MultiTypeBaseAdapter;
import com.tmall.wireless.module.search.SearchModuleTestSupport;
import com.tmall.wireless.module.search.searchResult.TMSearchResultActivity;
import com.tmall.wireless.module.search.xbiz.input.activity.TMSearchInputActivity;
import com.tmall.wireless.plugin.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The category tree comes from the server; a top category shows its children; a child opens the app's search results; a channel's search box opens its search. */
@RunWith(RobolectricTestRunner.class)
public class TMNewCategoryActivityTest {

    @Before
    public void setUp() {
        StubServer.start();
    }

    /**
     * Up to 200 rounds of a looper idle and a 25 ms sleep, about 5 seconds. A final idle catches a
     * result posted after the last check.
     */
    private static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    private static int count(ListView list) {
        ListAdapter a = list.getAdapter();
        // For example, an adapter count of 5 with one header view and one footer view leaves 3
        // rows.
        return a == null ? 0 : a.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** The first view under root that carries a row's entry (the click target of an entry). */
    private static View entry(View root) {
        // Both the tag and a click listener are required, so the search stops at the clickable
        // entry and not at some other view carrying the data.
        if (root.getTag() instanceof MainListData.ListItemData && root.hasOnClickListeners()) {
            return root;
        }
        // The loop condition also checks the ViewGroup type, so a leaf view simply has no children
        // to visit.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View v = entry(((ViewGroup) root).getChildAt(i));
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    @Test
    public void treeFromServerChildrenOnTapLeafOpensSearch() throws Exception {
        TMNewCategoryActivity activity = Robolectric.buildActivity(TMNewCategoryActivity.class).setup().get();
        final ListView side = (ListView) activity.findViewById(R.id.cat_list);
        final ListView main = (ListView) activity.findViewById(R.id.cat_main);
        // The stub server is expected to return eight top categories. The main list must also be
        // filled before the checks below run.
        waitUntil("categories", () -> count(side) == 8 && count(main) > 0);
        // the first category's children: its header and one row of its 2 items
        assertEquals(2, count(main));

        // tap "Phones": its header and two rows of its 4 children
        View phones = side.getAdapter().getView(2, null, side);
        // Position 2 is the third side entry. Its view is built fresh from the adapter and then
        // clicked.
        phones.performClick();
        waitUntil("phones", () -> count(main) == 3);
        // The first row after the list's header views is the category header, which keeps its
        // title TextView as its tag.
        View header = main.getAdapter().getView(main.getHeaderViewsCount(), null, main);
        assertEquals("Phones", ((android.widget.TextView) header.getTag()).getText().toString());

        // a child opens the app's search results of its category (the link rules route its link)
        View row = main.getAdapter().getView(main.getHeaderViewsCount() + 1, null, main);
        View child = entry(row);
        assertNotNull(child);
        child.performClick();
        // Robolectric records the intent without starting the screen, so the link can be checked
        // first.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertTrue(next.getDataString(), next.getDataString().startsWith("tmall://page.tm/search?cat=50010003&q=Bluepeak"));
        // Resolving through the package manager checks that the link routes to the search results
        // screen.
        ResolveInfo page = activity.getPackageManager().resolveActivity(next, 0);
        assertEquals(TMSearchResultActivity.class.getName(), page.activityInfo.name);
        // The results screen is built from the same intent, so it sees the same link data.
        final Activity results = Robolectric.buildActivity(TMSearchResultActivity.class, next).setup().get();
        waitUntil("results", () -> SearchModuleTestSupport.texts(results.getWindow().getDecorView(), 0).contains("Bluepeak smart phone X2"));
    }

    @Test
    public void aLinkValueHoldingEqualsSignsKeepsItWholeWithTheNewSpm() {
        MultiTypeBaseAdapter adapter = new MultiTypeBaseAdapter(org.robolectric.RuntimeEnvironment.getApplication(), null, 1);
        // The expected spm joins the a1z60 prefix, the page id 7762545, the block 3 and 8 for the
        // passed position 7. It replaces spm=x, and pid keeps its trailing '='.
        assertEquals("tmall://page.tm/search?q=coat&pid=bW0=&spm=a1z60.7762545.3.8",
                adapter.appendSpmScmToUrl("tmall://page.tm/search?q=coat&pid=bW0=&spm=x", null, "7762545", "3", 7));
    }

    @Test
    public void aHintReplyWithoutAHintIsNoSuccess() {
        // A reply with success true still fails when the model is missing or its placeholder list
        // is empty.
        assertFalse(new TMShardHintQueryResponse(new StringBuilder("{\"success\":true}")).isSuccess());
        assertFalse(new TMShardHintQueryResponse(new StringBuilder("{\"success\":true,\"model\":{\"placeholder\":[]}}")).isSuccess());
    }

    @Test
    public void aChannelsSearchBoxOpensThatChannelsSearch() throws Exception {
        // The businessName in the link selects the channel; its search box is expected to carry
        // searchType=chaoshi.
        Intent chaoshi = new Intent(Intent.ACTION_VIEW, Uri.parse("tmall://page.tm/category?businessName=chaoshi"));
        TMNewCategoryActivity activity = Robolectric.buildActivity(TMNewCategoryActivity.class, chaoshi).setup().get();
        activity.findViewById(R.id.tm_search_hint_input_new).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertTrue(next.getDataString(), next.getDataString().contains("searchType=chaoshi"));
        assertEquals(TMSearchInputActivity.class.getName(), activity.getPackageManager().resolveActivity(next, 0).activityInfo.name);
    }

    @Test
    public void offlineShowsErrorAndFastTapsAreDropped() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline before the screen starts.
        shadowOf(cm).setActiveNetworkInfo(null);
        final TMNewCategoryActivity activity = Robolectric.buildActivity(TMNewCategoryActivity.class).setup().get();
        waitUntil("error view", () -> activity.findViewById(R.id.tm_category_error_view) != null);
        assertEquals(View.GONE, activity.findViewById(R.id.cat_list).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.cat_main).getVisibility());
        // The error view's parent is the container that is made visible, while both lists are
        // hidden.
        assertEquals(View.VISIBLE, ((View) activity.findViewById(R.id.tm_category_error_view).getParent()).getVisibility());

        // a second tap within 500 ms is dropped
        assertFalse(activity.isTooFast());
        // isTooFast returns false on the first call and true on a call straight after it.
        assertTrue(activity.isTooFast());
    }
}
