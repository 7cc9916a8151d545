/*
 * Sends an MTOP request asynchronously and forwards its events through the main or worker handler.
 * call() builds the MtopBuilder from the wrapped request, registers an anonymous
 * DefaultMtopListener, starts the request and returns its ApiID for later cancellation. SDK events
 * then reach dispatchDataCallback, which wraps the response in a TMNetHandlerParam and posts it
 * with a numeric message code; this class never calls the listener directly.
 */
package com.tmall.wireless.netbus.netactor.mtop;

import android.content.Context;
import android.text.TextUtils;

import com.tmall.wireless.netbus.base.TMNetGateType;
import com.tmall.wireless.netbus.gate.mtop.TMNetMtopBaseRequest;
import com.tmall.wireless.netbus.gate.mtop.TMNetMtopConfig;
import com.tmall.wireless.netbus.handler.MainHandlerHolder;
import com.tmall.wireless.netbus.handler.TMNetHandlerParam;
import com.tmall.wireless.netbus.handler.WorkerHandlerHolder;
import com.tmall.wireless.netbus.netListener.EmptyMtopListener;
import com.tmall.wireless.netbus.netListener.ITMNetListener;
import com.tmall.wireless.netbus.util.NetbusUtils;

import java.util.concurrent.Callable;

import mtopsdk.mtop.common.ApiID;
import mtopsdk.mtop.common.DefaultMtopListener;
import mtopsdk.mtop.common.MtopCacheEvent;
import mtopsdk.mtop.common.MtopFinishEvent;
import mtopsdk.mtop.common.MtopHeaderEvent;
import mtopsdk.mtop.common.MtopProgressEvent;

/**
 * mtop异步api访问类 call()返回的为mtop对应的异步请求id
 *
 *
 */
public class MtopAsyncActor extends MtopBaseActor implements Callable {

    private static final long serialVersionUID = 1L;

    /**
     * 接收相关返回信息的监听者
     */
    public EmptyMtopListener mTMMtopListener;

    /**
     * 构造方法
     *
     * @param cont
     * @param input
     * @param output
     * @param listener
     */
    public MtopAsyncActor(Context cont, TMNetMtopBaseRequest input,
                          Class<?> output, ITMNetListener listener) {
        super(cont, input, output);
        // The listener must be an EmptyMtopListener or a subclass, or this cast throws
        // ClassCastException; a null listener passes the cast.
        mTMMtopListener = (EmptyMtopListener) listener;

    }

    /**
     * 发起异步请求，返回值为请求id，可接着使用此请求id进行请求取消
     */
    @Override
    public Object call() throws Exception {
        ApiID result = null;
        if (mRequest.getGateType() == TMNetGateType.MTOP) {
            // The builder is created on the first call and reused afterwards.
            if (mBuidler == null)
                mBuidler = mtopsdk.mtop.intf.Mtop.instance(mContext).build(mRequest, TMNetMtopConfig.mTtid).reqMethod(getMtopHttpType(mRequest.getHttpType()));
            if (!TextUtils.isEmpty(mRequest.getmCustomDomain()))
                mBuidler.setCustomDomain(mRequest.getmCustomDomain());
            // Without a listener the request is never sent and call() returns null, so there is no
            // ID to cancel.
            if (null != mTMMtopListener) {
                mBuidler.addListener(new DefaultMtopListener() {
                    @Override
                    public void onHeader(MtopHeaderEvent event, Object mtopTag) {
                        super.onHeader(event, mtopTag);
                        // Headers are kept on the actor; message code 2 goes to the main handler
                        // with no payload.
                        mHeaders = event.getHeader();
                        MainHandlerHolder.getWrapper().obtainMessage(2).sendToTarget();
                    }

                    @Override
                    public void onDataReceived(MtopProgressEvent event,
                                               Object mtopTag) {
                        super.onDataReceived(event, mtopTag);
                    }

                    @Override
                    public void onFinished(MtopFinishEvent event, Object mtopTag) {
                        super.onFinished(event, mtopTag);
                        NetbusUtils.handleAntiAttack(mContext, event.getMtopResponse());
                        // Anti-attack handling runs on the raw response before the callback is
                        // queued; finished responses are sent as code 3.
                        dispatchDataCallback(event, 3);
                    }

                    @Override
                    public void onCached(MtopCacheEvent event, Object mtopTag) {
                        super.onCached(event, mtopTag);
                        // Cached responses are sent as code 4; an MtopCacheEvent is accepted here
                        // as an MtopFinishEvent.
                        dispatchDataCallback(event, 4);
                    }
                });
                result = mBuidler.asyncRequest();
            }
        }
        return result;
    }

    /**
     * 根据个类型在handler中进行回调
     *
     * @param event netbus格式的对象
     * @param msgType 需要回调的消息类型
     */
    @SuppressWarnings(value = {"unchecked", "rawtypes"})
    final void dispatchDataCallback(MtopFinishEvent event, int msgType) {
        try {
            // Bundles context, request, listener, raw response and output type, so the receiving
            // handler needs nothing else from this actor.
            TMNetHandlerParam netParam = new TMNetHandlerParam<Object>(
                    mContext, mRequest, mTMMtopListener, event.getMtopResponse(), mOutputClassType);
            // The request's flag picks the thread: true delivers on the main handler, and false on
            // the worker handler.
            if (mRequest.getIsCallbackNeedUiThread())
                MainHandlerHolder.getWrapper().obtainMessage(msgType,
                        netParam).sendToTarget();
            else
                WorkerHandlerHolder.getWrapper().obtainMessage(msgType, netParam)
                        .sendToTarget();
        } catch (Exception e) {
            // An exception here is only printed, so the listener gets no callback for that event.
            e.printStackTrace();
        }
    }
}
