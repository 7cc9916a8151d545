/*
 * Screen with a single button that either opens an installed external app package or, when that
 * package is absent, looks up a download URL and opens it. It adds no model and no message
 * handling of its own, so the base class runs its lifecycle with a null model and handles only its
 * default message tags. When the launch Intent carried an "action" extra, a click builds a VIEW
 * intent with a JSON-style payload; otherwise it uses the package's launch intent. The version
 * lookup runs on a background thread through an AsyncTask, and its result is handled back on the
 * main thread.
 */
package com.tmall.wireless.plugin.module;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.core.util.AppInstallUtil;
import com.tmall.wireless.plugin.network.search.VersionRequest;
import com.tmall.wireless.plugin.network.search.VersionResponse;

/**
 * 只做下载逻辑,不创建Model
 *
 */
public class TMForwardActivity extends TMActivity implements View.OnClickListener {
	// 查询新版本客户端结束消息ID
	public final static int QUERY_TMALL_CLIENT_DOWN_LOAD_URL_FINISHEDID = 1002;
	public Button download_or_intotmallclient_button;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(PluginResources.LayoutIds.tm_home_forward_activity);
		download_or_intotmallclient_button = (Button) findViewById(PluginResources.ViewIds.download_or_intotmallclient_button);
		download_or_intotmallclient_button.setOnClickListener(this);
		// Read once; it is null when the extra is absent, which selects the plain launch path in
		// onClick.
		action = getIntent().getStringExtra("action");
	}
	private String action;
	@Override
	protected boolean handleMessageDelegate(int what, Object obj) {
		return false;
	}

	@Override
	public void onClick(View v) {
		if (AppInstallUtil.hasApplication(this, "com.tmall.wireless")) {
		    if(action != null){
		    	Intent intent = new Intent("android.intent.action.VIEW");
		    	StringBuffer stringBuffer = new StringBuffer();
		    	// For example, action share appends {"action":"share"} after the fixed prefix;
		    	// setPackage restricts the intent to that one app.
		    	stringBuffer.append("tmall://tmallclient/?").append("{").append("\"action\":").append("\"" + action + "\"").append("}");
		    	intent.setData(Uri.parse(stringBuffer.toString()));
		    	intent.setPackage("com.tmall.wireless");
		    	startActivity(intent);
		    }else{
		    	Intent intent = getPackageManager().getLaunchIntentForPackage("com.tmall.wireless");
		    	startActivity(intent);
		    }
		} else {
			// Each click starts a new task, and each task sends its own version request.
			new VersionCheckTask().execute();
		}
	}

	private class VersionCheckTask extends AsyncTask<Void,Void,VersionResponse>{
		@Override
		protected VersionResponse doInBackground(Void... params) {
			return requestVersion(params);
		}
		
		protected   VersionResponse requestVersion(Void... params) {
			// Runs in doInBackground, off the main thread.
			return (VersionResponse) new VersionRequest().sendRequest();
		}

		@Override
		protected void onPostExecute(VersionResponse result) {
			handleVersionResult(result);
		}
		
		protected void handleVersionResult(VersionResponse response) {
			if (response != null && response.isSuccess()) {
				// A failed response, missing new-version info or an empty URL opens nothing.
				String url = response.getNewVerInfo() == null ? null : response.getNewVerInfo().getNewVerUrl();
				if (url != null && !TextUtils.isEmpty(url)) {
					Intent intent = new Intent("android.intent.action.VIEW");
					intent.setData(Uri.parse(url));
					startActivity(intent);
				}
			}
			super.onPostExecute(response);
		}
	}

	@Override
	public void createModelDelegate() {

	}

}
