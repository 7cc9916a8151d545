/*
 * Fetches hot queries per business context through the mtop network bus, allows at most one
 * unfinished request per observer, and caches the last GET result for each context. onRequest
 * chooses the src value from the context, adds rf=1 for a REFRESH, sends with a new TaskListener
 * and records that listener in taskMap against the observer. When the request starts, the listener
 * posts a 250 ms delayed runnable that reports progress. On success, cache or failure it looks
 * itself up in taskMap to find the observer to notify, then marks itself finished. Removing an
 * observer from taskMap silences its pending listener.
 */
package com.tmall.wireless.module.search.xbiz.input.network;

import android.os.Handler;
import android.support.annotation.NonNull;

import com.tmall.wireless.module.search.xbiz.input.bean.HotqueryBean;
import com.tmall.wireless.module.search.xbiz.input.bean.TMInputHotqueryMtopParams;
import com.tmall.wireless.module.search.xbiz.input.model.BizContext;
import com.tmall.wireless.module.search.xutils.TMSearchLogUtil;
import com.tmall.wireless.netbus.TMNetBus;
import com.tmall.wireless.netbus.netListener.EmptyMtopListener;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import mtopsdk.mtop.domain.MtopResponse;

public class TMInputHotqueryMtopManager {
    public static final String SRC_SEARCH = "tmall_app";
    public static final String SRC_GLOBAL = "tmallhk.list.app";
    public static final String SRC_MARKET = "chaoshi.index.m";

    public interface HotqueryObserver{
        void onHotqueryProgressUpdate();
        void onHotqueryReceived(HotqueryBean dataResponse);
    }

    private static TMInputHotqueryMtopManager ourInstance = new TMInputHotqueryMtopManager();

    private Map<HotqueryObserver, TaskListener> taskMap;
    private Map<BizContext, HotqueryBean> cacheMap;
    private Handler waitHandler;

    public static TMInputHotqueryMtopManager getInstance() {
        return ourInstance;
    }

    private TMInputHotqueryMtopManager() {
        taskMap = new ConcurrentHashMap<>();
        cacheMap = new HashMap<>();
        waitHandler = new Handler();
    }

    public boolean onRequest(@NonNull HotqueryObserver oberver, @NonNull BizContext bizContext, @NonNull EHotqueryAction action) {
        // Returns false when the observer is null or its previous request is still unfinished; in
        // that case nothing is sent and the old request keeps running.
        boolean success = false;
        if (null == oberver) {
            return success;
        }
        TaskListener oldTask = taskMap.get(oberver);
        // a finished task is simply replaced
        if (oldTask != null && !oldTask.isFinished) {
            return success;
        }
        TMInputHotqueryMtopParams params = new TMInputHotqueryMtopParams();
        switch (bizContext){
            case Market:
                params.src = SRC_MARKET;
                break;
            case Global:
                params.src = SRC_GLOBAL;
                break;
            default:
                params.src = SRC_SEARCH;
                break;
        }
        if (action == EHotqueryAction.REFRESH) {
            params.rf = "1";
        }
        TaskListener task = new TaskListener(bizContext, action);
        TMNetBus.sendAsyncRequest(params, HotqueryBean.class, task);
        // Recording the listener under the observer lets findObserver route callbacks and lets the
        // next onRequest see whether this request has finished.
        taskMap.put(oberver, task);
        success = true;
        return success;
    }

    public boolean unregisterObserver(HotqueryObserver observer){
        if (null != observer){
            taskMap.remove(observer);
        }
        return true;
    }

    public HotqueryBean getCachedResponse(BizContext bizContext) {
        return bizContext != null ? cacheMap.get(bizContext) : null;
    }

    private class TaskListener extends EmptyMtopListener implements Runnable {
        private BizContext bizContext;
        private EHotqueryAction action;

        /**
         * Set true by onFinish after success, cache, failure or session failure; until then
         * onRequest refuses new requests for this observer.
         */
        public boolean isFinished;

        public TaskListener(BizContext bizContext, EHotqueryAction action) {
            isFinished = false;
            this.bizContext = bizContext;
            this.action = action;
        }

        @Override
        public void onPreExecute() {
            // Progress is shown only for a request slower than 250 ms; onFinish removes the
            // runnable, and run also checks isFinished before notifying.
            waitHandler.postDelayed(this, 250);
        }

        @Override
        public void onSuccess(MtopResponse mtopResponse, Object dataResponse) {
            HotqueryObserver observer = findObserver();
            if (null != observer && HotqueryBean.class.isInstance(dataResponse)){
                observer.onHotqueryReceived((HotqueryBean) dataResponse);
                // Only GET results are cached; a REFRESH result reaches the observer but leaves
                // the cached GET result for that context in place.
                if (action == EHotqueryAction.GET) {
                    cacheMap.put(bizContext, (HotqueryBean) dataResponse);
                }
            } else {
                TMSearchLogUtil.w("search.hotquery",
                        new StringBuilder().append("biz=").append(this.bizContext).append(" hotquery motp network ok but something wrong :")
                        .append(" response=").append(mtopResponse)
                        .append(" observer=").append(observer)
                        .append(" dataResponse=").append(dataResponse).toString());
            }
            onFinish();
        }

        @Override
        public void onCache(MtopResponse mtopResponse, Object dataResponse) {
            // A cached response goes through the same path as a network one, including caching for
            // GET and marking the task finished.
            onSuccess(mtopResponse, dataResponse);
        }

        @Override
        public void onFailed(MtopResponse mtopResponse, int i, String s) {
            HotqueryObserver observer = findObserver();
            if (null != observer){
                // Failure is reported as a new bean with success false, so observers learn of it
                // through the same onHotqueryReceived callback.
                HotqueryBean failedRes = new HotqueryBean();
                failedRes.success = false;
                observer.onHotqueryReceived(failedRes);
            }
            onFinish();
            TMSearchLogUtil.e("search.hotquery", "hotquery mtop network failed. " + mtopResponse);
        }

        @Override
        public void onSessionFailed(MtopResponse mtopResponse) {
            // Session failure only marks the task finished; the observer receives no callback.
            onFinish();
        }

        private void onFinish() {
            waitHandler.removeCallbacks(this);
            this.isFinished = true;
        }

        @Override
        public void run() {
            HotqueryObserver observer = findObserver();
            if (null != observer && !isFinished){
                observer.onHotqueryProgressUpdate();
            }
        }

        /**
         * Compares listeners by identity, so after unregisterObserver or a replacing request this
         * returns null.
         */
        private HotqueryObserver findObserver(){
            HotqueryObserver observer = null;
            for (Map.Entry<HotqueryObserver, TaskListener> entry : taskMap.entrySet()) {
                if (entry.getValue() == TaskListener.this){
                    observer = entry.getKey();
                    break;
                }
            }
            return observer;
        }
    }
}
