package com.tmall.wireless.module;

/**
 * Contract between a page and its model. The page owns the model and the UI handler that carries
 * messages.
 */
public interface ITMController {

    void createModelDelegate();

    /**
     * 向UI handler发送Message,用于Thread/模块之间的通信
     *
     * @param what 消息ID
     * @param obj  参数
     */
    void sendMessage(int what, Object obj);

    ITMModel getModel();

    String getPageName();
}
