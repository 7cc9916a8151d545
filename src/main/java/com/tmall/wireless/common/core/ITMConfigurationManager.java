/*
 * Declares the app's configuration source: ttid, channel, version, app and third-party keys and
 * secrets, service hosts and pids. It also exposes the current environment, which can be read and
 * set. The nested AppEnvironment enum lists four environments and turns a numeric string into one
 * of them.
 */
package com.tmall.wireless.common.core;

import android.content.Context;

/**
 * 配置<br/>
 * 具体包括
 * <p/>
 * <ul>
 * <li>ttid</li>
 * <li>渠道号</li>
 * <li>application key 和 application secret</li>
 * <li>各种主机地址</li>
 * <li>pid</li>
 * <li>当前环境</li>
 * </ul>
 *
 */
public interface ITMConfigurationManager {

    public enum AppEnvironment {
        PRODUCT, STAGE, TEST, MOCK;

        /**
         * Numbers follow ordinal order: 1 gives STAGE, 2 TEST and 3 MOCK. Zero, any other number,
         * and text that fails to parse (null included) give PRODUCT, because index stays 0.
         */
        public static AppEnvironment parseEnv(String str) {
            AppEnvironment env = null;

            // For example, " 1" fails to parse because of the space, prints a stack trace and
            // yields PRODUCT, while "01" parses to 1 and yields STAGE.
            int index = 0;
            try {
                index = Integer.parseInt(str);
            } catch (final NumberFormatException e1) {
                e1.printStackTrace();
            }
            switch (index) {
                case 1:
                    env = STAGE;
                    break;
                case 2:
                    env = TEST;
                    break;
                case 3:
                    env = MOCK;
                    break;
                default:
                    env = PRODUCT;
                    break;
            }
            return env;
        }
    }


    /**
     * 获取ttid
     */
    public String getTtid();

    /**
     * 获取渠道号
     */
    public String getChannel();

    public String getVersion();

    /**
     * 获取应用key
     */
    public String getAppKey();


    /**
     * 获取应用加密key
     */
    public String getAppSecret();

    /**
     * 获取sina的app key
     */
    public String getSinaAppKey();

    /**
     * 获取sina加密的app key
     */
    public String getSinaAppSecret();

    /**
     * 获取腾讯的app key
     */
    public String getTencentAppKey();

    /**
     * 获取腾讯加密的app key
     */
    public String getTencentAppSecret();

    /**
     * 获取tms主机地址
     */
    public String getTmsHost();

    /**
     * 获取 mtop 主机地址
     */
    public String getMtopHost();

    public String getMtopLongConnectionHost(); // for longconn

    /**
     * Ya key, host, secret and platform form a set read separately from the main app key and
     * secret.
     */
    public String getYaAppKey();

    public String getYaHost();

    public String getYaSecret();

    public String getYaPlatform();

    /**
     * 搜索引擎主机地址
     */
    public String getSearchEngineHost();


    public String getTmallHost();
    public String getTopHost();
    public String getTopAppKey();
    /**
     * 获取淘宝开放平台的secret
     */
    public String getTopSecret();

    /**
     * 获取pid
     */
    public String getPid();

    /**
     * 获取pid
     */
    public String getStrPid();

    /**
     * 获取当前的 环境
     */
    public AppEnvironment getCurrentEnv();

    /**
     * 设置当前的 环境
     */
    public void setCurrentEnv(AppEnvironment env);

    /**
     * channel pid
     */
    public String getChannelPid();

    /**
     * 初始化 pid
     */
    public void initChannelPid(Context ctx);
}
