package com.tmall.wireless.netbus.netListener.login;

/**
 * <pre>
 * 网络会话原始监听者
 *
 */
public interface ITMNetLoginListener {

    /**
     * session错误！
     */
    void onSessionFailed();
}
