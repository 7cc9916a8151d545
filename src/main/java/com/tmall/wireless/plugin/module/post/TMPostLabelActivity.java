package com.tmall.wireless.plugin.module.post;

import android.os.Bundle;

import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.module.TMActivity;

/**
 * Hosts TMPostLabelModel, the label choice of a new post. The post context comes as model data
 * "intent_post_label_info"; the chosen label goes back as "intent_extra_post_label".
 */
public class TMPostLabelActivity extends TMActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(PluginResources.LayoutIds.tm_activity_postv2_feed_label);
		getSupportActionBar().setTitle(PluginResources.StringIds.tm_post_label_title);
		((TMPostLabelModel) model).init();
	}

	@Override
	public void createModelDelegate() {
		model = new TMPostLabelModel(this);
	}

	@Override
	protected boolean handleMessageDelegate(int message, Object data) {
		return false;
	}
}
