/*
 * Drives the search input screen: the launching intent picks one of three business contexts and a
 * matching model, which sets the hint text and camera icon, and a history/hot-keyword fragment is
 * shown while the input is empty. Typed keywords are debounced through a Handler before the model
 * is asked for remote suggestions, and the model reports hints and suggestions back to this
 * activity as its observer. Suggestions replace the fragment in the hint frame. A submitted query
 * becomes an intent built by the model, which is either returned to a result page that opened this
 * screen or used to start the context's result page, after which the activity finishes. Observers
 * are registered in addExtraInitializationToHeader and onNewIntent and removed in onNewIntent and
 * onDestroy.
 */
package com.tmall.wireless.module.search.xbiz.input.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.taobao.android.nav.Nav;
import com.taobao.orange.OrangeConfig;
import com.taobao.tao.timestamp.TimeStampManager;
import com.tmall.wireless.common.navigator.NavigatorParamUtil;
import com.tmall.wireless.core.TMBaseIntent;
import com.tmall.wireless.module.search.etao.LastSysPictureDetect;
import com.tmall.wireless.module.search.protocol.GoodsParseHelper;
import com.tmall.wireless.module.search.xbase.beans.datatype.TMShadingHint;
import com.tmall.wireless.module.search.xbiz.input.bean.KeywordWrapper;
import com.tmall.wireless.module.search.xbiz.input.fragment.ITMSearchFragmentParent;
import com.tmall.wireless.module.search.xbiz.input.fragment.TMBaseInputFragment;
import com.tmall.wireless.module.search.xbiz.input.model.BizContext;
import com.tmall.wireless.module.search.xbiz.input.model.EventId;
import com.tmall.wireless.module.search.xbiz.input.model.ITMInputHintModel;
import com.tmall.wireless.module.search.xbiz.input.model.ITMInputSuggestModel;
import com.tmall.wireless.module.search.xbiz.input.model.TMAbstractActivityModel;
import com.tmall.wireless.module.search.xbiz.input.model.TMInputGlobalActivityModel;
import com.tmall.wireless.module.search.xbiz.input.model.TMInputMarketActivityModel;
import com.tmall.wireless.module.search.xbiz.input.model.TMInputSearchActivityModel;
import com.tmall.wireless.module.search.xconstants.ITMSearchFrompage;
import com.tmall.wireless.module.search.xconstants.TMSearchSpm;
import com.tmall.wireless.module.search.xconstants.TMSearchSpos;
import com.tmall.wireless.module.search.xutils.TMSearchConfig;
import com.tmall.wireless.module.search.xutils.TMSearchLocationServiceManager;
import com.tmall.wireless.module.search.xutils.userTrack.StrParams;
import com.tmall.wireless.module.search.xutils.userTrack.TMSearchUtUtil;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.ui.widget.ToastUtil;
import com.tmall.wireless.util.PageStatistics;

import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class TMSearchInputActivity extends TMSearchHintBaseActivity implements ITMSearchFragmentParent, ITMInputHintModel.HintObserver, ITMInputSuggestModel.SuggestObserver {
    public static final String HISTORY_HOT_KEYWORD_FRAGMENT = "history_hot_keyword_fragment";
    public static final String LogTag = TMSearchInputActivity.class.getName();
    /**
     * Message code used both to post and to cancel pending suggestion requests on suggestHandler,
     * so only messages of this kind are dropped by the debounce and on destroy.
     */
    private static final int SUGGEST_WORD_CHANGED = 1111;
    /**
     * Defaults to Search and is overwritten by distinguishBisinessContext; the hint, fragment
     * arguments, result-page target and hint selection all branch on it.
     */
    BizContext bizContext = BizContext.Search;
    AlertDialog.Builder builder;
    EditText editText;
    LastSysPictureDetect lastPictureDetect;
    /**
     * True only until the first history/hot fragment is built: replaceFragment passes the current
     * value in the fragment's arguments and then clears it, so later rebuilds in the same activity
     * get false.
     */
    private boolean flagNeedRefreshHistoryWords = true;
    /**
     * Created by distinguishBisinessContext, replaced on each new intent and set to null in
     * onDestroy.
     */
    private TMAbstractActivityModel bizModel;
    private TMSearchLocationServiceManager searchLocationServiceManager;
    /**
     * Last keyword handed to the suggest path; its createTime is compared with the next keyword's
     * createTime to decide whether to debounce.
     */
    private KeywordWrapper waitingWord;
    /**
     * Set by addExtraInitializationToHeader when the camera icon is shown, and consumed by
     * onResume, which runs the picture detection.
     */
    boolean shouldDoDetect = false;
    Handler suggestHandler = new SuggestHanlder();

    public TMSearchInputActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (TMSearchConfig.isSearchDownGradeEnable()) {
            String dataString = this.getIntent().getDataString();
            if (dataString != null && (dataString.startsWith("http") || dataString.startsWith("https"))) {
                Nav.from(this).toUri(dataString + "&hybrid=true");
                this.finish();
                return;
            }
        }

        // The context and model must exist before addExtraInitializationToHeader, because that
        // method reads bizContext, dereferences bizModel and registers this activity as its
        // observer.
        this.distinguishBisinessContext(this.getIntent());
        this.addExtraInitializationToHeader();
        // The fragment is built only for an empty input; once text is typed, suggestion fragments
        // are supplied through onSuggestReceived.
        if (this.isInputEmpty()) {
            this.replaceFragment("history_hot_keyword_fragment", null);
        }

        // Left null on the downgrade path above, which returns early; onResume checks for that.
        this.searchLocationServiceManager = TMSearchLocationServiceManager.getInstance();
    }

    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent replaces bizContext and bizModel, so observers are moved from the old
        // model to the new one here.
        if (this.bizModel != null) {
            this.bizModel.unregisterHintObserver(this);
            this.bizModel.unregisterSuggestObserver(this);
        }
        // Every branch of distinguishBisinessContext assigns a new model, so bizModel is non-null
        // for the registrations below. Only the observers move; the hint text and fragments set up
        // in onCreate are not rebuilt here.
        this.distinguishBisinessContext(intent);
        this.bizModel.registerHintObserver(this);
        this.bizModel.registerSuggestObserver(this);
    }

    protected void onResume() {
        super.onResume();
        // On API 23 and above, shouldDoDetect is cleared inside the granted or denied callback,
        // so the check does not repeat on every resume.
        if(shouldDoDetect) {
            // Below API 23 no runtime permission is requested: detection runs directly and the
            // flag is cleared here.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                permissionGrant();
            } else {
                if(this.lastPictureDetect != null) {
                    this.lastPictureDetect.doDetect();
                }
                shouldDoDetect = false;
            }
        }

        if (searchLocationServiceManager != null) {
            // Runs on every resume, not only the first one.
            searchLocationServiceManager.requestLocationOnce();
        }
    }

    protected void onPause() {
        this.lastPictureDetect.onPause();
        super.onPause();
    }

    protected void onDestroy() {
        // onCreate 中降级跳转后直接 finish, 此时 lastPictureDetect 尚未创建
        if (this.lastPictureDetect != null) {
            this.lastPictureDetect.onDestroy();
        }
        super.onDestroy();

        // Observers are removed before the model is destroyed, so the model does not call back
        // into this finishing activity.
        if (this.bizModel != null) {
            this.bizModel.unregisterHintObserver(this);
            this.bizModel.unregisterSuggestObserver(this);
            this.bizModel.onDestroy();
        }

        this.bizModel = null;
        // A debounced message still queued would reach handleMessage, which dereferences bizModel,
        // nulled just above; removing it first avoids that.
        this.suggestHandler.removeMessages(SUGGEST_WORD_CHANGED);
        this.suggestHandler = null;
    }

    public void finish() {
        super.finish();
        // The transition is disabled unless the base model map holds quit_with_anim.
        // dispatchInputIntentToResultPage removes that key before finishing, so leaving for a
        // result page never animates.
        if (this.model == null || !this.model.containsKey("quit_with_anim")) {
            this.overridePendingTransition(0, 0);
        }
    }

    private void distinguishBisinessContext(Intent intent) {
        // Intent data with no URI always maps to Search. Otherwise the searchType query value or
        // the URI path selects Market or Global, and anything else falls back to Search. For
        // example, a URI with path /inputsupermarket and no searchType gives Market. Each branch
        // builds a fresh model from the same intent.
        Uri uri = intent.getData();
        String typeValue = uri == null ? null : uri.getQueryParameter("searchType");
        if (uri == null) {
            bizContext = BizContext.Search;
            bizModel = new TMInputSearchActivityModel(intent);
        } else {
            if("chaoshi".equals(typeValue) || "/inputsupermarket".equals(uri.getPath())) {
                bizContext = BizContext.Market;
                bizModel = new TMInputMarketActivityModel(intent);
            } else if("tmallhk".equals(typeValue) || "/inputtmallhk".equals(uri.getPath())) {
                bizContext = BizContext.Global;
                bizModel = new TMInputGlobalActivityModel(intent);
            } else {
                bizContext = BizContext.Search;
                bizModel = new TMInputSearchActivityModel(intent);
            }
        }
    }

    protected void dispatchInputIntentToResultPage(Intent intent, boolean bFromHintWord) {
        if (intent != null) {
            if (ITMSearchFrompage.FROM_SEARCH_RESULT_PAGE.equals(this.fromPage)) { // 如果是从结果页面过来的, 点击搜索或点击其他提示词回退到上一页面
                // Code 101 marks a query taken from the shading hint (the input was empty) and 100
                // marks a typed or fragment-chosen query, so the caller can tell them apart.
                this.setResult(bFromHintWord ? 101 : 100, intent);
                this.model.remove("quit_with_anim");
                this.finish();
            } else {
                // The spm value and fromPage tell the result page that it was opened from this
                // input page.
                StrParams params = StrParams.create()
                        .putParam("fromPage", ITMSearchFrompage.FROM_SEARCH_INPUT_PAGE)
                        .putParam(TMSearchSpm.SPM_KEY, PageStatistics.createSpmUrl("7757874", "default", 0));
                TMBaseIntent pageIntent = null;

                // Each context opens its own result page by navigator name; unknown values fall
                // through to the general search page.
                switch (this.bizContext) {
                    case Market:
                        pageIntent = NavigatorParamUtil.createIntent(this, "superMarket", params);
                        break;
                    case Global:
                        pageIntent = NavigatorParamUtil.createIntent(this, "searchtmallhk", params);
                        break;
                    case Search:
                    default:
                        pageIntent = NavigatorParamUtil.createIntent(this, "search", params);
                }
                if (pageIntent != null) {
                    // The query extras built by the model are copied onto the page intent. If no
                    // page intent is created, nothing starts and this activity stays open.
                    pageIntent.putExtras(intent);
                    this.startActivity(pageIntent);
                    this.model.remove("quit_with_anim");
                    this.finish();
                }
            }
        }
    }

    protected void addExtraInitializationToHeader() {
        // Only Market has its own hint resource; Global, Search and the default case share the
        // general hint.
        switch (bizContext) {
            case Market:
                inputEt.setHint(getResources().getString(R.string.tm_search_market_banner_hint));
                break;
            case Global:
                inputEt.setHint(getResources().getString(R.string.tm_search_banner_hint));
                break;
            case Search:
                inputEt.setHint(getResources().getString(R.string.tm_search_banner_hint));
                break;
            default:
                inputEt.setHint(getResources().getString(R.string.tm_search_banner_hint));
                break;
        }

        // Created here and not in onCreate, so it exists only when onCreate passed the downgrade
        // check.
        lastPictureDetect = new LastSysPictureDetect();
        lastPictureDetect.onCreate(this);

        // The camera icon is shown, and detection is queued for the next onResume, only in the
        // Search context with the feature enabled and empty input; in any other context the icon
        // is hidden and the field is cleared.
        if (bizContext == BizContext.Search && TMSearchConfig.isPailitaoEnable()) {
            String inputText = inputEt.getText().toString().trim();
            if (TextUtils.isEmpty(inputText)) {
                cameraIcon.setVisibility(View.VISIBLE);
                shouldDoDetect = true;
            } else {
                cameraIcon.setVisibility(View.GONE);
            }
        } else {
            cameraIcon.setVisibility(View.GONE);
            cameraIcon = null;
        }

        String hintText = null;
        if (bizModel != null) {
            // A shading hint already held by the model is chosen at once, and choosing it also
            // stores it in the model. Otherwise a remote request is made, and its result arrives
            // through onHintReceived.
            if (bizModel.getShadingHintList() != null && bizModel.getShadingHintList().size() > 0) {
                TMShadingHint hint = selectShadingHintStrategy(bizModel.getShadingHintList());
                hintText = hint.text;
            } else {
                bizModel.requestRemoteShadingHint();
            }
        } else if (String.class.isInstance(model.get("hint_from_pre_activity"))) {
            hintText = (String) model.get("hint_from_pre_activity");
        }

        // An empty result keeps the context hint set above.
        if (!TextUtils.isEmpty(hintText)) {
            inputEt.setHint(hintText);
        }

        // Tapping the input while the history/hot fragment is attached asks it to refresh its hot
        // words from the network.
        inputEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                Fragment fragment = fragmentManager.findFragmentByTag(HISTORY_HOT_KEYWORD_FRAGMENT);
                    if (fragment != null && HISTORY_HOT_KEYWORD_FRAGMENT.equals(fragment.getTag())) {
                    ((TMBaseInputFragment)fragment).notifyOberserver(EventId.MSG_TO_HOT_WORD_NET_REFRESH, null);
                }
            }
        });

        // Registration comes after the hint request above; the two calls below are undone in
        // onNewIntent and onDestroy.
        this.bizModel.registerHintObserver(this);
        this.bizModel.registerSuggestObserver(this);
    }

    private boolean isTohongbao(String keyword) {
        boolean matched = false;

        try {
            Map configs = OrangeConfig.getInstance().getConfigs("11hongbao");
            if(configs != null && configs.containsKey("valid") && Boolean.parseBoolean((String)configs.get("valid"))) {
                String dateConfig = (String)configs.get("hhkb");
                if(!TextUtils.isEmpty(dateConfig)) {
                    String today = com.tmall.wireless.util.DateUtil.formateDate("yyyyMMdd", TimeStampManager.instance().getCurrentTimeStamp());
                    JSONObject dateJson = new JSONObject(dateConfig);
                    if(dateConfig != null && dateJson.has(today)) {
                        String keywordList = dateJson.optString(today, (String)null);
                        if(!TextUtils.isEmpty(keywordList)) {
                            String[] keywords = keywordList.split(",");
                            String[] candidates = keywords;
                            int count = keywords.length;
                            int i = 0;

                            while(i < count) {
                                String candidate = candidates[i];
                                if(candidate.equals(keyword)) {
                                    matched = true;
                                    break;
                                }

                                ++i;
                            }
                        }
                    }

                    if(matched && configs.containsKey("h5url") && !TextUtils.isEmpty((CharSequence)configs.get("h5url"))) {
                        String h5Url = (String)configs.get("h5url");
                        this.onGlobalNavigationAction((new StringBuilder(h5Url)).append(String.format("#keyword=%s", new Object[]{URLEncoder.encode(keyword, "utf-8")})).toString());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return matched;
    }

    @Override
    protected void onInputTextChanged(KeywordWrapper wrapper) {
        // Late text changes after the activity starts finishing are ignored.
        if (!isFinishing() && !isDestroy() && wrapper != null) {
            if (TextUtils.isEmpty(wrapper.keyword)) { // 输入内容是空, 说明用户的操作是全删除, 这个时候不应该进行suggest, hint等

                FragmentManager fragmentManager = getSupportFragmentManager();

                Fragment fragment = fragmentManager.findFragmentByTag(HISTORY_HOT_KEYWORD_FRAGMENT);
                // The history fragment is rebuilt only when it is not attached, for example after
                // a suggestion fragment has replaced it.
                if (fragment == null) {
                    this.replaceFragment(HISTORY_HOT_KEYWORD_FRAGMENT, null);
                }
            } else {
                // 更新suggest word的消息
                Message msg = Message.obtain();
                msg.what = SUGGEST_WORD_CHANGED;
                msg.obj = wrapper;

                if (waitingWord != null) { // 与前一个关键字间隔很短时, 取消前一次请求并延迟发送
                    // Example: the previous word was created at 1000 ms and this one at 1500 ms;
                    // 500 < 800, so the pending message, if it has not yet run, is dropped and
                    // this one is sent 300 ms later. At 2000 ms the gap is 1000 ms, so it is sent
                    // at once. The first keyword always goes out immediately.
                    if(wrapper.createTime - waitingWord.createTime < 800) {
                        suggestHandler.removeMessages(SUGGEST_WORD_CHANGED);
                        suggestHandler.sendMessageDelayed(msg, 300);
                    } else {
                        suggestHandler.sendMessage(msg);
                    }
                } else {
                    suggestHandler.sendMessage(msg);
                }

                // Recorded even when the send was delayed, so each quick keystroke is timed
                // against the one before it.
                waitingWord = wrapper;
            }
        }
    }

    protected void replaceFragment(String fragmentTag, Bundle bundle) {
        if (!isFinishing() && !isDestroy()) {
            // The model decides which fragment a tag maps to; an unknown tag yields null and the
            // frame is left as it is.
            Fragment fragment = this.bizModel.newFragment(fragmentTag);
            if (fragment != null) {
                if (bundle == null) {
                    bundle = new Bundle();
                }
                // Every fragment gets the bucket id, rn value and business context, whether or not
                // the caller passed a bundle.
                bundle.putString("bucket_id", this.bizModel.getBucketId());
                bundle.putString("rn", getRn());
                bundle.putSerializable("search_input_biz_context", bizContext);
                if(HISTORY_HOT_KEYWORD_FRAGMENT.equals(fragmentTag)) {
                    bundle.putBoolean("flag_need_refresh_history_words", flagNeedRefreshHistoryWords);
                    flagNeedRefreshHistoryWords = false;
                }
                fragment.setArguments(bundle);

                // commitAllowingStateLoss lets a suggestion arriving after the state has been
                // saved still commit, at the cost of the change possibly being lost on restore.
                getSupportFragmentManager().beginTransaction().replace(R.id.tm_search_hint_frame_new, fragment, fragmentTag).commitAllowingStateLoss();

                this.addChildFragmentTag(fragmentTag);
            }
        }
    }

    protected void enterSearch() {
        if (!isFinishing() && !isDestroy()) {
            // Parse state left from an earlier search is reset before a new query is built.
            GoodsParseHelper.resetLastParam();
            String keyword = inputEt != null && inputEt.getText() != null ? inputEt.getText().toString().trim() : null;
            if (TextUtils.isEmpty(keyword)) {
                // Empty input falls back to the shading hint selected by
                // selectShadingHintStrategy. Without one, a toast is shown and nothing is
                // dispatched.
                if ((this.bizModel == null) || (this.bizModel.getSelectedShadingHint() == null)) {
                    ToastUtil.makeText(this, R.string.tm_search_keyword_empty, Toast.LENGTH_LONG).show();
                    return;
                }

                TMSearchUtUtil.commitClickEvent("DefaultSearchItem", null, null);
                if (!TextUtils.isEmpty(this.fromHuichang)) {
                    // Example: fromHuichang "abc" gives spos "searchbutton-abc"; without it, the
                    // spos is "searchbutton".
                    this.sSpos.setSpos("searchbutton-" + this.fromHuichang);
                } else {
                    this.sSpos.setSpos("searchbutton");
                }

                Intent intent = new Intent();
                intent.putExtra(TMSearchSpos.SPOS_KEY, this.sSpos.getSpos());
                // The hint's query, not its displayed text, is what gets searched.
                this.bizModel.buildQueryTagInfo(intent, this.bizModel.getSelectedShadingHint().query);
                this.dispatchInputIntentToResultPage(intent, true);
            } else {
                TMSearchUtUtil.commitClickEvent("UserSearchItem", null, null);
                if (!TextUtils.isEmpty(this.fromHuichang)) {
                    this.sSpos.setSpos("searchbutton-" + this.fromHuichang);
                } else {
                    this.sSpos.setSpos("searchbutton");
                }

                Intent intent = new Intent();
                intent.putExtra(TMSearchSpos.SPOS_KEY, this.sSpos.getSpos());
                this.bizModel.buildQueryTagInfo(intent, keyword);
                this.dispatchInputIntentToResultPage(intent, false);
            }

        }
    }

    @Override
    public void onChildFragmentMessage(EventId eventId, Object obj) {
        if (!isFinishing() && !isDestroy()) {
            switch (eventId) {
                case MSG_TO_GLOBAL_JUMP:
                    // Only a non-empty string payload triggers navigation; other payloads are
                    // ignored.
                    if (String.class.isInstance(obj)) {
                        String uri = (String) obj;
                        if (!TextUtils.isEmpty(uri)) {
                            onGlobalNavigationAction(uri);
                        }
                    }
                    break;
                case MSG_TO_SEARCH:
                    Intent resultIntent = new Intent();
                    if (!TextUtils.isEmpty(this.fromHuichang)) {
                        // Unlike enterSearch, the suffix is appended to the current spos rather
                        // than replacing it.
                        resultIntent.putExtra(TMSearchSpos.SPOS_KEY, this.sSpos.getSpos() + "-" + this.fromHuichang);
                    } else {
                        resultIntent.putExtra(TMSearchSpos.SPOS_KEY, this.sSpos.getSpos());
                    }
                    // The model validates the fragment's payload; when it rejects it, nothing is
                    // dispatched and the screen stays open.
                    if(bizModel.buildQueryTagInfo(resultIntent, obj)) {
                        this.dispatchInputIntentToResultPage(resultIntent, false);
                    }
                    break;
                default:
                    ;
            }

        }
    }

    @Override
    public void onHintReceived(List<TMShadingHint> hints) {
        if (!this.isDestroy() && !this.isFinishing()) {
            if (hints != null && hints.size() != 0) {
                // Selection also stores the hint in the model, so a later search with empty input
                // uses this hint's query.
                TMShadingHint hint = this.selectShadingHintStrategy(hints);
                if (hint != null) {
                    this.inputEt.setHint(hint.text);
                }

            }
        }
    }

    @Override
    public void onSuggestReceived(String tag, Bundle bundle) {
        // Suggestions that arrive after the input has been cleared are dropped, so they do not
        // replace the history fragment that was shown on clearing.
        if (!this.isDestroy() && !this.isFinishing() && this.bizModel != null && !TextUtils.isEmpty(tag) && bundle != null && this.inputEt.getText().toString().trim().length() != 0 ) {
            this.replaceFragment(tag, bundle);
        }
    }

    /**
     * Created at field initialisation, so it is bound to the looper of the thread that builds the
     * activity, normally the main thread.
     */
    private class SuggestHanlder extends Handler {
        private SuggestHanlder() {
        }

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == SUGGEST_WORD_CHANGED && msg.obj instanceof KeywordWrapper) {
                // The dispatched word becomes waitingWord before the remote request is made for
                // it.
                waitingWord = (KeywordWrapper)msg.obj;
                bizModel.requestRemoteSuggest(waitingWord.keyword);
            }

        }
    }

    private TMShadingHint selectShadingHintStrategy(List<TMShadingHint> shadingHints) {
        TMShadingHint shadingHint = null;
        if(shadingHints != null && shadingHints.size() != 0) {
            // In the Search context, when the screen was opened from the home page, the first hint
            // of type HINT_LIU_LIANG_BAO wins. In every other case the first hint in the list is
            // used.
            if (bizContext == BizContext.Search) {
                Iterator<TMShadingHint> it = shadingHints.iterator();
                while(it.hasNext()) {
                    TMShadingHint hint = it.next();
                    if(hint.type == TMShadingHint.HINT_LIU_LIANG_BAO && ITMSearchFrompage.FROM_HOME_PAGE.equals(super.fromPage)) {
                        shadingHint = hint;
                        break;
                    }
                }
            }

            if (shadingHint == null) {
                shadingHint = shadingHints.get(0);
            }

            // The choice is stored in the model so that enterSearch can search it when the input
            // is empty. A null or empty list returns null and leaves the model unchanged.
            if (bizModel != null) {
                bizModel.setSelectedShadingHint(shadingHint);
            }

            return shadingHint;
        } else {
            return null;
        }
    }

    protected void dispatchNavigationIntent(Intent intent) {
        if (intent != null) {
            boolean isForceSearchEngine = false;
            String noRegulation = NavigatorParamUtil.getQueryParameter(intent, "noRegulation");

            // noRegulation=true, matched case-insensitively, leaves the intent untouched and this
            // activity open.
            if ("true".equalsIgnoreCase(noRegulation)) {
                isForceSearchEngine = true;
            }

            if (!isForceSearchEngine) {
                String inputActivityUri = null;
                // Maps the context to the same navigator name used for its result page.
                switch (bizContext) {
                    case Search:
                    default:
                        inputActivityUri = "search";
                        break;
                    case Global:
                        inputActivityUri = "searchtmallhk";
                        break;
                    case Market:
                        inputActivityUri = "superMarket";
                        break;
                }

                Uri originalUri = intent.getData();
                Uri uri = null;

                try {
                    // Keeps the original scheme, authority and encoded query but replaces the path
                    // with the context's name, then starts that page and finishes this one.
                    uri = new Uri.Builder().scheme(originalUri.getScheme())
                            .authority(originalUri.getAuthority())
                            .path(inputActivityUri)
                            .encodedQuery(originalUri.getEncodedQuery()).build();

                    if (uri != null) {
                        startActivity(NavigatorParamUtil.createIntent(this, uri.toString()));
                        finish();
                    }
                } catch (Exception e) {
                    String reason = "input redirection failed. uri=" + intent.getData() + " exception=" + e.getMessage();
                }

            }
        }
    }

    private void showBucketDialog() {
        this.editText = new EditText(this);
        this.builder = new AlertDialog.Builder(this);
        this.editText = new EditText(this);
        this.builder.setTitle("请输入桶号");
        this.builder.setIcon(android.R.drawable.ic_dialog_info);
        this.builder.setView(this.editText);
        SharedPreferences sharedPreferences = this.getSharedPreferences("search", 0);
        String bucketid = sharedPreferences.getString("bucket_id", "");
        if(TextUtils.isEmpty(bucketid)) {
            this.builder.setMessage("没有设桶号");
        } else {
            this.builder.setMessage("当前桶号:" + bucketid);
        }

        this.builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                String text = TMSearchInputActivity.this.editText.getText().toString();
                SharedPreferences sharedPreferences = TMSearchInputActivity.this.getSharedPreferences("search", 0);
                sharedPreferences.edit().putString("bucket_id", text).commit();
            }
        });
        this.builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        this.builder.show();
    }

    //6.0权限申请，读取图片
    public void permissionGrant() {
        // Both callbacks clear shouldDoDetect, so a later onResume does not ask again; only the
        // granted path runs the picture detection.
        com.taobao.runtimepermission.PermissionUtil.buildPermissionTask(this, new String[] {"android.permission.READ_EXTERNAL_STORAGE"})
                .setRationaleMessage("当您获取图片时需要系统授权相册读取权限")
                .setGrantedRunnable(new Runnable() {
                    @Override
                    public void run() {
                        if(lastPictureDetect != null) {
                            lastPictureDetect.doDetect();
                        }
                        shouldDoDetect = false;
                    }
                }).setDeniedRunnable(new Runnable() {
            @Override
            public void run() {
                shouldDoDetect = false;
                permissionGrantedDenied();
            }
        }).execute();

    }

    //用户拒绝给与存储权限后的动作
    final void permissionGrantedDenied() {
        // Only a long toast is shown; the camera icon and detector are left as they are.
        StringBuilder builder=new StringBuilder();
        builder.append("您拒绝了系统授权获取图片权限,将不能正常使用相册功能。")
                .append("您可以通过以下操作开启权限以恢复相册功能：")
                .append("设置/应用/示例商城/权限/存储空间");
        Toast.makeText(this,builder.toString(), Toast.LENGTH_LONG).show();
    }

}
