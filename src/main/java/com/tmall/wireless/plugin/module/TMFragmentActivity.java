/*
 * Abstract base activity that binds a subclass's TMModel to a Handler and the launch Intent,
 * passes start, resume, pause, stop and destroy on to that model and an optional ImagePoolBinder,
 * and logs page events through TBS.Page. Messages sent with sendMessage come back through
 * handleMessage, which tries the subclass's handleMessageDelegate before its own login and finish
 * tags. handleMessage discards every message while isDropHandlerMsg is set, which lasts from
 * startActivityForResult until onResume. Unlike TMActivity, it guards the account manager lookup
 * against a missing proxy and adds a GuideCover, created in setContentView, that blocks the back
 * key while it is showing.
 */
package com.tmall.wireless.plugin.module;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.ActionBarActivity;
import android.taobao.imagebinder.ImagePoolBinder;
import android.view.KeyEvent;
import android.view.View.OnClickListener;

import com.taobao.statistic.TBS;
import com.tmall.markupartist.android.widget.ActionBar;
import com.tmall.markupartist.android.widget.ActionBar.Action;
import com.tmall.wireless.common.core.CoreProxy;
import com.tmall.wireless.common.core.ITMAccountManager;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.core.CoreInitializer;
import com.tmall.wireless.plugin.core.ITMConstants;
import com.tmall.wireless.plugin.core.ITMParametersProxy;
import com.tmall.wireless.plugin.ui.widget.GuideCover;
import com.tmall.wireless.plugin.ui.widget.menu.MenuFactory;
import com.tmall.wireless.plugin.ui.widget.menu.MenuItem;
import com.tmall.wireless.plugin.ui.widget.menu.OnMenuItemClickListener;
import com.tmall.wireless.plugin.ui.widget.menu.PopupMenu;
import com.tmall.wireless.plugin.utils.TMStaUtil;

import java.util.ArrayList;

public abstract class TMFragmentActivity extends ActionBarActivity implements Handler.Callback, ITMController {
	/**
	 * Created in onCreate with this activity as its callback and nulled in onDestroy, so
	 * sendMessage after destruction does nothing.
	 */
	private Handler handler;

    protected ImagePoolBinder binder;
	
	/**
	 * Assigned by a subclass in createModelDelegate; it receives the Intent and Handler in
	 * onCreate and is released and nulled in onDestroy.
	 */
	protected TMModel model;

	/**
	 * 页面实例是否已不可用
	 */
	protected boolean bDestroy = false;
	protected String pageName;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		System.currentTimeMillis();
		CoreInitializer.init();
        
        Intent intent = getIntent();
        if (intent != null) {
        	fromPushOrWidget = intent.getBooleanExtra("from_push", false);
        }
        
        // Computed before any TBS.Page call and reused by all of them.
        pageName = generatePageName();
        handler = new Handler(this);
        
		// Runs after the handler exists and before the model is wired below.
		createModelDelegate();
        createImagePoolBinderDelegate();
        
        // A missing proxy leaves accountManager null instead of failing here; showMenu still needs
        // it non-null once the default menu is enabled.
        if (CoreProxy.getProxy() != null) {
        	this.accountManager = ((ITMParametersProxy) CoreProxy.getProxy()).getAccountManager();
        }
        if (model != null) {
	        model.setIntent(getIntent());
	        model.setHandler(handler);
        }
        // Here the page is registered before the support action bar is configured.
        TBS.Page.create(this.pageName, this.pageName);
		final android.support.v7.app.ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
        	actionBar.setDisplayShowHomeEnabled(false);
        	// The 0x00 ARGB alpha byte makes this background fully transparent.
        	actionBar.setBackgroundDrawable(new ColorDrawable(0x00F7F7F7));
		}
	}
	
	//初始化ActionBar，参数分别代表是标题、左边按钮、右边按钮、点击的监听事件
    public void initActionBar(int title, Action leftAction, Action rightAction, OnClickListener onClickListener){
    	initActionBar(getResources().getString(title), leftAction, rightAction, onClickListener);
    }
    
    public void initActionBar(String title, Action leftAction, Action rightAction, OnClickListener onClickListener){
    	// The layout must contain the actionbar view id, otherwise findViewById returns null and
    	// the next line throws.
    	actionBar = (ActionBar)findViewById(PluginResources.ViewIds.actionbar);
		actionBar.setTitle(title);
		if(leftAction != null){
			actionBar.setLeftAction(leftAction);
		}
		// A null action leaves that side of the bar unchanged.
		if(rightAction != null){
			actionBar.removeAction(rightAction);
			actionBar.addAction(rightAction);
		}
		actionBar.setTitleBarListener(onClickListener);
    }
	protected String generatePageName() {
		// Derived from the runtime class name, so each subclass gets its own page name.
		return TMStaUtil.getPageName(getClass().getName());
	}
	
	public String getPageName() {
		return pageName;
	}

	@Deprecated
	protected void createImagePoolBinderDelegate() {

	}
	
	@Override
    protected void onStart() { 
        super.onStart();
        if(model != null) {
        	model.onStart();
        }
    }
	
	protected  ITMAccountManager accountManager;

	/**
	 * Set only by showDefaultMenu(); while it is false, the Menu key shows nothing.
	 */
	private boolean showDefaultMenu = false;

	private boolean fromPushOrWidget;
	
    @Override
    protected void onResume() {
        TBS.Page.enter(this.pageName);
        // Re-enables the message handling that startActivityForResult suspended.
        isDropHandlerMsg = false;
        doEnterPageStatistic();
        
        // For pages launched with key_intent_need_login, a logged-out user queues tag 10001, which
        // handleMessage turns into ssoLogin unless the subclass consumes it first.
        if (getIntent().getBooleanExtra("key_intent_need_login", false)) {
    		ITMAccountManager accountManager =((ITMParametersProxy) CoreProxy.getProxy()).getAccountManager();
    		if (accountManager != null && !accountManager.isLogin()) {
				final Message message = new Message();
				message.what = 10001;
				handler.sendMessage(message);
    		}
        }
        
        if(binder != null) {
        	binder.resumeDownload();
        }
        if(model != null) {
        	model.onResume();
        }
        super.onResume();
    }
    
	/**
	 * True from startActivityForResult until the next onResume; messages delivered meanwhile are
	 * discarded, not deferred.
	 */
	protected boolean isDropHandlerMsg;

    @Override
    protected void onPause() {
        if(binder != null) {
        	binder.pauseDownload();
        }
        if(model != null) {
        	model.onPause();
        }
        TBS.Page.leave(this.pageName);
        super.onPause();
    }

	protected void doEnterPageStatistic() {
	}

    @Override
    protected void onStop() {
        if(binder != null) {
        	binder.pauseDownload();
        	// Only stop flushes the binder's images to the cache; pause merely halts downloads.
        	binder.flushImg2Cache();
        }
        if(model != null) {
        	model.onStop();
        }
        super.onStop();
    }

    /**
     * 页面实例销毁
     */
    @Override
    protected void onDestroy() {
    	// Set first, so isDestroy() is true throughout the teardown below.
    	bDestroy = true;
        if(binder != null) { 
        	binder.recycle();// 回收
        	binder.destroy();
        	binder = null;
        }
        if(model != null) {
        	model.onDestroy();
        	model.release();
            model = null;
        }
        // Queued messages can still reach handleMessage after this, but new sendMessage calls
        // become no-ops.
        if(handler != null) {
        	handler = null;
        }
        
        TBS.Page.destroy(this.pageName);
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        
    }
    
    public void startActivityForResult(Intent intent, int requestCode, Bundle options)  {
    	// Set before super, so messages are dropped from the moment of launch.
    	isDropHandlerMsg = true;
    	super.startActivityForResult(intent, requestCode, options);
    }; 

    protected void onActivityResult(int  aRequestCode, int aResultCode, Intent aIntent) {
        super.onActivityResult(aRequestCode, aResultCode, aIntent);
        if( aRequestCode==11 && aResultCode != RESULT_OK ) {
            // 登录不成功，finish当前页面
            finish();
        } 
    }

    @Deprecated
    protected ImagePoolBinder createBinder(String cacheName, int width, int height) {
    	return new ImagePoolBinder(cacheName, getApplication(), width, height);
    }

	@Override
	public boolean handleMessage(Message msg) {
		// A null message or a suspended page is reported as unhandled.
		if (msg == null|| isDropHandlerMsg) {
			return false;
		}
		// The subclass gets first refusal; returning true skips the built-in tags 10001 and 10002.
		if (handleMessageDelegate(msg.what, msg.obj)) {
			return true;
		}
		switch (msg.what) {
		// 10001 starts single sign-on and 10002 finishes the page.
		case 10001:
			((ITMParametersProxy) CoreProxy.getProxy()).getAccountManager().ssoLogin();
			return true;
		case 10002:
			finish();
			return true;
		default:
			break;
		}
		return false;
	}
	
	/**
	 * Delivery is asynchronous, so handleMessage runs later on the handler's thread.
	 */
	public void sendMessage(final int tag, final Object obj) {
		if (handler != null) {
			final Message message = Message.obtain();
			message.what = tag;
			message.obj = obj;
			handler.sendMessage(message);
		}
	}
	
	/**
	 * 子类实现MessageHandler
	 */
	protected abstract boolean handleMessageDelegate(int code, Object arg);

	public ITMModel getModel() {
		return model;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    if(keyCode == KeyEvent.KEYCODE_BACK) {
	    	// The Back key logs a go-back event, and the default handling still runs.
	    	TBS.Page.goBack();
	    }
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Only the up event of the Menu key opens the menu.
		if(event.getAction() != KeyEvent.ACTION_UP) {
			return super.onKeyUp(keyCode, event);
		}
		
		switch(keyCode) {
		case KeyEvent.KEYCODE_MENU:
			showMenu();
		    break;
		default:
			break;
		}
		return super.onKeyUp(keyCode, event);
	}
	
	private ArrayList<MenuItem> curMenu;
	private PopupMenu menu;
	protected void showMenu() {
		//需要显示默认菜单，默认是不需要
		if (showDefaultMenu) {
			//检查是否登录，然后使用登录/注销的菜单
			if (accountManager.isLogin()) {
				// Relies on accountManager being non-null, which onCreate does not guarantee when
				// the proxy is missing.
				curMenu = MenuFactory.processMenu(ITMConstants.LOGIN_MENU_DEFAULT);
			} else {
				curMenu = MenuFactory.processMenu(ITMConstants.LOGOUT_MENU_DEFAULT);
			}
			menu = MenuFactory.constructMenu(this, curMenu);
			menu.show();
			menu.setOnMenuItemClickListener(new OnMenuItemClickListener() {
				@Override
				public void onMenuItemClick(android.widget.AdapterView<?> parent, android.view.View v, int position, int id) {
					//index和风格里面的顺序一样
					switch(position) {
					// Position 1 and any position above 5 do nothing; the others each map to one
					// launch target id.
					case 0:
						startTarget(R.id.launch_target_home_page);
						break;
					case 1:
						break;
					case 2:
						startTarget(R.id.launch_target_login);
						break;
					case 3:
						startTarget(R.id.launch_target_login_switch);
						break;
					case 4:
						startTarget(R.id.launch_target_login_logout_confirm);
						break;
					case 5:
						startTarget(R.id.launch_target_home_search);
						break;
					default:
						break;
					}
				}
				
			});
		}
	}
	
	/**
	 * 显示菜单
	 * 
	 * @param customizedMenu
	 * @param menuItemClickListener
	 */
	protected void showMenu(int[][] customizedMenu, OnMenuItemClickListener menuItemClickListener) {
		// This path ignores the showDefaultMenu flag and uses the caller's table and listener.
		curMenu = MenuFactory.processMenu(customizedMenu);
		menu = MenuFactory.constructMenu(this, curMenu);
		menu.show();
		menu.setOnMenuItemClickListener(menuItemClickListener);
	}
	
	public void showDefaultMenu() {
		// A one-way switch; nothing in this class turns it back off.
		showDefaultMenu = true;
	}
	
	final void startTarget(int target) {
		
	}

	public ITMAccountManager getAccountManager() {
		return accountManager;
	}
	
	public boolean isDestroy() {
		return bDestroy;
	}
	
	protected ActionBar actionBar;
	
	@Override
	public void setContentView (int layoutResID) {
		// The layout is set before the GuideCover is built, and a new cover replaces the old one
		// on every call.
		super.setContentView(layoutResID);
		// 新手引导
		guideCover = new GuideCover(this);
	}
    private GuideCover guideCover;
    
    
    /**
     * guideCover is created only in setContentView(int), so the page must have set its layout
     * through that overload before any back press.
     */
    @Override
    public void onBackPressed() {
    	// 引导未消失前不允许返回事件
    	if (guideCover.isShowing()) {
    		return;
    	}
    	super.onBackPressed();
    }
	
	public boolean checkGuide(String guideKey, int resourcId , OnClickListener onClickListener) {
		// Delegates to the GuideCover, so setContentView(int) must have run first.
		return guideCover.checkGuide(guideKey, resourcId, onClickListener);
	}
	
	public boolean isFromPushOrWidget() {
		return fromPushOrWidget;
	}

	public ActionBar getTMActionBar() {
		// Looks the bar up lazily once and caches it; initActionBar overwrites the same field.
		if (actionBar == null) {
			actionBar = (ActionBar)findViewById(PluginResources.ViewIds.actionbar);
		}
		return actionBar;
	}

}
