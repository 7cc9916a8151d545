// Stand-in for the maker's RemoteBusiness (com.taobao.tao.remotebusiness, not served): an MtopBuilder
// (real HTTP to the replacement gateway) whose startRequest runs the call on a worker thread and tells
// the registered IRemoteListener on the main thread, with the answer's data parsed into the given
// output class.
package com.taobao.tao.remotebusiness;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.intf.Mtop;
import mtopsdk.mtop.intf.MtopBuilder;

public class RemoteBusiness extends MtopBuilder {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "RemoteBusiness");
        t.setDaemon(true);
        return t;
    });
    private final Handler main = new Handler(Looper.getMainLooper());
    private IRemoteListener listener;
    private volatile boolean canceled;

    protected RemoteBusiness(Application application, MtopRequest request, String ttid) {
        super(Mtop.instance(application, ttid), request, ttid);
    }

    public static RemoteBusiness build(Application application, MtopRequest request, String ttid) {
        return new RemoteBusiness(application, request, ttid);
    }

    public RemoteBusiness registeListener(IRemoteListener listener) {
        this.listener = listener;
        return this;
    }

    public void startRequest(final int requestType, final Class<?> outputClass) {
        canceled = false;
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final MtopResponse response = syncRequest();
                BaseOutDo out = null;
                if (response.isApiSuccess() && outputClass != null && BaseOutDo.class.isAssignableFrom(outputClass)
                        && response.getBytedata() != null) {
                    try {
                        out = (BaseOutDo) JSON.parseObject(response.getBytedata(), outputClass);
                    } catch (RuntimeException e) {
                        out = null;
                    }
                }
                final BaseOutDo data = out;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        IRemoteListener l = listener;
                        if (canceled || l == null) {
                            return;
                        }
                        if (response.isApiSuccess()) {
                            l.onSuccess(requestType, response, data, requestContext);
                        } else {
                            l.onError(requestType, response, requestContext);
                        }
                    }
                });
            }
        });
    }

    public void cancelRequest() {
        canceled = true;
    }

    public boolean isTaskCanceled() {
        return canceled;
    }
}
