/*
 * Base activity for the search screens that keeps a paused flag in step with the lifecycle,
 * fetches the location service manager singleton on demand for one-shot location requests, and
 * collapses the action bar on devices reported to have a smart bar. onResume clears the paused
 * flag and re-registers the custom components on every resume, and onPause sets the flag.
 * onDestroy drops the manager reference, so a later openLocationService fetches the singleton
 * again.
 */
package com.tmall.wireless.module.search;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.tmall.wireless.common.util.smartbar.SmartBarUtils;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.module.search.weapp.TMSearchWeAppEngine;
import com.tmall.wireless.module.search.xutils.TMSearchLocationServiceManager;

/**
 * 所有搜索相关Activity的基类，主要封装一些通用操作
 *
 */
public class TMSearchBaseActivity extends TMActivity {

    public Context context;
    protected TMSearchLocationServiceManager searchLocationServiceManager;
    /**
     * True between onPause and the next onResume; it starts false before the first resume.
     */
    public boolean isPause() {
        return isPause;
    }
    public void setIsPause(boolean isPause) {
        this.isPause = isPause;
    }
    private boolean isPause = false;

    // 被请求的页面
    protected static final int REQUEST_CODE_TO_SEARCH_HINT = 1000;
    protected static final int REQUEST_CODE_TO_SEARCH_CATEGORY = 1001;

    // 魅族判断
    protected boolean hasSmartBar = false;

    // 输入的标签间隔
    protected static final String INPUT_TAG_SEPARATOR = " +";

    /**
     * Reports every message as not handled; subclasses override this to handle their own messages.
     */
    @Override
    protected boolean handleMessageDelegate(int what, Object obj) {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the flag already holds its value for any code that runs
        // during the superclass's onCreate.
        hasSmartBar = SmartBarUtils.hasSmartBar();
        super.onCreate(savedInstanceState);

        context = this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.setIsPause(false);
        // Runs on every resume, not only the first one.
        TMSearchWeAppEngine.forceRegisterCustomComponent();
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.setIsPause(true);
    }

    /**
     * 打开定位服务
     */
    public void openLocationService() {
        // Fetched lazily, and fetched again after onDestroy has cleared the reference.
        if (searchLocationServiceManager == null) {
            searchLocationServiceManager = TMSearchLocationServiceManager.getInstance();
        }
        searchLocationServiceManager.requestLocationOnce();
    }

    /**
     * 隐藏魅族手机上一直顶在桌面上的bar
     */
    public void hideMeizuActionBar() {
        if (hasSmartBar) {
            // When the activity is embedded in a parent activity, the action bar belongs to the
            // parent, so that one is collapsed instead.
            Activity activity = getParent() == null ? this : getParent();
            ActionBar actionBar = activity.getActionBar();
            if (hasSmartBar && actionBar != null) {
                // Clearing all display options hides the home, title and related parts of the bar
                // before the custom view is disabled and the bar is made collapsible.
                actionBar.setDisplayOptions(0);
                actionBar.setDisplayShowCustomEnabled(false);
                SmartBarUtils.setActionBarViewCollapsable(actionBar, true);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        searchLocationServiceManager= null;
    }
}
