/*
 * Closes whichever dialog reports the click; the stored dialog reference is kept, but onClick acts
 * only on its own argument.
 */
package com.tmall.wireless.plugin.ui.widget;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {

	final TmallDialog dialog;
	
	DismissClickListener(TmallDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(DialogInterface dlg, int arg1) {
		dlg.dismiss();
	}
}
