package com.tmall.wireless.netbus.netListener;

import mtopsdk.mtop.domain.MtopResponse;

/**
 * <pre>
 * mtop接口原始监听者
 *
 */
public interface ITMOriginalMtopListener extends ITMMtopDefaultListener {

    /**
     * 接口返回数据成功.
     *
     * @param response mtop返回对象
     */
    void onSuccess(MtopResponse response);

    /**
     * 使用Mtop接口缓存机制时，返回缓存数据
     */
    void onCache(MtopResponse response);

    /**
     * 接口返回数据服务端错误
     *
     * @param response     mtop的response对象
     * @param retCode      mtop的response中的错误码
     * @param errorMessage mtop的response中的错误信息
     */
    void onFailed(MtopResponse response, int retCode, String errorMessage);
}
