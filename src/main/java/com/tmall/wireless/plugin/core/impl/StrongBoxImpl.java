package com.tmall.wireless.plugin.core.impl;

import com.tmall.wireless.common.core.ITMStrongBox;
import com.tmall.wireless.plugin.config.AppConfig;

/**
 * Settings of the mock environment: the same hosts as the product box, no keys or secrets.
 * The test and sandbox boxes take these values too.
 */
public class StrongBoxImpl implements ITMStrongBox {
    private final TMProductStrongBox hosts = new TMProductStrongBox();

    @Override
    public String getTtid() {
        return AppConfig.ttid;
    }

    @Override
    public String getChannel() {
        return AppConfig.channel;
    }

    @Override
    public String getVersion() {
        return AppConfig.version;
    }

    @Override
    public String getAppKey() {
        return "";
    }

    @Override
    public String getAppSecret() {
        return "";
    }

    @Override
    public String getTmsHost() {
        return hosts.getTmsHost();
    }

    @Override
    public String getMtopHost() {
        return hosts.getMtopHost();
    }

    @Override
    public String getYaAppKey() {
        return "";
    }

    @Override
    public String getYaHost() {
        return hosts.getYaHost();
    }

    @Override
    public String getYaSecret() {
        return "";
    }

    @Override
    public String getSearchEngineHost() {
        return hosts.getSearchEngineHost();
    }

    @Override
    public String getMtopLongConnectionHost() {
        return hosts.getMtopLongConnectionHost();
    }

    @Override
    public String getTmallHost() {
        return hosts.getTmallHost();
    }

    @Override
    public String getTopHost() {
        return hosts.getTopHost();
    }

    @Override
    public String getTopAppKey() {
        return "";
    }

    @Override
    public String getTopSecret() {
        return "";
    }
}
