/*
 * Copies the post's link through the detail view, then dismisses the popup window that held this
 * menu item.
 */
package com.tmall.wireless.plugin.module.post;

import android.view.View;
import android.widget.PopupWindow;

class CopyLinkClickListener implements View.OnClickListener {

	final TMPostDetailView view;
	final PopupWindow window;

	CopyLinkClickListener(TMPostDetailView v, PopupWindow w) {
		view = v;
		window = w;
	}

	@Override
	public void onClick(View v) {
		view.copyLink();
		window.dismiss();
	}

}
