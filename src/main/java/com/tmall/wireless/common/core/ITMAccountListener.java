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
    default void onLogin(ITMAccountManager.AccountInfoBuilder builder) {
    }

    /**
     * The account manager reports a login as a LoginResponse; each of these hands it on to the
     * form of onLogin that the listener overrides.
     */
    default void onLogin(ITMAccountManager.LoginResult result) {
        onLogin((ITMAccountManager.AccountInfoBuilder) result);
    }

    default void onLogin(ITMAccountManager.AccountResult result) {
        onLogin((ITMAccountManager.LoginResult) result);
    }

    default void onLogin(ITMAccountManager.LoginResponse result) {
        onLogin((ITMAccountManager.AccountResult) result);
    }

    /**
     * 注销回调
     */
    void onLogout();

    /**
     * 更新用户信息
     */
    void onUserInfoUpdate(int type, Object obj);
}
