/*
 * Connects the Global-context input fragment to the shared history and hot-query managers.
 * Requests and cache lookups pass BizContext.Global, and the managers' progress and result
 * callbacks go to the single history or hot-query observer the view registered. Callbacks with no
 * observer are dropped. onDestroy unregisters from both managers and nulls their fields, so no
 * request or cache call may follow it.
 */
package com.tmall.wireless.module.search.xbiz.input.model;

import com.tmall.wireless.module.search.xbase.net.TMSearchMineHistoryResponse;
import com.tmall.wireless.module.search.xbiz.input.bean.HotqueryBean;
import com.tmall.wireless.module.search.xbiz.input.network.EHistoryAction;
import com.tmall.wireless.module.search.xbiz.input.network.EHotqueryAction;
import com.tmall.wireless.module.search.xbiz.input.network.TMInputHistoryManager;
import com.tmall.wireless.module.search.xbiz.input.network.TMInputHotqueryMtopManager;

public class TMMainGlobalFragmentModel extends TMAbstractFragmentModel implements TMInputHistoryManager.HistoryObserver, TMInputHotqueryMtopManager.HotqueryObserver {

    /**
     * Every call on this manager passes BizContext.Global to select this context's history.
     */
    private TMInputHistoryManager historyManager = TMInputHistoryManager.getInstance();
    private ITMHistoryModel.HistoryObserver historyObserver;

    private TMInputHotqueryMtopManager hotqueryManager = TMInputHotqueryMtopManager.getInstance();
    private ITMHotqueryModel.HotqueryObserver hotqueryObserver;

    @Override
    public void onDestroy() {
        hotqueryManager.unregisterObserver(this);
        hotqueryManager = null;
        hotqueryObserver = null;
        historyManager.unregisterObserver(this);
        historyManager = null;
        historyObserver = null;
    }

    /** History **/

    @Override
    public void registerHistoryObserver(ITMHistoryModel.HistoryObserver observer) {
        historyObserver = observer;
    }

    @Override
    public void unregisterHistoryObserver(ITMHistoryModel.HistoryObserver observer) {
        // Clears the observer whatever instance is passed, so the view simply detaches.
        historyObserver = null;
    }

    @Override
    public void requestRemoteHistory(EHistoryAction action) {
        // This model is handed over as the manager's HistoryObserver; its callbacks below forward
        // to the view.
        historyManager.onRequest(this, BizContext.Global, action);
    }

    @Override
    public TMSearchMineHistoryResponse getCachedHistory() {
        return historyManager.getCachedResponse(BizContext.Global);
    }

    @Override
    public void onHistoryProgressUpdate() {
        if (historyObserver != null) {
            historyObserver.onHistoryProgressUpdate();
        }
    }

    @Override
    public void onHistoryReceived(TMSearchMineHistoryResponse rsp) {
        // The response is forwarded unchanged; with no registered view it is dropped.
        if (historyObserver != null) {
            historyObserver.onHistoryReceived(rsp);
        }
    }


    /** Hotquery **/

    @Override
    public void registerHotqueryObserver(ITMHotqueryModel.HotqueryObserver observer) {
        hotqueryObserver = observer;
    }

    @Override
    public void unregisterHotqueryObserver(ITMHotqueryModel.HotqueryObserver observer) {
        // As with history, the slot is cleared regardless of the argument.
        hotqueryObserver = null;
    }

    @Override
    public void requestRemoteHotquery(EHotqueryAction action) {
        // Hot-query results return through onHotqueryProgressUpdate and onHotqueryReceived on this
        // model.
        hotqueryManager.onRequest(this, BizContext.Global, action);
    }

    @Override
    public HotqueryBean getCachedHotquery() {
        return hotqueryManager.getCachedResponse(BizContext.Global);
    }

    @Override
    public void onHotqueryProgressUpdate() {
        if (hotqueryObserver != null) {
            hotqueryObserver.onHotqueryProgressUpdate();
        }
    }

    @Override
    public void onHotqueryReceived(HotqueryBean bean) {
        if (hotqueryObserver != null) {
            hotqueryObserver.onHotqueryReceived(bean);
        }
    }
}
