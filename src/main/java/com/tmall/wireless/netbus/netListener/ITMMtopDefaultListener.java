package com.tmall.wireless.netbus.netListener;

import mtopsdk.mtop.domain.MtopResponse;

/**
 * <pre>
 * mtop接口基础监听者
 *
 */
public interface ITMMtopDefaultListener extends ITMNetListener {

    /**
     * mtop请求session失效处理.
     *
     * @param response mtop返回对象
     */
    void onSessionFailed(MtopResponse response);
}
