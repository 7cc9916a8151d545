/*
 * Builds a row of tabs, one per page of a bound ViewPager, and keeps the selected tab's underline
 * in step with the pager. setViewPager registers this view as the pager's page-change listener and
 * calls notifyDataSetChanged, which inflates one item per adapter page into tabLayout and records
 * it in tabList. setCurrentItem then moves the pager and swaps the line_bottom and line_select
 * views. Page events are forwarded to an optional listener, and tab clicks and page selections are
 * reported through OnTabReselectedListener. A pager must be bound before setCurrentItem or
 * notifyDataSetChanged is called, since both read viewPager.
 */
package com.tmall.wireless.plugin.ui.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.R;
import com.viewpagerindicator.PageIndicator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TMTabPageIndicatorForMotherBaby extends LinearLayout implements PageIndicator {

	private Context context;

	/**
	 * Width cap read by TabView.onMeasure; onMeasure sets it to 40% of the available width with
	 * three or more tabs, to half with two, and to -1 (no cap) otherwise.
	 */
	private int maxTabWidth;

	/**
	 * Index last passed to setCurrentItem, kept so that a rebuild or a resize can restore the same
	 * selection.
	 */
	private int selectedTabIndex;

	private LinearLayout tabLayout;

	private ViewPager.OnPageChangeListener listener;

	private static final CharSequence EMPTY_TITLE = "";
	
	/**
	 * Inflated tab items in adapter order, each tagged with its page index; getTitle searches this
	 * list.
	 */
	private List<View> tabList = new ArrayList<View>();

	ViewPager viewPager;

	public TMTabPageIndicatorForMotherBaby(Context context) {
		super(context);
		init(context, null);
	}

	public TMTabPageIndicatorForMotherBaby(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		this.context = context;
		LayoutInflater inflater = LayoutInflater.from(this.context);
		// The inflated layout must contain the tabs LinearLayout and the tab_indicator
		// HorizontalScrollView that onMeasure looks up.
		ViewGroup root = (ViewGroup) inflater.inflate(R.layout.tm_tab_indicator_for_mother_baby, null);
		addView(root);
		tabLayout = (LinearLayout) root.findViewById(PluginResources.ViewIds.tabs);
	}

	OnTabReselectedListener tabReselectedListener;

	public void setOnTabReselectedListener(OnTabReselectedListener listener) {
		tabReselectedListener = listener;
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		final int widthMode0 = MeasureSpec.getMode(widthMeasureSpec);
		// An EXACTLY width lets the scroll view stretch its content to fill the viewport.
		final boolean lockedExpanded = widthMode0 == MeasureSpec.EXACTLY;
		HorizontalScrollView tabIndicator = (HorizontalScrollView) findViewById(PluginResources.ViewIds.tab_indicator);
		tabIndicator.setFillViewport(lockedExpanded);
		final int childCount = tabLayout.getChildCount();
		// Example: an AT_MOST width of 1000 px with 3 tabs gives maxTabWidth 400, and with 2 tabs
		// it gives 500; a single tab or an UNSPECIFIED width gives -1.
		if (childCount > 1 && (widthMode0 == MeasureSpec.EXACTLY || widthMode0 == MeasureSpec.AT_MOST)) {
			if (childCount > 2) {
				maxTabWidth = (int) (MeasureSpec.getSize(widthMeasureSpec) * 0.4f);
			} else {
				maxTabWidth = MeasureSpec.getSize(widthMeasureSpec) / 2;
			}
		} else {
			maxTabWidth = -1;
		}

		// The width is compared before and after measuring, so the selection is reapplied only
		// when the size actually changed.
		final int oldWidth = getMeasuredWidth();
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		final int newWidth = getMeasuredWidth();
		if (lockedExpanded && oldWidth != newWidth) {
			// Recenter the tab display if we're at a new (scrollable) size.
			setCurrentItem(selectedTabIndex);
		}
	}

	public void setViewPager(ViewPager view) {

		if (viewPager == view) {
			return;
		}
		if (viewPager != null) {
			// Detach from the old pager so it stops calling back into this indicator.
			viewPager.setOnPageChangeListener(null);
		}
		// A pager without an adapter is refused here, before viewPager is replaced.
		final PagerAdapter adapter = view.getAdapter();
		if (adapter == null) {
			throw new IllegalStateException("ViewPager does not have adapter instance.");
		}
		viewPager = view;
		view.setOnPageChangeListener(this);
		notifyDataSetChanged();
	}

	/**
	 * Binds first and then selects, because setCurrentItem throws while no pager is bound.
	 */
	public void setViewPager(ViewPager view, int initialPosition) {

		setViewPager(view);
		setCurrentItem(initialPosition);
	}

	/**
	 * Text view that re-measures itself at maxTabWidth when its natural width exceeds a positive
	 * cap.
	 */
	private class TabView extends TextView {
		private int mIndex;

		public TabView(Context context) {
			super(context, null);
		}

		@Override
		public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);

			// Re-measure if we went beyond our maximum size.
			if (maxTabWidth > 0 && getMeasuredWidth() > maxTabWidth) {
				super.onMeasure(MeasureSpec.makeMeasureSpec(maxTabWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
			}
		}

		public int getIndex() {
			return mIndex;
		}
	}

	@Override
	public void setCurrentItem(int item) {

		if (viewPager == null) {
			throw new IllegalStateException("ViewPager has not been bound.");
		}
		// When the page actually changes, the pager calls onPageSelected, which calls back into
		// this method; that second call finds the pager already on the page.
		selectedTabIndex = item;
		viewPager.setCurrentItem(item);
		updateTabTextColor(item);
	}

	public int getCurrentItem() {
		return selectedTabIndex;
	}

	/**
	 * Despite the name, this toggles the two underline views: the selected item shows line_select
	 * and hides line_bottom, and every other item does the reverse. An out-of-range item leaves no
	 * tab marked.
	 */
	private void updateTabTextColor(int item) {
		for (int i = 0; i < tabLayout.getChildCount(); i++) {
			View selectItem = tabLayout.getChildAt(i);
			if(i==item){
				selectItem.findViewById(PluginResources.ViewIds.line_bottom).setVisibility(View.GONE);
				selectItem.findViewById(PluginResources.ViewIds.line_select).setVisibility(View.VISIBLE);
			}else{
				selectItem.findViewById(PluginResources.ViewIds.line_bottom).setVisibility(View.VISIBLE);
				selectItem.findViewById(PluginResources.ViewIds.line_select).setVisibility(View.GONE);
			}
		}
		
	}

	@Override
	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {

		this.listener = listener;
	}

	@Override
	public void notifyDataSetChanged() {

		// Tabs are rebuilt from scratch, and tabList is cleared with them so getTitle reads the
		// current entries.
		tabLayout.removeAllViews();
		tabList.clear();
		PagerAdapter adapter = viewPager.getAdapter();
		// Null titles become empty strings so that every page still gets a tab.
		final int count = adapter.getCount();
		for (int i = 0; i < count; i++) {
			CharSequence title = adapter.getPageTitle(i);
			if (title == null) {
				title = EMPTY_TITLE;
			}
			addTab(i, title, count);
		}

		// Pulls the saved index back after the adapter shrinks; for example, with count 3 and
		// selectedTabIndex 5 it becomes 2.
		if (selectedTabIndex > count) {
			selectedTabIndex = count - 1;
		}
		// Reapplies the selection so the newly inflated items get the right underline state.
		setCurrentItem(selectedTabIndex);
		requestLayout();
	}

	private void addTab(int index, CharSequence text, int count) {

		View selectItem = LayoutInflater.from(context).inflate(PluginResources.LayoutIds.tm_view_select_item, null);
		TextView titleText = (TextView)selectItem.findViewById(PluginResources.ViewIds.title);
		titleText.setText(text);
		// measure(0, 0) passes UNSPECIFIED specs, so the text takes its natural size, which is
		// then fixed on its parent layout.
		titleText.measure(0, 0);
		int height = titleText.getMeasuredHeight();
		int width = titleText.getMeasuredWidth();
		View titleLayout = (View) titleText.getParent();
		titleLayout.getLayoutParams().width = width ;
		titleLayout.getLayoutParams().height = height;
		// The first tab hides its left divider.
		if(index == 0) selectItem.findViewById(PluginResources.ViewIds.line_left).setVisibility(View.GONE);
		selectItem.setOnClickListener(tabClickListener);
		// The tag holds the page index that the click listener and getTitle read back.
		selectItem.setTag(index);
		// A weight of 1 lets the tabs share any spare width in the row.
		tabLayout.addView(selectItem, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1));
		tabList.add(selectItem);

	}
	
	/**
	 * Returns the title text of the tab tagged with index, or an empty string when no tab matches.
	 */
	public String getTitle(int index){
		String title = "";
		Iterator<View> iterator = tabList.iterator();
		while (iterator.hasNext()) {
			View selectItem = iterator.next();
			if(index == (Integer)selectItem.getTag()){
				title = ((TextView)selectItem.findViewById(PluginResources.ViewIds.title)).getText().toString();
				break;
			}
		}
		return title;
	}

	private final OnClickListener tabClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			// Each clicked item carries its page index as its tag; the click selects that page and
			// then reports it as a title click.
			if (!(v instanceof TabView)) {
				int tag = (Integer) v.getTag();
				setCurrentItem(tag);
				if (tabReselectedListener != null) {
					tabReselectedListener.onTabTitleClick(tag);
				}
			}
		}
	};

	@Override
	public void onPageScrollStateChanged(int position) {

		if (listener != null) {
			listener.onPageScrollStateChanged(position);
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		if (listener != null) {
			listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
		}
	}

	@Override
	public void onPageSelected(int position) {

		// Runs when the pager settles on a page, whether by swipe or by setCurrentItem. The tabs
		// are updated before the forwarded listener is called, and onTabReselected fires on every
		// selection, not only on repeats.
		setCurrentItem(position);
		if (listener != null) {
			listener.onPageSelected(position);
		}
		if (tabReselectedListener != null) {
			tabReselectedListener.onTabReselected(position);
		}
	}

	/**
	 * Host callbacks: onTabTitleClick is called when a tab item is clicked, and onTabReselected is
	 * called whenever a page is selected.
	 */
	public interface OnTabReselectedListener {
		void onTabTitleClick(int position);

		void onTabReselected(int position);
	}

}
