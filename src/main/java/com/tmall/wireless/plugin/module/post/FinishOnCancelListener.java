/*
 * Closes the post-creation activity when the dialog it is attached to is cancelled.
 */
package com.tmall.wireless.plugin.module.post;

import android.content.DialogInterface;

class FinishOnCancelListener implements DialogInterface.OnCancelListener {

	final TMPostCreateActivity activity;

	FinishOnCancelListener(TMPostCreateActivity a) {
		activity = a;
	}

	@Override
	public void onCancel(DialogInterface arg0) {
		activity.finish();
	}

}
