/*
 * Base activity that ties a TMModel to the Android lifecycle and routes messages through one
 * main-thread Handler. onCreate sets the page name and Handler, lets subclasses build the model,
 * then gives the model the launch Intent and the Handler, so both model.sendMessage and
 * sendMessage end in handleMessage. handleMessage passes each message to the abstract
 * handleMessageDelegate first and handles only the login and back events itself. Lifecycle
 * callbacks are forwarded to the model, page visits go to UT analytics, and onDestroy releases the
 * model and drops both references.
 */
package com.tmall.wireless.module;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.tmall.wireless.aliadapter.datatype.TMStaRecord;
import com.tmall.wireless.common.core.ITMAccountManager;
import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.plugin.core.PluginInitializer;
import com.tmall.wireless.plugin.ui.widget.menu.OnMenuItemClickListener;
import com.tmall.wireless.plugin.ui.widget.menu.MenuItem2;
import com.tmall.wireless.plugin.ui.widget.menu.MenuBuilder;
import com.tmall.wireless.plugin.ui.widget.menu.Menu2;
import com.tmall.wireless.plugin.utils.TMStaUtil;
import com.ut.mini.UTAnalytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class TMActivity extends ActionBarActivity implements Handler.Callback, ITMController {

    /**
     * Set once in onCreate from generatePageName and reported to UT analytics in onResume.
     */
    public String pageName; // 页面名

    public TMModel model; // MVC模式的model

    /**
     * True from startActivityForResult until the next onResume; while it is set, handleMessage
     * returns false and the message is neither processed nor requeued.
     */
    protected boolean isDropHandlerMsg; // 消息处理方式

    private Menu2 menu; // 菜单

    protected boolean destroyed = false; // activity是否已被destroy

    /**
     * Fetched in onCreate; onResume and handleMessage ask ProxyHolder again instead of reading
     * this field.
     */
    public ITMAccountManager accountManager; // 账号管理

    /**
     * Built with this activity as its Callback, so every message it delivers reaches
     * handleMessage; nulled in onDestroy, after which sendMessage does nothing.
     */
    private Handler handler; // TMActivity创建的Handler（消息处理机制）

    private boolean showDefaultMenu = false; // 默认是否提供ICON菜单

    private ArrayList<MenuItem2> curMenu; // 菜单

    private boolean fromPushOrWidget = false; // 是否来自小挂件和推送的Intent,在启动时解析Intent得到

    private String TAG = "TMActivity";

    /**
     * Subclass hook, tried first for every message that is not dropped; return true to consume it,
     * or false to let the built-in login and back handling run.
     */
    protected abstract boolean handleMessageDelegate(int msgId, Object obj);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(null);
        PluginInitializer.init();
        Intent intent = getIntent();
        if (null != intent) {
            // A malformed extra is only logged, and the flag keeps its default of false.
            try {
                fromPushOrWidget = intent.getBooleanExtra("from_push", false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        pageName = generatePageName();
        handler = new Handler(this);

        // 创建Activity的Model对象
        createModelDelegate();
        // 创建图片加载器绑定的ImageBinder对象
        createImagePoolBinderDelegate();
        
        accountManager = ProxyHolder.getProxy().getAccountManager();
        // setIntent copies the launch extras into the model before the Handler is attached; both
        // steps are skipped if a subclass leaves model null.
        if (model != null) {
            model.setIntent(getIntent());
            model.setHandler(handler);

            String urlStr = (String) model.get("key_intent_url_string", "");
            if (TextUtils.isEmpty(urlStr)) {
                Intent tmpIntent = getIntent();
                if (null != tmpIntent) {
                    tmpIntent.getDataString();
                }
            }

        }

        ActionBar mActionBar = getSupportActionBar();
  
        // The bar, when present, gets home and up enabled but starts hidden.
        if (mActionBar != null) {
            mActionBar.setDisplayShowHomeEnabled(true);
            mActionBar.setDisplayHomeAsUpEnabled(true);
        	mActionBar.hide();
        }
     
    }

    /**
     * TMActivity初始化需要调用的程序，子类重写该方法创建model属性
     */
    @Override
    public void createModelDelegate() {
        // The default model is built without ImageBinderParam entries, so it holds no image
        // binders; subclasses override this to supply their own model, and the null check keeps a
        // model assigned earlier.
        if (model == null) {
            model = new TMModel(this);
        }
    }

    protected String generatePageName() {
        String pageName;
        pageName = TMStaUtil.getPageName(this);
        return pageName;
    }

    @Override
    public String getPageName() {
        return pageName;
    }

    /**
     * 创建ImageBinder对象，如果需要对图片加载器绑定的ImageBinder对象进行定制，重写此函数即可
     */
    @Deprecated
    protected void createImagePoolBinderDelegate() {
        // 不需再进行创建Binder的操作
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (model != null)
            model.onStart();
    }

    /**
     * Returns null here, so commitPageEventSta sends no spm-cnt event unless a subclass returns a
     * non-empty value.
     */
    public String createPageSpmB() {
        return null;
    }

    /**
     * Sends up to four page-enter events: spm-cnt from createPageSpmB, the spm and scm query
     * parameters when the Intent has a data URI, and the model's V2 meta parameters when there are
     * any. Empty values are skipped; for example, a URI with spm but no scm yields only the
     * spm-url event.
     */
    private void commitPageEventSta() {
        String pageSpmB = createPageSpmB();
        if (!TextUtils.isEmpty(pageSpmB)) {
            pageSpmB = TMStaUtil.createSpmCnt(pageSpmB);
            TMStaUtil.commitPageEnterEvent(getPageName(), "spm-cnt", pageSpmB);
        }

        Intent intent = getIntent();
        if (null != intent.getDataString()) {
            String spm = com.tmall.wireless.aliadapter.navigator.NavigatorUtils.getQueryParameter(intent, "spm");
            if (!TextUtils.isEmpty(spm)) {
                TMStaUtil.commitPageEnterEvent(getPageName(), "spm-url", spm);
            }
            String scm = com.tmall.wireless.aliadapter.navigator.NavigatorUtils.getQueryParameter(intent, "scm");
            if (!TextUtils.isEmpty(scm)) {
                TMStaUtil.commitPageEnterEvent(getPageName(), "scm", scm);
            }
        }

        if (model != null) {
            TMStaRecord staRecord = model.getStaDataV2();
            if (staRecord != null) {
                HashMap<String, Object> metaPairs = staRecord.takeMetaParamList();
                if (!metaPairs.isEmpty()) {
                    TMStaUtil.commitPageEnterEvent(getPageName(), "meta_param", TMStaUtil.getMiddleString(metaPairs));
                }
            }
        }
    }

    @Override
    protected void onResume() {
        /*
		 * 页面进入统计
		 */
        UTAnalytics.getInstance().getDefaultTracker().pageAppear(this, this.getPageName());
        // Messages delivered from now on are handled again.
        isDropHandlerMsg = false;
        doEnterPageStatistic();
        try {
            Intent intent = getIntent();
            // For Intents flagged as needing login, posts MESSAGE_EVENT_LOGIN when there is no
            // account manager or nobody is logged in. The message is handled after onResume
            // returns, and handleMessage calls ssoLogin unless the subclass consumes it.
            if (intent.getBooleanExtra("key_intent_need_login", false)) {
                ITMAccountManager accountManager = ProxyHolder.getProxy().getAccountManager();
                if (accountManager == null || !accountManager.isLogin()) {
                    // 发送启动登录命令
                    Message msg = new Message();
                    msg.what = TMModel.MESSAGE_EVENT_LOGIN;
                    handler.sendMessage(msg);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (model != null) {
            model.onResume();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        if (model != null) {
            model.onPause();
        }

        UTAnalytics.getInstance().getDefaultTracker().pageDisAppear(this);
        super.onPause();
    }

    @Override
    protected void onStop() {
        if (model != null) {
            model.onStop();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Set first, so code that runs during model.onDestroy already sees isDestroy() return
        // true.
        destroyed = true;
        if (model != null) {
            // onDestroy frees the model's binders and Handler, and release is the subclass cleanup
            // step; the reference is dropped afterwards.
            model.onDestroy();
            model.release();
            model = null;
        }

        // 释放处理消息的Handler
        if (handler != null) {
            // Later sendMessage calls become no-ops; messages already queued are still dispatched
            // to handleMessage.
            handler = null;
        }
        super.onDestroy();
    }

    public void finish() {
        super.finish();
    }

    protected void doEnterPageStatistic() {
    }

    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        isDropHandlerMsg = true;
        super.startActivityForResult(intent, requestCode, options);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 11, any result other than RESULT_OK (-1), such as RESULT_CANCELED (0),
        // also finishes this activity.
        if (requestCode == 11 && resultCode != Activity.RESULT_OK) {
            finish();
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (null == msg || isDropHandlerMsg) {// 不再处理 handler 的 Msg，直接返回 false
            return false;
        }

        boolean handled = false;
        // A true return from the subclass skips the switch entirely, so a subclass can replace the
        // built-in login or back behavior.
        if (!handleMessageDelegate(msg.what, msg.obj)) {// 或调用 handleMessageDelegate 方法时子类未处理
            switch (msg.what) {
                /*
                 * system event : 10000 -- 10999
				 */
                case TMModel.MESSAGE_EVENT_LOGIN:
                    ITMAccountManager loginManager = ProxyHolder.getProxy().getAccountManager();
                    if (loginManager != null) {
                        loginManager.ssoLogin();
                    }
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
        return handled;
    }

    /**
     * 向UI handler发送Message,用于Thread/模块之间的通信
     *
     * @param what 消息ID
     * @param obj  参数
     */
    public void sendMessage(int what, Object obj) {
        // Can be called from a worker thread: the message is queued and handled on the Handler's
        // thread. Before onCreate and after onDestroy the handler is null and nothing is sent.
        if (handler != null) {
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
        // Tags the current UT page with _isbk=1 before the default back handling runs.
        if (event.KEYCODE_BACK == keyCode) {
            Map<String, String> pageInfo = new HashMap<String, String>();
            pageInfo.put("_isbk", "1");
            UTAnalytics.getInstance().getDefaultTracker().updatePageProperties(this, pageInfo);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Releasing the Menu key calls the overridable showMenu(), which does nothing by default.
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
        // Rows are converted by MenuBuilder.processMenu, and the built Menu2 is kept in the menu
        // field.
        curMenu = MenuBuilder.processMenu(menuItems);
        menu = MenuBuilder.constructMenu(this, curMenu);
    }

    private void startTarget(int position) {
    }

    public ITMAccountManager getAccountManager() {
        return accountManager;
    }

    public boolean isDestroy() {
        return destroyed;
    }

    public boolean checkGuide(String key, int type, View.OnClickListener onClickListener) {
        return false;
    }

    /**
     * 标记Intent是否来自小挂件和推送，不是通道内的Activity需要找到通道打开，然后对通道打开的Intent作处理
     */
    public boolean isFromPushOrWidget() {
        return fromPushOrWidget;
    }

    private void checkSpecialHardwareAccMode() {
    }

    public void closeHardwareAccelerated() {
    }

    public void openHardwareAccelerated() {
    }

}
