/*
 * Loads one detail record in the background and shows its activities as always-expanded groups in
 * an expandable list, with a right-hand drawer listing start times. `init` must run first: it
 * attaches the drawer, wires both lists and their adapters, then starts `DetailLoadTask`.
 * `DetailLoadTask` fetches off the UI thread and hands the response back on the UI thread to
 * `showDetail`. `showDetail` either fills both lists through `refreshDataAndUI` or sets the tips
 * text of the empty view. `timeIndexList` links the two lists: tapping a drawer row scrolls the
 * main list to the group where that start time begins. Tapping an item child records a statistic
 * and passes the item id on through `sendMessage`.
 */
package com.tmall.wireless.plugin.module.tegou;

import android.os.AsyncTask;
import android.taobao.imagebinder.ImagePoolBinder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.tmall.net.simonvt.menudrawer.MenuDrawer;
import com.tmall.net.simonvt.menudrawer.Position;
import com.tmall.wireless.common.core.ITMDeviceInfoProvider;
import com.tmall.wireless.common.core.CoreProxy;
import com.tmall.wireless.common.datatype.TriggerResult;
import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.core.ITMParametersProxy;
import com.tmall.wireless.plugin.datatype.TegouActivity;
import com.tmall.wireless.plugin.datatype.TegouDetail;
import com.tmall.wireless.plugin.datatype.TegouItem;
import com.tmall.wireless.plugin.module.TMModel;
import com.tmall.wireless.plugin.network.api.DetailRequest;
import com.tmall.wireless.plugin.network.api.DetailResponse;
import com.tmall.wireless.plugin.ui.widget.TMToast;
import com.tmall.wireless.plugin.utils.TMStaUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the click listener for the drawer's time list and for the main list's groups and
 * children, and as the action-bar trigger handler, so all user input for the screen arrives here.
 */
public class TMTegouModel extends TMModel implements AdapterView.OnItemClickListener,
        ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener, ITMUIEventListener {
    /** 事务处理：打开--目录 */
    private static final int ACTION_BAR_EVENT_OPEN_MENU = 1;

    private static final String DATA_LOGIC_NAME = "tegouModel";
    public static final int BINDER_ID = 931;

    private TMTegouActivity activity;
    
    /** 主页 */
    private ExpandableListView elvMain;
    private TMTegouAdapter adapterMain;
    private ImagePoolBinder binder;
    /**
     * Maps a drawer row to a group position: entry i is the first group of the i-th distinct start
     * time. Rebuilt on every refresh and null until the first successful load.
     */
    private List<Integer> timeIndexList;

    /** 侧栏-目录 */
    private MenuDrawer drawer;
    private ListView lvMenu;
    private TMTegouMenuAdapter adapterMenu;
    /**
     * Time-of-day labels shown in the drawer, taken from the part after the first space of each
     * server time string.
     */
    private List<String> timeStrList;

    /** ListView 空视图 */
    private View emptyView;
    private TextView tvEmptyTips;

    /** 数据 */
    private TegouDetail detailData;
    /**
     * One entry per group of the main list; each activity's items are that group's children, so
     * group and child positions index straight into this list.
     */
    private List<TegouActivity> detailActvList;

    private ITMDeviceInfoProvider deviceProvider;

    /**
     * Starts at -1 and is not read or written anywhere else in this class.
     */
    private int currIndex = -1;

    public TMTegouModel(TMTegouActivity activity) {
        // Only stores the activity. Views, drawer and adapters stay null until `init` runs, so
        // `init` must be called before `openMenu`, `closeMenu` or any listener fires.
        super(activity, new BinderConfig(BINDER_ID, DATA_LOGIC_NAME, 1, 2));
        this.activity = activity;
    }
    
    
    /**
     * init.
     */
    public void init() {
        // The drawer must be attached and given its content and menu layouts before the
        // `findViewById` calls in `initRightMenu` and `initMainPage`, because those views come
        // from the layouts set here.
        binder = super.getDefaultBinder();
        drawer = MenuDrawer.attach(activity, Position.RIGHT);
        drawer.setTouchMode(0);
        drawer.setContentView(R.layout.tm_activity_tegou);
        drawer.setMenuView(R.layout.tm_view_tegou_menu);
        deviceProvider = ((ITMParametersProxy) CoreProxy.getProxy()).getDeviceInfoProvider();
        int deviceWidth = deviceProvider.getScreenWidth();
        // The menu takes 30% of the screen width, truncated to an int: a 1080-pixel-wide screen
        // gives a 324-pixel menu.
        drawer.setMenuSize((int)(deviceWidth * 0.3));
        LayoutInflater inflater = LayoutInflater.from(activity);
        inflater.inflate(PluginResources.LayoutIds.tm_view_action_standalone_textview, null);
        // The mask view and its tips text stay visible until a load returns a non-empty activity
        // list. `showDetail` then hides the mask, or changes its text on empty data or failure.
        emptyView = activity.findViewById(PluginResources.ViewIds.common_mask);
        tvEmptyTips = (TextView) activity.findViewById(PluginResources.ViewIds.common_mask_tips);
        initRightMenu();
        initMainPage();
        // Loading starts last, so that both adapters exist when the task's result is delivered on
        // the UI thread.
        initData();
    }

    /**
     * open right menu.
     */
    public void openMenu() {
        // Routes through `onTrigger`, so opening from code also records the same statistic event
        // and toggles the drawer, rather than only opening it.
        this.onTrigger(ACTION_BAR_EVENT_OPEN_MENU, null);
    }
    
    private void initData() {
        DetailLoadTask task = new DetailLoadTask();
        task.execute();
    }

    /**
     * init right menu.
     */
    private void initRightMenu() {
        lvMenu = (ListView) activity.findViewById(R.id.lv_tegou_menu);
        adapterMenu = new TMTegouMenuAdapter(activity);
        timeStrList = new ArrayList<String>();
        // The adapter starts with an empty list, so the drawer shows no rows until
        // `refreshDataAndUI` hands it a new list.
        adapterMenu.setData(timeStrList);
        lvMenu.setAdapter(adapterMenu);
        lvMenu.setOnItemClickListener(this);
    }

    /**
     * init main page.
     */
    private void initMainPage() {
        elvMain = (ExpandableListView) activity.findViewById(R.id.elv_tegou_main);
        adapterMain = new TMTegouAdapter(activity, binder);
        // The group indicator is removed because groups can't be collapsed; see `onGroupClick`.
        elvMain.setGroupIndicator(null);
        elvMain.setOnGroupClickListener(this);
        elvMain.setOnChildClickListener(this);
        elvMain.setAdapter(adapterMain);
    }

    /**
     * 根据服务器返回的数据刷新界面.
     */
    private void refreshDataAndUI() {
        // 初始化菜单行数据
        timeStrList = new ArrayList<String>();
        // Each time string is split on spaces and only entries with at least two parts contribute
        // a label. For example "x 10:00" adds "10:00", while a string with no space is skipped.
        List<String> timeList = detailData.getTimeList();
        if (timeList != null && timeList.size() > 0) {
            for (String t : timeList) {
                String[] strArr = t.split(" ");
                if (strArr != null && strArr.length > 1) {
                    timeStrList.add(strArr[1]);
                }
            }
        }
        adapterMenu.setData(timeStrList);
        adapterMenu.notifyDataSetChanged();
        // 初始化主页数据
        detailActvList = detailData.getActivityList();
        // The adapter also receives the server's current time along with the activities.
        adapterMain.init(detailActvList, detailData.getNow());
        adapterMain.notifyDataSetChanged();
        // 初始化菜单行和主页的映射
        timeIndexList = new ArrayList<Integer>();
        int groupNum = 0;
        String underOneGroupTime = "";
        for (TegouActivity actv : detailActvList) {
            if (!TextUtils.equals(underOneGroupTime, actv.getStartTime())) {
                timeIndexList.add(groupNum);
                underOneGroupTime = actv.getStartTime();
            }
            ++groupNum;
        }
        // Every group is expanded once after data arrives; together with `onGroupClick` consuming
        // taps, they stay expanded.
        int groupCount = elvMain.getCount();
        for (int groupPosition = 0; groupPosition < groupCount; ++groupPosition) {
            elvMain.expandGroup(groupPosition);
        }
        // The server-supplied index chooses which group is scrolled into view first.
        int selection = detailData.getIndex();
        elvMain.setSelectedGroup(selection);
    }

    @Override
    public void release() {
    }

    /**
     * Returns true only when the drawer was open and a close was requested, so a caller can tell
     * whether the drawer used up the action.
     */
    public boolean closeMenu() {
        // check menu opened
        if (drawer.isMenuVisible()) {
            drawer.closeMenu();
            return true;
        } else {
            return false;
        }
    }

    /**
     * 菜单栏的事务处理: 打开菜单.
     */
    @Override
    public TriggerResult onTrigger(int what, Object extra) {
        TriggerResult result = null;
        switch (what) {
        case ACTION_BAR_EVENT_OPEN_MENU:
            // The statistic is committed on every toggle, whether the drawer ends up opening or
            // closing.
            TMStaUtil.commitCtrlEvent("Button_Tegou_Schedule", null);
            drawer.toggleMenu();
            result = new TriggerResult(true);
            break;
        default:
            break;
        }
        // Null for unknown event codes, true-valued result for the menu event.
        return result;
    }

    /**
     * 点击主页左侧行时，移动到指定位置
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Drawer row positions beyond the current `timeIndexList` size, or any tap before data has
        // loaded, are ignored. Otherwise the drawer closes and the row's first group is expanded
        // and selected.
        if (timeIndexList != null && timeIndexList.size() > position) {
            closeMenu();
            int groupPosition = timeIndexList.get(position).intValue();
            elvMain.expandGroup(groupPosition);
            elvMain.setSelectedGroup(groupPosition);
        }
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Returning true marks the group tap as handled, so `ExpandableListView` never runs its
        // default expand or collapse toggle.
        return true;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // Both positions are bounds-checked against the loaded data; an out-of-range tap does
        // nothing and still returns false.
        if (detailActvList != null && detailActvList.size() > groupPosition) {
            TegouActivity actv = detailActvList.get(groupPosition);
            List<TegouItem> itemList = actv.getItems();
            if (itemList != null && itemList.size() > childPosition) {
                TegouItem item = itemList.get(childPosition);

                // 统计时带上开始时间
                String startTime = actv.getStartTime();
                String scheduleName = "";
                if (!TextUtils.isEmpty(startTime)) {
                    String[] strArr = startTime.split(" ");
                    if (strArr != null && strArr.length > 1) {
                        scheduleName = strArr[1] + " " + actv.getTitle();
                    }
                }
                HashMap<String, Object> map = new HashMap<String, Object>();
                map.put("scheduleName", scheduleName);
                map.put("itemId", item.getId());
                TMStaUtil.commitCtrlEvent("Action_Tegou_Click_Item", map);
                // Message code 0 carries the tapped item's id to the model's message handling.
                sendMessage(0, item.getId());
            }
        }
        // False leaves the tap unconsumed, so the list's own child-click handling still runs.
        return false;
    }

    /**
     * 网络请求失败(或发生异常)时调用
     */
    private void onGetServerDataFailure() {
        // 打开失败的提示框(Toast)
        TMToast.makeText(activity, PluginResources.StringIds.brand_get_data_failed, Toast.LENGTH_SHORT).show();
        // 设置 ListView 对应的 EmptyView
        tvEmptyTips.setText(PluginResources.StringIds.tm_str_server_failure2);
    }

    /**
     * 网络请求返回的数据为空时调用
     */
    private void onGetServerNullData() {
        // 设置 ListView 对应的 EmptyView
        tvEmptyTips.setText(PluginResources.StringIds.tm_str_today_no_tegou2);
    }

    /**
     * `doInBackground` runs the request on a worker thread; `onPostExecute`, and so `showDetail`
     * and all view updates, run on the UI thread.
     */
    private class DetailLoadTask extends AsyncTask<Void, Void, DetailResponse> {

        @Override
        protected DetailResponse doInBackground(Void... params) {
            return fetchDetail(params);
        }

        @Override
        protected void onPostExecute(DetailResponse response) {
            showDetail(response);
        }

        protected DetailResponse fetchDetail(Void... params) {
            DetailRequest request = new DetailRequest();
            return request.sendRequest();
        }

        protected void showDetail(DetailResponse response) {
            // Three outcomes: a non-empty activity list hides the mask and refreshes both lists.
            // Data with a null or empty activity list shows the no-data tips. A null response or
            // null data shows the failure toast and tips.
            if (response != null) {
                detailData = response.getData();
                if (detailData != null) {
                    detailActvList = detailData.getActivityList();
                    if (detailActvList != null && detailActvList.size() > 0) {
                        // 隐藏空视图
                        emptyView.setVisibility(View.GONE);
                        // 初始化数据并刷新UI
                        refreshDataAndUI();
                        return;
                    }
                    // 活动列表为空
                    onGetServerNullData();
                    return;
                }
            }
            onGetServerDataFailure();
        }
    }

}
