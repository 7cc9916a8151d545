/*
 * Read-only configuration values: ttid, channel, version, app and Top keys and secrets, and
 * service hosts. Each getter has a same-named counterpart in ITMConfigurationManager.
 */
package com.tmall.wireless.common.core;

/**
 * 配置的属性
 */
public interface ITMStrongBox {
    String getTtid();

    String getChannel();

    String getVersion();

    String getAppKey();

    String getAppSecret();

    String getTmsHost();

    String getMtopHost();

    String getYaAppKey();

    String getYaHost();

    String getYaSecret();

    String getSearchEngineHost();

    String getMtopLongConnectionHost();

    String getTmallHost();

    String getTopHost();

    String getTopAppKey();

    String getTopSecret();

}
