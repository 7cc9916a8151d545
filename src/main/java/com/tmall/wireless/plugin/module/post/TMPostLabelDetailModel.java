/*
 * Runs a label detail screen: it reads a label id from the launching intent, loads the label's
 * header data, then pages that label's posts into a pull-to-refresh list. LabelLoadTask fetches
 * the label, fills a header inflated from one of three stubs and starts a first-page
 * PostsLoadTask; later pages follow from scrolling to the footer, chained through the pageParams
 * cursor. Header clicks, the mask, the footer and the card adapter's trigger ids lead to
 * navigation messages, statistics events and background tasks for like, delete, pin and image
 * sharing. init must run first; onStop and onStart detach and restore the list.
 */
package com.tmall.wireless.plugin.module.post;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewStub;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tmall.handmark.pulltorefresh.library.PullToRefreshBase;
import com.tmall.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.tmall.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tmall.wireless.common.core.CoreProxy;
import com.tmall.wireless.common.datatype.TMTrigger;
import com.tmall.wireless.common.datatype.TriggerResult;
import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.core.ITMParametersProxy;
import com.tmall.wireless.plugin.core.TMIntent;
import com.tmall.wireless.plugin.core.image.BitmapUtil;
import com.tmall.wireless.plugin.core.image.ImageUrlUtil;
import com.tmall.wireless.plugin.datatype.post.TMPageQuery;
import com.tmall.wireless.plugin.datatype.post.TMPost;
import com.tmall.wireless.plugin.module.ITMController;
import com.tmall.wireless.plugin.module.TMActivity;
import com.tmall.wireless.plugin.module.TMModel;
import com.tmall.wireless.plugin.network.showoff.GetLabelRequest;
import com.tmall.wireless.plugin.network.showoff.LabelDetailResponse;
import com.tmall.wireless.plugin.network.showoff.PostActionRequest;
import com.tmall.wireless.plugin.network.showoff.PostActionResponse;
import com.tmall.wireless.plugin.network.showoff.PinLabelRequest;
import com.tmall.wireless.plugin.network.showoff.PinLabelResponse;
import com.tmall.wireless.plugin.network.showoff.PostListRequest;
import com.tmall.wireless.plugin.network.showoff.PostListResponse;
import com.tmall.wireless.plugin.ui.widget.CustomToast;
import com.tmall.wireless.plugin.utils.TMStaUtil;
import com.tmall.wireless.plugin.utils.TriggerNavigator;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as click listener for the header views and the mask, refresh listener for the pull list
 * and UI event listener for the card adapter's trigger ids, so most user input ends up in onClick
 * or onTrigger below.
 */
public final class TMPostLabelDetailModel extends TMModel implements View.OnClickListener,
        PullToRefreshBase.OnRefreshListener2<ListView>, ITMUIEventListener {
    /**
     * Query parameter read from the launching intent's data URI; the same key names the label id
     * in the JSON payloads and statistics maps built for jumps and new posts.
     */
    public static final String KEY_LABEL_ID = "labelId";
    
    /**
     * Trigger ids 1 to 4, each derived from EVENT_ENTER_FEED; onTrigger has a case for
     * EVENT_ACTION_COMMIT_POST, and the share menu passes the two share ids to onTrigger.
     */
    public static final int EVENT_ENTER_FEED = 1;

    public static final int EVENT_ACTION_COMMIT_POST = EVENT_ENTER_FEED + 1;

    public static final int EVENT_SHARE_WEIBO = EVENT_ENTER_FEED + 2;
    
    public static final int EVENT_SHARE_SELROVEL = EVENT_ENTER_FEED + 3;

    /**
     * Message codes passed to sendMessage; the nine values from 101 to 109 are all distinct,
     * though they are not declared in numeric order.
     */
    public static final int MESSAGE_ACTION_JUMP = 101;

    public static final int MESSAGE_ENTER_POST_CREATE = 102;

    public static final int MESSAGE_ENTER_ANCHOR_DETAIL = 103;

    public static final int MESSAGE_ACTION_WEBVIEW = 104;

    public static final int MESSAGE_LOGIN = 105;

    public static final int MESSAGE_ENTER_POST_COMMENT = 107;

    public static final int MESSAGE_ENTER_POST_LIKE_USER_LIST = 108;

    public static final int MESSAGE_ENTER_POST_PROFILE = 106;

    public static final int MESSAGE_ENTER_LABEL_CAN_POST = 109;

    /**
     * Share targets for SaveImageTask: SHARE_SELROVEL goes to shareToSelroVel, any other value to
     * shareItem.
     */
    public static final int SHARE_SELROVEL = 1;

    public static final int SHARE_SINA_WEIBO = 2;

    /**
     * The binder key and pool name are both taken from the class's simple name, so renaming the
     * class changes them.
     */
    private static final int BINDER_KEY = TMPostLabelDetailModel.class.getSimpleName().hashCode();

    private static final String BINDER_POOL_NAME = TMPostLabelDetailModel.class
            .getSimpleName();

    /**
     * Copied from each successful label response and forwarded with MESSAGE_ENTER_LABEL_CAN_POST.
     */
    private boolean canPost = false;

    /**
     * One adapter serves the screen for its whole life; mode switches and scroll save and restore
     * set it on the list again instead of creating a new one.
     */
    TMPostDetailCardListAdapter adapter;

    /**
     * Posts loaded so far: replaced by a first page, appended to by later pages, and handed to the
     * adapter after each change; it is kept while the list is detached in onStop.
     */
    private ArrayList<TMPost> posts;

    /**
     * Written by saveScrollState in onStop and read by restoreScrollState in onStart.
     */
    private int savedFirstVisiblePosition;

    /**
     * Positive id of the label shown; init finishes the activity when no positive id is found.
     */
    private long labelId;

    /**
     * Offset of the first visible child as filled by getChildVisibleRect; only its y value is used
     * when restoring.
     */
    private Point savedOffset;

    /**
     * True while the summary may show up to 50 lines; reset to false with 2 lines whenever a label
     * response carries a description.
     */
    private boolean summaryExpanded = false;

    PullToRefreshListView pullListView;

    ListView listView;

    /**
     * Added to the list in init; the branded part of it is inflated later from one of its
     * ViewStubs.
     */
    private View headerView;

    /**
     * Null until the first successful label response; bindHeader uses it as a flag so that a
     * header stub is inflated only once.
     */
    private ViewStub brandStub;

    /**
     * Set in bindHeader and null when the inflated layout has no summary view; every use checks
     * for that.
     */
    private TextView summaryView;

    private ImageView listModeView;

    private TextView picCountView;

    /**
     * Looked up in bindHeader and may be null; setLogoDrawable replaces its image with a square
     * bitmap.
     */
    ImageView logoView;

    /**
     * Looked up in bindHeader; setBannerDrawable recomputes its height to keep the image's aspect
     * ratio at full screen width.
     */
    ImageView bannerView;

    private TextView linkView;

    private TextView titleView;

    private View pinView;

    /**
     * Local pin state: set from each label response and flipped in onClick as soon as a pin
     * request starts, without waiting for the reply.
     */
    private boolean pinned;

    private ShareMenuListener shareMenuListener;

    /**
     * Display width in pixels, read once in init; the banner width is set to it.
     */
    private int screenWidth;

    /**
     * Square logo bitmap owned by this model; recycled before each replacement and in release.
     */
    private Bitmap logoBitmap;

    private TextView maskTipsView;

    /**
     * Created on the first showShareMenu call and reused after that; its content view is replaced
     * on every call.
     */
    private PopupWindow shareMenuWindow;

    /**
     * Its clickable flag also marks whether a next page may be requested: loadMore proceeds only
     * while it is clickable, and only showFooterLoadMore sets it to true.
     */
    private View footerView;

    private TextView footerTextView;

    private ImageView footerImageView;

    private ProgressBar footerProgressBar;

    /**
     * Paging cursor from the last successful post list response; set to null on each successful
     * label load so the next post request starts at the first page.
     */
    private TMPageQuery pageParams;

    /**
     * Link opened when the banner is tapped; an http or https link is rewritten into a link
     * trigger on the first tap, and the rewritten value is stored back here.
     */
    private String bannerLink;

    /**
     * Shown until a label loads successfully; its tips text carries loading or error messages, and
     * tapping it retries the label request.
     */
    private View maskView;

    /**
     * MODE_NONE holds only until the first successful label response picks a mode.
     */
    private final int MODE_NONE = 0;

    private final int MODE_GRID = 1;

    private final int MODE_FEED = 2;

    /**
     * Stored from the label response when both link text and URL are present.
     */
    private String joinUrl;
    
    /**
     * One dialog reused by every image save; created on first use.
     */
    private ProgressDialog progressDialog;

    int displayMode = MODE_NONE;

    /**
     * The binder config built here backs the default binder, which loads the logo, banner and card
     * images.
     */
    public TMPostLabelDetailModel(TMActivity activity) {
        super(activity, new BinderConfig(BINDER_KEY, BINDER_POOL_NAME,
                1, 2));
    }

    /**
     * Must run before the other methods here, because it creates the views, adapter and listeners
     * they dereference.
     */
    public void init() {
        Intent toIntent = activity.getIntent();

        // A label id in the intent's data URI takes precedence; a value that fails to parse is
        // ignored and leaves labelId at 0, so the fallback below applies.
        if (toIntent != null && toIntent.getData() != null) {
            String labelIdStr = toIntent.getData().getQueryParameter(
                    KEY_LABEL_ID);
            if (!TextUtils.isEmpty(labelIdStr)) {
                try {
                    labelId = Long.parseLong(labelIdStr);
                } catch (Exception e) {
                }
            }
        }

        // Falls back to model data under key_intent_post_label_id, with 0 when absent.
        if (labelId == 0) {
            labelId = (Long) get(
                    "key_intent_post_label_id", Long.valueOf(0L));
        }

        // A missing, zero or negative id ends the screen before any view is set up, so none of the
        // fields below are initialised in that case.
        if (labelId <= 0) {
            activity.finish();
            return;
        }

        shareMenuListener = new ShareMenuListener();

        pullListView = (PullToRefreshListView) activity
                .findViewById(PluginResources.ViewIds.lst_post_label_detail);
        // Only pull-down refresh at first; showFooterEnd switches to BOTH once the last page has
        // arrived, and a pull-up then only completes the gesture.
        pullListView.setMode(Mode.PULL_FROM_START);
        pullListView.setPullLabel(activity.getResources().getString(
                PluginResources.StringIds.tm_str_pull_down_refresh_fm_channel),
                Mode.PULL_FROM_START);
        pullListView.setReleaseLabel(activity.getResources().getString(
                PluginResources.StringIds.tm_str_release_refresh_fm_channel),
                Mode.PULL_FROM_START);
        pullListView.setRefreshingLabel(activity.getResources().getString(
                PluginResources.StringIds.tm_str_timeline_loading_text),
                Mode.PULL_FROM_START);
        // All pull-from-end labels use one tail text, because pulling up loads nothing.
        pullListView.setRefreshingLabel(activity
                .getString(PluginResources.StringIds.tm_str_recommend_pullup_tail),
                Mode.PULL_FROM_END);
        pullListView.setPullLabel(activity
                .getString(PluginResources.StringIds.tm_str_recommend_pullup_tail),
                Mode.PULL_FROM_END);
        pullListView.setReleaseLabel(activity
                .getString(PluginResources.StringIds.tm_str_recommend_pullup_tail),
                Mode.PULL_FROM_END);

        pullListView.setOnRefreshListener(this);

        listView = pullListView.getRefreshableView();
        // This listener starts paging at the bottom and pauses or resumes image downloads with the
        // scroll state.
        listView.setOnScrollListener(scrollListener);

        headerView = LayoutInflater.from(activity).inflate(
                PluginResources.LayoutIds.tm_view_post_label_detail_header, null);
        picCountView = (TextView) headerView
                .findViewById(PluginResources.ViewIds.txtv_header_pic_count);

        screenWidth = activity.getWindowManager()
                .getDefaultDisplay().getWidth();

        listModeView = (ImageView) headerView
                .findViewById(PluginResources.ViewIds.imv_header_list_mode);
        listModeView.setOnClickListener(this);

        // The footer is added and then hidden right away; hideFooter leaves it non-clickable, so
        // loadMore cannot request a page before the first one has arrived.
        footerView = activity.getLayoutInflater().inflate(
                PluginResources.LayoutIds.tm_view_getmore_footer, null);
        footerView.setVisibility(View.VISIBLE);
        footerView.findViewById(PluginResources.ViewIds.getmore_bg)
                .setBackgroundDrawable(null);
        footerView.setOnClickListener(new RetryClickListener(this));
        footerTextView = (TextView) footerView
                .findViewById(PluginResources.ViewIds.list_getmore_foot_tv);
        footerImageView = (ImageView) footerView
                .findViewById(PluginResources.ViewIds.list_getmore_image);
        footerProgressBar = (ProgressBar) footerView
                .findViewById(PluginResources.ViewIds.list_getmore_progress);
        footerProgressBar.setVisibility(View.GONE);

        listView.addFooterView(footerView);
        hideFooter();

        // Visible while the first label request runs; clicks on it reach onClick, which retries
        // the request.
        maskView = activity
                .findViewById(PluginResources.ViewIds.common_mask);
        maskView.setVisibility(View.VISIBLE);
        maskView.setOnClickListener(this);
        maskTipsView = (TextView) maskView
                .findViewById(PluginResources.ViewIds.common_mask_tips);
        // Set on the default binder before the adapter is created with that same binder.
        getDefaultBinder().setImageBinderListener(new LabelImageBindListener(this));
        
        // Header and footer are both added before setAdapter, since older ListView versions reject
        // added header views once an adapter is set.
        listView.addHeaderView(headerView);
        
        // Built with the screen width; it receives posts only later, through setPosts.
        adapter = new TMPostDetailCardListAdapter(activity,
                getDefaultBinder(), this, activity.getWindowManager()
                .getDefaultDisplay().getWidth());
        
        adapter.setLabelId(labelId);
        listView.setAdapter(adapter);
        
        // Starts the label request; its success path then starts the first post page.
        loadLabelDetail();

    }

    /**
     * Returns early when the requested mode is already set; otherwise it sets the adapter again
     * with the current posts and moves the list. The first visible position minus the header count
     * is multiplied by three and applied only when it stays below the item count: with one header
     * and first visible position 4, the list is set to position (4 - 1) * 3 = 9.
     */
    private void setDisplayMode(int mode) {
        if (displayMode != MODE_NONE && displayMode == mode) {
            return;
        }
        displayMode = mode;
        int firstVisibleItem = listView.getFirstVisiblePosition();
        adapter.setPosts(posts);
        listView.setAdapter(adapter);
        firstVisibleItem -= listView.getHeaderViewsCount();
        if ((firstVisibleItem * 3) < listView.getCount()) {
            listView.setSelection(firstVisibleItem * 3);
        }
    }

    /**
     * Each call starts a separate task; calls from a pull refresh and a mask tap are not merged.
     */
    private void loadLabelDetail() {
        LabelLoadTask loadTask = new LabelLoadTask();
        loadTask.execute();
    }

    /**
     * Draws the drawable at its intrinsic size, then centres it on a square bitmap whose side is
     * the larger dimension, filling the margins with the colour of the top-left pixel. For a
     * 200x100 drawable the side is 200 and medium 100, so the image lands at y = 100 - 50 = 50,
     * leaving 50-pixel bands above and below. The previous logo bitmap is recycled first, and true
     * is returned.
     */
    boolean setLogoDrawable(Drawable drawable) {
        int dwidth = drawable.getIntrinsicWidth();
        int dheight = drawable.getIntrinsicHeight();
        int width = dwidth > dheight ? dwidth : dheight;
        int medium = width / 2;

        if (logoBitmap != null) {
            logoBitmap.recycle();
        }
        Bitmap origin = Bitmap.createBitmap(dwidth, dheight,
                Bitmap.Config.ARGB_8888);
        logoBitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        Canvas originCanvas = new Canvas(origin);
        Canvas logoCanvas = new Canvas(logoBitmap);
        drawable.setBounds(0, 0, dwidth, dheight);
        drawable.draw(originCanvas);

        logoCanvas.drawColor(origin.getPixel(0, 0));
        if (dwidth > dheight) {
            logoCanvas.drawBitmap(origin, 0, medium - dheight / 2, null);
        } else {
            logoCanvas.drawBitmap(origin, medium - dwidth / 2, 0, null);
        }
        // origin is only an intermediate copy and is recycled once it has been drawn onto the
        // square.
        origin.recycle();

        logoView.setImageBitmap(logoBitmap);
        return true;
    }

    /**
     * Sizes the banner to full screen width at the drawable's aspect ratio: a 750x300 drawable on
     * a 1080-pixel screen gives scale 0.4 and height 432. Only the layout changes here, and the
     * method returns false.
     */
    boolean setBannerDrawable(Drawable drawable) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bannerView
                .getLayoutParams();
        float scale = (float) drawable.getIntrinsicHeight()
                / drawable.getIntrinsicWidth();
        params.width = screenWidth;
        params.height = (int) (scale * params.width);
        bannerView.setLayoutParams(params);
        return false;
    }
    
    /**
     * Picks the header stub once: banner and logo give the brand layout, banner alone the activity
     * layout, no banner the simple layout. Later responses keep the first choice even if their
     * logo or banner differ. Views are found through the activity after inflation; summary, logo,
     * banner and title may be absent and are checked before use, while the link and pin views are
     * used without a check.
     */
    private void bindHeader(LabelDetailResponse response) {
        if (brandStub == null) {
            boolean hasLogo = !TextUtils.isEmpty(response.logo);
            boolean hasBanner = !TextUtils.isEmpty(response.banner);
            
            if (hasBanner) {
                if (hasLogo) {
                    brandStub = (ViewStub) headerView.findViewById(PluginResources.ViewIds.vst_header_brand);
                } else {
                    brandStub = (ViewStub) headerView.findViewById(PluginResources.ViewIds.vst_header_activity);
                }
            } else {
                brandStub = (ViewStub) headerView.findViewById(PluginResources.ViewIds.vst_header_simple);
            }
            
            brandStub.inflate();
            
            summaryView = (TextView) activity.findViewById(PluginResources.ViewIds.txtv_header_summary);
            if (summaryView != null) {
                summaryView.setOnClickListener(this);
            }
            
            logoView = (ImageView) activity.findViewById(PluginResources.ViewIds.imv_header_logo);
            
            bannerView = (ImageView) activity.findViewById(PluginResources.ViewIds.imv_header_banner);
            if (bannerView != null) {
                bannerView.setOnClickListener(this);
            }            

            linkView = (TextView) activity.findViewById(PluginResources.ViewIds.txtv_header_link);
            linkView.setOnClickListener(this);
            
            titleView = (TextView) activity.findViewById(PluginResources.ViewIds.txtv_header_title);

            pinView = activity.findViewById(PluginResources.ViewIds.btn_header_pin);
            pinView.setOnClickListener(this);
        }
    }

    /**
     * The footer's clickable flag acts as a guard: showFooterLoading clears it when a page request
     * starts, so repeated idle scroll events at the bottom start no second request until a result
     * sets it again.
     */
    final void loadMore() {
        if (footerView.isClickable()) {
            TMStaUtil.commitCtrlEvent("LabelDetailLoadMore", null);
            PostsLoadTask loadTask = new PostsLoadTask(false);
            loadTask.execute();
        }
    }

    /**
     * Loading state: spinner shown and footer not clickable, which blocks loadMore.
     */
    private void showFooterLoading() {
        if (footerView != null) {
            footerView.setClickable(false);
            footerView.setVisibility(View.VISIBLE);
            footerProgressBar.setVisibility(View.VISIBLE);
            footerImageView.setVisibility(View.INVISIBLE);
            footerTextView
                    .setText(PluginResources.StringIds.tm_str_search_load_progress);
        }
    }

    /**
     * The only state that enables loadMore. It follows a full page and also a failed request, so
     * the next attempt can load, and it sets pull mode back to start only.
     */
    private void showFooterLoadMore() {
        if (footerView != null) {
            footerView.setClickable(true);
            footerView.setVisibility(View.VISIBLE);
            footerImageView.setVisibility(View.VISIBLE);
            footerProgressBar.setVisibility(View.INVISIBLE);
            footerTextView
                    .setText(PluginResources.StringIds.tm_str_search_load_more);
            pullListView.setMode(Mode.PULL_FROM_START);
        }
    }

    /**
     * End state after a short page: footer hidden and pull mode BOTH, which the scroll listener
     * reads as no further pages.
     */
    private void showFooterEnd() {
        if (footerView != null) {
            footerProgressBar.setVisibility(View.GONE);
            footerImageView.setVisibility(View.GONE);
            footerTextView
                    .setText(PluginResources.StringIds.tm_str_search_load_finish);
            footerView.setClickable(false);
            footerView.setVisibility(View.GONE);
            pullListView.setMode(Mode.BOTH);
        }
    }

    /**
     * Like showFooterEnd but leaves the pull mode unchanged; used once, right after the footer is
     * added in init.
     */
    private void hideFooter() {
        if (footerView != null) {
            footerProgressBar.setVisibility(View.GONE);
            footerImageView.setVisibility(View.GONE);
            footerTextView
                    .setText(PluginResources.StringIds.tm_str_search_load_finish);
            footerView.setClickable(false);
            footerView.setVisibility(View.GONE);
        }
    }

    /**
     * The field is set to null after recycling, so a later setLogoDrawable does not recycle the
     * same bitmap twice.
     */
    @Override
    public void release() {
        if (null != logoBitmap) {
            logoBitmap.recycle();
            logoBitmap = null;
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == PluginResources.ViewIds.imv_header_banner) {
            if (TextUtils.isEmpty(bannerLink)) {
                return;
            }
            // A web link is wrapped as a link trigger carrying the URL-encoded address. The result
            // is stored back in bannerLink, so a later tap finds it no longer starting with http
            // and passes it on unchanged. If encoding throws, the raw link is kept.
            if (bannerLink.startsWith("http://")
                    || bannerLink.startsWith("https://")) {
                try {
                    bannerLink = "link:url="
                            + URLEncoder.encode(bannerLink, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                }
            }
            TMStaUtil.commitCtrlEvent("LabelDetailBannerJump", null);
            TriggerNavigator.pullTheTrigger(new TMTrigger(bannerLink), activity,
                    null,
                    null);
        } else if (id == PluginResources.ViewIds.txtv_header_summary) {
            // Toggles between 2 and 50 lines; the runnable is posted to the UI thread's queue, so
            // it runs after this click handler returns.
            if (summaryExpanded) {
                summaryView.setMaxLines(2);
            } else {
                summaryView.setMaxLines(50);
            }
            summaryExpanded = !summaryExpanded;
            new Handler().post(new InvalidateViewRunnable(this));
        } else if (id == PluginResources.ViewIds.txtv_header_link) {
            // Sends MESSAGE_ACTION_JUMP with a one-element array such as [{"labelId":123}]; if
            // building the JSON fails, no message is sent.
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put(KEY_LABEL_ID, labelId);
            TMStaUtil.commitCtrlEvent("LabelDetailActionJump", params);
            try {
                JSONArray array = new JSONArray();
                JSONObject obj = new JSONObject();
                obj.put(KEY_LABEL_ID, labelId);
                array.put(obj);
                sendMessage(MESSAGE_ACTION_JUMP, array);
            } catch (JSONException e) {
            }
        } else if (id == PluginResources.ViewIds.imv_header_list_mode) {
            // The statistics event name follows the current mode before the switch, and each tap
            // flips between grid and feed.
            if (displayMode == MODE_GRID) {
                TMStaUtil.commitCtrlEvent("LabelDetailGridStyle", null);
            } else {
                TMStaUtil.commitCtrlEvent("LabelDetailFeedStyle", null);
            }
            setDisplayMode(displayMode == MODE_GRID ? MODE_FEED : MODE_GRID);
        } else if (id == PluginResources.ViewIds.common_mask) {
            loadLabelDetail();
        } else if (id == PluginResources.ViewIds.btn_header_pin) {
            // Pinning needs a login; without one only MESSAGE_LOGIN is sent and the pin state
            // stays unchanged.
            if (!isLoggedIn()) {
                sendMessage(MESSAGE_LOGIN, null);
            } else {
                // The request carries the new state, and the local flag and drawable level (2 for
                // pinned, 1 for not) flip at once, before the server answers.
                PinTask task = new PinTask();
                task.execute(new Boolean[] { Boolean.valueOf(!pinned) });
                pinned = !pinned;
                pinView.getBackground().setLevel(pinned ? 2 : 1);
            }
        }
    }

    /**
     * Reads the login state from the account manager reached through CoreProxy.
     */
    private boolean isLoggedIn() {
        return ((ITMParametersProxy) CoreProxy.getProxy()).getAccountManager().isLogin();
    }

    /**
     * A pull-down reloads the label, which clears the paging cursor and loads the first post page
     * again.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        TMStaUtil.commitCtrlEvent("LabelDetailRefresh", null);
        loadLabelDetail();
    }

    /**
     * Pull-up has nothing to load, so the gesture is only completed.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        pullListView.onRefreshComplete();
    }

    /**
     * Takes trigger ids from the card adapter and the share menu; data is an adapter position for
     * most ids, and a tag object for the more-action and liker-avatar ids. Ids without a case do
     * nothing, and every path returns null.
     */
    @Override
    public TriggerResult onTrigger(int id, Object data) {
        switch (id) {
            // Opens post creation with the same payload shape as the action jump: a one-element
            // array holding the label id.
            case EVENT_ACTION_COMMIT_POST:
                TMStaUtil.commitCtrlEvent("LabelDetailPost", null);
                JSONArray array = new JSONArray();
                JSONObject obj = new JSONObject();
                try {
                    obj.put(KEY_LABEL_ID, labelId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                array.put(obj);
                sendMessage(MESSAGE_ENTER_POST_CREATE, array);
                break;
            case 1501:
                ((ITMParametersProxy) CoreProxy.getProxy()).getAccountManager().ssoLogin();
                break;
            // data is an adapter position; that post's author nick is sent with
            // MESSAGE_ENTER_POST_PROFILE.
            case 1502:
                sendMessage(MESSAGE_ENTER_POST_PROFILE,
                        adapter.getItem((Integer) data).getAuthorNick());
                break;
            case 1503:
                // MoreActionTag supplies the position and the image view that SaveImageTask
                // snapshots later if a share target is chosen.
                TMPostDetailCardListAdapter.MoreActionTag tag = (TMPostDetailCardListAdapter.MoreActionTag) data;
                TMPost p = adapter.getItem(tag.position);
                HashMap<String, Object> params = new HashMap<String, Object>();
                params.put("postId", p.getPostId());
                TMStaUtil.commitCtrlEvent("FeedStream-MoreAction", params);
                showShareMenu(tag.position, p, tag.imageView);
                break;
            case 1504:
                // The comment statistics event is logged only for logged-in users, but the
                // comment-screen message is sent either way.
                int position = (Integer) data;
                TMPost post = adapter.getItem(position);
                if (((ITMParametersProxy) CoreProxy.getProxy()).getAccountManager().isLogin()) {
                    HashMap<String, Object> params2 = new HashMap<String, Object>();
                    params2.put("postId", post.getPostId());
                    TMStaUtil.commitCtrlEvent("FeedStreamComment", params2);
                }
                sendMessage(MESSAGE_ENTER_POST_COMMENT, post.getPostId());
                break;
            case 1505:
                // The liked flag flips locally before the request returns: a liked post sends
                // action 1 to cancel, an unliked post action 0. On success LikeTask refreshes the
                // liker list at the same position; on failure the flipped flag is not reverted.
                position = (Integer) data;
                post = adapter.getItem(position);
                HashMap<String, Object> params3 = new HashMap<String, Object>();
                params3.put("postId", post.getPostId());
                TMStaUtil.commitCtrlEvent("FeedStreamLike", params3);
                if (post.isAlreadyLiked()) {
                    post.setAlreadyLiked(false);
                    // 1: cancel like
                    LikeTask task = new LikeTask(1, position, post.getPostId());
                    task.execute();
                } else {
                    // 0: like
                    LikeTask task = new LikeTask(0, position, post.getPostId());
                    task.execute();
                    post.setAlreadyLiked(true);
                }
                break;
            case 1506:
                // Opens the liker list for the post at the given position, after logging the event
                // with its post id.
                post = adapter.getItem((Integer) data);
                HashMap<String, Object> params4 = new HashMap<String, Object>();
                params4.put("postId", post.getPostId());
                TMStaUtil.commitCtrlEvent("FeedStream-MoreLiker", params4);
                sendMessage(MESSAGE_ENTER_POST_LIKE_USER_LIST, adapter.getItem(
                        (Integer) data).getPostId());
                break;
            case 1508:
                // LikerTag carries the liker's nick and post id; the nick opens that user's
                // profile.
                TMPostDetailCardListAdapter.LikerTag likerTag = (TMPostDetailCardListAdapter.LikerTag) data;
                HashMap<String, Object> params5 = new HashMap<String, Object>();
                params5.put("postId", likerTag.postId);
                params5.put("userNick", likerTag.nick);
                TMStaUtil.commitCtrlEvent("FeedStream-LikerAvatar", params5);
                sendMessage(MESSAGE_ENTER_POST_PROFILE, likerTag.nick);
                break;
        }
        return null;
    }

    private void showShareMenu(int position, TMPost p, View symbolView) {
        // The shared listener is pointed at this post first, so the menu buttons act on the post,
        // position and view of the most recent call.
        shareMenuListener.set(p.getPostId(), position, symbolView);
        // A new content view is inflated on every call. The popup is created only once, and each
        // call sets this new view on it. The buttons wired below belong to the new view.
        View contentView = LayoutInflater.from(activity).inflate(
                PluginResources.LayoutIds.tm_post_share_dialog_view, null);

        if (shareMenuWindow == null) {
            shareMenuWindow = new PopupWindow(contentView,
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // The popup takes focus, has an empty BitmapDrawable as background and does not close
            // on touches outside it.
            shareMenuWindow.setFocusable(true);
            shareMenuWindow.setBackgroundDrawable(new BitmapDrawable());
            shareMenuWindow.setOutsideTouchable(false);
            shareMenuWindow
                    .setAnimationStyle(PluginResources.StyleIds.Animations_fade_in_out);
        }
        shareMenuWindow.setContentView(contentView);

        shareMenuWindow.showAtLocation(pullListView, Gravity.CENTER, 0, 0);

        Button btnDelete = (Button) contentView
                .findViewById(PluginResources.ViewIds.share_action_delete_view);
        // Delete and report appear only when the post allows them.
        btnDelete.setVisibility(p.isCanDelete() ? View.VISIBLE : View.GONE);
        Button btnReport = (Button) contentView
                .findViewById(PluginResources.ViewIds.share_action_report_view);
        btnReport.setVisibility(p.isCanReport() ? View.VISIBLE : View.GONE);
        btnDelete.setOnClickListener(shareMenuListener);
        btnReport.setOnClickListener(shareMenuListener);

        contentView.findViewById(PluginResources.ViewIds.share_selrovel)
                .setOnClickListener(shareMenuListener);
        contentView.findViewById(PluginResources.ViewIds.share_sina_weibo)
                .setOnClickListener(shareMenuListener);
        contentView.findViewById(PluginResources.ViewIds.share_copy_link)
                .setOnClickListener(shareMenuListener);
    }

    /**
     * Creates the dialog on first use as indeterminate and cancelable, but not closed by touches
     * outside; later calls only update the message and show it again if it is hidden.
     */
    private void showProgressDialog(int message) {
    	String str = activity.getString(message);
    	if (progressDialog == null) {
    		progressDialog = ProgressDialog.show(activity, null, str, true, true);
    		progressDialog.setCanceledOnTouchOutside(false);
    	} else {
    		progressDialog.setMessage(str);
    		if (!progressDialog.isShowing()) {
	    		progressDialog.show();
    		}
    	}
    }
    
    /**
     * Does nothing when no dialog has been created or it is already hidden.
     */
    private void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
        	progressDialog.dismiss();
        }
    }
    
    /**
     * Runs in onStop only while rows are shown and posts exist. It records the first visible
     * position and the first child's offset, then detaches the rows by setting the adapter's posts
     * to null and setting the adapter again; the posts list itself is kept for the restore.
     */
    private void saveScrollState() {
        if (listView == null || listView.getChildCount() <= 0
                || posts == null || posts.size() <= 0) {
            return;
        }

        savedFirstVisiblePosition = listView.getFirstVisiblePosition();
        Rect rect = new Rect();
        savedOffset = new Point();
        listView.getChildVisibleRect(listView.getChildAt(0), rect, savedOffset);
        adapter.setPosts(null);
        listView.setAdapter(adapter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        saveScrollState();
    }

    @Override
    protected void onStart() {
        super.onStart();
        restoreScrollState();
    }

    /**
     * Attaches the kept posts again and scrolls back to the saved position at the saved y offset;
     * the position is applied only if it is still below the item count and an offset was saved.
     */
    private void restoreScrollState() {
        if (posts == null || posts.size() <= 0 || listView == null) {
            return;
        }
        adapter.setPosts(posts);
        listView.setAdapter(adapter);
        if (savedFirstVisiblePosition < listView.getCount() && savedOffset != null) {
            listView.setSelectionFromTop(savedFirstVisiblePosition, savedOffset.y);
        }
    }

    private final OnScrollListener scrollListener = new OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view,
                int scrollState) {
            // The list is taken from pullListView rather than the view argument, so positions and
            // counts include the header and footer rows.
            ListView list = pullListView.getRefreshableView();
            switch (scrollState) {
                case OnScrollListener.SCROLL_STATE_IDLE:
                    if (displayMode == MODE_GRID) {
                    	// In grid mode the adapter is asked to update the last two visible rows;
                    	// subtracting the header count turns list positions into adapter indices.
                    	adapter.updateItemDetailIfNeeded(list.getLastVisiblePosition() - 1 - list.getHeaderViewsCount());
                    	adapter.updateItemDetailIfNeeded(list.getLastVisiblePosition() - list.getHeaderViewsCount());
                    }
                    // With one header, ten rows and the footer, the count is 12 and the threshold
                    // is 11, which is reached when the footer row is the last one visible.
                    if (list.getLastVisiblePosition() >= list.getCount()
                            - list.getHeaderViewsCount()) {
                        // Mode.BOTH is set only by showFooterEnd, so it means the last page has
                        // already been loaded and no request is made.
                        if (pullListView.getMode() == Mode.BOTH) {

                        } else {
                            loadMore();
                        }
                    }
                    // falls through: resume image downloads when idle
                case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                    getDefaultBinder().resumeDownload();
                    break;
                case OnScrollListener.SCROLL_STATE_FLING:
                    getDefaultBinder().pauseDownload();
                    break;
            }
        }

        @Override
        public void onScroll(AbsListView view,
                int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        }
    };

    /**
     * Fetches the label on a background thread and applies the result on the UI thread through
     * handleResult.
     */
    private final class LabelLoadTask extends
            AsyncTask<Void, Void, LabelDetailResponse> {

        protected LabelDetailResponse doRequest(
                Void... params) {
            GetLabelRequest request = new GetLabelRequest();
            request.setLabelId(labelId);
            return request.sendRequest();
        }

        @Override
        protected LabelDetailResponse doInBackground(
                Void... params) {
            return doRequest(params);
        }

        @Override
        protected void onPostExecute(LabelDetailResponse result) {
            handleResult(result);
        }

        /**
         * Does nothing once the activity reports it is destroyed. On success it logs the
         * page-enter event, binds the header, resets paging, publishes canPost, fills the header
         * views and starts the first post page. On failure it ends the refresh gesture and puts
         * the error plus a tap-to-refresh hint into the mask.
         */
        protected void handleResult(LabelDetailResponse result) {
            super.onPostExecute(result);
            if (activity.isDestroy()) {
                return;
            }

            if (result != null && result.isSuccess()) {
                HashMap<String, Object> params = new HashMap<String, Object>();
                params.put("label_id", labelId);
                params.put("label_name", result.name);
                TMStaUtil.commitPageEnterEvent(((ITMController) activity).getPageName(), params);
                bindHeader(result);
                
                // With the cursor cleared, a load-more started before the new first page arrives
                // also requests page one.
                pageParams = null;
                canPost = result.canPost;
                sendMessage(MESSAGE_ENTER_LABEL_CAN_POST, new Boolean(canPost));
                activity.getSupportActionBar().setTitle(result.name);

                if (summaryView != null) {
                    if (TextUtils.isEmpty(result.description)) {
                        summaryView.setVisibility(View.GONE);
                    } else {
                        summaryView.setVisibility(View.VISIBLE);
                        summaryExpanded = false;
                        summaryView.setMaxLines(2);
                        summaryView.setText(result.description);
                    }
                }

                picCountView.setText(String.valueOf(result.postCount)
                        + activity
                                .getString(PluginResources.StringIds.tm_post_activity_detail_post_count));

                // The mode is chosen only on the first successful response; later reloads keep the
                // mode the user switched to.
                if (displayMode == MODE_NONE) {
                    if ("feed".equalsIgnoreCase(result.defaultStyle)) {
                        setDisplayMode(MODE_GRID);
                    } else {
                        setDisplayMode(MODE_GRID);
                    }
                }
                bannerLink = result.bannerLink;

                // Logo and banner images load asynchronously through the default binder; a logo
                // view is hidden when the response has no logo.
                if (logoView != null) {
                    if (TextUtils.isEmpty(result.logo)) {
                        logoView.setVisibility(View.GONE);
                    } else {
                        logoView.setVisibility(View.VISIBLE);
                        getDefaultBinder().setImageDrawable(
                                ImageUrlUtil.getBasicResolutionUrl(
                                        1, result.logo),
                                logoView);
                    }
                }

                if (bannerView != null && !TextUtils.isEmpty(result.banner)) {
                    getDefaultBinder().setImageDrawable(
                            ImageUrlUtil.getBasicResolutionUrl(12,
                                    result.banner),
                            bannerView);
                }

                // The link row shows only when both text and URL exist; its text is the fixed join
                // string, not result.linkText.
                if (TextUtils.isEmpty(result.linkText)
                        || TextUtils.isEmpty(result.url)) {
                    linkView.setVisibility(View.GONE);
                } else {
                    linkView.setVisibility(View.VISIBLE);
                    linkView.setText(PluginResources.StringIds.tm_post_label_join);
                    joinUrl = result.url;
                }

                if (titleView != null) {
                    if (TextUtils.isEmpty(result.name)) {
                        titleView.setVisibility(View.INVISIBLE);
                    } else {
                        titleView.setText(result.name);
                        titleView.setVisibility(View.VISIBLE);
                    }
                }

                // Here the pin flag and drawable level follow the state reported by the server.
                pinned = result.hasPinned;
                pinView.getBackground().setLevel(result.hasPinned ? 2 : 1);

                // Posts always restart from the first page after a label load, and the mask is
                // hidden once that request has started.
                PostsLoadTask loadTask = new PostsLoadTask(true);
                loadTask.execute();
                maskView.setVisibility(View.GONE);
            } else {
                pullListView.onRefreshComplete();
                // A null result leaves only the separator space before the refresh hint.
                maskTipsView.setText((result != null ? result.getErrorMsg() : "") + " "
                        + activity
                                .getString(PluginResources.StringIds.tm_str_click_refresh));
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            maskTipsView
                    .setText(PluginResources.StringIds.tm_str_empty_result_tip);
        }
    }

    /**
     * firstPage is true when started from a label load and false when started from loadMore.
     */
    private final class PostsLoadTask extends
            AsyncTask<Void, Void, PostListResponse> {

        private boolean firstPage;

        public PostsLoadTask(boolean isFirstPage) {
            firstPage = isFirstPage;
        }

        /**
         * Runs on a background thread and reads pageParams from there. A next page uses the
         * cursor's last result value; without a cursor the request falls back to the first page
         * even when started from loadMore.
         */
        protected PostListResponse doRequest(Void... params) {
            PostListRequest request = new PostListRequest(0);
            request.setLabelId(labelId);
            TMPageQuery params2 = new TMPageQuery();
            if (!firstPage && pageParams != null) {
                params2.setFirstPage(false);
                params2.setNext(true);
                params2.setValue(pageParams.getResultLastValue());
            } else {
                params2.setFirstPage(true);
            }
            request.setPageParams(params2);
            return request.sendRequest();
        }

        @Override
        protected PostListResponse doInBackground(Void... params) {
            return doRequest(params);
        }

        @Override
        protected void onPostExecute(PostListResponse result) {
            handleResult(result);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showFooterLoading();
        }

        /**
         * Does nothing once the activity is destroyed; otherwise the refresh gesture ends first. A
         * page at least as long as the page size shows the load-more footer: with a page size of
         * 20, 20 posts allow more, while 7 posts show the end state and switch to Mode.BOTH. A
         * failed request keeps posts and cursor and shows the load-more footer so the user can try
         * again.
         */
        protected void handleResult(PostListResponse result) {
            super.onPostExecute(result);
            if (activity.isDestroy()) {
                return;
            }

            pullListView.onRefreshComplete();
            if (result != null && result.isSuccess()) {
                pageParams = result.getPageParams();
                if (result.isFirstPage()) {
                    // A first page replaces the list object, and the adapter receives the same
                    // list reference.
                    posts = result.getPosts();
                    adapter.setPosts(posts);
                } else {
                    // Later pages append; a list is created if no first page has arrived yet.
                    if (posts == null) {
                        posts = new ArrayList<TMPost>();
                    }
                    posts.addAll(result.getPosts());
                    adapter.setPosts(posts);
                }

                // A null post list counts as the last page.
                if (result.getPosts() != null
                        && result.getPosts().size() >= result.getPageSize()) {
                    showFooterLoadMore();
                } else {
                    showFooterEnd();
                }
            } else {
                showFooterLoadMore();
            }
        }
    }

    /**
     * One instance serves every share menu; set must be called before each menu is shown so that
     * clicks refer to the right post.
     */
    private final class ShareMenuListener implements View.OnClickListener {
        private long postId;

        private int position;
        
        private View anchor;

        public void set(long postId, int position, View anchor) {
            this.position = position;
            this.postId = postId;
            this.anchor = anchor;
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            // Report opens the report activity with the post id as model data, then closes the
            // menu.
            if (id == PluginResources.ViewIds.share_action_report_view) {
                TMIntent intent = new TMIntent(activity,
                        TMPostReportActivity.class);
                intent.putModelData(
                        "intent_post_post_id", Long.valueOf(postId));
                activity.startActivity(intent);
                shareMenuWindow.dismiss();
            } else if (id == PluginResources.ViewIds.share_action_delete_view) {
                // 2: delete
                LikeTask likeTask = new LikeTask(
                        2, position, postId);
                // Deletion reuses the post action task with action 2; on success the adapter
                // removes the item at the position captured when the menu opened.
                likeTask.execute();
                shareMenuWindow.dismiss();
            } else if (id == PluginResources.ViewIds.share_selrovel) {
            	// Each share target raises its trigger id, then snapshots the anchor view to a
            	// file before sharing it.
            	onTrigger(TMPostLabelDetailModel.EVENT_SHARE_SELROVEL, postId);
                new SaveImageTask(SHARE_SELROVEL, postId, anchor).execute();
                shareMenuWindow.dismiss();
            } else if (id == PluginResources.ViewIds.share_sina_weibo) {
            	onTrigger(TMPostLabelDetailModel.EVENT_SHARE_WEIBO, postId);
                new SaveImageTask(SHARE_SINA_WEIBO, postId, anchor).execute();
                shareMenuWindow.dismiss();
            } else if (id == PluginResources.ViewIds.share_copy_link) {
                // Copying the link needs only the post id and no image.
                TMPostDetailCardListAdapter.copyLink(activity, this.postId);
                shareMenuWindow.dismiss();
            }
        }
    }
    
    /**
     * Draws the anchor view into a bitmap on the UI thread in onPreExecute, writes it to a file in
     * doInBackground, then announces the file to the media scanner and shares it in onPostExecute.
     */
    private final class SaveImageTask extends AsyncTask<String, Void, String> {

        private int shareType = SHARE_SINA_WEIBO;

        private long postId;
        
        private View view;

        private Bitmap bitmap;

        public SaveImageTask(int shareType, long postId, View view) {
            this.shareType = shareType;
            this.postId = postId;
            this.view = view;
        }
        
        @Override
        protected void onPreExecute() {     
        	super.onPreExecute();
        	// The progress dialog appears before the snapshot is taken and stays up until
        	// shareSavedImage runs.
        	showProgressDialog(PluginResources.StringIds.image_filter_save_image_2_file);
        	if (view.getWidth() > 0 && view.getHeight() > 0) {
        		bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        		Canvas canvas = new Canvas(bitmap);
        		view.draw(canvas);
        	}
        }
        
        @Override
        protected String doInBackground(String... params) {
            return saveBitmapToFile(params);
        }

        @Override
        protected void onPostExecute(String result) {
        	shareSavedImage(result);
        }

        protected String saveBitmapToFile(String... params) {
        	// The view is drawn into a bitmap in onPreExecute, on the UI thread. A view with
        	// zero width or height yields no bitmap and no file.
        	if (bitmap == null) {
        		return null;
        	}
        	
            // The bitmap is recycled right after saving; the returned path, which may be null,
            // goes to shareSavedImage.
            String path = BitmapUtil.saveBitmap(bitmap, activity);
            bitmap.recycle();
            return path;
        }

        /**
         * The dialog is dismissed whether or not a file was written; a null path ends here without
         * any broadcast or share.
         */
        protected void shareSavedImage(String result) {
        	super.onPostExecute(result);
            dismissProgressDialog();
            if (result == null) {
                return;
            }

            // notify update system gallery
            Intent intent = new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(new File(result)));
            activity.sendBroadcast(intent);

            // SHARE_SELROVEL goes to shareToSelroVel; every other share type, including
            // SHARE_SINA_WEIBO, goes to shareItem.
            if (shareType == SHARE_SELROVEL) {
                TMPostDetailCardListAdapter.shareToSelroVel(activity, postId, result);
            } else {
                TMPostDetailCardListAdapter.shareItem(activity, postId, result);
            }
        }
    }

    /**
     * Serves like, cancel like and delete; position is the adapter index captured when the action
     * was started.
     */
    private final class LikeTask extends AsyncTask<Void, Void, PostActionResponse> {
        private int action;

        private long postId;

        private int position;

        LikeTask(int action, int position, long postId) {
            this.action = action;
            this.postId = postId;
            this.position = position;
        }

        protected PostActionResponse doRequest(Void... params) {
            PostActionRequest request = new PostActionRequest(action);
            request.setPostId(postId);

            return request.sendRequest();
        }

        @Override
        protected PostActionResponse doInBackground(Void... params) {
            return doRequest(params);
        }

        @Override
        protected void onPostExecute(PostActionResponse result) {
            handleResult(result);
        }

        /**
         * On failure the server's message is preferred over the default text; error code -407
         * starts SSO login instead of showing a toast, and exceptions from the toast are
         * swallowed. On success, like and cancel both refresh the liker list and count at the
         * position, and delete removes the item there.
         */
        protected void handleResult(PostActionResponse result) {
            super.onPostExecute(result);
            if (result == null || !result.isSuccess()) {
                String msg = activity
                        .getString(PluginResources.StringIds.tm_str_post_action_failed);
                if (result != null && !TextUtils.isEmpty(result.getErrorMsg())) {
                    msg = result.getErrorMsg();
                }
                if (result != null && result.getErrorCode() == -407) {
                    ((ITMParametersProxy) CoreProxy.getProxy()).getAccountManager().ssoLogin();
                } else {
	                try {
	                    if (!TextUtils.isEmpty(msg)) {
	                        CustomToast.makeText(activity, msg,
	                                1).show();
	                    }
	                } catch (Exception e) {
	                }
                }

            } else {
                switch (action) {
                    case 0: // like
                        adapter.updateLikerListAtPosition(position, result.getPostLikes(),
                                (int) result.getLikeCount());
                        break;
                    case 1: // cancel like
                        adapter.updateLikerListAtPosition(position, result.getPostLikes(),
                                (int) result.getLikeCount());
                        break;
                    case 2: // delete
                        adapter.deleteItem(position);
                        break;
                }
            }
        }

    }

    /**
     * Sends a pin or unpin request for the current label, logging the matching event first; there
     * is no onPostExecute, so the reply is not applied and the state set in onClick stays.
     */
    private final class PinTask extends
            AsyncTask<Boolean, Void, PinLabelResponse> {

        protected PinLabelResponse doRequest(Boolean... params) {
            // params[0] is the requested new state: true pins and false unpins. The event is
            // logged on the background thread.
            TMStaUtil.commitCtrlEvent(params[0] ? "Button-LabelPin"
                    : "Button-LabelUnPin", null);
            PinLabelRequest request = new PinLabelRequest(params[0]);
            request.setLabelId(labelId);
            return request.sendRequest();
        }

        @Override
        protected PinLabelResponse doInBackground(Boolean... params) {
            return doRequest(params);
        }
    }

}
