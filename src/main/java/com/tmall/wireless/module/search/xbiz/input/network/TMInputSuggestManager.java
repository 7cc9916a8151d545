/*
 * Starts suggestion requests for observers, keeping only the latest TMGetSuggestMtopAntiTask for
 * each one, and relays each successful result to the observer that owns that task. onRequest
 * writes the tag and user id into the caller's params and registers a new task in runningTaskMap.
 * It then starts the task from an AsyncTask's background thread with this manager as the task's
 * observer. onSuggestReceived matches the reporting task to its observer and removes the entry
 * once the result is delivered.
 */
package com.tmall.wireless.module.search.xbiz.input.network;

import android.os.AsyncTask;
import android.support.annotation.NonNull;

import com.tmall.wireless.common.core.ITMAccountManager;
import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.module.search.xbase.beans.SuggestBean;
import com.tmall.wireless.module.search.xbiz.input.bean.TMInputSuggestMtopParams;
import com.tmall.wireless.module.search.xbiz.input.model.BizContext;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class TMInputSuggestManager implements TMGetSuggestMtopAntiTask.SuggestAntiTaskOberver{
    public final static String TAG_SEARCH = null;
    public final static String TAG_MARKET = "513";
    public final static String TAG_GLOBAL = "13186";

    private static TMInputSuggestManager ourInstance = new TMInputSuggestManager();

    private Map<SuggestAntiTaskOberver, TMGetSuggestMtopAntiTask> runningTaskMap;
    private ITMAccountManager accountManager;

    public static TMInputSuggestManager getInstance() {
        return ourInstance;
    }

    private TMInputSuggestManager() {
        accountManager = ProxyHolder.getProxy().getAccountManager();
        runningTaskMap = new ConcurrentHashMap<>();
    }

    public interface SuggestAntiTaskOberver{
        void onSuggestReceived(TMGetSuggestMtopAntiTask task, SuggestBean suggestBean);
    }

    public boolean unregisterObserver(SuggestAntiTaskOberver oberver){
        if (null != oberver){
            runningTaskMap.remove(oberver);
        }
        return true;
    }

    public void onRequest(@NonNull SuggestAntiTaskOberver oberver, @NonNull final BizContext bizContext, @NonNull final TMInputSuggestMtopParams params) {
        switch (bizContext) {
            case Market:
                params.tag = TAG_MARKET;
                break;
            case Global:
                params.tag = TAG_GLOBAL;
                break;
            default:
                params.tag = TAG_SEARCH;
                break;
        }
        // The user id is added only when account info is available; otherwise u keeps whatever
        // value the caller's params already held.
        if (accountManager != null && accountManager.getAccountInfo() != null) {
            params.u = accountManager.getAccountInfo().getUserId();
        }

        final TMGetSuggestMtopAntiTask task = new TMGetSuggestMtopAntiTask();
        // A second request for the same observer overwrites the first task here, so the first
        // task's result, if it arrives, matches no entry and is dropped.
        runningTaskMap.put(oberver, task);
        new AsyncTask<Void, Void, Void>(){
            @Override
            protected Void doInBackground(Void... voids) {
                task.onRequest(TMInputSuggestManager.this, bizContext, params);
                return null;
            }
        }.execute();
    }

    @Override
    public void onSuggestReceived(TMGetSuggestMtopAntiTask task, SuggestBean suggestBean) {
        Set<SuggestAntiTaskOberver> entryArray = runningTaskMap.keySet();
        for(SuggestAntiTaskOberver oberver : entryArray){
            // Tasks are matched by identity. After delivery the task is detached and the entry
            // removed, so each request's result is delivered at most once.
            if (null != oberver && runningTaskMap.get(oberver) == task){
                oberver.onSuggestReceived(task, suggestBean);
                task.unregisterTaskObserver(this);
                runningTaskMap.remove(oberver);
                break;
            }
        }
    }
}
