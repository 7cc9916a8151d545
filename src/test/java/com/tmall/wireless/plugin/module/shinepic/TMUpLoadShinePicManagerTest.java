/*
 * Signs in against the stub server, then fills the baby editor: name, gender, a birth date through
 * its date dialog, and an avatar from the camera choice. A real JPEG is written to the path the
 * camera intent asks for before the result is delivered. After submit, the upload and the save run
 * off the main thread. The test therefore both runs the looper and sleeps until the screen
 * finishes, then reads the saved baby back from the server.
 */
package com.tmall.wireless.plugin.module.shinepic;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;

import com.taobao.login4android.api.Login;
import com.tmall.stub.server.StubServer;
import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.core.CoreInitializer;
import com.tmall.wireless.plugin.core.impl.TMAccountManager;
import com.tmall.wireless.plugin.module.motherbaby.TMBadyInfoModifyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shine pic as the baby editor joins it: the camera's picture is uploaded to the server, its URL handed back, the baby saved. */
@RunWith(RobolectricTestRunner.class)
public class TMUpLoadShinePicManagerTest {

    @Before
    public void setUp() {
        StubServer.start();
        CoreInitializer.init();
        Login.setSession("dana_wu", "sid-dana", "ecode-dana", "1004", "token-dana");
        // The login step needs the session set just above, and the looper is idled so that its
        // callbacks run before `isLogin` is checked.
        ProxyHolder.getProxy().getAccountManager().ssoLogin();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ProxyHolder.getProxy().getAccountManager().isLogin());
    }

    @After
    public void tearDown() {
        // The session is cleared and the account logged out, so the next test starts signed out.
        Login.setSession(null, null, null, null, null);
        ((TMAccountManager) ProxyHolder.getProxy().getAccountManager()).baseLogout();
    }

    @Test
    public void avatarFromCameraIsUploadedThenBabySaved() throws Exception {
        ActivityController<TMBadyInfoModifyActivity> controller = Robolectric.buildActivity(TMBadyInfoModifyActivity.class).setup();
        TMBadyInfoModifyActivity activity = controller.get();
        ((EditText) activity.findViewById(R.id.bady_name)).setText("Lily");
        activity.findViewById(R.id.bady_gender_girl).performClick();
        activity.findViewById(R.id.bady_day_of_birth).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2025, 5, 1);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // the avatar: the camera choice, which writes its picture to the path the screen gives
        activity.findViewById(R.id.bady_avatar).performClick();
        AlertDialog pick = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(pick).clickOnItem(1);
        // Idling lets the dialog click run and start the camera activity.
        shadowOf(Looper.getMainLooper()).idle();
        // The "for result" record keeps the request code, which `receiveResult` needs to match the
        // reply.
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        FileOutputStream file = new FileOutputStream(out.getPath());
        // A 64×64 bitmap compressed to JPEG at quality 90 gives the screen a readable picture
        // file. The stream is closed before the result is delivered.
        Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, file);
        file.close();
        // The screen is paused, sent the result and then resumed, which mirrors a return from the
        // camera.
        controller.pause();
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent());
        controller.resume();

        activity.findViewById(R.id.submit).performClick();
        // Up to 400 rounds of 25 ms each, about 10 seconds of both looper clock and wall time.
        for (int i = 0; i < 400 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(25);
        }
        assertTrue("saved after the upload", activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // A fresh request asks the stub server for the stored baby, proving the save reached it.
        assertEquals("Lily", new com.tmall.wireless.plugin.network.motherbaby.babyinfo.BabyInfoRequest().sendRequest().getBabyInfo().getBaby().getName());
    }
}
