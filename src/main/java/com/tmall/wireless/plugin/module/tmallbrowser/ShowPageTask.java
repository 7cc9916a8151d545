/*
 * Runnable that undoes the loading and error states: the container is shown, the status line
 * hidden, and the action bar gets the current page's title.
 */
package com.tmall.wireless.plugin.module.tmallbrowser;

import android.support.v7.app.ActionBar;
import android.view.View;
import android.view.ViewGroup;

import com.tmall.wireless.plugin.R;
import com.tmall.wireless.tmbrowser.engine.ui.logic.ITMPage;

/**
 * Shows the page on top of the browser: the page area comes back, the status line goes, and the
 * title is the page's.
 */
class ShowPageTask implements Runnable {
	private final TMallBrowserModel model;

	ShowPageTask(TMallBrowserModel model) {
		this.model = model;
	}

	@Override
	public void run() {
		ViewGroup container = TMallBrowserModel.getPageContainer(model);
		container.setVisibility(View.VISIBLE);
		View status = TMallBrowserModel.getActivity(model).findViewById(R.id.status);
		// The layout may have no status view; then only the container changes.
		if (status != null) {
			status.setVisibility(View.GONE);
		}
		ITMPage page = TMallBrowserModel.getBrowser(model).getCurrentPage();
		ActionBar actionBar = TMallBrowserModel.getActionBar(model);
		// The title is left as it is when there is no current page or no action bar.
		if (page != null && actionBar != null) {
			actionBar.setTitle(page.getPageTitle());
		}
	}
}
