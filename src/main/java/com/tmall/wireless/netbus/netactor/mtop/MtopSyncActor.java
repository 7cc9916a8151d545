/*
 * Sends an MTOP request synchronously on the calling thread and returns its result. call() builds
 * the MtopBuilder once, applies a custom domain when one is set and blocks on syncRequest. Unless
 * the output type is MtopResponse.class, the response then goes through handleSyncMtopResponse,
 * which parses it, runs anti-attack handling and reports session expiry to LoginListenerManager.
 */
package com.tmall.wireless.netbus.netactor.mtop;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tmall.wireless.netbus.base.TMNetBaseRequest;
import com.tmall.wireless.netbus.base.TMNetGateType;
import com.tmall.wireless.netbus.gate.mtop.TMNetMtopConfig;
import com.tmall.wireless.netbus.netListener.login.LoginListenerManager;
import com.tmall.wireless.netbus.util.NetbusUtils;

import java.util.concurrent.Callable;

import mtopsdk.mtop.domain.MtopResponse;

/**
 * mtop同步接口访问类 用于mtop的同步接口访问，并返回访问结果
 *
 *
 */
@SuppressWarnings("rawtypes")
public class MtopSyncActor extends MtopBaseActor implements Callable {

    private static final long serialVersionUID = 1L;

    public MtopSyncActor(Context cont, TMNetBaseRequest input, Class<?> output) {
        super(cont, input, output);
    }

    /**
     * mtop同步接口处理返回消息
     */
    private Object handleSyncMtopResponse(MtopResponse response) {
        // Headers are captured before the success check, so they are kept even for failed calls.
        mHeaders = response.getHeaderFields();
        NetbusUtils.handleAntiAttack(mContext, response);
        Object result = null;
        if (response.isApiSuccess()) {
            // A null output type returns the raw response; otherwise the response bytes are parsed
            // as JSON into that class.
            if (mOutputClassType == null) {
                result = response;
            } else {
                result = JSON.parseObject(response.getBytedata(), mOutputClassType);
            }
            // The success flag is written into the parsed result through NetbusUtils, using the
            // field name "success".
            if (result != null)
                NetbusUtils.invokeResponseField(result, "success", response.isApiSuccess());
        } else {
            // Result is always null on this branch; session and system errors are handled below.
            if (response != null) {
                // Session expiry takes precedence over system-error handling, and the login
                // listener is notified later on the main thread.
                if (response.isSessionInvalid()) {
                    LoginListenerManager.notifySessionFailed(mContext);
                } else if (NetbusUtils.isMtopSysError(response.getRetCode())) {
                    NetbusUtils.invokeResponseField(null, "success", NetbusUtils.getMtopErrorMsgFromErrorCode(response.getRetCode()));
                }
            }
        }
        return result;
    }

    @Override
    public Object call() throws Exception {
        Object result = null;
        if (mRequest.getGateType() == TMNetGateType.MTOP) {
            if (mBuidler == null)
                mBuidler = mtopsdk.mtop.intf.Mtop.instance(mContext).build(mRequest, TMNetMtopConfig.mTtid).reqMethod(getMtopHttpType(mRequest.getHttpType()));
            if (!TextUtils.isEmpty(mRequest.getmCustomDomain()))
                mBuidler.setCustomDomain(mRequest.getmCustomDomain());
            result = mBuidler.syncRequest();
            // Example: with MtopResponse.class the raw response is returned untouched, skipping
            // header capture and anti-attack handling; with null it still passes through
            // handleSyncMtopResponse.
            if (MtopResponse.class != mOutputClassType)
                result = handleSyncMtopResponse((MtopResponse) result);
        }
        return result;
    }
}
