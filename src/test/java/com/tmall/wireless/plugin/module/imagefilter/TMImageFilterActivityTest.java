/*
 * Runs the image filter screen on a real picture using native graphics. bluePicture writes a solid
 * 40 by 30 PNG to the cache directory, and open starts the activity with that path and a filter
 * position in its model data. The tests then press confirm or cancel. Confirm does not finish at
 * once, so waitForFinish pumps the main looper until it does. The confirm test then decodes both
 * files and requires the same size with every pixel changed.
 */
package com.tmall.wireless.plugin.module.imagefilter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;

import com.tmall.stub.server.StubServer;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.core.CoreInitializer;
import com.tmall.wireless.plugin.core.TMIntent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The image filter screen: the chosen filter is applied to the picture and the saved result handed
 * back; native graphics, so that the filter really changes the pixels.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TMImageFilterActivityTest {

    @Before
    public void setUp() {
        StubServer.start();
        // Both the stub server and the core setup are in place before any screen is opened.
        CoreInitializer.init();
    }

    /**
     * The path and the filter position go in as TMIntent model data, the position boxed as an
     * Integer. The activity is fully set up before it is returned.
     */
    private static TMImageFilterActivity open(String path, int filterPosition) {
        TMIntent intent = new TMIntent(RuntimeEnvironment.getApplication(), TMImageFilterActivity.class);
        intent.putModelData("key_intent_image_filter_path", path);
        intent.putModelData("key_intent_image_filter_index", Integer.valueOf(filterPosition));
        return Robolectric.buildActivity(TMImageFilterActivity.class, intent).setup().get();
    }

    private static String bluePicture() throws Exception {
        // A uniform colour means that any pixel the filter leaves alone fails the check below. PNG
        // is lossless, so the file holds exactly this colour.
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.rgb(40, 60, 200));
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "blue.png");
        FileOutputStream out = new FileOutputStream(f);
        b.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return f.getPath();
    }

    /**
     * Polls up to 200 rounds of 25 ms, about five seconds, idling the main looper each time.
     */
    private static void waitForFinish(Activity activity) throws InterruptedException {
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void confirmAppliesChosenFilterAndReturnsSavedPicture() throws Exception {
        // position 4 of the filter strip is the old-time (sepia) filter
        String source = bluePicture();
        TMImageFilterActivity activity = open(source, 4);
        activity.findViewById(PluginResources.ViewIds.btnConfirm).performClick();
        waitForFinish(activity);

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The saved path comes back under the same extra key that carried the source path in.
        String saved = shadow.getResultIntent().getStringExtra("key_intent_image_filter_path");
        assertTrue(new File(saved).isFile());
        // A new file is expected, which leaves the source as it was so that it can be compared
        // below.
        assertTrue(!saved.equals(source));
        Bitmap before = BitmapFactory.decodeFile(source);
        Bitmap result = BitmapFactory.decodeFile(saved);
        assertEquals(40, result.getWidth());
        assertEquals(30, result.getHeight());
        // Each array holds 40 * 30 = 1200 pixels, read row by row with a stride of 40.
        int[] sourcePixels = new int[40 * 30];
        int[] savedPixels = new int[40 * 30];
        before.getPixels(sourcePixels, 0, 40, 0, 0, 40, 30);
        result.getPixels(savedPixels, 0, 40, 0, 0, 40, 30);
        // Every single pixel must change, so a filter that skipped any part of the picture fails.
        for (int i = 0; i < savedPixels.length; i++) {
            assertNotEquals("pixel " + i + " kept its colour", sourcePixels[i], savedPixels[i]);
        }
    }

    @Test
    public void cancelAndMissingPictureReturnCanceled() throws Exception {
        TMImageFilterActivity activity = open(bluePicture(), 0);
        activity.findViewById(PluginResources.ViewIds.btnCancel).performClick();
        // Cancel finishes at once, with no looper pumping needed.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());

        // With an empty path the screen closes during setup and reports cancel.
        TMImageFilterActivity none = open("", 0);
        assertTrue(none.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(none).getResultCode());
    }
}
