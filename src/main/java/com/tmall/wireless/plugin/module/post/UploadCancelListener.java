/*
 * When the dialog is cancelled, detaches the upload listener from the model's upload manager and
 * then finishes the activity.
 */
package com.tmall.wireless.plugin.module.post;

import android.content.DialogInterface;

class UploadCancelListener implements DialogInterface.OnCancelListener {

	final TMPostCreateModel model;

	UploadCancelListener(TMPostCreateModel m) {
		model = m;
	}

	@Override
	public void onCancel(DialogInterface arg0) {
		// With no upload manager, only the activity is closed.
		if (model.uploadManager != null) {
			model.uploadManager.setOnUploadListener(null);
		}
		model.activity.finish();
	}

}
