/*
 * Click handler for an exit dialog: index 1 only dismisses, while index 0 sets state 13, refreshes
 * the UI and then calls leaderStop before dismissing.
 */
package com.tmall.wireless.plugin.module.supermarketsonic;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener {
	final TMSonicGroupPurchaseModel model;

	ExitDialogListener(TMSonicGroupPurchaseModel model) {
		this.model = model;
	}

	@Override
	public void onClick(DialogInterface paramDialogInterface, int paramInt) {
		switch (paramInt) {
		default:
			break;
		case 1:
			paramDialogInterface.dismiss();
			break;
		case 0:
			this.model.currentState = 13;
			this.model.refreshUi();
			this.model.leaderStop();
			paramDialogInterface.dismiss();
			break;
		}
	}
}
