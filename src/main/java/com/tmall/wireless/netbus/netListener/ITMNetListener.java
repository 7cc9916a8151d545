package com.tmall.wireless.netbus.netListener;

/**
 * 内部网络访问基础监听者
 * 
 * 
 */
public interface ITMNetListener {
    /**
     * 网络访问前回调.
     * 
     */
    void onPreExecute();

    /**
     * 网络请求取消
     */
    void cancelRequest();
}
