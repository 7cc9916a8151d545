/*
 * Callback that checkNetConnectReady invokes when neither mobile nor Wi-Fi is connected.
 */
package com.tmall.wireless.netbus.netListener.netenv;

public interface ITMNetConnectListener {
    /**
     * 检测无网络时回调此函数
     */
    void onNetConnectFailed();
}
