/*
 * Empty SwitchConfig subclass whose private constructor stops instances being made elsewhere.
 */
package com.tmall.wireless.config;

import com.tmall.wireless.aliadapter.configcenter.SwitchConfig;

public class ConfigCenterDelegate extends SwitchConfig {

    private ConfigCenterDelegate() {}

}
