/*
 * Every factory creates a new toast, sets its icon, message and duration, and returns it without
 * showing it; the shorter overloads only choose the icon type and delegate.
 */
package com.tmall.wireless.plugin.ui.widget;

import android.content.Context;

/**
 * The toast the screens call: a TmallToast whose factories return this type.
 */
public class TMToast extends TmallToast {

	public TMToast(Context context) {
		super(context);
	}

	public static TMToast makeText(Context context, int iconType, CharSequence message, int duration) {
		TMToast toast = new TMToast(context);
		// IconResolver turns the icon type into a drawable resource; the success, failed and plain
		// factories pass ICON_SUCCESS, ICON_ERROR and ICON_DEFAULT.
		toast.setToastIcon(IconResolver.getIconRes(iconType));
		toast.setToastMsg(message);
		toast.setDuration(duration);
		return toast;
	}

	public static TMToast makeText(Context context, int iconType, int messageRes, int duration) {
		TMToast toast = new TMToast(context);
		toast.setToastIcon(IconResolver.getIconRes(iconType));
		// These are the same steps as the CharSequence overload, but the message arrives as a
		// string resource id.
		toast.setToastMsg(messageRes);
		toast.setDuration(duration);
		return toast;
	}

	public static TMToast makeTextSuccess(Context context, int messageRes, int duration) {
		return makeText(context, IconResolver.ICON_SUCCESS, messageRes, duration);
	}

	public static TMToast makeTextFailed(Context context, int messageRes, int duration) {
		return makeText(context, IconResolver.ICON_ERROR, messageRes, duration);
	}

	public static TMToast makeText(Context context, CharSequence message, int duration) {
		return makeText(context, IconResolver.ICON_DEFAULT, message, duration);
	}

	public static TMToast makeText(Context context, int messageRes, int duration) {
		return makeText(context, IconResolver.ICON_DEFAULT, messageRes, duration);
	}
}
