/*
 * Holds one process-wide session-failure listener in a static field and delivers onSessionFailed
 * on the main thread of the given context. Registering again replaces the previous listener, and
 * passing null clears it.
 */
package com.tmall.wireless.netbus.netListener.login;

import android.content.Context;
import android.os.Handler;

/**
 * <pre>
 * 会话事件注册管理器
 *
 */
public class LoginListenerManager {
    public static ITMNetLoginListener mITMNetLoginListener = null;

    public static ITMNetLoginListener getLoginListener() {
        return mITMNetLoginListener;
    }

    /**
     * 注册登录监听接口
     *
     * @param listener
     */
    public static void setLoginListener(ITMNetLoginListener listener) {
        mITMNetLoginListener = listener;
    }

    /**
     * 会话出错，调用注册的登录出错监听接口
     * 回调在主线程中执行
     */
    public static void notifySessionFailed(Context context) {
        // Nothing is posted when no listener is registered or context is null; the posted notifier
        // reads the field when it runs.
        if (null != mITMNetLoginListener && null != context) {
            Handler handler = new Handler(context.getMainLooper());
            handler.post(new SessionFailedNotifier());
        }
    }
}
