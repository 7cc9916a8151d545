package com.tmall.wireless.plugin.ui.widget;

import android.content.DialogInterface;
import android.view.KeyEvent;

// Consumes the back and search keys so a non-cancellable dialog stays open.
class CancelKeyListener implements DialogInterface.OnKeyListener {
	
	final TmallDialog.Builder builder;
	
	CancelKeyListener(TmallDialog.Builder builder) {
		this.builder = builder;
	}
	
	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		// Returning true consumes the key; all other keys get normal handling.
		boolean result = false;
		switch(keyCode) {
		case KeyEvent.KEYCODE_BACK:
		case KeyEvent.KEYCODE_SEARCH:
			result = true;
			break;
		default:
			break;
		}
		return result;
	}

}
