package com.tmall.wireless.module.search.xbiz.input.model;

/**
 * <ol>eventId在输入框内部进行区分</ol>
 *
 */
public enum EventId {
    /**
     * 查询消息
     */
    MSG_TO_SEARCH,
    /**
     * 跳转消息
     */
    MSG_TO_GLOBAL_JUMP,
    /**
     * 热词网络请求
     */
    MSG_TO_HOT_WORD_NET,
    /**
     * 热词刷新
     */
    MSG_TO_HOT_WORD_NET_REFRESH,
    /**
     * 历史词网络请求
     */
    MSG_TO_SEARCH_HISTORY_NET,
    /**
     * 历史词清理
     */
    MSG_TO_SEARCH_HISTORY_CLEAR,
    /**
     * 登录操作
     */
    MSG_TO_LOGIN;
}
