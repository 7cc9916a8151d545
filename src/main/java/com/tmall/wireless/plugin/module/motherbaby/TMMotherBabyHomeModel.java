/*
 * Drives the mother-and-baby home screen. It binds the views from the activity layout and fetches
 * two data sets, the grow-find data and the logged-in user's baby info, on AsyncTask background
 * threads. It then pushes the results into a banner carousel, a baby-info card, a grow-need grid
 * and a tabbed fragment pager. Both data sets live in fields that the loaders write and the
 * refresh methods read. onStop tears down heavy views and onStart rebuilds them from those fields,
 * fetching only what is missing. Clicks come back through onTrigger and listener objects and are
 * forwarded as numbered messages through sendMessage.
 */
package com.tmall.wireless.plugin.module.motherbaby;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.taobao.imagebinder.ImagePoolBinder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tmall.handmark.pulltorefresh.library.PullToRefreshBase;
import com.tmall.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.tmall.wireless.common.core.CoreProxy;
import com.tmall.wireless.common.core.ITMAccountListener;
import com.tmall.wireless.common.core.ITMAccountManager;
import com.tmall.wireless.common.datatype.TriggerResult;
import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.core.ITMParametersProxy;
import com.tmall.wireless.plugin.core.helper.ImageUrlUtils;
import com.tmall.wireless.plugin.datatype.BabyPlanInfo;
import com.tmall.wireless.plugin.datatype.motherbaby.BabyGender;
import com.tmall.wireless.plugin.datatype.motherbaby.BannerItem;
import com.tmall.wireless.plugin.datatype.motherbaby.GrowFindData;
import com.tmall.wireless.plugin.datatype.motherbaby.GrowFindTab;
import com.tmall.wireless.plugin.datatype.motherbaby.MotherBabyInfo;
import com.tmall.wireless.plugin.module.TMFragmentActivity;
import com.tmall.wireless.plugin.module.TMModel;
import com.tmall.wireless.plugin.network.growfind.GrowFindRequest;
import com.tmall.wireless.plugin.network.growfind.GrowFindResponse;
import com.tmall.wireless.plugin.network.motherbaby.babyinfo.BabyInfoRequest;
import com.tmall.wireless.plugin.network.motherbaby.babyinfo.BabyInfoResponse;
import com.tmall.wireless.plugin.ui.widget.TMTabPageIndicatorForMotherBaby;
import com.tmall.wireless.plugin.ui.widget.TMToast;
import com.tmall.wireless.plugin.ui.widget.TMViewPager;
import com.tmall.wireless.plugin.widget.multiscreenview.TMMultiScreenView;
import com.tmall.wireless.plugin.widget.multiscreenview.TMMultiScreenViewScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as pull-to-refresh listener, account listener and UI event listener; init must run
 * before the model is used, and release undoes the account registration.
 */
public class TMMotherBabyHomeModel extends TMModel implements PullToRefreshBase.OnRefreshListener2<ScrollView>,ITMAccountListener,ITMUIEventListener {

    //---------------Constants-------------
    private static final int classNameHash = TMMotherBabyHomeModel.class.getName().hashCode();
    private static final String className = TMMotherBabyHomeModel.class.getName();
    /**
     * Message IDs 101 to 107 sent through sendMessage; onTrigger forwards 103 and 105 as they
     * arrive, and BabyInfoLoader sends 102.
     */
    public static final int MSG_BANNER_TRIGGER = 101;
    public static final int MSG_GOTO_EDIT_BABY_INFO_TRIGGER = 102;
    public static final int MSG_GROW_NEED_ITEM_TRIGGER = 103;
    public static final int MSG_GROW_NEED_MORE_TRIGGER = 104;
    public static final int MSG_GROW_FIND_ITEM_TRIGGER = 105;
    public static final int MSG_PARENTS_BUY_TRIGGER = 106;
    public static final int MESSAGE_LOGIN = 107;
    
    //----------------Properties----------
    ITMAccountManager accountManager;
    private TMFragmentActivity activity;
    protected ImagePoolBinder imageBinder;
    protected LayoutInflater inflater;
    
    //---------------Scroller--------------
    PullToRefreshScrollView scroller;
    /**
     * Scroll offset of the inner ScrollView, captured in memoryUtilOnStop.
     */
    int savedScrollY;
    
    //---------------Banner----------------
    TMMultiScreenView bannerView;
    TMMultiScreenViewScroller bannerController;
    private View bannerContainer;
    
    //---------------Baby plan View-----------
    private View babyPlanView;
    private ImageView babyPlanIcon;
    
    //---------------Baby info view----------
    private View myBabyInfoView;
    private ImageView babyPhoto;
    private TextView ageDesc;
    private TextView bodyHeightView;
    private TextView bodyWeightView;
    private TextView tripDescView;
    
    //---------------Grow need view------------
    private View growNeedView;
    private TMMotherBabyGrowNeedAdapter growNeedAdapter;
    
    //----------------Grow Find view ----------------
    private View growFindView;
    private TMViewPager viewPager;
    private TMTabPageIndicatorForMotherBaby indicator;
    private SectionsPagerAdapter sectionsAdapter;
    /**
     * Selected grow-find tab, saved on stop and reapplied to indicator and pager on start when
     * grow-find data is cached.
     */
    private int currentTabIndex = 0;
    private View growAllBuyView;
    private ImageView parentsBuyIcon;
    
    
    //---------------Progress------------------
    private ProgressDialog progressDialog;
    
    
    //---------------Data----------------------
    GrowFindData growFindData;
    /**
     * This field and growFindData are assigned inside the loaders' background methods and read on
     * the UI thread in the refresh methods; null means not loaded yet or the last request failed.
     */
    private MotherBabyInfo babyInfo;
    
    /**
     * Only stores references; no views are touched until init runs.
     */
    public TMMotherBabyHomeModel(final TMFragmentActivity container) {
        super(container.getApplication(), new TMModel.BinderConfig(classNameHash, className, 1, 2));
        this.activity = container;
        this.imageBinder = this.getDefaultBinder();
        inflater = container.getLayoutInflater();
    }
    
    /**
     * accountManager must be assigned before initViews, because initViews calls
     * accountManager.isLogin() to pick the baby-plan visibility.
     */
    public void init(){
        accountManager = ((ITMParametersProxy)CoreProxy.getProxy()).getAccountManager();
        initViews();
        ((ITMParametersProxy)CoreProxy.getProxy()).getAccountManager().addAccountListener(this);
    }
    
    /**
     * Returns null unless baby info is loaded and isJoin() is true, so callers must handle null
     * for non-members and for a failed load.
     */
    public BabyPlanInfo getBabyPlanInfo(){
        BabyPlanInfo result = null;
        if(babyInfo != null && babyInfo.isJoin()){
            result=new BabyPlanInfo();
            result.avatarUrl = babyInfo.getBaby().getAvatarUrl();
            result.name = babyInfo.getBaby().getName();
            result.gender = babyInfo.getBaby().getGender();
            // Birthday stays editable while the modify count is 0 or 1; a count of 2 gives false.
            result.canModifyBirthday=babyInfo.getBaby().getModifyTimes()<=1;
            result.birthDayStr=babyInfo.getBaby().getBirthday();
        }
        return result;
    }
    
    /**
     * Hands out the shared MotherBabyInfo instance itself, not a copy, so callers see later
     * reloads' state only through this reference.
     */
    public MotherBabyInfo getBabyInfoForMoreNeedActivity(){
        return babyInfo;
    }
    
    /**
     * With gotoEdit true, a successful load sends MSG_GOTO_EDIT_BABY_INFO_TRIGGER after the card
     * refreshes.
     */
    public void getBabyInfo(boolean gotoEdit){
        new BabyInfoLoader(gotoEdit).execute(new Void[]{});
    }
    
    /**
     * Removes the account listener added in init, so onLogin stops arriving after this.
     */
    @Override
    public void release(){
        ((ITMParametersProxy)CoreProxy.getProxy()).getAccountManager().removeAccountListener(this);
    }
    
    /**
     * Both refresh callbacks do nothing; initViews also sets the scroller mode to DISABLED.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
    }
    
    /**
     * Only grow-find item and grow-need item triggers are re-sent as messages with their payload;
     * any other ID is ignored, yet SUCCESS_RESULT is returned for every ID.
     */
    @Override
    public TriggerResult onTrigger(int triggerID, Object data) {
        if (MSG_GROW_FIND_ITEM_TRIGGER == triggerID) {
            this.sendMessage(MSG_GROW_FIND_ITEM_TRIGGER, data);
        }else if(MSG_GROW_NEED_ITEM_TRIGGER == triggerID){
            this.sendMessage(MSG_GROW_NEED_ITEM_TRIGGER, data);
        }
        return TriggerResult.SUCCESS_RESULT;
    }

    public void initTitle(){
    	activity.getSupportActionBar().setTitle(activity.getResources().getString(PluginResources.StringIds.mother_baby_home_title));
    }
    
    /**
     * Looks up every section in the activity layout and wires its listeners; each section except
     * the banner and grow-find pager starts in a fixed state until data arrives.
     */
    private void initViews(){
        initTitle();
        
        scroller = (PullToRefreshScrollView)activity.findViewById(R.id.main_scroller);
        // Pull gestures are turned off, so the labels set below only matter if the mode changes
        // later.
        scroller.setMode(PullToRefreshBase.Mode.DISABLED);
        scroller.setPullLabel(activity.getString(PluginResources.StringIds.tm_str_pull_down_refresh_fm_channel), PullToRefreshBase.Mode.PULL_FROM_START);
        scroller.setRefreshingLabel(activity.getString(PluginResources.StringIds.tm_str_timeline_loading_text));
        scroller.setReleaseLabel(activity.getString(PluginResources.StringIds.tm_str_release_refresh_fm_channel));
        scroller.setOnRefreshListener((PullToRefreshBase.OnRefreshListener2<ScrollView>)TMMotherBabyHomeModel.this);
        
        bannerView = (TMMultiScreenView)activity.findViewById(R.id.banner_scroll_view);
        bannerController = (TMMultiScreenViewScroller)activity.findViewById(R.id.banner_scroll_controller);
        bannerContainer = activity.findViewById(R.id.banner_scroller);
        
        // Banner height is 9/32 of the screen width, cast down to int: a 1080 px wide screen gives
        // 303.75, stored as 303.
        final float RADIO = 9f/32f;
        final int screenWidth = CoreProxy.getProxy().getDeviceInfoProvider().getScreenWidth();
        int newH = (int)(RADIO * screenWidth);
        bannerContainer.getLayoutParams().height=newH;
        // INVISIBLE keeps the computed height reserved in the layout until showBanners makes it
        // visible or GONE.
        bannerContainer.setVisibility(View.INVISIBLE);
        bannerView.addOnScrollListener(new BannerScrollListener(this));
        bannerView.setOnItemClick(new BannerItemClickListener(this));
        // Initial page count comes from whatever children the banner view already holds from the
        // layout; showBanners resets it to the real banner count.
        bannerController.setNumPages(bannerView.getChildCount());
        
        babyPlanView = activity.findViewById(R.id.baby_plan);
        babyPlanView.findViewById(R.id.common_mask_cell).setVisibility(View.GONE);
        babyPlanIcon = (ImageView)babyPlanView.findViewById(PluginResources.ViewIds.common_mask_icon);
        babyPlanIcon.setOnClickListener(new BabyPlanClickListener(this));
        // The join-plan entry is shown only to logged-out users here; refreshBabyInfo later
        // decides it again from the loaded data.
        if(accountManager.isLogin()){
            babyPlanView.setVisibility(View.GONE);
        }else{
            babyPlanView.setVisibility(View.VISIBLE);
        }
        
        myBabyInfoView = activity.findViewById(R.id.my_baby_info);
        babyPhoto = (ImageView)myBabyInfoView.findViewById(R.id.baby_photo);
        ageDesc = (TextView)myBabyInfoView.findViewById(R.id.age_desc);
        bodyHeightView = (TextView)myBabyInfoView.findViewById(R.id.baby_info_body_height);
        bodyWeightView = (TextView)myBabyInfoView.findViewById(R.id.baby_info_body_weight);
        tripDescView = (TextView)myBabyInfoView.findViewById(R.id.baby_trip_desc);
        myBabyInfoView.findViewById(R.id.baby_info_age).setOnClickListener(new BabyInfoAgeClickListener(this));
        // Baby card, grow-need grid and grow-find pager have no data yet; refreshBabyInfo shows
        // the first two when data allows.
        myBabyInfoView.setVisibility(View.GONE);
        
        growNeedView = activity.findViewById(R.id.grow_need);
        GridView growNeedGridView = (GridView)growNeedView.findViewById(R.id.gridView1);
        growNeedAdapter = new TMMotherBabyGrowNeedAdapter(activity, this.getDefaultBinder(),MSG_GROW_NEED_ITEM_TRIGGER,this);
        growNeedGridView.setAdapter(growNeedAdapter);
        ((LinearLayout)growNeedView.findViewById(R.id.more_cell)).setOnClickListener(new GrowNeedMoreClickListener(this));
        growNeedView.setVisibility(View.GONE);
        
        growFindView = activity.findViewById(R.id.grow_find);
        sectionsAdapter = new SectionsPagerAdapter(activity.getSupportFragmentManager());
        // growFindData is only non-null here if it was loaded before initViews ran; otherwise the
        // pager starts with zero tabs.
        if(growFindData != null){
            sectionsAdapter.setChildData(growFindData);
        }
        viewPager = (TMViewPager)growFindView.findViewById(PluginResources.ViewIds.view_pager);
        viewPager.disallowMove();
        viewPager.setAdapter(sectionsAdapter);
        indicator = (TMTabPageIndicatorForMotherBaby)growFindView.findViewById(PluginResources.ViewIds.indicator);
        // Binds the tab strip to the pager starting on the first tab.
        indicator.setViewPager(viewPager, 0);
        growAllBuyView = activity.findViewById(R.id.grow_all_buy);
        parentsBuyIcon = (ImageView)growAllBuyView.findViewById(PluginResources.ViewIds.common_mask_icon);
        parentsBuyIcon.setOnClickListener(new ParentsBuyClickListener(this));
    }
    
    /**
     * A null or empty list hides the whole banner area with GONE, freeing its space; otherwise the
     * carousel is rebuilt from scratch.
     */
    void showBanners(List<BannerItem> bannerList){
        if(bannerList == null || bannerList.size()<=0){
            
            bannerContainer.setVisibility(View.GONE);
            
        }else{
            
            // Old banner pages are torn down and removed first, so repeated calls do not stack
            // pages.
            bannerView.destory();
            bannerView.removeAllViews();
            
            for(BannerItem bannerItem : bannerList){
                View bannerViewItem = this.createBannerView(bannerItem);
                bannerView.addView(bannerViewItem);
            }
            
            // Page count follows the list size, including pages built for null items, which have
            // no image.
            bannerController.setNumPages(bannerList.size());
            if(bannerView.getChildCount() > 0){
                bannerContainer.setVisibility(View.VISIBLE);
                bannerView.snapToScreen(0);
            }
        }
        
    }
    
    /**
     * Inflates one banner page; for a null item the page is returned empty, with no image and no
     * tag.
     */
    private View createBannerView(BannerItem bannerItem){
        View result = LayoutInflater.from(activity).inflate(PluginResources.LayoutIds.tm_view_bannercover_item,null);
        if(bannerItem != null){
            ImageView imageView = (ImageView)result.findViewById(PluginResources.ViewIds.bannercover_item);
            String url = ImageUrlUtils.getBasicResolutionUrl(12, bannerItem.getPicUrl());
            imageBinder.setImageDrawable(url, imageView);
            // The BannerItem rides on the page view as its tag.
            result.setTag(bannerItem);
        }
        return result;
    }
    
    /**
     * Shows the baby card and grow-need grid only when the user is logged in, baby info is loaded
     * and isJoin() is true; in any other case both are hidden and the join-plan entry is shown.
     */
    private void refreshBabyInfo(){
        if(accountManager.isLogin() && babyInfo != null && babyInfo.isJoin()){
            String url = ImageUrlUtils.getBasicResolutionUrl(12 , babyInfo.getBaby().getAvatarUrl());
            // With no usable avatar URL, a bundled picture is used: the boy picture for GENDER_BOY
            // and the girl picture for every other gender value.
            if(TextUtils.isEmpty(url)){
                if(BabyGender.GENDER_BOY == babyInfo.getBaby().getGender()){
                    babyPhoto.setImageResource(R.drawable.tm_mother_baby_boy);
                }else{
                    babyPhoto.setImageResource(R.drawable.tm_mother_baby_girl);
                }
            }else{
                imageBinder.setImageDrawable(url, babyPhoto);
            }
            // Age line is the baby's name, a comma, then the age detail text.
            String ageDescStr = babyInfo.getBaby().getName()+","+babyInfo.getBaby().getAgeDetail();
            ageDesc.setText(ageDescStr);
            bodyHeightView.setText(babyInfo.getTip().getHeightRange());
            bodyWeightView.setText(babyInfo.getTip().getWeightRange());
            tripDescView.setText(babyInfo.getTip().getTip());
            String growNeedTitle = babyInfo.getBaby().getName()+activity.getString(PluginResources.StringIds.mother_baby_grow_need);
            ((TextView)growNeedView.findViewById(PluginResources.ViewIds.title)).setText(growNeedTitle);
            growNeedView.findViewById(R.id.time);
            // Grid contents come from the promotion list of the same baby info.
            growNeedAdapter.setData(babyInfo.getPromotionList());
            
            myBabyInfoView.setVisibility(View.VISIBLE);
            growNeedView.setVisibility(View.VISIBLE);
            babyPlanView.setVisibility(View.GONE);
        }else{
            
            // This branch also runs after logout or a failed load, since those leave babyInfo null
            // or the login check false.
            myBabyInfoView.setVisibility(View.GONE);
            growNeedView.setVisibility(View.GONE);
            babyPlanView.setVisibility(View.VISIBLE);
            
        }
    }
    
    /**
     * Does nothing when growFindData is null, leaving the previous banners, icons and tabs on
     * screen.
     */
    private void refreshGrowFind(){
        if(growFindData != null){
            
            showBanners(growFindData.getBannerList());
            // Both the baby-plan icon and the parents-buy icon take their pictures from this data
            // set, not from the baby info.
            String bannerUrl = ImageUrlUtils.getBasicResolutionUrl(12 , growFindData.getBabyPlan().getPicUrl());
            imageBinder.setImageDrawable(bannerUrl, babyPlanIcon);
            
            sectionsAdapter.setChildData(growFindData);
            
            String parentsBuyUrl = ImageUrlUtils.getBasicResolutionUrl(12 , growFindData.getParentsBuy().getPicUrl());
            imageBinder.setImageDrawable(parentsBuyUrl, parentsBuyIcon);
        }
    }
    
    
    /**
     * Full load used when no grow-find data is cached: a modal progress dialog is shown before the
     * requests and dismissed when they finish.
     */
    private class HomeDataLoader extends AsyncTask<Void, Void, Boolean>{
        
        @Override
        protected Boolean doInBackground(Void... params) {
            return loadHomeData(params);
        }
        
        @Override
        protected void onPostExecute(Boolean aBoolean) {
            onHomeDataLoaded(aBoolean);
        }
        
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showLoadingDialog();
        }
        
        /**
         * Runs on the background thread and writes growFindData and babyInfo directly; the result
         * is false if any request that ran failed.
         */
        protected Boolean loadHomeData(Void... params){
            boolean success=true;
            //Grow
            GrowFindResponse response = new GrowFindRequest().sendRequest();
            // A null response and an unsuccessful one are both treated as failure and clear the
            // cached grow-find data.
            if (response != null && response.isSuccess()) {
                growFindData = response.getGrowFindData();
            } else {
                growFindData = null;
                success = false;
            }
            //Baby
            if(accountManager.isLogin()){
                // Baby info is requested only when logged in; when logged out, babyInfo keeps
                // whatever value it had before.
                BabyInfoResponse babyInfoResponse = new BabyInfoRequest().sendRequest();
                if (babyInfoResponse != null && babyInfoResponse.isSuccess()) {
                    babyInfo = babyInfoResponse.getBabyInfo();
                } else {
                    babyInfo = null;
                    success = false;
                }
            }
            
            return success;
        }
        
        /**
         * Runs on the UI thread: it closes the dialog first, then redraws both sections from
         * whatever the background step stored.
         */
        protected void onHomeDataLoaded(Boolean success){
            if(progressDialog != null && progressDialog.isShowing()){
                progressDialog.dismiss();
            }
            
            refreshBabyInfo();
            refreshGrowFind();
            // The toast appears only when nothing usable exists at all; for example, a failed
            // grow-find request with baby info still cached shows no toast.
            if(!success && growFindData==null && babyInfo == null){
                TMToast.makeText(activity, 1, "获取母婴首页数据失败", 0).show();
            }
        }
    }
    
    /**
     * Reloads only the baby info; the flag chooses whether a successful load also asks to open the
     * edit screen.
     */
    private class BabyInfoLoader extends AsyncTask<Void, Void, Boolean>{

        boolean notifyEditOnSuccess = false;
        public BabyInfoLoader(boolean notifyEditOnSuccess){
            this.notifyEditOnSuccess = notifyEditOnSuccess;
        }
        
        @Override
        protected Boolean doInBackground(Void... params) {
            return loadBabyInfo(params);
        }
        
        @Override
        protected void onPostExecute(Boolean aBoolean) {
            onBabyInfoLoaded(aBoolean);
        }
        
        /**
         * Logged-out users make no request and count as success, so a true flag still sends the
         * edit message.
         */
        protected Boolean loadBabyInfo(Void... params){
            boolean success=true;
            if(accountManager.isLogin()){
                BabyInfoResponse response = new BabyInfoRequest().sendRequest();
                if(response != null && response.isSuccess()){
                    babyInfo = response.getBabyInfo();
                }else{
                    babyInfo = null;
                    success = false;
                }
            }else{
                success = true;
            }
            return success;
        }
        
        /**
         * The card is redrawn before the edit message is sent, so any screen the message opens
         * sees the fresh babyInfo field.
         */
        protected void onBabyInfoLoaded(Boolean loadSuccess){
            refreshBabyInfo();
            if(loadSuccess){
                if(notifyEditOnSuccess){
                    sendMessage(MSG_GOTO_EDIT_BABY_INFO_TRIGGER, null);
                }
            }else{
                // On failure a toast from the plugin string resources is shown instead of the edit
                // message.
                TMToast.makeText(activity, 1, PluginResources.StringIds.mother_baby_no_join_baby_plan, 0).show();
            }
        }
    }
    
    /**
     * 成长发现 fragment
     * @see TMMotherBabyGrowFindFragment
     *
     */
    private class SectionsPagerAdapter extends FragmentPagerAdapter {

        /**
         * Null until grow-find data is set; with null the pager reports zero pages and empty
         * titles.
         */
        private GrowFindData childData = null;
        /**
         * The resource value read here is replaced in the constructor by a width-based value.
         */
        private float itemH = activity.getResources().getDimensionPixelSize(PluginResources.Dimen.mother_baby_grow_find_item_icon_height);
        private float spaceH = activity.getResources().getDimensionPixelSize(PluginResources.Dimen.mother_baby_grow_find_item_space_height);
        private List<TMMotherBabyGrowFindFragment> fragmentList = new ArrayList<TMMotherBabyGrowFindFragment>();
        /**
         * Item height is half the screen width times this ratio, with the halving done in integer
         * math: a 1081 px screen gives 540 × 0.43548387 ≈ 235.16, stored as 235.
         */
        private final float RADIO = 0.43548387F;
        
        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
            itemH = (int)((CoreProxy.getProxy().getDeviceInfoProvider().getScreenWidth())/2 * RADIO);
        }

        /**
         * Compares by reference, so passing the same GrowFindData object again does nothing even
         * if its contents changed.
         */
        public void setChildData(GrowFindData data){
            if(childData != data){
                childData = data;
                // Pager height is fixed before the adapter and tab strip are told the tab set
                // changed.
                this.autoAdjustViewH();
                this.notifyDataSetChanged();
                indicator.notifyDataSetChanged();
                // fragmentList is emptied after each data swap, so it only holds fragments that
                // getItem creates afterwards.
                fragmentList.clear();
            }
        }
        
        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when the FragmentManager holds no fragment for
            // the position yet; instantiateItem gives the fragments it already has their tab data.
            TMMotherBabyGrowFindFragment fragment = new TMMotherBabyGrowFindFragment(MSG_GROW_FIND_ITEM_TRIGGER,TMMotherBabyHomeModel.this);
            if(childData != null){
                fragment.setTabData(childData.getTabList().get(position));
            }
            fragmentList.add(fragment);
            return fragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A fragment that the FragmentManager re-created after a restart did not come from
            // getItem: it is given its tab and listener here.
            TMMotherBabyGrowFindFragment fragment = (TMMotherBabyGrowFindFragment) super.instantiateItem(container, position);
            if(childData != null){
                fragment.setTabData(childData.getTabList().get(position));
            }
            fragment.setEventListener(MSG_GROW_FIND_ITEM_TRIGGER, TMMotherBabyHomeModel.this);
            return fragment;
        }

        @Override
        public int getCount() {
            // Page count equals the number of tabs, so tab list order decides page positions and
            // titles.
            return childData==null?0:childData.getTabList().size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return childData==null?"":childData.getTabList().get(position).getTabTitle();
        }
        
        // Sizes the pager to fit the tab with the most items, laid out two per row
        private void autoAdjustViewH(){
            // Rows are half the largest item count, rounded up: 5 items give 5/2 = 2 plus 1 for
            // the odd item, 3 rows.
            if(childData!=null){
                int maxItemCount = 0;
                for(int i=0;i<childData.getTabList().size();i++){
                    GrowFindTab tab = childData.getTabList().get(i);
                    if(tab.getItemList().size()>maxItemCount){
                        maxItemCount = tab.getItemList().size();
                    }
                }
                
                int itemListVCount = maxItemCount/2;
                if(1==(maxItemCount%2)){
                    itemListVCount++;
                }
                // Height is the rows plus the gaps between them: 3 rows give 3 × itemH + 2 ×
                // spaceH.
                float contentH = itemListVCount*itemH + (itemListVCount-1)*spaceH;
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)viewPager.getLayoutParams();
                lp.height = (int) contentH;
                viewPager.setLayoutParams(lp);
            }
        }
    }
    
    /**
     * Reuses one dialog across loads, creating it once, on the parent activity when this activity
     * has one.
     */
    private void showLoadingDialog(){
        if( progressDialog == null ){
            if( activity.getParent() != null ){
                progressDialog = new ProgressDialog(activity.getParent());
            }else {
                progressDialog = new ProgressDialog(activity);
            }
        }
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage(activity.getString(PluginResources.StringIds.tm_str_pls_wait));
        
        // Calling show only when hidden avoids re-showing a dialog that is already up.
        if( ! progressDialog.isShowing()) {
            progressDialog.show();
        }
    }
    
    /**
     * Called from onStop to free memory: banner pages and grid data are dropped, while the scroll
     * position and tab index are saved for onStart.
     */
    public void memoryUtilOnStop(){
        savedScrollY =scroller.getRefreshableView().getScrollY();
        
        /**
         * 销毁bannerView
         */
        this.bannerView.destory();
        this.bannerView.removeAllViews();
        /**
         * 成长小需求资源回收
         */
        this.growNeedAdapter.setData(null);
        
        // The indicator's current page is the tab index reapplied on the next start.
        currentTabIndex = indicator.getCurrentItem();
    }
    
    /**
     * Called from onStart to rebuild views from cached data, then fetch only what is missing.
     */
    public void memoryUtilOnStart(){
        ViewTreeObserver vto = scroller.getRefreshableView().getViewTreeObserver();
        // A layout listener can only be added while the tree observer is alive.
        if(vto.isAlive()){
            vto.addOnGlobalLayoutListener(new GlobalLayoutListener(TMMotherBabyHomeModel.this));
        }
        
        // Cached grow-find data rebuilds the banners dropped in memoryUtilOnStop and restores the
        // saved tab on both indicator and pager.
        if(growFindData != null){
            this.refreshGrowFind();
            indicator.setCurrentItem(currentTabIndex);
            viewPager.setCurrentItem(currentTabIndex);
        }
        
        if(babyInfo != null){
            this.refreshBabyInfo();
        }
        
        // No grow-find data triggers the full load with progress dialog, which also refetches baby
        // info when logged in; otherwise only missing baby info is fetched, quietly.
        if(growFindData == null){
            new HomeDataLoader().execute(new Void[]{});
        }else if(babyInfo ==null){
            new BabyInfoLoader(false).execute(new Void[]{});
        }
    }
    
    
    /**
     * Runs the memory release after the base class stop handling.
     */
    @Override
    protected void onStop() {
        super.onStop();
        this.memoryUtilOnStop();
    }
    
    /**
     * Runs after the base class start handling, so initViews must already have bound the views
     * used here.
     */
    @Override
    protected void onStart() {
        super.onStart();
        this.memoryUtilOnStart();
    }
    
    /**
     * Dismisses a showing dialog before the base teardown and drops the reference; a dialog not
     * showing is kept as is.
     */
    @Override
    protected void onDestroy() {
        if(progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
            progressDialog = null;
        }
        super.onDestroy();
    }

    /**
     * An error code of 0 counts as a successful login; it triggers a baby-info load that then asks
     * to open the edit screen.
     */
    @Override
    public void onLogin(ITMAccountManager.LoginResult result) {
        if(result.getErrorCode()==0){
            getBabyInfo(true);
        }
    }

    /**
     * Logout changes nothing right away; the views are updated on the next refreshBabyInfo call.
     */
    @Override
    public void onLogout() {
    }

    @Override
    public void onUserInfoUpdate(int errorCode, Object data) {
    }
}
