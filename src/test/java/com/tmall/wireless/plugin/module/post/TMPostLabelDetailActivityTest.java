/*
 * Exercises the label detail screen under Robolectric against the stub server, which is started
 * before each test. open() builds the activity from a deep-link URI carrying the labelId, and
 * loaded() polls until the model's adapter holds rows, so every check on posts must come after
 * loaded(). The tests then click views of adapter-built cards, option-menu items and the header
 * pin, and read back post fields, view text, visibility and drawable levels. Sign-in state set
 * through PostTestSupport persists across the steps of a test, so the order of signIn, signOut and
 * the clicks matters.
 */
package com.tmall.wireless.plugin.module.post;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import com.taobao.login4android.api.Login;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.core.IntentDataHelper;
import com.tmall.wireless.plugin.datatype.post.TMPost;
import com.tmall.wireless.plugin.ui.TMPostSymbolImageView;

import org.json.JSONArray;
import org.junit.Before;
import org.robolectric.fakes.RoboMenu;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A label's page: the label and its posts from the server, like, pin, and posting to the label. */
@RunWith(RobolectricTestRunner.class)
public class TMPostLabelDetailActivityTest {

    /**
     * Restarting the stub server before every test keeps server answers from depending on what an
     * earlier test did.
     */
    @Before
    public void setUp() {
        PostTestSupport.startServer();
    }

    /**
     * The label id travels only in the URI's query, not in extras; setup() runs the activity
     * through create, start and resume, so its first load is already requested when this returns.
     */
    private static TMPostLabelDetailActivity open(long labelId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TMPostLabelDetailActivity.class)
                .setData(Uri.parse("tmall://page.tm/postLabelDetail?labelId=" + labelId));
        return Robolectric.buildActivity(TMPostLabelDetailActivity.class, intent).setup().get();
    }

    /**
     * The cast assumes the activity's model is a TMPostLabelDetailModel; a label whose page never
     * gets a post would make the wait time out and fail the test.
     */
    private static TMPostLabelDetailModel loaded(TMPostLabelDetailActivity activity) throws InterruptedException {
        final TMPostLabelDetailModel model = (TMPostLabelDetailModel) activity.model;
        PostTestSupport.waitUntil("label posts", () -> model.adapter.getCount() > 0);
        return model;
    }

    @Test
    public void showsLabelAndItsPostsAndLikesOne() throws Exception {
        PostTestSupport.signIn();
        TMPostLabelDetailActivity activity = open(70001);
        TMPostLabelDetailModel model = loaded(activity);
        // The header view and the action bar title must both show the label's name, so both are
        // set from the loaded label.
        assertEquals("Winter outfits", ((TextView) activity.findViewById(PluginResources.ViewIds.txtv_header_title)).getText().toString());
        assertEquals("Winter outfits", activity.getSupportActionBar().getTitle());
        // The relations list is the assertion message, so a failing post shows what it did carry.
        for (TMPost post : model.adapter.getPosts()) {
            assertTrue(post.getLabelRelations().toString(), post.getLabelRelations().size() > 0);
        }
        final TMPost first = model.adapter.getItem(0);
        long likes = first.getLikeCount();
        // The reference is kept to compare identity: the wait below ends when getLikers() returns
        // a different list object, which the server's answer installs, not when the old list's
        // contents change.
        final java.util.List<?> likersBefore = first.getLikers();

        ListView list = model.listView;
        // A null convertView makes the adapter inflate and bind a fresh card for row 0,
        // independent of the rows the ListView itself holds.
        View card = model.adapter.getView(0, null, list);
        card.findViewById(PluginResources.ViewIds.imv_post_action_like).performClick();
        // The like is applied before the server answers: a post with 5 likes shows "6" at once.
        assertTrue(first.isAlreadyLiked());
        assertEquals(String.valueOf(likes + 1), ((TextView) card.findViewById(PluginResources.ViewIds.txtv_post_action_like)).getText().toString());
        // the server's answer brings the post's likers
        PostTestSupport.waitUntil("like answered", () -> first.getLikers() != likersBefore);

        // the card's text and its labels come when the row settles; the labels hide after 2 s
        TMPostSymbolImageView image = (TMPostSymbolImageView) card.findViewById(PluginResources.ViewIds.imv_post_image);
        // Called directly instead of waiting for the list to stop scrolling, which is when the
        // text and label views are filled in.
        model.adapter.updateItemDetailIfNeeded(0);
        assertEquals(first.getText(), ((TextView) card.findViewById(PluginResources.ViewIds.txtv_post_content)).getText().toString());
        // The image holds one child view per label relation, so two relations give two children.
        assertEquals(first.getLabelRelations().size(), image.getChildCount());
        assertEquals(View.VISIBLE, image.getChildAt(0).getVisibility());
        // Advances the main looper's clock by 2 seconds so the delayed hide posted for the labels
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.INVISIBLE, image.getChildAt(0).getVisibility());
    }

    @Test
    public void postingToTheLabelOpensCreateScreenWithIt() throws Exception {
        TMPostLabelDetailActivity activity = open(70001);
        loaded(activity);
        // the server lets one post to this label, so the menu offers it
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onPrepareOptionsMenu(menu);
        assertTrue(menu.findItem(PluginResources.ViewIds.action_label_join).isVisible());
        shadowOf(activity).clickMenuItem(PluginResources.ViewIds.action_label_join);
        // Idling lets work posted by the menu click run, including starting the create screen.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent create = shadowOf(activity).getNextStartedActivity();
        assertEquals(TMPostCreateActivity.class.getName(), create.getComponent().getClassName());
        // The create screen receives the label as a JSON array whose first entry's labelId must
        // match the page's label.
        JSONArray labels = (JSONArray) IntentDataHelper.getData(create);
        assertEquals(70001L, labels.getJSONObject(0).getLong("labelId"));
    }

    @Test
    public void cardMenuOffersDeleteOnlyOnTheUsersOwnPosts() throws Exception {
        // A fixed session with a known user id, followed by the SSO login, makes isCanDelete true
        // on that user's posts and false on the others'.
        Login.setSession("alice_w", "sid-alice", "ecode-alice", "1001", "token-alice");
        PostTestSupport.accounts().ssoLogin();
        TMPostLabelDetailModel model = loaded(open(70001));
        boolean own = false;
        boolean others = false;
        for (int row = 0; row < model.adapter.getCount(); row++) {
            TMPost post = model.adapter.getItem(row);
            own |= post.isCanDelete();
            others |= !post.isCanDelete();
            // Each row gets a fresh card whose more button opens a popup; the delete entry is
            // VISIBLE only for a deletable post and GONE otherwise.
            model.adapter.getView(row, null, model.listView).findViewById(PluginResources.ViewIds.imv_post_more_action).performClick();
            // The application shadow's latest popup is the one just opened; dismissing it before
            // the next row keeps the next lookup from finding a stale popup.
            PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertEquals(post.isCanDelete() ? View.VISIBLE : View.GONE,
                    menu.getContentView().findViewById(PluginResources.ViewIds.share_action_delete_view).getVisibility());
            menu.dismiss();
        }
        // Both kinds of post must occur, otherwise only one branch of the visibility rule would
        // have been checked.
        assertTrue(own && others);
        PostTestSupport.signOut();
    }

    @Test
    public void unknownLabelShowsServerErrorAndPinNeedsSignIn() throws Exception {
        // Label 79999 is treated as unknown by the server; the wait ends when the mask's tip text
        // ends with the click-to-refresh string.
        final TMPostLabelDetailActivity missing = open(79999);
        PostTestSupport.waitUntil("error", () -> ((TextView) missing.findViewById(PluginResources.ViewIds.common_mask_tips))
                .getText().toString().endsWith(missing.getString(PluginResources.StringIds.tm_str_click_refresh)));
        assertEquals(View.VISIBLE, missing.findViewById(PluginResources.ViewIds.common_mask).getVisibility());
        // A server error keeps the screen open behind the mask rather than closing it.
        assertFalse(missing.isFinishing());

        PostTestSupport.signOut();
        TMPostLabelDetailActivity activity = open(70002);
        loaded(activity);
        View pin = activity.findViewById(PluginResources.ViewIds.btn_header_pin);
        pin.performClick();
        // While signed out, a pin click leaves the background at level 1; after sign-in the same
        // click moves it to level 2.
        assertEquals(1, pin.getBackground().getLevel());
        PostTestSupport.signIn();
        pin.performClick();
        assertEquals(2, pin.getBackground().getLevel());
    }
}
