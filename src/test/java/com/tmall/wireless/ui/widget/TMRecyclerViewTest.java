/*
 * Drives a TMRecyclerView under Robolectric. The list helper places a three-row list in a fixed
 * 400x800 frame as the activity's content. Each test idles the main looper before acting, so
 * layout and posted work have already run. One test sends a downward drag and expects exactly one
 * pull-down report. The other walks the load-more footer through loading, an ignored click,
 * failure, a click retry and the finished state.
 */
package com.tmall.wireless.ui.widget;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.ui.feature.ITMPullToRefreshCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The search result list's pull-to-refresh, and its load-more footer: it offers more, loads on a
 * click and, once all is loaded, goes away when the list is shorter than the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TMRecyclerViewTest {

    /**
     * Each of the three rows is 60 px tall, so the rows fill 180 of the 800 px. The list is
     * therefore shorter than its viewport, which the immediate auto-load and the footer removal
     * below rely on.
     */
    private TMRecyclerView list(Activity activity) {
        TMRecyclerView list = new TMRecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView v = new TextView(parent.getContext());
                v.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 60));
                return new RecyclerView.ViewHolder(v) {
                };
            }

            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("item " + position);
            }

            public int getItemCount() {
                return 3;
            }
        });
        FrameLayout root = new FrameLayout(activity);
        root.addView(list, new FrameLayout.LayoutParams(400, 800));
        activity.setContentView(root);
        return list;
    }

    @Test
    public void twoWayPullToRefreshReportsAPullDown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TMRecyclerView list = list(activity);
        final List<String> pulls = new ArrayList<String>();
        list.setPullToRefreshCallBack(new ITMPullToRefreshCallback() {
            public void onPullUpToRefresh(View host) {
                pulls.add("up");
            }

            public void onPullDownToRefresh(View host) {
                pulls.add("down");
            }
        });
        // With the mode enabled as false here, the drag below must produce one pull-down report
        // and no pull-up.
        list.enablePullToRefreshMode(false);
        // Without this idle, the touches would reach a list that has not been laid out yet.
        shadowOf(Looper.getMainLooper()).idle();
        // The drag starts at y 10 and ends at y 400 ten milliseconds later, a 390 px move downward
        // from near the list's top.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 100, 400, 0));
        assertEquals("[down]", pulls.toString());
    }

    @Test
    public void autoLoadFailureClickRetryAndShortListDropsFinishFooter() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final TMRecyclerView list = list(activity);
        final List<String> loads = new ArrayList<String>();
        list.enableAutoLoadMore(activity, new TMRecyclerView.LoadMoreListener() {
            public void onLoadMore() {
                loads.add("more");
            }
        });
        list.loadMoreOnSuccessWithMore();
        // Waiting 200 ms of looper time lets delayed posted work, such as the footer's first load,
        // run before the asserts.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));

        // the list ends within earlyCountForAutoLoad rows, so more is asked for at once
        View footer = list.findViewById(PluginResources.ViewIds.list_getmore_foot);
        TextView hint = (TextView) list.findViewById(PluginResources.ViewIds.list_getmore_foot_tv);
        assertEquals("[more]", loads.toString());
        assertEquals("玩命加载中", hint.getText().toString());
        // a click while loading does nothing
        footer.performClick();
        // The count stays at one, so a footer click during a load never triggers onLoadMore again.
        assertEquals(1, loads.size());
        // after a failure the footer offers a retry by click
        list.loadMoreOnFail();
        assertEquals("点击加载更多", hint.getText().toString());
        footer.performClick();
        // After loadMoreOnFail, the same click starts a second load, giving two entries.
        assertEquals("[more, more]", loads.toString());

        list.loadMoreOnFinish(true);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        // With 180 px of rows in an 800 px list, the finished footer is taken out, so looking up
        // its id returns null.
        assertNull(list.findViewById(PluginResources.ViewIds.list_getmore_foot));
    }
}
