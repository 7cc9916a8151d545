/*
 * Runnable for a page request that shows the status line with the loading text; it touches views,
 * so it must run on the UI thread.
 */
package com.tmall.wireless.plugin.module.tmallbrowser;

import android.view.View;
import android.widget.TextView;

import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.R;

/**
 * A page request went out: the status line says it is loading (until the page or an error is
 * shown).
 */
class PageStartedTask implements Runnable {
	private final TMallBrowserModel.PageEventListener listener;
	private final String statusMsg;

	PageStartedTask(TMallBrowserModel.PageEventListener listener, String statusMsg) {
		this.listener = listener;
		this.statusMsg = statusMsg;
	}

	@Override
	public void run() {
		TMallBrowserModel model = listener.getModel();
		// Runs only when no page is showing yet, so the loading text is never put over a page that
		// already exists.
		if (TMallBrowserModel.getBrowser(model).getCurrentPage() == null) {
			TextView status = (TextView) TMallBrowserModel.getActivity(model).findViewById(R.id.status);
			status.setText(PluginResources.StringIds.allspark_widget_loading);
			status.setVisibility(View.VISIBLE);
		}
	}
}
