package com.tmall.wireless.module.search.xbiz.input.model;

import com.tmall.wireless.module.search.xbase.net.TMSearchMineHistoryResponse;
import com.tmall.wireless.module.search.xbiz.input.network.EHistoryAction;

/**
 * <ol>Search History Model Interface.
 *
 */
public interface ITMHistoryModel {
    
    /**
     * {@code HistoryObserver}
     * [功能说明]历史记录结果回调接口
     *
     */
    public interface HistoryObserver {
        /**
         * [功能描述]历史记录获取成功，可交由Adapter进行更新
         * @param historyBean 返回结果
         */
        public void onHistoryReceived(TMSearchMineHistoryResponse historyBean);
        
        /**
         * [功能描述]进度条显示
         */
        public void onHistoryProgressUpdate();
    }

    /**
     * 获取与业务相关的缓存，如与业务对应的历史缓存
     * 
     * @return 与业务对应的历史缓存
     */
    public TMSearchMineHistoryResponse getCachedHistory();
    
    /**
     * [功能描述]请求远程历史记录
     * @param action 行为
     */
    public void requestRemoteHistory(EHistoryAction action);

    /**
     * [功能描述]注册历史记录结果回调
     * @param observer 观察者
     */
    public void registerHistoryObserver(HistoryObserver observer);

    /**
     * [功能描述]注销历史记录结果回调
     * @param observer 观察者
     */
    public void unregisterHistoryObserver(HistoryObserver observer);
}
