/*
 * Adds a footer tip with several load states to a list view, and records item offsets so the
 * scroll distance in pixels can be computed. onCreateTipView inflates the footer and caches its
 * child views. The state methods and tip-text accessors dereference those cached views, so
 * onCreateTipView must have run first. computeScrollY measures each adapter item once to build
 * cumulative offsets, which getComputedScrollY and getListHeight read until it runs again.
 */
package com.tmall.wireless.plugin.ui;

import android.content.Context;
import android.taobao.listview.ListRichView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.R;

public class TMListRichView extends ListRichView {

	private View footerView;

	private View progressView;

	private View loadMoreView;

	private ImageView loadMoreIcon;

	private TextView loadMoreText;

	private LayoutInflater inflater;

	TMListRichViewListener listener;

	/**
	 * Only computeScrollY sets this to true here; setScrollIsComputed lets callers mark the
	 * offsets as stale.
	 */
	private boolean scrollIsComputed = false;

	private int mItemCount;

	/**
	 * mItemOffsetY[i] is the summed height of items 0..i-1, which is item i's top in the
	 * unscrolled list.
	 */
	private int[] mItemOffsetY;

	private int mHeight;

	public TMListRichView(Context context) {
		super(context);
	}

	public TMListRichView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TMListRichView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setFooterClickListener(TMListRichViewListener listener) {
		this.listener = listener;
	}

	public void setFooterTipText(String text) {
		loadMoreText.setText(text);
	}

	public String getFooterTipText() {
		return loadMoreText.getText().toString();
	}

	/**
	 * Only setProgressVisibility shows the spinner. hideTipFooterView hides just the footer, so
	 * this stays true if the spinner was showing.
	 */
	public boolean isLoading() {
		return progressView.getVisibility() == View.VISIBLE;
	}

	/**
	 * Finished state shows text with no icon, and the row is not clickable.
	 */
	public void setLoadFinishedVisibility() {
		footerView.setVisibility(View.VISIBLE);
		loadMoreIcon.setVisibility(View.GONE);
		loadMoreView.setVisibility(View.VISIBLE);
		loadMoreText.setText(PluginResources.StringIds.tm_str_search_load_finish);
		progressView.setVisibility(View.GONE);
		loadMoreView.setClickable(false);
	}

	public void setLoadMoreVisibility() {
		footerView.setVisibility(View.VISIBLE);
		loadMoreIcon.setVisibility(View.VISIBLE);
		loadMoreText.setText(PluginResources.StringIds.tm_str_search_load_more);
		loadMoreView.setVisibility(View.VISIBLE);
		progressView.setVisibility(View.GONE);
		
		loadMoreView.setClickable(true);
	}

	public void setProgressVisibility() {
		footerView.setVisibility(View.VISIBLE);
		loadMoreView.setVisibility(View.GONE);
		progressView.setVisibility(View.VISIBLE);
		
		loadMoreView.setClickable(false);
	}

	/**
	 * Like the load-more state, the row stays clickable, but the icon is hidden and the text shows
	 * the error string.
	 */
	public void setLoadErrorVisibility() {
		footerView.setVisibility(View.VISIBLE);
		loadMoreIcon.setVisibility(View.GONE);
		loadMoreText.setText(PluginResources.StringIds.tm_str_search_load_error);
		loadMoreView.setVisibility(View.VISIBLE);
		progressView.setVisibility(View.GONE);
		loadMoreView.setClickable(true);
	}

	public void hideTipFooterView() {
		footerView.setVisibility(View.GONE);
	}

	/**
	 * Inflates with a null parent and keeps every child view the state methods need. Taps on the
	 * load-more row go to a LoadMoreClickListener built with this view.
	 */
	protected View onCreateTipView() {
		inflater =  LayoutInflater.from(super.getContext());
		footerView = inflater.inflate(
				PluginResources.LayoutIds.tm_search_result_footer, null);
		progressView = footerView
				.findViewById(PluginResources.ViewIds.list_request_progress);
		progressView.setVisibility(View.GONE);
		loadMoreView = footerView
				.findViewById(R.id.search_result_load_more);
		loadMoreIcon = (ImageView) footerView
				.findViewById(R.id.search_result_load_more_icon);
		loadMoreText = (TextView) footerView
				.findViewById(R.id.search_result_load_more_title);
		loadMoreView.setOnClickListener(new LoadMoreClickListener(this));
		return footerView;
	}

	public int getListHeight() {
		return this.mHeight;
	}

	/**
	 * Inflates a fresh view for each adapter item, with no recycled view, and measures it
	 * unconstrained to record running offsets. Example: heights 100, 50 and 80 give offsets 0, 100
	 * and 150, and mHeight 230.
	 */
	public void computeScrollY() {
		mHeight = 0;
		mItemCount = getAdapter().getCount();
		mItemOffsetY = new int[mItemCount];
		for (int i = 0; i < mItemCount; i++) {
			View view = getAdapter().getView(i, null, this);
			view.measure(
					MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
					MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			mItemOffsetY[i] = mHeight;
			mHeight += view.getMeasuredHeight();
		}
		scrollIsComputed = true;
	}

	public boolean scrollYIsComputed() {
		return scrollIsComputed;
	}

	public void setScrollIsComputed(boolean scrollIsComputed) {
		this.scrollIsComputed = scrollIsComputed;
	}

	/**
	 * Scroll equals the first visible item's offset minus its view's top. Example: position 1 at
	 * offset 100, with its top at -20, gives 120. This needs computeScrollY for the current
	 * adapter and at least one child.
	 */
	public int getComputedScrollY() {
		int pos, nScrollY, nItemHeight;
		View view = null;
		pos = getFirstVisiblePosition();
		view = getChildAt(0);
		nItemHeight = view.getTop();
		nScrollY = mItemOffsetY[pos] - nItemHeight;
		return nScrollY;
	}

}
