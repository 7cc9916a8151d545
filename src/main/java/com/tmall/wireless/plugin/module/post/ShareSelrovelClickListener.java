/*
 * Reports sharing to the detail view's listener as code 3 with the label ID, calls
 * shareToSelrovel, then dismisses the popup menu.
 */
package com.tmall.wireless.plugin.module.post;

import android.view.View;
import android.widget.PopupWindow;

class ShareSelrovelClickListener implements View.OnClickListener {

	final TMPostDetailView view;
	final PopupWindow window;

	ShareSelrovelClickListener(TMPostDetailView v, PopupWindow w) {
		view = v;
		window = w;
	}

	@Override
	public void onClick(View v) {
		view.listener.onTrigger(3, view.labelId);
		view.shareToSelrovel(null);
		window.dismiss();
	}

}
