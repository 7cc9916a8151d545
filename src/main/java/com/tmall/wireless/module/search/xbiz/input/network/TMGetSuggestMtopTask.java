/*
 * Builds and sends a suggestion request from the public keyword, bucketId and property fields,
 * then hands a successful SuggestBean to one observer. Callers set those fields first and then
 * call onRequest, and an empty keyword sends nothing. The biz context picks the tag: Market and
 * Global get fixed codes, and any other context gets a null tag. The logged-in user id is attached
 * when the account manager reports account info. Network callbacks arrive on this object as the
 * listener: only onSuccess delivers a result, onFailed logs, and the rest do nothing.
 */
package com.tmall.wireless.module.search.xbiz.input.network;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.tmall.wireless.common.core.ITMAccountManager;
import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.module.search.xbase.beans.SuggestBean;
import com.tmall.wireless.module.search.xbiz.input.bean.TMInputSuggestMtopParams;
import com.tmall.wireless.module.search.xbiz.input.model.BizContext;
import com.tmall.wireless.module.search.xutils.TMSearchLogUtil;
import com.tmall.wireless.module.search.xutils.TMSearchTickUtil;
import com.tmall.wireless.netbus.TMNetBus;
import com.tmall.wireless.netbus.netListener.EmptyMtopListener;

import mtopsdk.mtop.domain.MtopResponse;

public class TMGetSuggestMtopTask extends EmptyMtopListener {
    /**
     * The plain search context uses a null tag. TMInputHistoryManager reuses these same constants
     * as its business tags.
     */
    public final static String TAG_SEARCH = null;
    public final static String TAG_MARKET = "513";
    public final static String TAG_GLOBAL = "13186";

    // set by the caller before onRequest
    public String keyword;
    public String bucketId;
    public String property;

    private BizContext bizContext;
    SuggestTaskOberver taskOberver;
    ITMAccountManager accountManager;

    public TMGetSuggestMtopTask(){
        // Captured once, but onRequest reads the user id from it at send time, so the id reflects
        // the account state when each request is made.
        accountManager = ProxyHolder.getProxy().getAccountManager();
    }

    public interface SuggestTaskOberver{
        void onSuggestReceived(TMGetSuggestMtopTask task, SuggestBean data);
    }

    public void unregisterTaskObserver(SuggestTaskOberver oberver){
        taskOberver = null;
    }

    public void onRequest(@NonNull SuggestTaskOberver oberver, @NonNull BizContext bizContext){
        // An empty or null keyword skips everything, including storing the new observer, so
        // whatever observer was set before stays attached.
        if (!TextUtils.isEmpty(keyword)) {
            this.taskOberver = oberver;
            this.bizContext = bizContext;
            TMInputSuggestMtopParams params = new TMInputSuggestMtopParams();
            params.q = keyword;
            params.bucketid = bucketId;
            params.pro = property;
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
            // Both checks are needed because a logged-out state can leave account info null; in
            // that case u is simply not set.
            if (accountManager != null && accountManager.getAccountInfo() != null) {
                params.u = accountManager.getAccountInfo().getUserId();
            }
            TMSearchTickUtil.tickPush("suggest");
            TMNetBus.sendAsyncRequest(params, SuggestBean.class, this);
            TMSearchTickUtil.tickPopAvg("suggest");
        }
    }

    @Override
    public void onSuccess(MtopResponse mtopResponse, Object dataResponse) {
        super.onSuccess(mtopResponse, dataResponse);
        if (null != taskOberver && SuggestBean.class.isInstance(dataResponse)) {
            SuggestBean bean = (SuggestBean)dataResponse;
            if (bean.success){
                // Labels the bean with the keyword field as it stands when the response arrives.
                bean.query = this.keyword;
                taskOberver.onSuggestReceived(this, (SuggestBean) dataResponse);
            } else {
                TMSearchLogUtil.e("search.suggest",
                        new StringBuilder().append("biz=").append(this.bizContext).append(" suggest network ok but something wrong :")
                        .append(" bean=").append(bean).toString());
            }
        }
    }

    @Override
    public void onCache(MtopResponse mtopResponse, Object dataResponse) {}

    @Override
    public void onFailed(MtopResponse mtopResponse, int i, String s) {
        TMSearchLogUtil.e("search.suggest",
                new StringBuilder().append("biz=").append(this.bizContext).append(" suggest mtop network failed :")
                        .append(" response=").append(mtopResponse).toString());
    }

    @Override
    public void onSessionFailed(MtopResponse mtopResponse) {}

    @Override
    public void cancelRequest() {}
}
