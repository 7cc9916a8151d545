/*
 * Opens the weibo share screen with intent extras and drives it against the stub server. Sending
 * posts the edited text and finishes the screen, over-long text is refused with a toast, and a
 * picture link in the share text is replaced by its short form. The tests fire the send event
 * straight through onTrigger and poll the main looper while answers are posted back. The toast
 * helpers read the latest toast, whether it carries plain text or a custom view.
 */
package com.tmall.wireless.plugin.activity;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Toast;

import com.taobao.login4android.api.Login;
import com.tmall.stub.server.StubServer;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.core.CoreInitializer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sharing to weibo: the composed text is posted to the weibo service (the replacement server), and the length rule. */
@RunWith(RobolectricTestRunner.class)
public class TMShareWeiboActivityTest {

    @Before
    public void setUp() {
        StubServer.start();
        // Each test starts the stub server and the core before it builds the screen.
        CoreInitializer.init();
    }

    @After
    public void tearDown() {
        // The send test signs a user in; clearing the session keeps that user out of later tests.
        Login.setSession(null, null, null, null, null);
    }

    private static TMShareWeiboActivity open(String text) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TMShareWeiboActivity.class);
        intent.putExtra("intent_key_img_urls", new String[] {StubServer.baseUrl() + "/img/post-60001.png"});
        intent.putExtra("intent_key_from_which_weibo", 1);
        intent.putExtra("intent_key_share_text", text);
        // setup runs the screen through create, start and resume, so the content field is already
        // filled from the share text.
        return Robolectric.buildActivity(TMShareWeiboActivity.class, intent).setup().get();
    }

    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // A toast with its own view is read from that view's first non-empty text, and a plain
        // toast is read through the shadow. Null means no toast has been shown yet.
        return toast == null ? null : toast.getView() == null ? ShadowToast.getTextOfLatestToast() : text(toast.getView());
    }

    /**
     * Searches depth-first: the first TextView with text wins, and null comes back when no view in
     * the tree has text.
     */
    private static String text(View v) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            return ((TextView) v).getText().toString();
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String t = text(((ViewGroup) v).getChildAt(i));
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    @Test
    public void sendPostsComposedTextToWeiboAndCloses() throws Exception {
        TMShareWeiboActivity activity = open("Look at this post");
        EditText content = (EditText) activity.findViewById(PluginResources.ViewIds.et_share_weibo_content);
        assertEquals("Look at this post", content.getText().toString());
        content.setText("Look at this coat");
        // the host has a user signed in, so the weibo authorization completes for that user
        Login.setSession("carol_li", "sid-carol", "ecode-carol", "1003", "token-carol");

        // Fires the send action directly instead of tapping a button.
        activity.onTrigger(TMShareWeiboActivity.EVENT_ACTION_SHARE_SEND, null);
        // Polls up to 200 rounds of 25 ms, about five seconds, running the callbacks posted to the
        // main looper each round so the answer to the post can reach the screen.
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // On failure the message shows the latest toast, which tells why the screen stayed open.
        assertTrue(String.valueOf(toastText()), activity.isFinishing());
        assertEquals("分享成功！", toastText());
    }

    @Test
    public void textOverTheLimitIsRefused() {
        StringBuilder b = new StringBuilder();
        // Builds 150 copies of one CJK character, a text the screen must count as over its limit.
        for (int i = 0; i < 150; i++) {
            b.append('好');
        }
        TMShareWeiboActivity activity = open(b.toString());
        activity.onTrigger(TMShareWeiboActivity.EVENT_ACTION_SHARE_SEND, null);
        // The refusal comes at once with no waiting, and the screen stays open.
        assertTrue(toastText(), toastText().contains("超出"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void pictureLinkInShareTextIsShortenedAndKept() throws Exception {
        String pic = StubServer.baseUrl() + "/img/post-60001.png";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TMShareWeiboActivity.class);
        intent.putExtra("intent_key_from_which_weibo", 1);
        // Only the source and a picture link are given: no images, no item and no share text.
        intent.putExtra("intent_key_pic_url_in_share_text", pic);
        EditText content = (EditText) Robolectric.buildActivity(TMShareWeiboActivity.class, intent).setup().get()
                .findViewById(PluginResources.ViewIds.et_share_weibo_content);
        // Waits until the short link, recognised by its /t/ path, has entered the text.
        for (int i = 0; i < 200 && !content.getText().toString().contains("/t/"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // no item and no text: the text is the short picture link alone
        assertTrue(content.getText().toString(), content.getText().toString().matches("http://[^ ]*/t/\\d+"));

        // with an item too, the item link's short form rebuilds the text and the picture link stays at its end
        intent.putExtra("intent_key_item_id", "1000001");
        EditText withItem = (EditText) Robolectric.buildActivity(TMShareWeiboActivity.class, intent).setup().get()
                .findViewById(PluginResources.ViewIds.et_share_weibo_content);
        // Here the wait runs for as long as the long item link is still in the text.
        for (int i = 0; i < 200 && withItem.getText().toString().contains("/i1000001.htm"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        String text = withItem.getText().toString();
        assertFalse(text, text.contains("/i1000001.htm"));
        // (?s) lets the dots cross line breaks. The pattern ends on the second short link, which
        // proves the picture link comes last.
        assertTrue(text, text.matches("(?s).*/t/\\d+.*/t/\\d+"));
    }
}
