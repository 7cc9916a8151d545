/*
 * Runnable that hides the page container and puts the load-failed text in the status line.
 */
package com.tmall.wireless.plugin.module.tmallbrowser;

import android.view.View;
import android.widget.TextView;

import com.tmall.wireless.plugin.R;

/**
 * Shows the error view in place of the page area.
 */
class ShowErrorTask implements Runnable {
	private final TMallBrowserModel model;

	ShowErrorTask(TMallBrowserModel model) {
		this.model = model;
	}

	@Override
	public void run() {
		TMallBrowserModel.getPageContainer(model).setVisibility(View.GONE);
		// This is the same status view that PageStartedTask fills with the loading text, so the
		// failure text replaces it.
		TextView status = (TextView) TMallBrowserModel.getActivity(model).findViewById(R.id.status);
		status.setText(R.string.tm_loading_view_load_failed);
		status.setVisibility(View.VISIBLE);
	}
}
