/*
 * Consumes back and search key events by returning true, so the dialog's own handling of those two
 * keys is skipped; every other key passes on.
 */
package com.tmall.wireless.ui.widget;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BackKeyListener implements DialogInterface.OnKeyListener {
	final TMDialog.Builder builder;
	
	BackKeyListener(TMDialog.Builder builder) {
		this.builder = builder;
	}

    @Override
	public boolean onKey(DialogInterface dialog, int keyCode,
			KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_SEARCH) {
			return true;
		}
		return false;
	}
	
}
