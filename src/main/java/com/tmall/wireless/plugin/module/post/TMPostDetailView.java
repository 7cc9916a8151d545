/*
 * Shows one post (author, text, time, a square image with positioned labels, like and comment
 * counts) and handles liking, opening the detail screen, sharing and copying a link. updateUI
 * binds a TMPost into the inflated layout and keeps it in postBody, which every later action reads
 * and which updateLikes and updateCommentCount modify. LikeTask and ShareImageTask run network and
 * file work off the UI thread and check isAttached in their callbacks, so results arriving after
 * the view has left the window are dropped. A Handler on the main looper hides the image labels
 * after a delay, and its pending messages are removed on detach. updateUI must run with a non-null
 * post before updateLikes or the click and share actions, since they dereference postBody.
 */
package com.tmall.wireless.plugin.module.post;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.taobao.imagebinder.ImageBinder;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tmall.wireless.common.core.CoreProxy;
import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.common.ui.ITMUIEventProducer;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.activity.TMShareWeiboActivity;
import com.tmall.wireless.plugin.core.ITMParametersProxy;
import com.tmall.wireless.plugin.core.TMIntent;
import com.tmall.wireless.plugin.core.image.BitmapUtil;
import com.tmall.wireless.plugin.core.helper.ImageUrlUtils;
import com.tmall.wireless.plugin.datatype.post.TMPost;
import com.tmall.wireless.plugin.datatype.post.TMLabelRelation;
import com.tmall.wireless.plugin.datatype.post.TMPostLiker;
import com.tmall.wireless.plugin.module.TMModel;
import com.tmall.wireless.plugin.network.showoff.PostActionRequest;
import com.tmall.wireless.plugin.network.showoff.PostActionResponse;
import com.tmall.wireless.plugin.ui.MarkerPoint;
import com.tmall.wireless.plugin.ui.TMLabelImageView;
import com.tmall.wireless.plugin.ui.TMMarkerImageView;
import com.tmall.wireless.plugin.ui.widget.TMToast;
import com.tmall.wireless.plugin.util.ShareDataStore;
import com.tmall.wireless.plugin.utils.DateUtil;
import com.tmall.wireless.plugin.utils.CommonUtil;
import com.tmall.wireless.plugin.utils.TMStaUtil;
import com.tmall.wireless.plugin.wangxin.util.ExpressionUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TMPostDetailView extends RelativeLayout implements Handler.Callback, View.OnClickListener, ITMUIEventProducer,
        TMMarkerImageView.OnImageClickListener {
    /**
     * Event codes passed to the registered ITMUIEventListener; EVENT_DELETE is fired by a
     * successful LikeTask with action 2.
     */
    public static final int EVENT_DELETE = 1;
    public static final int EVENT_SHARE_WEIBO = 2;
    public static final int EVENT_SHARE_SELROVEL = 3;
    /**
     * Share targets given to ShareImageTask; after the image is saved, SHARE_SELROVEL goes to
     * shareToSelrovel and any other value goes to shareItem.
     */
    public static final int SHARE_SELROVEL = 1;
    public static final int SHARE_SINA_WEIBO = 2;
    public static final String UT_SHARE_IHAVE = "ShareScene-Ihave";
    /**
     * Set in onAttachedToWindow and cleared in onDetachedFromWindow; both async tasks return early
     * when it is false, so they never touch the UI or start screens for a detached view.
     */
    private boolean isAttached = false;
    /**
     * When true, a tap on the comment header does not open another detail screen.
     */
    private boolean isInDetailView = false;
    ITMUIEventListener listener = null;
    /**
     * The post currently bound by updateUI; the like, comment and share code all read it, and
     * updateLikes and updateCommentCount write counts back into it.
     */
    TMPost postBody;

    /**
     * The only message this view's Handler handles; it hides the label points on the post image.
     */
    public static final int MESSAGE_HIDDEN_LABEL = 1;
    private Handler mainHandler = null;
    long labelId = -1;

    public TMPostDetailView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public TMPostDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public TMPostDetailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context,attrs, defStyle);
    }

    /**
     * All three constructors end here: the layout is inflated with this view as its parent, and
     * the Handler is bound to the main looper with this as its callback, so handleMessage runs on
     * the UI thread whichever thread posts.
     */
    private void init(Context context, AttributeSet attrs, int defStyle) {
        inflate(context, PluginResources.LayoutIds.tm_item_postv2_view, this);
        mainHandler = new Handler(Looper.getMainLooper(),this);
    }

    private ImageBinder imageBinder;
    private TMModel model;

    public void setModel(TMModel model) {
        this.model = model;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.isAttached = true;
    }

    /**
     * Removes pending hide-label messages so handleMessage does not run on a detached view, and
     * clears isAttached so task callbacks that finish later return early.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(this.actinoTask != null) {
            actinoTask.cancel(true);
        }
        
        if(mainHandler != null){
            mainHandler.removeMessages(MESSAGE_HIDDEN_LABEL);
        }
        this.isAttached = false;
    }

    /**
     * Binds the post without the delayed label hiding used by the detail screen.
     */
    public void updateUI(TMPost post, ImageBinder imageBinder){
        updateUI(post, imageBinder, false);
    }

    /**
     * Showing the points schedules MESSAGE_HIDDEN_LABEL; handleMessage then calls this method with
     * false, which schedules nothing, so each show causes one hide.
     */
    public void showPostLabel(boolean show){
        TMLabelImageView imageView = (TMLabelImageView) findViewById(PluginResources.ViewIds.iv_post_image);
        if(imageView != null){
            imageView.setShowPoint(show);
        }
        if(show){
            // hide the label points again after a while
            mainHandler.sendEmptyMessageDelayed(MESSAGE_HIDDEN_LABEL, 2000);
        }
    }

    /**
     * A null imageBinder keeps the one from an earlier call, so a rebind can pass null. A null
     * post still clears the comment count path and hides the image. fromDetail makes setMarkerList
     * use its detail mode and hides the labels after 1000 ms.
     */
    public void updateUI(TMPost post, ImageBinder imageBinder, boolean fromDetail){
        postBody = post;
        if(imageBinder != null) {
            this.imageBinder = imageBinder;
        }
        TextView tv_user_nick = (TextView)findViewById(PluginResources.ViewIds.tv_user_nick);
        ImageView iv_userhead = (ImageView)findViewById(PluginResources.ViewIds.iv_userhead);
        ImageView iv_user_stamp = (ImageView)findViewById(PluginResources.ViewIds.iv_user_stamp);
        // Click listeners are set again on every call; they all route to onClick(View), which
        // dispatches on view id.
        iv_userhead.setOnClickListener(this);

        TextView tv_post_content = (TextView)findViewById(PluginResources.ViewIds.tv_post_content);
        TextView tv_post_time = (TextView)findViewById(PluginResources.ViewIds.tv_post_time);
        TMLabelImageView iv_post_image = (TMLabelImageView)findViewById(PluginResources.ViewIds.iv_post_image);
        iv_post_image.setOnImageClickListner(this);
        findViewById(PluginResources.ViewIds.ll_user_info).setOnClickListener(this);
        findViewById(PluginResources.ViewIds.iv_post_action_like_view).setOnClickListener(this);
        findViewById(PluginResources.ViewIds.post_detail_comment_header).setOnClickListener(this);
        // The more-action button is hidden here, so the showActionDialog branch in onClick is only
        // reachable if this visibility is changed elsewhere.
        findViewById(PluginResources.ViewIds.tv_post_more_action).setVisibility(View.GONE);

        if(postBody != null) {
            tv_user_nick.setText(postBody.getAuthorDisplayName());
            // Avatar and stamp are loaded only when both a URL and a binder are present; with no
            // stamp URL the stamp view is hidden so a recycled view does not keep an old stamp.
            if (!TextUtils.isEmpty(postBody.getAuthorAvatar()) && this.imageBinder != null)
                this.imageBinder.setImageDrawable(postBody.getAuthorAvatar(), iv_userhead);

            if(!TextUtils.isEmpty(postBody.getAuthorStamp()) && this.imageBinder != null){
                this.imageBinder.setImageDrawable(postBody.getAuthorStamp(), iv_user_stamp);
                iv_user_stamp.setVisibility(View.VISIBLE);
            }else
                iv_user_stamp.setVisibility(View.GONE);
    
            if(!TextUtils.isEmpty(postBody.getText())){
                // Text goes through ExpressionUtil so expression codes in the post body render as
                // images; empty text hides the view.
                tv_post_content.setText(ExpressionUtil.getExpressionString(getContext(), postBody.getText()));
                tv_post_content.setVisibility(View.VISIBLE);
            }
            else
                tv_post_content.setVisibility(View.GONE);
            tv_post_time.setText(DateUtil.getDateTimeStr(postBody.getGmtCreate()));
    
            // updateLikes also writes the counts back into postBody, which is non-null on this
            // branch.
            updateLikes(postBody.getLikeCount(), postBody.getLikers());
        }
        // A missing post shows a comment count of zero; updateCommentCount itself only changes the
        // text when postBody is set.
        updateCommentCount(postBody != null ? postBody.getReplyCount() : 0L);
        int screenSize = CoreProxy.getProxy().getDeviceInfoProvider().getScreenWidth();
        // the post image is shown as a square of screen width
        iv_post_image.getLayoutParams().height = screenSize;
        if(postBody != null && !TextUtils.isEmpty(postBody.getImage())) {
            if(this.imageBinder != null) {
                // The fixed first argument picks a resolution variant in ImageUrlUtils; the image
                // is set as the view background, leaving the foreground for the label markers.
                String imageUrl = ImageUrlUtils.getBasicResolutionUrl(12, postBody.getImage());
                this.imageBinder.setBackgroundDrawable(imageUrl, iv_post_image);
            }
            iv_post_image.setVisibility(VISIBLE);
            // A fresh list is built on every bind, so markers from a previous post are replaced
            // rather than added to.
            ArrayList<MarkerPoint> list = new ArrayList<MarkerPoint>();
            List<TMLabelRelation> relations = postBody.getLabelRelations();
            if(relations != null && relations.size() > 0){
                for(TMLabelRelation relation : relations){
                    // label positions are relative (0..1) to the image size
                    if(relation != null && relation.getPosY() >= 0.0f && relation.getPosY() <= 1.0f &&
                    relation.getPosX() >=0.0f && relation.getPosX() <= 1.0f){
                        // Relative positions become pixels: with a screen width of 1080, posX 0.25
                        // and posY 0.5 give a marker at (270, 540). Relations outside 0..1 on
                        // either axis or null are skipped.
                        MarkerPoint point = new MarkerPoint(relation.getPosX() * screenSize, relation.getPosY() * screenSize);
                        // Assumes every relation inside the range has a non-null label.
                        point.setTitle(relation.getLabel().getName());
                        point.setLabelId(relation.getLabelId());
                        point.setLabelInfo(relation.getLabel());
                        list.add(point);
                    }
                }
            }
            iv_post_image.setMarkerList(list,fromDetail);
            if(fromDetail){
                mainHandler.sendEmptyMessageDelayed(MESSAGE_HIDDEN_LABEL, 1000);
            }
        }else
            iv_post_image.setVisibility(GONE);
    }

    public void setInDetailView(boolean indetailview){
        isInDetailView = indetailview;
    }

    /**
     * Stores the count in postBody before drawing it, so a later updateUI with the same post
     * object keeps the new count.
     */
    public void updateCommentCount(long commentCount){
        if(postBody != null)
            postBody.setReplyCount(commentCount);
        TextView tv_post_comments = (TextView)findViewById(PluginResources.ViewIds.post_detail_comment_header);
        if(postBody != null)
            tv_post_comments.setText(postBody.getReplyCount() > 0 ? String.format(getContext().getString(PluginResources.StringIds.tm_post_reply_title_format), postBody.getReplyCount()) : "评论");
    }

    /**
     * Called by updateUI and by LikeTask with the server's counts; postBody must already be set.
     * Like state itself comes from postBody.isAlreadyLiked, which LikeTask sets before calling.
     */
    public void updateLikes(long likeCount, List<TMPostLiker> likers){
        postBody.setLikers(likers);
        postBody.setLikeCount(likeCount);
        ImageView iv_post_action_like = (ImageView)findViewById(PluginResources.ViewIds.iv_post_action_like_view);
        TextView tv_post_action_like = (TextView) findViewById(PluginResources.ViewIds.iv_post_action_like);

        if(postBody.isAlreadyLiked()) {
            tv_post_action_like.setTextColor(Color.parseColor("#c41000"));
            iv_post_action_like.setImageResource(PluginResources.DrawableIds.tm_post_has_like);
            tv_post_action_like.setCompoundDrawablesWithIntrinsicBounds(PluginResources.DrawableIds.tm_post_has_like_small, 0, 0, 0);
        }
        else{
            tv_post_action_like.setTextColor(Color.parseColor("#888888"));
            iv_post_action_like.setImageResource(PluginResources.DrawableIds.tm_post_like);
            tv_post_action_like.setCompoundDrawablesWithIntrinsicBounds(PluginResources.DrawableIds.tm_post_like_small, 0, 0, 0);
        }
        // Zero likes shows an empty label rather than "0".
        tv_post_action_like.setText(likeCount > 0 ? String.valueOf(likeCount) : "");
        tv_post_action_like.setOnClickListener(this);

        LinearLayout ll_post_like_users = (LinearLayout)findViewById(PluginResources.ViewIds.ll_post_like_users);
        // Cleared first so repeated calls do not stack avatars from earlier likers.
        ll_post_like_users.removeAllViews();
        // the liker avatars are only shown for more than 4 likers, at most 8 of them
        if(likers != null && likers.size() > 4){
            ll_post_like_users.setVisibility(View.VISIBLE);
            // With 12 likers only the first 8 are shown; with 5 all 5; with 4 or fewer the row is
            // hidden.
            int count = Math.min(8,likers.size());
            for(int i = 0; i < count; i++){
                TMPostLiker liker = likers.get(i);
                View itemView = LayoutInflater.from(getContext()).inflate(PluginResources.LayoutIds.tm_post_like_user, null);
                ImageView iv_userhead = (ImageView)itemView.findViewById(PluginResources.ViewIds.iv_userhead);
                ImageView iv_user_stamp = (ImageView)itemView.findViewById(PluginResources.ViewIds.iv_user_stamp);

                // A liker without an avatar URL is not added to the row, but its stamp view is
                // still filled on the detached item.
                if(!TextUtils.isEmpty(liker.getAvatar()) && imageBinder != null) {
                    imageBinder.setImageDrawable(liker.getAvatar(), iv_userhead);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // The first avatar has no left margin and each later one has 8, so the gaps
                    // sit only between avatars.
                    params.setMargins(i == 0 ? 0 : 8, 0, 0, 0);
                    ll_post_like_users.addView(itemView,params);
                    // The liker is stored as the tag, and the item shares this view's onClick,
                    // which has no branch for these items.
                    itemView.setTag(liker);
                    itemView.setOnClickListener(this);
                }

                if(!TextUtils.isEmpty(liker.getStamp()) && imageBinder != null){
                    imageBinder.setImageDrawable(liker.getStamp(), iv_user_stamp);
                    iv_user_stamp.setVisibility(VISIBLE);
                }else
                    iv_user_stamp.setVisibility(GONE);
            }
        }
        else
            ll_post_like_users.setVisibility(View.GONE);
    }

    /**
     * Builds the share popup each time it is opened; delete and report buttons follow the post's
     * permissions, and each option gets a listener holding this view and the popup.
     */
    private void showActionDialog() {
        View dialogContent = LayoutInflater.from(getContext()).inflate(PluginResources.LayoutIds.tm_post_share_dialog_view, null);
        final PopupWindow dialog = new PopupWindow(dialogContent, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setFocusable(true);
        // A background drawable is set so the focusable popup can be dismissed by the back key and
        // outside taps.
        dialog.setBackgroundDrawable(new BitmapDrawable());
        dialog.setOutsideTouchable(false);
        dialog.setAnimationStyle(PluginResources.StyleIds.Animations_fade_in_out);
        dialog.showAtLocation(this, Gravity.CENTER, 0, 0);
        Button delete_view = (Button)dialogContent.findViewById(PluginResources.ViewIds.share_action_delete_view);
        if(postBody.isCanDelete())
            delete_view.setVisibility(View.VISIBLE);
        else
            delete_view.setVisibility(View.GONE);
        Button report_view = (Button)dialogContent.findViewById(PluginResources.ViewIds.share_action_report_view);
        if(postBody.isCanReport())
            report_view.setVisibility(View.VISIBLE);
        else
            report_view.setVisibility(View.GONE);

        delete_view.setOnClickListener(new SubmitTaskClickListener(this, dialog));

        report_view.setOnClickListener(new ReportClickListener(this, dialog));

        dialogContent.findViewById(PluginResources.ViewIds.share_selrovel).setOnClickListener(new ShareSelrovelClickListener(this, dialog));

        dialogContent.findViewById(PluginResources.ViewIds.share_sina_weibo).setOnClickListener(new ShareItemClickListener(this, dialog));
        dialogContent.findViewById(PluginResources.ViewIds.share_copy_link).setOnClickListener(new CopyLinkClickListener(this, dialog));
    }

    /**
     * Shares the post image at the given path; without a path the image is rendered to a file first.
     */
    final boolean shareToSelrovel(String imagePath){
        // The result only reflects the direct share; when an image still has to be rendered this
        // returns true at once and the share happens later from ShareImageTask.
        boolean result = true;
        if(!TextUtils.isEmpty(imagePath)){
            String title;
            String text;
            String url;
            ShareDataStore configManager = ShareDataStore.getInstance(getContext());

            // The configured share text is used when present, with "#placeholder#" in its URL
            // template replaced by the post id; otherwise fixed title, text and URL are used.
            if(configManager.getData().sharePost != null){
                title = configManager.getData().sharePost.title;
                text = configManager.getData().sharePost.text;
                url = configManager.getData().sharePost.weburl.replace("#placeholder#",String.valueOf(postBody.getPostId()));
            }
            else {
                title = "范儿";
                text = "你不得不承认我就是天生有潮范儿！不管是HERMES，或是uniqlo，哪怕走秀款、通勤风和夜市style来个mix&match我也信手拈来百无禁忌！有图有真相，不服来辩，u can u up！";
                // The fallback link embeds the post id through %d, e.g. post 42 gives postId=42.
                url = String.format("http://m.shop.example/share/postShare.htm?postId=%d",postBody.getPostId());
            }
            TMStaUtil.commitShareEvent(UT_SHARE_IHAVE, TMStaUtil.ShareType.ShareTypeSelrovelChat, url);
            result = CommonUtil.shareToSelrovel(getContext(),title,text,null,imagePath,url,true);
        }
        else
            new ShareImageTask(SHARE_SELROVEL).execute();
        return result;
    }

    final void shareItem(String imagePath){
        // Like shareToSelrovel, an empty path first renders the image in ShareImageTask and
        // re-enters with the file.
        if(!TextUtils.isEmpty(imagePath)){
            String text;
            String url;
            ShareDataStore configManager = ShareDataStore.getInstance(getContext());

            if(configManager.getData().sharePost != null){
                text = configManager.getData().sharePost.text;
                url = configManager.getData().sharePost.weburl.replace("#placeholder#",String.valueOf(postBody.getPostId()));
            }
            else {
                text = "你不得不承认我就是天生有潮范儿！不管是HERMES，或是uniqlo，哪怕走秀款、通勤风和夜市style来个mix&match我也信手拈来百无禁忌！有图有真相，不服来辩，u can u up！";
                url = String.format("http://m.shop.example/qr/bdpostdtl?feedId=%d",postBody.getPostId());
            }
            // Hands the local image path and a combined text-plus-link message to
            // TMShareWeiboActivity; the share event is committed after the activity is started.
            Intent intent = new Intent(getContext(), TMShareWeiboActivity.class);
            Bundle bundle = new Bundle();
            bundle.putStringArray("intent_key_img_urls", new String[]{imagePath});
            intent.putExtras(bundle);
            intent.putExtra("intent_key_from_which_weibo", 1);
            intent.putExtra("intent_key_item_name", text + url);
            intent.putExtra("intent_key_share_text", text + url);
            intent.putExtra("image_type", 2);
            intent.putExtra("key_use_local_path_pic", imagePath);
            getContext().startActivity(intent);
            TMStaUtil.commitShareEvent(UT_SHARE_IHAVE, TMStaUtil.ShareType.ShareTypeSinaWeibo,url);
        }else
            new ShareImageTask(SHARE_SINA_WEIBO).execute();
    }

    /**
     * The configured title when share config exists, otherwise the fixed fallback title.
     */
    private String getShareTitle(){
        ShareDataStore configManager = ShareDataStore.getInstance(getContext());
        String title = "范儿";
        if(configManager.getData().sharePost != null){
            title = configManager.getData().sharePost.title;
        }
        return title;
    }

    /**
     * Uses the same URL rules as shareToSelrovel, including the fallback link with the post id.
     */
    private String getWebLick(){
        ShareDataStore configManager = ShareDataStore.getInstance(getContext());

        String url = "";
        if(configManager.getData().sharePost != null){
            url = configManager.getData().sharePost.weburl.replace("#placeholder#",String.valueOf(postBody.getPostId()));
        }
        else {
            url = String.format("http://m.shop.example/share/postShare.htm?postId=%d",postBody.getPostId());
        }
        return url;
    }

    final void copyLink(){
        String title = getShareTitle();
        String url = getWebLick();
        String result;
        // shorten the title so that title and link together stay within 69 characters
        if(title != null && url != null && title.length()+url.length() > 69)
            title = title.substring(0,Math.max(0, 69 - url.length()));

        result = title + " " + url;

        copyToClip(result);
    }

    @SuppressWarnings("deprecation")
	private void copyToClip(String text){
        // Uses the text-only clipboard service and confirms with a short toast.
        ClipboardManager clipboardManager = (ClipboardManager)getContext().getSystemService(getContext().CLIPBOARD_SERVICE);
        clipboardManager.setText(text);
        TMToast.makeText(getContext(),getContext().getString(PluginResources.StringIds.tm_str_copy_success),Toast.LENGTH_SHORT).show();
    }

    /**
     * One progress dialog is created lazily and reused by showProgressDialog for later share
     * renders.
     */
    private ProgressDialog loadingDialog = null;
    @Override
    public void onClick(View v) {
        // Dispatches by view id; clicks on views without a matching branch, such as liker avatars,
        // do nothing.
        int id = v.getId();
        if (id == PluginResources.ViewIds.tv_post_more_action) {
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("postId", postBody.getPostId());
            TMStaUtil.commitCtrlEvent("FeedStream-MoreAction", params);
            showActionDialog();
        } else if (id == PluginResources.ViewIds.ll_user_info || id == PluginResources.ViewIds.iv_userhead) {
            // clicks on the author are not handled
        } else if (id == PluginResources.ViewIds.post_detail_comment_header) {
            // Opens the detail screen only from a list, not from inside the detail screen; a
            // logged-out user is sent to login instead and must tap again afterwards.
            if (postBody != null && !isInDetailView) {
                if (((ITMParametersProxy) CoreProxy.getProxy()).getAccountManager().isLogin()) {
                    HashMap<String, Object> params = new HashMap<String, Object>();
                    params.put("postId", postBody.getPostId());
                    TMStaUtil.commitCtrlEvent("FeedStreamComment", params);
                    TMIntent intent;
                    // Uses the model's intent when a model was set, otherwise a plain TMIntent,
                    // then adds the post id and a flag marking the jump from this view.
                    if (model != null)
                        intent = model.createIntent();
                    else
                        intent = new TMIntent();
                    intent.setClass(getContext(), TMPostDetailActivity.class);
                    intent.putModelData("intent_post_post_id", Long.valueOf(postBody.getPostId()));
                    intent.putModelData("key_intent_post_post_interjump", Boolean.valueOf(true));
                    getContext().startActivity(intent);
                } else {
                    ((ITMParametersProxy) CoreProxy.getProxy()).getAccountManager().ssoLogin();
                }
            }
        } else if (id == PluginResources.ViewIds.iv_post_action_like_view) {
            // Sends the opposite of the current like state; the UI changes only after LikeTask
            // gets a successful response.
            if (postBody != null) {
                HashMap<String, Object> params = new HashMap<String, Object>();
                params.put("postId", postBody.getPostId());
                TMStaUtil.commitCtrlEvent("FeedStreamLike", params);
                // action 1 removes the like, action 0 adds it
                if (postBody.isAlreadyLiked())
                    new LikeTask(1).execute();
                else
                    new LikeTask(0).execute();
            }
        }
    }

    /**
     * Tap on a label marker; the label id is read but no action follows.
     */
    @Override
    public void onClick(View v, MarkerPoint point, float xAxis,
            float zAxis) {
        if(point != null && point.getLabelInfo() != null){
            long id = point.getLabelInfo().getLabelId();
        }
    }

    public void setLabelId(long labelId){
        this.labelId = labelId;
    }

    @Override
    public void setEventListener(ITMUIEventListener uiEventListener) {
        this.listener = uiEventListener;
    }

    private LikeTask actinoTask;
    /**
     * Sends one like action for postBody and applies the result on the UI thread. Action 0 likes,
     * 1 unlikes, and 2 reports EVENT_DELETE to the listener on success.
     */
    public class LikeTask extends AsyncTask<TMPost, Void, PostActionResponse> {

        private int action = 0;

        LikeTask(int action){
            this.action = action;
        }

        @Override
        protected PostActionResponse doInBackground(TMPost... params) {
            return requestLike(params);
        }

        /**
         * The TMPost arguments are not used; the post id comes from the enclosing view's postBody
         * at the time the request runs.
         */
        protected PostActionResponse requestLike(TMPost... params) {
            PostActionRequest request = new PostActionRequest(this.action);
            request.setPostId(postBody.getPostId());
            PostActionResponse response = request.sendRequest();
            return response;
        }

        @Override
        protected void onPostExecute(PostActionResponse result) {
            onLikeResult(result);
        }

        /**
         * Results for a detached view are dropped. On success the like state is set before
         * updateLikes, so the icon and colour match the server's counts.
         */
        protected void onLikeResult(PostActionResponse response){
            super.onPostExecute(response);
            if(!isAttached)
                return;
            if(response != null && response.isSuccess()){
                switch (action){
                    case 1:
                        postBody.setAlreadyLiked(false);
                        updateLikes(response.getLikeCount(), response.getPostLikes());
                        break;
                    case 0:
                        postBody.setAlreadyLiked(true);
                        updateLikes(response.getLikeCount(), response.getPostLikes());
                        break;
                    case 2:
                        if(listener != null) {
                            listener.onTrigger(TMPostDetailView.EVENT_DELETE, postBody);
                        }
                        break;
                }
            }
            else{
                // The error text starts as the generic failure string and is replaced by the
                // server's message when it has one.
                String error = getContext().getString(PluginResources.StringIds.tm_str_post_action_failed);
                if(response != null && !TextUtils.isEmpty(response.getErrorMsg()))
                    error = response.getErrorMsg();
                // -407: the user has to log in again
                if(response != null && response.getErrorCode() == -407){
                    ((ITMParametersProxy) CoreProxy.getProxy()).getAccountManager().ssoLogin();
                }else {
                    try{
                        if (!TextUtils.isEmpty(error))
                            TMToast.makeText(getContext(), error, Toast.LENGTH_LONG).show();
                    }catch(Exception e){
                        // showing the error is optional
                    }
                }
            }
        }
    }

    /**
     * Renders the post image with its labels to a file and shares it afterwards.
     */
    class ShareImageTask extends AsyncTask<String, Void, String> {

        /**
         * Rendering steps run in this order: onPreExecute draws the view on the UI thread,
         * doInBackground only writes the file, and onImageSaved shares it.
         */
        private int shareType = TMPostDetailView.SHARE_SINA_WEIBO;
        private TMLabelImageView imageView = null;
        private Bitmap bitmap = null;
        public ShareImageTask(int shareType){
            this.shareType = shareType;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The image view must already be laid out with a non-zero size, since the bitmap takes
            // its width and height; label points are forced visible so they appear in the saved
            // image.
            showProgressDialog(PluginResources.StringIds.image_filter_save_image_2_file);
            imageView = (TMLabelImageView) findViewById(PluginResources.ViewIds.iv_post_image);
            imageView.setShowPoint(true);
            bitmap = Bitmap.createBitmap(imageView.getWidth(), imageView.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The view is drawn here on the UI thread; only saving runs in the background.
            imageView.draw(canvas);
        }

        @Override
        protected String doInBackground(String... strPathArray) {

            String result = null;
            // The bitmap was rendered in onPreExecute on the UI thread.
            result = BitmapUtil.saveBitmap(bitmap, getContext());
            return result;
        }

        @Override
        protected void onPostExecute(String fileName) {
            onImageSaved(fileName);
        }

        /**
         * Returns without hiding the progress dialog when detached. Otherwise the saved file is
         * announced to the media scanner and passed back to the share method, whose non-empty path
         * now takes the direct share branch.
         */
        protected void onImageSaved(String fileName){
            super.onPostExecute(fileName);
            if(!isAttached)
                return;
            hideProgressDialog();
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(new File(fileName));
            intent.setData(uri);
            getContext().sendBroadcast(intent);
            // Any share type other than SHARE_SELROVEL goes to the weibo share screen.
            if(shareType == SHARE_SELROVEL){
                shareToSelrovel(fileName);
            }
            else{
                shareItem(fileName);
            }
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        if(msg.what == MESSAGE_HIDDEN_LABEL){
            mainHandler.removeMessages(MESSAGE_HIDDEN_LABEL);
            showPostLabel(false);
        }
        return false;
    }

    /**
     * The first call creates an indeterminate, cancelable dialog that ignores outside touches;
     * later calls only change its message and show it again if hidden.
     */
    private void showProgressDialog(int msg){
        String text = getContext().getString(msg);
        if(loadingDialog == null){
            loadingDialog = ProgressDialog.show(getContext(), null, text, true, true);
            loadingDialog.setCanceledOnTouchOutside(false);
        }else{
            loadingDialog.setMessage(text);
            if(!loadingDialog.isShowing())
                loadingDialog.show();
        }
    }

    /**
     * Safe to call when no dialog was ever created.
     */
    private void hideProgressDialog(){
        if(loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }
}
