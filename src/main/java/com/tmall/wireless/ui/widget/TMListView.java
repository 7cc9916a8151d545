/*
 * ListView that drives a load-more footer from its own scroll events. enableAutoLoadMore builds
 * the footer and starts listening to scrolling. onScroll calls loadMoreOnLoading and then the
 * listener, and the owner must answer with loadMoreOnSuccessWithMore, loadMoreOnFail or
 * loadMoreOnFinish. The footer button's clickable flag doubles as the gate for automatic loads,
 * because it is off while loading or finished. Each load also queues a 30-second timeout message
 * that every answer removes.
 */
package com.tmall.wireless.ui.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.R;

/**
 * List view with the load-more footer of TMRecyclerView: scrolling near the end (or clicking the
 * footer) asks the listener for more; the footer shows loading, "more", failure and finish states.
 */
public class TMListView extends ListView implements AbsListView.OnScrollListener {

    /**
     * Blocks automatic loads until the list settles to idle, a load succeeds or loading finishes.
     * It starts true, so nothing loads before one of those happens.
     */
    boolean pauseLoad = true;
    /**
     * Set only by the success and finish answers, so no automatic load runs before the first
     * success reports more.
     */
    boolean hasMore = false;
    boolean autoLoad = true;
    /**
     * How many rows before the end a load fires. For example, with 40 items and 5 early, it fires
     * once first plus visible reaches 35.
     */
    int earlyCountForAutoLoad = 5;
    private final int MSG_LOADING_TIME_OUT = 1;
    private final Handler mainHandler = new ListLoadHandler(this, Looper.getMainLooper());
    private View foot;
    private TextView tvFooter;
    private ImageView progFooter;
    RelativeLayout btFooter;
    private boolean footerAdded = false;
    private loadMoreListener listener;

    public TMListView(Context context) {
        super(context);
    }

    public TMListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TMListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public interface loadMoreListener {
        void onLoadMore();
    }

    /** Turns on loading more near the end of the list; the footer stays hidden until a loadMoreOn* call. */
    public void enableAutoLoadMore(Context context, loadMoreListener listener) {
        // Resets first, so a repeated call removes the old footer and listener before building new
        // ones.
        disableAutoLoadMore();
        autoLoad = true;
        this.listener = listener;
        foot = LayoutInflater.from(context).inflate(R.layout.tm_mui_view_getmore_footer, null);
        foot.setVisibility(View.GONE);
        btFooter = (RelativeLayout) foot.findViewById(PluginResources.ViewIds.list_getmore_foot);
        btFooter.setOnClickListener(new ListFooterClickListener(this, listener));
        tvFooter = (TextView) foot.findViewById(PluginResources.ViewIds.list_getmore_foot_tv);
        progFooter = (ImageView) foot.findViewById(PluginResources.ViewIds.list_getmore_progress);
        addFooter();
        // The list listens to its own scrolling. Setting another scroll listener later stops
        // automatic loading.
        setOnScrollListener(this);
    }

    public void disableAutoLoadMore() {
        autoLoad = false;
        listener = null;
        // With the scroll listener removed, onScrollStateChanged no longer clears pauseLoad
        // either.
        removeFooter();
        setOnScrollListener(null);
    }

    public void loadMoreOnSuccessWithMore() {
        // Every answer first removes the timeout queued by loadMoreOnLoading, so it no longer
        // fires.
        mainHandler.removeMessages(MSG_LOADING_TIME_OUT);
        pauseLoad = false;
        hasMore = true;
        addFooter();
        showGetMore();
    }

    public void loadMoreOnFail() {
        mainHandler.removeMessages(MSG_LOADING_TIME_OUT);
        // After a failure, automatic loads stay off until scrolling settles to idle again. The
        // footer becomes clickable only if more was expected, and otherwise it is just hidden.
        pauseLoad = true;
        if (hasMore) {
            addFooter();
            showGetMoreFail();
        } else if (foot != null) {
            foot.setVisibility(View.GONE);
        }
    }

    final void loadMoreOnLoading() {
        // Queued with a 30 000 ms delay, and each loadMoreOn* answer cancels it.
        mainHandler.sendEmptyMessageDelayed(MSG_LOADING_TIME_OUT, 30 * 1000);
        addFooter();
        showWait();
    }

    public void loadMoreOnFinish(boolean showFinishFooter) {
        mainHandler.removeMessages(MSG_LOADING_TIME_OUT);
        pauseLoad = false;
        hasMore = false;
        // The finish state is posted rather than applied at once, so it runs on the main thread
        // after the current message, wherever this was called from.
        mainHandler.post(new ListFinishRunnable(this, showFinishFooter));
    }

    /** The height of the rows now laid out, footer excluded. */
    final int getListViewTotalHeight() {
        ListAdapter adapter = getAdapter();
        if (adapter == null || getChildCount() == 0) {
            return 0;
        }
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != foot) {
                height += child.getHeight() + getDividerHeight();
            }
        }
        // Only a list whose rows all fit is measured. If the first row is scrolled off or the last
        // adapter row is not visible, MAX_VALUE is returned. Each row adds one divider, so 3 rows
        // of 100 with a divider of 1 give 303.
        return getFirstVisiblePosition() > 0 || getLastVisiblePosition() < adapter.getCount() - 1
                ? Integer.MAX_VALUE : height;
    }

    private void addFooter() {
        // footerAdded keeps the footer from being added twice, since each answer calls addFooter
        // again.
        if (foot != null && !footerAdded) {
            addFooterView(foot);
            footerAdded = true;
        }
    }

    private void removeFooter() {
        if (foot != null && footerAdded) {
            removeFooterView(foot);
            footerAdded = false;
        }
    }

    private void showWait() {
        if (btFooter != null) {
            // While loading, the footer is not clickable, which also keeps onScroll from starting
            // another load.
            btFooter.setClickable(false);
            foot.setVisibility(View.VISIBLE);
            progFooter.setImageResource(R.drawable.tm_common_loading_style_cat);
            if (progFooter.getDrawable() instanceof AnimationDrawable) {
                ((AnimationDrawable) progFooter.getDrawable()).start();
            }
            tvFooter.setText("玩命加载中");
        }
    }

    private void showGetMoreFail() {
        if (btFooter != null) {
            btFooter.setClickable(true);
            progFooter.setImageResource(R.drawable.tm_load_cat_fail);
            foot.setVisibility(View.VISIBLE);
            tvFooter.setText("点击加载更多");
        }
    }

    final void showGetMore() {
        if (btFooter != null) {
            btFooter.setClickable(true);
            progFooter.setImageResource(R.drawable.tm_load_cat_full);
            foot.setVisibility(View.VISIBLE);
            tvFooter.setText("点击加载更多");
        }
    }

    final void showFinish(boolean showFinishFooter) {
        if (btFooter != null) {
            foot.setVisibility(View.VISIBLE);
            tvFooter.setText("喵，已经看到最后啦");
            progFooter.setImageResource(R.drawable.tm_load_cat_end);
            btFooter.setClickable(false);
            // Without the finish footer, the state is set and the footer is then removed. Only a
            // later addFooter, from the next load answer or loading call, shows it again.
            if (!showFinishFooter) {
                removeFooter();
            }
        }
    }

    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE) {
            // Settling to idle is what re-enables automatic loading after a failure.
            pauseLoad = false;
        }
    }

    /** Asks for more once the last visible row comes within earlyCountForAutoLoad of the end. */
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Every condition must hold: enabled, more expected, a listener, a built and clickable
        // footer, not paused, the list visible and rows on screen. For example, with 30 items and
        // 5 early, first 15 plus visible 10 reaches 25 and fires.
        if (autoLoad && hasMore && listener != null && btFooter != null && btFooter.isClickable() && !pauseLoad
                && getVisibility() == View.VISIBLE && visibleItemCount > 0
                && firstVisibleItem + visibleItemCount >= totalItemCount - earlyCountForAutoLoad) {
            // The loading state is shown before the listener runs, so an answer given
            // synchronously inside onLoadMore overrides it instead of being overwritten.
            loadMoreOnLoading();
            listener.onLoadMore();
        }
    }
}
