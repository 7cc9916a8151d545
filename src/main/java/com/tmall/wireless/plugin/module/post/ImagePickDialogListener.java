/*
 * Starts the gallery for dialog item 0 or the camera for item 1 on the post-creation activity;
 * other indexes are ignored.
 */
package com.tmall.wireless.plugin.module.post;

import android.content.DialogInterface;

class ImagePickDialogListener implements DialogInterface.OnClickListener {

	final TMPostCreateActivity activity;

	ImagePickDialogListener(TMPostCreateActivity a) {
		activity = a;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == 0){
			activity.startGallery();
		} else if (which == 1){
			activity.startCamera();
		}
	}
}
