/*
 * Shows one feed theme as a header with cover image and intro, a list of the theme's items, and a
 * horizontal footer of recommended themes. init reads the theme id from an intent extra or the
 * model data map, plus an optional ordered list of sibling themes, builds the views, and then
 * starts a ThemeDetailTask. That task's applyResult stores the fetched theme in themeInfo and
 * refills the header, footer, list adapter and pull-up hints. Pull-down reloads the current theme,
 * and pull-up loads the sibling that getNextTheme finds after themeInfo. Row taps come back
 * through activityCallBack, which opens an item page or another theme page.
 */
package com.tmall.wireless.plugin.module.fmtheme;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.taobao.imagebinder.ImagePoolBinder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tmall.handmark.pulltorefresh.library.PullToRefreshBase;
import com.tmall.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tmall.wireless.common.datatype.fm.FmFindItem;
import com.tmall.wireless.common.datatype.fm.FmThemeItem;
import com.tmall.wireless.common.datatype.fm.ITMFMBaseData;
import com.tmall.wireless.common.network.business.fm.ThemeDetailRequest;
import com.tmall.wireless.common.network.business.fm.ThemeDetailResponse;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.core.ITMConstants;
import com.tmall.wireless.plugin.core.util.AppInstallUtil;
import com.tmall.wireless.plugin.core.helper.ImageUrlUtils;
import com.tmall.wireless.plugin.module.TMActivity;
import com.tmall.wireless.plugin.utils.DataUtils;
import com.tmall.wireless.plugin.utils.NavigationHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 
 * feed主题详情页
 * 
 */
public class TMFMThemeDetailActivity extends TMActivity implements View.OnClickListener, AbsListView.OnScrollListener,
                                                        PullToRefreshBase.OnPullEventListener<ListView>, PullToRefreshBase.OnRefreshListener2<ListView> {

    /**
     * Pool name passed to the ImagePoolBinder created in init.
     */
    private static final String DATA_LOGIC_NAME = "fm_theme";
    /**
     * Fallback header height as a fraction of screen width, used when the theme has no usable
     * image size; for example a 1080px screen gives (int)(1080 * 0.4) = 432px.
     */
    private static final float VALUE_FM_THEME_HEADER_RATIO = 0.4f;
    /**
     * Message codes sent through ActivityCallBack; activityCallBack acts on MSG_GOTO_THEME and
     * MSG_ITEM_DETAIL and ignores the others.
     */
    public static final int MSG_ITEM_SHARE = 100;
    public static final int MSG_ITEM_DETAIL = 101;
    public static final int MSG_SHOP_DETAIL = 102;
    public static final int MSG_FEED_FOLLOW = 103;
    public static final int MSG_LOGIN_FOR_LIKE = 104;
    public static final int MSG_LOGIN_FOR_FOLLOW = 105;
    public static final int MSG_LOGIN_FOR_SHARE_ITEM = 106;
    public static final int MSG_LOGIN_FOR_SHARE_THEME = 107;
    public static final int MSG_ITEM_LIKE = 108;
    public static final int MSG_GOTO_SHOP = 109;
    public static final int MSG_GOTO_FOLLOWEE = 110;
    public static final int MSG_GOTO_THEME = 111;

    private View backView;

    private PullToRefreshListView ptrView;

    private ListView listView;
    private TMFMThemeItemListAdapter itemAdapter;
    private LinearLayout footerLine;
    private HorizontalScrollView footerScrollView;

    private View mask;

    private TextView maskTip;

    private View header;
    private View footer;

    private FmFindItem operateItem; // 当前被操作的item

    /**
     * Load modes carried by ThemeDetailTask; after a successful load MODE_INIT plays no animation,
     * MODE_PREV plays tm_popdown and MODE_NEXT plays tm_popup.
     */
    private final int MODE_INIT = 0;

    private final int MODE_PREV = 1;

    private final int MODE_NEXT = 2;

    /**
     * Last successfully loaded theme, null until the first load succeeds; pull-down, getNextTheme
     * and findItemWithId all read it.
     */
    private FmThemeItem themeInfo;
    /**
     * While true, applyResult returns without touching any view.
     */
    private boolean bReleased = false;

    /**
     * Id read in init; -1 means none was found, which makes init finish at once. finish returns
     * this value to the caller.
     */
    private Long themeId = 0L;
    private TextView titleView;

    /**
     * Ordered sibling themes handed over by the launching screen; getNextTheme walks it for
     * pull-up, and null disables that navigation.
     */
    private ArrayList<ITMFMBaseData> DataList;

    /**
     * Loads images for the header, footer tiles and list rows; it follows the activity lifecycle
     * and is recycled before each new theme is shown.
     */
    private ImagePoolBinder binder;

    /**
     * Keeps addFooter and removeFooter from attaching or detaching the footer twice.
     */
    private boolean footerAdded = false;
    private int recommendThemeMargin;
    private final int RECOMMEND_COLUME = 3;
    /**
     * Side length of each square recommended-theme tile, computed in init so three tiles fit
     * across the screen.
     */
    private int recommendThemeWidth;

    private ImageView cover;
    private TextView themeDesc;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tm_activity_fm_theme);

        init();
    }

    /**
     * Opens a new instance of this page for the given theme and passes the current theme's
     * recommended list as its sibling list, so pull-up there walks those themes; if no theme is
     * loaded yet, no list is passed.
     */
    final void gotoTheme(FmThemeItem item) {
        Intent intent = new Intent(this, TMFMThemeDetailActivity.class);
        intent.putExtra("key_intent_id", item.getId());
        if (getThemeInfo() != null) {
            DataUtils.putData(intent, getThemeInfo().getRecommendThemeList());
        }

        this.startActivity(intent);
    }

    final void gotoDetailsActivity(FmFindItem item) {
        NavigationHelper.gotoTaobaoItemDetail(item.getItemId(), this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Always reports RESULT_OK with the theme id under "id", also when init finishes for lack of
     * an id (the value is then -1).
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("id", getThemeId());
        this.setResult(RESULT_OK, intent );
        super.finish();
    }

    public void init() {

        // Created before the id check because onResume, onPause and onDestroy call the binder
        // unconditionally, even when init finishes early.
        binder = new ImagePoolBinder(DATA_LOGIC_NAME, getApplication(), 1, 2);

        recommendThemeMargin = getResources().getDimensionPixelSize(
                R.dimen.tm_fm_theme_recommend_margin_inner);
        int screenWidth = AppInstallUtil.getScreenWidth(this);
        // Screen width minus the list padding on both sides and two inner margins, split three
        // ways; for example (1080 - 2*20 - 2*10) / 3 = 340px.
        recommendThemeWidth = (screenWidth - getResources().getDimensionPixelSize(
                R.dimen.tm_fm_item_list_padding)
                * 2 - recommendThemeMargin * 2)
                / RECOMMEND_COLUME;
        
        // If the stored data is not an ArrayList the cast throws, the exception is swallowed and
        // DataList stays null.
        try {
            DataList = (ArrayList<ITMFMBaseData>) DataUtils.getData(getIntent());
        } catch (ClassCastException e) {
        }
        
        // getLongExtra yields -1 when the extra is absent, which triggers the fallback below.
        themeId = getIntent().getLongExtra("key_intent_id", -1);
        // A theme opened from its page link (a cover's action) carries the id in the model data.
        HashMap<?, ?> modelData = (HashMap<?, ?>) getIntent().getSerializableExtra(ITMConstants.KEY_MODEL_DATA);
        // The fallback applies only when the extra is missing and the map value is a Long; any
        // other type leaves the id at -1.
        if (themeId == -1 && modelData != null && modelData.get(ITMConstants.KEY_INTENT_ID) instanceof Long) {
            themeId = (Long) modelData.get(ITMConstants.KEY_INTENT_ID);
        }
        // Without an id the page closes before building the layout or starting a request.
        if (themeId == -1) {
            finish();
        } else {
            // Layout is built first because getThemeDetail writes to maskTip.
            InitLayout();
            initLoad();
        }

    }

    public Long getThemeId() {
        return themeId;
    }

    public FmThemeItem getThemeInfo() {
        return themeInfo;
    }

    /**
     * Wires the pull-to-refresh list so both pull directions trigger loads. The header sits above
     * the items and the mask serves as the empty view. The footer is inflated here but attached
     * only by fillFooter.
     */
    private void InitLayout() {

        ptrView = (PullToRefreshListView) findViewById(R.id.pull_refresh_theme);
        ptrView.setOnRefreshListener(this);
        // BOTH routes a pull from the top to onPullDownToRefresh and a pull from the bottom to
        // onPullUpToRefresh. Top labels are fixed here; refreshHint sets the bottom labels for
        // each theme.
        ptrView.setMode(PullToRefreshBase.Mode.BOTH);
        ptrView.setShowViewWhileRefreshing(true);
        ptrView.setPullLabel(
                getResources().getString(PluginResources.StringIds.tm_str_pull_down_refresh_fm_channel),
                PullToRefreshBase.Mode.PULL_FROM_START);
        ptrView.setReleaseLabel(
                getResources().getString(PluginResources.StringIds.tm_str_release_refresh_fm_channel),
                PullToRefreshBase.Mode.PULL_FROM_START);
        ptrView.setRefreshingLabel(
                getResources().getString(PluginResources.StringIds.tm_str_timeline_loading_text),
                PullToRefreshBase.Mode.PULL_FROM_START);

        ptrView.setOnPullEventListener(this);
        listView = ptrView.getRefreshableView();
        listView.setOnScrollListener(this);

        header = LayoutInflater.from(this).inflate(R.layout.tm_view_fm_theme_header, null);
        // Header stays hidden until fillHeader finds a cover image or an intro.
        header.setVisibility(View.GONE);
        cover = (ImageView) header.findViewById(R.id.fm_theme_big_cover);
        themeDesc = (TextView) header.findViewById(R.id.fm_theme_desc);
        // Added before any adapter is set, since ListView requires header views before setAdapter
        // on older platform versions.
        listView.addHeaderView(header);

        mask = LayoutInflater.from(this).inflate(PluginResources.LayoutIds.tm_view_common_mask, null);
        // Visible and clickable so that, while shown as the empty view, it takes the touches.
        mask.setVisibility(View.VISIBLE);
        mask.setClickable(true);
        maskTip = (TextView) mask.findViewById(PluginResources.ViewIds.common_mask_tips);

        footer = LayoutInflater.from(this).inflate(R.layout.tm_view_fm_theme_recommend_footer, null);
        footerLine = (LinearLayout) footer.findViewById(R.id.tm_fm_theme_recommend_line);
        footerScrollView = (HorizontalScrollView) footer
                .findViewById(R.id.tm_fm_theme_recommend_scrollview);
        // Inflated but neither attached nor shown until addFooter runs.
        footer.setVisibility(View.GONE);
        titleView = (TextView) findViewById(PluginResources.ViewIds.actionbar_title);

        // The mask is visible only while the adapter has no rows; its tip switches between the
        // loading text and the no-item text.
        listView.setEmptyView(mask);

        backView = findViewById(PluginResources.ViewIds.actionbar_home_left);
        backView.setOnClickListener(this);
    }

    /**
     * Does nothing when the activity has no support action bar.
     */
    private void setActionBarText(String text) {
        ActionBar actionbar = getSupportActionBar();
        if (actionbar != null) {
            actionbar.setTitle(text);
        }
    }

    private void initLoad() {
        getThemeDetail(themeId,MODE_INIT);
    }
    
    private void addFooter() {
        if (!footerAdded) {
            footerAdded = true;
            listView.addFooterView(footer);
            footer.setVisibility(View.VISIBLE);
        }
    }
    
    private void removeFooter() {
        if (footerAdded) {
            footerAdded =false;
            listView.removeFooterView(footer);     
            footer.setVisibility(View.GONE);
        }
    }
    
    /**
     * Resets the tip to the loading text and starts a new task; each call runs its own independent
     * request.
     */
    private void getThemeDetail(long themeId, int mode) {
        maskTip.setText(getString(PluginResources.StringIds.tm_str_empty_result_tip));
        new ThemeDetailTask(this, themeId,mode).execute();
    }

    /**
     * Sizes and re-points item images for the list and returns a new list holding the same, now
     * modified, item objects; null or empty input gives an empty list.
     */
    private ArrayList<FmFindItem> contentUtil(ArrayList<FmFindItem> items) {
        ArrayList<FmFindItem> list = new ArrayList<FmFindItem>();
        if (items != null && items.size() > 0) {
            int screenWidth = AppInstallUtil.getScreenWidth(this);
            int personalPadding = getResources().getDimensionPixelSize(
                    R.dimen.tm_fm_item_list_icon_padding);
            int defaultPadding = getResources().getDimensionPixelSize(R.dimen.tm_fm_item_list_padding);
            // Image width is the screen width minus both paddings on each side; for example 1080 -
            // 2*30 - 2*20 = 980px.
            int imageWidth = screenWidth - personalPadding * 2 - defaultPadding * 2;

            for (FmFindItem item : items) {
                // 图片适配
                item.setImage(ImageUrlUtils.getBasicResolutionUrl(12,
                        item.getImage(), this));
                // keep the source width so the height can be scaled by the original aspect ratio
                int originalWidth = item.getImgWidth();
                item.setImgWidth(imageWidth);
                if (item.getImgHeight() > 0 && originalWidth > 0)
                    item.setImgHeight(imageWidth * item.getImgHeight() / originalWidth);
                else
                    item.setImgHeight(imageWidth * 2 / 3);

                list.add(item);
            }
        }
        return list;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Reloads the loaded theme, or the intent id if nothing has loaded yet.
        getThemeDetail(themeInfo != null ? themeInfo.getId() : themeId, MODE_INIT);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

        ITMFMBaseData theme = getNextTheme();
        // With no next theme the indicator is just closed and no request is made.
        if (theme == null) {
            ptrView.onRefreshComplete();
        } else {
            getThemeDetail(theme.getTheId(), MODE_NEXT);
        }

    }

    @Override
    public void onPullEvent(PullToRefreshBase<ListView> refreshView, PullToRefreshBase.State state,
            PullToRefreshBase.Mode direction) {
    }

    /**
     * Sets the bottom pull labels. With no next theme, every label shows the tail text; otherwise
     * they prompt for the next theme and show its name.
     */
    private void refreshHint(ITMFMBaseData nextTheme) {

        if(nextTheme ==null) {  
            ptrView.setPullLabel(getResources().getString(PluginResources.StringIds.tm_str_fmtheme_tail),
                    PullToRefreshBase.Mode.PULL_FROM_END);
            ptrView.setReleaseLabel(
                    getResources().getString(PluginResources.StringIds.tm_str_fmtheme_tail),
                    PullToRefreshBase.Mode.PULL_FROM_END);
            ptrView.setReleaseLabel(
                    getResources().getString(PluginResources.StringIds.tm_str_fmtheme_tail),
                    PullToRefreshBase.Mode.PULL_FROM_END);
            // A single space clears the last-updated line instead of showing a theme name.
            ptrView.setLastUpdatedLabel(" ", PullToRefreshBase.Mode.PULL_FROM_END);
        }
        else{
            ptrView.setPullLabel(
                    getResources().getString(PluginResources.StringIds.tm_str_fmtheme_pullup_text),
                    PullToRefreshBase.Mode.PULL_FROM_END);
            ptrView.setReleaseLabel(
                    getResources().getString(PluginResources.StringIds.tm_str_fmtheme_pullup_refresh),
                    PullToRefreshBase.Mode.PULL_FROM_END);
            ptrView.setRefreshingLabel(
                    getResources().getString(PluginResources.StringIds.tm_str_timeline_loading_text),
                    PullToRefreshBase.Mode.PULL_FROM_END);
            // Shows the next theme's name so the user sees where pull-up leads.
            ptrView.setLastUpdatedLabel(nextTheme.getTheName(), PullToRefreshBase.Mode.PULL_FROM_END);
        }
    }

    /**
     * Fills the title, cover and intro. This method only ever switches the header on; when both
     * cover and intro are empty, they are hidden but the header keeps its earlier visibility.
     */
    private void fillHeader(FmThemeItem theme) {
        setActionBarText(theme.getName());
        
        if(!TextUtils.isEmpty(theme.getHeadImg())) {
            header.setVisibility(View.VISIBLE);
            cover.setVisibility(View.VISIBLE);
            String url = ImageUrlUtils.getBasicResolutionUrl(9, theme.getHeadImg(), this);
            binder.setImageDrawable(url, cover);

            int screenWidth = AppInstallUtil.getScreenWidth(this);
            int imageHeight = 0;
            // Height follows the image's aspect ratio at full screen width; for example a 750x300
            // image on a 1080px screen gives 1080*300/750 = 432px.
            if (theme.getImageHeight() > 0 && theme.getImageWidth() > 0)
                imageHeight = screenWidth * theme.getImageHeight() / theme.getImageWidth();
            else
                imageHeight = (int) (screenWidth * VALUE_FM_THEME_HEADER_RATIO);

            // Cast relies on the cover sitting inside a RelativeLayout in the header layout.
            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) cover
                    .getLayoutParams();
            param.height = imageHeight;
            param.width = screenWidth;
            cover.setLayoutParams(param);
        }
        else {
            cover.setVisibility(View.GONE);
        }
        
        if(!TextUtils.isEmpty(theme.getIntro()))
        {
            header.setVisibility(View.VISIBLE);
            themeDesc.setVisibility(View.VISIBLE);
            themeDesc.setText(theme.getIntro());
        }
        else
        {
            themeDesc.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the recommended-theme strip from scratch and detaches the footer when the theme is
     * null or has no recommendations.
     */
    private void fillFooter(FmThemeItem theme) {
        if (theme == null) {
            removeFooter();
            return;
        }

        if(theme.getRecommendThemeList() ==null||theme.getRecommendThemeList().size()==0)
        {
            removeFooter();
            return;
        }             
        addFooter();
        // Old tiles are cleared and the strip scrolled back to its start, so a reload never shows
        // a mix of themes or a stale offset.
        footerLine.removeAllViews();
        footerScrollView.scrollTo(0, 0);
        for (int i = 0; i < theme.getRecommendThemeList().size(); i++) {
            
            FmThemeItem data = theme.getRecommendThemeList().get(i);
            View convertView = LayoutInflater.from(this)
                    .inflate(R.layout.tm_view_fm_recommend_theme, null);
            ImageView thumb = (ImageView) convertView.findViewById(R.id.fm_recommend_theme_image);
            ImageView mask = (ImageView) convertView.findViewById(R.id.fm_recommend_theme_mask);

            String url = ImageUrlUtils.getBasicResolutionUrl(7, data.getImage(),this);
            binder.setImageDrawable(url, thumb);

            TextView count = (TextView) convertView.findViewById(R.id.fm_recommend_theme_count);
            TextView title = (TextView) convertView.findViewById(R.id.fm_recommend_theme_title);
            count.setText(data.getCount() + "件精品");
            title.setText(data.getName());

            // The tile carries its theme so the shared click listener can read it back from the
            // view.
            convertView.setTag(data);
            convertView.setOnClickListener(new View.OnClickListener() {
                
                @Override
                public void onClick(View v) {
                    Object item = v.getTag();
                    // The type check guards the cast; tiles without a theme tag ignore clicks.
                    if (isTMFMThemeType(item)) {
                        gotoTheme((FmThemeItem) item);
                    }
                }
            });
            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) thumb.getLayoutParams();
            param.width = recommendThemeWidth;
            param.height = recommendThemeWidth;
            thumb.setLayoutParams(param);

            param = (RelativeLayout.LayoutParams) mask.getLayoutParams();
            param.width = recommendThemeWidth;
            param.height = recommendThemeWidth;
            mask.setLayoutParams(param);
            
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Margin goes between tiles only, so the last tile ends flush.
            if (i != theme.getRecommendThemeList().size() - 1) {
                params.rightMargin = recommendThemeMargin;
            }
            convertView.setLayoutParams(params);

            footerLine.addView(convertView);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the action bar's left home view is registered here, so it acts as back.
        if (v.getId() == PluginResources.ViewIds.actionbar_home_left) {

            onBackPressed();
        }
    }

    private boolean isTMFMItemType(Object data) {
        return (data != null && data instanceof FmFindItem);
    }

    private boolean isTMFMThemeType(Object data) {
        return (data != null && data instanceof FmThemeItem);
    }
    
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
            int totalItemCount) {
    }

    @Override
    public void createModelDelegate() {
        
    }

    @Override
    protected boolean handleMessageDelegate(int msgWhat, Object msgObj) {
        return false;
    }

    @Override
    protected void onResume() {
        // Image downloads pause and resume with the activity's visibility.
        binder.resumeDownload();
        super.onResume();
    }
    
    @Override
    protected void onPause() {
        binder.pauseDownload();
        super.onPause();
    }
    
    @Override
    protected void onDestroy() {
        binder.destroy();
        super.onDestroy();
    }
    
    /**
     * Loads one theme by id off the main thread, then applies the response on the main thread;
     * mode picks the animation used on success.
     */
    private class ThemeDetailTask extends AsyncTask {

        private long themeId;

        private int mode;

        @Override
        protected Object doInBackground(Object[] params) {
            // Runs the network request in the background thread.
            return requestTheme(params);
        }

        @Override
        protected void onPostExecute(Object result) {
            // Runs on the main thread, so applyResult may touch views.
            applyResult((ThemeDetailResponse) result);
        }

        public ThemeDetailTask(Context context, long themeId,int mode) {
            this.themeId = themeId;
            this.mode = mode;
        }

        protected ThemeDetailResponse requestTheme(Object... arg0) {
            ThemeDetailRequest request = new ThemeDetailRequest();
            request.setId(themeId);
            ThemeDetailResponse result = request.sendRequest();
            return result;
        }

        protected void applyResult(ThemeDetailResponse result) {
            // Results arriving while bReleased is set are dropped without touching views.
            if(TMFMThemeDetailActivity.this.bReleased) return; 
            // Closed first, so the pull indicator stops whatever the outcome.
            TMFMThemeDetailActivity.this.ptrView.onRefreshComplete();
            // Success needs a successful response with a non-empty item list; a theme with no
            // items is handled like a failure.
            if (result != null && result.isSuccess() && result.getTheme() != null
                    && result.getTheme().getContent() != null
                    && result.getTheme().getContent().size() > 0) {
            	
            	// The stored theme is always replaced by the freshly fetched one, including when the
            	// same theme is reloaded.
            	themeInfo =  result.getTheme();
                //回收图片
                TMFMThemeDetailActivity.this.binder.recycle();
                
                // Must follow the themeInfo assignment, because getNextTheme looks up the new
                // theme's id in DataList.
                TMFMThemeDetailActivity.this.refreshHint(getNextTheme());


                // Content is resized before the adapter below is built from it.
                TMFMThemeDetailActivity.this.themeInfo.setContent(TMFMThemeDetailActivity.this.contentUtil(themeInfo.getContent()));

                fillHeader(result.getTheme());
                fillFooter(result.getTheme());
                // A new adapter is built for each load instead of updating the old one.
                TMFMThemeDetailActivity.this.itemAdapter = new TMFMThemeItemListAdapter(TMFMThemeDetailActivity.this,TMFMThemeDetailActivity.this.themeInfo.getContent(), binder,activityCallBack );

                TMFMThemeDetailActivity.this.listView.setAdapter(TMFMThemeDetailActivity.this.itemAdapter);
                // MODE_INIT matches no case, so a plain load or reload plays no animation.
                switch (mode) {
                case MODE_PREV:
                    ptrView.setAnimation(AnimationUtils
                            .loadAnimation(TMFMThemeDetailActivity.this,
                                    R.anim.tm_popdown));
                    break;
                case MODE_NEXT:
                    ptrView.setAnimation(AnimationUtils
                            .loadAnimation(TMFMThemeDetailActivity.this, R.anim.tm_popup));
                    break;
                }
            } else if (result != null && !result.isSuccess()) {
                //查询失败提示
                maskTip.setText(getString(PluginResources.StringIds.tm_str_no_item));
            } else {
                //查询失败提示
                maskTip.setText(getString(PluginResources.StringIds.tm_str_no_item));
            }
        }

        @Override
        protected void onPreExecute() {
            // Shows the loading text until the response arrives.
            maskTip.setText(getString(PluginResources.StringIds.tm_str_empty_result_tip));
        }

    }

    /**
     * Linear search of the loaded theme's items by item id; returns null when no theme or no
     * content is loaded, or when no id matches.
     */
    private FmFindItem findItemWithId(long id) {
        if (themeInfo == null || themeInfo.getContent() == null) {
            return null;
        }
        for (FmFindItem item : themeInfo.getContent()) {
            if (item.getItemId() == id) {
                return item;
            }
        }
        return null;
    }

    /**
     * Finds the current theme in DataList and returns the first later entry with a positive id.
     * For example, ids [5, 0, 9] with current 5 skip the 0 and return 9; current 9, or an id not
     * in the list, gives null.
     */
    private ITMFMBaseData getNextTheme() {
        if (DataList == null || DataList.size() <= 0 || themeInfo == null) {
            return null;
        }
        for (int i = 0; i < DataList.size(); i++) {
            if (DataList.get(i).getTheId() == themeInfo.getId()) {
                for (int j = i + 1; j < DataList.size(); j++) {
                    ITMFMBaseData t = DataList.get(j);
                    if (t.getTheId() > 0)
                        return DataList.get(j);
                }
                break;
            }
        }
        return null;
    }
    
    /**
     * Channel through which list rows report events to this page, tagged with the MSG_ codes
     * above.
     */
    public interface ActivityCallBack
    {
        public void callBack(int what, Object obj);
    }
    
    private ActivityCallBack activityCallBack = new ActivityCallBack() {
        @Override
        public void callBack(int what, Object obj) {
            // Events with any payload other than an FmFindItem are ignored.
            if (!(obj instanceof FmFindItem))
                return;

            FmFindItem item = (FmFindItem) obj;
            switch (what) {
            case MSG_GOTO_THEME:
                // Opens the item's theme only when it has one.
                if(item.getTheme()!=null)
                    gotoTheme(item.getTheme());
                break;
            case MSG_ITEM_DETAIL:
                
                if(item!=null)
                    gotoDetailsActivity(item);
                break;
            }
        }
    };
}
