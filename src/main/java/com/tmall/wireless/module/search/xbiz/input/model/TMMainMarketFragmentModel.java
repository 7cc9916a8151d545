/*
 * Connects the Market-context input fragment to the shared history and hot-query managers. Every
 * request and cache lookup passes BizContext.Market, and the managers' progress and result
 * callbacks go to the one history or hot-query observer registered by the view. A callback that
 * arrives with no observer registered is dropped. onDestroy unregisters this model from both
 * managers before nulling the fields, so it has to be the final call on this model.
 */
package com.tmall.wireless.module.search.xbiz.input.model;

import com.tmall.wireless.module.search.xbase.net.TMSearchMineHistoryResponse;
import com.tmall.wireless.module.search.xbiz.input.bean.HotqueryBean;
import com.tmall.wireless.module.search.xbiz.input.network.EHistoryAction;
import com.tmall.wireless.module.search.xbiz.input.network.EHotqueryAction;
import com.tmall.wireless.module.search.xbiz.input.network.TMInputHistoryManager;
import com.tmall.wireless.module.search.xbiz.input.network.TMInputHotqueryMtopManager;

public class TMMainMarketFragmentModel extends TMAbstractFragmentModel implements TMInputHistoryManager.HistoryObserver, TMInputHotqueryMtopManager.HotqueryObserver {

    /**
     * Every call on this manager passes BizContext.Market, which selects this context's history
     * data.
     */
    private TMInputHistoryManager historyManager = TMInputHistoryManager.getInstance();
    private ITMHistoryModel.HistoryObserver historyObserver;

    private TMInputHotqueryMtopManager hotqueryManager
            = TMInputHotqueryMtopManager.getInstance();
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
        // Clears the observer field whatever instance is passed in.
        historyObserver = null;
    }

    @Override
    public void requestRemoteHistory(EHistoryAction action) {
        // This model is passed as the manager's HistoryObserver, so progress and results come back
        // through the two callbacks below.
        historyManager.onRequest(this, BizContext.Market, action);
    }

    @Override
    public TMSearchMineHistoryResponse getCachedHistory() {
        return historyManager.getCachedResponse(BizContext.Market);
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
            // The response goes to the view unchanged; without a registered view it is discarded.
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
        // The slot is cleared regardless of which observer is given.
        hotqueryObserver = null;
    }

    @Override
    public void requestRemoteHotquery(EHotqueryAction action) {
        // Hot-query progress and results return through onHotqueryProgressUpdate and
        // onHotqueryReceived on this model.
        hotqueryManager.onRequest(this, BizContext.Market, action);
    }

    @Override
    public HotqueryBean getCachedHotquery() {
        return hotqueryManager.getCachedResponse(BizContext.Market);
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
