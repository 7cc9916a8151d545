/*
 * Defines the component message identifiers; senders pass ordinal() as the event id, so reordering
 * or inserting constants changes the numbers receivers see.
 */
package com.tmall.wireless.module.search.components;

/**
 * 搜索化Component组件的消息定义
 */
public enum TMSearchCmMessage {
    /**
     * Takes ordinal 0, so the real messages start at 1.
     */
    CM_MSG_INVALID,
    /**
     * 轮播组件点击消息,body:轮播项数据
     */
    CM_MSG_BANNER_CAROUSEL_COMPONENT,
    /**
     * 大文字按钮被点击
     */
    CM_MSG_TEXT_BUTTON_COMPONENT,
    /**
     * 进入页面动作的触发
     */
    CM_MSG_WEAPP_OPEN_URL_ACTION,
    /**
     * 点击个性化设置
     */
    CM_MSG_PERSONAL_SETTING_COMPONENT,
    /**
     * 点击修改参数并搜索的消息
     */
    CM_MSG_WEAPP_MODIFY_PARAM_AND_SEARCH,
}
