/*
 * Abstract base activity that connects a subclass-supplied TMModel to the launch Intent and a
 * Handler, passes start, resume, pause, stop and destroy on to that model and to an optional
 * ImagePoolBinder, and records page create, enter, leave and destroy events through TBS.Page.
 * Messages posted with sendMessage come back on the main thread to handleMessage, which offers
 * each one to the subclass's handleMessageDelegate before handling the login and finish tags
 * itself. The isDropHandlerMsg flag is set in startActivityForResult and cleared in onResume, and
 * while it is set, messages are discarded. A Menu key release opens a popup only after
 * showDefaultMenu() has been called.
 */
package com.tmall.wireless.plugin.module;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.ActionBarActivity;
import android.taobao.imagebinder.ImagePoolBinder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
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

public abstract class TMActivity extends ActionBarActivity implements Handler.Callback,ITMController {
	/**
	 * Created in onCreate with this activity as its callback and nulled in onDestroy, so
	 * sendMessage after destruction does nothing.
	 */
	private Handler handler;

	/**
	 * Never assigned in this class, and every lifecycle use is null-checked, so a page without
	 * images can leave it null.
	 */
	protected ImagePoolBinder binder;
	/**
	 * Subclasses assign this in createModelDelegate; onCreate then hands it the Intent and
	 * Handler, and onDestroy releases and nulls it.
	 */
	public TMModel model;
	
	/**
	 * 页面实例是否已不可用
	 */
	protected boolean destroyed = false;
	//pageName
	protected String pageName;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
        // The window paints no background of its own beneath the layout.
        getWindow().setBackgroundDrawable(null);
       //仅仅是初始化
        CoreInitializer.init();
        
        Intent intent = getIntent();
        if (intent != null) {
        	// A missing extra reads as false; the value is exposed through isFromPushOrWidget.
        	fromPushOrWidget = intent.getBooleanExtra("from_push", false);
        }
        
        // Computed before TBS.Page.create at the end of onCreate and reused by every later
        // TBS.Page call.
        pageName = generatePageName();
        //初始化消息处理，以及Binder
        handler = new Handler(this);
        //创建ModelDelegate，这个是在子类重写的
        createModelDelegate();
        // Runs after createModelDelegate; a subclass hook that may assign binder, for instance
        // through createBinder.
        createImagePoolBinderDelegate();
        // Fetched without a null check here, so CoreProxy.getProxy() must already return an
        // ITMParametersProxy at this point.
        accountManager = ((ITMParametersProxy) CoreProxy.getProxy()).getAccountManager();
        // Wiring happens only when createModelDelegate assigned a model; the Handler handed over
        // is the one whose callback is handleMessage.
        if (model != null) {
	        // 给model设置Intent
			model.setIntent(getIntent());
	        model.setHandler(handler);
	        String urlString = (String) model.get("key_intent_url_string", "");
	        if (TextUtils.isEmpty(urlString)) {
	        	final Intent intent1 = getIntent();
	        	if (intent1 != null) {
	        		String url = intent1.getDataString();
	        	}
	        }
        }
        final android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
        	actionBar.setDisplayHomeAsUpEnabled(true);
        	actionBar.setDisplayShowHomeEnabled(false);
        	// ColorDrawable takes ARGB, so the 0x00 alpha byte makes the bar background fully
        	// transparent whatever the RGB part is.
        	actionBar.setBackgroundDrawable(new ColorDrawable(0x00F7F7F7));
        }
        
        
        // pageName is passed as both arguments; this call is paired with TBS.Page.destroy in
        // onDestroy.
        TBS.Page.create(this.pageName, this.pageName);
    }
    
	//初始化ActionBar，参数分别代表是标题、左边按钮、右边按钮、点击的监听事件
    public void initActionBar(int title, Action leftAction, Action rightAction, View.OnClickListener onClickListener){
    	// Resolves the string resource and delegates to the String overload.
    	initActionBar(getResources().getString(title), leftAction, rightAction, onClickListener);
    }
    
    public void initActionBar(String title, Action leftAction, Action rightAction, View.OnClickListener onClickListener){
    	// Layout must contain PluginResources.ViewIds.actionbar or the next line throws.
    	actionBar = (ActionBar)findViewById(PluginResources.ViewIds.actionbar);
		actionBar.setTitle(title);
		// A null left or right action leaves the bar's existing actions on that side untouched.
		if(leftAction != null){
			actionBar.setLeftAction(leftAction);
		}
		if(rightAction != null){
			actionBar.removeAction(rightAction);
			actionBar.addAction(rightAction);
		}
		actionBar.setTitleBarListener(onClickListener);
    }
    
	protected String generatePageName() {
		// Derived from the runtime class name, so each subclass gets its own page name unless it
		// overrides this method.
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
        	// The model is started after super.onStart, whereas onResume, onPause and onStop call
        	// the model before super.
        	model.onStart();
        }
    }
    /**
     * Set only by showDefaultMenu(); while it is false, the Menu key shows nothing.
     */
    private boolean showDefaultMenu = false;
    @Override
    protected void onResume() {
        TBS.Page.enter(this.pageName);
        // Re-enables the message handling that startActivityForResult suspended.
        isDropHandlerMsg = false; // 暂停drop部分处理的msg
        doEnterPageStatistic();
        
        // Every resume re-checks login for pages launched with key_intent_need_login. When the
        // user is logged out, tag 10001 is queued, and handleMessage runs ssoLogin unless
        // handleMessageDelegate consumes that tag first.
        if (getIntent().getBooleanExtra("key_intent_need_login", false)) {
    		ITMAccountManager accountManager =((ITMParametersProxy) CoreProxy.getProxy()).getAccountManager();
    		if (accountManager != null && !accountManager.isLogin()) {
				final Message message = new Message();
				message.what = 10001;
				handler.sendMessage(message);
    		}
        }
        
        // Image downloads resume before the model's onResume and before super.onResume.
        if(binder != null) {
        	binder.resumeDownload();
        }
        if(model != null) {
        	model.onResume();
        }
        super.onResume();
    }
    
	/**
	 * True from startActivityForResult until the next onResume. While it is true, handleMessage
	 * returns false without processing, so messages delivered in that span are lost rather than
	 * deferred.
	 */
	public boolean isDropHandlerMsg;

    @Override
    protected void onPause() {
        if(binder != null) {
        	binder.pauseDownload();
        }
        if(model != null) {
        	model.onPause();
        }
        // The leave event is recorded after the binder and model have paused.
        TBS.Page.leave(this.pageName);
        
        super.onPause();
    }

	/**
	 * Empty hook run on every onResume, after TBS.Page.enter.
	 */
	protected void doEnterPageStatistic() {
	}

    @Override
    protected void onStop() {
        if(binder != null) {
        	binder.pauseDownload();
        	// On stop the binder also flushes its images to the cache, which onPause does not do.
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
    	// Set first, so isDestroy() already reports true during the teardown below.
    	destroyed = true;
        if(binder != null) { 
        	binder.recycle();// 回收
        	binder.destroy();
        	binder = null;
        }
        if(model != null) {
        	// The model gets onDestroy before release, and then the reference is dropped.
        	model.onDestroy();
        	model.release();
        	model = null;
        }
        if(handler != null) {
        	// Nulling the field turns later sendMessage calls into no-ops, but messages already
        	// queued still reach handleMessage through the Handler's callback.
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
    	// Set before super, so messages are dropped from the moment the launch starts until
    	// onResume.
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
    	// The binder is built with the application context, not the activity.
    	return new ImagePoolBinder(cacheName, getApplication(), width, height);
    }
    
	@Override
	public boolean handleMessage(Message msg) {
		// A null message or a suspended page reports the message as unhandled.
		if (msg == null|| isDropHandlerMsg) {
			return false;
		}
		// The subclass sees every message first; returning true skips the built-in tags 10001 and
		// 10002 below.
		if (handleMessageDelegate(msg.what, msg.obj)) {
			return true;
		}
		switch (msg.what) {
		// 10001 is the tag onResume queues for logged-out pages that need login.
		case 10001:
			((ITMParametersProxy) CoreProxy.getProxy()).getAccountManager().ssoLogin();
			return true;
		// 10002 closes the page.
		case 10002:
			this.finish();
			return true;
		default:
			break;
		}
		// Unknown tags fall through as unhandled.
		return false;
	}
	
	public void sendMessage(final int tag, final Object obj) {
		if (handler != null) {
			// Delivery is asynchronous through the handler, so this method returns before
			// handleMessage runs.
			final Message message = Message.obtain();
			message.what = tag;
			message.obj = obj;
			handler.sendMessage(message);
		}
	}
	
	/**
	 * 子类实现MessageHandler
	 */
	protected abstract boolean handleMessageDelegate(final int tag, final Object obj);

	public ITMModel getModel() {
		return model;
	}
	/**
	 * The default leaves model null; subclasses override this to assign it before onCreate wires
	 * the Intent and Handler.
	 */
	public void createModelDelegate() {}
	
	//注册点击的状态监听事件
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    if(keyCode == KeyEvent.KEYCODE_BACK) {
	    	// The Back key logs a go-back event, and the default handling still runs afterwards.
	    	TBS.Page.goBack();
	    }
		return super.onKeyDown(keyCode, event);
	}
	
	//设置了MENU按钮的监听事件
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Only the up event of the Menu key opens the menu; every path still returns the default
		// onKeyUp result.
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
				// accountManager must be non-null here; it is the one fetched in onCreate.
				curMenu = MenuFactory.processMenu(ITMConstants.LOGIN_MENU_DEFAULT);
			} else {
				curMenu = MenuFactory.processMenu(ITMConstants.LOGOUT_MENU_DEFAULT);
			}
			// The click listener is attached right after show().
			menu = MenuFactory.constructMenu(this, curMenu);
			menu.show();
			menu.setOnMenuItemClickListener(new OnMenuItemClickListener() {
				@Override
				public void onMenuItemClick(android.widget.AdapterView<?> parent, android.view.View v, int position, int id) {
					//index和风格里面的顺序一样
					switch(position) {
					// Position 1 does nothing, while positions 0 and 2 to 5 each map to one launch
					// target id.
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
					}
				}
				
			});
		}
	}
	
	protected void showMenu(int[][] customizedMenu, OnMenuItemClickListener menuItemClickListener) {
		// The caller supplies both the menu table and the click handling, and this path ignores
		// the showDefaultMenu flag.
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

	protected ITMAccountManager accountManager;

	private boolean fromPushOrWidget;

	protected ActionBar actionBar;
    private GuideCover guideCover;

	public ITMAccountManager getAccountManager() {
		return accountManager;
	}
	
	/**
	 * Reports the destroyed flag that onDestroy sets first.
	 */
	public boolean isDestroy() {
		return destroyed;
	}
	

	public boolean checkGuide(String guideKey, int resourcId , OnClickListener onClickListener) {
		return false;
	}
	
	/**
	 * 此界面是否由push或者widget启动
	 * @return
	 */
	public boolean isFromPushOrWidget() {
		return fromPushOrWidget;
	}

	public ActionBar getTMActionBar() {
		// Looks the bar up lazily once and caches it; initActionBar overwrites the same field on
		// each call.
		if (actionBar == null) {
			actionBar = (ActionBar)findViewById(PluginResources.ViewIds.actionbar);
		}
		return actionBar;
	}

}
