/*
 * Holds one static list of experiment configs, which lookup, replace and clear share under the
 * class lock. Lookup returns the first entry whose name matches, or null.
 */
package com.tmall.wireless.module.search.xutils.abtest.config;

import java.util.List;

/**
 * 配置缓存
 */
public final class TMABTestConfig {
	public static List<ConfigBean> configList;
	public synchronized static ConfigBean getStatueByName(String testName) {
		if(configList == null) {
			return null;
		}
		for(ConfigBean configBean:configList) {
			if(configBean != null && configBean.getTestName().equals(testName))	 {
				return configBean;
			}
		}
		return null;
	}
	public static void cacheConfig(List<ConfigBean> configBeans) {
		synchronized(TMABTestConfig.class) {
			TMABTestConfig.configList = configBeans;
		}
	}
	public synchronized static void clearCache() {
		if(configList != null) {
			// cacheConfig keeps the list by reference, so this also empties the caller's list
			// object.
			configList.clear();
			configList = null;
		}
	}
}
