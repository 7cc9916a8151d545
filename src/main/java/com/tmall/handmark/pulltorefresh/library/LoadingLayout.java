/*
 * Builds one header or footer from an inflated layout and switches its label, arrow and progress
 * view as PullToRefreshBase calls reset, pullToRefresh, releaseToRefresh and refreshing. The three
 * labels are kept in fields, so each state change redraws from the latest values set. The start
 * flag only picks the label strings and flips the arrow.
 */
package com.tmall.handmark.pulltorefresh.library;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tmall.wireless.plugin.PluginResources;

/**
 * The header (pull from start) or footer (pull from end) of a PullToRefreshBase: a label that
 * follows the pull state, an optional "last updated" sub label, an arrow and a progress view.
 */
class LoadingLayout extends FrameLayout {
	private final TextView text;
	private final TextView subText;
	private final View image;
	private final View progress;
	private CharSequence pullLabel;
	private CharSequence releaseLabel;
	private CharSequence refreshingLabel;

	LoadingLayout(Context context, boolean start) {
		super(context);
		LayoutInflater.from(context).inflate(PluginResources.LayoutIds.pull_to_refresh_header_vertical, this);
		text = (TextView) findViewById(PluginResources.ViewIds.pull_to_refresh_text);
		subText = (TextView) findViewById(PluginResources.ViewIds.pull_to_refresh_sub_text);
		image = findViewById(PluginResources.ViewIds.pull_to_refresh_image);
		progress = findViewById(PluginResources.ViewIds.pull_to_refresh_progress);
		// The footer's arrow is turned upside down because a pull from the end runs the other way.
		// The rotation applies only when the view is an ImageView.
		if (!start && image instanceof ImageView) {
			image.setRotation(180f);
		}
		pullLabel = context.getString(start ? PluginResources.StringIds.pull_to_refresh_pull_label
				: PluginResources.StringIds.pull_to_refresh_from_bottom_pull_label);
		releaseLabel = context.getString(start ? PluginResources.StringIds.pull_to_refresh_release_label
				: PluginResources.StringIds.pull_to_refresh_from_bottom_release_label);
		refreshingLabel = context.getString(start ? PluginResources.StringIds.pull_to_refresh_refreshing_label
				: PluginResources.StringIds.pull_to_refresh_from_bottom_refreshing_label);
		// Puts the view in its idle look from the start: pull label, arrow shown, progress gone.
		reset();
	}

	int getContentSize() {
		// Before the first layout the height is 0, so the view is measured with no limits to get
		// the height it would take. PullToRefreshBase uses this height for the hiding padding and
		// for the refresh threshold.
		if (getHeight() > 0) {
			return getHeight();
		}
		measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		return getMeasuredHeight();
	}

	void reset() {
		text.setText(pullLabel);
		image.setVisibility(View.VISIBLE);
		progress.setVisibility(View.GONE);
	}

	void pullToRefresh() {
		text.setText(pullLabel);
	}

	void releaseToRefresh() {
		text.setText(releaseLabel);
	}

	void refreshing() {
		text.setText(refreshingLabel);
		image.setVisibility(View.INVISIBLE);
		progress.setVisibility(View.VISIBLE);
	}

	CharSequence getText() {
		return text.getText();
	}

	void setPullLabel(CharSequence label) {
		pullLabel = label;
		// A visible progress view means a refresh is showing the refreshing label. In that case
		// the new pull label is only stored, and it appears at the next reset or pull.
		if (progress.getVisibility() != View.VISIBLE) {
			text.setText(label);
		}
	}

	void setReleaseLabel(CharSequence label) {
		// Only stored; it shows at the next releaseToRefresh.
		releaseLabel = label;
	}

	void setRefreshingLabel(CharSequence label) {
		refreshingLabel = label;
		if (progress.getVisibility() == View.VISIBLE) {
			text.setText(label);
		}
	}

	void setLastUpdatedLabel(CharSequence label) {
		subText.setText(label);
		// An empty or null label hides the sub label so it takes no room.
		subText.setVisibility(TextUtils.isEmpty(label) ? View.GONE : View.VISIBLE);
	}
}
