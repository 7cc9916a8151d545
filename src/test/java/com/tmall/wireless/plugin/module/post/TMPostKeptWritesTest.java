/*
 * Checks that writes by the signed-in account persist on the local server and carry delete rights.
 * setUp starts the server and signs in before each test. open and replies load a detail screen,
 * rowOf finds a reply by its text among the data rows, and header reads the comment count. The
 * first test sends, reloads, deletes and reloads a reply on post 60008. The second creates a post
 * from a red picture, opens it by the returned id, deletes it from its label's page and then sees
 * that id show the error mask.
 */
package com.tmall.wireless.plugin.module.post;

import static com.tmall.wireless.plugin.module.search.SearchTestSupport.find;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.core.TMIntent;
import com.tmall.wireless.plugin.datatype.post.PostReply;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What a signed-in user writes stays on the server: her reply and post come back marked as hers, and she deletes them. */
@RunWith(RobolectricTestRunner.class)
public class TMPostKeptWritesTest {

    @Before
    public void setUp() {
        PostTestSupport.startServer();
        PostTestSupport.signIn();
    }

    private static TMPostDetailActivity open(long postId) {
        TMIntent intent = new TMIntent(RuntimeEnvironment.getApplication(), TMPostDetailActivity.class);
        intent.putModelData("intent_post_post_id", Long.valueOf(postId));
        return Robolectric.buildActivity(TMPostDetailActivity.class, intent).setup().get();
    }

    private static ListView replies(TMPostDetailActivity activity) throws InterruptedException {
        final TMPostDetailModel model = (TMPostDetailModel) activity.model;
        // Returns only once at least one row lies beyond the headers and footers.
        PostTestSupport.waitUntil("post and replies", () -> model.listView != null
                && model.listView.getAdapter().getCount() > model.listView.getHeaderViewsCount() + model.listView.getFooterViewsCount());
        return model.listView;
    }

    private static int rowOf(ListView list, String text) {
        // Scans only the data rows, between the header views and the footer views, and returns the
        // adapter position rather than the reply index; -1 when no reply has that text.
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
            if (text.equals(((PostReply) list.getAdapter().getItem(i)).getText())) {
                return i;
            }
        }
        return -1;
    }

    private static String header(ListView list) {
        return ((TextView) list.findViewById(PluginResources.ViewIds.post_detail_comment_header)).getText().toString();
    }


    @Test
    public void ownReplyComesBackAsHersAndIsDeleted() throws Exception {
        TMPostDetailActivity activity = open(60008);
        replies(activity);
        ((TextView) activity.findViewById(PluginResources.ViewIds.post_send_text)).setText("Lovely colour");
        activity.findViewById(PluginResources.ViewIds.post_text_action).performClick();
        final ListView sent = replies(activity);
        // The reply first shows up in the screen that sent it, before any reload.
        PostTestSupport.waitUntil("reply sent", () -> rowOf(sent, "Lovely colour") >= 0);

        // on reload the reply comes from the server, the only one she may delete
        final ListView list = replies(open(60008));
        int row = rowOf(list, "Lovely colour");
        assertTrue(row >= 0);
        // Two replies: the one already there and hers.
        assertEquals("评论(2)", header(list));
        assertTrue(((PostReply) list.getAdapter().getItem(row)).isCanDelete());
        // Picks the other reply's position, 2 if hers is at 1 and 1 otherwise, taking the first
        // data row to be at 1.
        assertFalse(((PostReply) list.getAdapter().getItem(row == 1 ? 2 : 1)).isCanDelete());

        // A long press on her row opens a confirmation dialog; its OK button is found by its text
        // and clicked.
        list.getOnItemLongClickListener().onItemLongClick(list, null, row, row);
        Dialog confirm = ShadowDialog.getLatestDialog();
        find(confirm.getWindow().getDecorView(), list.getContext().getString(PluginResources.StringIds.tm_str_ok)).performClick();
        // The row leaves the open list; the reload below confirms that the server dropped it and
        // the count is back to one.
        PostTestSupport.waitUntil("reply deleted", () -> rowOf(list, "Lovely colour") < 0);
        ListView reloaded = replies(open(60008));
        assertEquals(-1, rowOf(reloaded, "Lovely colour"));
        assertEquals("评论(1)", header(reloaded));
    }

    @Test
    public void createdPostOpensByItsIdWithTheUploadedPictureAndIsDeleted() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TMPostCreateActivity.class)
                .setData(Uri.parse("tmall://page.tm/postCreate?p=" + Uri.encode("[{\"labelId\":70005}]")));
        ActivityController<TMPostCreateActivity> controller = Robolectric.buildActivity(TMPostCreateActivity.class, intent).setup();
        final TMPostCreateActivity create = controller.get();
        PostTestSupport.waitUntil("post context", () -> ((TMPostCreateModel) create.model).markerImage.getMarkerPointList().size() == 1);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "red.png");
        Bitmap red = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        // A solid red picture lets the pixel check on the detail screen tell the uploaded image
        // from a placeholder.
        red.eraseColor(Color.RED);
        FileOutputStream out = new FileOutputStream(file);
        red.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        // Gallery choice, then the file returned between pause and resume, as in the create test.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent gallery = shadowOf(create).getNextStartedActivityForResult().intent;
        controller.pause();
        shadowOf(create).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        controller.resume();
        ((TextView) create.findViewById(PluginResources.ViewIds.feed_image_desc)).setText("Red bowl for the noodles");
        shadowOf(create).clickMenuItem(PluginResources.ViewIds.action_send);
        PostTestSupport.waitUntil("post sent", create::isFinishing);
        // The id the create screen returns is the key for every later look-up in this test.
        long postId = shadowOf(create).getResultIntent().getLongExtra("intent_post_post_id", 0);

        // the new post opens by its id: her text, her label, her picture (not a placeholder), hers to delete
        final TMPostDetailActivity detail = open(postId);
        final TMPostDetailModel model = (TMPostDetailModel) detail.model;
        // The content view can exist before its text is set, so the wait also matches the text.
        PostTestSupport.waitUntil("post", () -> model.listView != null && model.listView.findViewById(PluginResources.ViewIds.tv_post_content) != null
                && "Red bowl for the noodles".contentEquals(((TextView) model.listView.findViewById(PluginResources.ViewIds.tv_post_content)).getText()));
        ListView list = model.listView;
        final View picture = list.findViewById(PluginResources.ViewIds.iv_post_image);
        // The picture arrives later as a BitmapDrawable background; the pixel at (8, 8) must be
        // strongly red (red above 200, green below 60), a range rather than an exact colour.
        PostTestSupport.waitUntil("picture", () -> picture.getBackground() instanceof BitmapDrawable);
        int pixel = ((BitmapDrawable) picture.getBackground()).getBitmap().getPixel(8, 8);
        assertTrue(Integer.toHexString(pixel), Color.red(pixel) > 200 && Color.green(pixel) < 60);
        TMPostDetailView view = (TMPostDetailView) list.findViewById(PluginResources.ViewIds.post_detail_content);
        // The first label relation is the 70005 named in the create link, and she may delete the
        // post.
        assertEquals(70005L, view.postBody.getLabelRelations().get(0).getLabelId());
        assertTrue(view.postBody.isCanDelete());

        // the label's page lists it; its card menu offers her the delete, which removes it
        Intent labelPage = new Intent(RuntimeEnvironment.getApplication(), TMPostLabelDetailActivity.class)
                .setData(Uri.parse("tmall://page.tm/postLabelDetail?labelId=70005"));
        final TMPostLabelDetailModel label = (TMPostLabelDetailModel) Robolectric.buildActivity(TMPostLabelDetailActivity.class, labelPage)
                .setup().get().model;
        // More than one row must load; the loop then walks to the row whose post id matches.
        PostTestSupport.waitUntil("label posts", () -> label.adapter.getCount() > 1);
        int row = 0;
        while (label.adapter.getItem(row).getPostId() != postId) {
            row++;
        }
        // A fresh row view from the adapter; its more-action button opens a popup, read as the
        // application's latest popup window.
        label.adapter.getView(row, null, label.listView).findViewById(PluginResources.ViewIds.imv_post_more_action).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View delete = menu.getContentView().findViewById(PluginResources.ViewIds.share_action_delete_view);
        // For her own post the delete entry must be visible.
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        // The count is read right after the click, and the wait expects exactly one row fewer.
        final int before = label.adapter.getCount();
        PostTestSupport.waitUntil("deleted", () -> label.adapter.getCount() == before - 1);
        final TMPostDetailActivity gone = open(postId);
        // Reopening the deleted id shows the error mask, as for an unknown post.
        PostTestSupport.waitUntil("error mask", () -> gone.findViewById(PluginResources.ViewIds.common_mask).getVisibility() == View.VISIBLE);
    }
}
