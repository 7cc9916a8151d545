/*
 * Screen for one post label, driven by its model. createModelDelegate builds a
 * TMPostLabelDetailModel, onCreate sets the layout and then calls the model's init, and the model
 * answers through handleMessageDelegate. The can-post answer sets a flag and rebuilds the options
 * menu, whose join item shows only while the flag is true. Tapping the join item sends the
 * commit-post event back to the model.
 */
package com.tmall.wireless.plugin.module.post;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.tmall.wireless.common.core.CoreProxy;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.core.IntentDataHelper;
import com.tmall.wireless.plugin.core.ITMParametersProxy;
import com.tmall.wireless.plugin.core.TMIntent;
import com.tmall.wireless.plugin.module.TMActivity;

/**
 * Hosts TMPostLabelDetailModel: one label with its posts, opened with the label id as the uri
 * query parameter "labelId" or as model data "key_intent_post_label_id". Posting to the label opens
 * TMPostCreateActivity with the label, and a post's comments open TMPostDetailActivity.
 */
public class TMPostLabelDetailActivity extends TMActivity {

	/**
	 * False until MESSAGE_ENTER_LABEL_CAN_POST arrives, so a fresh screen hides the join item.
	 */
	private boolean canPost;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(PluginResources.LayoutIds.tm_activity_post_label_detail);
		((TMPostLabelDetailModel) model).init();
	}

	@Override
	public void createModelDelegate() {
		// Every cast of model in this class is to TMPostLabelDetailModel, so building any other
		// type here would make those casts throw ClassCastException.
		model = new TMPostLabelDetailModel(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(PluginResources.MenuIds.tm_post_label_detail_menu, menu);
		return true;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		MenuItem join = menu.findItem(PluginResources.ViewIds.action_label_join);
		if (join != null) {
			join.setVisible(canPost);
		}
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == PluginResources.ViewIds.action_label_join) {
			((TMPostLabelDetailModel) model).onTrigger(TMPostLabelDetailModel.EVENT_ACTION_COMMIT_POST, null);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected boolean handleMessageDelegate(int message, Object data) {
		switch (message) {
		// data must be a Boolean. Invalidating makes the framework call onPrepareOptionsMenu
		// again, so the join item follows the new flag.
		case TMPostLabelDetailModel.MESSAGE_ENTER_LABEL_CAN_POST:
			canPost = ((Boolean) data).booleanValue();
			supportInvalidateOptionsMenu();
			return true;
		case TMPostLabelDetailModel.MESSAGE_ACTION_JUMP:
		case TMPostLabelDetailModel.MESSAGE_ENTER_POST_CREATE:
			TMIntent create = new TMIntent(this, TMPostCreateActivity.class);
			// The data object is handed to the create screen unchanged.
			IntentDataHelper.putData(create, data);
			startActivity(create);
			return true;
		case TMPostLabelDetailModel.MESSAGE_ENTER_POST_COMMENT:
			TMIntent detail = new TMIntent(this, TMPostDetailActivity.class);
			detail.putModelData("intent_post_post_id", data);
			startActivity(detail);
			return true;
		case TMPostLabelDetailModel.MESSAGE_LOGIN:
			((ITMParametersProxy) CoreProxy.getProxy()).getAccountManager().ssoLogin();
			return true;
		// False tells the caller this message was not handled here.
		default:
			return false;
		}
	}
}
