package com.tmall.wireless.ui.widget;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tmall.stub.server.StubServer;
import com.tmall.wireless.ui.feature.TMImageLoadFeature;
import com.tmall.wireless.ui.util.ImageCache2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An image view of the screens loads its URL from the replacement server; a failed load reports
 * the error, and a paused (flinging) view loads nothing until it is resumed.
 */
@RunWith(RobolectricTestRunner.class)
public class TMImageViewTest {
    private String base;
    private TMImageView view;
    private final List<String> events = new ArrayList<String>();

    @Before
    public void setUp() {
        base = StubServer.start();
        // the image memory caches are made at start-up, before any image is decoded
        ImageCache2.createMemCache(RuntimeEnvironment.getApplication(), 16 * 1000 * 1000);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new TMImageView(activity);
        FrameLayout root = new FrameLayout(activity);
        root.addView(view, new FrameLayout.LayoutParams(200, 200));
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
        view.setSuccListener(new TMImageView.LoadSuccListener() {
            public void onSuccess(ImageView imageView, String url, Drawable drawable, boolean immediate) {
                events.add("ok " + url.substring(url.lastIndexOf('/')));
                assertTrue(imageView.getDrawable() instanceof BitmapDrawable);
            }
        });
        view.setFailListener(new TMImageView.LoadFailListener() {
            public void onFail(ImageView imageView, String url, int resultCode) {
                events.add("fail " + resultCode);
            }
        });
    }

    private void waitForEvent() throws InterruptedException {
        for (int i = 0; i < 200 && events.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void loadsImageFromServer() throws Exception {
        view.setImageUrl(base + "/img/shoe.png");
        waitForEvent();
        assertTrue(events.toString(), events.size() == 1 && events.get(0).startsWith("ok /shoe.png"));
        Drawable drawable = view.getDrawable();
        assertTrue(drawable instanceof BitmapDrawable);
        assertEquals(32, ((BitmapDrawable) drawable).getBitmap().getWidth());
    }

    @Test
    public void failedLoadReportsErrorAndPausedViewWaitsForResume() throws Exception {
        view.setImageUrl("no-such-host/photo");
        waitForEvent();
        assertEquals("[fail -1]", events.toString());
        assertNull(view.getDrawable());

        events.clear();
        TMImageLoadFeature feature = (TMImageLoadFeature) view.findFeature(TMImageLoadFeature.class);
        feature.pause(System.currentTimeMillis() - 5000);
        view.setImageUrl(base + "/img/bag.png");
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[]", events.toString());
        feature.resume();
        waitForEvent();
        assertTrue(events.toString(), events.size() == 1 && events.get(0).startsWith("ok /bag.png"));
    }

    @Test
    public void sampleScreenShowsRoundAndCircleImagesFromServer() throws Exception {
        Activity sample = Robolectric.buildActivity(com.tmall.wireless.ui.TMWidgetSampleActivity.class).setup().get();
        // the window manager shows the activity's window, as on a device
        sample.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        List<TMImageView> images = new ArrayList<TMImageView>();
        collect(sample.getWindow().getDecorView(), images);
        assertEquals(2, images.size());
        for (int i = 0; i < 200 && (images.get(0).getDrawable() == null || images.get(1).getDrawable() == null); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(images.get(0).getDrawable() instanceof BitmapDrawable);
        assertTrue(images.get(1).getDrawable() instanceof BitmapDrawable);
    }

    private static void collect(android.view.View v, List<TMImageView> out) {
        if (v instanceof TMImageView) {
            out.add((TMImageView) v);
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collect(((android.view.ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
