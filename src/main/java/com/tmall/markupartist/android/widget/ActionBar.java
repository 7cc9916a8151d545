/*
 * Inflates a bar layout and fills it with actions. The left button and each right-hand action view
 * carry their Action as the view tag, and the single onClick uses that tag to call performAction.
 * Plus actions are kept by the ActionBarMoreMenu, and the more button stays shown while the menu
 * has at least one; a click on it goes to moreMenu.performAction. Title clicks go through an
 * ActionBarTitleClickListener given this bar, while mTitleListener holds the listener set for
 * them.
 */
package com.tmall.markupartist.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.LinkedList;

import com.tmall.wireless.plugin.PluginResources;

/**
 * The screens' own title bar: a left (back) action, a title that can be clicked, actions on the
 * right and a "more" button that opens the plus actions in a popup (ActionBarMoreMenu).
 */
public class ActionBar extends RelativeLayout implements View.OnClickListener {

	/** One button of the bar. getResId is its icon, or for a plus action its label string. */
	public interface Action {
		int getResId();

		void performAction(View view);

		View getView();

		boolean isStandalone();
	}

	/** An Action as the web pages hand it to the bar. */
	public interface a extends Action {
	}

	/**
	 * Base for most actions: an icon resource, or a view to show in its place, and always
	 * standalone.
	 */
	public static abstract class AbstractAction implements Action {
		private final int drawable;
		private View view;

		public AbstractAction(int drawable) {
			this.drawable = drawable;
		}

		/** An action shown as the given view; backText marks a back button drawn as text. */
		public AbstractAction(View view, boolean backText) {
			// A view action has no icon, so getResId returns 0 for it.
			this.drawable = 0;
			this.view = view;
		}

		public int getResId() {
			return drawable;
		}

		public View getView() {
			return view;
		}

		public boolean isStandalone() {
			return true;
		}
	}

	public static class ActionList extends LinkedList<Action> {
	}

	private final LayoutInflater inflater;
	private final TextView titleView;
	private final ImageButton homeLeft;
	private final LinearLayout actionsView;
	private final View plusView;
	private final View progressView;
	private final ActionBarMoreMenu moreMenu;
	View.OnClickListener mTitleListener;

	public ActionBar(Context context) {
		this(context, null);
	}

	public ActionBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflater = LayoutInflater.from(context);
		inflater.inflate(PluginResources.LayoutIds.tm_ab__actionbar, this);
		titleView = (TextView) findViewById(PluginResources.ViewIds.actionbar_title);
		homeLeft = (ImageButton) findViewById(PluginResources.ViewIds.actionbar_home_left);
		actionsView = (LinearLayout) findViewById(PluginResources.ViewIds.actionbar_actions);
		plusView = findViewById(PluginResources.ViewIds.actionbar_plus);
		progressView = findViewById(PluginResources.ViewIds.actionbar_progress);
		moreMenu = new ActionBarMoreMenu(context);
		plusView.setOnClickListener(this);
		titleView.setOnClickListener(new ActionBarTitleClickListener(this));

		// The title attribute from XML, when present, fills the title once the layout is inflated.
		TypedArray a = context.obtainStyledAttributes(attrs, PluginResources.Styleable.ActionBar);
		CharSequence title = a.getString(PluginResources.Styleable.ActionBar_title);
		a.recycle();
		if (title != null) {
			setTitle(title);
		}
	}

	public void setTitle(CharSequence title) {
		titleView.setText(title);
	}

	public void setTitle(int resid) {
		titleView.setText(resid);
	}

	public CharSequence getTitle() {
		return titleView.getText();
	}

	/** Listens to clicks on the title; null stops forwarding them. */
	public void setTitleBarListener(View.OnClickListener listener) {
		mTitleListener = listener;
	}

	/** Shows the action at the left edge (usually back); null hides it. */
	public void setLeftAction(Action action) {
		if (action == null) {
			homeLeft.setVisibility(View.GONE);
			return;
		}
		// The icon comes from getResId, and the tag lets onClick find the action.
		homeLeft.setImageResource(action.getResId());
		homeLeft.setTag(action);
		homeLeft.setOnClickListener(this);
		homeLeft.setVisibility(View.VISIBLE);
	}

	public void addAction(Action action) {
		// Appends the action after the current ones.
		addAction(action, actionsView.getChildCount());
	}

	public void addAction(Action action, int index) {
		actionsView.addView(inflateAction(action), index);
	}

	/** Removes the view of the given action, if the bar shows it. */
	public void removeAction(Action action) {
		for (int i = 0; i < actionsView.getChildCount(); i++) {
			View view = actionsView.getChildAt(i);
			// Actions are matched by identity on the view tag, and only the first match is
			// removed.
			if (view.getTag() == action) {
				actionsView.removeView(view);
				return;
			}
		}
	}

	public void removeAllActions() {
		actionsView.removeAllViews();
	}

	public int getActionCount() {
		return actionsView.getChildCount();
	}

	/** Adds an entry to the "more" popup and shows the more button. */
	public void addPlusAction(Action action) {
		moreMenu.addAction(action);
		plusView.setVisibility(View.VISIBLE);
	}

	public void removePlusAction(Action action) {
		moreMenu.removeAction(action);
		// The more button stays shown while any plus action remains.
		if (moreMenu.getActionCount() == 0) {
			plusView.setVisibility(View.GONE);
		}
	}

	public void clearPlusAction() {
		moreMenu.clearActions();
		// The popup is dismissed as well as emptied, in case it is open.
		moreMenu.dismiss();
		plusView.setVisibility(View.GONE);
	}

	public void setProgressBarVisibility(int visibility) {
		progressView.setVisibility(visibility);
	}

	private View inflateAction(Action action) {
		// An action with its own view uses that view. Otherwise an image button item is inflated
		// with attachToRoot false, which gives it layout params without adding it, since addAction
		// adds it at its index.
		View view = action.getView();
		if (view == null) {
			view = inflater.inflate(PluginResources.LayoutIds.tm_ab__actionbar_image_item, actionsView, false);
			ImageButton button = (ImageButton) view.findViewById(PluginResources.ViewIds.actionbar_item);
			button.setImageResource(action.getResId());
		} else if (view.getParent() instanceof ViewGroup) {
			((ViewGroup) view.getParent()).removeView(view);
		}
		view.setTag(action);
		view.setOnClickListener(this);
		return view;
	}

	public void onClick(View view) {
		// The more button carries no Action tag, so it is checked first; views without an Action
		// tag are ignored.
		if (view == plusView) {
			moreMenu.performAction(view);
			return;
		}
		Object tag = view.getTag();
		if (tag instanceof Action) {
			((Action) tag).performAction(view);
		}
	}
}
