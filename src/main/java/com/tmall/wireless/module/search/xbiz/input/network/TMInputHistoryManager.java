/*
 * Keeps one history AsyncTask per observer and a per-context cache of the last successful history
 * response, as an app-wide singleton. onRequest cancels an observer's unfinished task, starts a
 * new one and records it in taskMap. When the user is logged in, the task maps the action and biz
 * context onto a TMSearchMineHistoryRequest and sends it from the background thread, waiting for
 * the response. Callbacks find their observer by scanning taskMap for themselves, so an observer
 * that was unregistered or has started a newer task no longer hears from the old one.
 */
package com.tmall.wireless.module.search.xbiz.input.network;

import android.os.AsyncTask;
import android.os.Handler;
import android.support.annotation.NonNull;

import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.module.search.xbase.net.TMSearchMineHistoryRequest;
import com.tmall.wireless.module.search.xbase.net.TMSearchMineHistoryResponse;
import com.tmall.wireless.module.search.xbiz.input.model.BizContext;
import com.tmall.wireless.module.search.xutils.TMSearchLogUtil;

import java.util.HashMap;
import java.util.Map;

public class TMInputHistoryManager {

    private static TMInputHistoryManager ourInstance = new TMInputHistoryManager();

    public interface HistoryObserver{
        void onHistoryProgressUpdate();
        void onHistoryReceived(TMSearchMineHistoryResponse dataResponse);
    }

    private Map<HistoryObserver, TMGetHistoryTask> taskMap;
    private Map<BizContext, TMSearchMineHistoryResponse> cacheMap;
    /**
     * Created in the private constructor during class initialization, so it posts to the looper of
     * the thread that first loads this class; the delayed progress runnable runs there.
     */
    private Handler waitHandler;

    public static TMInputHistoryManager getInstance() {
        return ourInstance;
    }

    private TMInputHistoryManager() {
        taskMap = new HashMap<>();
        cacheMap = new HashMap<>();
        waitHandler = new Handler();
    }

    /**
     * Removing the mapping before cancelling means any callback the task still makes finds no
     * observer; the method returns true in every case.
     */
    public boolean unregisterObserver(HistoryObserver observer){
        if (null != observer){
            TMGetHistoryTask task = taskMap.remove(observer);
            if (null != task){
                task.cancel(true);
            }
        }
        return true;
    }

    public boolean onRequest(@NonNull HistoryObserver observer, @NonNull BizContext bizContext, @NonNull EHistoryAction action) {
        boolean success = true;
        if (taskMap.get(observer) != null) {
            TMGetHistoryTask task = taskMap.get(observer);
            // a finished task is simply replaced
            if (task.getStatus() != AsyncTask.Status.FINISHED) {
                task.cancel(true);
            }
        }
        TMGetHistoryTask task = new TMGetHistoryTask();
        // Put before execute so the new task's callbacks already find this mapping; the put also
        // displaces the old task, whose late callbacks then find no observer.
        taskMap.put(observer, task);
        task.bizContext = bizContext;
        task.action = action;
        task.execute();

        return success;
    }

    public TMSearchMineHistoryResponse getCachedResponse(BizContext bizContext) {
        return bizContext != null ? cacheMap.get(bizContext) : null;
    }

    class TMGetHistoryTask extends AsyncTask<Void, Integer, TMSearchMineHistoryResponse> {
        public BizContext bizContext;
        public EHistoryAction action;

        public TMGetHistoryTask() {
            action = EHistoryAction.GET;
        }

        @Override
        protected TMSearchMineHistoryResponse doInBackground(Void... voids) {
            TMSearchMineHistoryResponse response = null;
            // When not logged in, no request is made and null is returned, which onPostExecute
            // treats as a failure and only logs.
            if (ProxyHolder.getProxy().getAccountManager().isLogin()) {
                TMSearchMineHistoryRequest request = new TMSearchMineHistoryRequest();

                // Actions map to request codes GET 1, ADD 2, DELETE 3, CLEAR 4; any other value
                // returns null without sending.
                switch (action) {
                    case GET:
                        request.setAction(1);
                        break;
                    case ADD:
                        request.setAction(2);
                        break;
                    case DELETE:
                        request.setAction(3);
                        break;
                    case CLEAR:
                        request.setAction(4);
                        break;
                    default:
                        return response;
                }
                switch (bizContext) {
                    case Market:
                        request.setBusinessTag(TMGetSuggestMtopTask.TAG_MARKET);
                        break;
                    case Global:
                        request.setBusinessTag(TMGetSuggestMtopTask.TAG_GLOBAL);
                        break;
                    default:
                        request.setBusinessTag(TMGetSuggestMtopTask.TAG_SEARCH);
                        break;
                }
                final Runnable progressRunnable = new Runnable() {
                    @Override
                    public void run() {
                        publishProgress();
                    }
                };
                // If the request has not returned within 250 ms, publishProgress fires so the
                // observer hears of the wait; a request that returns sooner removes the runnable
                // before it runs.
                waitHandler.postDelayed(progressRunnable, 250);
                response = request.sendRequest();
                waitHandler.removeCallbacks(progressRunnable);
            }
            return response;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            HistoryObserver observer = findObserver();
            if (null != observer){
                observer.onHistoryProgressUpdate();
            } else {
                // No observer means this task was unregistered or replaced, so it cancels itself
                // instead of reporting progress.
                cancel(true);
            }
        }

        @Override
        protected void onPostExecute(TMSearchMineHistoryResponse o) {
            HistoryObserver observer = findObserver();
            if (null != observer && null != o){
                observer.onHistoryReceived(o);
                // Only successful responses are cached, and only while an observer still receives
                // them; a response whose observer is gone, or a null response, is logged and
                // discarded.
                if (o.isSuccess()){
                    cacheMap.put(bizContext, o);
                }
            } else {
                TMSearchLogUtil.w("search.history",
                        new StringBuilder().append("biz=").append(this.bizContext).append(" history mtop network failed :")
                                .append(" observer=").append(observer)
                                .append(" response=").append(o).toString());
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            TMSearchLogUtil.w("search.history", "history network request cancelled");
        }

        /**
         * Linear scan over taskMap comparing tasks by identity; returns null once this task has
         * been removed or replaced.
         */
        private HistoryObserver findObserver(){
            HistoryObserver observer = null;
            for (Map.Entry<HistoryObserver, TMGetHistoryTask> entry : taskMap.entrySet()) {
                if (entry.getValue() == this){
                    observer = entry.getKey();
                    break;
                }
            }
            return observer;
        }
    }
}
