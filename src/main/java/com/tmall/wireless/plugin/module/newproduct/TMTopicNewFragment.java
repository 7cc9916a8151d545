/*
 * Shows a list of products grouped under tags, with four tabs drawn twice: once in the list header
 * and once in a sticky bar that appears after the header tabs scroll off. A tag request asks for
 * four tags. Each tag's items then load in pages of ten into a per-tag cache keyed by tag id.
 * Choosing a tab gives the adapter that tab's cached list, or starts a load for it. Loads for the
 * other tags start as soon as the tags arrive. The refresh control asks for the next tags and
 * clears the cache. Async results are ignored once the fragment is destroyed.
 */
package com.tmall.wireless.plugin.module.newproduct;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.taobao.imagebinder.ImagePoolBinder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taobao.statistic.CT;
import com.taobao.statistic.TBS;
import com.tmall.handmark.pulltorefresh.library.PullToRefreshBase;
import com.tmall.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.tmall.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.tmall.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tmall.wireless.common.core.CoreProxy;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.datatype.ItemInfo;
import com.tmall.wireless.plugin.datatype.TagInfo;
import com.tmall.wireless.plugin.module.TMFragmentActivity;
import com.tmall.wireless.plugin.module.TMModel;
import com.tmall.wireless.plugin.network.api.ItemListRequest;
import com.tmall.wireless.plugin.network.api.ItemListResponse;
import com.tmall.wireless.plugin.network.api.TagListRequest;
import com.tmall.wireless.plugin.network.api.TagListResponse;
import com.tmall.wireless.plugin.ui.TMSelectedView;
import com.tmall.wireless.plugin.ui.widget.TMToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TMTopicNewFragment extends Fragment implements OnScrollListener, OnRefreshListener2<ListView>{
	private static final String TAG = "TMTopicNewFragment";
	private ImagePoolBinder imagePoolBinder;
	private TMModel mode;
	private PullToRefreshListView pullRefreshView;
	private View headView;
	/**
	 * Tags from the last successful tag response, in tab order; only the first four are shown.
	 */
	private List<TagInfo> tagList = new ArrayList<TagInfo>();
	private TMSelectedView item1, item2, item3, item4, topItem1, topItem2,
			topItem3, topItem4;
	private SwitchClickListener mSwitchListener = new SwitchClickListener();
	private TextView item1Tv, item2Tv, item3Tv, item4Tv, topItem1Tv, topItem2Tv,
			topItem3Tv, topItem4Tv;
	/**
	 * Per-tag paging state and loaded items, keyed by tagId; a successful tag-list refresh clears
	 * it.
	 */
	private HashMap<String, TagContent> tagIdMapContent = new HashMap<String, TagContent>();
	private TMTopicNewContentAdapter apdater;
	private RelativeLayout item5, topItem5;
	private boolean isFirstLoad;
	LinearLayout topTabContainer;
	int topTabHeight;
	/**
	 * Sticky-bar visibility recorded in onDestroy, so that onCreateView can restore it.
	 */
	private boolean topTabContainerVisiable;
	private View commonMask;
	private boolean isFailed;
	ListView listView;
	/**
	 * Set in onDestroy; pending task callbacks check it and return before touching views.
	 */
	private boolean isDestory;
	private String failedMsg;
	/**
	 * The tab view that was last chosen; onCreateView selects it again when the view is rebuilt.
	 */
	private View lastSelectedView;
	/**
	 * Index 0..3 of the selected tab in tagList; TagLoadTask compares against it to decide whether
	 * its result should be shown.
	 */
	private int currentTab = 0;
	/**
	 * Four groups of four tab colours; setColorForTab takes one group per call.
	 */
	private int[] colors = new int[] {0xFFCEBCEA, 0xFFE39FE4, 0xFFFFD789, 0xFF62DDBF,
			0xFFFF89E7, 0xFFBB89FF, 0xFF899FFF, 0xFFBB89FF, 0xFF89BEFF,
			0xFFBB89FF, 0xFF89BEFF, 0xFFFACE58, 0xFF4DD7E3, 0xFFFACE58,
			0xFF05CFA2, 0xFFB3D2F7 };
	/**
	 * Index of the next colour group, wrapped back to 0 after 3.
	 */
	int colorGetTimes = 0;
	/**
	 * Used when the system re-creates the fragment; binder and model are then fetched in
	 * onCreateView.
	 */
	public TMTopicNewFragment(){

	}
	public TMTopicNewFragment(ImagePoolBinder imagePoolBinder,TMModel mode){
		this.imagePoolBinder = imagePoolBinder;
		this.mode = mode;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		apdater = new TMTopicNewContentAdapter(getActivity(),imagePoolBinder,mode);
		new TagListLoadTask().execute();
		isFirstLoad = true;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		isDestory = true;
		topTabContainerVisiable = topTabContainer.getVisibility() == View.VISIBLE;
	}
	

	@Override
	public void onStart() {
		super.onStart();
	}
	
	@Override
	public void onStop() {
		super.onStop();
	}
	
	/**
	 * Paints matching header and sticky tabs with the same colour from the current group, then
	 * moves to the next group. Example: with colorGetTimes 2 it uses colors[8..11]; after the call
	 * with 3 it wraps to 0 on the next call, so four refreshes cycle through all 16 colours.
	 */
	private void setColorForTab(){
		if(colorGetTimes > 3){
			colorGetTimes = 0;
		}
    	item1.setColor(colors[colorGetTimes * 4]);
    	topItem1.setColor(colors[colorGetTimes * 4]);
    	item2.setColor(colors[colorGetTimes * 4 + 1]);
    	topItem2.setColor(colors[colorGetTimes * 4 + 1]);
    	item3.setColor(colors[colorGetTimes * 4 + 2]);
    	topItem3.setColor(colors[colorGetTimes * 4 + 2]);
    	item4.setColor(colors[colorGetTimes * 4 + 3]);
    	topItem4.setColor(colors[colorGetTimes * 4 + 3]);
    	colorGetTimes++;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// The header is added to the list before the adapter is set, which older ListView versions
		// require.
		View rootView = inflater.inflate(R.layout.tm_view_topic_new, null);
		topTabContainer = (LinearLayout) rootView
				.findViewById(R.id.tag_outer_container);
		headView = inflater.inflate(R.layout.tm_view_topic_new_header, null);
		initHeadView();
		pullRefreshView = (PullToRefreshListView) rootView.findViewById(R.id.topic_new_list);
		pullRefreshView.setOnRefreshListener(this);
		setupPullToRefreshlistView();
		listView = pullRefreshView.getRefreshableView();
		listView.addHeaderView(headView);
		listView.setOnScrollListener(this);
		// Rebuilt by the system through the empty constructor: the host's binder and model, which
		// exist once the host's onCreate has run.
		if (mode == null) {
			mode = (TMModel) ((TMFragmentActivity) getActivity()).getModel();
			imagePoolBinder = mode.getDefaultBinder();
			apdater = new TMTopicNewContentAdapter(getActivity(), imagePoolBinder, mode);
		}
		// Only pulling from the end is enabled, so the pull gesture is used for loading the next
		// page.
		pullRefreshView.setAdapter(apdater);
		pullRefreshView.setMode(Mode.PULL_FROM_END);
		initTopTabs(rootView);
		if (topTabContainerVisiable) {
			topTabContainer.setVisibility(View.VISIBLE);
		}
		commonMask = rootView.findViewById(PluginResources.ViewIds.common_mask);
		// Restores the failure text if a load failed before the view was rebuilt.
		if(isFailed){
			((TextView)commonMask.findViewById(PluginResources.ViewIds.common_mask_tips)).setText(failedMsg);
		}
		// Re-selecting a tab also runs switchTag, so the adapter is refilled from the cache or a
		// load starts.
		if(lastSelectedView != null){
			performViewSelected(lastSelectedView);
		}else{
			performViewSelected(item1);
		}
		fillTab();
		rotationAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.tm_rotate_infinate);
		//arrow short cut
		rootView.findViewById(R.id.arrow).setOnClickListener(new TabArrowClickListener(this));
		return rootView;
	}



	/**
	 * Sizes the header from screen width, and places the four tabs and the refresh control
	 * relative to the banner. Example: width 1080 gives a banner 310 high (1080 × 0.2875,
	 * truncated) and tabs 216 wide (one fifth of the width).
	 */
	private void initHeadView() {
		ImageView topImage = (ImageView) headView
				.findViewById(R.id.top_image);
		// Layout
		int screenWidth = CoreProxy.getProxy().getDeviceInfoProvider().getScreenWidth();
		int topImageHeight = (int) (screenWidth * 0.2875f);
		ViewGroup.LayoutParams params = topImage.getLayoutParams();
		params.width = screenWidth;
		params.height = topImageHeight;
		topImage.setBackgroundColor(0xFFFF0000);
		// key
		item1 = (TMSelectedView) headView.findViewById(R.id.item1_img);
		int maxItemWidth = screenWidth / 5;
		int itemHeight = topImageHeight;
		// Each tab container's top margin is the banner height minus item1.getTopHeight(), so that
		// part of the tab overlaps the banner.
		int yPosition = itemHeight - item1.getTopHeight();
		((RelativeLayout.LayoutParams) item1.getLayoutParams()).width = maxItemWidth;
		((RelativeLayout.LayoutParams) ((View) item1.getParent())
				.getLayoutParams()).topMargin = yPosition;
		item2 = (TMSelectedView) headView.findViewById(R.id.item2_img);
		((RelativeLayout.LayoutParams) item2.getLayoutParams()).width = maxItemWidth;
		((RelativeLayout.LayoutParams) ((View) item2.getParent())
				.getLayoutParams()).topMargin = yPosition;
		item3 = (TMSelectedView) headView.findViewById(R.id.item3_img);
		((RelativeLayout.LayoutParams) item3.getLayoutParams()).width = maxItemWidth;
		((RelativeLayout.LayoutParams) ((View) item3.getParent())
				.getLayoutParams()).topMargin = yPosition;
		item4 = (TMSelectedView) headView.findViewById(R.id.item4_img);
		((RelativeLayout.LayoutParams) item4.getLayoutParams()).width = maxItemWidth;
		((RelativeLayout.LayoutParams) ((View) item4.getParent())
				.getLayoutParams()).topMargin = yPosition;
		// key container
		item5 = (RelativeLayout) headView.findViewById(R.id.item5_container);
		RelativeLayout.LayoutParams item5LayoutParams = (RelativeLayout.LayoutParams) item5
				.getLayoutParams();
		item5LayoutParams.width = maxItemWidth;
		item5LayoutParams.height = maxItemWidth;
		item5LayoutParams.topMargin = itemHeight;
		// key tv
		item1Tv = (TextView) headView.findViewById(R.id.item1_tv);
		item2Tv = (TextView) headView.findViewById(R.id.item2_tv);
		item3Tv = (TextView) headView.findViewById(R.id.item3_tv);
		item4Tv = (TextView) headView.findViewById(R.id.item4_tv);
		item1Tv.setMaxWidth(maxItemWidth);
		item1Tv.setMaxHeight(maxItemWidth);
		item2Tv.setMaxWidth(maxItemWidth);
		item2Tv.setMaxHeight(maxItemWidth);
		item3Tv.setMaxWidth(maxItemWidth);
		item3Tv.setMaxHeight(maxItemWidth);
		item4Tv.setMaxWidth(maxItemWidth);
		item4Tv.setMaxHeight(maxItemWidth);
		// measure(0, 0) uses unspecified specs, so a measured height is available before layout.
		// That one height is used to place all four labels.
		item1Tv.measure(0, 0);
		RelativeLayout.LayoutParams item1TvParams = (RelativeLayout.LayoutParams) item1Tv
				.getLayoutParams();
		// Centres the label in a square of side maxItemWidth that starts getTopHeight() below the
		// tab's top. Example: width 216, label 40, top height 30 gives (216−40)/2+30 = 118.
		int yTvPosition = (maxItemWidth - item1Tv.getMeasuredHeight()) / 2
				+ item1.getTopHeight();
		item1TvParams.topMargin = yTvPosition;
		((RelativeLayout.LayoutParams) item2Tv.getLayoutParams()).topMargin = yTvPosition;
		((RelativeLayout.LayoutParams) item3Tv.getLayoutParams()).topMargin = yTvPosition;
		((RelativeLayout.LayoutParams) item4Tv.getLayoutParams()).topMargin = yTvPosition;

		// Listener
		item1.setOnClickListener(mSwitchListener);
		item2.setOnClickListener(mSwitchListener);
		item3.setOnClickListener(mSwitchListener);
		item4.setOnClickListener(mSwitchListener);
		item5.setOnClickListener(refrashListener);
		refreshImage = (ImageView) headView.findViewById(R.id.refresh);
	}

	/**
	 * Lays out the sticky bar. Its row height is one fifth of the screen width, which is stored in
	 * topTabHeight, and each label is centred in it, e.g. 216/2 − 40/2 = 88.
	 */
	private void initTopTabs(View view) {
		topItem5 = (RelativeLayout) view.findViewById(R.id.top_item5_container);
		LinearLayout.LayoutParams item5LayoutParams = (LinearLayout.LayoutParams) topItem5
				.getLayoutParams();
		int itemHeight = CoreProxy.getProxy().getDeviceInfoProvider().getScreenWidth() / 5;
		item5LayoutParams.height = itemHeight;
		topTabHeight = itemHeight;
		topItem1 = (TMSelectedView) view.findViewById(R.id.top_item1_img);
		topItem2 = (TMSelectedView) view.findViewById(R.id.top_item2_img);
		topItem3 = (TMSelectedView) view.findViewById(R.id.top_item3_img);
		topItem4 = (TMSelectedView) view.findViewById(R.id.top_item4_img);
		// key tv
		topItem1Tv = (TextView) view.findViewById(R.id.top_item1_tv);
		topItem2Tv = (TextView) view.findViewById(R.id.top_item2_tv);
		topItem3Tv = (TextView) view.findViewById(R.id.top_item3_tv);
		topItem4Tv = (TextView) view.findViewById(R.id.top_item4_tv);
		topItem1Tv.setMaxWidth(itemHeight);
		topItem1Tv.setMaxHeight(itemHeight);
		topItem2Tv.setMaxWidth(itemHeight);
		topItem2Tv.setMaxHeight(itemHeight);
		topItem3Tv.setMaxWidth(itemHeight);
		topItem3Tv.setMaxHeight(itemHeight);
		topItem4Tv.setMaxWidth(itemHeight);
		topItem4Tv.setMaxHeight(itemHeight);
		topItem1Tv.measure(0, 0);
		RelativeLayout.LayoutParams item1TvParams = (RelativeLayout.LayoutParams) topItem1Tv
				.getLayoutParams();
		int yTvPosition = itemHeight / 2 - topItem1Tv.getMeasuredHeight() / 2;
		item1TvParams.topMargin = yTvPosition;
		((RelativeLayout.LayoutParams) topItem2Tv.getLayoutParams()).topMargin = yTvPosition;
		((RelativeLayout.LayoutParams) topItem3Tv.getLayoutParams()).topMargin = yTvPosition;
		((RelativeLayout.LayoutParams) topItem4Tv.getLayoutParams()).topMargin = yTvPosition;

		// Listener
		topItem1.setOnClickListener(mSwitchListener);
		topItem2.setOnClickListener(mSwitchListener);
		topItem3.setOnClickListener(mSwitchListener);
		topItem4.setOnClickListener(mSwitchListener);
		topItem5.setOnClickListener(refrashListener);
		topRefreshImage = (ImageView) view.findViewById(R.id.top_refresh);
	}
	
	/**
	 * Names the tabs only when at least four tags exist and the header labels have been created;
	 * colours are advanced on every call either way.
	 */
	private void fillTab(){
		if (tagList.size() >= 4 && item1Tv != null) {
			item1Tv.setText(tagList.get(0).tagName);
			topItem1Tv.setText(tagList.get(0).tagName);
			item2Tv.setText(tagList.get(1).tagName);
			topItem2Tv.setText(tagList.get(1).tagName);
			item3Tv.setText(tagList.get(2).tagName);
			topItem3Tv.setText(tagList.get(2).tagName);
			item4Tv.setText(tagList.get(3).tagName);
			topItem4Tv.setText(tagList.get(3).tagName);
		}
		setColorForTab();
	}
	
	
	/**
	 * Loads the tag list off the UI thread and applies it on the UI thread.
	 */
	private class TagListLoadTask extends AsyncTask<Void, Void, TagListResponse>{
		@Override
		protected TagListResponse doInBackground(Void... params) {
			return loadTags(params);
		}
		
		@Override
		protected void onPostExecute(TagListResponse result) {
			handleTags(result);
		}
		
		protected TagListResponse loadTags(Void... params) {
			TagListRequest request = new TagListRequest();
			// keyPosition is the offset of the next tag page, so each refresh asks for the tags
			// after those already seen.
			request.setPosition(keyPosition + "");
			request.setSize("4");
			request.setChannel("new.nvzhuang.tmall.com");
			TagListResponse response = request.sendRequest();
			return response;
		}
		
		/**
		 * On success, resets tags and cache, then advances keyPosition by the number of tags
		 * received. Selecting item1 sets currentTab to 0 and loads that tab. This must happen
		 * before loadAllDataExceptCurrentTab, which skips currentTab. On failure, the mask shows
		 * the error only if no tags were ever loaded (keyPosition 0); otherwise a toast appears
		 * and the list stays as it was.
		 */
		protected void handleTags(TagListResponse response) {
			if (isDestory) {
				return;
			}
			if(response != null && response.isSuccess()){
				tagList.clear();
				tagIdMapContent.clear();
				if (response.getTagInfoList() != null) {
					// Example: starting at 0 and receiving 4 tags, the next refresh requests from
					// position 4.
					keyPosition += response.getTagInfoList().size();
					tagList.addAll(response.getTagInfoList());
					fillTab();
					performViewSelected(item1);
					loadAllDataExceptCurrentTab();
				}
			}else{
				if(keyPosition == 0){
					TextView tv = (TextView) commonMask.findViewById(PluginResources.ViewIds.common_mask_tips);
					if(response != null && !TextUtils.isEmpty(response.getErrorMsg())){
						failedMsg = response.getErrorMsg();
					}else{
						failedMsg = getString(PluginResources.StringIds.tm_str_reponse_emtpy);
					}
					tv.setText(failedMsg);
					isFailed = true;
				}else{
					TMToast.makeText(getActivity(), "ohh..未获取新标签", 1).show();
				}
				
				// On success the spinner keeps going until the current tab's items arrive in
				// TagLoadTask.handleItems.
				stopRefreshAnimation();
			}
			
		}
	};
	
	int keyPosition = 0;
	/**
	 * Loads one page of items for one tag and merges it into that tag's TagContent.
	 */
	private class TagLoadTask extends AsyncTask<Void,Void,ItemListResponse>{

		TagContent tagContent;
		String tagId;
		public static final int SIZE = 10;
		@Override
		protected ItemListResponse doInBackground(Void... params) {
			return loadItems(params);
		}
		
		@Override
		protected void onPostExecute(ItemListResponse result) {
			handleItems(result);
		}
		
		public TagLoadTask(String tagId){
			this.tagId = tagId;
		}
		
		@Override
		protected void onPreExecute() {
			tagContent = tagIdMapContent.get(tagId);
			if(tagContent == null){
				tagContent =  new TagContent();
				tagIdMapContent.put(tagId, tagContent);
			}
			tagContent.loading = true;
			super.onPreExecute();
		}
		
		protected ItemListResponse loadItems(Void... params){
			ItemListRequest reqeust = new ItemListRequest();
			reqeust.setKeyId(tagId);
			// currentPos is 1-based and starts at 1, so the first request asks for position 1.
			reqeust.setPosition(tagContent.currentPos + "");
			reqeust.setSize(SIZE + "");
			ItemListResponse response = reqeust.sendRequest();
			return response;
		}
		
		/**
		 * Clears the loading flag before the destroyed check, so the entry isn't left stuck in a
		 * loading state.
		 */
		protected void handleItems(ItemListResponse response){
			tagContent.loading = false;
			if (isDestory) {
				return;
			}
			pullRefreshView.onRefreshComplete();
			if(isCurrentTag()){
				stopRefreshAnimation();
			}
			if(response != null && response.isSuccess()){
				List<ItemInfo> itemInfoList = response.getItemInfoList();
				// Looks the entry up again rather than using the field, so that if a tag refresh
				// cleared the map meanwhile, the items go into the entry the map now holds.
				TagContent tagContent = tagIdMapContent.get(tagId);
				if(tagContent == null){
					tagContent = new TagContent();
					tagIdMapContent.put(tagId, tagContent);
				}
				tagContent.hasMore = response.isHasMore();
				// Example: the first page of 10 moves currentPos from 1 to 11; the second moves it
				// to 21.
				tagContent.currentPos += itemInfoList.size();
				tagContent.list.addAll(itemInfoList);
				if(isCurrentTag()){
					String log = "----------> current Tag: " + tagId + " return size: " + itemInfoList.size() + " total size: " + tagContent.list.size();
					apdater.setData(tagContent.list);
					if(!tagContent.hasMore){
						processNoMoreListRefresh();
					}else{
						setupPullToRefreshlistView();
					}
					// True only after the first page (1 + size == currentPos), so the list scrolls
					// up when a tab first fills, not on later pages.
					if(tagContent.currentPos == itemInfoList.size() + 1){
						moveToTop();
					}
					if(commonMask != null){
						commonMask.setVisibility(View.GONE);
					}
				}else{
					String log = "Tag: " + tagId + " return size: " + itemInfoList.size() + " total size: " + tagContent.list.size();
				}
				
			}else{
				// The failure mask is only shown while the current tag has loaded nothing. When
				// currentPos is still at its start of 1 the mask text is set; otherwise a failed page
				// leaves the loaded list in place.
				if(isCurrentTag() && commonMask != null && tagContent.currentPos <= 1){
					// Same mask handling as a failed tag load.
					TextView tv = (TextView) commonMask.findViewById(PluginResources.ViewIds.common_mask_tips);
					if(response != null && !TextUtils.isEmpty(response.getErrorMsg())){
						failedMsg = response.getErrorMsg();
					}else{
						failedMsg = getString(PluginResources.StringIds.tm_str_reponse_emtpy);
					}
					tv.setText(failedMsg);
					isFailed = true;
				}
			}
			
			super.onPostExecute(response);
		}
		
		/**
		 * Compares this task's tag with the tag at the selected tab index.
		 */
		private boolean isCurrentTag(){
			TagInfo tagInfo = tagList.get(currentTab);
			if(tagInfo.tagId.equals(tagId)){
				return true;
			}
			return false;
		}
	}
	
	
	/**
	 * Records the tab-switch click with TBS and then selects the clicked tab.
	 */
	private class SwitchClickListener implements OnClickListener{
		@Override
		public void onClick(View v) {
			TBS.Page.ctrlClicked(CT.Button,"New_Product_Switch_Tag_In_Theme");
			performViewSelected(v);
		}
	}
	
	
	/**
	 * Records the click, starts the spinner and requests the next tag page.
	 */
	private class RefreshClickListener implements OnClickListener{
		@Override
		public void onClick(View v) {
			TBS.Page.ctrlClicked(CT.Button,"New_Product_Refresh_Tag_In_Theme");
			startRefreshAnimation();
			new TagListLoadTask().execute();
		}
	}
	
	RefreshClickListener refrashListener = new RefreshClickListener();
	 
	
	/**
	 * Header and sticky tabs are marked as a pair so both rows show the same selection. The
	 * target's id maps to index 0..3; any other id falls back to 0. The local currentTab shadows
	 * the field, which switchTag sets.
	 */
	private void performViewSelected(View targetView){
		lastSelectedView = targetView;
		item1.setClicked(false);
		item2.setClicked(false);
		item3.setClicked(false);
		item4.setClicked(false);
		topItem1.setClicked(false);
		topItem2.setClicked(false);
		topItem3.setClicked(false);
		topItem4.setClicked(false);
		int currentTab = 0;
		int targetId = targetView.getId();
		if (targetId == item1.getId() || targetId == topItem1.getId()) {
			item1.setClicked(true);
			topItem1.setClicked(true);
			
		} else if (targetId == item2.getId() || targetId == topItem2.getId()) {
			item2.setClicked(true);
			topItem2.setClicked(true);
			currentTab = 1;
		} else if (targetId == item3.getId() || targetId == topItem3.getId()) {
			item3.setClicked(true);
			topItem3.setClicked(true);
			currentTab = 2;
		} else if (targetId == item4.getId() || targetId == topItem4.getId()) {
			item4.setClicked(true);
			topItem4.setClicked(true);
			currentTab = 3;
		}
		switchTag(currentTab);
		
	}
	
	/**
	 * Stores the index even when tags are missing, then returns. A cached, non-empty list is shown
	 * at once, with footer labels set to match hasMore. With no entry, or an entry that isn't
	 * loading, a load starts. If a load is already running, nothing happens and handleItems shows
	 * the result when it arrives.
	 */
	private void switchTag(int currentTab){
		this.currentTab = currentTab;
		if(tagList.size() <= currentTab){
			return;
		}
		String currentTagId = tagList.get(currentTab).tagId;
		if(tagIdMapContent.get(currentTagId) != null && tagIdMapContent.get(currentTagId).list.size() > 0){
			apdater.setData(tagIdMapContent.get(currentTagId).list);
			if(tagIdMapContent.get(currentTagId).hasMore){
				setupPullToRefreshlistView();
			}else{
				processNoMoreListRefresh();
			}
			commonMask.setVisibility(View.GONE);
			//滚动到tab处，如果滚动到了顶部的话
			moveToTop();
		}else if(tagIdMapContent.get(currentTagId) == null || !tagIdMapContent.get(currentTagId).loading){
			new TagLoadTask(currentTagId).execute();
		}
	}
	
	
	/**
	 * Posting defers the runnable until the UI thread finishes its current work, such as laying
	 * out the new adapter data.
	 */
	private void moveToTop(){
		listView.post(new MoveToTopRunnable(this));
	}
	
	/**
	 * Starts one load per tag other than the selected one, so switching tabs usually finds a
	 * filled cache.
	 */
	private void loadAllDataExceptCurrentTab(){
		for(int i = 0; i < tagList.size(); i++){
			if(i == currentTab){
				continue;
			}else{
				String tagId = tagList.get(i).tagId;
				new TagLoadTask(tagId).execute();
			}
		}
	}
	
	
	/**
	 * Null when tags haven't loaded or the selected index is past the end of tagList.
	 */
	private String getCurrentTagId(){
		TagInfo info = null;
		if(tagList != null && tagList.size() > currentTab){
			info = tagList.get(currentTab);
			return info.tagId;
		}else{
			return null;
		}
		
	}
	private Animation rotationAnimation;
	private ImageView refreshImage, topRefreshImage;
	/**
	 * Disables the list while spinning the refresh icon that is on screen: the header one when the
	 * sticky bar is hidden, otherwise the sticky one.
	 */
	private void startRefreshAnimation(){
		listView.setEnabled(false);
		if(topTabContainer.getVisibility() != View.VISIBLE){
			refreshImage.startAnimation(rotationAnimation);
		}else{
			topRefreshImage.startAnimation(rotationAnimation);
		}
	}
	
	/**
	 * Cancels the spin on both icons, since the sticky bar may have shown or hidden since the spin
	 * started.
	 */
	private void stopRefreshAnimation(){
		listView.setEnabled(true);
		if(refreshImage.getAnimation() != null && refreshImage.getAnimation().hasStarted()){
			refreshImage.getAnimation().cancel();
		}
		if(topRefreshImage.getAnimation() != null && topRefreshImage.getAnimation().hasStarted()){
			topRefreshImage.getAnimation().cancel();
		}
	}
	
	
	/**
	 * hasMore comes from the last response. loading is true between onPreExecute and handleItems.
	 * currentPos is the 1-based position of the next page. list holds every item loaded so far and
	 * is given to the adapter as is.
	 */
	public static class TagContent{
		public boolean hasMore;
		public boolean loading;
		public int currentPos = 1;
		public List<ItemInfo> list = new ArrayList<ItemInfo>();
	}
	

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		
	}
	
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {
		int[] mLocationOnWindow = new int[2];
		pullRefreshView.getLocationInWindow(mLocationOnWindow);
		int listViewWindowY = mLocationOnWindow[1];
		item1.getLocationInWindow(mLocationOnWindow);
		int itemWindowY = mLocationOnWindow[1];
		int distance = itemWindowY - listViewWindowY;
		int topHeight = item1.getTopHeight();
		if (distance <= -topHeight) {
			if (topTabContainer.getVisibility() == View.GONE) {
				topTabContainer.setVisibility(View.VISIBLE);
			}
		}else{
			topTabContainer.setVisibility(View.GONE);
		}
	}
	@Override
	public void onPullDownToRefresh(final PullToRefreshBase<ListView> refreshView) {
		if (getCurrentTagId() != null) {
			if(tagIdMapContent.get(getCurrentTagId()) == null || tagIdMapContent.get(getCurrentTagId()).currentPos <= 1){
				new TagLoadTask(getCurrentTagId()).execute();
			}else{
				pullRefreshView.onRefreshComplete();
			}
		} else {
			pullRefreshView.onRefreshComplete();
		}
	}
	@Override
	public void onPullUpToRefresh(final PullToRefreshBase<ListView> refreshView) {
		if (getCurrentTagId() != null && tagIdMapContent.get(getCurrentTagId()) != null
				&& tagIdMapContent.get(getCurrentTagId()).hasMore) {
			new TagLoadTask(getCurrentTagId()).execute();
		} else {
			pullRefreshView.onRefreshComplete();
		}
	}
	
	
	/**
	 * The footer labels are shared by all tabs, so they are reset to the "more" text whenever a
	 * tab with more items is shown.
	 */
	private void setupPullToRefreshlistView() {
		pullRefreshView.setPullLabel(getResources().getString(
				PluginResources.StringIds.tm_str_personal_center_pulldown_refresh_hint), Mode.PULL_FROM_START);
		pullRefreshView.setReleaseLabel(getResources().getString(
				PluginResources.StringIds.tm_str_scan_barcode_result_pullup_refresh), Mode.PULL_FROM_START);
		pullRefreshView.setRefreshingLabel(getResources().getString(PluginResources.StringIds.tm_str_search_load_progress));

		pullRefreshView.setPullLabel(getResources().getString(PluginResources.StringIds.tm_str_scan_barcode_result_pullup_text),
				Mode.PULL_FROM_END);
		pullRefreshView.setReleaseLabel(getResources().getString(
				PluginResources.StringIds.tm_str_scan_barcode_result_pullup_refresh), Mode.PULL_FROM_END);
	}

	/**
	 * Replaces only the pull-from-end labels with the no-more text; the start labels stay as they
	 * are.
	 */
	private void processNoMoreListRefresh() {
		pullRefreshView.setPullLabel(getResources().getString(PluginResources.StringIds.tm_str_personal_center_nomore),
				Mode.PULL_FROM_END);
		pullRefreshView.setReleaseLabel(getResources().getString(PluginResources.StringIds.tm_str_personal_center_nomore),
				Mode.PULL_FROM_END);
	}
	
	
	


}
