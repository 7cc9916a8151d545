/*
 * Commits the detail model's reply when Enter is pressed on the watched view.
 */
package com.tmall.wireless.plugin.module.post;

import android.view.KeyEvent;
import android.view.View;

class CommitReplyKeyListener implements View.OnKeyListener {

	final TMPostDetailModel model;

	CommitReplyKeyListener(TMPostDetailModel m) {
		model = m;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		// Only the key-down event of Enter acts, so one press commits once; other keys return
		// false and are not consumed.
		if (keyCode != KeyEvent.KEYCODE_ENTER || event.getAction() != KeyEvent.ACTION_DOWN) {
			return false;
		}

		model.commitReply();
		return true;
	}

}
