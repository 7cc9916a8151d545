/*
 * Hosts a tab strip above a ViewPager, both inflated from one layout into this vertical
 * LinearLayout. Title children go to the indicator and to tabTitleList in the same order, while
 * content children become pages of the inner adapter. A page swipe reads that page's content id
 * through the adapter and hands it to setSelectTab. setSelectTab finds the title bound to that
 * phase, asks the logic tab host to re-lay out for it and moves the indicator. setTabSelectId
 * takes the same route, so a chosen tab and a swiped page both end in one selection.
 */
package com.tmall.wireless.tmbrowser.engine.ui.physics.impl;

import com.tmall.wireless.plugin.R;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tmall.wireless.tmbrowser.engine.datatype.ITMAction;
import com.tmall.wireless.tmbrowser.engine.ui.logic.ITMTabHost;
import com.tmall.wireless.tmbrowser.engine.ui.logic.ITMTabTitle;
import com.tmall.wireless.tmbrowser.engine.ui.logic.ITMView;
import com.tmall.wireless.tmbrowser.engine.ui.physics.ITMTabContentControl;
import com.tmall.wireless.tmbrowser.engine.ui.physics.ITMTabHostControl;
import com.tmall.wireless.tmbrowser.engine.ui.physics.ITMTabTitleControl;
import com.tmall.wireless.tmbrowser.engine.ui.physics.ITMViewControl;
import com.tmall.wireless.tmbrowser.engine.ui.widget.tabview.TMTabPageIndicator;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import com.tmall.wireless.plugin.utils.StringHelper;

public class TMTabHostControl extends LinearLayout implements View.OnClickListener, ITMTabHostControl {
	private Context context;
	public ITMView logicView;
	/**
	 * Kept in the same order as the indicator's tabs, so an index here is also an indicator tab
	 * index.
	 */
	private ArrayList<ITMTabTitleControl> tabTitleList;
	private TMTabPageIndicator tab_page_indicator;
	public ViewPager tabViewPager;
	public TMTabHostPagerAdapter tabViewPagerAdapter;
	private int titleHeight;
	private String tabSelectId;

	public TMTabHostControl(Context context) {
		super(context);

		tabTitleList = new ArrayList<ITMTabTitleControl>();
		init(context);
	}

	public TMTabHostControl(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		tabTitleList = new ArrayList<ITMTabTitleControl>();
		init(context);
	}	

	private void init(Context context) {
		this.context = context;
		this.setOrientation(LinearLayout.VERTICAL);
		this.setOnClickListener(this);
		// The layout must supply a TMTabPageIndicator with id tab_page_indicator and a ViewPager
		// with id vp_content, or the lookups and casts below fail.
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.ui_tab_view, this);
		tab_page_indicator = (TMTabPageIndicator) findViewById(R.id.tab_page_indicator);
		tab_page_indicator.clear();
		tab_page_indicator.setOnTabSelectedListener(new TabHostSelectionListener(this));
		tabViewPager = (ViewPager) findViewById(R.id.vp_content);
		tabViewPagerAdapter = new TMTabHostPagerAdapter(context);
		tabViewPager.setAdapter(tabViewPagerAdapter);
		tabViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int index) {
				// A page's phase name is the id of that content's logic view, which setSelectTab
				// compares with each title's bind phase.
				String phaseName = tabViewPagerAdapter.getPhaseName(index);
				setSelectTab(phaseName);
			}
			
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
				
			}

			@Override
			public void onPageScrollStateChanged(int arg0) {
				
			}
		});
	}

	/**
	 * Children of any other type are dropped. Adding here does not refresh the indicator or the
	 * pager, so call notifyDataSetChanged afterwards, since a PagerAdapter must be told when its
	 * count changes.
	 */
	public void addChild(ITMViewControl child) {
		if (child instanceof ITMTabTitleControl) {
			ITMTabTitleControl title = (ITMTabTitleControl) child;
			tabTitleList.add(title);
			tab_page_indicator.addTab((View) title);
		} else if (child instanceof ITMTabContentControl) {
			tabViewPagerAdapter.addSubView((View) child);
		}
	}

	public void setBgColor(String color) {
		try {
			super.setBackgroundColor(StringHelper.getColor(color));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The URL is built only to reject malformed strings, which are printed and ignored. logicView
	 * must be set first, or the image pool lookup throws.
	 */
	public void setBgImage(String imgurl) {
		if (imgurl != null) {
			try {
				URL u = new URL(imgurl);
				logicView.getPage().getImagePoolBinder().setBackgroundDrawable(u.toString(), this);
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
		}
	}

	public void setLogicView(ITMView view) {
		this.logicView = view;
	}

	public ITMView getLogicView() {
		return this.logicView;
	}

	public void setVisible(boolean visible) {
		ITMViewControl.ViewControlHelper.setVisible(this, visible);
	}

	@Override
	public void notifyDataSetChanged() {
		tab_page_indicator.notifyDataSetChanged();
		tabViewPagerAdapter.notifyDataSetChanged();
	}

	@Override
	public void setTitleHeight(int height) {
		this.titleHeight = height;
		ViewGroup.LayoutParams params = tab_page_indicator.getLayoutParams();
		// The strip height is the base tab item dimension plus the extra height, e.g. 40 px plus
		// 10 gives 50 px. The indicator must already have layout params from inflation.
		params.height = context.getResources().getDimensionPixelSize(R.dimen.main_menu_tab_item_height) + this.titleHeight;
		tab_page_indicator.setLayoutParams(params);
	}

	@Override
	public void onClick(View v) {
		// A tap on the host itself fires its CLICK action through the shared helper.
		ITMViewControl.ViewControlHelper.handleEvent(ITMAction.TriggerType.CLICK, this);
	}

	@Override
	public void setTabSelectId(String phaseName) {
		this.tabSelectId = phaseName;
		setSelectTab(this.tabSelectId);
	}
	
	/**
	 * phaseName must not be null, since equals is called on it. If no title is bound to it, index
	 * stays 0 and the first tab is shown with no re-layout call; if several titles match, the
	 * first one wins.
	 */
	final void setSelectTab(String phaseName) {
		int index = 0;
		for (int i = 0, size = tabTitleList.size(); i < size; i++) {
			ITMTabTitleControl title = tabTitleList.get(i);
			String binderPhase = ((ITMTabTitle) title.getLogicView()).getBindPhase();
			if (phaseName.equals(binderPhase)) {
				index = i;
				((ITMTabHost) logicView).reLayoutAtTabPhase(title.getLogicView().getId());
				break;
			}
		}
		tab_page_indicator.setCurrentItem(index);
	}

	public class TMTabHostPagerAdapter extends PagerAdapter {

		private ArrayList<View> list;
		private Context context;

		public TMTabHostPagerAdapter(Context context) {
			this.list = new ArrayList<View>();
			this.context = context;
		}

		/**
		 * Returns the first page whose content id equals phaseName, or 0 when none does, so an
		 * unknown phase falls back to the first page.
		 */
		public int getIndexOfPhase(String phaseName) {
			for (int i = 0, size = list.size(); i < size; i++) {
				if (phaseName.equals(((ITMTabContentControl) list.get(i)).getLogicView().getId())) {
					return i;
				}
			}
			return 0;
		}
		
		public String getPhaseName(int index) {
			// Assumes every stored view is an ITMTabContentControl; in this file only addChild
			// fills the list, and only with such views.
			return ((ITMTabContentControl) list.get(index)).getLogicView().getId();
		}

		public void addSubView(View child) {
			list.add(child);
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Removes the view from the container but keeps it in list, so instantiateItem can add
			// the same view again later.
			container.removeView(list.get(position));
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// The stored view itself is added and returned as the page key, which is why
			// isViewFromObject can compare by identity.
			container.addView(list.get(position));
			return list.get(position);
		}

	}

}
