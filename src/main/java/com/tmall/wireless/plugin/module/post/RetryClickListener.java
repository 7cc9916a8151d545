package com.tmall.wireless.plugin.module.post;

import android.view.View;

class RetryClickListener implements View.OnClickListener {

	final TMPostLabelDetailModel model;

	RetryClickListener(TMPostLabelDetailModel m) {
		model = m;
	}

	@Override
	public void onClick(View v) {
		// A click on the footer loads the next page again.
		model.loadMore();
	}

}
