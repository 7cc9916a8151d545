/*
 * makeText creates a toast, sets the default icon, the message and the duration, and returns it
 * without showing it.
 */
package com.tmall.wireless.plugin.ui.widget;

import android.content.Context;

/**
 * The toast of the post screens: a TmallToast with the default icon.
 */
public class CustomToast extends TmallToast {

	public CustomToast(Context context) {
		super(context);
	}

	public static CustomToast makeText(Context context, CharSequence message, int duration) {
		CustomToast toast = new CustomToast(context);
		toast.setToastIcon(IconResolver.getIconRes(IconResolver.ICON_DEFAULT));
		toast.setToastMsg(message);
		toast.setDuration(duration);
		return toast;
	}
}
