package com.tmall.wireless.module.search.xbiz.input.model;

import android.os.Bundle;

/**
 * <ol>Input Search Suggest Model Interface.
 *
 */
public interface ITMInputSuggestModel {
    /**
     * {@code SuggestObserver}
     * [功能说明]加载联想词的回调接口
     *
     */
    public interface SuggestObserver {
        /**
         * [功能描述]联想词加载成功回调接口
         * @param tag 联想fragment对应的标识
         * @param suggestDatas 联想词关键字和数据的集合,其中包括一个String类型的以"keyword"为key的联想词关键字
         */
        public void onSuggestReceived(final String tag, Bundle suggestDatas);
    }
    
    /**
     * [功能描述]请求关键词联想
     * @param keyword 联想查询关键字
     */
    public void requestRemoteSuggest(String keyword);

    /**
     * [功能描述]注册联想查询结果回调接口
     * @param observer 观察者
     */
    public void registerSuggestObserver(SuggestObserver observer);

    /**
     * [功能描述]注销联想查询结果回调接口
     * @param observer 观察者
     */
    public void unregisterSuggestObserver(SuggestObserver observer);
}
