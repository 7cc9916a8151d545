/*
 * Starts the detail view's LikeTask built with 2 and given no posts, then dismisses the popup
 * menu.
 */
package com.tmall.wireless.plugin.module.post;

import android.view.View;
import android.widget.PopupWindow;

import com.tmall.wireless.plugin.datatype.post.TMPost;

class SubmitTaskClickListener implements View.OnClickListener {

	final TMPostDetailView view;
	final PopupWindow window;

	SubmitTaskClickListener(TMPostDetailView v, PopupWindow w) {
		view = v;
		window = w;
	}

	@Override
	public void onClick(View v) {
		(view.new LikeTask(2)).execute(new TMPost[0]);
		window.dismiss();
	}

}
