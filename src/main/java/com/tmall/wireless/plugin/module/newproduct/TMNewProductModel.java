/*
 * Builds the new-product screen: the content view, the title, three top tabs with a sliding mask,
 * and a ViewPager of three fragments. All three fragments share this model and its default binder.
 * Tab clicks move the pager without scrolling, and swipes move it directly; either way
 * onPageSelected calls switchTab. switchTab logs the new tab, slides the mask from the old slot to
 * the new one and updates currentTab. The message codes declared here are sent by the fragments
 * and handled by the activity.
 */
package com.tmall.wireless.plugin.module.newproduct;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taobao.statistic.CT;
import com.taobao.statistic.TBS;
import com.tmall.markupartist.android.widget.ActionBar;
import com.tmall.wireless.common.core.CoreProxy;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.module.TMFragmentActivity;
import com.tmall.wireless.plugin.module.TMModel;

import java.util.ArrayList;

public class TMNewProductModel extends TMModel implements OnPageChangeListener {

	private static final String DATA_LOGIC_NAME = "new_product";
	private static final int BINDER_ID = 1;
	
	/**
	 * 去登陆
	 */
	public static final int MSG_GOTO_LOGIN = 65281;
	/**
	 * 去商品详情
	 */
	public static final int MSG_GOTO_ITEMDETAIL = 65282;
	/**
	 * 去店铺首页
	 */
	public static final int MSG_GOTO_SHOP = 65283;
	
	public static final int MSG_GOTO_SHOP_NEW = 65284;

	private TMFragmentActivity activity;
	
	private ActionBar actionBar;
	private ViewPager viewPager;
	private View tabMaskView;
	/**
	 * Left x offset of each tab slot, filled by setupTopTab; a 1080-pixel screen gives 0, 360 and
	 * 720.
	 */
	private int[] mskViewPos = new int[3];
	TextView[] tabs = new TextView[3];
	private TMNewProductPagerAdapter adapter;
	
	/**
	 * Index of the slot the mask sits over; starts at 0, the page the pager shows first.
	 */
	private int currentTab = 0;

	public TMNewProductModel(TMFragmentActivity activity) {
		super(activity.getApplication(), new BinderConfig(BINDER_ID, DATA_LOGIC_NAME, 1, 2));
		this.activity = activity;
	}

	public void init() {
		setupView();
	}

	private void setupView() {
		activity.setContentView(R.layout.tm_activity_new_product);

		
		// 设置ActionBr
		initActionBar();
		
		setupTopTab();
		
		viewPager = (ViewPager)activity.findViewById(R.id.viewPager);
		ArrayList<Fragment> fragments = new ArrayList<Fragment>();
		// The order fixes each page's index: 0, 1 and 2 match tab1, tab2 and tab3 and the slots in
		// mskViewPos.
		fragments.add(new TMBrandNewFragment(getDefaultBinder(),this));
		fragments.add(new TMMyNewFragment(getDefaultBinder(), this));
		fragments.add(new TMTopicNewFragment(getDefaultBinder(),this));
		
		adapter = new TMNewProductPagerAdapter(activity.getSupportFragmentManager(),
				fragments);
		
		viewPager.setAdapter(adapter);
		// Page changes go to onPageSelected; tab 0 is shown first and switchTab logs only on a
		// change, so that first view is logged right after this.
		viewPager.setOnPageChangeListener(this);
		
		// Statics
		TBS.Page.ctrlClicked(CT.Button, "New_Product_Switch_To_Brand");
	}
	
	/**
	 * 设置ActionBar
	 */
	private void initActionBar() {
		activity.getSupportActionBar().setTitle("女装新品");
	}
	
	private void setupTopTab() {
		tabMaskView = activity.findViewById(R.id.tab_mask);
		
		// The mask covers one tab: a third of the screen wide and as tall as the action bar.
		final int actionBarHeight = (int) activity.getResources().getDimension(PluginResources.Dimen.tm_actionbar_height);
		
		int screenWidth = CoreProxy.getProxy().getDeviceInfoProvider().getScreenWidth();
		int itemWidth = screenWidth / 3;
		
		RelativeLayout.LayoutParams maskViewLayoutParams = (RelativeLayout.LayoutParams) tabMaskView.getLayoutParams();
		maskViewLayoutParams.width = itemWidth;
		maskViewLayoutParams.height = actionBarHeight;
		
		mskViewPos[0] = 0;
		mskViewPos[1] = screenWidth / 3;
		// Divides before multiplying, so a 1081-pixel screen gives 720, twice the slot width of
		// 360.
		mskViewPos[2] = screenWidth / 3 * 2;
		
		// Set tab items
		tabs[0] = (TextView)activity.findViewById(R.id.tab1);
		tabs[1] = (TextView)activity.findViewById(R.id.tab2);
		tabs[2] = (TextView)activity.findViewById(R.id.tab3);
		
		// One listener serves all three tabs; it is set on each label's parent view, whose id it
		// matches.
		TabClickListener tabClickListener = new TabClickListener();
		
		((View)tabs[0].getParent()).setOnClickListener(tabClickListener);
		((View)tabs[1].getParent()).setOnClickListener(tabClickListener);
		((View)tabs[2].getParent()).setOnClickListener(tabClickListener);
	}
	
	private void switchTab(int from, int to) {
		// Selecting the current tab again does nothing: no log and no animation.
		if (from != to) {
			switch(to) {
				case 0:
					TBS.Page.ctrlClicked(CT.Button, "New_Product_Switch_To_Brand");
					break;
				case 1:
					TBS.Page.ctrlClicked(CT.Button, "New_Product_Switch_To_Mine");
					break;
				case 2:
					TBS.Page.ctrlClicked(CT.Button, "New_Product_Switch_To_Theme");
					break;
			}
			// Both ends are absolute slot offsets; the mask's layout position is not moved here,
			// and setFillAfter keeps it at the end offset after the 100 ms run.
			TranslateAnimation ta = new TranslateAnimation(mskViewPos[from],
					mskViewPos[to], 0, 0);
			ta.setDuration(100);
			ta.setInterpolator(new AccelerateDecelerateInterpolator());
			ta.setFillAfter(true);
			ta.setAnimationListener(new TabSwitchAnimationListener(this, from,
					to));
			tabMaskView.startAnimation(ta);
			// Updated as the animation starts, so a quick second switch begins from the new slot.
			currentTab = to;
		}
	}
	
	@Override
	public void release() {
		
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
		
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
		
	}

	@Override
	public void onPageSelected(int index) {
		// Swipes and tab clicks both arrive here, so the tab state follows the pager's page.
		switchTab(currentTab, index);
	}
	
    private class TabClickListener implements OnClickListener {

		@Override
		public void onClick(View v) {
			int id = v.getId();
			if (id == R.id.tab_1_parent) {
				// false jumps without a scroll animation; the pager still reports the change
				// through onPageSelected.
				viewPager.setCurrentItem(0, false);
			} else if (id == R.id.tab_2_parent) {
				viewPager.setCurrentItem(1, false);
			} else if (id == R.id.tab_3_parent) {
				viewPager.setCurrentItem(2, false);
			}
		}
	}
}
