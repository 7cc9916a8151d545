/*
 * Sends one suggestion request for a caller-built parameter object and forwards a successful
 * SuggestBean to a single observer, recording timestamps along the way. The caller invokes
 * onRequest, which stores the observer, biz context and params before sending with this object as
 * the network listener. The network layer then calls back onSuccess, onFailed, onCache,
 * onSessionFailed or cancelRequest on this object. Each of those five callbacks stamps timeFinish,
 * so timeFinish minus timeStart is the time from sending to the end, and timeStart minus
 * timeCreate is the wait before sending.
 */
package com.tmall.wireless.module.search.xbiz.input.network;

import android.support.annotation.NonNull;

import com.tmall.wireless.module.search.xbase.beans.SuggestBean;
import com.tmall.wireless.module.search.xbiz.input.bean.TMInputSuggestMtopParams;
import com.tmall.wireless.module.search.xbiz.input.model.BizContext;
import com.tmall.wireless.module.search.xutils.TMSearchLogUtil;
import com.tmall.wireless.module.search.xutils.TMSearchTickUtil;
import com.tmall.wireless.netbus.TMNetBus;
import com.tmall.wireless.netbus.netListener.EmptyMtopListener;

import mtopsdk.mtop.domain.MtopResponse;

public class TMGetSuggestMtopAntiTask extends EmptyMtopListener {
    public long timeCreate;
    public long timeStart;
    public long timeFinish;

    private TMInputSuggestMtopParams reqParams;

    private BizContext bizContext;
    private SuggestAntiTaskOberver taskOberver;

    public TMGetSuggestMtopAntiTask() {
        timeCreate = System.currentTimeMillis();
    }

    public interface SuggestAntiTaskOberver{
        void onSuggestReceived(TMGetSuggestMtopAntiTask task, SuggestBean suggestBean);
    }

    /**
     * Clears the stored observer whatever argument is passed, so a later onSuccess skips delivery
     * and only stamps timeFinish.
     */
    public void unregisterTaskObserver(SuggestAntiTaskOberver oberver) {
        taskOberver = null;
    }

    public void onRequest(@NonNull SuggestAntiTaskOberver oberver, @NonNull BizContext bizContext, @NonNull TMInputSuggestMtopParams reqParams) {
        this.taskOberver = oberver;
        this.bizContext = bizContext;
        this.reqParams = reqParams;

        timeStart = System.currentTimeMillis();
        TMSearchTickUtil.tickPush("suggest");
        TMNetBus.sendAsyncRequest(reqParams, SuggestBean.class, this);
        TMSearchTickUtil.tickPopAvg("suggest");
    }

    @Override
    public void onSuccess(MtopResponse mtopResponse, Object dataResponse) {
        super.onSuccess(mtopResponse, dataResponse);
        if (null != taskOberver && SuggestBean.class.isInstance(dataResponse)) {
            SuggestBean bean = (SuggestBean)dataResponse;
            if (bean.success){
                // Labels the bean with the query text that was sent, taken from reqParams, so the
                // observer sees which input these suggestions belong to.
                bean.query = reqParams.q;
                taskOberver.onSuggestReceived(this, (SuggestBean) dataResponse);
            } else {
                // A response that arrives but reports success false is only logged; the observer
                // gets no callback.
                TMSearchLogUtil.e("search.suggest",
                        new StringBuilder().append("biz=").append(this.bizContext).append(" suggest network ok but something wrong :")
                                .append(" bean=").append(bean).toString());
            }
        }
        timeFinish = System.currentTimeMillis();
    }

    @Override
    public void onCache(MtopResponse mtopResponse, Object dataResponse) {
        timeFinish = System.currentTimeMillis();
    }

    @Override
    public void onFailed(MtopResponse mtopResponse, int i, String s) {
        timeFinish = System.currentTimeMillis();
        TMSearchLogUtil.e("search.suggest",
                new StringBuilder().append("biz=").append(this.bizContext).append(" suggest mtop network failed :")
                        .append(" response=").append(mtopResponse).toString());
    }

    @Override
    public void onSessionFailed(MtopResponse mtopResponse) {
        timeFinish = System.currentTimeMillis();
    }

    @Override
    public void cancelRequest() {
        timeFinish = System.currentTimeMillis();
    }
}
