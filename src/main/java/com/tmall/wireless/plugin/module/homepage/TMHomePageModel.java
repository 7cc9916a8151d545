/*
 * Builds the home page from the data manager's HomeSetting and keeps it current through the
 * activity lifecycle. init binds the views, builds modules from any cached setting and forces a
 * reload. Otherwise reloads happen on pull-down, or on resume once six hours have passed.
 * buildModules picks a layout builder for each module style, adds the views to the container,
 * hides area rows until a one-time server check allows them, and tracks countdown tasks. onStop
 * records the scroll offset and tears the modules down, and onStart rebuilds them, re-inserts the
 * guess-like view and carries the banner strip's page across.
 */
package com.tmall.wireless.plugin.module.homepage;

import android.os.AsyncTask;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tmall.handmark.pulltorefresh.library.PullToRefreshBase;
import com.tmall.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.tmall.wireless.common.core.CoreProxy;
import com.tmall.wireless.common.core.ITMAccountListener;
import com.tmall.wireless.common.core.ITMAccountManager;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.core.ITMDataManager;
import com.tmall.wireless.plugin.core.ITMDataManagerListener;
import com.tmall.wireless.plugin.core.ITMParametersProxy;
import com.tmall.wireless.plugin.datatype.home.ProductItem;
import com.tmall.wireless.plugin.datatype.home.HomeSetting;
import com.tmall.wireless.plugin.module.TMActivity;
import com.tmall.wireless.plugin.module.TMModel;
import com.tmall.wireless.plugin.module.homepage.layoutbuilder.ITMLayoutBuilder;
import com.tmall.wireless.plugin.module.homepage.layoutbuilder.CollectLayoutBuilder;
import com.tmall.wireless.plugin.module.homepage.layoutbuilder.RecommendThemeLayoutBuilder;
import com.tmall.wireless.plugin.module.homepage.layoutbuilder.ComplicateRowLayoutBuilder;
import com.tmall.wireless.plugin.module.homepage.layoutbuilder.CountdownRowBuilder;
import com.tmall.wireless.plugin.module.homepage.layoutbuilder.AreaRowBuilder;
import com.tmall.wireless.plugin.module.homepage.layoutbuilder.NightBuyBuilder;
import com.tmall.wireless.plugin.module.homepage.layoutbuilder.ChannelLayoutBuilder;
import com.tmall.wireless.plugin.module.homepage.layoutbuilder.TwoColumnLayoutBuilder;
import com.tmall.wireless.plugin.module.homepage.layoutbuilder.ComplicateLayoutBuilder;
import com.tmall.wireless.plugin.module.homepage.layoutbuilder.BannerLayoutBuilder;
import com.tmall.wireless.plugin.module.homepage.layoutbuilder.OneBigTwoSmallLayoutBuilder;
import com.tmall.wireless.plugin.network.api.SupportRequest;
import com.tmall.wireless.plugin.network.api.SupportResponse;
import com.tmall.wireless.plugin.utils.ColorUtils;
import com.tmall.wireless.plugin.widget.multiscreenview.TMMultiScreenView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.FutureTask;

public class TMHomePageModel extends TMModel implements
		PullToRefreshBase.OnRefreshListener2<ScrollView> {

	/**
	 * Set to the banner builder of the latest build. onStart reads the old one before rebuilding
	 * so the new one can take its currentPage.
	 */
	private BannerLayoutBuilder stripBuilder;

	/**
	 * Message codes passed to the activity. SCAN, CATEGORY and the two NEW_ARRIVALS codes have no
	 * case there and fall to its default.
	 */
	public static final int MSG_ENTER_CHANNEL_ONE = 107;
	public static final int MSG_ENTER_CHANNEL_TWO = 108;
	public static final int MSG_ENTER_CHANNEL_THREE = 109;
	public static final int MSG_ENTER_SCAN = 105;
	public static final int MSG_ENTER_ALL_BOUTIQUE = 113;
	public static final int MSG_ENTER_ALL_SPECIAL_OFFER = 114;
	public static final int MSG_ENTER_CATEGORY = 121;
	public static final int MSG_ENTER_NEW_ARRIVALS_ALL = 119;
	public static final int MSG_ENTER_NEW_ARRIVALS_ITEM = 120;
	public static final int MSG_BANNER_TRIGGER = 103;
	public static final int MSG_ENTER_MAIN_SEARCH = 106;
	public static final int MSG_ENTER_BOUTIQUE_INNER_ITEM = 117;
	public static final int MSG_ENTER_RECOMMENDLIST = 122;
	public static final int MSG_ENTER_SPECIAL_OFFER_ITEM_DETAIL = 116;
	public static final int MSG_ENTER_NIGHT_BUY_ITEM = 118;
	public static final int MSG_ENTER_TMALL_COLLECTION_ITEM = 110;
	/**
	 * Scroll position of the scroll view, saved in memoryUtilOnStop before the modules are
	 * cleared.
	 */
	int scrollOffset;
	LinearLayout containerView;
	View maskView;
	TextView maskTipsView;

	PullToRefreshScrollView scrollerView;

	TMActivity activity;
	/**
	 * 6 × 3600 × 1000 = 21,600,000 ms, six hours between non-forced reloads.
	 */
	private final long refreshIntervalMs = 6 * 3600 * 1000L;
	private long lastRefreshTime = 0L;

	HomeSetting homeSetting;
	/**
	 * Stays null until a SupportCheckTask asks the server, then holds the cached answer. It is
	 * also passed to every AreaRowBuilder.
	 */
	private Boolean supportFlag;
	List<ProductItem> guessLikeItems;
	private Handler handler = new Handler();
	/**
	 * Countdown tasks from CountdownRowBuilder modules. Each is cancelled and the list emptied in
	 * clearModules.
	 */
	private ArrayList<FutureTask> countdownTasks = new ArrayList<FutureTask>();
	ITMDataManager dataManager;
	private ITMDataManagerListener dataManagerListener;
	private ITMAccountManager accountManager;
	private ITMAccountListener accountListener;
	String userNick;

	public TMHomePageModel(TMActivity activity) {
		super(activity, new BinderConfig(1101, "homepage", 1, 2));
		dataManager = ((ITMParametersProxy) CoreProxy.getProxy())
				.getDataManager();

		dataManagerListener = new HomePageDataListener(this);

		accountManager = ((ITMParametersProxy) CoreProxy.getProxy())
				.getAccountManager();
		// The account listener is registered in the constructor and removed in release. userNick
		// is read only when account info exists.
		accountListener = new HomePageAccountListener(this);
		accountManager.addAccountListener(accountListener);
		if (accountManager.getAccountInfo() != null) {
			userNick = accountManager.getAccountInfo().getUserNick();
		}
	}

	/**
	 * bindViews must run first, because loadData and refreshIfStale use maskView, containerView
	 * and scrollerView.
	 */
	public void init(TMActivity activity) {
		this.activity = activity;
		bindViews();
		loadData();
		refreshIfStale(true);
	}

	/**
	 * Math.abs also treats a clock set backwards by more than six hours as stale. For example,
	 * after a reload at 10:00, a resume at 15:00 does nothing and one at 16:01 reloads. The update
	 * label is set only when a reload starts.
	 */
	private void refreshIfStale(boolean forceRefresh) {
		long now = System.currentTimeMillis();
		if (forceRefresh
				|| Math.abs(now - lastRefreshTime) > refreshIntervalMs) {
			dataManager.loadHomePageSetting();
			lastRefreshTime = now;
			scrollerView.setLastUpdatedLabel(ColorUtils.getLastRefreshText(
					activity, new Date(lastRefreshTime)), PullToRefreshBase.Mode.PULL_FROM_START);
		}
	}

	public void checkLoadSurpriseItem() {
		// A null setting counts as showing the surprise items. Otherwise every view with the
		// guess-like id is removed from the container.
		if (homeSetting == null || homeSetting.showSupriseItems()) {
			dataManager.addDataManagerListener(
					ITMDataManager.LISTENER_GUESS_LIKE, dataManagerListener);
			dataManager.loadSupriseItems();
		} else {
			int count = containerView.getChildCount();
			View child;
			for (int i = 0; i < count; i++) {
				child = containerView.getChildAt(i);
				// -1717986920 marks the guess-like module view
				if (child.getId() == -1717986920) {
					containerView.removeViewAt(i);
					// Removing a child shifts the next one into index i, so i and count step back
					// to check that index again.
					i--;
					count--;
				}
			}
		}
	}

	@Override
	public void release() {
		dataManager.removeDataManagerListener(
				ITMDataManager.LISTENER_HOME_PAGE_SETTING, dataManagerListener);
		dataManager.removeDataManagerListener(
				ITMDataManager.LISTENER_SUPER_MARKET_STATUS, dataManagerListener);
		
		dataManager.removeDataManagerListener(
				ITMDataManager.LISTENER_BOUTIQUE_FIND, dataManagerListener);
		
		dataManager.removeDataManagerListener(
				ITMDataManager.LISTENER_GUESS_LIKE, dataManagerListener);

		accountManager.removeAccountListener(accountListener);
	}

	/**
	 * Uses the setting cached in the data manager. If there is none, the mask stays up and the
	 * setting listener waits for the load.
	 */
	public void loadData() {
		homeSetting = dataManager.getHomeSetting();
		// Runs before the null check, so guess-like items start loading even while no setting
		// exists yet.
		checkLoadSurpriseItem();
		if (homeSetting == null) {
			maskView.setVisibility(View.VISIBLE);
			dataManager.addDataManagerListener(
					ITMDataManager.LISTENER_HOME_PAGE_SETTING,
					dataManagerListener);
		} else {
			maskView.setVisibility(View.GONE);
			buildModules();
		}
	}

	@SuppressWarnings("unchecked")
	final void buildModules() {
		if (homeSetting != null) {
			List<HomeSetting.HomeModuleItem> items = homeSetting
					.getModuleItemList();
			// A null module list leaves the current views in place; clearing happens only when a
			// list arrives to rebuild from.
			if (items != null) {
				clearModules();
				for (HomeSetting.HomeModuleItem item : items) {
					ITMLayoutBuilder builder = null;
					// the module style picks the builder; unknown styles are skipped
					switch (item.style) {
					case 4:
						builder = new CollectLayoutBuilder(this);
						break;

					case 1:
						builder = new ChannelLayoutBuilder(this);
						break;

					case 2:
						builder = new NightBuyBuilder(this);
						break;

					case 11:
						builder = new AreaRowBuilder(this, supportFlag);
						break;

					case 3:
						builder = new RecommendThemeLayoutBuilder(this);
						break;
					case 12:
						builder = new ComplicateLayoutBuilder(this);
						break;
					case 13:
						builder = new ComplicateRowLayoutBuilder(this);
						break;

					case 14:
						builder = new TwoColumnLayoutBuilder(this);
						break;

					case 15:
						builder = new CountdownRowBuilder(this);
						break;
					case 17:
						// When several style-17 modules exist, stripBuilder keeps the last one.
						stripBuilder = new BannerLayoutBuilder(this);
						builder = stripBuilder;
						break;
					}
					if (builder != null) {
						View view = builder.getView(activity, item.item,
								getDefaultBinder());
						if (view != null) {
							containerView.addView(view);
							if (builder instanceof AreaRowBuilder) {
								ArrayList<View> views = ((AreaRowBuilder) builder)
										.getViewsByArea();
								if (views != null && views.size() > 0) {

									// AsyncTask takes generic varargs, hence the unchecked array
									// cast. The area views passed here become visible only if the
									// check returns true.
									new SupportCheckTask()
											.execute((ArrayList<View>[]) new ArrayList<?>[] { views });
								}
							} else if (builder instanceof CountdownRowBuilder) {
								FutureTask task = ((CountdownRowBuilder) builder)
										.getCountdownTask();
								if (task != null) {
									countdownTasks.add(task);
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Asks the server once whether the area views are supported and shows
	 * them if so.
	 */
	private class SupportCheckTask extends AsyncTask<ArrayList<View>, Integer, Boolean> {
		/**
		 * Set by checkSupport on the background thread and read by showViews after onPostExecute.
		 */
		ArrayList<View> views;

		@Override
		protected Boolean doInBackground(ArrayList<View>... params) {
			return checkSupport(params);
		}

		@Override
		protected void onPostExecute(Boolean result) {
			showViews(result);
		}

		/**
		 * Returns the cached supportFlag without any request when no views are given. Only while
		 * supportFlag is null is a request sent, and a null or failed response caches false, so
		 * later tasks in this model reuse it.
		 */
		protected Boolean checkSupport(ArrayList<View>... params) {
			if (params != null && params.length >= 1) {
				views = params[0];
			} else {
				return supportFlag;
			}
			if (views == null || views.size() <= 0) {
				return supportFlag;
			}
			Boolean ret = supportFlag;
			if (supportFlag == null) {
				SupportRequest request = new SupportRequest();
				SupportResponse response = request.sendRequest();
				if (response != null && response.isSuccess()) {
					ret = response.isSupport();
				} else {
					ret = false;
				}
				supportFlag = ret;
			}
			return ret;
		}

		protected void showViews(Boolean result) {
			// Does nothing once the activity is destroyed. Views are only ever shown here, never
			// hidden.
			if (!activity.isDestroy()) {
				if (result != null && result) {
					int size = views.size();
					View view;
					for (int i = 0; i < size; i++) {
						view = views.get(i);
						view.setVisibility(View.VISIBLE);
					}
				}
			}
		}
	}

	/**
	 * Needs both the setting and the loaded guess-like items. The loop has no break, so the last
	 * style-16 module gives the index. Its item, when it is a String[] of length 2 or more,
	 * supplies the builder's id at 0 and title at 1.
	 */
	final void addGuessLikeView() {
		if (homeSetting != null && guessLikeItems != null) {
			List<HomeSetting.HomeModuleItem> items = homeSetting
					.getModuleItemList();
			if (items != null) {
				int guessLikeIdx = -1;
				for (int i = 0; i < items.size(); i++) {
					if (items.get(i).style == 16) {
						guessLikeIdx = i;
					}
				}
				if (guessLikeIdx != -1) {
					View view;
					OneBigTwoSmallLayoutBuilder builder = new OneBigTwoSmallLayoutBuilder(this);
					view = builder.getView(activity, guessLikeItems,
							getDefaultBinder());
					if (view != null) {
						view.setId(-1717986920);
						if (items.get(guessLikeIdx).item != null) {
							String[] strs = (String[]) items.get(guessLikeIdx).item;
							if (strs != null && strs.length > 1) {
								builder.setId(strs[0]);
								builder.setTitle(strs[1]);
							}
						}
						int count = containerView.getChildCount();
						for (int i = 0; i < count; i++) {
							View child = containerView.getChildAt(i);
							if (child != null
									&& child.getId() == -1717986920) {
								containerView.removeView(child);
								count--;
							}
						}
						// Clamped to the child count. With guessLikeIdx 5 and 3 remaining
						// children, the view is appended at index 3.
						int idx = Math.min(count, guessLikeIdx);
						containerView.addView(view, idx);
					}
				}
			}
		}
	}

	/**
	 * Puts a centred search view half the screen width wide into the action bar, which opens
	 * search through SearchViewClickListener.
	 */
	private void setupActionBar() {
		ActionBar actionBar = activity.getSupportActionBar();
		if (actionBar != null) {
			actionBar.setTitle("示例商店");
			View view = LayoutInflater.from(activity).inflate(
					PluginResources.LayoutIds.tm_view_search_layout, null);
			view.setOnClickListener(new SearchViewClickListener(this));
			ActionBar.LayoutParams clp = new ActionBar.LayoutParams(
					Gravity.CENTER_HORIZONTAL);
			clp.width = CoreProxy.getProxy().getDeviceInfoProvider()
					.getScreenWidth() / 2;
			actionBar.setDisplayShowCustomEnabled(true);
			actionBar.setCustomView(view, clp);
		}
	}

	private void bindViews() {
		setupActionBar();
		scrollerView = (PullToRefreshScrollView) activity
				.findViewById(PluginResources.ViewIds.homepage_main_scroller);
		scrollerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		scrollerView.setPullLabel(activity
				.getString(PluginResources.StringIds.tm_str_pull_down_refresh_fm_channel),
				PullToRefreshBase.Mode.PULL_FROM_START);
		scrollerView.setRefreshingLabel(activity
				.getString(PluginResources.StringIds.tm_str_timeline_loading_text));
		scrollerView.setReleaseLabel(activity
				.getString(PluginResources.StringIds.tm_str_release_refresh_fm_channel));
		scrollerView.setOnRefreshListener(this);

		maskView = activity.findViewById(PluginResources.ViewIds.common_mask);
		// The mask starts visible and stays up until loadData finds a setting.
		maskView.setVisibility(View.VISIBLE);
		maskTipsView = (TextView) activity.findViewById(PluginResources.ViewIds.common_mask_tips);

		containerView = (LinearLayout) activity
				.findViewById(PluginResources.ViewIds.homepage_container);

		activity.findViewById(PluginResources.ViewIds.banner_search_frame)
				.setOnClickListener(new SearchFrameClickListener(this));
	}

	public void memoryUtilOnStop() {
		// The offset is read before clearModules empties the container and the scroll height
		// collapses.
		scrollOffset = scrollerView.getRefreshableView().getScrollY();
		clearModules();
	}

	public void memoryUtilOnStart() {
		buildModules();
		addGuessLikeView();

		// The scroll-restore listener is added only while the view tree observer is alive, since a
		// dead observer rejects listeners.
		if (scrollerView.getRefreshableView().getViewTreeObserver().isAlive()) {
			scrollerView
					.getRefreshableView()
					.getViewTreeObserver()
					.addOnGlobalLayoutListener(new ScrollRestoreListener(this));
		}
	}

	/**
	 * Destroys each module's multi-screen view before the views are removed, recycles the default
	 * binder, and cancels countdown tasks with interruption.
	 */
	private void clearModules() {
		final int count = containerView.getChildCount();

		View child;
		View view;
		for (int i = 0; i < count; i++) {
			child = containerView.getChildAt(i);
			view = child.findViewById(PluginResources.ViewIds.scroll_theme_view);
			if (view != null) {
				((TMMultiScreenView) view).destory();
			}
		}

		getDefaultBinder().recycle();
		containerView.removeAllViews();

		for (FutureTask task : countdownTasks) {
			task.cancel(true);
		}
		countdownTasks.clear();
	}

	@Override
	protected void onDestroy() {
		// Modules are torn down before the base class's onDestroy runs.
		clearModules();
		super.onDestroy();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// The base onStop runs first, then the modules are cleared, then the banner strip is
		// stopped.
		memoryUtilOnStop();
		if (stripBuilder != null) {
			stripBuilder.onStop();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// memoryUtilOnStart builds the strip anew; the rebuilt builder takes the page that the
		// stopped one saved, and is started once it exists.
		BannerLayoutBuilder stoppedStrip = stripBuilder;
		memoryUtilOnStart();
		if (stripBuilder != null) {
			if (stoppedStrip != null) {
				stripBuilder.currentPage = stoppedStrip.currentPage;
			}
			stripBuilder.onStart();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Not forced, so it reloads only when six hours have passed since the last refresh.
		refreshIfStale(false);
	}

	@Override
	public void onPullDownToRefresh(
			PullToRefreshBase<ScrollView> refreshView) {
		// The setting listener is added again before the forced reload, so the new setting reaches
		// this model.
		dataManager.addDataManagerListener(
				ITMDataManager.LISTENER_HOME_PAGE_SETTING, dataManagerListener);
		refreshIfStale(true);
	}

	/**
	 * Left empty. Pull-up never fires, because bindViews sets the mode to PULL_FROM_START only.
	 */
	@Override
	public void onPullUpToRefresh(
			PullToRefreshBase<ScrollView> refreshView) {

	}

	public String getPageName() {
		return activity.getPageName();
	}
}
