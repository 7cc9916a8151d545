/*
 * Search input panel that shows history, hot-query, login-prompt and subscribe components, chosen
 * by a business-context argument. onCreate reads the arguments and picks a model for the context.
 * onCreateView binds the four components, and init wires each component the model enables, loads
 * history only when the user is logged in, and always requests hot queries. Component events come
 * back through the observer fields into notifyOberserver, which turns the four network events into
 * model requests and passes all others to the parent. Model results arrive through the observer
 * callbacks and are applied only when the model enables that component. A login, seen by the login
 * component or by activity result 301, re-requests history and updates visibility.
 */
package com.tmall.wireless.module.search.xbiz.input.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.module.search.xbase.net.TMSearchMineHistoryResponse;
import com.tmall.wireless.module.search.xbiz.input.bean.HotqueryBean;
import com.tmall.wireless.module.search.xbiz.input.component.TMInputHistoryComponent;
import com.tmall.wireless.module.search.xbiz.input.component.TMInputHotquery2Component;
import com.tmall.wireless.module.search.xbiz.input.component.TMInputLoginComponent;
import com.tmall.wireless.module.search.xbiz.input.component.TMInputSubscribeComponent;
import com.tmall.wireless.module.search.xbiz.input.model.BizContext;
import com.tmall.wireless.module.search.xbiz.input.model.EventId;
import com.tmall.wireless.module.search.xbiz.input.model.ITMHistoryModel;
import com.tmall.wireless.module.search.xbiz.input.model.ITMHotqueryModel;
import com.tmall.wireless.module.search.xbiz.input.model.TMAbstractFragmentModel;
import com.tmall.wireless.module.search.xbiz.input.model.TMMainGlobalFragmentModel;
import com.tmall.wireless.module.search.xbiz.input.model.TMMainMarketFragmentModel;
import com.tmall.wireless.module.search.xbiz.input.model.TMMainSearchFragmentModel;
import com.tmall.wireless.module.search.xbiz.input.network.EHistoryAction;
import com.tmall.wireless.module.search.xbiz.input.network.EHotqueryAction;
import com.tmall.wireless.plugin.R;

public class TMInputMainFragment extends TMBaseInputFragment implements ITMHistoryModel.HistoryObserver, ITMHotqueryModel.HotqueryObserver {

    /**
     * With the default true, history is always fetched from the network; only an explicit false
     * lets init reuse the model's cached history.
     */
    private boolean flagNeedRefreshHistoryWords = true;
    /**
     * The default applies only without arguments; with arguments it is replaced by the bundle
     * value, which may be null.
     */
    private BizContext bizContext = BizContext.Search;
    private TMAbstractFragmentModel bizModel;

    TMInputHistoryComponent historyComponent;
    TMInputHotquery2Component hotwordComponent;
    TMInputLoginComponent loginComponent;
    TMInputSubscribeComponent subscribeComponent;


    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        Bundle bun = getArguments();
        if(bun != null) {
            //是否需要刷新历史记录词
            this.flagNeedRefreshHistoryWords = bun.getBoolean("flag_need_refresh_history_words", true);
            // When the key is absent this is null, and distinguishBusinessContext then falls back
            // to the search model.
            this.bizContext = (BizContext) bun.getSerializable("search_input_biz_context");
        }

        // Must run in onCreate, before init in onCreateView reads bizModel.
        this.distinguishBusinessContext(this.bizContext);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tm_search_input_history_hot_fragment_layout, container, false);

        historyComponent = (TMInputHistoryComponent) view.findViewById(R.id.history_component);
        hotwordComponent = (TMInputHotquery2Component) view.findViewById(R.id.hot_keyword_component);
        loginComponent = (TMInputLoginComponent) view.findViewById(R.id.login_prompt_component);
        subscribeComponent = (TMInputSubscribeComponent) view.findViewById(R.id.subscribe_component);

        init();
        return view;
    }


    /**
     * Market gives the market model, Global the global model, and Search or any other value, null
     * included, gives the search model.
     */
    private void distinguishBusinessContext(BizContext bc) {
        if (bc == BizContext.Market) {
            this.bizModel = new TMMainMarketFragmentModel();
        } else if (bc == BizContext.Global) {
            this.bizModel = new TMMainGlobalFragmentModel();
        } else if(bc == BizContext.Search) {
            this.bizModel = new TMMainSearchFragmentModel();
        } else {
            this.bizModel = new TMMainSearchFragmentModel();
        }
    }

    /**
     * Runs from onCreateView, after the component fields are bound. A component the model does not
     * enable is neither initialised nor registered, but updateComponentVisibility still sets its
     * visibility.
     */
    private void init() {
        Bundle bundle = getArguments();
        if(this.bizModel.hasHistory()) {
            this.historyComponent.init(bundle);
            this.historyComponent.registerObserver(this.historyObserver);
            this.bizModel.registerHistoryObserver(this);
        }
        if(this.bizModel.hasHotquery()) {
            this.hotwordComponent.init(bundle);
            this.hotwordComponent.registerObserver(this.hotObserver);
            this.bizModel.registerHotqueryObserver(this);
        }
        if(this.bizModel.hasLogin()) {
            this.loginComponent.init(bundle);
            this.loginComponent.registerLoginObserver(this.loginObserver);
            this.loginComponent.setFragment(this);
        }
        if(this.bizModel.hasSubscribe()) {
            this.subscribeComponent.init(bundle);
            this.subscribeComponent.registerObserver(this.subscribeObserver);
        }

        boolean isLogin = ProxyHolder.getProxy().getAccountManager().isLogin();
        if(this.bizModel.hasHistory() && isLogin) {
            // Cached history is used only when the refresh flag is false and the cache is
            // non-null; for example, flag false with an empty cache still goes to the network.
            if(!this.flagNeedRefreshHistoryWords && this.bizModel.getCachedHistory() != null) {
                this.onHistoryReceived(this.bizModel.getCachedHistory());
            } else {
                this.onChildFragmentMessage(EventId.MSG_TO_SEARCH_HISTORY_NET, null);
            }
        }

        // Hot queries are requested whether or not the user is logged in.
        this.onChildFragmentMessage(EventId.MSG_TO_HOT_WORD_NET, null);
        this.updateComponentVisibility(isLogin);
    }

    final void updateComponentVisibility(boolean isLogin) {
        // Logged in: history, hot words and subscribe follow the model's flags, and the login
        // prompt is hidden. Logged out: only hot words and the login prompt follow the flags,
        // while history and subscribe are hidden.
        if (isLogin) {
            this.historyComponent.setVisibility(this.bizModel.hasHistory() ? View.VISIBLE : View.GONE);
            this.hotwordComponent.setVisibility(this.bizModel.hasHotquery() ? View.VISIBLE : View.GONE);
            this.subscribeComponent.setVisibility(this.bizModel.hasSubscribe() ? View.VISIBLE : View.GONE);
            this.loginComponent.setVisibility(this.bizModel.hasLogin() ? View.GONE : View.GONE);// 已经登陆了，登陆框必须隐藏
        } else {
            this.historyComponent.setVisibility(this.bizModel.hasHistory() ? View.GONE : View.GONE);// 未登陆，历史记录必须隐藏
            this.hotwordComponent.setVisibility(this.bizModel.hasHotquery() ? View.VISIBLE : View.GONE);
            this.subscribeComponent.setVisibility(this.bizModel.hasSubscribe() ? View.GONE : View.GONE);// 未登陆，订阅组件必须隐藏
            this.loginComponent.setVisibility(this.bizModel.hasLogin() ? View.VISIBLE : View.GONE);
        }
    }


    @Override
    public void onDestroy() {
        // The components are destroyed first and the model is then unregistered and released;
        // super runs last, so isCreated is cleared only after this cleanup.
        historyComponent.onDestroy();
        hotwordComponent.onDestroy();
        loginComponent.onDestroy();
        subscribeComponent.onDestroy();
        if(this.bizModel != null) {
            this.bizModel.unregisterHotqueryObserver(this);
            this.bizModel.unregisterHistoryObserver(this);
            this.bizModel.onDestroy();
            this.bizModel = null;
        }
        super.onDestroy();
    }

    @Override
    public void notifyOberserver(EventId eventId, Object obj) {
        // Overrides the base routing: the four network events are served by this fragment's model
        // instead of reaching the parent, and every other event goes up through the base class.
        switch(eventId) {
            case MSG_TO_HOT_WORD_NET:
            case MSG_TO_HOT_WORD_NET_REFRESH:
            case MSG_TO_SEARCH_HISTORY_NET:
            case MSG_TO_SEARCH_HISTORY_CLEAR:
                onChildFragmentMessage(eventId, obj);
                break;
            default:
                super.notifyOberserver(eventId, obj);
        }
    }

    /**
     * Like the hot-word and subscribe observers below, this forwards component events into
     * notifyOberserver, so they take the same routing.
     */
    TMInputHistoryComponent.HistoryObserver historyObserver = new TMInputHistoryComponent.HistoryObserver() {
        @Override
        public void notifyObserver(EventId eventId, Object obj) {
            notifyOberserver(eventId, obj);
        }
    };

    TMInputHotquery2Component.HotObserver hotObserver = new TMInputHotquery2Component.HotObserver() {
        @Override
        public void notifyObserver(EventId eventId, Object obj) {
            notifyOberserver(eventId, obj);
        }
    };

    TMInputSubscribeComponent.SubscribeObserver subscribeObserver = new TMInputSubscribeComponent.SubscribeObserver() {
        @Override
        public void notifyObserver(EventId eventId, Object obj) {
            notifyOberserver(eventId, obj);
        }
    };

    TMInputLoginComponent.LoginObserver loginObserver = new TMInputLoginComponent.LoginObserver() {
        @Override
        public void notifyObserver(EventId eventId, Object obj) {
            // The event id and payload are ignored; it acts only if the account manager reports a
            // login at the time of the callback.
            if (ProxyHolder.getProxy().getAccountManager().isLogin()) {
                onChildFragmentMessage(EventId.MSG_TO_SEARCH_HISTORY_NET, null);
                updateComponentVisibility(true);
            }
        }
    };


    public void onChildFragmentMessage(EventId eventId, Object obj) {
        // Event ids other than these four are ignored here.
        switch(eventId) {
            case MSG_TO_HOT_WORD_NET:
                this.bizModel.requestRemoteHotquery(EHotqueryAction.GET);
                break;
            case MSG_TO_HOT_WORD_NET_REFRESH:
                this.bizModel.requestRemoteHotquery(EHotqueryAction.REFRESH);
                break;
            case MSG_TO_SEARCH_HISTORY_NET:
                this.bizModel.requestRemoteHistory(EHistoryAction.GET);
                break;
            case MSG_TO_SEARCH_HISTORY_CLEAR:
                this.bizModel.requestRemoteHistory(EHistoryAction.CLEAR);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch(requestCode) {
            // Request 301 is handled here and not passed to super, so child fragments do not
            // receive it; the result code is ignored and the login state is checked directly.
            case 301:
                if(ProxyHolder.getProxy().getAccountManager().isLogin()) {
                    this.onChildFragmentMessage(EventId.MSG_TO_SEARCH_HISTORY_NET, null);
                    this.updateComponentVisibility(true);
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }




    public void onHotqueryReceived(HotqueryBean bean){
        // Hot-query results are dropped when the model has no hot-query component.
        if(this.bizModel.hasHotquery()) {
            this.hotwordComponent.updateHotquery(bean);
        }
    }

    public void onHotqueryProgressUpdate() {
        // Progress updates likewise reach the component only when hot queries are enabled.
        if(this.bizModel.hasHotquery()) {
            this.hotwordComponent.onProgressUpdateHot();
        }
    }


    //--------------------------- History ----------------------

    public void onHistoryReceived(TMSearchMineHistoryResponse historyResponse) {
        // Called both by the model and directly by init with cached history; results are dropped
        // when history is disabled.
        if(this.bizModel.hasHistory()) {
            this.historyComponent.updateHistory(historyResponse);
        }
    }

    public void onHistoryProgressUpdate() {
        // Progress updates reach the history component only when history is enabled.
        if(this.bizModel.hasHistory()) {
            this.historyComponent.onProgressUpdateHistory();
        }
    }
}
