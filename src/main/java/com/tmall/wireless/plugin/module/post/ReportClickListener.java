/*
 * Opens the post report screen for the post shown in the detail view, then dismisses the popup
 * menu.
 */
package com.tmall.wireless.plugin.module.post;

import android.view.View;
import android.widget.PopupWindow;

import com.tmall.wireless.plugin.core.TMIntent;

class ReportClickListener implements View.OnClickListener {

	final TMPostDetailView view;
	final PopupWindow window;

	ReportClickListener(TMPostDetailView v, PopupWindow w) {
		view = v;
		window = w;
	}

	@Override
	public void onClick(View v) {
		TMIntent intent = new TMIntent(view.getContext(), TMPostReportActivity.class);
		// The post ID travels boxed as a Long under the intent_post_post_id key.
		intent.putModelData("intent_post_post_id", Long.valueOf(view.postBody.getPostId()));
		view.getContext().startActivity(intent);
		window.dismiss();
	}

}
