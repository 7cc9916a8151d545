/*
 * Listener that showSingleButton installs: whichever button is pressed, it dismisses the
 * DialogInterface it receives.
 */
package com.tmall.wireless.ui.widget;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
	final TMDialog dialog;
	
	DismissClickListener(TMDialog dialog) {
		this.dialog = dialog;
	}

    @Override
	public void onClick(DialogInterface dialogInterface, int which) {
    	dialogInterface.dismiss();
	}
}
