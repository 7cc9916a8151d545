/*
 * Hosts the post detail screen, hands its content to TMPostDetailModel and turns the model's
 * messages into finishing the screen or starting a login. When an action needs login, startLogin
 * stores the pending request code and reply, registers as an account listener and starts single
 * sign-on. A successful onLogin, or an OK activity result with a matching code, then runs the
 * pending delete or reply.
 */
package com.tmall.wireless.plugin.module.post;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tmall.wireless.common.core.CoreProxy;
import com.tmall.wireless.common.core.ITMAccountListener;
import com.tmall.wireless.common.core.ITMAccountManager;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.core.ITMParametersProxy;
import com.tmall.wireless.plugin.datatype.post.PostReply;
import com.tmall.wireless.plugin.module.TMActivity;
import com.tmall.wireless.plugin.PluginResources;

/**
 * Post的详情页面
 *
 */
public class TMPostDetailActivity extends TMActivity implements ITMAccountListener {

	public static final int REQUEST_CODE_POST_DEL = 1001;

	public static final int REQUEST_CODE_POST_REPLY = 1002;

	private int requestCode = 0;

	private PostReply actionPost = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(PluginResources.LayoutIds.tm_activity_postv2_feed_detail);

		getSupportActionBar().setTitle(PluginResources.StringIds.tm_commit_postv2_detail_info_title);

		((TMPostDetailModel) model).init();
	}

	@Override
	public void createModelDelegate() {
		model = new TMPostDetailModel(this);
	}

	@Override
	protected void onDestroy() {
		// Unregisters the account listener that startLogin adds.
		super.onDestroy();
		CoreProxy.getProxy().getAccountManager().removeAccountListener(this);
	}

	@Override
	public void onBackPressed() {
		if(!((TMPostDetailModel)model).onBackPressed()) {
			super.onBackPressed();
		}
	}

	@Override
	protected boolean handleMessageDelegate(int message, Object data) {
		boolean handled = false;
		switch (message) {
		case 10002:
			((TMPostDetailModel) model).disableInputDialog();
			finish();
			handled = true;
			break;
		case 101:
			startLogin(data, REQUEST_CODE_POST_DEL);
			break;
		case 102:
		case 105:
			startLogin(data, REQUEST_CODE_POST_REPLY);
			break;
		case 106:
			tryPopVoiceInput();
			break;
		default:
			break;
		}
		return handled;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Runs the pending action only when the login result is OK for the stored delete or reply
		// code.
		if (requestCode == REQUEST_CODE_POST_DEL && resultCode == Activity.RESULT_OK) {
			// 没有登陆，登陆成功后发删除
			((TMPostDetailModel) model).deleteReply(actionPost);
		} else if (requestCode == REQUEST_CODE_POST_REPLY && resultCode == Activity.RESULT_OK) {
			// 没有登陆，登陆成功后发言
			((TMPostDetailModel) model).commitReply();
		}
	}

	private void tryPopVoiceInput() {

	}

	private void startLogin(Object data, int requestCode) {
		this.requestCode = requestCode;
		actionPost = (PostReply) data;
		CoreProxy
				.getProxy()
				.getAccountManager()
				.addAccountListener(this);
		((ITMParametersProxy) CoreProxy.getProxy()).getAccountManager()
				.ssoLogin();
	}

	@Override
	public void onLogin(ITMAccountManager.AccountResult accountResult) {
		// An error code of 0 means success. requestCode is reset before the action runs, so a
		// later login event does not repeat it.
		if (requestCode == REQUEST_CODE_POST_DEL && accountResult.getErrorCode() == 0) {
			requestCode = 0;
			// 没有登陆，登陆成功后发删除
			((TMPostDetailModel) model).deleteReply(actionPost);
		} else if (requestCode == REQUEST_CODE_POST_REPLY && accountResult.getErrorCode() == 0) {
			requestCode = 0;
			// 没有登陆，登陆成功后发言
			((TMPostDetailModel) model).commitReply();
		}
	}

	@Override
	public void onLogout() {

	}

	@Override
	public void onUserInfoUpdate(int event, Object data) {
	}
}
