/*
 * Fragment-capable MVC base activity. onCreate creates the page name and Handler, has the subclass
 * build the model through createModelDelegate, then hands the model the launch Intent and the
 * Handler. Messages from sendMessage or from the model reach handleMessage, which drops them while
 * a result activity is open, tries handleMessageDelegate first, and otherwise consumes the login
 * and back events. Lifecycle callbacks are forwarded to the model and page visits go to UT
 * analytics; onDestroy tears down the model and the Handler.
 */
package com.tmall.wireless.module;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.KeyEvent;
import android.view.View;

import com.tmall.wireless.common.core.ITMAccountManager;
import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.plugin.core.PluginInitializer;
import com.tmall.wireless.plugin.ui.widget.menu.OnMenuItemClickListener;
import com.tmall.wireless.plugin.ui.widget.menu.MenuItem2;
import com.tmall.wireless.plugin.ui.widget.menu.MenuBuilder;
import com.tmall.wireless.plugin.ui.widget.menu.Menu2;
import com.ut.mini.UTAnalytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * <strong>TMFragmentActivity</strong><br>
 * <p/>
 * 所有需要MVC框架的Activity Class的基类
 *
 */
public abstract class TMFragmentActivity extends ActionBarActivity implements Handler.Callback, ITMController {

    /**
     * Set in onCreate from generatePageName, which is keyed on the runtime class name.
     */
    protected String pageName;

    /**
     * MVC模式的model
     */
    protected TMModel model;

    /**
     * 消息处理方式
     */
    protected boolean isDropHandlerMsg;

    private Menu2 menu;
    // 菜单
    private ArrayList<MenuItem2> curMenu;

    /**
     * Set at the start of onDestroy and exposed by isDestroy.
     */
    protected boolean bDestroy = false;

    // 账号管理
    protected ITMAccountManager accountManager;

    /**
     * TMFragmentActivity创建的Handler（消息处理机制）
     */
    private Handler handler;

    /**
     * 默认是否提供ICON菜单
     */
    private boolean showDefaultMenu = false;

    /**
     * 是否来自小挂件和推送的Intent,在启动时解析Intent得到
     */
    private boolean fromPushOrWidget = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.currentTimeMillis();
        PluginInitializer.init();
        Intent intent = getIntent();
        if (null != intent) {
            fromPushOrWidget = intent.getBooleanExtra("from_push", false);
        }
        pageName = generatePageName();
        // Created before createModelDelegate, which this abstract class leaves to subclasses, and
        // handed to the model just below.
        handler = new Handler(this);
        // 创建Activity的Model对象
        createModelDelegate();
        // 创建图片加载器绑定的ImageBinder对象
        createImagePoolBinderDelegate();
        // When ProxyHolder returns no proxy, accountManager stays null.
        if (ProxyHolder.getProxy() != null) {
            accountManager = ProxyHolder.getProxy().getAccountManager();
        }
        // setIntent copies the launch extras into the model map before the Handler is attached.
        if (null != model) {
            model.setIntent(getIntent());
            model.setHandler(handler);
        }

        ActionBar mActionBar = getSupportActionBar();
        // The bar shows the up arrow but no home icon, and gets a ColorDrawable background.
        if (mActionBar != null) {
            mActionBar.setDisplayHomeAsUpEnabled(true);
            mActionBar.setDisplayShowHomeEnabled(false);
            mActionBar.setBackgroundDrawable(new ColorDrawable(0xF7F7F7));
        }

    }

    protected String generatePageName() {
        // Uses the concrete subclass's class name, so each subclass gets its own page name unless
        // it overrides this.
        return com.tmall.wireless.plugin.utils.TMStaUtil.getPageName(this.getClass().getName());
    }

    public String getPageName() {
        return pageName;
    }

    /**
     * 创建ImageBinder对象，如果需要对图片加载器绑定的ImageBinder对象进行定制，重写此函数即可
     */
    @Deprecated
    protected void createImagePoolBinderDelegate() {
        // 不需再进行创建Binder的操作,保留
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (null != model) {
            model.onStart();
        }
    }

    @Override
    protected void onResume() {
        /*
         *  页面进入统计
		 */
        UTAnalytics.getInstance().getDefaultTracker().pageAppear(this);
        // Re-enables the message handling that startActivityForResult paused.
        isDropHandlerMsg = false;
        doEnterPageStatistic();

        // For Intents flagged as needing login, posts MESSAGE_EVENT_LOGIN when there is no proxy,
        // no account manager or no logged-in user; it is handled after onResume returns.
        if (getIntent().getBooleanExtra("key_intent_need_login", false)) {
            ITMAccountManager accountManager = com.tmall.wireless.common.core.ProxyHolder.getProxy() != null
                    ? com.tmall.wireless.common.core.ProxyHolder.getProxy().getAccountManager() : null;
            if (accountManager == null || !accountManager.isLogin()) {
                // 发送启动登录命令
                Message msg = new Message();
                msg.what = TMModel.MESSAGE_EVENT_LOGIN;
                handler.sendMessage(msg);
            }
        }

        if (null != model) {
            model.onResume();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {

        if (null != model) {
            model.onPause();
        }

        // Closes the page visit opened by pageAppear in onResume.
        UTAnalytics.getInstance().getDefaultTracker().pageDisAppear(this);
        super.onPause();
    }

    @Override
    protected void onStop() {
        if (null != model) {
            model.onStop();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        bDestroy = true;
        // 释放Model
        if (null != model) {
            // The model is torn down before the Handler is dropped, and TMModel.onDestroy also
            // clears the model's own Handler, so model.sendMessage stops posting.
            model.onDestroy();
            model.release();
            model = null;
        }

        // 释放处理消息的Handler
        if (null != handler) {
            // Later sendMessage calls become no-ops.
            handler = null;
        }
        super.onDestroy();
    }

    public void finish() {
        super.finish();
    }

    protected void doEnterPageStatistic() {
    }

    /**
     * Pauses message handling while the started activity is in front; onResume resumes it.
     */
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        isDropHandlerMsg = true;
        super.startActivityForResult(intent, requestCode, options);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 11, any result other than RESULT_OK (-1), such as RESULT_CANCELED (0),
        // finishes this activity as well.
        if (requestCode == 11 && resultCode != Activity.RESULT_OK) {
            finish();
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (null == msg || isDropHandlerMsg) {
            // 不再处理 handler 的 Msg，直接返回 false
            return false;
        }

        boolean handled = false;
        // A true return skips the built-in cases below.
        boolean processed = handleMessageDelegate(msg.what, msg.obj);
        if (!processed) {// 或调用 handleMessageDelegate 方法时子类未处理
            switch (msg.what) {
                /**
                 * system event : 10000 -- 10999
                 */
                case TMModel.MESSAGE_EVENT_LOGIN:
                    // Consumed without further action in this class.
                    handled = true;
                    break;
                case TMModel.MESSAGE_EVENT_BACK:
                    finish();
                    handled = true;
                    break;
            }

        } else {
            handled = true;
        }
        // False for null, dropped or unrecognised messages, so the Handler leaves them
        // unprocessed.
        return handled;
    }

    /**
     * 抽象方法，子类实现自己的业务消息（单个消息或消息分发）处理
     *
     * @param msgId Message ID
     * @param obj   Message 参数
     * @return true表示已经处理的消息, false表示未处理的消息
     */
    protected abstract boolean handleMessageDelegate(int msgId, Object obj);

    /**
     * 向UI handler发送Message,用于Thread/模块之间的通信
     *
     * @param what 消息ID
     * @param obj  参数
     */
    public void sendMessage(int what, Object obj) {
        // Does nothing before onCreate and after onDestroy. Otherwise the message is queued to the
        // Handler's thread and reaches handleMessage there, even when sent from another thread.
        if (null != handler) {
            Message msg = Message.obtain();
            msg.what = what;
            msg.obj = obj;
            handler.sendMessage(msg);
        }
    }

    public ITMModel getModel() {
        return model;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Tags the current UT page with _isbk=1 before the default back handling.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            Map<String, String> pageInfo = new HashMap<String, String>();
            pageInfo.put("_isbk", "1");
            UTAnalytics.getInstance().getDefaultTracker().updatePageProperties(this, pageInfo);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Releasing the Menu key calls showMenu(), which is empty unless a subclass overrides it.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_MENU:
                    showMenu();
                    break;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * 显示ActionBar上的menu。当用户点击或者按下Menu键的时候此方法会被回调
     * 可重写此方法做页面级的定制
     */
    protected void showMenu() {

    }

    /**
     * 显示ActionBar上的menu。当用户点击或者按下Menu键的时候此方法会被回调
     *
     * @param menuItems        menuItem项数组
     * @param menuItemListener menuItem点击响应监听器
     */
    protected void showMenu(int[][] menuItems, OnMenuItemClickListener menuItemListener) {
        // Rows pass through MenuBuilder.processMenu, and the built Menu2 is kept in the menu
        // field.
        curMenu = MenuBuilder.processMenu(menuItems);
        menu = MenuBuilder.constructMenu(this, curMenu);
    }

    /**
     * 标记显示默认菜单
     */
    public void showDefaultMenu() {
        showDefaultMenu = true;
    }

    private void startTarget(int position) {
    }

    public ITMAccountManager getAccountManager() {
        return accountManager;
    }

    public boolean isDestroy() {
        return bDestroy;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public boolean checkGuide(String page, int vesion, View.OnClickListener gui) {
        return false;
    }


    /**
     * 标记Intent是否来自小挂件和推送，不是通道内的Activity需要找到通道打开，然后对通道打开的Intent作处理
     */
    public boolean isFromPushOrWidget() {
        // Read from the from_push extra in onCreate; false when the extra is absent.
        return fromPushOrWidget;
    }

}
