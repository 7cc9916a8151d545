package com.tmall.wireless.plugin.module.post;

import android.view.View;

class RetryClickListener implements View.OnClickListener {

	final TMPostLabelDetailModel model;

	RetryClickListener(TMPostLabelDetailModel m) {
		model = m;
	}

	@Override
	public void onClick(View v) {
		// Passes the retry click straight to the label detail model.
		model.retry();
	}

}
