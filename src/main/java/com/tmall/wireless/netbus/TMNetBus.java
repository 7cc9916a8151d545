/*
 * Static entry point for network requests. initTMNetBus stores the app key and context and
 * initializes TMNetMtopConfig, and later calls read that stored context. sendRequest and
 * sendAsyncRequest first call NetConnectManager.checkNetConnectReady. They then hand MTOP-gated
 * requests to a new TMNetExecutor wrapped around an MtopSyncActor or MtopAsyncActor, and return
 * whatever the executor returns; any other gate type yields null. The remaining setters pass
 * configuration on to TMNetMtopConfig, Mtop, LoginListenerManager or NetConnectManager, so
 * initTMNetBus has to run before any method that reads the context.
 */
package com.tmall.wireless.netbus;

import android.content.Context;

import com.tmall.wireless.netbus.base.TMNetBaseRequest;
import com.tmall.wireless.netbus.base.TMNetEnvironment;
import com.tmall.wireless.netbus.base.TMNetGateType;
import com.tmall.wireless.netbus.gate.mtop.TMNetMtopBaseRequest;
import com.tmall.wireless.netbus.gate.mtop.TMNetMtopConfig;
import com.tmall.wireless.netbus.netListener.ITMNetListener;
import com.tmall.wireless.netbus.netListener.login.ITMNetLoginListener;
import com.tmall.wireless.netbus.netListener.login.LoginListenerManager;
import com.tmall.wireless.netbus.netListener.netenv.ITMNetConnectListener;
import com.tmall.wireless.netbus.netListener.netenv.NetConnectManager;
import com.tmall.wireless.netbus.netListener.special.IProtectAtteckListener;
import com.tmall.wireless.netbus.netactor.mtop.MtopAsyncActor;
import com.tmall.wireless.netbus.netactor.mtop.MtopSyncActor;
import com.tmall.wireless.netbus.util.NetbusUtils;
import com.tmall.wireless.plugin.R;

import mtopsdk.mtop.domain.EnvModeEnum;
import mtopsdk.mtop.intf.Mtop;

public class TMNetBus {

    /**
     * Set only by initTMNetBus; read by both request methods, setSesstion, setPrintLog and
     * setSpdyOpen.
     */
    private static Context context;
    private static String appKey;
    /**
     * Written only by setEnv and compared only inside it; holds the last parsed environment.
     */
    private static TMNetEnvironment environment;

    /**
     * Private so the class is used only through its static methods.
     */
    private TMNetBus() {
    }

    // /------------------------------------环境初始化接口---------------------
    /**
     * 功能 Bus专用初始化方法
     * 
     * @param appkey appkey
     * @param context context
     */
    public static void initTMNetBus(String appkey, Context context) {
        TMNetBus.appKey = appkey;
        TMNetBus.context = context;
        // Reads the appKey field assigned just above, so both assignments must come before this
        // call.
        TMNetMtopConfig.init(appKey, TMNetBus.context);
    }

    // ////////////////////////////////请求接口-------------------------
    /**
     * 功能 同步请求接口
     * 
     * @param baseRequest BaseRequest 封装了请求相关信息
     * @param clazz 内部request返回对应的Object的class
     * @return 内部返回为装配好的数据Bean
     */
    public static <T> T sendRequest(TMNetBaseRequest baseRequest, Class<?> clazz) {
        // 从请求中获取gateType类型,发送到具体的Executor中返回对应的response
        NetConnectManager.checkNetConnectReady(context);
        // Only the MTOP gate is routed; any other gate returns null without creating an executor.
        if (baseRequest.getGateType() == TMNetGateType.MTOP) {
            TMNetExecutor<T> executor = new TMNetExecutor<T>();
            // The executor runs the actor and returns its result cast to T, or null if the actor
            // throws.
            return executor.sendRequest(new MtopSyncActor(context, baseRequest, clazz));
        } else {
            return null;
        }
    }

    /**
     * 功能 异步请求接口
     * 
     * @param baseRequest BaseRequest 封装了请求相关信息
     * @param clazz clazz 内部request返回对应的Object的class
     * @param listener listener 返回数据以及UI行为的回调监听接口
     */
    public static Object sendAsyncRequest(TMNetBaseRequest baseRequest, Class<?> clazz, ITMNetListener listener) {
        NetConnectManager.checkNetConnectReady(context);
        // Runs before the gate check, so a non-MTOP request still gets onPreExecute and then a
        // null return. A null listener fails here with a NullPointerException.
        listener.onPreExecute();
        if (baseRequest.getGateType() == TMNetGateType.MTOP) {
            // Any request whose gate is MTOP must be a TMNetMtopBaseRequest here, otherwise the
            // cast throws ClassCastException.
            TMNetMtopBaseRequest mtopRequest = (TMNetMtopBaseRequest) baseRequest;
            TMNetExecutor<?> executor = new TMNetExecutor<Object>();
            return executor.sendAsyncRequest(new MtopAsyncActor(context, mtopRequest, clazz, listener));
        } else {
            return null;
        }
    }

    // ////////////////////////////////session相关方法-------------------------
    /**
     * 功能 设置session信息
     * 
     * @param sessionId sessionId
     * @param loginToken loginToken
     * @param ssotoken ssotoken
     **/
    public static void setSesstion(String sessionId, String loginToken, String ssotoken) {
        // Gets the Mtop instance from the context stored by initTMNetBus.
        Mtop.instance(context).a(sessionId, loginToken, ssotoken);
    }

    // ////////////////////////////////初始化环境相关方法------------------------
    /**
     * 功能 设置是否打印Log，用来线上关闭log使用
     * 
     * @param pirintLogSwtich boolean
     **/
    public static void setPrintLog(boolean pirintLogSwtich) {
        // Reads resources through the stored context, so calling this before initTMNetBus throws
        // NullPointerException.
        NetbusUtils.logd(context.getResources().getString(R.string.log_switch_info)
                + pirintLogSwtich);
        // The same flag gates NetbusUtils.loge, which writes only while it is true.
        NetbusUtils.pirintLogSwtich = pirintLogSwtich;
        TMNetMtopConfig.setPrintLog(pirintLogSwtich);
    }

    /**
     * 功能 spdy开关暂不支持修改，只按网关类型输出对应的提示信息
     * 
     * @param gateType 服务网关类型
     * @param enable ＂true" or "false"
     **/
    public static void setSpdyOpen(TMNetGateType gateType, boolean enable) {
        // Neither branch changes any setting, and enable is never read; only a message chosen by
        // gate type is passed to logd.
        if (gateType == TMNetGateType.MTOP) {
            NetbusUtils
                    .logd(context.getResources().getString(R.string.mtop_spdy_change_error_msg));
        } else {
            NetbusUtils.logd(context.getResources()
                    .getString(R.string.default_spdy_change_error_msg));
        }
    }

    /**
     * 功能 设置网络环境
     * 
     * @param env 环境信息
     **/
    public static void setEnv(String env) {
        // TEST maps to TEST, STAGE to PREPARE, MOCK to TEST_SANDBOX and PRODUCT to ONLINE; any
        // other parse result is still stored but leaves the MTOP mode unchanged.
        environment = TMNetEnvironment.parseEnv(env);
        if (environment == TMNetEnvironment.TEST) {
            TMNetMtopConfig.switchEnvMode(EnvModeEnum.TEST);
        } else if (environment == TMNetEnvironment.STAGE) {
            TMNetMtopConfig.switchEnvMode(EnvModeEnum.PREPARE);
        } else if (environment == TMNetEnvironment.MOCK) {
            TMNetMtopConfig.switchEnvMode(EnvModeEnum.TEST_SANDBOX);
        } else if (environment == TMNetEnvironment.PRODUCT) {
            TMNetMtopConfig.switchEnvMode(EnvModeEnum.ONLINE);
        }
    }

    /**
     * 功能 设置登陆监听回调
     * 
     * @param loginhandler ITMNetLoginListener
     **/
    public static void setLoginLisener(ITMNetLoginListener loginhandler) {
        // Delegates to LoginListenerManager; TMNetBus keeps no reference of its own.
        LoginListenerManager.setLoginListener(loginhandler);
    }

    /**
     * 功能 设置当netbus不能连接网络之处理的事情
     * 
     * @param listner ITMNetConnectListener
     **/
    public static void setNetConnectLisener(ITMNetConnectListener listner) {
        NetConnectManager.setNetConnectListener(listner);
    }

    /**
     * 功能 设置防抓包功能相关的处理
     * 
     * @param listener IProtectAtteckListener
     **/
    public static void setProtectAtteckListener(IProtectAtteckListener listener) {
        // The listener is handed to TMNetMtopConfig; this class does not keep it.
        TMNetMtopConfig.setIProtectAtteckListener(listener);
    }

}
