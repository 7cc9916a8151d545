/*
 * Puts a TMMultiScreenView holding three 300×200 children into a 300×200 frame, so every screen is
 * one view width and screen n sits at scrollX 300×n. idle() moves the main looper's clock in 20 ms
 * steps and calls computeScroll after each one, because nothing draws under test to drive the
 * scroller. The listeners record finished scrolls as "from->to" and clicks as "click n". The tests
 * cover snapping, dragging, auto scroll with wrap-around, and auto scroll stopping.
 */
package com.tmall.wireless.plugin.widget.multiscreenview;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import com.tmall.wireless.plugin.module.TMActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home page banner: a multi-screen view that snaps between screens, scrolls by itself and
 * reports item clicks and finished scrolls.
 */
@RunWith(RobolectricTestRunner.class)
public class TMMultiScreenViewTest {
    private TMMultiScreenView view;
    private final List<String> events = new ArrayList<String>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new TMMultiScreenView(activity, null);
        for (int i = 0; i < 3; i++) {
            view.addView(new View(activity), new ViewGroup.LayoutParams(300, 200));
        }
        view.addOnScrollListener(new TMMultiScreenView.OnScrollListener() {
            public void onScroll(int x) {
            }

            public void onViewScrollFinished(int from, int to, boolean byUser) {
                events.add(from + "->" + to);
            }
        });
        view.setOnItemClick(new TMMultiScreenView.OnItemClick() {
            public void onItemClick(View v, int position) {
                events.add("click " + position);
            }
        });
        FrameLayout root = new FrameLayout(activity);
        root.addView(view, new FrameLayout.LayoutParams(300, 200));
        activity.setContentView(root);
        // Lets the first layout and any posted setup run before a test starts at screen 0.
        idle(100);
    }

    private void idle(int ms) {
        // Number of 20 ms steps, e.g. 1000 gives 50; any remainder under 20 ms is dropped.
        for (int i = 0; i < ms / 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            view.computeScroll();
        }
    }

    @Test
    public void snapsToScreenAndReportsClicks() {
        view.snapToScreen(2);
        idle(1000);
        assertEquals(2, view.getCurrentScreen());
        // Screen 2 × 300 pixels of width = 600.
        assertEquals(600, view.getScrollX());
        // The click is reported with the current screen, 2.
        view.performClick();
        // not circular: scrolling right from the last screen stays there
        view.scrollRight();
        idle(1000);
        assertEquals(2, view.getCurrentScreen());
        // The failed scrollRight adds no finished-scroll event, so only the snap and the click
        // appear.
        assertEquals("[0->2, click 2]", events.toString());
    }

    @Test
    public void dragRightFromSecondScreenStopsAtTheFirstWhenNotCircular() {
        view.snapToScreen(1);
        idle(1000);
        long t = SystemClock.uptimeMillis();
        // The drag goes from x 20 to 460, 440 pixels right starting at screen 1 (scrollX 300),
        // more than the 300 pixels back to screen 0.
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 100, 0));
        for (int x = 40; x <= 460; x += 20) {
            view.onTouchEvent(MotionEvent.obtain(t, t + x, MotionEvent.ACTION_MOVE, x, 100, 0));
            view.computeScroll();
        }
        // Scrolling stops at 0 rather than going negative, because the view is not circular.
        assertEquals(0, view.getScrollX());
        view.onTouchEvent(MotionEvent.obtain(t, t + 480, MotionEvent.ACTION_UP, 460, 100, 0));
        idle(1000);
        assertEquals(0, view.getCurrentScreen());
        assertEquals(0, view.getScrollX());
    }

    @Test
    public void autoScrollMovesToNextScreenAndWrapsWhenCircular() {
        view.setIfCircle(true);
        // With a 500 ms interval, 800 ms of idling allows exactly one automatic step.
        view.setScrollInterval(500);
        view.setAutoScroll(true);
        idle(800);
        assertEquals(1, view.getCurrentScreen());
        view.setAutoScroll(false);
        view.snapToScreen(2);
        idle(300);
        view.scrollRight();
        idle(1000);
        // In circular mode, scrolling right from the last screen wraps to screen 0.
        assertEquals(0, view.getCurrentScreen());
        view.destory();
    }

    /** A screen that holds the view and does nothing else. */
    public static class HostActivity extends TMActivity {
        @Override
        protected boolean handleMessageDelegate(int tag, Object obj) {
            return false;
        }
    }

    @Test
    public void autoScrollStopsOnceTheScreenFinishesOrTheViewIsHidden() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        view.setTMActivity(host);
        view.setScrollInterval(500);
        view.setAutoScroll(true);
        // Finishing the host before the interval passes means no step is taken in 1500 ms, three
        // intervals long.
        host.finish();
        idle(1500);
        assertEquals(0, view.getCurrentScreen());

        view.setTMActivity(null);
        // No host now, but the view is hidden, and that too keeps it at screen 0.
        view.setVisibility(View.INVISIBLE);
        view.setAutoScroll(true);
        idle(1500);
        assertEquals(0, view.getCurrentScreen());
    }
}
