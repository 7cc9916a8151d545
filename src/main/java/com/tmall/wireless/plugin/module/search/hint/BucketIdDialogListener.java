/*
 * Writes a bucket_id string, taken from the hint view's input text, into the private "search"
 * preferences when a dialog button is pressed.
 */
package com.tmall.wireless.plugin.module.search.hint;

import android.content.DialogInterface;

/**
 * bucket点击事件的监听器<br />
 */
class BucketIdDialogListener implements DialogInterface.OnClickListener
{
	final TMSearchHintView view;

	BucketIdDialogListener(TMSearchHintView paramTMSearchHintView)
	{
		view = paramTMSearchHintView;
	}

	@Override
	public void onClick(DialogInterface paramDialogInterface, int paramInt)
	{
		// Every button index writes; a failing isEmpty check stores the input text, otherwise an
		// empty string is stored, and apply() saves asynchronously.
		if (!org.android.agoo.d.j.isEmpty(view.inputView.getText().toString()))
			view.activity.getSharedPreferences("search", 0).edit().putString("bucket_id", view.inputView.getText().toString()).apply();
		else
			view.activity.getSharedPreferences("search", 0).edit().putString("bucket_id", "").apply();
	}
}
