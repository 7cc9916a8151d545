/*
 * Connects the Search-context input fragment to the shared history and hot-query managers. Every
 * request and cache lookup passes BizContext.Search, and the managers' progress and result
 * callbacks go to the single history or hot-query observer the view registered. Callbacks arriving
 * with no observer are dropped. hasSubscribe reports true for this context. onDestroy unregisters
 * from both managers and nulls their fields, so no request or cache call may follow it.
 */
package com.tmall.wireless.module.search.xbiz.input.model;

import com.tmall.wireless.module.search.xbase.net.TMSearchMineHistoryResponse;
import com.tmall.wireless.module.search.xbiz.input.bean.HotqueryBean;
import com.tmall.wireless.module.search.xbiz.input.network.EHistoryAction;
import com.tmall.wireless.module.search.xbiz.input.network.EHotqueryAction;
import com.tmall.wireless.module.search.xbiz.input.network.TMInputHistoryManager;
import com.tmall.wireless.module.search.xbiz.input.network.TMInputHotqueryMtopManager;

public class TMMainSearchFragmentModel extends TMAbstractFragmentModel implements TMInputHistoryManager.HistoryObserver, TMInputHotqueryMtopManager.HotqueryObserver {

    /**
     * Every call on this manager passes BizContext.Search to select this context's history.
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

    /**
     * Returns true unconditionally for the Search context.
     */
    @Override
    public boolean hasSubscribe() {
        return true;
    }

    /** History **/

    @Override
    public void registerHistoryObserver(ITMHistoryModel.HistoryObserver observer) {
        historyObserver = observer;
    }

    @Override
    public void unregisterHistoryObserver(ITMHistoryModel.HistoryObserver observer) {
        // Clears the observer field regardless of the instance passed.
        historyObserver = null;
    }

    @Override
    public void requestRemoteHistory(EHistoryAction action) {
        // This model is handed over as the manager's HistoryObserver; the callbacks below forward
        // progress and results to the view.
        historyManager.onRequest(this, BizContext.Search, action);
    }

    @Override
    public TMSearchMineHistoryResponse getCachedHistory() {
        return historyManager.getCachedResponse(BizContext.Search);
    }

    @Override
    public void onHistoryProgressUpdate() {
        if (historyObserver != null) {
            historyObserver.onHistoryProgressUpdate();
        }
    }

    @Override
    public void onHistoryReceived(TMSearchMineHistoryResponse rsp) {
        if (historyObserver != null) {
            // The response is passed on unchanged; it is discarded when no view is registered.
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
        // The slot is cleared whatever observer is given.
        hotqueryObserver = null;
    }

    @Override
    public void requestRemoteHotquery(EHotqueryAction action) {
        // Hot-query progress and results come back through onHotqueryProgressUpdate and
        // onHotqueryReceived on this model.
        hotqueryManager.onRequest(this, BizContext.Search, action);
    }

    @Override
    public HotqueryBean getCachedHotquery() {
        return hotqueryManager.getCachedResponse(BizContext.Search);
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
