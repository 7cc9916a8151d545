/*
 * Shows a toast with a custom layout that holds an icon and a message, built through static
 * makeText factories that resolve icon types through IconResolver. All instances share one static
 * Toast, created on the first show and reused afterwards, so each show rewrites the icon, message
 * and duration in that shared view before calling show. Message text passes through
 * TextFormatUtils.getUtilHint when it is set.
 */
package com.tmall.wireless.plugin.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.utils.TextFormatUtils;
import com.tmall.wireless.plugin.R;

public class TmallToast {
	
	/**
	 * Created from the application context of the first instance that shows; later shows replace
	 * the content of this same toast instead of adding new ones.
	 */
	private static Toast toast = null;
	
	private LayoutInflater inflater;
	private Context appContext;
	private Resources resources;

	public TmallToast(Context context) {
		// The toast and the inflater use the application context, while strings and drawables come
		// from the given context's resources.
		this.appContext = context.getApplicationContext();
		this.resources = context.getResources();
		this.inflater = LayoutInflater.from(this.appContext);
	}
	
	private Drawable icon = null;
	
	public void setToastIcon(Drawable drawable) {
		this.icon = drawable;
	}

	public void setToastIcon(int drawableRes) {
		setToastIcon(resources.getDrawable(drawableRes));
	}
	
	private CharSequence message = null;
	
	public void setToastMsg(CharSequence message) {
		// The message must be non-null; the formatted text is stored, not the raw text.
		this.message = TextFormatUtils.getUtilHint(message.toString());
	}
	
	public void setToastMsg(int msgRes) {
		setToastMsg(resources.getString(msgRes));
	}
	
	/**
	 * 0 equals Toast.LENGTH_SHORT, which is used when setDuration is never called.
	 */
	private int duration = 0;
	
	public void setDuration(int duration) {
		this.duration = duration;
	}
	
	/**
	 * Builds a fresh toast with the base layout but leaves it unfilled; show() fills in the icon
	 * and message views.
	 */
	public Toast create() {
		Toast toast = new Toast(this.appContext);
		View view = this.inflater.inflate(PluginResources.LayoutIds.tm_widget_toast_base, null);
		toast.setView(view);
		return toast;
	}
	
	public void show() {
		if(this.toast == null) {
			this.toast = create();
		}
		View view = toast.getView();
		// Without an icon, the default icon is set, so an icon from an earlier show on the shared
		// toast does not carry over.
		if(this.icon != null) {
			((ImageView)view.findViewById(R.id.toast_icon)).setImageDrawable(this.icon);
		} else {
			((ImageView)view.findViewById(R.id.toast_icon)).setImageResource(R.drawable.tm_dialog_default_icon);
		}
		// A null message leaves the previous text in the shared view.
		if(this.message != null) {
			((TextView)view.findViewById(R.id.toast_msg)).setText(this.message);
		}
		this.toast.setDuration(this.duration);
		this.toast.show();
	}
	
	public static TmallToast makeText(Context context, int iconType, CharSequence message, int duration) {
		TmallToast wrapper = new TmallToast(context);
		// getIconRes turns the type into a drawable id, and setToastIcon loads that drawable from
		// resources; an unknown type passes through as a raw drawable id.
		wrapper.setToastIcon(IconResolver.getIconRes(iconType));
		wrapper.setToastMsg(message);
		wrapper.setDuration(duration);
		return wrapper;
	}
	
	public static TmallToast makeText(Context context, int iconType, int messageRes, int duration) {
		TmallToast wrapper = new TmallToast(context);
		wrapper.setToastIcon(IconResolver.getIconRes(iconType));
		wrapper.setToastMsg(messageRes);
		wrapper.setDuration(duration);
		return wrapper;
	}
	
	public static TmallToast makeTextSuccess(Context context, int messageRes, int duration) {
		// Same as makeText with ICON_SUCCESS, so the toast shows the success drawable.
		return makeText(context, IconResolver.ICON_SUCCESS, messageRes, duration);
	}
	
	public static TmallToast makeTextFailed(Context context, int messageRes, int duration) {
		return makeText(context, IconResolver.ICON_ERROR, messageRes, duration);
	}
	
	public static TmallToast makeText(Context context, CharSequence message, int duration) {
		return makeText(context, IconResolver.ICON_DEFAULT, message, duration);
	}
	
	public static TmallToast makeText(Context context, int messageRes, int duration) {
		return makeText(context, IconResolver.ICON_DEFAULT, messageRes, duration);
	}

}
