/*
 * Drives a PageBrowser inside the activity's layout. init reads the page id and refresh mode from
 * intent extras or, failing that, from the intent's data URI, then starts loading. The nested
 * PageEventListener receives load callbacks and posts page, start and error tasks to the UI
 * thread. release and handleBack use the browser that init creates, so init must run first. Static
 * accessors hand the private fields to code that only holds a model reference.
 */
package com.tmall.wireless.plugin.module.tmallbrowser;

import android.net.Uri;
import android.support.v7.app.ActionBar;
import android.taobao.imagebinder.ImagePoolBinder;
import android.taobao.util.TaoLog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tmall.wireless.plugin.module.TMActivity;
import com.tmall.wireless.plugin.module.TMModel;
import com.tmall.wireless.tmbrowser.appbase.constants.ITMProtocolConstants;
import com.tmall.wireless.tmbrowser.engine.datatype.TMPageType;

import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.utils.BackButtonAction;
import com.tmall.wireless.tmbrowser.engine.core.BrowserClient;
import com.tmall.wireless.tmbrowser.engine.core.BrowserError;
import com.tmall.wireless.tmbrowser.engine.core.PageBrowser;
import com.tmall.wireless.tmbrowser.engine.core.PageResponse;

import java.util.HashMap;

public class TMallBrowserModel extends TMModel {
	private static final int classNameHash = TMallBrowserModel.class.getSimpleName().hashCode();
	private static final String className = TMallBrowserModel.class.getSimpleName();
	
	protected LayoutInflater layoutInflater;
	protected ImagePoolBinder imageBinder;
	
	public static final int MSG_PROCESS_TRIGGER = 101;
	
	private PageBrowser browser;
	
	private BrowserClient browserClient;
	
	private LinearLayout contentLayout;
	private ViewGroup pageContainer;
	private ActionBar actionBar;
	
	private int refreshStatus;
	private String pageId;
	
	private TMActivity activity;
	
	public TMallBrowserModel(TMActivity activity) {
		// The binder config carries the class's simple name and its hash code.
		super(activity, new TMModel.BinderConfig(classNameHash, className, 1, 2));
		this.activity = activity;
		this.layoutInflater = activity.getLayoutInflater();
		this.imageBinder = getDefaultBinder();
	}

	public void init(){
		activity.getTMActionBar().setVisibility(View.GONE);
		this.actionBar = activity.getSupportActionBar();
		BackButtonAction config = new BackButtonAction(activity);
		activity.initActionBar("", config, null, null);
		
		// Extras are read first; the data URI is consulted only when the page id is still empty
		// after that.
		pageId = (String)get("key_intent_page_id", ITMProtocolConstants.STRING_EMPTY);
		refreshStatus = (Integer)get("key_intent_page_refresh", 0);
		if(TextUtils.isEmpty(pageId)){
			Uri uri = activity.getIntent().getData();
			if(uri != null){
				pageId = uri.getQueryParameter(ITMProtocolConstants.TMBROWSER_INTERNAL_JUMP_PARAMETER_RES_ID);
				if(pageId == null){
					pageId = ITMProtocolConstants.STRING_EMPTY;
				}
				String refresh = uri.getQueryParameter(ITMProtocolConstants.TMBROWSER_INTERNAL_JUMP_PARAMETER_REFRESH);
				// Once the URI path is taken, its refresh value replaces the extras value,
				// defaulting to REFRESH_STATUS_NO (0); a non-numeric value makes parseInt throw
				// NumberFormatException.
				if(!TextUtils.isEmpty(refresh)){
					refreshStatus = Integer.parseInt(refresh);
				}else{
					refreshStatus = ITMProtocolConstants.REFRESH_STATUS_NO;
				}
			}
		}
		
		contentLayout = (LinearLayout)activity.findViewById(R.id.tmbserver_tmallbrowser_view_activity_content_layout);
		pageContainer = (ViewGroup)activity.findViewById(R.id.tmbserver_tmallbrowser_view_activity_page_container);
		
		browserClient = new PageEventListener();
		
		// The browser renders into contentLayout; the client is attached before load so callbacks
		// from this load reach PageEventListener.
		browser = new PageBrowser(activity, contentLayout);
		browser.setBrowserClient(browserClient);
		browser.load(pageId, refreshStatus);
	}
	
	@Override
	public void release() {
		imageBinder.destroy();
		browser.onDestroy();
	}
	
	public boolean handleBack(){
		return browser.handleBack();
	}
	
	private void showPageOnUiThread(){
		activity.runOnUiThread(new ShowPageTask(this));
	}
	
	private void showErrorOnUiThread(){
		activity.runOnUiThread(new ShowErrorTask(this));
	}
	
	public static ViewGroup getPageContainer(TMallBrowserModel model){
		return model.pageContainer;
	}
	
	public static ActionBar getActionBar(TMallBrowserModel model){
		return model.actionBar;
	}
	
	public static TMActivity getActivity(TMallBrowserModel model){
		return model.activity;
	}
	
	public static PageBrowser getBrowser(TMallBrowserModel model){
		return model.browser;
	}
	
	public class PageEventListener extends BrowserClient{

		/**
		 * The constructor is private, so only the enclosing model creates listeners, which it does
		 * in init.
		 */
		private PageEventListener() {}

		public TMallBrowserModel getModel() {
			return TMallBrowserModel.this;
		}

		@Override
		public void onLoadResource(PageBrowser browser, String url, HashMap<String, Object> reqHeaders) {
			// Every resource load posts another ShowPageTask to the UI thread.
			showPageOnUiThread();
		}

		@Override
		public void onPageStarted(PageBrowser browser, String url, HashMap<String, Object> reqHeaders, String statusMsg) {
			getActivity(TMallBrowserModel.this).runOnUiThread(new PageStartedTask(this, statusMsg));
		}

		@Override
		public void onReceivedError(PageBrowser browser,
				BrowserError error, String statusMsg,
				HashMap<String, Object> reqHeaders) {
			// Two tasks are posted in order: the generic error display, then a ReceivedErrorTask
			// carrying the status message.
			showErrorOnUiThread();
			getActivity(TMallBrowserModel.this).runOnUiThread(new ReceivedErrorTask(this, statusMsg));
		}

		@Override
		public boolean shouldOverrideLoading(PageBrowser browser, String url, HashMap<String, Object> reqHeaders, PageResponse response) {
			// Returns false, after posting the error display, when the response is missing or is a
			// system page; user pages and any other type defer to the base client's decision, the
			// latter after a log line.
			boolean willContinue = true;
			if(response != null){
				TMPageType pageType = response.getPageType();
				if(TMPageType.SYS_PAGE == pageType){
					TaoLog.Loge("TMallBrowserModel", "Sys page will not be shown by tmbrowser.");
					showErrorOnUiThread();
					willContinue = false;
				}else if(TMPageType.USER_PAGE == pageType){
					willContinue = super.shouldOverrideLoading(browser, url, reqHeaders, response);
				}else{
					TaoLog.Loge("TMallBrowserModel", "get invalid page type!");
					willContinue = super.shouldOverrideLoading(browser, url, reqHeaders, response);
				}
			}else{
				TaoLog.Loge("TMallBrowserModel", "not get response for browser Page request!");
				showErrorOnUiThread();
				willContinue = false;
			}
			return willContinue;
		}
		
	}
}
