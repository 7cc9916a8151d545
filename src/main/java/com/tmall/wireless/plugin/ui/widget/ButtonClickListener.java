/*
 * Forwards a click on any bottom dialog button to the dialog's buttonListener, passing the dialog
 * and the clicked view's id.
 */
package com.tmall.wireless.plugin.ui.widget;

import android.view.View;

class ButtonClickListener implements View.OnClickListener {
	final TmallDialog bindDialog;
	
	ButtonClickListener(TmallDialog dialog) {
		this.bindDialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		if(bindDialog.buttonListener != null) {
			bindDialog.buttonListener.onClick(bindDialog, v.getId());
		}
	}
}
