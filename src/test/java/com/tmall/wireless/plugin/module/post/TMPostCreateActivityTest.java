/*
 * Drives the post-creation screen against the local server. open builds a link whose p parameter
 * is a JSON list of label ids and waits until one marker per id has loaded. pickPicture answers
 * the start dialog's gallery choice with a PNG written to the app's files. The tests then add a
 * label through the label screen's result and send, checking either the returned post id or the
 * refusals. The picture is picked before any tap or send, and each result is delivered between
 * pause and resume, as on a real return from another activity.
 */
package com.tmall.wireless.plugin.module.post;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.taobao.locate.LocationInfo;

import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.core.TMIntent;
import com.tmall.wireless.plugin.datatype.post.TMLabelInfo;
import com.tmall.wireless.plugin.datatype.post.TMPostContext;
import com.tmall.wireless.plugin.ui.MarkerPoint;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Creating a post: picture from the gallery, labels from the server context and the label screen, upload, send. */
@RunWith(RobolectricTestRunner.class)
public class TMPostCreateActivityTest {

    @Before
    public void setUp() {
        PostTestSupport.startServer();
    }

    /** The screen opened with labels to start with (as a link names them), with its server context loaded. */
    private static ActivityController<TMPostCreateActivity> open(long... labelIds) throws Exception {
        // Each id becomes an object with one labelId field; open(70001) puts the encoded form of
        // [{"labelId":70001}] after p=.
        JSONArray labels = new JSONArray();
        for (long id : labelIds) {
            labels.put(new JSONObject().put("labelId", id));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TMPostCreateActivity.class)
                .setData(Uri.parse("tmall://page.tm/postCreate?p=" + Uri.encode(labels.toString())));
        final ActivityController<TMPostCreateActivity> controller = Robolectric.buildActivity(TMPostCreateActivity.class, intent).setup();
        // The wait compares against the number of ids passed, duplicates included: open(70004,
        // 70004) waits for two markers.
        PostTestSupport.waitUntil("post context", () -> markers(controller.get()).size() == labelIds.length);
        return controller;
    }

    private static java.util.ArrayList<MarkerPoint> markers(TMPostCreateActivity activity) {
        // Reaches into the model through package access; the cast assumes the activity's model is
        // a TMPostCreateModel.
        return ((TMPostCreateModel) activity.model).markerImage.getMarkerPointList();
    }

    /** Picks a picture file through the gallery choice of the start dialog. */
    private static void pickPicture(ActivityController<TMPostCreateActivity> controller) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "coat.png");
        FileOutputStream out = new FileOutputStream(file);
        // The file is written before the dialog choice, so it already exists when the pick result
        // points at it.
        Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Item 0 of the latest dialog is the gallery choice, which the ACTION_PICK check below
        // confirms.
        shadowOf(dialog).clickOnItem(0);
        ShadowActivity shadow = shadowOf(controller.get());
        // getNextStartedActivityForResult takes the intent off the shadow's queue, so each pick
        // consumes one started activity.
        Intent gallery = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        controller.pause();
        // The pick result arrives while paused and resume follows, the lifecycle of coming back
        // from the gallery.
        shadow.receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        controller.resume();
    }

    @Test
    public void signedInUserPostsPictureWithLabelsToServer() throws Exception {
        PostTestSupport.signIn();
        // The server context turns label 70001 into a marker carrying the server's title for it,
        // checked next.
        ActivityController<TMPostCreateActivity> controller = open(70001);
        final TMPostCreateActivity activity = controller.get();
        assertEquals("Winter outfits", markers(activity).get(0).getTitle());
        pickPicture(controller);

        // a tap on the picture asks for a label on the label screen, with the server context
        TMPostCreateModel model = (TMPostCreateModel) activity.model;
        // A tap at (30, 40) on the marker image, with no view argument, is what starts the label
        // screen.
        model.onClick(model.markerImage, null, 30f, 40f);
        // peek leaves the started intent queued so the next line can take it.
        PostTestSupport.waitUntil("label screen", () -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent labelScreen = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(TMPostLabelActivity.class.getName(), labelScreen.getComponent().getClassName());
        // The context sits in a HashMap extra under key_model_data, keyed by
        // intent_post_label_info; the label test builds its own input through putModelData with
        // that key.
        TMPostContext context = (TMPostContext) ((java.util.HashMap<?, ?>) labelScreen.getExtras().get("key_model_data")).get("intent_post_label_info");
        // The server context allows three label types.
        assertEquals(3, context.getAllowedLabelTypes().size());
        TMLabelInfo brand = new TMLabelInfo(new JSONObject().put("labelId", 70004).put("name", "Northwind").put("type", "BRAND"));
        controller.pause();
        // the label screen hands back where the user is too: the post is sent with it
        android.location.Location here = new android.location.Location("network");
        here.setLatitude(30.27);
        here.setLongitude(120.15);
        // The label goes back as a Parcelable and the location wrapped in LocationInfo, the two
        // extras the label test reads from that screen's result.
        shadowOf(activity).receiveResult(labelScreen, Activity.RESULT_OK, new Intent().putExtra("intent_extra_post_label", (android.os.Parcelable) brand)
                .putExtra("intent_extra_label_loc", new LocationInfo(here)));
        controller.resume();
        // Two markers: the one from the link plus the brand label just returned.
        assertEquals(2, markers(activity).size());
        // latitude is private, so reflection shows that the location from the result reached the
        // model.
        java.lang.reflect.Field latitude = TMPostCreateModel.class.getDeclaredField("latitude");
        latitude.setAccessible(true);
        assertEquals(30.27, latitude.getDouble(model), 0);

        shadowOf(activity).clickMenuItem(PluginResources.ViewIds.action_send);
        // The screen finishes only after the upload and the post answer; until then waitUntil
        // keeps the looper moving.
        PostTestSupport.waitUntil("post sent", activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // A positive post id in the result intent is what a caller would open next.
        assertTrue(shadowOf(activity).getResultIntent().getLongExtra("intent_post_post_id", 0) > 0);
    }

    @Test
    public void labelRulesOfTheContextAndSignInComeBeforeAnyUpload() throws Exception {
        PostTestSupport.signIn();
        // two brand labels: the context allows one brand label
        ActivityController<TMPostCreateActivity> controller = open(70004, 70004);
        TMPostCreateActivity activity = controller.get();
        pickPicture(controller);
        shadowOf(activity).clickMenuItem(PluginResources.ViewIds.action_send);
        // Read through latestToastText so a custom-view toast is matched as well as a plain one.
        assertEquals(activity.getString(PluginResources.StringIds.tm_commit_post_create_no_label), PostTestSupport.latestToastText());
        // uploadManager still null means no upload was started.
        assertEquals(null, ((TMPostCreateModel) activity.model).uploadManager);

        // signed out: a valid post asks for sign-in and uploads nothing
        PostTestSupport.signOut();
        controller = open(70001);
        activity = controller.get();
        pickPicture(controller);
        shadowOf(activity).clickMenuItem(PluginResources.ViewIds.action_send);
        // After idling, no upload has begun and the screen stays open while sign-in is asked for.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(null, ((TMPostCreateModel) activity.model).uploadManager);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void cancellingThePictureChoiceClosesTheScreen() throws Exception {
        // No sign-in here: opening the screen and cancelling the start dialog need no account.
        TMPostCreateActivity activity = open(70001).get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        // cancel rather than dismiss, so the dialog's cancel listener runs and the screen
        // finishes.
        dialog.cancel();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
