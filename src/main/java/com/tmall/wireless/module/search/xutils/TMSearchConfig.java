/*
 * Holds static search feature switches, and reads the downgrade switch from the "tmall_switch"
 * OrangeConfig group on every call.
 */
package com.tmall.wireless.module.search.xutils;

import com.taobao.orange.OrangeConfig;

import java.util.Map;

public class TMSearchConfig {
    public static boolean isPailitaoEnable() {
        return true;
    }

    public static boolean isSearchDownGradeEnable() {
        Map<String, String> configs = OrangeConfig.getInstance().getConfigs("tmall_switch");
        // True only when the group exists and its "h5" entry is exactly "1".
        return configs != null && configs.containsKey("h5") && "1".equals(configs.get("h5"));
    }
}
