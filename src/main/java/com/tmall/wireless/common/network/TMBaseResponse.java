/*
 * Holds a response's raw body bytes and defines the callback through which parsed responses are
 * delivered.
 */
package com.tmall.wireless.common.network;

public class TMBaseResponse {
    /** 解析到的返回数据 */
    protected byte[] body;

    public TMBaseResponse(byte[] body) {
        this.body = body;
    }
    /**
     * 网络请求回包监听器，请求回包解析后回调处理。
     */
    public interface Listener {
        public void onResponse(TMBaseResponse response);
    }
}
