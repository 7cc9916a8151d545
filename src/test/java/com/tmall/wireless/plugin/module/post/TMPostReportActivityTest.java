/*
 * Exercises the post report screen against the stub server. open() puts the post id into the
 * TMIntent's model data, and loadedList() waits for the reason list's adapter, which appears only
 * once the server's reasons arrive. Tests then tap a reason with performItemClick and watch the
 * outcome: a success toast and a finishing activity, a refusal toast with the screen kept open, or
 * an immediate close when the id is 0.
 */
package com.tmall.wireless.plugin.module.post;

import android.widget.ListView;

import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.core.TMIntent;
import com.tmall.wireless.plugin.datatype.post.CodeText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Reporting a post: the reasons come from the server, a tapped reason is sent, and its failure paths. */
@RunWith(RobolectricTestRunner.class)
public class TMPostReportActivityTest {

    @Before
    public void setUp() {
        PostTestSupport.startServer();
    }

    /**
     * The id is boxed as a Long under the key the activity reads; open(0) stands for a missing id.
     */
    private static TMPostReportActivity open(long postId) {
        TMIntent intent = new TMIntent(RuntimeEnvironment.getApplication(), TMPostReportActivity.class);
        intent.putModelData("intent_post_post_id", Long.valueOf(postId));
        return Robolectric.buildActivity(TMPostReportActivity.class, intent).setup().get();
    }

    /**
     * A non-null adapter is the sign that loading finished, since the list gets its adapter only
     * after the reasons arrive.
     */
    private static ListView loadedList(TMPostReportActivity activity) throws InterruptedException {
        final ListView list = (ListView) activity.findViewById(PluginResources.ViewIds.post_report_list);
        PostTestSupport.waitUntil("report reasons", () -> list.getAdapter() != null);
        return list;
    }

    @Test
    public void signedInUserReportsPostWithTappedReason() throws Exception {
        PostTestSupport.signIn();
        final TMPostReportActivity activity = open(60002);
        ListView list = loadedList(activity);
        // The server offers four reasons, and position 1 carries the code OFFENSIVE.
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("OFFENSIVE", ((CodeText) list.getAdapter().getItem(1)).getCode());

        // performItemClick(view, position, id) calls the list's item click listener as a tap on
        // row 1 would.
        list.performItemClick(list, 1, 1);
        // The screen finishes only after the server accepts the report, and the success toast
        // follows.
        PostTestSupport.waitUntil("report sent", activity::isFinishing);
        assertEquals(activity.getString(PluginResources.StringIds.tm_str_post_report_success),
                PostTestSupport.latestToastText());
    }

    @Test
    public void reportRefusedByServerKeepsScreenOpenWithItsMessage() throws Exception {
        PostTestSupport.signOut();
        TMPostReportActivity activity = open(60002);
        ListView list = loadedList(activity);
        // Signed out, the server refuses the report; its message must reach the toast and the
        // screen must stay open.
        list.performItemClick(list, 0, 0);
        PostTestSupport.waitUntil("refusal", () -> PostTestSupport.latestToastText() != null);
        assertTrue(PostTestSupport.latestToastText().contains("sign in"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void missingPostIdClosesScreenWithoutLoading() {
        // No wait is needed: with an id of 0 the activity finishes during setup without requesting
        // anything.
        TMPostReportActivity activity = open(0);
        assertTrue(activity.isFinishing());
    }
}
