/*
 * Shows a one-time full-window guide overlay over an activity and records in shared preferences
 * that it was seen. checkGuide reads a per-key flag, which defaults to true, and if it is set,
 * adds the inflated cover layout to the window manager with the given background. A click whose
 * view id is guide_cover hides the overlay, stores false for the key and then calls the caller's
 * listener with a null view. The key and listener travel with the cover as view tags between show
 * and hide, and guideShowing stops a second add while one is already up.
 */
package com.tmall.wireless.plugin.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.tmall.wireless.plugin.PluginResources;

public class PageGuide implements View.OnClickListener {
	
	private boolean guideShowing = false;
	Activity activity;
	RelativeLayout guideLayout;
	private WindowManager windowManager;
	
	public PageGuide(Activity activity) {
		this.activity = activity;
		guideLayout = (RelativeLayout) (LayoutInflater.from(activity).inflate(
				PluginResources.LayoutIds.tm_page_guide_layout, null));
		windowManager = (WindowManager) activity
				.getSystemService(Context.WINDOW_SERVICE);
		guideLayout.setVisibility(View.GONE);
		guideLayout.setOnClickListener(this);
	}

	private void showGuide(String key, int guideRes, View.OnClickListener listener) {
		if (!guideShowing) {
			// Flags 0 and a translucent pixel format let the alpha in the guide background show
			// the activity underneath.
			WindowManager.LayoutParams aLayoutParams = new WindowManager.LayoutParams(
					WindowManager.LayoutParams.TYPE_APPLICATION, 0,
					PixelFormat.TRANSLUCENT);

			windowManager.addView(guideLayout, aLayoutParams);
			guideLayout.setBackgroundResource(guideRes);
			guideLayout.setVisibility(View.VISIBLE);
			guideLayout.setTag(PluginResources.ViewIds.guide_cover_tag_key_id, key);
			guideLayout.setTag(PluginResources.ViewIds.guide_cover_tag_key_listener, listener);
			guideShowing = true;
		}
	}

	/**
	 * The flag is reset before the view is removed; the listener runs last, after the key's flag
	 * has been saved.
	 */
	private void hideGuide() {
		guideShowing = false;
		windowManager.removeView(guideLayout);
		guideLayout.setVisibility(View.GONE);
		guideLayout.setBackgroundDrawable(null);
		View.OnClickListener listener = (View.OnClickListener) guideLayout.getTag(PluginResources.ViewIds.guide_cover_tag_key_listener);
		saveGuideShown((String)guideLayout.getTag(PluginResources.ViewIds.guide_cover_tag_key_id));
		if (listener != null)
			listener.onClick(null);
	}
	
	/**
	 * Returns whether the guide was due: a key that was never saved reads as true, so each key
	 * shows until hideGuide stores false for it. If a guide is already showing, nothing new is
	 * added, but true is still returned.
	 */
	public boolean checkGuide(String key, int guideRes, View.OnClickListener listener) {
		SharedPreferences prf = activity.getSharedPreferences("com.tmall.wireless_preference", 0);
		boolean shouldShow = prf.getBoolean(key, true);
		if (shouldShow) {
			showGuide(key, guideRes, listener);
		}
		return shouldShow;
	}
	
	private void saveGuideShown(String key) {
		// A guide shown with a null key is never recorded, so it appears again on the next check.
		if (key == null)
			return;
		SharedPreferences prf = activity.getSharedPreferences("com.tmall.wireless_preference", 0);
		SharedPreferences.Editor editor = prf.edit();
		editor.putBoolean(key, false);
		// commit writes synchronously, so the flag is stored before hideGuide calls the listener.
		editor.commit();
	}
	
	public boolean isShowing() {
		// Visibility follows guideShowing: it is VISIBLE only between showGuide and hideGuide.
		return guideLayout != null && guideLayout.getVisibility() == View.VISIBLE;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == PluginResources.ViewIds.guide_cover)
			hideGuide();
	}
	
}
