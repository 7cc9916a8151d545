/*
 * Overflow action for the action bar that collects other actions and shows them as a text list in
 * a PopupWindow. performAction toggles the popup. When the popup is hidden, it rebuilds the list
 * from the current actions into a new PopupWindow and shows it below the action bar and status
 * bar; when shown, it dismisses it. Each item carries its action as a tag, so onClick runs that
 * action and then closes the popup.
 */
package com.tmall.markupartist.android.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.Iterator;

import com.tmall.wireless.plugin.PluginResources;

class ActionBarMoreMenu implements
		View.OnClickListener, ActionBar.Action {
	private LinearLayout moreView;
	private Context context;
	private LayoutInflater inflater;
	private PopupWindow popupWindow;
	private ActionBar.ActionList actions;
	/**
	 * The constructor replaces this with the display density. Every padding and size extra is 1.5
	 * times this value, cast to int.
	 */
	private float density = 1.5F;
	private final int spacing = 1;
	private final float paddingScale = 1.5F;

	public ActionBarMoreMenu(Context context) {
		this.context = context;
		this.actions = new ActionBar.ActionList();
		this.inflater = ((LayoutInflater) this.context
				.getSystemService("layout_inflater"));
		// Inflated once without a parent. buildPopup reuses its action_more list on every build.
		this.moreView = ((LinearLayout) this.inflater
				.inflate(
						PluginResources.LayoutIds.tm_ab__actionbar_more,
						null));
		this.density = context.getResources()
				.getDisplayMetrics().density;
	}

	public void addAction(ActionBar.Action action) {
		actions.add(action);
	}

	public void clearActions() {
		actions.clear();
	}

	public void removeAction(ActionBar.Action action) {
		actions.remove(action);
	}

	public int getActionCount() {
		return actions.size();
	}

	public View getView() {
		return null;
	}

	public int getResId() {
		return PluginResources.DrawableIds.tmall_icon_option_more;
	}

	public boolean isStandalone() {
		return false;
	}

	public void dismiss() {
		if ((popupWindow != null)
				&& (popupWindow.isShowing()))
			popupWindow.dismiss();
	}

	public void performAction(View view) {
		if ((popupWindow == null)
				|| (!popupWindow.isShowing())) {
			LinearLayout actionList = buildPopup();

			if (popupWindow != null) {
				int x = 0;
				// The top offset places the popup below the action bar and status bar; for
				// example, 96 px plus 48 px gives 144 px.
				int y = context
						.getResources()
						.getDimensionPixelSize(
								PluginResources.Dimen.tm_actionbar_height)
						+ getStatusBarHeight();
				int h = context
						.getResources()
						.getDimensionPixelSize(
								PluginResources.Dimen.tm_actionbar_more_item_height);

				// Height is the item height times the action count, plus the 1.5-density extra.
				// With 3 items of 96 px at density 2, that is 288 + 3 = 291 px.
				popupWindow
						.setHeight(h
								* actions.size()
								+ (int) (1.5F * density));
				popupWindow
						.showAtLocation(actionList, 53, x, y);
			}
		} else {
			dismiss();
		}
	}

	private LinearLayout buildPopup() {
		LinearLayout actionList = (LinearLayout) moreView
				.findViewById(PluginResources.ViewIds.action_more);
		// moreView is shared across openings, so clearing first keeps items from piling up.
		actionList.removeAllViews();
		actionList.setPadding(
				(int) (density * 1.5F),
				0,
				0,
				(int) (density * 1.5F));
		actionList
				.setBackgroundDrawable(new ColorDrawable(
						-16777216));

		Iterator localIterator = actions.iterator();
		while (localIterator.hasNext()) {
			ActionBar.Action action = (ActionBar.Action) localIterator
					.next();
			View actionView = this.inflater
					.inflate(
							PluginResources.LayoutIds.tm_actionbar_more_item_textview,
							actionList, false);
			TextView actionName = (TextView) actionView
					.findViewById(PluginResources.ViewIds.action_more_item);
			actionName
					.setText(this.context
							.getResources()
							.getString(
									action.getResId()));
			actionView.setOnClickListener(this);
			// onClick reads this tag to find which action was chosen.
			actionView.setTag(action);
			actionList.addView(actionView,
					actionList.getChildCount());
		}
		int itemHeight = context
				.getResources()
				.getDimensionPixelSize(
						PluginResources.Dimen.tm_actionbar_more_item_height);

		int itemWidth = context
				.getResources()
				.getDimensionPixelSize(
						PluginResources.Dimen.tm_actionbar_more_item_width);

		// Each build replaces the previous PopupWindow. At density 1.5 the extra is 1.5 * 1.5 =
		// 2.25, which truncates to 2 px.
		this.popupWindow = new PopupWindow(actionList,
				itemWidth + (int) (density * 1.5F),
				itemHeight * actions.size()
						+ (int) (density * 1.5F));

		this.popupWindow.setOutsideTouchable(false);

		this.popupWindow
				.setAnimationStyle(PluginResources.StyleIds.tm_DownInAnimation);
		this.popupWindow.setBackgroundDrawable(new ColorDrawable(
				0));

		return actionList;
	}

	public void onClick(View view) {
		Object tag = view.getTag();
		// A view without an Action tag is ignored, and the popup stays open.
		if ((tag instanceof ActionBar.Action)) {
			((ActionBar.Action) tag).performAction(view);
			dismiss();
		}
	}

	// Reads the status bar height through the hidden internal dimen resource.
	public int getStatusBarHeight() {
		// Returns 0 if the class, field or resource lookup throws, so the popup then sits directly
		// under the action bar.
		int statusBarHeight = 0;
		try {
			Class<?> c = Class
					.forName("com.android.internal.R$dimen");
			Object obj = c.newInstance();
			Field field = c
					.getField("status_bar_height");
			// The field holds a resource id, which is read through toString and parsed before
			// being resolved to pixels.
			int x = Integer.parseInt(field.get(obj)
					.toString());
			statusBarHeight = context.getResources()
					.getDimensionPixelSize(x);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		return statusBarHeight;
	}
}
