/*
 * Click handler for a confirmation dialog: button index 1 only dismisses, while index 0 calls
 * memberStop when the state is 3, then sets state 13 and refreshes the UI before dismissing.
 */
package com.tmall.wireless.plugin.module.supermarketsonic;

import android.content.DialogInterface;

class ConfirmDialogListener implements DialogInterface.OnClickListener {
	final TMSonicGroupPurchaseModel model;

	ConfirmDialogListener(TMSonicGroupPurchaseModel model) {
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
			if (this.model.currentState == 3) {
				this.model.memberStop();
			}
			this.model.currentState = 13;
			this.model.refreshUi();
			paramDialogInterface.dismiss();
			break;
		}
	}
}
