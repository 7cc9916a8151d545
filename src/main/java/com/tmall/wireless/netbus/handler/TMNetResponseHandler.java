/*
 * Android Handler that turns a finished or cached mtop result, delivered as a TMNetHandlerParam in
 * msg.obj, into listener callbacks on the looper it was built with. Only ON_FINISHED and ON_CACHED
 * are handled; other codes fall through and are ignored. The param's original-mtop flag picks
 * between EmptyOriginalMtopListener and EmptyMtopListener. Both paths test the response in the
 * same order: cached, API success, invalid session, mtop system error, network error, then any
 * other failure. If a callback throws, the listener gets a failure with a fixed message.
 */
package com.tmall.wireless.netbus.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tmall.wireless.netbus.netListener.EmptyMtopListener;
import com.tmall.wireless.netbus.netListener.EmptyOriginalMtopListener;
import com.tmall.wireless.netbus.netListener.ITMMtopDefaultListener;
import com.tmall.wireless.netbus.netListener.login.LoginListenerManager;
import com.tmall.wireless.netbus.util.NetbusConstants;
import com.tmall.wireless.netbus.util.NetbusUtils;

/**
 * 名称：线程类.
 * <p/>
 * (反射，自动解析，回调)
 */

public class TMNetResponseHandler extends Handler {

    public static final int ON_DATA_RECEIVED = 1;

    public static final int ON_HEADER = 2;

    public static final int ON_FINISHED = 3;

    public static final int ON_CACHED = 4;

    public static final int ON_CACHE_RESPONSE_SPLIT = 5;

    public TMNetResponseHandler(Looper looper) {
        super(looper);
    }

    public TMNetResponseHandler() {
        super();
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case ON_FINISHED:
                checkNeedAutoReflectResponse(msg);
                break;
            case ON_CACHED:
                NetbusUtils.logd("netbus mtop response cached offline");
                checkNeedAutoReflectResponse(msg, true);
                break;
            default:
                break;
        }
    }

    /**
     * ON_FINISHED passes no flag and gets an empty array; only a first element of true marks the
     * result as cached.
     */
    public static void checkNeedAutoReflectResponse(Message msg, boolean... isCached) {
        TMNetHandlerParam param = (TMNetHandlerParam) msg.obj;
        try {
            if (param.isOriginalMtop()) {
                notifyOriginalListener(param, isCached);
            } else {
                notifyDataListener(param, isCached);
            }
        } catch (Exception ex) {
            // This also catches exceptions thrown by the listener's own callbacks. The fallback
            // cast uses the same flag, so the listener must still match it.
            NetbusUtils.loge("checkNeedAutoReflectResponse" + ex.getMessage());
            // 服务端返回数据异常
            if (param.isOriginalMtop()) {
                EmptyOriginalMtopListener originalListener = (EmptyOriginalMtopListener) param.listener;
                originalListener.onFailed(param.mtopResponse, param.mtopResponse.getResponseCode(), "小二很忙，系统很累，请稍后重试");
            } else {
                EmptyMtopListener listener = (EmptyMtopListener) param.listener;
                listener.onFailed(param.mtopResponse, param.mtopResponse.getResponseCode(), "小二很忙，系统很累，请稍后重试");
            }
        }
    }

    private static void notifyOriginalListener(TMNetHandlerParam param, boolean... isCached) {
        EmptyOriginalMtopListener listener = (EmptyOriginalMtopListener) param.listener;
        // A cached result skips every other check, so onCache runs even for a failed response.
        if (isCached != null && isCached.length > 0 && isCached[0]) {
            listener.onCache(param.mtopResponse);
        } else if (param.mtopResponse.isApiSuccess()) { // 逻辑处理成功
            listener.onSuccess(param.mtopResponse);
        } else if (param.mtopResponse.isSessionInvalid()) { // session 失效
            // An invalid session runs handleSessionFailed first and still ends in onFailed with a
            // login-expired message.
            handleSessionFailed(param, listener);
            listener.onFailed(param.mtopResponse, param.mtopResponse.getResponseCode(), "登录信息已过期，请先登录");
        } else if (NetbusUtils.isMtopSysError(param.mtopResponse.getRetCode())) { // mtop 异常
            // Here the original listener gets a fixed message instead of one mapped from the
            // retCode.
            listener.onFailed(param.mtopResponse, param.mtopResponse.getResponseCode(), "小二很忙，系统很累，请稍后重试");

        } else if (param.mtopResponse.getRetCode().equals(
                NetbusConstants.MTOP_SYS_ERROR_CODE_ANDROID_NETWORK_ERROR)) {
            // retMsg is overwritten on the response object itself, so every holder of it sees the
            // network message.
            param.mtopResponse.setRetMsg("亲，网络有问题哦，请检查网络设置");
            listener.onFailed(param.mtopResponse, param.mtopResponse.getResponseCode(), param.mtopResponse.getRetMsg());
        } else {
            listener.onFailed(param.mtopResponse, param.mtopResponse.getResponseCode(), param.mtopResponse.getRetMsg());
        }
    }

    /**
     * Both listener kinds arrive here as ITMMtopDefaultListener. onSessionFailed always fires,
     * while the app-wide LoginListenerManager is told only when the request did not ask to handle
     * its session itself.
     */
    private static void handleSessionFailed(TMNetHandlerParam param, ITMMtopDefaultListener listener) {
        listener.onSessionFailed(param.mtopResponse);
        if (!param.mRequest.getIsNeedHandleSessionselfly()) {
            LoginListenerManager.notifySessionFailed(param.mContext);
        }
    }

    private static void notifyDataListener(TMNetHandlerParam param, boolean... isCached) {
        EmptyMtopListener listener = (EmptyMtopListener) param.listener;
        if (isCached != null && isCached.length > 0 && isCached[0]) {
            // Cached data is passed as the response's string form.
            listener.onCache(param.mtopResponse, param.mtopResponse.toString());
        } else if (param.mtopResponse.isApiSuccess()) { // 逻辑处理成功
            // Without an output class the raw data JSON object is delivered; with one, the parsed
            // bean is delivered, and it may be null if parsing failed.
            if (param.mOutPutClassType == null) {
                listener.onSuccess(param.mtopResponse, param.mtopResponse.getDataJsonObject());
            } else {
                listener.onSuccess(param.mtopResponse, param.mJsonReflectBean);
            }
        } else if (param.mtopResponse.isSessionInvalid()) { // session 失效
            handleSessionFailed(param, listener);
            listener.onFailed(param.mtopResponse, param.mtopResponse.getResponseCode(), "登录信息已过期，请先登录");
        } else if (NetbusUtils.isMtopSysError(param.mtopResponse.getRetCode())) { // mtop 异常
            // The message comes from NetbusUtils.getMtopErrorMsgFromErrorCode for this retCode.
            listener.onFailed(param.mtopResponse, param.mtopResponse.getResponseCode(), NetbusUtils.getMtopErrorMsgFromErrorCode(param.mtopResponse.getRetCode()));

        } else if (param.mtopResponse.getRetCode().equals(NetbusConstants.MTOP_SYS_ERROR_CODE_ANDROID_NETWORK_ERROR)) {
            param.mtopResponse.setRetMsg("亲，网络有问题哦，请检查网络设置");
            listener.onFailed(param.mtopResponse, param.mtopResponse.getResponseCode(), param.mtopResponse.getRetMsg());
        } else {
            listener.onFailed(param.mtopResponse, param.mtopResponse.getResponseCode(), param.mtopResponse.getRetMsg());
        }
    }


}
