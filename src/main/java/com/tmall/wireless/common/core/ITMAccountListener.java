package com.tmall.wireless.common.core;

/**
 * 注册到{@link ITMAccountManager}中，将监听登录事件
 */
public interface ITMAccountListener {

    /**
     * 监听登录事件
     *
     * @param builder 登录用户信息
     */
    void onLogin(ITMAccountManager.AccountInfoBuilder builder);

    /**
     * 注销回调
     */
    void onLogout();

    /**
     * 更新用户信息
     */
    void onUserInfoUpdate(int type, Object obj);
}
