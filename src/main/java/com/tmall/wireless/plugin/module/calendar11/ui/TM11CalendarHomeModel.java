/*
 * Runs an event-calendar screen built around an expandable list of groups with dated items. init
 * looks up the views and wires the list, adapter and click listeners; processPageTitle then
 * decides once, from device or server time, whether a fixed cutoff has passed and sets the header,
 * floating group header and countdown to match. Each onStart, and a pull-down when no load is
 * running, runs LoadDataTask, whose background result showResult and freshData install on the UI
 * thread. Scroll callbacks map the first visible row to its group to relabel the floating header,
 * while ChildClickListener and GroupClickListener read the shared package fields. onDestroy clears
 * activity so a load that finishes later is dropped.
 */
package com.tmall.wireless.plugin.module.calendar11.ui;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.AsyncTask.Status;
import android.os.Handler;
import android.taobao.imagebinder.ImagePoolBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tmall.handmark.pulltorefresh.library.PullToRefreshBase;
import com.tmall.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.tmall.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.tmall.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.tmall.wireless.common.core.CoreProxyHolder;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.config.AppConfig;
import com.tmall.wireless.plugin.core.CoreProxy;
import com.tmall.wireless.plugin.core.ITMDataManager;
import com.tmall.wireless.plugin.module.TMActivity;
import com.tmall.wireless.plugin.module.TMModel;
import com.tmall.wireless.plugin.module.calendar11.data.CalendarData;
import com.tmall.wireless.plugin.module.calendar11.data.CalendarGroup;
import com.tmall.wireless.plugin.module.calendar11.data.CalendarItem;
import com.tmall.wireless.plugin.module.calendar11.network.CalendarDataRequest;
import com.tmall.wireless.plugin.module.calendar11.network.CalendarDataResponse;
import com.tmall.wireless.plugin.ui.widget.TMToast;
import com.tmall.wireless.plugin.util.BitmapUtil;

import java.util.Date;
import java.util.List;

public class TM11CalendarHomeModel extends TMModel implements OnScrollListener,
        OnRefreshListener2<ExpandableListView> {
    /**
     * The binder's name is this class's name and its id is that name's hash, so every instance of
     * this screen uses the same binder id.
     */
    private static final String BINDER_NAME = TM11CalendarHomeModel.class.getName();
    private static final int BINDER_ID = BINDER_NAME.hashCode();
    private static final long serialVersionUID = 1L;
    TMActivity activity;
    private ImagePoolBinder binder;
    ITMDataManager dataManager;
    TM11CalendarSalesAdapter salesListAdapter;

    /**
     * Current calendar data. Only showResult replaces it, on the UI thread, after clearing the old
     * group and bottom lists.
     */
    private CalendarData caleandarData;

    private PullToRefreshExpandableListView ptrListView;
    private ExpandableListView salesListView;
    private ViewGroup pageBottom;

    // 排期数据相关
    Date now;
    /**
     * Group to scroll to on the first successful load. doInBackground writes it and freshData
     * reads it after onPostExecute, which AsyncTask orders after the background work.
     */
    private int locateGroupIndex = 0;

    private LoadDataTask loadDataTask;
    private ProgressDialog loadDdialog;

    private LayoutInflater inflater;

    // UI和状态相关
    private ViewGroup suspendGroup;
    private ViewGroup bf11Group;
    private ViewGroup on11Group;

    private TextView suspendDate;
    private TextView suspendSubDate;
    private TextView suspendTime;

    ImageView overBg;
    private TextView waitDay;
    TextView waitHour;
    TextView waitMinute;
    TextView waitSecond;

    ViewGroup pageContent;
    private ViewGroup pageHead;

    /**
     * Set only in processPageTitle. It picks the header layout and the floating header fields, and
     * it decides which time key LoadDataTask uses to pick the starting group.
     */
    private boolean isOn11 = false;
    private boolean needPosition = true; // 首次进入定位到接下来的活动

    ImageView light1, light2, light3;

    /**
     * MSG_PROCESS_TRIGGER carries an item action from ChildClickListener through sendMessage;
     * MSG_SHOW_TITLE is the message posted to lightHandler.
     */
    public final static int MSG_PROCESS_TRIGGER = 101;
    public final static int MSG_SHOW_TITLE = 102;

    public TM11CalendarHomeModel(TMActivity activity) {
        super(activity, new BinderConfig(BINDER_ID, BINDER_NAME, 1, 2));
        // Built before this.activity is assigned, so CountdownHandler receives the field while it is
        // still null, not the constructor argument.
        lightHandler = new CountdownHandler(this, this.activity);
        this.activity = activity;
        inflater = this.activity.getLayoutInflater();
        binder = getDefaultBinder();
        // The data manager supplies the server timestamp used whenever AppConfig.printLog is
        // false.
        dataManager = ((CoreProxy)CoreProxyHolder.getProxy()).getDataManager();
    }

    /**
     * Looks up every view, wires the pull-to-refresh list, adapter and click listeners, then sets
     * the header mode. freshData, onScroll and showResult use these fields, so init has to run
     * before a load result is shown.
     */
    public void init() {
        overBg = (ImageView)activity.findViewById(PluginResources.ViewIds.tm_over);
        Bitmap bit = BitmapUtil.getBitmapWithoutOOM(activity,
                PluginResources.DrawableIds.tm_11caleandar_over_bg);
        overBg.setImageBitmap(bit);

        pageHead = (ViewGroup)activity.findViewById(PluginResources.ViewIds.tm_calendar11_page_title);

        light1 = (ImageView)pageHead.findViewById(PluginResources.ViewIds.tm_light1);
        light2 = (ImageView)pageHead.findViewById(PluginResources.ViewIds.tm_light2);
        light3 = (ImageView)pageHead.findViewById(PluginResources.ViewIds.tm_light3);
        pageContent = (ViewGroup)activity.findViewById(PluginResources.ViewIds.tm_calendar11_page_cotent);
        suspendGroup = (ViewGroup)pageContent
                .findViewById(PluginResources.ViewIds.tm_calendar11_suspension_group);
        bf11Group = (ViewGroup)suspendGroup.findViewById(PluginResources.ViewIds.tm_bf11_group);
        suspendDate = (TextView)bf11Group.findViewById(PluginResources.ViewIds.tm_date);
        suspendSubDate = (TextView)bf11Group.findViewById(PluginResources.ViewIds.tm_subdate);
        on11Group = (ViewGroup)pageContent.findViewById(PluginResources.ViewIds.tm_on11_group);
        suspendTime = (TextView)on11Group.findViewById(PluginResources.ViewIds.tm_time);

        ptrListView = (PullToRefreshExpandableListView)pageContent
                .findViewById(PluginResources.ViewIds.tm_calendar11_listView_sales);
        // The mode is DISABLED, so the pull gesture is off. The labels are still set for
        // PULL_FROM_START, so switching to that mode needs no further setup.
        ptrListView.setMode(Mode.DISABLED);
        ptrListView.setPullLabel(activity.getResources().getString(
                PluginResources.StringIds.tm_str_pull_down_refresh_fm_channel), Mode.PULL_FROM_START);
        ptrListView.setReleaseLabel(activity.getResources().getString(
                PluginResources.StringIds.tm_str_release_refresh_fm_channel), Mode.PULL_FROM_START);
        ptrListView.setRefreshingLabel(activity.getResources().getString(
                PluginResources.StringIds.tm_str_timeline_loading_text), Mode.PULL_FROM_START);
        ptrListView.setOnRefreshListener(this);
        ptrListView.setShowViewWhileRefreshing(true);
        salesListView = ptrListView.getRefreshableView();

        // The footer is inflated once with no parent and reused; freshData adds or removes it on
        // each load.
        pageBottom = (ViewGroup)inflater.inflate(PluginResources.LayoutIds.tm_11calendar_list_bottom, null);
        salesListView.setOnScrollListener(this);
        salesListAdapter = new TM11CalendarSalesAdapter(activity, getDefaultBinder(),
                new HomeEventListener(this));
        // No group indicator is drawn, since groups are kept expanded and group clicks are
        // consumed.
        salesListView.setGroupIndicator(null);
        salesListView.setOnChildClickListener(new ChildClickListener(this));
        salesListView.setOnGroupClickListener(new GroupClickListener(this));
        salesListView.setAdapter(salesListAdapter);
        // Runs last because it toggles the suspension groups and light views found above.
        processPageTitle();
    }

    Handler lightHandler;

    @Override
    public void release() {
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
        // Starts a load only when none has run yet or the last one has finished. Otherwise the
        // refresh indicator is closed at once, so the list does not stay in the refreshing state.
        if (loadDataTask == null
                || (loadDataTask != null && Status.FINISHED == loadDataTask.getStatus())) {
            loadDataTask = new LoadDataTask();
            loadDataTask.execute();
        } else {
            ptrListView.onRefreshComplete();
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
        // no-op
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // no-op
    }

    /**
     * Index of the group found by the latest getGroupByPosition call; onScroll reads it right
     * afterwards to choose the title format.
     */
    private int curGroupIndex = 0;

    /**
     * Maps a flat row position to its group, where each group's header row is followed by its
     * child rows. It also sets curGroupIndex and the floating header's visibility. With groups of
     * 2 and 3 children, position 0 is group 0's header, 1 and 2 are its children, 3 is group 1's
     * header and 4 to 6 are its children, so position 4 returns group 1. A position past the last
     * row returns null and leaves the header visible.
     */
    private CalendarGroup getGroupByPosition(int position) {
        CalendarGroup group = null;
        if (salesListAdapter != null) {
            List<CalendarGroup> data = salesListAdapter.getGroupList();
            if (data != null) {
                int groupCount = data.size();
                int count = -1;
                boolean findInGroup = false;
                curGroupIndex = 0;
                // The floating header is shown by default; only the last-child case below hides it
                // again.
                suspendGroup.setVisibility(View.VISIBLE);
                outloop: for (int i = 0; i < groupCount; i++) {
                    group = data.get(i);
                    curGroupIndex = i;
                    if (!findInGroup) {
                        count++;
                    }
                    if (count == position) {
                        break outloop;
                    }
                    int itemCount = group.getItemCount();
                    for (int j = 0; j < itemCount; j++) {
                        findInGroup = true;
                        // Each child moves the running position on by one, so the next group's
                        // header lands one past the previous group's last child.
                        if ((count = count + 1) == position) {
                            // At a group's last child, the floating header is hidden when the
                            // list's first visible row ends above the list's measured height.
                            if (j == itemCount - 1
                                    && salesListView.getChildCount() > 0
                                    && salesListView.getChildAt(0).getBottom() < salesListView
                                            .getMeasuredHeight()) {
                                suspendGroup.setVisibility(View.GONE);
                            }
                            break outloop;
                        }
                    }
                    // Clearing group here is what makes a position not found in any group return
                    // null.
                    findInGroup = false;
                    group = null;
                }
            } else {
                suspendGroup.setVisibility(View.GONE);
            }
        } else {
            suspendGroup.setVisibility(View.GONE);
        }
        return group;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
            int totalItemCount) {
        if (suspendGroup != null) {
            // Header views of the list are not calendar rows, so they are subtracted. A negative
            // result means a list header is on top, and the floating header is hidden.
            int firstVisiblePosition = firstVisibleItem
                    - salesListView.getHeaderViewsCount();
            if (firstVisiblePosition < 0) {
                suspendGroup.setVisibility(View.GONE);
            } else {
                CalendarGroup group = getGroupByPosition(firstVisiblePosition);
                if (group != null) {
                    if (isOn11) {
                        // In on-11 mode the first group's title and subtitle are joined directly,
                        // while later groups get a colon between them.
                        if (curGroupIndex == 0) {
                            suspendTime.setText(group.title + group.subTitle);
                        } else {
                            suspendTime.setText(group.title + ":" + group.subTitle);
                        }
                    } else {
                        suspendDate.setText(group.title);
                        suspendSubDate.setText(group.subTitle);
                    }
                }
            }
        }
    }

    /**
     * Reads the current time from the device clock when AppConfig.printLog is set, otherwise from
     * the server timestamp. It compares that time with a fixed date parsed by
     * CalendarItem.formatter. A parse failure is only printed, which leaves isOn11 false.
     */
    private void processPageTitle() {
        Date on11Date = null;
        try {
            on11Date = CalendarItem.formatter.parse("2014-11-11 00:00:00");
            if (AppConfig.printLog) {
                now = new Date();
            } else {
                now = new Date(dataManager.getServerTimestamp());
            }
            if (now != null) {
                isOn11 = now.after(on11Date);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // On-11 mode shows lights 1 and 3 and keeps light 2's space with INVISIBLE. It also
        // switches both the page title and the floating header to their on-11 views.
        if (isOn11) {
            light3.setVisibility(View.VISIBLE);
            light1.setVisibility(View.VISIBLE);
            light2.setVisibility(View.INVISIBLE);
            pageHead.findViewById(PluginResources.ViewIds.tm_title_bf11).setVisibility(View.GONE);
            ViewGroup on11 = (ViewGroup)pageHead.findViewById(PluginResources.ViewIds.tm_title_on11);
            on11.setVisibility(View.VISIBLE);

            waitHour = (TextView)on11.findViewById(PluginResources.ViewIds.tm_deadhour);
            waitMinute = (TextView)on11.findViewById(PluginResources.ViewIds.tm_deadminute);
            waitSecond = (TextView)on11.findViewById(PluginResources.ViewIds.tm_deadsecond);

            // Posts the first title message one second later; any further ticks come from
            // CountdownHandler.
            lightHandler.sendMessageDelayed(lightHandler.obtainMessage(MSG_SHOW_TITLE), 1000);

            on11Group.setVisibility(View.VISIBLE);
            bf11Group.setVisibility(View.GONE);
        } else {
            light1.setVisibility(View.GONE);
            light2.setVisibility(View.GONE);
            light3.setVisibility(View.GONE);

            ViewGroup bf11 = (ViewGroup)pageHead.findViewById(PluginResources.ViewIds.tm_title_bf11);
            bf11.setVisibility(View.VISIBLE);
            pageHead.findViewById(PluginResources.ViewIds.tm_title_on11).setVisibility(View.GONE);
            waitDay = (TextView)bf11.findViewById(PluginResources.ViewIds.tm_dead_date);

            // Counts whole days left, rounded up. For example, 1.5 days is 129,600,000 ms, which
            // divides to 1 with a remainder of 43,200,000, so 2 is shown; exactly 2 days also
            // shows 2.
            long timeSpan = on11Date.getTime() - now.getTime();
            long day = timeSpan / (24 * 60 * 60 * 1000);
            day = timeSpan % (24 * 60 * 60 * 1000) > 0 ? day + 1 : day;
            waitDay.setText(String.valueOf(day));

            on11Group.setVisibility(View.GONE);
            bf11Group.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reuses one dialog across loads. When the activity has a parent, the dialog is built on the
     * parent. It closes on back but not on a touch outside.
     */
    private void showProgress() {
        if (loadDdialog == null) {
            if (activity.getParent() != null) {
                loadDdialog = new ProgressDialog(activity.getParent());
            } else {
                loadDdialog = new ProgressDialog(activity);
            }
        }
        loadDdialog.setCancelable(true);
        loadDdialog.setCanceledOnTouchOutside(false);
        loadDdialog.setMessage(activity.getString(PluginResources.StringIds.tm_str_pls_wait));
        if (!loadDdialog.isShowing()) {
            loadDdialog.show();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (binder != null) {
            binder.resume();
        }

        // Each start begins a new load without the finished-task check that onPullDownToRefresh
        // uses; its progress dialog appears in onPreExecute.
        loadDataTask = new LoadDataTask();
        loadDataTask.execute();
    }

    @Override
    protected void onStop() {
        if (binder != null) {
            binder.stop();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity goes away, so no window is left attached to
        // a destroyed activity.
        if (loadDdialog != null) {
            if (loadDdialog.isShowing()) {
                loadDdialog.dismiss();
            }
            loadDdialog = null;
        }

        if (binder != null) {
            binder.destroy();
            binder = null;
        }
        // Cleared after the binder is destroyed; a load that ends after this point finds a null
        // activity and showResult does nothing.
        activity = null;
        super.onDestroy();
    }

    /**
     * Pushes caleandarData into the adapter and expands every group. Only the first call also
     * scrolls to locateGroupIndex, because needPosition is cleared right after.
     */
    private void freshData() {
        salesListAdapter.setGroupList(caleandarData.groupList);
        salesListAdapter.notifyDataSetChanged();
        salesListAdapter.setOn11(caleandarData.isOn11);
        for (int i = 0; i < salesListAdapter.getGroupCount(); i++) {
            salesListView.expandGroup(i);
        }

        if (needPosition) {
            salesListView.setSelectedGroup(locateGroupIndex);
            needPosition = false;
        }

        // The footer needs at least six bottom items and fills three rows of two from the first
        // six; any further items are not shown. Removing the footer before adding it keeps
        // repeated loads from stacking footers.
        if (caleandarData.bottomList.size() >= 6) {
            salesListView.removeFooterView(pageBottom);
            salesListView.addFooterView(pageBottom);
            TagClickListener clickListener = new TagClickListener(this);
            CalendarItem item1 = caleandarData.bottomList.get(0);
            CalendarItem item2 = caleandarData.bottomList.get(1);
            LinearLayout line = (LinearLayout)pageBottom.findViewById(PluginResources.ViewIds.tm_line1);
            ImageView leftImg = (ImageView)line.findViewById(PluginResources.ViewIds.tm_left1);
            // Each image keeps its item's action as its tag for the shared TagClickListener, and
            // the binder loads the item's image as the view's background.
            leftImg.setTag(item1.action);
            leftImg.setOnClickListener(clickListener);
            binder.setBackgroundDrawable(item1.image, leftImg);
            ImageView rightImg = (ImageView)line.findViewById(PluginResources.ViewIds.tm_right1);
            rightImg.setTag(item2.action);
            rightImg.setOnClickListener(clickListener);
            binder.setBackgroundDrawable(item2.image, rightImg);

            item1 = caleandarData.bottomList.get(2);
            item2 = caleandarData.bottomList.get(3);
            line = (LinearLayout)pageBottom.findViewById(PluginResources.ViewIds.tm_line2);
            leftImg = (ImageView)line.findViewById(PluginResources.ViewIds.tm_left2);
            leftImg.setTag(item1.action);
            leftImg.setOnClickListener(clickListener);
            binder.setBackgroundDrawable(item1.image, leftImg);
            rightImg = (ImageView)line.findViewById(PluginResources.ViewIds.tm_right2);
            rightImg.setTag(item2.action);
            rightImg.setOnClickListener(clickListener);
            binder.setBackgroundDrawable(item2.image, rightImg);

            item1 = caleandarData.bottomList.get(4);
            item2 = caleandarData.bottomList.get(5);
            line = (LinearLayout)pageBottom.findViewById(PluginResources.ViewIds.tm_line3);
            leftImg = (ImageView)line.findViewById(PluginResources.ViewIds.tm_left3);
            leftImg.setTag(item1.action);
            leftImg.setOnClickListener(clickListener);
            binder.setBackgroundDrawable(item1.image, leftImg);
            rightImg = (ImageView)line.findViewById(PluginResources.ViewIds.tm_right3);
            rightImg.setTag(item2.action);
            rightImg.setOnClickListener(clickListener);
            binder.setBackgroundDrawable(item2.image, rightImg);
        } else {
            // With fewer than six items the footer is removed, including one added by an earlier
            // load.
            salesListView.removeFooterView(pageBottom);
        }
    }

    /**
     * Fetches calendar data off the UI thread and hands the outcome to showResult; onPreExecute
     * shows the progress dialog first.
     */
    private class LoadDataTask extends AsyncTask<Void, Integer, Boolean> {
        /**
         * Holds what doInBackground produced until showResult installs it on the UI thread.
         */
        private CalendarData loadedData;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgress();
        }

        @Override
        protected Boolean doInBackground(Void... arg0) {
            boolean result = false;
            CalendarDataRequest request = new CalendarDataRequest();
            CalendarDataResponse response = (CalendarDataResponse)request.sendRequest();
            if (response != null && response.isSuccess()) {
                // Runs off the UI thread, so the new data is only kept here; showResult swaps it
                // into caleandarData and clears the old lists on the UI thread.
                CalendarData data = response.getCalendarData(isOn11);
                if (data != null) {
                    loadedData = data;

                    // Chooses the group to open on: the hours and minutes of now in on-11 mode,
                    // otherwise the month and day of month. getMonth is zero-based, so 1 is added.
                    // now is the value from the last refresh, not a new reading.
                    if (now != null) {
                        if (isOn11) {
                            locateGroupIndex = data.getGroupIndex(now.getHours(), now.getMinutes());
                        } else {
                            locateGroupIndex = data.getGroupIndex(now.getMonth() + 1, now.getDate());
                        }
                    }

                    result = true;
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
            return result;
        }

        protected void onPostExecute(Boolean result) {
            showResult(result);
        }

        protected void showResult(Boolean result) {
            if (activity == null) {
                return;
            }
            if (loadDdialog != null && loadDdialog.isShowing()) {
                loadDdialog.dismiss();
            }
            // The refresh indicator is closed on both success and failure.
            ptrListView.onRefreshComplete();
            if (result) {
                // The outgoing lists are emptied before freshData hands the new ones to the
                // adapter.
                if (caleandarData != null) {
                    if (caleandarData.groupList != null) {
                        caleandarData.groupList.clear();
                    }
                    if (caleandarData.bottomList != null) {
                        caleandarData.bottomList.clear();
                    }
                }
                caleandarData = loadedData;
                freshData();
            } else {
                // On failure a toast is shown, and the current data and list stay as they were.
                TMToast.makeText(activity, 1, "获取数据失败", 0)
                        .show();
            }
        }
    }
}
