/*
 * Pager adapter over a fixed list of ready-made views; the page at each position is the view at
 * that position.
 */
package com.tmall.wireless.plugin.module.supermarketsonic;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Pages over the given views in order: today's offer, then tomorrow's when there is one.
 */
class TMSonicPagerAdapter extends PagerAdapter {
	/**
	 * The caller's list itself is kept, not a copy.
	 */
	private final ArrayList<View> views;

	TMSonicPagerAdapter(ArrayList<View> views) {
		this.views = views;
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the view itself as the page key, so an identity comparison is
		// enough.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = views.get(position);
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
