/*
 * RecyclerView subclass that adds optional drag-to-refresh and a "load more" footer. The
 * constructor installs a smooth-scroll feature, and that feature can wrap later adapters and
 * recycler listeners when it implements the matching callback interfaces. enableAutoLoadMore
 * inflates the footer and adds a scroll listener. The caller then reports each page result through
 * loadMoreOnSuccessWithMore, loadMoreOnFail or loadMoreOnFinish, which move the footer between its
 * waiting, retry and end states. loadMoreOnLoading arms a 30-second timeout message on a
 * main-thread handler, and each result method cancels it. The flags hasMore, pauseLoad and
 * autoLoad are package-private, and this view is handed to the Recycler* helper objects it
 * creates.
 */
package com.tmall.wireless.ui.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taobao.uikit.feature.callback.RecyclerAdapterCallback;
import com.taobao.uikit.feature.features.AbsFeature;
import com.taobao.uikit.feature.features.DragToRefreshFeature;
import com.taobao.uikit.feature.view.TRecyclerView;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.ui.feature.ITMPullToRefreshCallback;
import com.tmall.wireless.ui.feature.RecyclerCallback;
import com.tmall.wireless.ui.feature.TMRecyclerViewSmoothScrollFeature;
import com.tmall.wireless.ui.util.LoadMoreHints;
import com.tmall.wireless.plugin.PluginResources;

public class TMRecyclerView extends TRecyclerView {

    private final String TAG = "TMRecyclerView";

    /**
     * Assigned only through setPullToRefreshCallBack, which ignores null, so that method cannot
     * clear it once it is set.
     */
    ITMPullToRefreshCallback pullcallback = null;

    private boolean enablePullToRefresh = false;
    /**
     * Tracks whether foot is attached, so addFooter and removeloadMoreFooterView each act only on
     * a real change and never add or remove the footer twice.
     */
    private boolean addFooterView       = false;

    /**
     * Set true by loadMoreOnSuccessWithMore and false by loadMoreOnFinish. loadMoreOnFail reads it
     * to choose between the retry footer and hiding the footer.
     */
    boolean hasMore = false;

    boolean autoLoad = true;

    private RecyclerView.OnScrollListener onScrollListener = null;
    /**
     * Becomes true after a failed load and false after a success or finish callback.
     */
    boolean pauseLoad           = true;
    int     earlyCountForAutoLoad = 5;

    /**
     * The "what" code of the delayed timeout message. loadMoreOnLoading sends it and every result
     * callback removes it.
     */
    private final int MSG_LOADING_TIME_OUT = 1;
    /**
     * Bound to the main looper, so its messages and posted runnables run on the UI thread whatever
     * thread the caller uses.
     */
    private Handler mainHandler = new RecyclerLoadHandler(this, Looper.getMainLooper());

    private ImageView       progFooter;
    private View            foot;
    private TextView        tvFooter;
    RelativeLayout          btFooter;
    private LoadMoreListener loadMorelistener;

    public TMRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after the superclass constructor, so the feature list exists before the
        // smooth-scroll feature is added.
        initFeature(context, attrs, defStyleAttr);
    }

    public TMRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TMRecyclerView(Context context) {
        this(context, null);
    }

    private void initFeature(Context context, AttributeSet attrs , int defStyleAttr){
        // init feature
        setDrawingCacheEnabled(false);
        setOverScrollMode(View.OVER_SCROLL_NEVER);

        TMRecyclerViewSmoothScrollFeature smoothFeature = new TMRecyclerViewSmoothScrollFeature();
        smoothFeature.constructor(context, attrs, defStyleAttr);
        // Added before any adapter or listener is set, so the overrides below can find it and wrap
        // what they are given.
        addFeature(smoothFeature);

        //setRecyclerListener
        setRecyclerListener(new RecyclerRecycledListener(this));
    }

    @Override
    public void setRecyclerListener(RecyclerView.RecyclerListener listener) {
        AbsFeature feature = findFeature(TMRecyclerViewSmoothScrollFeature.class);
        if (feature !=null && feature instanceof RecyclerCallback){
            // When the feature implements RecyclerCallback, the superclass receives the wrapper
            // from wrapRecycler instead of the caller's listener.
            listener = (RecyclerView.RecyclerListener) ((RecyclerCallback)feature).wrapRecycler(listener);
        }
        super.setRecyclerListener(listener);
    }

    /**
     * 注册上/下拉刷新回调
     */
    public void setPullToRefreshCallBack(ITMPullToRefreshCallback callback) {
        // A null callback is ignored, so the previously registered callback stays in place.
        if (callback != null) {
            this.pullcallback = callback;
        }
    }

    /**
     * 增加Feature,使其支持下拉刷新
     */
    public void enablePullToRefreshMode(boolean disableAutomSetNegativeRefreshFinish) {
        DragToRefreshFeature dragFeature = (DragToRefreshFeature) findFeature(DragToRefreshFeature.class);
        if (dragFeature != null) {
            // An existing drag feature is told its refresh is complete before it is removed, and a
            // fresh one replaces it, so repeated calls leave exactly one drag feature.
            dragFeature.onDragRefreshComplete();
        }

        removeFeature(DragToRefreshFeature.class);
        dragFeature = new DragToRefreshFeature(getContext(), getOrientation());
        dragFeature.enablePositiveDrag(true);
        dragFeature.enableNegativeDrag(true);
        dragFeature.setNegativeDragAuto(true);
        dragFeature.setOnDragToRefreshListener(new DragRefreshListener(this));
        // When true, the negative drag enabled above is switched off again, leaving only positive
        // drag.
        if (disableAutomSetNegativeRefreshFinish) {
            dragFeature.enablePositiveDrag(true);
            dragFeature.enableNegativeDrag(false);
        }
        addFeature(dragFeature);
    }

    /**
     * 使得头部下拉刷新的动画结束
     */
    public void finishLoadingAni() {
        DragToRefreshFeature dragFeature = (DragToRefreshFeature) findFeature(DragToRefreshFeature.class);
        if (dragFeature != null) {
            // Both finish flags are reset to false before completing, so both directions are set
            // the same way whichever one was refreshing.
            dragFeature.setPositiveRefreshFinish(false);
            dragFeature.setNegativeRefreshFinish(false);
            dragFeature.onDragRefreshComplete();
        }
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener onClickListener) {
        super.setOnItemClickListener(onClickListener);
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {

        AbsFeature feature = findFeature(TMRecyclerViewSmoothScrollFeature.class);
        if (feature !=null && feature instanceof RecyclerAdapterCallback){
            // Same wrapping rule as setRecyclerListener: if the feature implements
            // RecyclerAdapterCallback, the superclass receives the adapter it returns.
            adapter = ((RecyclerAdapterCallback)feature).wrapAdapter(adapter);
        }
        super.setAdapter(adapter);
    }

    /**
     * 设置提前加载条目个数，默认提前加载5个条目.
     */
    public void earlyCountForAutoLoad(int earlycount) {
        earlyCountForAutoLoad = earlycount;
    }

    /**
     * 开启列表自动加载更多功能。
     * @param context 上下文
     * @param listener 回调接口
     *
     */
    public void enableAutoLoadMore(Context context, LoadMoreListener listener) {
        // Clears any earlier footer, listener and scroll listener first, so calling this twice
        // does not stack a second footer or a second scroll listener.
        disableAutoLoadMore();
        autoLoad = true;
        // init footer
        this.loadMorelistener = listener;
        // Inflated without a parent and hidden with GONE until one of the show methods makes it
        // visible.
        foot = LayoutInflater.from(context).inflate(R.layout.tm_mui_view_getmore_footer, null);
        foot.setVisibility(View.GONE);
        btFooter = (RelativeLayout) foot.findViewById(PluginResources.ViewIds.list_getmore_foot);
        btFooter.setOnClickListener(new RecyclerFooterClickListener(this, listener));
        tvFooter = (TextView) foot.findViewById(PluginResources.ViewIds.list_getmore_foot_tv);
        progFooter = (ImageView) foot.findViewById(PluginResources.ViewIds.list_getmore_progress);
        loadMorelistener = listener;
        // Attaches the footer while it is still hidden, so the first state callback only has to
        // change its visibility and content.
        addFooter();

        // init scroll listener
        removeOnScrollListener(onScrollListener);
        onScrollListener = new RecyclerScrollListener(this, listener);
        setOnScrollListener(onScrollListener);

    }

    /**
     * 关闭列表自动加载更多功能。
     */
    public void disableAutoLoadMore() {
        autoLoad = false;
        loadMorelistener = null;
        removeloadMoreFooterView();
        removeOnScrollListener(onScrollListener);
    }

    /**
     * 隐藏掉底部的footer
     */
    public void loadMoreHideFooter() {
        // foot stays null until enableAutoLoadMore has run, so this check makes the call a no-op
        // before then.
        if (foot != null) foot.setVisibility(View.GONE);
    }

    /**
     * 加载数据成功并显示"还有更多"的界面
     * 当用户下拉到底部或点击"加载更多"时会触发回调加载更多的数据
     * <p>
     *     列表无数据时会移除footer
     */
    public void loadMoreOnSuccessWithMore() {
        mainHandler.removeMessages(MSG_LOADING_TIME_OUT);
        // When the list has no items, the footer is removed entirely instead of showing a state.
        // The same rule applies in every result callback below.
        if (getItemCount() == 0) {
            removeloadMoreFooterView();
        } else {
            pauseLoad = false;
            addFooter();
            showGetMore();
            // Recording that more data exists lets a later loadMoreOnFail offer a retry footer
            // instead of hiding the footer.
            hasMore = true;
        }
    }

    /**
     * 加载数据失败显示"点击加载更多"的界面
     */
    public void loadMoreOnFail() {
        mainHandler.removeMessages(MSG_LOADING_TIME_OUT);
        if (getItemCount() == 0) {
            removeloadMoreFooterView();
        } else {
            pauseLoad = true;
            // Without hasMore, for example when the first page fails or after loadMoreOnFinish,
            // the footer is hidden instead of offering a retry.
            if (hasMore) {
                addFooter();
                showGetMoreFail();
            } else {
                foot.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 正在加载数据并显示"玩命加载中"的界面，同时开始加载超时计时
     */
    final void loadMoreOnLoading() {
        // The timeout is armed before the empty check, so it runs even when the footer is removed.
        // Only a result callback cancels it.
        mainHandler.sendEmptyMessageDelayed(MSG_LOADING_TIME_OUT, 30 * 1000 /* 30 seconds */);
        if (getItemCount() == 0) {
            removeloadMoreFooterView();
        } else {
            addFooter();
            // Attaches the footer if needed, then shows the spinner and disables tapping while the
            // load runs.
            showWait();
        }
    }

    /**
     * 已经没有更多数据并显示"已经看到最后啦"的界面
     */
    public void loadMoreOnFinish() {
        loadMoreOnFinish(true);
    }

    /**
     * @param showfinishFooter 在加载所有数据后，是否显示footer
     */
    public void loadMoreOnFinish(boolean showfinishFooter) {
        mainHandler.removeMessages(MSG_LOADING_TIME_OUT);
        if (getItemCount() == 0) {
            removeloadMoreFooterView();
        } else {
            pauseLoad = false;
            hasMore = false;
            // The end-state footer update is posted through the main handler and runs on the UI
            // thread after the current message.
            mainHandler.post(new RecyclerFinishRunnable(this, showfinishFooter));
        }
    }

    private void addFooter() {
        if (!addFooterView) {
            addFooterView(foot);
            addFooterView = true;
        }
    }

    private void removeloadMoreFooterView() {
        if (addFooterView) {
            removeFooterView(foot);
            addFooterView = false;
        }
    }

    /**
     * 判断列表内容是否不满一屏
     */
    final boolean shortThanOneScreen() {
        // Returns true only when both the first and the last adapter positions are visible,
        // meaning the whole list fits on screen. For example, 8 items with first visible 0 and
        // last visible 7 gives true, while last visible 6 gives false. Other layout managers
        // always give false.
        boolean
                result = false;
        RecyclerView.LayoutManager
                layoutManager = getLayoutManager();
        if(layoutManager instanceof LinearLayoutManager)
        {
            int firstVisibleItemPosition = ((LinearLayoutManager)layoutManager).findFirstVisibleItemPosition();
            int lastVisibleItemPosition = ((LinearLayoutManager)layoutManager).findLastVisibleItemPosition();
            int totalItemCount = getAdapter().getItemCount();
            if( (firstVisibleItemPosition == 0) && (lastVisibleItemPosition == totalItemCount - 1))
            {
                result = true;
            }
        }
        else if(layoutManager instanceof GridLayoutManager)
        {
            int firstVisibleItemPosition = ((GridLayoutManager)layoutManager).findFirstVisibleItemPosition();
            int lastVisibleItemPosition = ((GridLayoutManager)layoutManager).findLastVisibleItemPosition();
            int totalItemCount = getAdapter().getItemCount();
            if( (firstVisibleItemPosition == 0) && (lastVisibleItemPosition == totalItemCount - 1))
            {
                result = true;
            }
        }
        else if(layoutManager instanceof StaggeredGridLayoutManager)
        {
            // A staggered grid reports one position per span. Only the entry for span 0 is
            // compared, and it counts as 0 when an array is null or empty.
            int[] firstVisibleItemPosition = ((StaggeredGridLayoutManager)layoutManager).findFirstVisibleItemPositions(null);
            int[] lastVisibleItemPosition = ((StaggeredGridLayoutManager)layoutManager).findLastVisibleItemPositions(null);
            int firstVisibleItem = 0;
            int lastVisibleItem = 0;
            if(firstVisibleItemPosition!=null&&firstVisibleItemPosition.length>0)
            {
                firstVisibleItem = firstVisibleItemPosition[0];
            }
            if(lastVisibleItemPosition!=null&&lastVisibleItemPosition.length>0)
            {
                lastVisibleItem = lastVisibleItemPosition[0];
            }
            int totalItemCount = getAdapter().getItemCount();
            if( (firstVisibleItem == 0) && (lastVisibleItem == totalItemCount - 1))
            {
                result = true;
            }
        }
        return result;
    }

    // 加载中
    private void showWait() {
        // wait
        if (btFooter != null) {
            // The btFooter guard means nothing happens before enableAutoLoadMore. Tapping is
            // disabled so a click cannot start a second load during this one.
            btFooter.setClickable(false);
            foot.setVisibility(View.VISIBLE);
            progFooter.setImageResource(R.drawable.tm_common_loading_style_cat);
            // The cast requires the loading drawable resource to be an animation list, and start()
            // is what makes it animate.
            AnimationDrawable drawable = (AnimationDrawable) progFooter.getDrawable();
            drawable.start();
            tvFooter.setText("玩命加载中");
        }
    }

    // 获取失败的提醒
    private void showGetMoreFail() {
        if (btFooter != null) {
            btFooter.setClickable(true);// 添加出错时，点击加载更多功能
            progFooter.setImageResource(R.drawable.tm_load_cat_fail);
            foot.setVisibility(View.VISIBLE);
            tvFooter.setText("点击加载更多");
        }
    }

    // 还有更多时的提醒
    final void showGetMore() {
        if (btFooter != null) {
            // Made clickable so a tap reaches the RecyclerFooterClickListener and requests the
            // next page.
            btFooter.setClickable(true);
            progFooter.setImageResource(R.drawable.tm_load_cat_full);
            foot.setVisibility(View.VISIBLE);
            tvFooter.setText("点击加载更多");
        }
    }

    // 数据加载完成的提醒
    final void showFinish(boolean showfinishFooter) {
        if (btFooter != null) {
            foot.setVisibility(View.VISIBLE);
            tvFooter.setText("喵，已经看到最后啦");
            progFooter.setImageResource(R.drawable.tm_load_cat_end);
            btFooter.setClickable(false);
            // The end state is drawn first. When showfinishFooter is false, the footer is then
            // detached, so nothing remains below the list.
            if (!showfinishFooter)
                removeloadMoreFooterView();
        }
    }

    /**
     * 获取列表的底部的footer对象
     */
    public LoadMoreHints.LoadMoreFooter getLoadMoreFooter() {
        // Wraps the current footer view. Before enableAutoLoadMore, foot is null and is passed
        // along as null.
        LoadMoreHints.LoadMoreFooter footer = new LoadMoreHints.LoadMoreFooter(foot);
        return footer;
    }

    /**
     * 设置底部的footer的visibility
     */
    public void setFooterVisibility(int visibility) {
        if (foot == null) {
            return;
        }
        // Values other than the three View visibility constants are ignored.
        if (visibility == View.VISIBLE
                || visibility == View.INVISIBLE
                || visibility == View.GONE) {
            foot.setVisibility(visibility);
        }
    }

    /**
     * Callback given to enableAutoLoadMore. It is passed to both the scroll listener and the
     * footer click listener.
     */
    public interface LoadMoreListener {
        public void onLoadMore();
    }
}
