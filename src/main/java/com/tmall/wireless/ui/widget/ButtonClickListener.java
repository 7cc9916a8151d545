/*
 * Routes each dialog button click to the dialog's stored clickListener, passing the view id as
 * which; createButton sets that id to the button index.
 */
package com.tmall.wireless.ui.widget;

import android.view.View;

class ButtonClickListener implements View.OnClickListener {
	final TMDialog dialog;
	
	ButtonClickListener(TMDialog dialog) {
		this.dialog = dialog;
	}

    @Override
	public void onClick(View v) {
		if (dialog.clickListener != null) {
			dialog.clickListener.onClick(dialog, v.getId());
		}
	}
}
