/*
 * Runs the post detail screen. It reads a post id from the launching intent's URI, or from model
 * storage if the URI gives none, and loads the post in the background. Once loaded, it builds a
 * list with the post as its header and pages of replies below it, plus a reply bar with a text
 * box, an emoji pager and voice input. Three AsyncTask classes fetch the post, fetch reply pages
 * and send a reply. A fourth sends like, unlike or delete actions. The tasks share postId,
 * postBody, replyPost, the paging fields and one progress dialog, and each applies its result only
 * while the activity is alive. Actions that need a login send a message code instead of starting a
 * request.
 */
package com.tmall.wireless.plugin.module.post;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.tmall.wireless.common.datatype.TriggerResult;
import com.tmall.wireless.common.network.NetworkUtils;
import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.datatype.post.TMPost;
import com.tmall.wireless.plugin.datatype.post.PostReply;
import com.tmall.wireless.plugin.datatype.post.TMPageQuery;
import com.tmall.wireless.plugin.module.TMActivity;
import com.tmall.wireless.plugin.module.TMModel;
import com.tmall.wireless.plugin.network.showoff.ReplyPostRequest;
import com.tmall.wireless.plugin.network.showoff.SinglePostResponse;
import com.tmall.wireless.plugin.network.showoff.PostActionRequest;
import com.tmall.wireless.plugin.network.showoff.PostActionResponse;
import com.tmall.wireless.plugin.network.showoff.GetPostRequest;
import com.tmall.wireless.plugin.network.showoff.GetPostResponse;
import com.tmall.wireless.plugin.network.showoff.GetRepliesRequest;
import com.tmall.wireless.plugin.network.showoff.GetRepliesResponse;
import com.tmall.wireless.plugin.ui.MarkerPoint;
import com.tmall.wireless.plugin.ui.TMFooterListView;
import com.tmall.wireless.plugin.ui.TMLabelImageView;
import com.tmall.wireless.plugin.ui.TMListRichViewListener;
import com.tmall.wireless.plugin.ui.TMMarkerImageView;
import com.tmall.wireless.plugin.ui.widget.TMToast;
import com.tmall.wireless.plugin.ui.widget.dialog.DialogBuilder;
import com.tmall.wireless.plugin.utils.TMStaUtil;
import com.tmall.wireless.plugin.wangxin.util.ExpressionUtil;
import com.tmall.wireless.plugin.wangxin.ui.ExpressionAdapter;
import com.tmviewpagerindicator.CirclePageIndicator;

import java.util.HashMap;
import java.util.List;
import com.tmall.wireless.plugin.PluginResources;

/**
 * Acts as the single listener for view clicks, list item clicks and long clicks, progress-dialog
 * cancel, the list footer, image taps, emoji selection and trigger commands, so all user input is
 * routed through the methods below.
 */
public class TMPostDetailModel extends TMModel implements View.OnClickListener,
        DialogInterface.OnCancelListener, AdapterView.OnItemClickListener,
        AdapterView.OnItemLongClickListener, ITMUIEventListener, TMListRichViewListener,
        TMMarkerImageView.OnImageClickListener
,ExpressionAdapter.GuidePageChangeListener.OnExpressionSellectedListener {

    private static final long serialVersionUID = -4804026420764428986L;
    /**
     * The hash of the simple class name and the name itself form the BinderConfig handed to the
     * superclass in the constructor.
     */
    private final static int BINDER_ID = TMPostDetailModel.class
            .getSimpleName().hashCode();
    private final static String BINDER_NAME = TMPostDetailModel.class
            .getSimpleName();

    /**
     * Codes passed to sendMessage. Code 101 is sent on delete without login, with the reply as
     * payload, and 102 on reply without login. Code 105 is sent when the server reports a session
     * error on reply, and 106 when the voice button is tapped.
     */
    public static final int MESSAGE_ENTER_POST_DEL = 101;
    public static final int MESSAGE_ENTER_POST_REPLY = 102;
    public static final int MESSAGE_ENTER_PERSONAL_PAGE = 103;
    public static final int MESSAGE_ENTER_PROFILE = 104;
    public static final int MESSAGE_EVENT_LOGIN_FOR_REPLY = 105;
    public static final int MESSAGE_ENTER_VOICE_INPUT = 106;
    /**
     * Query parameter read from the intent's data URI in init.
     */
    private static final String KEY_POSTI_ID = "postId";
    private TMPostDetailView detailContentView = null;
    TMFooterListView listView;

    /**
     * Read in init from model storage under its key, defaulting to false.
     */
    boolean internJump = false;

    private TextView emptyTips;
    private ImageView expressionIcon;
    private Button textBtn;
    private EditText textInput;
    private View moreView;
    private ViewPager viewPager;
    private CirclePageIndicator pageIndicator;

    // Page info
    private TMPageQuery replyPageParams;

    // Data
    private long postId;
    /**
     * Set only after a successful post load. The reply bar is hidden until then, and commitReply
     * and the task result handlers dereference it without a null check.
     */
    TMPost postBody;
    /**
     * The reply the user is answering. It is set by tapping a reply row, cleared after a reply is
     * sent successfully, and read by CommitReplyTask to decide whether the new reply gets a parent
     * id.
     */
    private PostReply replyPost;

    /**
     * Replies shown so far. The list is replaced when a first page arrives and extended by later
     * pages, then handed to the adapter after every load.
     */
    private List<PostReply> replyListDatas;
    /**
     * True once a page came back with other than 15 replies. While it is true, taps on the footer
     * area no longer request more pages.
     */
    private boolean repliesAllLoaded;

    // Network request
    private LoadPostTask getPostDataTask;
    /**
     * Most recent reply-page load. onItemClick checks its status so that a tap does not start a
     * second load while one is still running.
     */
    private LoadRepliesTask getReplyTask;
    private TMPostDetailModel.CommitReplyTask commitReplyTask;

    private TMReplyAdapter repliesAdapter;

    /**
     * Shared by all tasks. It is created on first use and reused afterwards, so only its message
     * changes between tasks.
     */
    private ProgressDialog loadingDialog;

    private View actionView;
    /**
     * The binder config pairs this class's id and name with the two values 1 and 2, which are
     * passed to the superclass.
     */
    public TMPostDetailModel(TMActivity aActivity) {
        super(aActivity, new BinderConfig(BINDER_ID, BINDER_NAME, 1, 2));
    }

    /**
     * Bound to the main looper so that delayed scroll and selection runnables always run on the UI
     * thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Resolves postId in order: the URI query parameter first, then the stored value. For example,
     * "postId=abc" fails to parse, so postId stays 0 and falls back to the stored value with a
     * default of 0L, and the activity then finishes.
     */
    public void init() {
        Intent intent = activity.getIntent();
        if (intent != null && intent.getData() != null) {
            String strPostId = intent.getData().getQueryParameter(KEY_POSTI_ID);
            if (!TextUtils.isEmpty(strPostId)) {
                try {
                    postId = Long.parseLong(strPostId);
                } catch (Exception e) {
                }
            }
        }
        if (postId == 0) {
            postId = (Long) get("intent_post_post_id", 0L);
        }
        // Also rejects a parsed negative id such as -5. Nothing else is set up before the activity
        // finishes.
        if (postId <= 0) {
            activity.finish();
            return;
        }

        internJump = (Boolean) get("key_intent_post_post_interjump", false);

        // The only entry into the screen's data flow. The task's result handler builds the views,
        // which then request the first page of replies.
        getPostDataTask = new LoadPostTask();
        getPostDataTask.execute();
    }

    private View findViewById(int id) {
        return activity.findViewById(id);
    }

    /**
     * Requires postBody to be set, so it is called only from the successful branch of the post
     * load. It inflates the header from the post, wires the list and reply bar, and finally
     * requests the first reply page.
     */
    private void initControlView() {
        View detailHeader = LayoutInflater.from(activity).inflate(
                PluginResources.LayoutIds.tm_post_detail_header, null);
        detailContentView = (TMPostDetailView) detailHeader
                .findViewById(PluginResources.ViewIds.post_detail_content);
        detailContentView.setInDetailView(true);
        // The post id is used as the label id and then rendered in detail mode. The header's
        // divider is hidden because the header sits directly above the replies.
        detailContentView.setLabelId(postBody.getPostId());
        detailContentView.setEventListener(this);
        TMLabelImageView imageView = (TMLabelImageView) detailContentView
                .findViewById(PluginResources.ViewIds.iv_post_image);
        imageView.setOnImageClickListner(this);
        detailContentView.updateUI(postBody, getDefaultBinder(), true);
        detailContentView.findViewById(PluginResources.ViewIds.post_detail_divider).setVisibility(
                View.GONE);

        listView = (TMFooterListView) findViewById(PluginResources.ViewIds.ptr_post_list_view);
        // The header is added before setAdapter, as older ListView versions require. It also
        // shifts every list position by one, which the item-click handlers undo by subtracting 1.
        listView.addHeaderView(detailHeader);
        listView.setFooterClickListener(this);
        repliesAdapter = new TMReplyAdapter(activity, getDefaultBinder(), this);
        listView.setAdapter(repliesAdapter);
        listView.setOnItemClickListener(this);
        listView.setOnItemLongClickListener(this);
        actionView = activity.findViewById(PluginResources.ViewIds.post_action_view);
        initReplyActionView(actionView);
        // At this point replyPageParams is still null, so this first call fetches the first page.
        onLoadMoreListener();
    }

    /**
     * Wires the reply bar. The expression icon, send button, voice button and text box all report
     * to onClick, and key events in the text box go to CommitReplyKeyListener bound to this model.
     */
    private void initReplyActionView(View actionView) {
        expressionIcon = (ImageView) actionView.findViewById(PluginResources.ViewIds.post_icon);
        expressionIcon.setOnClickListener(this);
        textBtn = (Button) actionView.findViewById(PluginResources.ViewIds.post_text_action);
        textBtn.setOnClickListener(this);
        actionView.findViewById(PluginResources.ViewIds.imv_voice_input).setOnClickListener(this);
        textInput = (EditText) actionView.findViewById(PluginResources.ViewIds.post_send_text);
        textInput.setOnClickListener(this);
        textInput.setOnKeyListener(new CommitReplyKeyListener(this));

        moreView = actionView.findViewById(PluginResources.ViewIds.post_more_action);
        // The emoji panel starts hidden. It is toggled by the expression icon and closed by
        // tapping the text box, by onBackPressed, by a successful send and by row taps.
        moreView.setVisibility(View.GONE);

        viewPager = (ViewPager)actionView.findViewById(R.id.viewpager);
        pageIndicator = (CirclePageIndicator)actionView.findViewById(PluginResources.ViewIds.page_select);

        viewPager = (ViewPager)actionView.findViewById(R.id.viewpager);
        pageIndicator = (CirclePageIndicator)actionView.findViewById(PluginResources.ViewIds.page_select);

        ExpressionAdapter adapter = new ExpressionAdapter(activity.getApplicationContext(),5);

        viewPager.setAdapter(adapter);

        pageIndicator.setViewPager(viewPager);

        // Converts the 3 dp dot radius to pixels. For example, at density 2.0 the radius is 6
        // pixels.
        final float density = activity.getResources().getDisplayMetrics().density;
        pageIndicator.setBackgroundColor(0);
        pageIndicator.setRadius(3 * density);
        // Unselected dots use a semi-transparent gray and the selected dot uses opaque white, both
        // as ARGB values.
        pageIndicator.setPageColor(0xaa777777);
        pageIndicator.setFillColor(0xffffffff);
        pageIndicator.setStrokeWidth(0);

        // This model is passed as the selection listener, so emoji picks arrive through the
        // listener interface it implements.
        pageIndicator.setOnPageChangeListener(new ExpressionAdapter.GuidePageChangeListener(activity.getApplicationContext(),adapter.getData(),this));
    }

    /**
     * Hides the soft keyboard when the model is released.
     */
    @Override
    public void release() {
        disableInputDialog();
    }

    /**
     * The first call creates an indeterminate, cancelable dialog that is not closed by outside
     * touches and whose cancel listener is this model. Later calls only update the message and
     * show the dialog again if it is hidden.
     */
    private void showProgressDialog(int strResId) {
        String strTip = activity.getString(strResId);
        if (loadingDialog == null) {
            loadingDialog = ProgressDialog.show(activity, null, strTip, true,
                    true, this);
            loadingDialog.setCanceledOnTouchOutside(false);
        } else {
            loadingDialog.setMessage(strTip);
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    private void hideProgressDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Runs when the user cancels the progress dialog. It cancels whichever tracked tasks exist and
     * closes the screen, so backing out of a slow load leaves the page.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        if (getPostDataTask != null) {
            getPostDataTask.cancel(true);
        }
        if (getReplyTask != null) {
            getReplyTask.cancel(true);
        }
        if (commitReplyTask != null) {
            commitReplyTask.cancel(true);
        }
        activity.finish();
    }

    /**
     * Starts a new reply-page load every time it is called and replaces getReplyTask. Callers that
     * must avoid overlapping loads check the task status first, as onItemClick does.
     */
    @Override
    public void onLoadMoreListener() {
        getReplyTask = new LoadRepliesTask();
        getReplyTask.execute();
    }

    class LoadPostTask extends AsyncTask<String, Void, GetPostResponse> {
        protected GetPostResponse fetchPost(String... params) {
            GetPostRequest request = new GetPostRequest();
            request.setPostId(postId);
            // Asks the server to include labels with the post.
            request.setNeedLabels(true);
            return request.sendRequest();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgressDialog(PluginResources.StringIds.brand_is_getting_data);
        }

        @Override
        protected GetPostResponse doInBackground(String... params) {
            return fetchPost(params);
        }

        @Override
        protected void onPostExecute(GetPostResponse result) {
            super.onPostExecute(result);
            handlePostResult(result);
        }

        /**
         * Skips all UI work if the activity is gone. Clearing getPostDataTask keeps onCancel from
         * cancelling a finished task. Success requires a result, a success flag and a post.
         * Otherwise the reply bar is hidden and the mask shows the server's message, or the
         * default text if the message is empty.
         */
        protected void handlePostResult(GetPostResponse result) {
            if (activity == null || activity.isDestroy()) {
                return;
            }
            hideProgressDialog();
            getPostDataTask = null;
            View emptyMask = activity.findViewById(PluginResources.ViewIds.common_mask);
            if (result != null && result.isSuccess() && result.getPost() != null) {
                postBody = result.getPost();
                initControlView();
                findViewById(PluginResources.ViewIds.post_action_view).setVisibility(View.VISIBLE);
                emptyMask.setVisibility(View.GONE);
            } else {
                String errorMsg = activity.getString(PluginResources.StringIds.brand_get_data_failed);
                if (result != null && !TextUtils.isEmpty(result.getErrorMsg())) {
                    errorMsg = result.getErrorMsg();
                }
                findViewById(PluginResources.ViewIds.post_action_view).setVisibility(View.GONE);
                emptyMask.setVisibility(View.VISIBLE);
                emptyTips = (TextView) emptyMask
                        .findViewById(PluginResources.ViewIds.common_mask_tips);
                emptyTips.setText(errorMsg);
            }
        }

    }

    /**
     * Fetches one page of replies and merges it into replyListDatas. The list footer shows
     * progress, more, finished or error depending on the outcome.
     */
    class LoadRepliesTask extends AsyncTask<Long, Void, GetRepliesResponse> {
        final TMPostDetailModel outer = TMPostDetailModel.this;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            listView.setProgressVisibility();
        }

        /**
         * With no page params yet, the request keeps its defaults, which gives the first page.
         * After a successful page it asks for the next page following the last value the server
         * returned.
         */
        protected GetRepliesResponse fetchReplies(Long... params) {
            GetRepliesRequest request = new GetRepliesRequest();
            request.setPostId(postId);
            if (replyPageParams != null) {
                request.setFirstPage(false);
                request.setNext(true);
                request.setValue(replyPageParams.getResultLastValue());
            }
            return request.sendRequest();
        }

        @Override
        protected GetRepliesResponse doInBackground(Long... params) {
            return fetchReplies(params);
        }

        @Override
        protected void onPostExecute(GetRepliesResponse result) {
            super.onPostExecute(result);
            handleRepliesResult(result);
        }

        /**
         * A first page replaces the list, and later pages append to it. For example, page one
         * returns 15 replies and the footer shows load-more; page two returns 7, the total becomes
         * 22 and loading is marked finished. The adapter is refreshed even after an error.
         */
        protected void handleRepliesResult(GetRepliesResponse result) {
            if (activity == null || activity.isDestroy()) {
                return;
            }
            boolean isFirstPage = false;
            if (result != null && result.isSuccess()) {
                replyPageParams = result.getPageParams();
                if (replyPageParams.isFirstPage()) {
                    isFirstPage = true;
                    replyListDatas = result.getReplies();
                } else {
                    if (replyListDatas != null && result.getReplies() != null) {
                        replyListDatas.addAll(result.getReplies());
                    } else if (result.getReplies() != null) {
                        replyListDatas = result.getReplies();
                    }
                }
                // a full page of 15 replies means more may follow
                if (result.getReplies() != null
                        && result.getReplies().size() == 15) {
                    repliesAllLoaded = false;
                    listView.setLoadMoreVisibility();
                } else {
                    repliesAllLoaded = true;
                    listView.setLoadFinishedVisibility();
                }
            } else {
                // On failure replyPageParams is left unchanged, so a retry asks for the same next
                // page.
                listView.setLoadErrorVisibility();
            }
            repliesAdapter.setReplyListDatas(replyListDatas);
            if (isFirstPage) {
                // Posted to the main looper with a 200 ms delay, so it runs after the new data has
                // been handed to the list.
                mainHandler.postDelayed(new ScrollToReplyRunnable(this), 200);
            }
        }
    }

    /**
     * Sends the text in the reply box as a new reply to the post. The result is inserted at the
     * top of the list.
     */
    class CommitReplyTask extends AsyncTask<String, Void, SinglePostResponse> {
        final TMPostDetailModel outer = TMPostDetailModel.this;

        /**
         * The reply target applies only while its display name is still in the text. For example,
         * answering Ann prefills the formatted prefix; "prefix + nice" is sent as "nice" with
         * Ann's reply as parent. If the name was erased, the text goes out as a top-level reply.
         * If only the prefix was edited, the text is sent whole, with the parent still set.
         */
        protected SinglePostResponse sendReply(String... params) {
            ReplyPostRequest request = new ReplyPostRequest();
            request.setPostId(postId);
            String replyText = textInput.getText().toString().trim();
            if (replyPost != null
                    && replyText.contains(replyPost.getReplierDisplayName())) {
                request.setParentId(replyPost.getReplyId());
                String tmpStr = String.format("回复@%s: ",
                        replyPost.getReplierDisplayName());
                if (replyText.startsWith(tmpStr)) {
                    replyText = replyText.substring(tmpStr.length());
                }
            }
            request.setText(replyText);
            return request.sendRequest();
        }

        @Override
        protected SinglePostResponse doInBackground(String... params) {
            return sendReply(params);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgressDialog(PluginResources.StringIds.tm_commit_post_detail_reply_progress);
        }

        @Override
        protected void onPostExecute(SinglePostResponse result) {
            super.onPostExecute(result);
            handleReplyResult(result);
        }

        /**
         * On success the keyboard and emoji panel close. If the server returned the new reply, it
         * is marked deletable and placed first, the count rises by one, the input and target are
         * cleared, and the list scrolls to the top. On failure a session error code sends the
         * login message and returns without a toast.
         */
        protected void handleReplyResult(SinglePostResponse result) {
            if (activity == null || activity.isDestroy()) {
                return;
            }
            hideProgressDialog();
            if (result != null && result.isSuccess()) {
                disableInputDialog();// 评论成功，就隐藏小键盘吧？
                moreView.setVisibility(View.GONE);
                if (result.getReplyBody() != null) {
                    result.getReplyBody().setCanDelete(true);
                    repliesAdapter.addPostBody(0, result.getReplyBody());
                    postBody.setReplyCount(postBody.getReplyCount() + 1);
                    detailContentView.updateCommentCount(postBody.getReplyCount());
                    textInput.setText("");
                    replyPost = null;
                    mainHandler.postDelayed(new ScrollToFirstReplyRunnable(this), 200);
                }
            } else {
                String errorMsg = activity.getString(PluginResources.StringIds.tm_commit_post_detail_reply_failed);
                if (result != null && !TextUtils.isEmpty(result.getErrorMsg())) {
                    errorMsg = result.getErrorMsg();

                    /**
                     * 后台返回错误码，session失效
                     */
                    if(NetworkUtils.isYaSessionErr(result.getErrorCode())){
                        sendMessage(MESSAGE_EVENT_LOGIN_FOR_REPLY,
                                null);
                        return;
                    }
                }
                TMToast.makeText(activity,
                        1,
                        errorMsg,
                        Toast.LENGTH_LONG).show();
            }

        }

    }

    /**
     * Sends a post action of the given type. The handler applies types 0, 1 and 3; any other type
     * only hides the dialog on success.
     */
    public class ReplyActionTask extends AsyncTask<TMPost, Void, PostActionResponse> {
        private int actionType;
        /**
         * Holds this task's own target, separate from the outer reply target, so a later tap on
         * another row cannot change which reply is removed.
         */
        private PostReply replyPost = null;

        ReplyActionTask(PostReply replyPost, int actionType) {
            this.replyPost = replyPost;
            this.actionType = actionType;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgressDialog(PluginResources.StringIds.tm_commit_post_detail_request_progress);
        }

        protected PostActionResponse sendReplyAction(
                TMPost... params) {
            PostActionRequest request = new PostActionRequest(actionType);
            request.setPostId(postId);
            // A reply id is attached only when a reply is given. Without one, the action applies
            // to the post itself.
            if (replyPost != null) {
                request.setReplyId(replyPost.getReplyId());
            }
            return request.sendRequest();
        }

        @Override
        protected PostActionResponse doInBackground(
                TMPost... params) {
            return sendReplyAction(params);
        }

        @Override
        protected void onPostExecute(PostActionResponse result) {
            super.onPostExecute(result);
            handleReplyActionResult(result);
        }

        protected void handleReplyActionResult(PostActionResponse result) {
            if (activity == null || activity.isDestroy()) {
                return;
            }
            hideProgressDialog();
            if (result != null && result.isSuccess()) {
                switch (actionType) {
                    // Types 0 and 1 set the post's liked flag to true and false respectively. In
                    // both cases the view shows the like count and likers returned by the server.
                    case 0: {
                        postBody.setAlreadyLiked(true);
                        detailContentView.updateLikes(result.getLikeCount(),
                                result.getPostLikes());
                        break;
                    }
                    case 1: {
                        postBody.setAlreadyLiked(false);
                        detailContentView.updateLikes(result.getLikeCount(),
                                result.getPostLikes());
                        break;
                    }
                    // Removes the reply locally and lowers the count shown in the header by one.
                    // The reply list is not reloaded.
                    case 3: {
                        repliesAdapter.remove(replyPost);
                        repliesAdapter.notifyDataSetChanged();

                        postBody.setReplyCount(postBody.getReplyCount() - 1);
                        detailContentView.updateCommentCount(postBody
                                .getReplyCount());
                        break;
                    }
                }
            } else {
                String errorMsg = activity.getString(PluginResources.StringIds.tm_commit_post_detail_request_failed);
                if (result != null && !TextUtils.isEmpty(result.getErrorMsg())) {
                    errorMsg = result.getErrorMsg();
                }
                TMToast.makeText(activity,
                        1,
                        errorMsg,
                        Toast.LENGTH_LONG).show();
            }
        }

    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View view, int postion, long arg3) {
        // the list has one header view
        int dataPostion = postion - 1;
        // Clicks below the reply rows, including on the footer, are treated as load-more
        // requests while no page is loading and more pages may follow.
        if (dataPostion < 0 || dataPostion >= repliesAdapter.getCount()) {
            // The dataPostion >= 0 check excludes the header row itself, since position 0 becomes
            // -1.
            if (dataPostion >= 0 && !repliesAllLoaded && (getReplyTask == null
                    || getReplyTask.getStatus() == AsyncTask.Status.FINISHED)) {
                onLoadMoreListener();
            }
        } else {
            // Tapping a reply row makes it the reply target. The text box is prefilled with the
            // formatted prefix, the cursor is placed at its end and the keyboard opens. The same
            // adjustment is posted again after 200 ms, with the raw list position.
            moreView.setVisibility(View.GONE);
            replyPost = repliesAdapter.getItem(dataPostion);
            if (replyPost != null) {
                enableInputDialog();
                String tmpStr = String.format("回复@%s: ",
                        replyPost.getReplierDisplayName());
                textInput.setText(tmpStr);
                textInput.setSelection(tmpStr.length());

                mainHandler.postDelayed(new SetSelectionRunnable(this, postion), 200);
            }
        }
    }

    /**
     * Consumes long clicks only on reply rows, so header and footer long clicks fall through. A
     * reply row returns true even when it cannot be deleted, and only deletable replies get the
     * confirmation dialog.
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> arg0, View view, int pos, long id) {
        boolean isLongClick = false;
        int dataPostion = pos - 1;
        if (dataPostion >= 0 && dataPostion < repliesAdapter.getCount()) {
            isLongClick = true;
            moreView.setVisibility(View.GONE);
            disableInputDialog();
            PostReply longReplyPost = repliesAdapter.getItem(dataPostion);
            if (longReplyPost != null && longReplyPost.isCanDelete()) {
                showDeleteDialog(longReplyPost);
            }
        }
        return isLongClick;
    }

    /**
     * Shows a confirm and cancel dialog. The chosen button is handled by DeleteReplyClickListener,
     * which receives this model and the reply.
     */
    private void showDeleteDialog(final PostReply replyPost) {
        CharSequence[] items = new CharSequence[] {
                activity.getResources().getString(PluginResources.StringIds.tm_str_ok),
                activity.getResources().getString(PluginResources.StringIds.tm_str_cancel) };
        DialogBuilder builder = new DialogBuilder(activity);
        builder.setTitleIcon(0);
        builder.setTitle(PluginResources.StringIds.app_name);
        builder.setMessage("确定删除吗？");
        builder.setDialogButtons(items, new DeleteReplyClickListener(this, replyPost));
        builder.show();
    }

    /**
     * The login check comes first, so a logged-out user triggers the login message with the reply
     * as payload. Only a logged-in user with a deletable reply starts action type 3.
     */
    protected void deleteReply(PostReply replyPost) {
        if (!activity.getAccountManager().isLogin()) {
            sendMessage(MESSAGE_ENTER_POST_DEL, replyPost);
        } else if (replyPost != null && replyPost.isCanDelete()) {
            new ReplyActionTask(replyPost, 3)
                    .execute();
        }
    }
    /**
     * Inserts the expression returned by ExpressionUtil for the selected key at the cursor's
     * selection start, rather than appending it.
     */
    @Override
    public void onExpressionSellected(String s) {
        int index = textInput.getSelectionStart();
        Editable editable = textInput.getText();
        editable.insert(index, ExpressionUtil.getExpressionString(activity, s));
    }

    /**
     * Simulates a delete key press by calling onKeyDown directly. The text view's own key handling
     * removes the character before the cursor, and the OnKeyListener set in initReplyActionView is
     * bypassed.
     */
    @Override
    public void onDelete() {
        if(textInput == null) {
            return;
        }
        KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
        textInput.onKeyDown(KeyEvent.KEYCODE_DEL, event);
    }

    @Override
    public void onClick(View v) {
        int vi = v.getId();
        // The expression icon toggles between the emoji panel and the keyboard, so only one is
        // visible at a time. The icon shows a keyboard while the panel is open and an expression
        // image while it is closed.
        if (vi == PluginResources.ViewIds.post_icon) {
            if (moreView.getVisibility() == View.VISIBLE) {
                moreView.setVisibility(View.GONE);
                enableInputDialog();
                expressionIcon
                        .setImageResource(PluginResources.DrawableIds.tm_post_detail_expression_selector);
            } else {
                disableInputDialog();
                moreView.setVisibility(View.VISIBLE);
                expressionIcon
                        .setImageResource(PluginResources.DrawableIds.tm_post_keyboard);
            }
        } else if (vi == PluginResources.ViewIds.post_text_action) {
            commitReply();
        } else if (vi == PluginResources.ViewIds.post_send_text) {
            moreView.setVisibility(View.GONE);
        } else if (vi == PluginResources.ViewIds.imv_voice_input) {
            sendMessage(MESSAGE_ENTER_VOICE_INPUT, null);
        }
    }
    /**
     * Appends recognized text at the end of the reply box, whatever the cursor position.
     */
    public void appendVoiceInput(String str) {
        textInput.append(str);
    }
    /**
     * Text that is empty after trimming, such as only spaces, shows a toast. A logged-out user
     * triggers the login message. Otherwise a statistics event with the post id is recorded before
     * the send task starts.
     */
    public void commitReply() {
        String replyText = textInput.getText().toString().trim();
        if (TextUtils.isEmpty(replyText)) {
            Toast.makeText(activity, PluginResources.StringIds.tm_commit_post_detail_reply_empty, Toast.LENGTH_LONG).show();
        } else if (!activity.getAccountManager().isLogin()) {
            sendMessage(MESSAGE_ENTER_POST_REPLY, null);
        } else {
            HashMap<String, Object> paramMap = new HashMap<String, Object>();
            paramMap.put("postId", postBody.getPostId());
            TMStaUtil.commitCtrlEvent("FeedDetail-Comment", paramMap);
            commitReplyTask = new CommitReplyTask();
            commitReplyTask.execute();
        }
    }

    /**
     * The null check covers calls made before the reply bar exists. Focus is requested before
     * asking for the keyboard, so it opens on the text box.
     */
    final void enableInputDialog() {
        if (textInput != null) {
            textInput.requestFocus();
            InputMethodManager imm = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(textInput, 0);
        }
    }

    protected void disableInputDialog() {
        if (textInput != null) {
            InputMethodManager imm = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
        }
    }

    /**
     * Returns true when it used the back press to close the emoji panel. The caller should then
     * skip its default back handling.
     */
    public boolean onBackPressed() {
        if (moreView != null && moreView.getVisibility() == View.VISIBLE) {
            moreView.setVisibility(View.GONE);
            expressionIcon
                    .setImageResource(PluginResources.DrawableIds.tm_post_detail_expression_selector);
            return true;
        }
        return false;
    }

    /**
     * A tap on an image marker only prints the marker to standard output.
     */
    @Override
    public void onClick(View v, MarkerPoint point, float x, float y) {
        if (point != null) {
            System.out.println(point.toString());
        }
    }

    /**
     * Command 1 closes the screen, and every other command is ignored. The method returns null in
     * all cases.
     */
    @Override
    public TriggerResult onTrigger(int commandId, Object object) {
        switch (commandId) {
            case 1:
                activity.finish();
                break;
            default:
                break;
        }
        return null;
    }

}
