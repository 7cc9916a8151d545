/*
 * Drives a PullToRefreshListView holding three rows with synthetic touch drags under Robolectric,
 * and checks when it refreshes and where it scrolls. setUp puts the view in an activity 800 pixels
 * tall and records "down" or "up" in calls from the OnRefreshListener2. drag sends a down event,
 * ten moves and an up event, and idle advances the main looper so that posted scroll animations
 * finish. scrollY is what the tests observe: a negative value shows the header and a positive
 * value shows the footer.
 */
package com.tmall.handmark.pulltorefresh.library;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.tmall.wireless.plugin.PluginResources;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A pull-to-refresh list as the screens use it: pulling past the footer asks the listener for more
 * and shows the footer with the refreshing label until onRefreshComplete.
 */
@RunWith(RobolectricTestRunner.class)
public class PullToRefreshListViewTest {
    private PullToRefreshListView ptr;
    private final List<String> calls = new ArrayList<String>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ptr = new PullToRefreshListView(activity);
        ptr.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1,
                new String[] {"a", "b", "c"}));
        // The label is set only for the PULL_FROM_END loading layout, which is the label the
        // footer assertion reads.
        ptr.setRefreshingLabel("loading more", PullToRefreshBase.Mode.PULL_FROM_END);
        ptr.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                calls.add("down");
            }

            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                calls.add("up");
            }
        });
        // A fixed height gives the view a real size, so drags of a few hundred pixels fall inside
        // it.
        activity.setContentView(ptr, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 800));
        idle();
    }

    private void idle() {
        // 40 steps of 20 ms advance the looper clock by 800 ms in total, long enough for the
        // smooth scrolls these tests wait on.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
    }

    /**
     * The moves are evenly spaced: from 600 to 100, each step moves 50px, ten ms apart, and the up
     * event comes at 200 ms.
     */
    private void drag(float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            float y = fromY + (toY - fromY) * i / 10;
            ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    @Test
    public void pullUpFiresListenerAndShowsFooter() {
        ptr.setMode(PullToRefreshBase.Mode.BOTH);
        idle();
        // The finger moves upward by 500px, which pulls from the end of the list.
        drag(600, 100);
        assertEquals("[up]", calls.toString());
        assertTrue(ptr.isRefreshing());
        idle();
        // the footer sits below the list and is scrolled fully into view
        int footerHeight = ptr.getLoadingLayout(PullToRefreshBase.Mode.PULL_FROM_END).getHeight();
        assertTrue(footerHeight > 0);
        // While refreshing, the view is scrolled down by exactly the footer height, so the whole
        // footer shows.
        assertEquals(footerHeight, ptr.getScrollY());
        TextView label = (TextView) ptr.getLoadingLayout(PullToRefreshBase.Mode.PULL_FROM_END)
                .findViewById(PluginResources.ViewIds.pull_to_refresh_text);
        assertEquals("loading more", label.getText().toString());

        ptr.onRefreshComplete();
        idle();
        assertFalse(ptr.isRefreshing());
        // onRefreshComplete scrolls the view back to 0 and clears the refreshing state.
        assertEquals(0, ptr.getScrollY());
    }

    @Test
    public void shortPullOrDisabledModeDoesNotRefresh() {
        ptr.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        idle();
        // a pull that ends before the footer is fully shown springs back
        drag(600, 560);
        assertFalse(ptr.isRefreshing());
        // pulling down is not allowed in this mode
        drag(100, 600);
        ptr.setMode(PullToRefreshBase.Mode.DISABLED);
        idle();
        drag(600, 100);
        assertEquals("[]", calls.toString());
        idle();
        // After drags in disabled mode, the view is left unscrolled.
        assertEquals(0, ptr.getScrollY());
    }

    @Test
    public void modeComesFromTheLayoutAttribute() {
        PullToRefreshListView fromLayout = new PullToRefreshListView(ptr.getContext(),
                Robolectric.buildAttributeSet().addAttribute(PluginResources.Attr.tm_ptrMode, "2").build());
        assertEquals(PullToRefreshBase.Mode.PULL_FROM_END, fromLayout.getMode());
    }

    @Test
    public void pullDownFromTopRefreshesWithHeader() {
        ptr.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        idle();
        drag(100, 600);
        assertEquals("[down]", calls.toString());
        idle();
        // The header sits above the list, so the refreshing position is the negative of the header
        // height.
        assertEquals(-ptr.getLoadingLayout(PullToRefreshBase.Mode.PULL_FROM_START).getHeight(), ptr.getScrollY());
    }
}
