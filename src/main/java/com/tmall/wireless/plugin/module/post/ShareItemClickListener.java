/*
 * Reports sharing to the detail view's listener as code 2 with the label ID, shares the item, then
 * dismisses the popup menu.
 */
package com.tmall.wireless.plugin.module.post;

import android.view.View;
import android.widget.PopupWindow;

class ShareItemClickListener implements View.OnClickListener {

	final TMPostDetailView view;
	final PopupWindow window;

	ShareItemClickListener(TMPostDetailView v, PopupWindow w) {
		view = v;
		window = w;
	}

	@Override
	public void onClick(View v) {
		view.listener.onTrigger(2, view.labelId);
		view.shareItem(null);
		window.dismiss();
	}

}
