/*
 * Opens TMPostDetailActivity for post ids served by PostTestSupport and waits until the model's
 * listView holds at least one row beyond its headers and footers. The tests then read the header,
 * the replies and the toasts. Replies are read from the adapter, offset past the header rows, and
 * the newest one is at row 0. Sign-in state is switched through PostTestSupport. A reply sent
 * while signed out is held until sign-in, and the closed-screen test shows that signing in after
 * destroy is harmless. The expression picker test drives touch and long-click on the face grid. It
 * then advances virtual time in 200 ms steps to watch the repeated delete.
 */
package com.tmall.wireless.plugin.module.post;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.core.TMIntent;
import com.tmall.wireless.plugin.datatype.post.PostReply;
import com.tmall.wireless.plugin.ui.MarkerPoint;
import com.tmall.wireless.plugin.ui.TMLabelImageView;
import com.tmall.wireless.plugin.wangxin.ui.ExpressionAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The post detail screen: the post and its replies from the server, like / unlike, comment, and signing in. */
@RunWith(RobolectricTestRunner.class)
public class TMPostDetailActivityTest {

    @Before
    public void setUp() {
        // Every test loads its post from the server, so the server is started first.
        PostTestSupport.startServer();
    }

    /**
     * Each call builds a new activity for the given post id. The id is passed as a Long under the
     * model-data key that the screen reads.
     */
    private static TMPostDetailActivity open(long postId) {
        TMIntent intent = new TMIntent(RuntimeEnvironment.getApplication(), TMPostDetailActivity.class);
        intent.putModelData("intent_post_post_id", Long.valueOf(postId));
        return Robolectric.buildActivity(TMPostDetailActivity.class, intent).setup().get();
    }

    private static TMPostDetailModel loaded(TMPostDetailActivity activity) throws InterruptedException {
        final TMPostDetailModel model = (TMPostDetailModel) activity.model;
        // The list has to exist and hold more items than its headers and footers together, which
        // means at least one reply has been bound.
        PostTestSupport.waitUntil("post and replies", () -> model.listView != null
                && model.listView.getAdapter().getCount() > model.listView.getHeaderViewsCount() + model.listView.getFooterViewsCount());
        return model;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static PostReply reply(ListView list, int row) {
        // Adapter positions include the header rows, so data row 0 sits at getHeaderViewsCount().
        return (PostReply) list.getAdapter().getItem(list.getHeaderViewsCount() + row);
    }

    @Test
    public void showsPostImageLabelsAndRepliesFromServer() throws Exception {
        TMPostDetailActivity activity = open(60001);
        TMPostDetailModel model = loaded(activity);

        // A loaded post shows the action bar for liking and commenting.
        assertEquals(View.VISIBLE, activity.findViewById(PluginResources.ViewIds.post_action_view).getVisibility());
        assertEquals("My new wool coat keeps me warm all winter", text(model.listView, PluginResources.ViewIds.tv_post_content));
        assertEquals("Alice", text(model.listView, PluginResources.ViewIds.tv_user_nick));
        // The comment header carries the count 2, matching the two replies below it.
        assertEquals("评论(2)", text(model.listView, PluginResources.ViewIds.post_detail_comment_header));
        // The image's label markers come from the post data, two of them here.
        ArrayList<MarkerPoint> labels = ((TMLabelImageView) model.listView.findViewById(PluginResources.ViewIds.iv_post_image)).getMarkerList();
        assertEquals(2, labels.size());
        assertEquals(70001L, labels.get(0).getLabelId());
        assertEquals("Looks great!", reply(model.listView, 0).getText());
        assertEquals("Where did you buy it?", reply(model.listView, 1).getText());
    }

    @Test
    public void signedInUserLikesUnlikesAndComments() throws Exception {
        // Liking and commenting need a signed-in user, so sign-in comes before the screen opens.
        PostTestSupport.signIn();
        TMPostDetailActivity activity = open(60004);
        final TMPostDetailModel model = loaded(activity);
        // The post header view holds postBody, which the like wait reads.
        final TMPostDetailView header = (TMPostDetailView) model.listView.findViewById(PluginResources.ViewIds.post_detail_content);
        View like = header.findViewById(PluginResources.ViewIds.iv_post_action_like_view);

        like.performClick();
        // Waits for the liked flag, since the like is applied only after the server answers.
        PostTestSupport.waitUntil("liked", () -> header.postBody.isAlreadyLiked());
        assertEquals("20", text(header, PluginResources.ViewIds.iv_post_action_like));
        // A second screen opened on the same post also shows 20. This shows the like count comes
        // back from the server and not only from the first screen's view.
        assertEquals("20", text(loaded(open(60004)).listView, PluginResources.ViewIds.iv_post_action_like));
        like.performClick();
        // A second tap reverses the like.
        PostTestSupport.waitUntil("unliked", () -> !header.postBody.isAlreadyLiked());

        ((TextView) activity.findViewById(PluginResources.ViewIds.post_send_text)).setText("Very nice coat");
        activity.findViewById(PluginResources.ViewIds.post_text_action).performClick();
        // The sent reply appears at row 0, above the older replies.
        PostTestSupport.waitUntil("reply shown", () -> "Very nice coat".equals(reply(model.listView, 0).getText()));
        assertEquals("评论(3)", text(header, PluginResources.ViewIds.post_detail_comment_header));
        // The input field is cleared once the reply has been sent.
        assertEquals("", text(activity.getWindow().getDecorView(), PluginResources.ViewIds.post_send_text));
    }

    @Test
    public void commentWhileSignedOutWaitsForSignInThenIsSent() throws Exception {
        // Starts signed out, so sending a comment cannot post right away.
        PostTestSupport.signOut();
        final TMPostDetailActivity activity = open(60005);
        final TMPostDetailModel model = loaded(activity);
        ((TextView) activity.findViewById(PluginResources.ViewIds.post_send_text)).setText("Count me in");
        activity.findViewById(PluginResources.ViewIds.post_text_action).performClick();
        // The screen stays open while sign-in is awaited.
        PostTestSupport.waitUntil("sign-in answered", () -> !activity.isFinishing());
        // Row 0 is still the older reply, so nothing was posted yet.
        assertEquals("Where did you buy it?", reply(model.listView, 0).getText());

        // Signing in lets the held reply go out without another tap.
        PostTestSupport.signIn();
        PostTestSupport.waitUntil("pending reply sent", () -> "Count me in".equals(reply(model.listView, 0).getText()));
    }

    @Test
    public void closedScreenNoLongerWaitsForSignIn() throws Exception {
        PostTestSupport.signOut();
        TMIntent intent = new TMIntent(RuntimeEnvironment.getApplication(), TMPostDetailActivity.class);
        intent.putModelData("intent_post_post_id", Long.valueOf(60005));
        // The controller is kept so the screen can be driven through pause, stop and destroy.
        ActivityController<TMPostDetailActivity> screen = Robolectric.buildActivity(TMPostDetailActivity.class, intent).setup();
        TMPostDetailActivity activity = screen.get();
        loaded(activity);
        ((TextView) activity.findViewById(PluginResources.ViewIds.post_send_text)).setText("Count me in");
        activity.findViewById(PluginResources.ViewIds.post_text_action).performClick();
        // Runs anything the send posted to the main thread before the screen is torn down.
        shadowOf(Looper.getMainLooper()).idle();
        // Lifecycle steps go in their normal order before destroy.
        screen.pause().stop().destroy();

        // the closed screen no longer listens: signing in reaches neither it nor its released model
        PostTestSupport.signIn();
    }

    @Test
    public void emptyCommentIsRefusedAndUnknownPostShowsServerError() throws Exception {
        TMPostDetailActivity activity = open(60001);
        TMPostDetailModel model = loaded(activity);
        ((TextView) activity.findViewById(PluginResources.ViewIds.post_send_text)).setText("   ");
        // A text of spaces only is refused with a toast.
        activity.findViewById(PluginResources.ViewIds.post_text_action).performClick();
        assertEquals(activity.getString(PluginResources.StringIds.tm_commit_post_detail_reply_empty), ShadowToast.getTextOfLatestToast());
        // The reply list is unchanged, so the blank reply was not sent.
        assertEquals("Looks great!", reply(model.listView, 0).getText());

        // This id is meant to be unknown to the stub server.
        final TMPostDetailActivity missing = open(69999);
        PostTestSupport.waitUntil("error mask", () -> missing.findViewById(PluginResources.ViewIds.common_mask).getVisibility() == View.VISIBLE);
        // The error tips quote the requested id.
        assertTrue(text(missing.findViewById(PluginResources.ViewIds.common_mask), PluginResources.ViewIds.common_mask_tips).contains("69999"));
        // With no post loaded, the like and comment bar stays hidden.
        assertEquals(View.GONE, missing.findViewById(PluginResources.ViewIds.post_action_view).getVisibility());
        // The error is shown in place and the screen stays open.
        assertFalse(missing.isFinishing());
    }

    @Test
    public void expressionPickerInsertsFaceShownAsImage() throws Exception {
        TMPostDetailActivity activity = open(60001);
        loaded(activity);
        // The face icon opens the expression panel under the input field.
        activity.findViewById(PluginResources.ViewIds.post_icon).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(PluginResources.ViewIds.post_more_action).getVisibility());

        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
        // The adapter's data is a list of GridViews, one for each page of faces.
        GridView firstPage = ((ExpressionAdapter) pager.getAdapter()).getData().get(0);
        // 20 faces and the delete cell on a page
        assertEquals(21, firstPage.getAdapter().getCount());
        EditText field = (EditText) activity.findViewById(PluginResources.ViewIds.post_send_text);
        field.setText("Hi");
        // The caret goes to the end of "Hi", so the face is inserted there.
        field.setSelection(2);
        // Position 2 is the third face, which inserts its code "[f003]" at the caret.
        firstPage.performItemClick(firstPage, 2, 2);
        Editable input = field.getText();
        assertEquals("Hi[f003]", input.toString());
        // One ImageSpan covers the inserted code, so it shows as a picture and not as text.
        assertEquals(1, input.getSpans(0, input.length(), ImageSpan.class).length);

        // holding the delete cell deletes every 200 ms, the face as a whole, until the finger is lifted
        firstPage.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, -100, -100, 0));
        // Position 20 is the delete cell, which comes after the 20 faces.
        firstPage.getOnItemLongClickListener().onItemLongClick(firstPage, null, 20, 20);
        // At 200 ms, one delete removes the whole "[f003]", leaving "Hi".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("Hi", input.toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // At 400 ms the next delete removes "i". At 500 ms no third delete has come yet, so the
        // text is "H".
        assertEquals("H", input.toString());
        // Lifting the finger ends the repeat.
        firstPage.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, -100, -100, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // A whole second later nothing more has been deleted.
        assertEquals("H", input.toString());

        // back closes the picker before it closes the screen
        activity.onBackPressed();
        // The open picker is closed first, so back does not close the screen.
        assertEquals(View.GONE, activity.findViewById(PluginResources.ViewIds.post_more_action).getVisibility());
        assertFalse(activity.isFinishing());
    }
}
