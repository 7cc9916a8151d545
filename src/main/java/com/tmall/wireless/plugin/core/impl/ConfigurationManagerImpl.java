package com.tmall.wireless.plugin.core.impl;

import com.tmall.wireless.plugin.core.ITMParametersProxy;

/**
 * The configuration manager ({@link TMConfigurationManager}) under the name the debug panel
 * switches environments through; the proxies create this one.
 */
public class ConfigurationManagerImpl extends TMConfigurationManager {

    public ConfigurationManagerImpl(ITMParametersProxy parametersProxy) {
        super(parametersProxy);
    }
}
